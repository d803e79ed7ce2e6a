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

/**
 * A class that persists FileSystemContentStore into the file system.
 *
 */

public class FileSystemContentStoreOPSerial extends OPSerialBase
{
    /** prefix used in the file name */
    private static String filePrefix = "_Persistent_";
    /** base directory where the serialized object is stored */
    private String baseDir;
    /** poa for this servant */
    private POA m_poa;
    /** a list of all servants */
    private LinkedList m_ServantList = null;

    /**
     * Log tag for this class; it reads as the base class name.
     */
    private static final String myClass = "OPSerialBase";

    /**
     * Creates an object of type FileSystemContentStoreOPSerial
     *
     * @param  _poa  the poa for the FileSystemContentStore that this servant uses
     * @param  sClient  used to determine the serialization base directory.
     */
    public FileSystemContentStoreOPSerial(POA _poa, SClient sClient)
    {
        String myMethod = "FileSystemContentStoreOPSerial";
        N2BB_LogClient.instance().LogMethodEntry(myClass, "FileSystemContentStoreOPSerial");

        // Each servant is stored as baseDir + "_Persistent_" + OID string, and the list of OIDs as
        // baseDir + "ServantList".
        baseDir = getSerialBaseDir(sClient) + "/" + "FileSystemContentStore"
                  + "/";

        m_poa = _poa;

        // make sure the directory exists
        File datadir = new File(baseDir);
        if (!datadir.isDirectory())
        {
            N2BB_LogClient.instance().debug(myClass, "FileSystemContentStoreOPSerial", "creating directory " + baseDir);
            // mkdir creates only the last directory level and its result is not checked.
            datadir.mkdir();
        }

        // read in serialized ServantList if one exists
        m_ServantList =
            readServantList(baseDir + "ServantList");

        if (m_ServantList == null)
        {
            m_ServantList = new LinkedList();
        }
        N2BB_LogClient.instance().LogMethodExit(myClass, "FileSystemContentStoreOPSerial");
    }

    /**
     * Serializes the content store into its file.
     *
     * @param _contentStore  a FileSystemContentStore object.
     * @param  oid a byte array that represent the Object ID.
     * @param  new_flag a boolean flag indicating if this is a new servant.
     * @return  a status flag that indicates the success of the operation.
     */
    public boolean WriteObject(FileSystemContentStore_impl _contentStore,
                               byte[] oid, boolean new_flag)
    {
        String myMethod = "WriteObject";

        String name = new String(oid);
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name);
        // make sure the directory exists
        File datadir = new File(baseDir);
        if (!datadir.isDirectory())
        {
            N2BB_LogClient.instance().debug(myClass,myMethod,"creating directory " + baseDir);
            datadir.mkdir();
        }

        // The OID string is used directly as part of the file name, so it must be a valid file
        // name on the host.
        String filename = baseDir + filePrefix + new String(oid);
        try
        {
            File f = new File(filename);
            FileOutputStream fout = new FileOutputStream(f);

            ObjectOutputStream out =
                new ObjectOutputStream(fout);

            // Serialization requires the servant and everything it refers to to be Serializable;
            // an IOException is logged and the method returns false.
            out.writeObject(_contentStore);
            out.close();
        }
        catch (IOException io)
        {
            N2BB_LogClient.instance().logStackTrace(myClass,myMethod,"Error opening output file" + filename,io,3);
            return false;
        }

