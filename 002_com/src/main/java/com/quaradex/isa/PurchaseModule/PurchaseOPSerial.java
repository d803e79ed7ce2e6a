/*
 * Stores each Purchase servant as a Java-serialized file named _Persistent_ plus its object id,
 * under a Purchase subdirectory of the configured serial base directory. Ids of objects first
 * written with new_flag set are also kept in an in-memory list, and that list is rewritten to a
 * ServantList file on every change. getServants and getServant turn the listed ids back into
 * object references on the POA without loading the servants. Each object file path is built
 * through persistentFile, which refuses ids that resolve outside the base directory.
 */
package com.quaradex.isa.PurchaseModule;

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

public class PurchaseOPSerial extends OPSerialBase
{
    private static String filePrefix = "_Persistent_";
    private String baseDir;
    private POA m_poa;
    private LinkedList m_ServantList = null;
    private static final String myClass = "PurchaseOPSerial";
    
    public PurchaseOPSerial(POA _poa, SClient sClient)
    {
        // baseDir ends with a slash, so file names can be appended to it directly.
        baseDir = getSerialBaseDir(sClient) + "/" + "Purchase" + "/";
        String myMethod = "PurchaseOPSerial";
        N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);
        m_poa = _poa;
        
        File datadir = new File(baseDir);
        if (!datadir.isDirectory())
        {
            N2BB_LogClient.instance().debug(myClass, myMethod, "creating directory "+baseDir);
            // mkdir creates only the final directory, not any missing parents.
            datadir.mkdir(); 
        }
        
