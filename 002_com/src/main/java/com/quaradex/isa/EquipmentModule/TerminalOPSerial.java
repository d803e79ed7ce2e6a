package com.quaradex.isa.EquipmentModule;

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
 * This class is the class that does the actual Serialized file operations.
 * <P>
 * It implements two interface methods:
 * <UL>
 * <LI>WriteObject
 * <LI>ReadObject
 * </UL>
 * <P>
 * It also extends OPSerialBase implements three other methods:
 * <UL>
 * <LI> Delete Object
 * <LI> Exists
 * <LI> GetServants
 * </UL>
 */


public class TerminalOPSerial extends OPSerialBase {

    /**
     * A terminal's file is baseDir + prefix + OID. For example, OID "T1" gives
     * ".../Terminal/_Persistent_T1".
     */
    private static String filePrefix = "_Persistent_";	
    private String baseDir ;
    private POA m_poa;
    private LinkedList m_ServantList = null;
    private static final String myClass = "TerminalOPSerial";

    /**
     * This sets the Base directrory for the Classes and stores the POA.
     * It reads in the ServantList, which has chronological information
     * about which Servants were stored.
     * @param _poa	The POA used to create Terminal references
     * @param sClient	The SClient used to find the serial base directory
     */
    public TerminalOPSerial(POA _poa, SClient sClient) {
        final String myMethod = "TerminalOPSerial";
        baseDir = getSerialBaseDir(sClient) + "/" + "Terminal" + "/";
        N2BB_LogClient.instance().debug(myClass, myMethod,"TerminalOPSerial constructor");
        m_poa = _poa;
        File datadir = new File(baseDir);
        if(!datadir.isDirectory())
        {	
            N2BB_LogClient.instance().debug(myClass, myMethod,"creating directory "+baseDir);
            // mkdir creates only the last directory level, and its result is not checked.
            datadir.mkdir();
        }
        // Read in the Servant list if present
        m_ServantList = readServantList(baseDir+"ServantList");
        if(m_ServantList == null)
        {
            m_ServantList = new LinkedList();
        }
    }