        // if this is a new servant, add it to the persistent list
        if (new_flag)
        {
            addPersistentServant(new String(oid));
        }

        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        // Returns true once the file has been written.
        return true;
    }

    /**
     * Deserializes the content store from its file.
     *
     * @param oid
     * @return  a FileSystemContentStore object read from a file.
     */
    public FileSystemContentStore_impl ReadObject(byte[] oid)
    {
        String myMethod = "ReadObject";
        String filename = baseDir + filePrefix + new String(oid);

        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, filename);

        FileSystemContentStore_impl contentStore = null;

        try
        {
            File f = new File(filename);

            // Thrown inside the try but not caught by the IOException handler, so it reaches the
            // caller unchanged.
            if (!f.exists())
            {
                throw new OBJ_ADAPTER("file does not exist, Failed to activate");
            }

            N2BB_LogClient.instance().debug(myClass,myMethod, "Unserializing the FileSystemContentStore object " + filename);
            FileInputStream f_in = new FileInputStream(f);

            // An empty file yields no object and null is returned instead of an exception.
            if (f_in.available() > 0)
            {
                ObjectInputStream in =
                    new ObjectInputStream(f_in);

                contentStore = (FileSystemContentStore_impl) in.readObject();
                in.close();
            }

            f_in.close();

            if( n2bbDebug.enabled())
            {
                N2BB_LogClient.instance().debug(myClass,myMethod,"AOM: Adding the object to the AOM");
            }
        }
        catch (IOException io)
        {
            N2BB_LogClient.instance().error(myClass,myMethod,"File seems corrupt");
            throw new OBJ_ADAPTER("Failed to activate");
        }
        catch (ClassNotFoundException c)
        {
            N2BB_LogClient.instance().error(myClass,myMethod,"Could not read object from file, class not found!");
            throw new OBJ_ADAPTER("Failed to activate");
        }

        return contentStore ;
    }

    /**
     * Deletes the object's file and removes it from the servant list.
     *
     * @param oid
     * @return  a status flag that indicates the success of the operation.
     */
    @Override
    public boolean DeleteObject(byte[] oid)
    {
        String myMethod = "DeleteObject";

        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        String filename = baseDir + filePrefix + new String(oid);

        File f = new File(filename);

        // A missing file is not an error; the OID is still removed from the servant list and true
        // is returned.
        if (f.exists())
        {
            f.delete();
        }

        // Removing and rewriting the list keeps getServants from recreating a reference to a
        // deleted servant.
        removePersistentServant(new String(oid));
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return true;
    }

    /**
     * Checks whether the object's file exists.
     *
     * @param oid
     * @return  true if the file exists.
     */
    @Override
    public boolean exists(byte[] oid)
    {
        String filename = baseDir + filePrefix + new String(oid);
        File f = new File(filename);
        if (f.exists())
        {
            return true;
        }
        return false;
    }

    /**
     * Return a hashtable with the content store servant references.
     *
     * @return  the references keyed by object ID.
     */
    @Override
    public Hashtable getServants()
    {
        String myMethod = "getServants";
        Hashtable ht = new Hashtable();
        FileSystemContentStore contentStore = null;
        String name_ = "";
        // Iterates the in-memory list, which stays in step with the file because each add or
        // remove rewrites it.
        for (int i = 0; i < m_ServantList.size(); i++)
        {
            name_ = (String) m_ServantList.get(i);

            N2BB_LogClient.instance().debug(myClass,myMethod,
                                            "restoring Servant Ref: OID=<" + name_
                                            + ">");

            try
            {
                contentStore = FileSystemContentStoreHelper
                               .narrow(m_poa
                                       .create_reference_with_id(name_.getBytes(),
                                                                 "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContentStore:1.0"));
                ht.put(name_, contentStore);
            }
            catch (Exception ex)
            {
                N2BB_LogClient.instance().logStackTrace(myClass,myMethod,"",ex,3);
            }
        }
        N2BB_LogClient.instance().debug(myClass,myMethod, "Done reading " + m_ServantList.size()
                                        + " entries into the hash table--->" + ht.size() + "***");
        return ht;
    }

    /**
     * Adds a servant to the persistent servant list.
     *
     * @param  name a String that represent the Object ID.
     * @return  a status flag that indicates the success of the operation.
     */
    private boolean addPersistentServant(String name)
    {
        // Duplicate names are not checked, so writing a new servant twice with the same OID lists
        // it twice; the table in getServants then holds it once.
        m_ServantList.addLast(name);
        WriteServantList();
        return true;
    }

    /**
     * Removes a servant from the persistent servant list.
     *
     * @param  name a String that represent the Object ID.
     * @return  a status flag that indicates the success of the operation.
     */
    private boolean removePersistentServant(String name)
    {
        m_ServantList.remove(name);
        WriteServantList();
        return true;
    }

    /**
     * Writes the servant list to its file, or deletes the file when the list is empty.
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
            // When the list is empty the file is removed so the constructor later starts with a
            // fresh list; the stream opened just above has already created or truncated that file.
            if (m_ServantList.isEmpty())
            {
                N2BB_LogClient.instance().debug(myClass, myMethod, "Empty Servant List, deleting the ServantList File");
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
               N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Error opening output file" + filename, io, 3);
        }
    }
}