        // When readServantList returns null, for example because there is no file (an empty list
        // deletes it), the store starts with an empty list.
        m_ServantList = readServantList(baseDir + "ServantList");
        if (m_ServantList == null)
        {
            m_ServantList = new LinkedList();
        }
        N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
    }
    
    /**
     * Returns false when the id resolves outside baseDir or the file cannot be opened or written;
     * the servant list is updated only after a successful write.
     */
    public boolean WriteObject(Purchase_impl _purchase, byte[] oid, boolean new_flag)
    {
        String name = new String(oid);
        String myMethod = "WriteObject";
        N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,name);
        File datadir  = new File(baseDir);
        if (!datadir.isDirectory())
        {
            N2BB_LogClient.instance().debug(myClass, myMethod, "creating directory "+baseDir);
            datadir.mkdir(); 
        }
        // Write the purchase into baseDir/_Persistent_<oid>
        
        String filename = baseDir + filePrefix + new String(oid);  
        try
        {
            File f = persistentFile(oid);
            if (f == null)
            {
                // Sending the null case through IOException gives it the same logging and false
                // return as a failed open.
                throw new IOException("Object id does not name a file in " + baseDir);
            }
            FileOutputStream fout = new FileOutputStream(f);
            ObjectOutputStream out = new ObjectOutputStream(fout);
            out.writeObject(_purchase);
            out.close();
        }
        catch (IOException io)
        {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Error opening output file"+filename, io, 3);
            return false;
        }
        
        // add servant to PersistentServantList for newly created objects
        if (new_flag)
        {
            // Only new objects are listed; rewrites of dirty servants pass false, so the id is not
            // appended twice.
            addPersistentServant(new String(oid));
        }
    	N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
        return true;
    }
    
    /**
     * Throws OBJ_ADAPTER when the file is missing, cannot be read, or holds an unknown class; an
     * empty file returns null instead.
     */
    public com.quaradex.isa.PurchaseModule.Purchase_impl ReadObject(byte[] oid)
    {
        String myMethod = "ReadObject";
        N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod, new String(oid));
        String filename = baseDir + filePrefix + new String(oid);
        N2BB_LogClient.instance().debug(myClass, "ReadObject", "filename = "+filename);
        Purchase_impl purchase = null;
        try
        {    
            File f = persistentFile(oid);
            if (f == null || !f.exists())
            {
                throw new OBJ_ADAPTER("file does not exist, Failed to activate");
            }
            
            N2BB_LogClient.instance().debug(myClass, myMethod, "Unserializing the Purchase object "+filename);
            FileInputStream f_in = new FileInputStream(f);
            // An available() of 0 means an empty file, so no stream header is read and null is
            // returned.
            if (f_in.available() > 0)
            {
                ObjectInputStream in = new ObjectInputStream(f_in);
                purchase = (Purchase_impl) in.readObject(); 
                in.close();
            }
            f_in.close();
            
            if (n2bbDebug.enabled())
                N2BB_LogClient.instance().debug(myClass, myMethod, "AOM: Adding the object to the AOM");
        }
        catch (IOException io)
        {
            N2BB_LogClient.instance().error(myClass, myMethod, "File seems corrupt");
            throw new OBJ_ADAPTER("Failed to activate");
        }
        catch (ClassNotFoundException c)
        {
            N2BB_LogClient.instance().error(myClass, myMethod,"Could not read object from file, class not found!");
            throw new OBJ_ADAPTER("Failed to activate");
        }
        N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
        return purchase;
    }
    
    /**
     * Returns true in every case; a missing file is ignored and the id is still dropped from the
     * list.
     */
    @Override
    public boolean DeleteObject(byte[] oid)
    {
        String myMethod = "DeleteObject";
        N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);
        File f = persistentFile(oid);
        if (f != null && f.exists())
            f.delete();
                
        // remove servant from PersistentServantList 
        removePersistentServant(new String(oid));
        N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);        
        return true;
    }
    
    @Override
    public boolean exists(byte[] oid)
    {
        File f = persistentFile(oid);
        
        if (f != null && f.exists())
        {
            return true;
        }
        return false;
    }
    
    /**
     * create_reference_with_id needs no servant, so the objects stay on disk until they are first
     * invoked. A narrowing failure is logged and that id is skipped. The break is tested after the
     * entry is added, so at most m_maxEvictorQueueSize+1 ids are processed, for example 76 with a
     * limit of 75.
     */
    @Override
    public Hashtable getServants()
    {
        String myMethod = "getServants";
        Hashtable ht = new Hashtable();
		String name_;
        Purchase purchase = null;
        
        for (int i=0; i < m_ServantList.size(); i++)
        {
            name_ = (String)m_ServantList.get(i);
            N2BB_LogClient.instance().debug(myClass, myMethod, "restoring Servant Ref: OID=<"+name_+">");
            try 
            {
                purchase = PurchaseHelper.narrow(m_poa.create_reference_with_id(name_.getBytes(),"IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0"));
                ht.put(name_, purchase);
            }
            catch (Exception ex)
            {
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod,"PurchaseHelper.narrow", ex, 3);
            }
            // MAX SIZE HERE
            if (i >= PurchaseServer.m_maxEvictorQueueSize) break;
        }
        return ht;
    }
    
	/**
	 * Returns null when the id is not in the list or the reference cannot be built.
	 */
	public Purchase getServant(String serName)
	{
		String myMethod = "getServant";
		Purchase purchase = null;
		if( m_ServantList.contains( serName  ) ) {
			N2BB_LogClient.instance().debug(myClass, myMethod, "restoring Servant Ref: OID=<"+serName+">");
			try 
			{
				purchase = PurchaseHelper.narrow(m_poa.create_reference_with_id(serName.getBytes(),"IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0"));
			}
			catch (Exception ex)
			{
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod,"PurchaseHelper.narrow", ex, 3);
			}
		}
		return purchase;
	}
	
    /**
     * Resolves baseDir plus prefix plus oid to a canonical path and returns null unless it stays
     * under baseDir's canonical path, for example when an id containing ../ climbs out of it; an
     * IOException during that resolution also gives null.
     */
    private File persistentFile(byte[] oid)
    {
        try
        {
            String basePath = new File(baseDir).getCanonicalPath() + File.separator;
            File f = new File(baseDir + filePrefix + new String(oid));
            if (f.getCanonicalPath().startsWith(basePath))
            {
                return f;
            }
        }
        catch (IOException io)
        {
        }
        return null;
    }
    
    /**
     * The list file is rewritten in full after every add or remove.
     */
    private boolean addPersistentServant(String name)
    {
        m_ServantList.addLast(name);
        WriteServantList();
        return true;
    }
    
    private boolean removePersistentServant(String name)
    {
        m_ServantList.remove(name);
        WriteServantList();
        return true;
    }
    
    private void WriteServantList()             
    {
        String myMethod = "WriteServantList";
        String filename = baseDir + "ServantList";
        try
        {
            File f = new File(filename);
            FileOutputStream fout = new FileOutputStream(f);
            ObjectOutputStream out = new ObjectOutputStream(fout);
            N2BB_LogClient.instance().debug(myClass,myMethod,"writing ServantList to " + filename);
            // An empty list is stored as no file at all: the stream opened above is closed and the
            // file it created is deleted.
            if (m_ServantList.isEmpty())
            {
                N2BB_LogClient.instance().debug(myClass, myMethod,"Empty Servant List, deleting the ServantList File");
                out.close();
                f.delete();
            }
            else
            {
                out.writeObject(m_ServantList);
                out.close();
            }
        }
        catch (IOException io)
        {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod,"Error opening output file"+filename, io, 3);
        }
    }
}
