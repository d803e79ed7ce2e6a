/*
 * Keeps Package_impl servants as Java-serialized files, one per object id, under a "Package"
 * subdirectory of the configured serial base directory. It also keeps a list of persisted ids,
 * mirrored to a file named ServantList. The constructor creates the directory and loads that list.
 * WriteObject serializes a servant and, for new objects, appends its id and rewrites the list.
 * ReadObject deserializes a servant, and DeleteObject removes both the file and the list entry.
 * Every object file path goes through persistentFile, which rejects paths that resolve outside the
 * base directory, and getServants turns each listed id into a CORBA reference.
 */
package com.quaradex.isa.PackageModule;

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

public class PackageOPSerial extends OPSerialBase {

    /**
     * Each object's file is baseDir + this prefix + the oid bytes as a String; for example, oid
     * "abc" maps to .../Package/_Persistent_abc.
     */
    private static String filePrefix = "_Persistent_";
    private String baseDir;
    private POA m_poa;
    /**
     * Raw list of persisted id strings, so getServants casts each entry back to String.
     */
    private LinkedList m_ServantList = null;
    final private static String myClass = "PackageOPSerial";

    public PackageOPSerial(POA _poa, SClient sClient) {
        String myMethod = "PackageOPSerial";
        // The trailing "/" lets file names be appended directly to baseDir.
        this.baseDir = getSerialBaseDir(sClient) + "/" + "Package" + "/";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        m_poa = _poa;
        File datadir = new File(baseDir);
        
        // Make data directory if needed
        if (!datadir.isDirectory()) {
            N2BB_LogClient.instance().debug(myClass, myMethod, "creating directory " + baseDir);
            // mkdir creates only the last path element, so the parent returned by getSerialBaseDir
            // must already exist.
            datadir.mkdir();
        }

        // Read persistent servant references
        m_ServantList = readServantList(baseDir + "ServantList");
        
        // A null result is treated as no saved objects, so addLast and remove always have a list
        // to work on.
        if (m_ServantList == null) {
            m_ServantList = new LinkedList();
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
    }

    public boolean WriteObject(Package_impl _package, byte[] oid, boolean new_flag) {
        String myMethod = "WriteObject";
        String name = new String(oid);
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name);
        
        // Make data directory if needed
        File datadir = new File(baseDir);
        // Checked on every write, so a directory removed after construction is created again.
        if (!datadir.isDirectory()) {
            N2BB_LogClient.instance().debug(myClass, myMethod, "creating directory " + baseDir);
            datadir.mkdir();
        }

        File f;
        FileOutputStream fout;

        // Used only in the log message; the file actually written comes from persistentFile.
        String filename = baseDir + filePrefix + new String(oid);

        try {
            f = persistentFile(oid);
            // Null means the oid resolves outside baseDir or could not be resolved. Throwing
            // IOException routes it to the catch below, which logs it and returns false.
            if (f == null) {
                throw new IOException("object id resolves outside " + baseDir);
            }
            fout = new FileOutputStream(f);
            ObjectOutputStream out = new ObjectOutputStream(fout);
            out.writeObject(_package);
            out.close();
        } catch (IOException io) {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Error opening output file" + filename, io, 3);
            return false;
        }

        // Only new objects are added to the list. Calling twice with new_flag true for the same
        // oid adds the id twice.
        if (new_flag) {
            addPersistentServant(new String(oid));
        }
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return true;
    }


