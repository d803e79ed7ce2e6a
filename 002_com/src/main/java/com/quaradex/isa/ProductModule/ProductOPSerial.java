/*
 * Stores Product_impl servants on disk with Java serialization, one file per object id, using the
 * _Persistent_ prefix inside a Product directory under the configured serial base directory.
 * WriteObject, ReadObject, DeleteObject and exists all resolve that file through objectFile, which
 * requires it to lie inside the directory. A separately serialized ServantList of oid strings
 * records the objects written as new. It is rewritten on every add or remove, and getServants
 * turns it into CORBA references after a restart.
 */
package com.quaradex.isa.ProductModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ServerModule.OPSerialBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

public class ProductOPSerial extends OPSerialBase
{
    /**
     * Prefix for object file names; for example, oid abc maps to _Persistent_abc.
     */
    private static String filePrefix = "_Persistent_";
    private String baseDir;
    private org.omg.PortableServer.POA m_poa;
    /**
     * Oids of persisted objects, loaded in the constructor and saved by WriteServantList.
     */
    private java.util.LinkedList m_ServantList = null;
    private static final String myClass = "ProductOPSerial"; 


    public ProductOPSerial (org.omg.PortableServer.POA _poa, com.evtario.SSModule.SClient sClient)
    {
        String myMethod = "ProductOPSerial";
        // The trailing slash lets file names be appended directly.
        baseDir = getSerialBaseDir(sClient) + "/" +
                  "Product" + "/";
        

        N2BB_LogClient.instance().LogMethodEntry (myClass, myMethod);
        m_poa = _poa;
        
        java.io.File datadir = new java.io.File(baseDir);
        // mkdir does not create missing parent directories.
        if (!datadir.isDirectory())
        {
            N2BB_LogClient.instance().debug(myClass,myMethod,"creating directory " + baseDir);
            datadir.mkdir();
        }

        m_ServantList = readServantList(baseDir+"ServantList");
        // With no stored list, starts from an empty one.
        if(m_ServantList == null)
        {
            m_ServantList = new java.util.LinkedList();
        }

        N2BB_LogClient.instance().LogMethodExit (myClass, myMethod);
    } 
    /***********************************************
     * Write the Product_impl Serialized object to HardDisk
     */

    public boolean WriteObject(Product_impl _product, byte[] oid, boolean new_flag)

    {
       // Returns false on any I/O failure, including an oid that resolves outside the directory;
       // the oid is appended to the servant list only when new_flag is true and the write
       // succeeded.
       String myMethod = "WriteObject";

       String name = new String (oid);
       N2BB_LogClient.instance().LogMethodEntry (myClass, myMethod, name);

       java.io.File datadir = new java.io.File(baseDir);
       // Recreates the directory if it was removed after construction.
       if (!datadir.isDirectory())
       {
           N2BB_LogClient.instance().debug(myClass,myMethod,"creating directory " + baseDir);           
           datadir.mkdir();
       }
       
       // Used only in the error message; the file actually written comes from objectFile.
       String filename = baseDir + filePrefix + new String(oid);
       try
       {
          File f = objectFile(oid);
          FileOutputStream fout = new FileOutputStream(f);

          ObjectOutputStream out = new ObjectOutputStream(fout);
          out.writeObject(_product);
          out.close();
         
       }
       catch (IOException io)
       {
           N2BB_LogClient.instance().logStackTrace(myClass,myMethod,"Error opening output file" + filename,io,3);          
           return false;
       }

       if (new_flag)
       {

           // There is no duplicate check, so calling again with new_flag true for the same oid
           // adds a second entry.
           addPersistentServant(new String (oid));                      

       }

       N2BB_LogClient.instance().LogMethodExit (myClass, myMethod);

       return true;       
    }

    /****************************************************
     * create an object from the Serialized Object in HardDisk
     */ 
    
    public Product_impl ReadObject(byte[] oid)
    {
        
        // Returns the deserialized servant, or null for an empty file; a missing, unreadable or
        // out-of-directory file raises OBJ_ADAPTER instead.
        String myMethod = "ReadObject";        
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

        String filename = baseDir + filePrefix + new String(oid);
        N2BB_LogClient.instance().debug(myClass, myMethod, "filename = " + filename);
        Product_impl product = null;
        
        try
        {
            File f = objectFile(oid);
            if (!f.exists()) 
            {
                throw new org.omg.CORBA.OBJ_ADAPTER("file does not exist, Failed to activate");
            }
            
            N2BB_LogClient.instance().debug (myClass, myMethod, "Unserializing the Product object " + filename);
            FileInputStream f_in = new FileInputStream(f);
            // An empty file yields null rather than an error.
            if (f_in.available()>0)
            {
                ObjectInputStream in = new ObjectInputStream (f_in);                         
                product= (Product_impl)in.readObject ();
                in.close();
            }
            f_in.close();
            
            if (n2bbDebug.enabled())
                N2BB_LogClient.instance().debug (myClass, myMethod, "AOM: Adding the object to the AOM");
        }
        catch (IOException io)
        {
            N2BB_LogClient.instance().error (myClass, myMethod, "File seems corrupt");
            // Covers objectFile rejecting the oid as well as stream failures.
            throw new org.omg.CORBA.OBJ_ADAPTER("Failed to activate");            
        }
        catch (ClassNotFoundException c)
        {
            N2BB_LogClient.instance().error (myClass, myMethod, "Could not read object from file, class not found!");
            throw new org.omg.CORBA.OBJ_ADAPTER("Failed to activate");            
        }
        N2BB_LogClient.instance().LogMethodExit (myClass, myMethod);
        return product;            
    }

