package com.quaradex.isa.ServerModule;

import com.evtario.utils.N2BBDebug;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventComm.Disconnected;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * Base class which houses helper methods for use with all ISA derived ORB objects.
 */
public class ServantBase_ implements ServantBaseOperations{

    /**
     * Each instance gets a number from a static counter that is neither synchronized nor shared
     * with ServantBase_impl.
     */
    public ServantBase_() {
        super();
        init();
        m_iIdx = ++m_iCnt;
        N2BBDebug.log(1,"Servant Base Created : " + m_iIdx + " times");
    }

    public ServantBase_(ORB orb, String strName) {
        super();
        init();
        m_iIdx = ++m_iCnt;
        N2BBDebug.log(1,"Servant Base Created : " + m_iIdx + " times");
        //Assign name...
        if(strName == null || strName.trim().equals("")){
            //Just assign a Unique Name...
            try{
                m_strName = "Object_"
                            + m_iIdx
                            + "_on_"
                            + java.net.InetAddress.getLocalHost().getHostAddress()
                            + "_for_"
                ;
            }catch(Exception ex){
                N2BBDebug.logStackTrace(ex);
            }
        }else{
            m_strName = strName;
        }
        //Assign oRB.
        if(m_orb == null){ m_orb = orb;}
        //Assign POA
        if(m_poa == null){
            try{
                // On failure m_poa stays null, and the static destroy then throws a
                // NullPointerException.
                m_poa = POAHelper.narrow(
                        m_orb.resolve_initial_references("RootPOA")
                        );
            }catch(Exception ex){
                N2BBDebug.logStackTrace(ex);
            }
        }
    }

    private void init(){
        m_AdministrativeState = AdministrativeState.as_Unprovisioned;
        m_OperationalState = OperationalState.os_Created;
        m_strName = "Un_Named_Object";
    }


    private static POA m_poa= null;

    /**
     * Deactivates any servant in the shared root POA; POA errors are turned into unchecked
     * exceptions without a message.
     */
    public static void destroy(org.omg.PortableServer.Servant servant) {
        try {
            byte[] oid = m_poa.servant_to_id(servant);
            m_poa.deactivate_object(oid);
        }catch(WrongPolicy ex){
            throw new RuntimeException();
        }catch(ServantNotActive ex){
            throw new RuntimeException();
        }catch(ObjectNotActive ex){
            throw new RuntimeException();
        }
    }



    public String m_strName = null;
    public AdministrativeState m_AdministrativeState = null;
    public OperationalState m_OperationalState = null;
    public long m_lastModifiedTm=0;
    public long m_createdTm=0;

    public static ORB m_orb = null;
    /**
     * Static, so setting a push consumer on one servant changes it for every servant.
     */
    private static ProxyPushConsumer m_PushConsumr = null;

    //UID Generation Related.
    private static int m_iCnt = 0;
    private int m_iIdx = 0;

    /**
     * gets att name
     *
     * @return
    **/
    public String name() {
        return m_strName;
    } //name



    /**
     * gets provisioningGui
     *
     * @param strHolder
     @exception NoGuiProvisioned on provisioning errors.
    **/
    public void provisioningGui(org.omg.CORBA.StringHolder strHolder)  throws NoGuiProvisioned {
        throw new NoGuiProvisioned("","",CompletionCode.cc_No);
    } //provisiongGui


    public void destroy() {
        throw new RuntimeException("Not Implemetnted");
    } //destroy


    public void provision () {
        throw new RuntimeException("Not Implemetnted");
    } //provision

    /**
     * gets statusGui
     *
     * @param statusGui
     @exception NoGuiProvisioned on status provisioning errors.
    **/
    public void statusGui(org.omg.CORBA.StringHolder statusGui)   throws NoGuiProvisioned {
        throw new NoGuiProvisioned("","",CompletionCode.cc_No);
    } //statusGui

    /**
     * Sets push consumer.
     *
     * @param pc
    **/
    public void setPushConsumer(ProxyPushConsumer pc){
        m_PushConsumr=pc;
    } //setPushConsumer


    /**
     * Returns the push consumer.
     *
     * @return
    **/
    public ProxyPushConsumer getPushConsumer(){
        return m_PushConsumr;
    } //getPushConsumer

    /**
     * pushes an event to ch.
     *
     * @return 0 on success, 1 on failure
     * @param strEventName
    **/
    public synchronized int send (String strEventName){
        // Needs m_orb and the push consumer set first; a null consumer throws out of this method
        // rather than returning 1.
        org.omg.CORBA.Any any = m_orb.create_any();
        any.insert_string(strEventName);
        try {
            // Returns 0 on a delivered push, 1 when disconnected or on a CORBA system error.
            m_PushConsumr.push(any);
            return 0;
        }catch(Disconnected ex){
            N2BBDebug.logStackTrace(ex);
        }catch(SystemException ex){
            N2BBDebug.logStackTrace(ex);
        }
        return 1;
    } //send

    /*
     * Stores the Path to this servants location, in the
     * event that it needs to be removed from the
     * context.  Removing an object from the NC
     * requires that it's absolute name be known
     * (that is, from the root of the NC).
     *
     */
    private String[] m_strFullPath;
    public void setFullPath(String[] strFullPath){
        m_strFullPath=strFullPath;
    } //set Full path...
    public String[] getFullPath(){
        return m_strFullPath;
    } //get Full path...


    /**
     * sets adminState
     *
     * @param st
     @exception UnspecifiedException on admin state errors.
    **/
    public void setAdminState(AdministrativeState st) throws UnspecifiedException{
        m_AdministrativeState = st;
    } //setAdminState


    /**
     * gets adminState
     *
     * @return
     @exception UnspecifiedException on getting errors.
    **/
    public AdministrativeState getAdminState() throws UnspecifiedException{
        return m_AdministrativeState;
    } //getAdminState()


    /**
     * gets createdTm
     *
     * @param longHolder
     @exception UnspecifiedException on getting errors.
     @exception Unimplemented when not implemntated.
    **/
    public void getCreateTime(org.omg.CORBA.LongHolder longHolder) throws UnspecifiedException ,Unimplemented{
        longHolder.value=m_createdTm;
    } //getCreateTime


    /**
     * gets lastModifiedTm
     *
     * @param longHolder
     @exception UnspecifiedException on getting errors.
     @exception Unimplemented when not implemntated.
    **/
    public void getLastModifiedTime(org.omg.CORBA.LongHolder longHolder) throws UnspecifiedException, Unimplemented{
        longHolder.value=m_lastModifiedTm;
    } //getLastmodifiedTime


    /**
     * Gets the op state.
     *
     * @return
     @exception UnspecifiedException on getting errors.
    **/
    public OperationalState getOpState() throws UnspecifiedException{
        return m_OperationalState;
    } //getOpState
}
