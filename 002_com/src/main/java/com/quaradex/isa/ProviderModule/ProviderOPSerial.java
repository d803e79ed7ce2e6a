/*
 * Stores each Provider_impl as a Java-serialized file in a "Provider" subdirectory of the serial
 * base directory, one file per OID. It also keeps the OIDs of all persisted servants in a
 * LinkedList that is loaded once by the constructor. WriteObject with new_flag set adds an OID to
 * that list, and DeleteObject removes one; each change rewrites the whole list to the
 * "ServantList" file. getServants turns the listed OIDs into CORBA references through the POA, so
 * existing providers can be found again after a restart. The OID bytes are decoded with the
 * platform default charset to build both file names and list entries.
 */
package com.quaradex.isa.ProviderModule;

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

public class ProviderOPSerial extends OPSerialBase
{
   /**
    * Prepended to the OID string to form each provider's file name, so that oid "P1" is stored as
    * baseDir + "_Persistent_P1", apart from the "ServantList" file in the same directory.
    */
   private static String filePrefix = "_Persistent_";
   private String baseDir;
   private POA m_poa;
  
   // list of Providers, used at startup time to link to existing Provider POA servants
   // Its created once, in the constructor, and then updated every time a Servant is added or removed.
   private LinkedList m_ServantList = null;
   
   private static final String myClass = "ProviderOPSerial";
	
   /**
    * mkdir creates only the last directory level, so the serial base directory must already exist.
    * The servant list is read here, only once. A null result becomes an empty list, so later add
    * and remove calls never see null.
    */
   public ProviderOPSerial(POA _poa, SClient sClient)
   {
      String myMethod="ProviderOPSerial";
      N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
      baseDir = getSerialBaseDir(sClient) + "/" + "Provider" + "/";
      m_poa = _poa;
                
      // make sure the dir exists...
      File datadir = new File(baseDir);
      if (!datadir.isDirectory()) {
         N2BB_LogClient.instance().debug(myClass, myMethod, "creating directory " + baseDir);
         datadir.mkdir();
      }
                
      m_ServantList = readServantList(baseDir + "ServantList");
                
      if (m_ServantList == null) {
         m_ServantList = new LinkedList();
      }
      N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
   }
   
   /**
    * Overwrites any existing file for the OID. Pass new_flag as true only on the first write of an
    * OID, because addPersistentServant appends without checking for duplicates. On an IOException
    * it returns false before the list is touched, so the list is left unchanged.
    */
   public boolean WriteObject(Provider_impl _provider, byte[] oid, boolean new_flag)
   {
      String myMethod="WriteObject";
      // This is the same decoding used for file names and list entries. getServants turns them
      // back into bytes with getBytes().
      java.lang.String name = new java.lang.String(oid);
      N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod, name);
      
      // make sure the dir exists...
      File datadir = new File(baseDir);
      if (!datadir.isDirectory()) {
         N2BB_LogClient.instance().debug(myClass, myMethod, "creating directory " + baseDir);
         datadir.mkdir();
      }

      String filename = baseDir + ProviderOPSerial.filePrefix + new String(oid);
      try {
         File f = new File(filename);
         FileOutputStream fout = new FileOutputStream(f);
         ObjectOutputStream out = new ObjectOutputStream(fout);
         out.writeObject(_provider);
         out.close();
      }
      catch (java.io.IOException io) {
         N2BB_LogClient.instance().logStackTrace(myClass,myMethod, "Error opening output file" + filename, io, 3);
         return false;
      }

      if (new_flag)
         addPersistentServant(new String(oid));
      