    public Package_impl ReadObject(byte[] oid) {
        String myMethod = "ReadObject";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        // Used only for logging; the file actually read comes from persistentFile.
        String filename = baseDir + filePrefix + new String(oid);
        N2BB_LogClient.instance().debug(myClass, myMethod, "filename = " + filename);
        Package_impl _package = null;
		
        try {
            File f = persistentFile(oid);
            // OBJ_ADAPTER is unchecked and not caught below, so a missing file or a rejected path
            // reaches the caller as an exception.
            if (f == null || !f.exists()) {
                throw new OBJ_ADAPTER("file does not exist, Failed to activate");
            }

            N2BB_LogClient.instance().debug(myClass, myMethod, "Unserializing the Package object " + filename );
            FileInputStream f_in = new FileInputStream(f);

            // An empty file skips deserialization, so the method returns null rather than
            // throwing.
            if (f_in.available() > 0) {
                ObjectInputStream in = new ObjectInputStream(f_in);
                _package = (Package_impl) in.readObject();
                in.close();
            }
			
            f_in.close();
            if (n2bbDebug.enabled()) N2BB_LogClient.instance().debug(myClass, myMethod, "AOM: Adding the object to the AOM");
        } catch (IOException io) {
            N2BB_LogClient.instance().error(myClass, myMethod, "File seems corrupt");
            // Any I/O failure, including a corrupt stream, is reported to the caller as
            // OBJ_ADAPTER.
            throw new OBJ_ADAPTER("Failed to activate");	
        } catch (ClassNotFoundException c) {
            N2BB_LogClient.instance().error(myClass, myMethod, "Could not read object from file, class not found!");
            throw new OBJ_ADAPTER( "Failed to activate" );
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return _package;
    }


    @Override
    public boolean DeleteObject(byte[] oid) {

        String myMethod = "DeleteObject";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        File f;
        f = persistentFile(oid);
        // The delete result is ignored; the list entry is removed and true is returned either way.
        if (f != null && f.exists()) {
            f.delete();
        }
        // LinkedList.remove(Object) removes only the first matching id, then the whole list is
        // rewritten.
        removePersistentServant(new String(oid));
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);

        return true;
    }

    @Override
    public boolean exists(byte[] oid) {

        File f;
        f = persistentFile(oid);
        if (f != null && f.exists()) {
            return true;
        }			
        return false;
    }

    /**
     * Both paths are canonicalized before comparison. Appending the separator stops a sibling such
     * as .../Package2 from matching .../Package. For example, oid "../x" resolves outside
     * .../Package/, so null is returned.
     */
    private File persistentFile(byte[] oid) {
        File f = new File(baseDir + filePrefix + new String(oid));
        try {
            String basePath = new File(baseDir).getCanonicalPath() + File.separator;
            if (f.getCanonicalPath().startsWith(basePath)) {
                return f;
            }
        } catch (IOException io) {
            N2BB_LogClient.instance().error(myClass, "persistentFile", "Could not resolve path for object " + new String(oid));
        }
        return null;
    }

    @Override
    public Hashtable getServants() {
        String myMethod = "getServants";
        Hashtable ht = new Hashtable();
        Package _package = null;
        // Builds one reference per listed id, keyed by that id. A failure for one id is logged and
        // skipped, and the rest are still processed.
        for (int i = 0; i < m_ServantList.size(); i++) {
            String name_ = (String)m_ServantList.get(i);
            N2BB_LogClient.instance().debug(myClass, myMethod, "restoring Servant Ref: OID=<" + name_ + ">");
            try {
                // Only a reference is created here; no servant is read from disk.
                _package = _RTIPackageHelper.narrow(m_poa.create_reference_with_id(name_.getBytes(), "IDL:isa.quaradex.com/PackageModule/Package:1.0"));
                ht.put(name_, _package);
            } catch (Exception ex) {
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", ex, 3);
            }
        }
        return ht;
    }

    private boolean addPersistentServant(String name) {
        m_ServantList.addLast(name);
        WriteServantList();
        return true;
    }

    private boolean removePersistentServant(String name) {
        m_ServantList.remove(name);
        WriteServantList();
        return true;
    }


    /**
     * Rewrites the whole list on every add or remove. An IOException is logged and swallowed, so
     * callers still return true.
     */
    private void WriteServantList() {
        
        String myMethod = "WriteServantList";
        File f;
        FileOutputStream fout;

        String filename = baseDir + "ServantList";

        try {
            f = new File(filename);
            fout = new FileOutputStream(f);
            ObjectOutputStream out = new ObjectOutputStream(fout);
            N2BB_LogClient.instance().debug(myClass, myMethod, "writing ServantList to " + filename);
            // For an empty list the file is opened, closed and deleted, so no ServantList file
            // remains.
            if (m_ServantList.isEmpty()) {
                N2BB_LogClient.instance().debug(myClass, myMethod, "Empty Servant List, deleting the ServantList File");
                out.close();
                f.delete();
            } else {
                out.writeObject(m_ServantList);
                out.close();
            }
        } catch (IOException io) {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Error opening output file" + filename, io, 3);
            return;
        }
    }
}