    /*****************************************************
     * Delete persistent serialized object
     */

    public boolean DeleteObject(byte[] oid)
    {
        // Always returns true, and removes the oid from the servant list even when the file is
        // missing or the oid is rejected.
        String myMethod = "DeleteObject";        
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        String filename = baseDir + filePrefix + new String(oid);

        try
        {
            File f = objectFile(oid);
            if (f.exists()) {f.delete();}        
        }
        catch (IOException io)
        {
            N2BB_LogClient.instance().error (myClass, myMethod, "Invalid object file name " + filename);
        }

        removePersistentServant (new String(oid));
        N2BB_LogClient.instance().LogMethodExit (myClass, myMethod);
        return true;
        
    }

    /*****************************************************
     * Does the persistent serialized object exist?
     */
    public boolean exists(byte[] oid)
    {
        try
        {
            // A rejected oid counts as absent.
            File f = objectFile(oid);
            if (f.exists()) {return true;}
            else {return false;}
        }
        catch (IOException io)
        {
            return false;
        }
    }  

    /**
     * Canonicalizes both paths so that .. segments and symbolic links are resolved, then requires
     * the file to lie under the base directory; for example, oid ../x resolves outside it and is
     * rejected with an IOException.
     */
    private File objectFile(byte[] oid) throws IOException
    {
        File base = new File(baseDir).getCanonicalFile();
        File f = new File(base, filePrefix + new String(oid)).getCanonicalFile();
        String basePath = base.getPath();
        // The added separator stops a sibling such as ProductX, whose path starts with the same
        // characters, from passing the prefix test.
        if (!basePath.endsWith(File.separator))
            basePath = basePath + File.separator;
        if (!f.getPath().startsWith(basePath))
            throw new IOException("Object file outside of " + baseDir);
        return f;
    }
    
    /****************************************************
     * restore service and servant List when bms restart
     */	
    public java.util.Hashtable getServants()
    {
    	// Builds an oid-to-reference table for each listed oid; create_reference_with_id only
    	// creates a reference, so the servant is loaded later when a request arrives, and an entry
    	// that fails is logged and left out.
    	String myMethod = "getServants";
    	Hashtable ht = new Hashtable();  	
    	Product product= null;
        
        for (int i=0;i<m_ServantList.size();i++)
        {
            String name_ = (String)m_ServantList.get(i);
    		
    		N2BB_LogClient.instance().debug(myClass,myMethod, "restoring Servant Ref: OID=<" + name_ + ">");

    		try
    		{
    			// getBytes uses the platform charset, matching the new String(oid) conversions
    			// used elsewhere.
    			product = ProductHelper.narrow(m_poa.create_reference_with_id(name_.getBytes(),"IDL:isa.quaradex.com/ProductModule/Product:1.0"));
        		ht.put(name_,product);
    		}
    		catch(Exception ex)
    		{
    		    N2BB_LogClient.instance().logStackTrace(myClass,myMethod, 
    		    				                        "in ProductHelper.narrow or Hashtable.put", ex, 3);           		
    		}
    		
    	}
    	return ht;   	
    }
    /*********************************************************
     * put new object in service List
     */
    private boolean addPersistentServant(String name)
    {
        m_ServantList.addLast (name);
        WriteServantList();

        return true;
        
    }

    private boolean removePersistentServant(String name)
    {
        // LinkedList.remove drops only the first matching entry.
        m_ServantList.remove (name);
        WriteServantList();

        return true;
    }
    
        
    /*****************************************************
     * write service and servants List to HardDisk
     */

    private void WriteServantList()
    {
       String myMethod = "WriteServantList";
       
       // Stored beside the object files; the _Persistent_ prefix keeps object file names distinct
       // from this one.
       String filename = baseDir + "ServantList";
       
       try
       {
           File f = new File(filename);
           // Opening the stream truncates any previous list before the new one is written.
           FileOutputStream fout = new FileOutputStream(f);
           ObjectOutputStream out = new ObjectOutputStream(fout);
           N2BB_LogClient.instance().debug(myClass,myMethod, "writing ServantList to " + filename);
           
           // An empty list deletes the file instead of storing an empty list.
           if (m_ServantList.isEmpty())
           {
               N2BB_LogClient.instance().debug(myClass,myMethod, "Empty Servant List, deleting the ServantList File");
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
           N2BB_LogClient.instance().logStackTrace(myClass,myMethod,"Error opening output file" + filename,io,3);
       }
    }    
}
