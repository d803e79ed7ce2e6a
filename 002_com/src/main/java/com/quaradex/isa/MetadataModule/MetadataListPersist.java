package com.quaradex.isa.MetadataModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OPBase;

import java.util.Hashtable;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 *  MetadataListPersist will be set up according to the properties from the SClient passed
* thru the constructor.  The property n2bb.bms.PersistMethod will have a value of ORACLE or
* SERIAL.  According to the value this class will instantiate an instance of the proper persistence
* class.
 *
 */
public class MetadataListPersist extends OPBase {

// Properties
    private MetadataListOPSerial  sb      = null;  // for serial persistence
    /**
     * Only one of sb and sb_ora is created by the constructor; m_type records which, and the other
     * stays null.
     */
    private MetadataListOPOra     sb_ora  = null;

    private final static String myClass = "MetadataListPersist";
    private String m_type;
    MetadataListFactory_impl m_mdlFactoryImpl;
    MetadataListFactory m_mdlFactoryRef;
    POA m_mdlPOA;
    ORB m_orb;

    /**
     * Constructor
     * @param orb The ORB passed from the server.
     *
     * @param mdlPOA The POA passed from the server.
     *
     * @param sClient An object of type SClient that includes all of the properties
     * used by the server.
     *
     * Will have persistence defined in the properties.
     *
     */
    public MetadataListPersist(ORB orb, POA mdlPOA, SClient sClient){

        m_orb     = orb; 
        m_mdlPOA  = mdlPOA;
        // myMethod is unused here; log calls in the constructor pass myClass as both class and
        // method name.
        final String myMethod = myClass;

        // Serial is the fallback: it stays in place when the property lookup throws NotFound,
        // InvalidName or anything else.
        String m_PersistMethod = "serial";  // assume serial persistence
        try {
            // Read the value of property determining how MetadataList instances will be persisted.
            m_PersistMethod = sClient.getString("n2bb.bms.PersistMethod");
        } catch (NotFound nf) {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myClass, 1, nf.name);
            String errMsg = "PersistMethod Property Not Found, using serial";
            N2BB_LogClient.instance().logMessage(myClass, myClass, errMsg, 3);
        } catch (InvalidName in) {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myClass, 2, in.name);
            String errMsg = "PersistMethod Invalid Property Name n2bb.bms.PersistMethod"; 
            N2BB_LogClient.instance().logMessage(myClass, myClass, errMsg, 3);
        } catch (Exception ex) {
            String errMsg = "PersistMethod, unable to get property n2bb.bms.PersistMethod"; 
            N2BB_LogClient.instance().logMessage(myClass, myClass, errMsg, 3);
        }

        // Matching ignores case, so "Serial" or "ORACLE" select the same backends; any other value
        // falls through to serial below.
        if(m_PersistMethod.compareToIgnoreCase("serial") == 0){
            N2BB_LogClient.instance().debug(myClass, myClass, "MetadataListPersist: using serial persistence");
            sb = new MetadataListOPSerial(m_mdlPOA, sClient); 
            // m_type is always set to one of these exact literals, which lets the later ==
            // comparisons work on the interned constants.
            m_type = "serial";
        } else if (m_PersistMethod.compareToIgnoreCase("oracle") == 0){
            N2BB_LogClient.instance().debug(myClass, myClass, "MetadataListPersist: using oracle persistence");
            sb_ora = new MetadataListOPOra(m_orb, m_mdlPOA, sClient);  
            m_type = "oracle";
        } else {
            String errMsg = "MetadataListPersist: unknown persistence method " + m_PersistMethod + ", using serial";
                N2BB_LogClient.instance().logMessage(myClass, myClass, errMsg, 3);
            sb = new MetadataListOPSerial(m_mdlPOA, sClient); 
            m_type = "serial";
        }
    } // end of constructor

    /**
     * This method sets the factory reference variables in the MetadataList recovery and persistence class
     *
     * @param mdlFactory_ MetadataListFactory_impl
     * @param mdlFactoryRef_ MetadataListFactory
     */
    public void setFactory(MetadataListFactory_impl mdlFactory_, MetadataListFactory mdlFactoryRef_){

        // Until this is called both references are null, so ReadObject must not restore refs or
        // consult the factory before setFactory runs.
        m_mdlFactoryImpl = mdlFactory_;
        m_mdlFactoryRef = mdlFactoryRef_;
    } // end of setFactory

    /**
     * This method persists an instance of a MetadataList
     * @param MetadataList_impl
     * @param byte[]
     * @param boolean
     * @return boolean
     */
    public boolean WriteObject(MetadataList_impl mdl, byte[] oid, boolean new_flag){

        final String myMethod = "WriteObject";

        boolean ret = true;

        // clear MetadataList impl refs before persisting
        mdl.SaveRefs();

        // If m_type matched neither literal, ret would stay true and the object would be logged as
        // written without being persisted.
        if (m_type == "serial")
            ret = sb.WriteObject(mdl, oid, new_flag);
        else if (m_type == "oracle")
              ret = sb_ora.WriteObject(mdl, oid, new_flag);

        // The dirty flag is cleared only after the backend reports success, so a failed write
        // leaves the object marked for another attempt.
        if(ret) {
            mdl.m_base.setDirty(false);
           N2BB_LogClient.instance().debug(myClass, myMethod, "Object <" + new String(oid) + "> written successfully");
        }
        else
           N2BB_LogClient.instance().error(myClass, myMethod, "FAILURE writting Object <" + new String(oid) + "> ");

        return ret;

    }// end of WriteObject

    /**
     * This method reads a MetadataList from oid
     *
     * @param  byte[]
     * @return MetadataList_impl
     * @exception OBJECT_NOT_EXIST
     */
    public MetadataList_impl ReadObject(byte[] oid){

        MetadataList_impl mdl = null;
        // oidStr is built up front so the OBJ_ADAPTER handler can look the id up by name in the
        // factory.
        String oidStr = new String(oid);
        final String myMethod = "ReadObject";

        try{
            // An unknown m_type leaves mdl null, which skips the restore step and returns null to
            // the caller.
            if(m_type == "serial")
                mdl = sb.ReadObject(oid);
            else if(m_type == "oracle")
                mdl = sb_ora.ReadObject(oid);
        }catch(OBJ_ADAPTER  coe){

           // see if the object is in the factoryImpl hash i.e. has been deleted
            try {
                // A successful find means the factory still knows the id, so the original
                // OBJ_ADAPTER is rethrown; only a missing name becomes OBJECT_NOT_EXIST.
                m_mdlFactoryImpl.find(oidStr);
            } catch (NameNotFound nnf) {
                // The object is not in the factory impl hash either,
                // must be a bad oid. Throw OBJECT_NOT_EXIST
               String sErr = "MetadataList Object doesn't exist <" + oidStr + "> : "+nnf.getMessage();
               N2BB_LogClient.instance().LogNotFound(myClass, myMethod, oidStr);
               throw new OBJECT_NOT_EXIST();
            } catch (Exception excp) {
                // Caught something unexpected, safe to send OBJ_ADAPTER 
                throw coe;
            }

            // object is in factoryImpl 
            throw coe;
        }

        if(mdl != null){
            // References dropped by SaveRefs are reattached to this factory and POA, and the
            // object starts clean because it matches the store.
            mdl.RestoreRefs(m_mdlFactoryImpl, m_mdlFactoryRef, m_mdlPOA);
            mdl.m_base.setDirty(false);
        }
        return mdl;

    }// end of ReadObject

    /**
     * This method deletes a object given the byte[].
     * @param oid byte[]
     */

    @Override
    public boolean DeleteObject(byte[] oid){

        final String myMethod = "DeleteObject";

        boolean ret = true;

        if(m_type == "serial")
            ret = sb.DeleteObject(oid);
        else if(m_type == "oracle")
            ret = sb_ora.DeleteObject(oid);
            // An unknown m_type deletes nothing and still reports success.
            String oidStr = "<" + new String(oid) + ">";

        if(ret)
           N2BB_LogClient.instance().debug(myClass, myMethod, "Persistence: deleted object ok, oid = " + oidStr);
        if(!ret)
           N2BB_LogClient.instance().error(myClass, myMethod, "Persistence: Failure deleting object, oid = " + oidStr);

        return ret;

    }// end of DeleteObject

    /**
     * This method checks to see if the oid exists.
     * @param oid byte[]
     * @return boolean
     */
    @Override
    public boolean exists(byte[] oid){

        if(m_type == "serial")
            return sb.exists(oid);
        else if(m_type == "oracle")
            return sb_ora.exists(oid);
        // With no matching backend every oid is reported as existing.
        return true;

    }// end of exists

    /**
     * getServants
     * @return Hashtable
     */
    @Override
    public Hashtable getServants(){

        // The final branch also goes to sb, which is null when oracle was chosen; in practice
        // m_type is always one of the two literals.
        if(m_type == "serial")
            return sb.getServants();
        else if(m_type == "oracle")
            return sb_ora.getServants();
        else //serial
            return sb.getServants();

    }// end of getServants

}  // end of Class
