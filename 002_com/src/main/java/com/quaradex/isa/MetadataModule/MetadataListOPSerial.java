/*
 * Stores each MetadataList object as a Java-serialized MetadataList_impl in its own file under
 * baseDir, named filePrefix plus the OID. A separate ServantList file holds a serialized
 * LinkedList of OIDs. The constructor loads that list into memory, each add or remove rewrites it
 * whole, and getServants uses it to rebuild references. Every object file path is checked with
 * isInsideBaseDir before it is written, read or deleted.
 */
package com.quaradex.isa.MetadataModule;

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

/** MetadataListOPSerial is an IsaServer Object Persistence Class.
  * It allows objects to be persisted in a file within the local file system.
  * This class implements the following methods:
  * boolean exists(byte[] oid): Tests for the existence of given object's file.
  * MetadataList_impl ReadObject: Reads a given object from its file
  * boolean WriteObject: Writes or updates a given object to its file.
  * boolean DeleteObject: Deletes a given object's file. 
*/

public class  MetadataListOPSerial extends OPSerialBase
{
	/**
	 * For OID "abc" the object file is baseDir + "_Persistent_abc".
	 */
	private static String filePrefix = "_Persistent_";
	private String baseDir;

	private POA m_poa;
	/**
	 * Loaded once in the constructor; it keeps OIDs in the order they were first written.
	 */
	private LinkedList m_ServantList = null;

	private static final String myClass = "MetadataListOPSerial";

	public MetadataListOPSerial(POA _poa, SClient sClient)
	{
	 String myMethod = "MetadataListOPSerial";
	 // baseDir always ends in "/", so file names are appended directly.
	 baseDir = getSerialBaseDir(sClient) + "/MetadataList" + "/";
	 N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
	 m_poa = _poa;

	 File datadir = new File(baseDir);
	 if ( !datadir.isDirectory()) {
		 N2BB_LogClient.instance().debug(myClass, myMethod,"creating directory "+ baseDir);
	 // mkdir creates only the last directory level, and its result is not checked.
	 datadir.mkdir();
	 }
	 // A null result means no list could be read, so the instance starts with an empty list.
	 m_ServantList = readServantList(baseDir+"ServantList");
	 if (m_ServantList == null)
	 m_ServantList = new LinkedList();

	 N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	}

	public boolean WriteObject(MetadataList_impl _mdl, byte[] oid, boolean new_flag)
	{
	 String myMethod = "WriteObject";
         String name = new String(oid);
	 N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name);

	 File datadir = new File(baseDir);
	 if (!datadir.isDirectory()) {
	    N2BB_LogClient.instance().debug(myClass, myMethod,"creating directory " + baseDir);
	    datadir.mkdir();
	 }  
	 String filename = baseDir +filePrefix+new String(oid);

