/*
 * Persists each Asset_impl as a Java-serialised file named _Persistent_ plus the object id, in an
 * Asset folder under the base directory from getSerialBaseDir. Alongside the object files it keeps
 * a LinkedList of ids in a serialised ServantList file. That list grows through WriteObject with
 * new_flag true or addServant and shrinks through DeleteObject or removeServant. getServants turns
 * those ids back into object references on the POA. Every object file path goes through
 * objectFile, which refuses ids whose canonical path leaves the base directory.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ServerModule.OPSerialBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;
import java.util.LinkedList;

import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.PortableServer.POA;

public class AssetOPSerial extends OPSerialBase
{
    private static String filePrefix = "_Persistent_";
    private String baseDir;
    private POA m_poa;
    /**
     * Ids saved in the ServantList file; each add or remove rewrites the whole file.
     */
    private LinkedList m_ServantList = null;
	private static final String myClass = "AssetOPSerial";

    /**
     * Loads the saved id list at start-up; a null result from readServantList is treated as an
     * empty list.
     */
    public AssetOPSerial(POA _poa, SClient sClient)
    {
		String myMethod = "AssetOPSerial";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        // E.g. a base dir of /data gives /data/Asset/, so an id abc is stored as
        // /data/Asset/_Persistent_abc.
        baseDir = getSerialBaseDir(sClient) +  "/" + "Asset" + "/";
        m_poa = _poa;
        File datadir = new File(baseDir);

        if (!datadir.isDirectory())
        {
			N2BB_LogClient.instance().debug(myClass, myMethod, "creating directory " + baseDir);
            datadir.mkdir();
        }

        m_ServantList = readServantList(baseDir+"ServantList");
        if (m_ServantList == null)
            m_ServantList = new LinkedList();
	    N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    }

    public boolean WriteObject(Asset_impl _asset, byte[] oid, boolean new_flag)
    {
	    String myMethod = "WriteObject";
	    N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        String name = new String(oid);
        
        File datadir = new File(baseDir);

        if (!datadir.isDirectory())
        {
			N2BB_LogClient.instance().debug(myClass, myMethod, "creating directory " + baseDir);
            datadir.mkdir();
        }

        // Used only in the log message; the real path comes from objectFile.
        String filename = baseDir + filePrefix + new String(oid);

        try
        {
            File f = objectFile(oid);
            // A rejected id is raised as an IOException so it takes the same false-return path as
            // a write failure.
            if (f == null)
            {
                throw new IOException("invalid object id");
            }
            FileOutputStream fout = new FileOutputStream(f);
            ObjectOutputStream out = new ObjectOutputStream(fout);

            out.writeObject(_asset);
            out.close();
        }
        catch (IOException io)
        {
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Error opening output file" + filename, io, 3);
	        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	        return false;
        }

        // Only new objects join the id list; rewrites of existing ones leave it alone.
        if (new_flag)
        {
            addPersistentServant(new String(oid));
        }

	    N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return true;
    }

    /**
     * Returns the deserialised servant, or null when the file is empty; a missing or rejected file
     * and unreadable data both end in OBJ_ADAPTER.
     */
    public Asset_impl ReadObject(byte[] oid)
    {
	    String myMethod = "ReadObject";
	    N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        String filename = baseDir + filePrefix + new String(oid);
		N2BB_LogClient.instance().debug(myClass, myMethod, "filename = " + filename);

        Asset_impl asset = null;
        
        try
		{
            File f = objectFile(oid);
    		// OBJ_ADAPTER is not an IOException, so it passes the catches below to the caller.
    		if (f == null || !f.exists())
    		{
    			throw new OBJ_ADAPTER("file does not exist, Failed to activate");
    		}    		
            N2BB_LogClient.instance().debug(myClass, myMethod,"Unserializing the Asset object " + filename);
            FileInputStream f_in = new FileInputStream(f);
    		
    		// An empty file skips deserialisation and asset stays null.
    		if (f_in.available() > 0)
    		{
                ObjectInputStream in = new ObjectInputStream(f_in);
                asset = (Asset_impl) in.readObject();
                in.close();
    		}
    		f_in.close();
	        if (n2bbDebug.enabled())
	        	N2BB_LogClient.instance().debug(myMethod, myClass, "AOM: Adding the object to the AOM");
        }
        catch (IOException io)
        {
			N2BB_LogClient.instance().error(myClass, myMethod, "File seems corrupt");
            throw new OBJ_ADAPTER("Failed to activate");
        }
        catch (ClassNotFoundException c)
        {
			N2BB_LogClient.instance().error(myClass, myMethod, "Could not read object from file, class not found!");
            throw new OBJ_ADAPTER("Failed to activate");
        }

	    N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return asset;
    }

    /**
     * Deletes the file if present and drops the id from the list, returning true in every case.
     */
    @Override
    public boolean DeleteObject(byte[] oid)
    {
	    String myMethod = "DeleteObject";
	    N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        File f = objectFile(oid);

        if (f != null && f.exists())
            f.delete();
       
        removePersistentServant(new String(oid));

	    N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return true;
    }

    /**
     * False for an id that objectFile rejects as well as for a missing file.
     */
    @Override
    public boolean exists(byte[] oid)
    {
        File f = objectFile(oid);

        if(f != null && f.exists())
            return true;
        else
            return false;
    }

    /**
     * Maps each listed id to a reference; create_reference_with_id makes a reference without
     * loading any servant, and an id that fails is logged and left out.
     */
    @Override
    public Hashtable getServants()
    {
		String myMethod = "getServants";

        Hashtable ht = new Hashtable();
        String name_;
        Asset asset = null;

        for (int i = 0; i < m_ServantList.size(); i++)
        {
            name_ = (String) m_ServantList.get(i);
            N2BB_LogClient.instance().debug(myClass, myMethod,"restoring Servant Ref: OID=<"+name_+">");

            try
            {
                asset = AssetHelper.narrow(m_poa.create_reference_with_id (name_.getBytes(), "IDL:isa.quaradex.com/AssetModule/Asset:1.0"));
                ht.put(name_, asset);
            }
            catch (Exception ex)
            {
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", ex, 3);
            }
        }

        return ht;
    }
    
    /**
     * Returns the file only if its canonical path starts with the canonical base directory plus a
     * separator; e.g. an id of ../x resolves outside Asset and gives null, as does any IOException
     * while resolving.
     */
    private File objectFile(byte[] oid)
    {
        File f = new File(baseDir + filePrefix + new String(oid));
        try
        {
            String basePath = new File(baseDir).getCanonicalPath() + File.separator;
            if (f.getCanonicalPath().startsWith(basePath))
                return f;
        }
        catch (IOException io)
        {
        }
        return null;
    }

    private boolean addPersistentServant(String name)
    {
        // addLast does not check for duplicates, so an id added twice is listed twice.
        m_ServantList.addLast(name);
        WriteServantList();
        return true;
    }

    private boolean removePersistentServant( String name )
    {
        // LinkedList.remove drops only the first matching entry.
        m_ServantList.remove(name);
        WriteServantList();
        return true;
    }

    /**
     * Opening the stream truncates the file; an empty list is then not written and the file is
     * deleted, so a missing ServantList file stands for no servants.
     */
    private void WriteServantList()
    {
	    String myMethod = "WriteServantList";
        String filename = baseDir + "ServantList";

        try
        {
            File f = new File(filename);
            FileOutputStream fout = new FileOutputStream(f);
            ObjectOutputStream out = new ObjectOutputStream(fout);
            N2BB_LogClient.instance().debug(myClass, myMethod, "writing ServantList to " + filename);

            if (m_ServantList.isEmpty())
            {
				N2BB_LogClient.instance().debug(myClass, myMethod, "Empty Servant List, deleting the ServantList File");
                out.close();
                f.delete();
            }
            else
            {
                out.writeObject (m_ServantList);
                out.close();
            }
        }
        catch (IOException io)
        {
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Error opening output file " + filename, io, 3);
        }
    }

    /**
     * Public entry points that change the id list and rewrite its file without touching any object
     * file.
     */
    public void addServant(String oidStr)
    {
        addPersistentServant(oidStr);
    }

    public void removeServant(String oidStr)
    {
        removePersistentServant(oidStr);
    }
}