    /**
     * Serializes and stores the state of the serializable object
     * in a file in a known directory on the platform.
     * The serialized file has the name (prefix + OID), where the prefix
     * currently is "_Persistent_".
     * @param _terminal The Terminal_impl instance.
     * @param oid The String OID of the instance
     * @param new_flag True if this is a new object, which is then added to the servant list.
     * @return boolean Success or failure of write operation.
     */
    public boolean WriteObject(Terminal_impl _terminal, byte[] oid, boolean new_flag) {
        final String myMethod = "WriteObject";
        String name = new String(oid);
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, name);
        File datadir = new File(baseDir);
        // The directory is checked again on each write, in case it was removed after construction.
        if(!datadir.isDirectory())
        {	
            N2BB_LogClient.instance().debug(myClass, myMethod,"creating directory "+baseDir);
            datadir.mkdir();
        }
        String filename = baseDir + filePrefix + new String(oid);
        try {

            File f = new File(filename);
            // Each write replaces the whole file with the current state.
            FileOutputStream fout = new FileOutputStream(f);
            ObjectOutputStream out = new ObjectOutputStream(fout);
            out.writeObject(_terminal);
            out.close();
        } catch(IOException io) { 
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod,"Error opening output file" +filename,
            io,3);
            return false;
        }
        // Only new objects are appended, so repeated updates don't add duplicate list entries.
        if (new_flag) {
            addPersistentServant(new String(oid));
        }
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return true;
    }

    /**
     * Deserializes the object from the file that is specified
     * by the input parameter, an OID.
     * @param oid The String OID of the particular object that is to be
     * recreated.
     * @return Terminal_impl The object that has been deserialized
     */
    public Terminal_impl ReadObject(byte[] oid) {
        final String myMethod = "ReadObject";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        String filename = baseDir + filePrefix + new String(oid);
        N2BB_LogClient.instance().debug(myClass, myMethod, "filename = " + filename);
        Terminal_impl terminal = null;
        try {
            File f = new File(filename);
            // A missing file fails activation with OBJ_ADAPTER rather than returning null.
            if (f.exists() == false) {
                throw new OBJ_ADAPTER("file does not exist, Failed to activate");
            }

            N2BB_LogClient.instance().debug(myClass, myMethod, "Unserializing the Terminal object " + filename);
            FileInputStream f_in = new FileInputStream(f);
            // Read object 
            if(f_in.available() > 0)
            {
                ObjectInputStream in = new ObjectInputStream(f_in);
                // Read an object		
                terminal = (Terminal_impl)in.readObject();
                in.close();			
            }

            f_in.close();

            if(n2bbDebug.enabled())
                N2BB_LogClient.instance().debug(myClass, myMethod,"AOM: Adding the object to the AOM");
        }
        catch(IOException io){
            N2BB_LogClient.instance().error(myClass, myMethod, "File seems corrupt");
            throw new OBJ_ADAPTER("Failed to activate");
        }
        catch(ClassNotFoundException c){
            N2BB_LogClient.instance().error(myClass, myMethod,"Could not read object from file, class not found!");			throw new OBJ_ADAPTER("Failed to activate");
        }
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return terminal;
    }

    /**
     * Interface method implementation that deletes the persistent servant.
     * The serialized file is deleted and the servant is removed from the
     * servant list.
     * @param oid The String OID of the persistent servant.
     * @returns boolean Success 
     */
    public boolean DeleteObject(byte[] oid)
    {
        final String myMethod = "DeleteObject";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
        String filename = baseDir + filePrefix + new String(oid);
        File f = new File(filename);
        // A missing file is ignored. The list entry is still removed, and the method always
        // returns true.
        if(f.exists()) f.delete();
        // Remove it from the servants List
        removePersistentServant(new String(oid));
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return true;
    }

    /**
     * Interface method implementation that checks for the a persitent
     * servant in the Persistence layer. Currently this is implemented
     * by checking for the file, with a specific name in the known 
     * directory.
     * @param oid The String OID of the persitent servant.
     * @returns boolean Success 
     */
    public boolean exists(byte[] oid) {
        String filename = baseDir + filePrefix + new String(oid);
        File f = new File(filename);
        if(f.exists()) return true;
        return false;
    }

    /**
     * Interface method imlementation
     * This is the most important method as it aids recovery of servants
     * It takes the String servantNames from the servant list read in
     * by the constructor and creates persitent
     * references for them and stores in a Hashtable as a (key,value)
     * pair. The key is the same as the servantName.
     */

    public Hashtable getServants() { 
        final String myMethod = "getServants";
        Hashtable ht = new Hashtable();
        Terminal terminal = null;

        // The list is walked in write order, but the Hashtable returned keeps no order.
        for(int i = 0; i< m_ServantList.size();i++)
        {
            String name_ = (String)m_ServantList.get(i);
            N2BB_LogClient.instance().debug(myClass, myMethod, "restoring Servant Ref: OID=<" + name_ + ">");
            try {
                terminal =
                    TerminalHelper.narrow( 
                    m_poa.create_reference_with_id(name_.getBytes(), 
                                                        "IDL:isa.quaradex.com/EquipmentModule/Terminal:1.0"
                                                        )
                );
                // Store the reference under its servant name
                ht.put(name_, terminal);
            }
            catch(Exception ex){ N2BB_LogClient.instance().logStackTrace(myClass, myMethod,"", ex,3);}
        }
        return ht;
    }

    /**
     * The chronological info about the servants is stored away
     * in a file called ServantList, where only the servantName is
     * stored for start time recovery.
     * The linked list servantsList is writen
     * to the servantslist flat file.
     */
    private boolean addPersistentServant(String name) {	
        m_ServantList.addLast(name);
        WriteServantList();
        return true;
    }


    private boolean removePersistentServant(String name) {
        // LinkedList.remove drops only the first matching entry.
        m_ServantList.remove(name);
        WriteServantList();
        return true;
    }

    /**
     * The ServantList contains a chronological list of the servants that 
     * have been stored. This 'file' lets us recover them in time order.
     * If the list is empty, the file is deleted instead.
     */
    private void WriteServantList()
    {
        final String myMethod = "WriteServantList";
        String filename = baseDir + "ServantList";
        try {

            File f = new File(filename);
            // Opening the stream creates or truncates the file before the emptiness check, so the
            // empty case closes it and then deletes it.
            FileOutputStream fout = new FileOutputStream(f);
            ObjectOutputStream out = new ObjectOutputStream(fout);
            N2BB_LogClient.instance().debug(myClass, myMethod,"writing ServantList to "+filename);
            if(! m_ServantList.isEmpty())
            {
                out.writeObject(m_ServantList);
                out.close();
            }
            else{
                N2BB_LogClient.instance().debug(myClass, myMethod,"Empty Servant List, deleting the ServantList File");
                out.close();
                f.delete();
                return;
            }
        }
        catch(IOException io) { 
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod,"Error opening output file" +filename,
            io,3);
        }
    }
}