      N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
      return true;
   }
	
   /**
    * A missing file, an I/O error or an unknown class all end in OBJ_ADAPTER. A zero-length file
    * returns null without any error.
    */
   public Provider_impl ReadObject(byte[] oid)
   {
      String myMethod="ReadObject";
      N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);
      java.lang.String filename = baseDir + ProviderOPSerial.filePrefix + new String(oid);
      Provider_impl provider = null;
      N2BB_LogClient.instance().debug(myClass,myMethod,"filename = " + filename);
      
      try {
         File f = new File(filename);
         if (f.exists() == false) {
            // OBJ_ADAPTER is an unchecked CORBA system exception, not an IOException, so it passes
            // through the catch blocks below to the caller.
            throw new org.omg.CORBA.OBJ_ADAPTER("file does not exist, Failed to activate");
         }
         else {
            N2BB_LogClient.instance().debug(myClass,myMethod,"Unserializing the Provider object " + filename);
            FileInputStream f_in = new FileInputStream(f);
            // An empty file is closed without being deserialized, which leaves provider null.
            if (f_in.available() > 0) {
               ObjectInputStream in = new ObjectInputStream(f_in);
               provider = (Provider_impl)in.readObject();
               in.close();
            }
            f_in.close();
            if (n2bbDebug.enabled()==true)
            {
               N2BB_LogClient.instance().debug(myClass,myMethod,"AOM: Adding the object to the AOM");
            }
         }
      }
      catch(java.io.IOException io) {
         N2BB_LogClient.instance().error(myClass,myMethod,"File seems corrupt");
         throw new org.omg.CORBA.OBJ_ADAPTER("Failed to activate");
      }
      catch(java.lang.ClassNotFoundException c) {
         N2BB_LogClient.instance().error(myClass,myMethod,"Could not read object from file, class not found!");
         throw new org.omg.CORBA.OBJ_ADAPTER("Failed to activate");
      }
      
      N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
      return provider;
   }
	
   /**
    * Returns true even if the file is absent or the delete fails. The OID is removed from the list
    * in every case.
    */
   @Override
   public boolean DeleteObject(byte[] oid)
   {
      String myMethod="DeleteObject";
      N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);
      java.lang.String filename = baseDir + ProviderOPSerial.filePrefix + new String(oid);
      File f = new File(filename);
      if (f.exists())
         f.delete();
      removePersistentServant(new String(oid));
      N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
      return true;
   }
  
   /**
    * Checks only for the file on disk, not whether the OID appears in the servant list.
    */
   @Override
   public boolean exists(byte[] oid)
   {
      java.lang.String filename = baseDir + ProviderOPSerial.filePrefix + new String(oid);
      File f = new File(filename);
      if (f.exists())
         return true;
      else
         return false;
   }

   /**
    * Return a table of references to the persistent Servants, keyed by oid.
    */
   @Override
   public Hashtable getServants()
   {
      String myMethod="getServants";
      Hashtable ht = new Hashtable();
      Provider provider = null;
      String name_;
      // create_reference_with_id builds a reference without activating a servant. An exception on
      // one entry is logged and that entry skipped, so the table can hold fewer entries than the
      // list. Duplicate list entries collapse into one key.
      for (int i = 0; i < m_ServantList.size(); i++) {
		name_ = (String)m_ServantList.get(i);
		N2BB_LogClient.instance().debug(myClass,myMethod,"restoring Servant Ref: OID=<" + name_ + ">");
		try {
		    provider = ProviderHelper.narrow(m_poa.create_reference_with_id(
				name_.getBytes(), 
				"IDL:isa.quaradex.com/ProviderModule/Provider:1.0"));
			// name_ is the oid name_ of the Servant
		    ht.put(name_, provider);
		}
		catch (Exception ex) {
			N2BB_LogClient.instance().logStackTrace(myClass,myMethod,"in ProductHelper.narrow or Hashtable.put", ex, 3);
		}
      }
      return ht;
   }
   
   /**
    * Rewrites the list file after each append, so the file follows the in-memory list after every
    * successful write.
    */
   private boolean addPersistentServant(String name) 
   {
      m_ServantList.addLast(name);
      WriteServantList();
      return true;
   }
   
   /**
    * LinkedList.remove(Object) drops only the first equal string. An unknown name leaves the list
    * unchanged, but the file is still rewritten.
    */
   private boolean removePersistentServant(String name)
   {
      m_ServantList.remove(name);
      WriteServantList();
      return true;
   }
   
   /**
    * Write updated Servant list to disk.
    */
   private void WriteServantList()
   {
      String myMethod="WriteServantList";
      java.lang.String filename = baseDir + "ServantList";
      try {
         File f = new File(filename);
         FileOutputStream fout = new FileOutputStream(f);
         ObjectOutputStream out = new ObjectOutputStream(fout);
         N2BB_LogClient.instance().debug(myClass,myMethod,"writing ServantList to " + filename);
         // With no servants left, the stream is closed and the file deleted, so no ServantList
         // file remains on disk.
         if (m_ServantList.isEmpty()) {
            N2BB_LogClient.instance().debug(myClass,myMethod,"Empty Servant List, deleting the ServantList File");
            out.close();
            f.delete();
         }
         else {
            out.writeObject(m_ServantList);
            out.close();
         }
      }
      catch (java.io.IOException io) {
         // The failure is only logged, and the in-memory list has already changed at this point.
         N2BB_LogClient.instance().logStackTrace(myClass,myMethod, "Error opening output file" + filename, io, 3);
      }
   }
}
