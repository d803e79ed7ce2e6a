/*
 * Stores FileSystemContent servants as Java-serialized files, one per oid, named baseDir plus
 * "_Persistent_" plus the oid, and keeps a serialized LinkedList of oids in a "ServantList" file
 * in the same directory. The constructor builds baseDir and reloads that list. WriteObject with
 * new_flag set appends the oid to the list and rewrites it, and DeleteObject removes both the file
 * and the oid. getServants builds CORBA references from the list alone, while exists checks only
 * the per-oid file.
 */
package com.quaradex.isa.FileSystemContentModule;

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

public class FileSystemContentOPSerial extends OPSerialBase {

	private static String filePrefix = "_Persistent_";
	private String baseDir;

	private POA	m_poa;
	private LinkedList m_ServantList = null;
	private static final String myClass = "FileSystemContentOPSerial";

	/**
	 * Constructor for FileSystemContentOPSerial.
	 */
	public FileSystemContentOPSerial(POA _poa, SClient sClient)
	{		
	    String myMethod = "FileSystemContentOPSerial";
	    // The trailing slash lets filenames be built by plain concatenation, e.g. base +
	    // "/FileSystemContent/_Persistent_" + oid.
	    baseDir = getSerialBaseDir(sClient)+"/"+"FileSystemContent"+"/";
		N2BB_LogClient.instance().LogMethodEntry("FileSystemContentOPSerial","FileSystemContentOPSerial");
		m_poa = _poa;
		File datadir = new File(baseDir);

		if (!datadir.isDirectory()) {
	            N2BB_LogClient.instance().debug("FileSystemContentOPSerial","FileSystemContentOPSerial","creating directory "+ baseDir);
	            // mkdir creates only the last directory level, so the serial base directory itself
	            // must already exist for this to succeed.
	            datadir.mkdir();
		}

		// restore the servant list
		m_ServantList = readServantList(baseDir+"ServantList");
		// A null list is replaced by an empty one so that the add and remove calls can use it
		// without a null check.
		if (m_ServantList==null){
			m_ServantList = new LinkedList();
		}

		N2BB_LogClient.instance().LogMethodExit("FileSystemContentOPSerial","FileSystemContentOPSerial");
	}

	/**
	 * Saves the servants to the file system
	 */
	public boolean WriteObject(FileSystemContent_impl _content, byte[] oid, boolean new_flag)
	{
		String myMethod = "WriteObject";
		String name = new String(oid);
		N2BB_LogClient.instance().LogMethodEntry("FileSystemContentOPSerial","WriteObject",name);

		// The directory is checked again on every write, since it may have been removed after
		// construction.
		File datadir = new File(baseDir);
		if (!datadir.isDirectory()) {
			N2BB_LogClient.instance().debug("FileSystemContentOPSerial","WriteObject","creating directory "+ baseDir);
			datadir.mkdir();
		}

		// serial filename for this object
		String filename = baseDir+filePrefix+new String(oid);
		
		try
		{
			File f = new File(filename);
			// FileOutputStream truncates any existing file, so an update for the same oid replaces
			// the earlier serialized state.
			FileOutputStream fout = new FileOutputStream(f);
			ObjectOutputStream out = new ObjectOutputStream(fout);
			
			// FileSystemContent_impl and every object it references must be Serializable. A
			// NotSerializableException is an IOException, so the method returns false before the
			// servant list is touched.
			out.writeObject(_content);
			out.close();
		}
		catch( IOException io )
		{
			N2BB_LogClient.instance().logStackTrace("FileSystemContentOPSerial","WriteObject","Error opening output file"+ filename, io, 3);
			return false; 
		}
		
		// add to servant list
		if (new_flag) addPersistentServant(new String(oid));

		N2BB_LogClient.instance().LogMethodExit("FileSystemContentOPSerial","WriteObject");
		return true;
	}