	 try {
	  File f = new File(filename);
	  // The path is checked before the file is opened, so an OID that resolves outside baseDir
	  // never creates a file.
	  if (!isInsideBaseDir(f)) {
	    N2BB_LogClient.instance().error(myClass, myMethod, "Object file outside of " + baseDir + ": " + filename);
	    return false;
	  }
	  // FileOutputStream truncates an existing file, so an update overwrites the whole previous
	  // object.
	  FileOutputStream fout = new FileOutputStream(f);
	  ObjectOutputStream out = new ObjectOutputStream(fout);
	  out.writeObject(_mdl);
	  out.close();
	 } catch (IOException io) {
	    N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Error opening output file" + filename, io, 3);
	   return false;
	 }
	  // Only new objects are added to the servant list, after their file is written; updates leave
	  // the list unchanged.
	  if (new_flag)
	      addPersistentServant(new String(oid));
	  N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	  return true;
       }

       public MetadataList_impl ReadObject(byte[] oid)
       {
	 String myMethod = "ReadObject";
	 N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
	 String filename = baseDir+filePrefix +new String(oid);
	 N2BB_LogClient.instance().debug(myClass, myMethod, "filename = " + filename);
	      
	 MetadataList_impl mdl = null;


	 try  {
	   File f = new File(filename);
	   // Throws OBJ_ADAPTER for a path outside baseDir, a missing file, an unreadable stream or an
	   // unknown class.
	   if (!isInsideBaseDir(f))
	      throw new OBJ_ADAPTER("Failed to activate");
	   if (!f.exists())
	      throw new OBJ_ADAPTER("file does not exist, Failed to activate");
	       N2BB_LogClient.instance().debug(myClass, myMethod, "Unserializing the MetadataList object "+ filename);
	       FileInputStream f_in = new FileInputStream(f);
	   // A zero-length file skips deserialization, so null is returned instead of an exception.
	   if (f_in.available() > 0) {
	       ObjectInputStream in = new ObjectInputStream(f_in);
	       
	       mdl  = (MetadataList_impl) in.readObject();
	       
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
             N2BB_LogClient.instance().error(myClass, myMethod, "Could not read object from file, class not found!");
	     throw new OBJ_ADAPTER("Failed to activate");
	 }

	 N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	 return mdl;
       }

       @Override
       public boolean DeleteObject(byte[] oid)
       {
	 String myMethod = "DeleteObject";
	 N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
	 // Always returns true. The OID is removed from the servant list even when no file existed or
	 // the path was rejected.
	 String filename = baseDir + filePrefix +new String(oid);
	 File f = new File(filename);
	 if (f.exists() && isInsideBaseDir(f))
	   f.delete();
	 removePersistentServant(new String(oid));
	 N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	 return  true;
       }

       @Override
       public boolean exists(byte []oid)
       {
	 String filename = baseDir + filePrefix +new String(oid);
	 File f = new File(filename);
	 if (f.exists() && isInsideBaseDir(f)) return true;
	 else return false;
       }

       /**
        * Canonical paths resolve "..": with baseDir "/d/MetadataList/" and OID "../x", the file
        * resolves to "/d/x" and is rejected. The added separator stops a sibling such as
        * "/d/MetadataListX" from matching.
        */
       private boolean isInsideBaseDir(File f)
       {
	 try {
	   String base = new File(baseDir).getCanonicalPath() + File.separator;
	   return f.getCanonicalPath().startsWith(base);
	 } catch (IOException io) {
	   return false;
	 }
       }

       @Override
       public Hashtable getServants()
       {
	 String myMethod = "getServants";
	 Hashtable ht = new Hashtable();
	 MetadataList mdl = null;
	 // References are built from the in-memory list only; an OID whose reference fails is logged
	 // and left out.
	 for (int i=0; i < m_ServantList.size(); i++)
	 {
	     String name_ = (String)m_ServantList.get(i);
	     N2BB_LogClient.instance().debug(myClass, myMethod, "restoring Servant Ref: OID=<"+name_+">");
	     try {
		 mdl = MetadataListHelper.narrow(m_poa.create_reference_with_id(name_.getBytes(),"IDL:isa.quaradex.com/MetadataModule/MetadataList:1.0"));
		 ht.put(name_, mdl);
	     } catch (Exception ex)
	     {
		 N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", ex, 3);
	     }
	 }
	 return ht;
       }

       private boolean addPersistentServant(String name)
       {
	 m_ServantList.addLast(name);
	 WriteServantList();
	 return true;
       }

       private boolean removePersistentServant(String name)
       {
	 // LinkedList.remove drops only the first matching entry.
	 m_ServantList.remove(name);
	 WriteServantList();
	 return true;
       }

       private void WriteServantList()
       {
         String myMethod = "WriteServantList";
	 String filename = baseDir + "ServantList";
	 try {
	   File f = new File(filename);
	   FileOutputStream fout = new FileOutputStream(f);
	   ObjectOutputStream out = new ObjectOutputStream(fout);
	   N2BB_LogClient.instance().debug(myClass, myMethod, "writing ServantList to "+filename);
	   // An empty list deletes the file instead of writing it, so the next constructor reads
	   // nothing and starts empty.
	   if (m_ServantList.isEmpty())
	   {
	       N2BB_LogClient.instance().debug(myClass, myMethod, "Empty Servant List, deleting the ServantList File");
	       out.close();
	       f.delete();
	   }
	   else {
	       out.writeObject(m_ServantList);
	       out.close();
	   }
	 } catch (IOException io) {
	     N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Error opening output file" + filename, io, 3);
	 }
       }
}
