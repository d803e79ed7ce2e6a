/*
 * Stores and restores Terminal servants by handing each call to one of two backends, a
 * serialized-file store or a database table, chosen by m_type. WriteObject, DeleteObject, exists
 * and getServants dispatch on that type. ReadObject instead asks the factory set through
 * setFactory to retrieve the servant. A successful write clears the terminal's dirty flag.
 */
package com.quaradex.isa.EquipmentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OPBase;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class TerminalPersist extends OPBase {

    /**
     * sb keeps objects in serialized files and sb_ora in a database table; only the one whose type
     * matches m_type is called.
     */
    private TerminalOPSerial sb=null;
    private TerminalOPOra sb_ora = null;
    private String m_type;
    TerminalFactory_impl m_terminalFactoryImpl;
    TerminalFactory m_terminalFactoryRef;
    POA m_terminalPOA;
    ORB m_orb;

    private static final String myClass = "TerminalPersist";
    public TerminalPersist(ORB orb, POA terminalPOA, SClient sClient) {
        m_orb = orb; m_terminalPOA = terminalPOA;
    }

    /**
     * ReadObject activates through the factory stored here, so this must be called before any
     * activation; until then the factory field is null, and the resulting exception is caught in
     * ReadObject, which returns null.
     */
    public void setFactory(TerminalFactory_impl terminalFactory_, TerminalFactory terminalFactoryRef_)
    {
        m_terminalFactoryImpl = terminalFactory_;
        m_terminalFactoryRef  = terminalFactoryRef_;
    }

    public boolean WriteObject(Terminal_impl terminal, byte[] oid, boolean new_flag) {
        final String myMethod = "WriteObject";
        N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, new String(oid));
        boolean ret = false;
        // SaveRefs runs before either backend serializes the terminal, so whatever state it
        // prepares is part of the stored bytes.
        terminal.SaveRefs();
        if (m_type == "serial") {
            ret = sb.WriteObject(terminal, oid, new_flag);
        } else if (m_type == "oracle") {
            ret = sb_ora.WriteObject(terminal, oid, new_flag);
        }
        // The dirty flag is cleared only when the backend reports success, so a failed write
        // leaves the terminal still marked as needing a save.
        if(ret) {
            //make sure we clear the flag
            terminal.setDirty(false);
            N2BB_LogClient.instance().debug(myClass, myMethod,"Object <" + new String(oid) + "> written successfully");
        } else { N2BB_LogClient.instance().debug(myClass, myMethod,"FAILURE writing Object <" + new String(oid) + "> ");
        }	
        N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
        return ret;
    }

    public Terminal_impl ReadObject(byte[] oid) {
        final String myMethod = "ReadObject"; 
        Terminal_impl terminal = null;
        String serName = new String(oid);
        try {
            N2BB_LogClient.instance().debug(myClass, myMethod,"Calling retrieve servant on factory for " +serName);
            // The backends are not read here; the factory's retrieveServant supplies the servant
            // for this OID string.
            terminal = m_terminalFactoryImpl.retrieveServant(serName);
            N2BB_LogClient.instance().debug(myClass, myMethod, "Servant retrieved : " + serName);
        }
        catch(NameNotFound nnf) {
            String errorMsg = "Caught RecordNotFound from SMS for Terminal: " + serName;
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errorMsg, nnf, 
            3);
        }
        catch(UnspecifiedException ue)
        {
            String errorMsg = " Caught UnspecifiedException for Terminal: " + serName;
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errorMsg, ue, 
            3);
        }
        catch(Exception ex)
        {
            String msg = "Error while reading object : " + serName;
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
        }
        // Null is returned whenever any exception was caught above; each one is logged with its
        // stack trace first.
        return terminal;
    }

    public boolean DeleteObject(byte[] oid) {
        final String myMethod = "DeleteObject";
        // ret starts false, so a type matching neither backend reports failure without touching
        // storage.
        boolean ret = false;
        if (m_type == "serial") {
            ret = sb.DeleteObject(oid);
        } else if (m_type == "oracle") {
            ret = sb_ora.DeleteObject(oid);
        }
        String oidStr = "<" + new String(oid) + ">";
        if (ret)
            N2BB_LogClient.instance().debug(myClass, myMethod, "Persistence: deleted object ok, oid = " + oidStr);
        if (!ret)
            N2BB_LogClient.instance().debug(myClass, myMethod,"Persistence: Failure deleting object, oid = "+ oidStr);
        return ret;
    }	

    public boolean exists(byte[] oid) { 
        if (m_type == "serial") {
            return sb.exists(oid);
        } else if (m_type == "oracle") {
            return sb_ora.exists(oid);
        }
        // With no recognized type, nothing is stored.
        return false;
    }

    public Hashtable getServants() { 
        if (m_type == "serial") {
            return sb.getServants();
        } else if (m_type == "oracle") {
            return sb_ora.getServants();
        }
        // When m_type matches neither backend, the servant list still comes from the
        // serialized-file store.
        return sb.getServants();
    }
}