	/**
	 * Restore the FileSystemContent_impl from backing file
	 */
	public FileSystemContent_impl ReadObject(byte[] oid) {
	    String myMethod = "ReadObject";
		N2BB_LogClient.instance().LogMethodEntry("FileSystemContentOPSerial","ReadObject");

		String filename = baseDir+filePrefix+new String(oid);
		N2BB_LogClient.instance().debug("FileSystemContentOPSerial","ReadObject","filename = " + filename);
		FileSystemContent_impl content = null;
		
		try
		{
			File f = new File(filename);
			// OBJ_ADAPTER is a runtime exception, so it passes through the IOException and
			// ClassNotFoundException handlers below and reaches the caller unchanged.
			if (!f.exists())
				throw new OBJ_ADAPTER("file does not exist, Failed to activate");
	
			N2BB_LogClient.instance().debug("FileSystemContentOPSerial","ReadObject","Unserializing the FileSystemContent object "+ filename);
			FileInputStream f_in = new FileInputStream(f);

			// An empty file skips deserialization, which leaves content null, so null is returned
			// without an exception.
			if (f_in.available()>0){
				ObjectInputStream in = new ObjectInputStream(f_in);
				content =(FileSystemContent_impl) in.readObject();
				in.close();
			}
			f_in.close();
 
			if(n2bbDebug.enabled()){
				N2BB_LogClient.instance().debug("FileSystemContentOPSerial","ReadObject","AOM: Adding the object to the AOM");
			}
		}
		catch( IOException io ){
			// Checked read errors are turned into the CORBA OBJ_ADAPTER system exception, which
			// callers of ReadObject receive.
			N2BB_LogClient.instance().error("FileSystemContentOPSerial","ReadObject","File seems corrupt");
			throw new OBJ_ADAPTER("Failed to activate");
		}
		catch( ClassNotFoundException c )
		{
			N2BB_LogClient.instance().error("FileSystemContentOPSerial","ReadObject","Could not read object from file, class not found!");
			throw new OBJ_ADAPTER("Failed to activate");
		}

		N2BB_LogClient.instance().LogMethodExit("FileSystemContentOPSerial","ReadObject");
		return content;
	}


	@Override
	public boolean DeleteObject(byte[] oid){
		String myMethod = "DeleteObject";
		N2BB_LogClient.instance().LogMethodEntry("FileSystemContentOPSerial","DeleteObject");
		String filename = baseDir+filePrefix+new String(oid);
		File f = new File(filename);
		// A missing file is skipped and the oid is still removed from the list, so this method
		// returns true in every case.
		if (f.exists()) f.delete();

		// remove servant from servantlist
		removePersistentServant(new String(oid));

		N2BB_LogClient.instance().LogMethodExit("FileSystemContentOPSerial","DeleteObject");
		return true;
	}

	@Override
	public boolean exists(byte[] oid){
		// Only the per-oid file is consulted, so this is also true for an oid written with
		// new_flag false, which getServants never returns.
		String filename = baseDir+filePrefix+ new String(oid);
		File f = new File(filename);
		if (f.exists())
			return true;

		return false;
	}

	@Override
	public Hashtable getServants() {
		String myMethod = "getServants";
		String name_;
		Hashtable ht = new Hashtable();
		FileSystemContent content = null;

		// Only references are made here and no file is read. A failure for one oid is logged and
		// the loop moves on to the next.
		for(int i=0;i<m_ServantList.size();i++){
			name_ = (String) m_ServantList.get(i);
			N2BB_LogClient.instance().debug("FileSystemContentOPSerial","getServants","restoring Servant Ref: OID=<"+ name_ +">");
			try{
				content = FileSystemContentHelper.narrow(m_poa.create_reference_with_id(name_.getBytes(),"IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContent:1.0"));
				ht.put(name_, content);
			}catch(Exception ex){
				N2BB_LogClient.instance().logStackTrace("FileSystemContentOPSerial","getServants","",ex,3);
			}
		}

		return ht;
	}


	private boolean addPersistentServant(String name)
	{
		// No duplicate check is made, so two new writes for one oid list it twice. The Hashtable
		// in getServants then keeps a single entry for it.
		m_ServantList.addLast(name);
		WriteServantList();

		return true;
	}

	private boolean removePersistentServant(String name)
	{
		// LinkedList.remove(Object) drops only the first matching entry.
		m_ServantList.remove(name);
		WriteServantList();
		
		return true;
	}

	/**
	 * The whole list is rewritten after each single add or remove, so the file always matches the
	 * list in memory.
	 */
	private void WriteServantList(){
		String myMethod = "WriteServantList";
		String filename = baseDir+"ServantList";
		try{
			File f = new File(filename);
			FileOutputStream fout = new FileOutputStream(f);
			ObjectOutputStream out = new ObjectOutputStream(fout);

			N2BB_LogClient.instance().debug("FileSystemContentOPSerial","WriteServantList","writing ServantList to "+ filename);

			// An empty list deletes the file, so the constructor then starts with a new empty
			// list. The stream is closed first.
			if (m_ServantList.isEmpty()){
				N2BB_LogClient.instance().debug("FileSystemContentOPSerial","WriteServantList","Empty Servant List, deleting the ServantList File");
				out.close();
				f.delete();
			}else {
				out.writeObject(m_ServantList);
				out.close();
			}

		}
  		catch( IOException io )
		{
			N2BB_LogClient.instance().logStackTrace("FileSystemContentOPSerial","WriteServantList","Error opening output file"+ filename, io, 3);
		}
	

	}
}
