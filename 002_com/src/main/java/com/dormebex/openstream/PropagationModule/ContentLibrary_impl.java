/*
 * Abstract CORBA servant base for a content library. Its constructor stores the ORB and settings
 * client, reads a semicolon-separated list of content store names from the settings server, and
 * creates the persistence helper. It then loads every asset's content data through that helper and
 * passes it to the subclass's populateAssetNContentMaps. That hook runs from this constructor, so
 * a subclass override executes before the subclass's own field initializers and constructor body.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.ORB;

public abstract class ContentLibrary_impl extends ContentLibraryPOA
{
	/**
	 * Store names in setting order, e.g. "csA;;csB" yields [csA, csB], since StringTokenizer skips
	 * empty tokens.
	 */
	Vector<String>                  m_listOfCSs=new Vector<>();
	protected String                m_sMyIOR="";
	/**
	 * Static, so every construction overwrites the ORB and settings client for all instances.
	 */
	static ORB                      m_orb = null;
	static SClient                  m_sClient = null;
	Hashtable<String, String>       m_assetContentNameMap = new Hashtable<>();
	Hashtable<Long, Vector>         m_sgToCSListMap = new Hashtable<>();
	Hashtable<String, ContentInfo>  m_contentInfoMap = new Hashtable<>();
	/**
	 * Stays null until the first getAllAssetContentData call fills it.
	 */
	Hashtable<String, AssetContentData> m_acdCache = null;

	ContentLibraryPersist           m_clp = null;

	private static final String myClass = "ContentLibrary_impl";

	public ContentLibrary_impl(ORB _orb, SClient sc)
	{
		m_orb = _orb;
		m_sClient = sc;

        try
        {
            String strName = "n2bb.bms.listOfContentStores";

            String sList = m_sClient.getString(strName);
            if (!PDUtils.isNullString(sList))
            {
                StringTokenizer sTok = new StringTokenizer(sList, ";");
                while (sTok.hasMoreTokens())
                {
                    m_listOfCSs.add(sTok.nextToken());
                }
            }
        }
        catch (Exception ex)
        {
            String sErr = "Error reading the list of CSs from settings server : " + ex.toString();
            N2BB_LogClient.instance().error("ContentLibrary_impl","Constructor", sErr);
        }

        // Must be created before getAllAssetContentData below, which reads through it.
        m_clp = new ContentLibraryPersist(m_orb, m_sClient);
        populateAssetNContentMaps(getAllAssetContentData());

    }

    public Hashtable<String, AssetContentData> getAllAssetContentData()
    {
        // Persistence is read only once; later calls return the same cached table.
        if(m_acdCache==null)
            m_acdCache = m_clp.getAllAssetContentData();
        return m_acdCache;
    }

	public abstract boolean updateAssetContentStatus(String aKey, boolean bStatus);

    protected abstract void populateAssetNContentMaps(Hashtable<String, AssetContentData> acdMap);

    public abstract Hashtable<String, AssetContentData> getAssetContentDataMap() throws RequestFailed;
}
