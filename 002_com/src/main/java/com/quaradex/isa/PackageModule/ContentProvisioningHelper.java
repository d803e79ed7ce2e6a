/*
 * Resolves the URL from which each content item is provisioned and keeps a list of per-store
 * provisioning outcomes for one package. getContentProvisioningURL uses the content tag value
 * directly when java.net.URL accepts it. Otherwise it joins the default package URL, a
 * caller-given separator and the content name the package extracts from the tag. Either result is
 * cached by tag value. The name-service helper is static and built by the first instance only, and
 * status records are appended by either addContentStoreProvisioningStatus overload.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.dormebex.openstream.PropagationModule.ContentStoreInfo;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.util.NameServiceEntriesHelper;
import com.quaradex.isa.util.PersistUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.ORB;

public class ContentProvisioningHelper
{
    private ORB					       m_orb = null;
	/**
	 * Shared by every instance; created from the ORB passed to the first constructor, and later
	 * ORBs are not used for it.
	 */
	static NameServiceEntriesHelper	   m_nsHelper = null;

    /**
     * Maps content tag value to resolved URL, and entries are never removed here; as a Hashtable
     * it throws NullPointerException on a null tag value.
     */
    Hashtable m_contentPkgURLCache = new Hashtable();
    /**
     * Holds ContentProvisioningStatus records in the order they were added.
     */
    Vector      m_contentProvisioningStatusList = new Vector();

    public static final String m_sSuccess = "SUCCESS";
    public static final String m_sFailure = "FAILURE";

    Package_impl m_pkg = null;
    String m_defaultPkgURL = "";        // that can be used for content provisioning
    String m_newVerMajor = "1";                 // major version change
    String m_newVerMinor = "0";                 // minor version change



    private final static String myClass = "ContentProvisioningHelper";   
    
    public ContentProvisioningHelper(ORB orb,
                                     Package_impl pkg, 
                                     String defURL)
    {
        super();
        String myMethod = "constructor";

		m_defaultPkgURL = defURL;
        m_pkg = pkg;

		if(m_nsHelper == null)
			m_nsHelper = new NameServiceEntriesHelper(orb);
    }

    public String getContentProvisioningURL(ContentStore cs, String sContentTagVal, String sSep)
    {
        String myMethod = "getContentProvisioningURL";
        m_pkg.name();
        String sRetURL = "";
        // The cache key is the tag value alone, so a given tag resolves to the same URL whatever
        // ContentStore is passed, and a hit skips logging.
        Object val = m_contentPkgURLCache.get(sContentTagVal);
        if (val != null)
        {
            sRetURL = (String)val;
        }
        else
        {
            // Check if the sContentTagVal is a valid URL or not.
            // If it is, then use it for content provisioning
            // else (it isn't a valid URL) generate the URL (using
            // the default content URL and content tag value)
            String sContent = m_pkg.extractContentName(sContentTagVal);
            if (isValidURL(sContentTagVal) == true)
            {
                String sInfo = "The content tag value <" + sContentTagVal +
                    "> is an absolute URL and hence will be used for content provisioning";
                N2BB_LogClient.instance().logMessage(myClass,myMethod, sInfo,
                                6);
                sRetURL = sContentTagVal;
                                        // add this caching the package level and 
                                        // content level?
                m_contentPkgURLCache.put(sContentTagVal, sRetURL);
            }
            else
            {
                String sInfo = "The content tag value <" + sContentTagVal +
                    "> is not an absolute URL...so, generating the URL using relative catcher URL <" +
                    m_defaultPkgURL + "> and content name <" + sContent +
                    "> for content provisioning";
                N2BB_LogClient.instance().logMessage(myClass,myMethod, sInfo,
                                6);

                sRetURL = generateURL(sContent,sSep);

                                        // add this caching the package level and 
                                        // content level?
                m_contentPkgURLCache.put(sContentTagVal, sRetURL);
            }
        }
        return sRetURL;
    }

    /**
     * Resolves with a null store and ignores csName; because the store plays no part in the
     * lookup, the result matches the other overloads for the same tag.
     */
    public String getContentProvisioningURL(String csName, String sContentTagVal, String sSep)
    {
		ContentStore cs = null;

		return getContentProvisioningURL(cs,sContentTagVal,sSep);
	}

    /**
     * Ignores csName and delegates with the given store.
     */
    public String getContentProvisioningURL(String csName, ContentStore cs, String sContentTagVal, String sSep)
    {
		return getContentProvisioningURL(cs,sContentTagVal,sSep);
	}


    public String generateURL(String sContent, String sSep)
    {
        // Plain concatenation with no check for duplicate separators: a default ending in "/"
        // joined with "/" gives "//".
        String sURL = m_defaultPkgURL + sSep + sContent;
        return sURL;
    }

    /**
     * Returns true exactly when new URL(sURL) succeeds; a string with no scheme, or with a scheme
     * that has no installed protocol handler, gives false.
     */
    boolean isValidURL(String sURL)
    {
        String myMethod = "isValidURL";
        boolean bValidURL = false;
        try
        {
            URL u = new URL(sURL);
            bValidURL = true;
        }
        catch (java.net.MalformedURLException me)
        {
            String errMsg = "The string <" + sURL + "> is not a valid URL";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg,
                            6);
        }
        catch (Exception ge)
        {
            String errMsg = "While checking if string <" + sURL + "> is a valid URL or not, caught : " + ge.toString();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg,
                            6);
        }
        return bValidURL;
    }    

    public void addContentStoreProvisioningStatus(ContentStore cs, String sStatus, String contName)
    {
        // Records are kept only for a non-null store and a status that PersistUtils.isNullString
        // does not reject; otherwise the call is silently dropped.
        if(cs != null && PersistUtils.isNullString(sStatus) == false)
        {
            ContentProvisioningStatus cps = new ContentProvisioningStatus();
            cps.m_status = sStatus;
            cps.m_contentName = contName;
            cps.m_cs = cs;
            m_contentProvisioningStatusList.add(cps);
        }
    }

    public void addContentStoreProvisioningStatus(String csName, String sStatus, String contName)
    {
        // This overload stores the store name and leaves m_cs null, so a record carries either a
        // store object or a name, depending on which overload made it.
        if(PersistUtils.isNullString(csName) == false && PersistUtils.isNullString(sStatus) == false)
        {
            ContentProvisioningStatus cps = new ContentProvisioningStatus();
            cps.m_status = sStatus;
            cps.m_contentName = contName;
            cps.m_contentStoreName = csName;
            m_contentProvisioningStatusList.add(cps);
        }
    }

    /**
     * Returns true whatever the arguments.
     */
    public boolean canContentBeProvisioned(ContentStoreInfo[] csInfos, String cTagVal, String sSep)
    {
        return true;
    }

    /**
     * Returns immediately; the URL cache and status list are left as they are.
     */
    public void cleanup()
    {
        return;
    }

    /**
     * Inner (non-static) class, so each record keeps a reference to the helper that created it.
     */
    class ContentProvisioningStatus
    {
        String m_status = "";
        String m_contentName = "";
        String m_contentStoreName = "";
        ContentStore m_cs = null;
    }

}
