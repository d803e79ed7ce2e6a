/*
 * Implements a CORBA terminal servant that hands most equipment data (name, administrative state,
 * customer, purchases, provisioning, timestamps, change flags) to an Equipment_impl delegate, but
 * keeps the operational state itself. The constructor checks the servant name, builds the delegate
 * and, on the first construction in the process, finds the shared TerminalFactory through the
 * naming service. provision and destroy change the administrative and operational state, then
 * publish three structured events (administrative, operational, provisioning) through the local
 * TerminalFactory_impl, so setMyFactory or RestoreRefs must run before either is called. SaveRefs
 * must run before serialization and RestoreRefs after it, because the factory references and
 * operational state are transient and the state travels as a string.
 */
package com.quaradex.isa.EquipmentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionGateway;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.pbi.pbiSms;

import java.io.Serializable;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * Serializable with transient references: after deserialization m_myFactory, m_OperationalState
 * and m_bDestroySuccess are null or false until RestoreRefs fills them. The static
 * m_TerminalFactory is never part of the serialized form.
 */
public class Terminal_impl extends TerminalPOA implements Serializable {
    
    // Utility implementation class
    private Equipment_impl m_equipment = null;
    
    // Factory for the Terminal class
    private static transient TerminalFactory m_TerminalFactory = null;
    
    // The my factory class for myself
    private transient TerminalFactory_impl m_myFactory = null;
    
    /**
     * Transient, so SaveRefs copies it into m_OperationalState_str and RestoreRefs rebuilds it
     * from that string; getOpState reads this field, not the delegate's.
     */
    private transient OperationalState m_OperationalState = null;
    
    // a temporary place to save the OperationalState 
    // during serialization process
    private String m_OperationalState_str = null;
    
    private static pbiSms sms = null;
    
    boolean dirty;
    
    // name context of the factory 
    private String nameContext = null;
    
    // name of the factory 
    private String factoryName = null;
    
    // whether the last destroy of this object completed
    private transient boolean m_bDestroySuccess = false;
    
    private static final String myClass = "Terminal";
    
    /**
     * Stringified object reference used as the event source in every event that provision and
     * destroy build; it starts empty until setMyIOR stores a value.
     */
    String m_sMyIOR = "";

    /** Creates a new instance of Terminal */
    public Terminal_impl(ORB orb, POA poa, String strName)
    throws UnspecifiedException {
        String myMethod = "Terminal_impl";
        
        // A blank name is rejected before anything is built; for example "   " trims to "" and
        // throws UnspecifiedException with cc_No.
        if ( (strName == null) || strName.trim().equals("")) {
            String errMsg = "Servant name required";
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
            throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
        }
        
        // The delegate gets the same ORB, POA and name, and name() later reads the name back from
        // it.
        m_equipment = new Equipment_impl(orb, poa, strName);
        
        // A new terminal starts in os_Created, which getEquipmentProvisioning treats, together
        // with as_Unprovisioned, as not yet provisioned.
        m_OperationalState = OperationalState.os_Created;
        
        // Any failure while reading the naming settings is logged and rethrown as
        // UnspecifiedException, so the constructor reports a single exception type.
        try {
	        // Getting the name context of the factory  
	        nameContext = TerminalServer.returnNameContext();
	   
	        // Getting the factory name
	        factoryName = TerminalServer.returnFactoryName();	       
	    }
        catch (Exception excp) {
	        String errMsg = "Exception while getting settings value from TerminalServer: "+excp.getMessage();
	        N2BB_LogClient.instance().logMessage (myClass, "Terminal_impl", errMsg, 3);
	        throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
        }
	    
	    // The factory reference is static, so the naming lookup runs only while it is still null,
	    // which is normally for the first terminal built in the process.
	    if (m_TerminalFactory == null) {
	        try {
	            // get the factory reference
	            String[] strFullPath = {nameContext, factoryName};
	            org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
	            // narrow turns the generic object into a TerminalFactory; a reference of the wrong
	            // type raises a CORBA SystemException, which the second catch logs as a failed
	            // narrow.
	            m_TerminalFactory = TerminalFactoryHelper.narrow(factoryObj);
	            
	            // Set the Equipment Factory object
	            m_equipment.theEquipmentFactory(m_TerminalFactory);
	        }
	        catch (NotFound nfExp) {
	            // log an error 
	            String sErr = "In Terminal ctor,  NotFound exception while trying to get " +
	            "TerminalFactory : " + nfExp.getMessage();
	            // The catches run from specific to general: a naming NotFound, then CORBA system
	            // errors, then anything else. Each is logged and rethrown as UnspecifiedException
	            // with cc_No.
	            N2BB_LogClient.instance().LogNotFound(myClass, "Terminal_impl",  "CosNaming.NamingContextPackage: " + nfExp.getMessage());
	            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	        }
	        catch (SystemException se) {  
	            // log an error 
	            String sErr = "In Terminal ctor, system exception while trying to get " +
	            "TerminalFactory : " + se.getMessage();
	            N2BB_LogClient.instance().LogNarrowFailed(myClass, "Terminal_impl", "TerminalFactory", se.getMessage());
	            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	        }
	        catch (Exception ex) {
	            // log an error 
	            String sErr = "In Terminal ctor, general exception while trying to get " +
	            "TerminalFactory : " + ex.getMessage();
	            N2BB_LogClient.instance().LogNarrowFailed(myClass, "Terminal_impl", "TerminalFactory", ex.getMessage());
	            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	        }
	    }
    }
    
    ///////////////////////////// CORBA.SME.IStandardImpl.interfaces /////////////////////////////
    public String name() {
         
        return m_equipment.name();
    }

    
    public void setAdminState(AdministrativeState value) 
    throws InvalidStateChange, UnspecifiedException {
        
        m_equipment.setAdminState(value);
    }
    
    
    public AdministrativeState getAdminState() 
    throws UnspecifiedException {
        
        return m_equipment.getAdminState();
    }
    
    
    public OperationalState getOpState () 
    throws UnspecifiedException {
        
        // Returns this class's own field, which can be null after RestoreRefs if the saved string
        // was null.
        return m_OperationalState;
    }
    
    
    public void provisioningGui(StringHolder strHolder)
    throws NoGuiProvisioned {
        
        String strName = getClass().getName();
        // Example: "com.quaradex.isa.EquipmentModule.Terminal_impl" is cut at its last underscore,
        // giving "com.quaradex.isa.EquipmentModule.TerminalProvisioningApplet".
        int iIdx = strName.lastIndexOf("_");
        
        // Now return the name of the service class without the imp
        strHolder.value = strName.substring(0, iIdx) + "ProvisioningApplet";
    }
    
    
    /**
     * Runs in a fixed order: administrative state to out of service, operational state to
     * destroyed, rebuild the reference from the name, publish three events, remove the reference
     * from the factory, then set the success flag.
     */
    public void destroy()
    throws UnspecifiedException {
        
       String myMethod = "destroy";
       String servantName = name();
        
       // in case previous destroy operation was unsuccessful; means
       // the boolean is not reset, so set it to false before trying again
       m_bDestroySuccess = false;
       
       try {
            // If the administrative change fails, the method throws before the operational state
            // or any event is touched.
            setAdminState(AdministrativeState.as_OutOfService);
       }
       catch (InvalidStateChange isch) {   
           N2BB_LogClient.instance().LogInvalidStateChange(myClass, "destroy", "destroy", 
                   "Administrative", "as_OutOfService");
            throw new UnspecifiedException(isch.message, CompletionCode.cc_No);
       }
       catch (UnspecifiedException ue) {
           String errMsg = "Exception UnspecifiedException occured while " +
               "changing Admin state of " +servantName;
           N2BB_LogClient.instance().logMessage(myClass, "destroy", errMsg, 3);
           throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
       }
       
        // Now the operational state updates
        m_OperationalState = OperationalState.os_Destroyed;
        
        // deactivate the servant and destroy the servant
        Terminal qam_ior = null;
        
        try {
             // Builds the reference from the POA using the name's bytes as the object id and the
             // Terminal repository id. No servant lookup is done, so the reference matches the one
             // the factory holds only if that one was made the same way.
             qam_ior =  TerminalHelper.narrow(ServantBase_impl.m_poa.create_reference_with_id(
                   (name()).getBytes(), "IDL:isa.quaradex.com/EquipmentModule/Terminal:1.0"));
           
        }
        catch(Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, "destroy", "Destroy failed "+ex.getMessage(), 3);
            throw new UnspecifiedException(ex.getMessage(), CompletionCode.cc_No);
        }
        
        String objIOR = ServantBase_impl.m_orb.object_to_string(qam_ior);  
        if( m_sMyIOR == null )
           setMyIOR(objIOR);
           
        // send the administrative/operational state events before removing the servant
	    
	    String eventName = servantName+"_asOutOfService";
	    
	    StructuredEvent adminStructEvent = 
	             NotificationEvent.returnAdminEventStruct(ServantBase_impl.m_orb, m_sMyIOR, eventName, getAdminState());
	    // m_myFactory must already be set through setMyFactory or RestoreRefs; a null value fails
	    // here with a NullPointerException, after the state changes above have already been made.
	    m_myFactory.publish(adminStructEvent);
	    N2BB_LogClient.instance().LogAdministrativeStateChanged(myClass, "destroy", eventName, "destroy");
	   
	    eventName = servantName+"_osDestroyed";
	    
	    StructuredEvent operStructEvent = 
	             NotificationEvent.returnOperEventStruct(ServantBase_impl.m_orb, m_sMyIOR, eventName, getOpState());
	    m_myFactory.publish(operStructEvent);
	    N2BB_LogClient.instance().LogOperationalStateChanged(myClass, "destroy", eventName, "destroy");
	   
	    eventName = servantName+"_destroy";
	    
	    StructuredEvent provStructEvent = 
	             NotificationEvent.returnProvisionEventStruct(ServantBase_impl.m_orb, m_sMyIOR, eventName);
	    m_myFactory.publish(provStructEvent);
	    N2BB_LogClient.instance().LogProvisioningStateChanged(myClass, "destroy", eventName,"destroy");   
              
       // The success flag is set only when this block ends without an exception, and that includes
       // the case where the factory is null and only a log entry is written.
       try {
	            // remove my object reference from TerminalFactory::byObj.
	            System.out.println("calling removeServant on m_TerminalFactory");
	            
	            if( m_TerminalFactory != null )
	               m_TerminalFactory.removeServant(qam_ior);
	            else
	               N2BB_LogClient.instance().LogIsNull(myClass, "destroy", "m_TerminalFactory", "destroy");   
	           
	            // set m_bDestroySuccess boolean to true to unlock the equipment
	            m_bDestroySuccess = true;
            }        
        catch(ServantNotFound ex) {
            N2BB_LogClient.instance().LogNotFound(myClass, "destroy", servantName);                   
            throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
        }
        catch(UnspecifiedException ex) {
            N2BB_LogClient.instance().logMessage(myClass, "destroy", ex.message, 3);
            throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
        }
        catch(com.quaradex.isa.ServerModule.OutOfService ex) {
            N2BB_LogClient.instance().LogOutOfService(myClass, "destroy", servantName);       
            throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
        }
        catch(DestroyFailed ex) {
            String errMsg = "Destroy Failed for Terminal : "+servantName;
            N2BB_LogClient.instance().logMessage(myClass, "destroy", errMsg, 3);
            throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
        }
     
   }
   
   
   public void statusGui(StringHolder strHolder)
   throws NoGuiProvisioned,  UnspecifiedException {
       
        String strName = getClass().getName();
        // Same cut as provisioningGui; for example
        // "com.quaradex.isa.EquipmentModule.Terminal_impl" becomes
        // "com.quaradex.isa.EquipmentModule.TerminalStatusApplet". A class name without an
        // underscore gives -1 here and substring throws.
        int iIdx = strName.lastIndexOf("_");
        
        strHolder.value = strName.substring(0, iIdx) + "StatusApplet";        
   }
   
   ///////////////////////////// IPerformance.interfaces /////////////////////////////
   
    /** Get the timestamp for when this data was created */
    public void getCreateTime(LongHolder createTime)
    throws UnspecifiedException, Unimplemented {
        
        m_equipment.getCreateTime(createTime);
    }
    
    /** Get the timestamp for when this data was last updated */
    public void getLastModifiedTime(LongHolder lastModifiedTime)
    throws UnspecifiedException, Unimplemented {
        
        m_equipment.getLastModifiedTime(lastModifiedTime);
    }

    ///////////////////////////// IEquipment.interfaces /////////////////////////////
    /** The equipment factory */
    public EquipmentFactory theEquipmentFactory() {
        // Returns the static factory reference that every Terminal_impl shares, not a per-instance
        // value.
        return m_TerminalFactory;
    }
    
    /**
     * The cast throws ClassCastException for any factory that is not a TerminalFactory. The field
     * is static, so the new value applies to every instance, while only this instance's delegate
     * is marked dirty.
     */
    public void theEquipmentFactory(EquipmentFactory value)  {
        // set the derived class object
        m_TerminalFactory = (TerminalFactory) value;
        
        // mark the equipment as changed
        m_equipment.setDirty(true);
    }
    
    /** The Customer */
    public Customer theCustomer() {
        return m_equipment.theCustomer();
    }
    
    public void theCustomer(Customer value) {
        m_equipment.theCustomer(value);
    }
    
    public Customer returnCustomer()
    throws CustomerNotFound, UnspecifiedException, 
    OutOfService, BillingDown {
        
        String terminalName = name();
        String myMethod = "returnCustomer";
        
        // Only os_InService passes; os_Created, os_Destroyed, os_OutOfService and a null state all
        // throw OutOfService.
        if (getOpState() != OperationalState.os_InService) {
            String errorMsg = terminalName+" is out of service";
            N2BB_LogClient.instance().LogOutOfService(myClass, "returnCustomer", terminalName);
            throw new com.quaradex.isa.ServerModule.OutOfService(errorMsg,
            com.quaradex.isa.ServerModule.CompletionCode.cc_No);
        }
        
        return m_equipment.returnCustomer();
    }
    
    public Purchase[] aPurchase() {
        return m_equipment.aPurchase();
    }
    
    public void aPurchase(Purchase[] value) {
        m_equipment.aPurchase(value);
    }
    
    /**
     * Lets the delegate provision first, then sets the administrative state, moves the operational
     * state to os_InService and publishes the administrative, operational and provisioning events
     * in that order.
     */
    public void provision(EquipmentProvisioning equipmentProvisioning, AdministrativeState adminState)
    throws UnspecifiedException, InvalidStateChange, 
    ProvisioningFailed, BillingDown {
        
        String myMethod = "provision";
        String servantName = name();
        
        // If the delegate throws, the method stops here and neither state changes nor any event is
        // published.
        m_equipment.provision(equipmentProvisioning, adminState);
        
        m_equipment.setAdminState(adminState);
        m_OperationalState = OperationalState.os_InService;
        
        try {
	   	    N2BB_LogClient.instance().logMessage(myClass, myMethod, "About to get the IOR of the terminal", 9);	   	    
	     }
	     catch ( Exception ex ) {
	        N2BB_LogClient.instance().logMessage(myClass, myMethod, "While trying to get the IOR :"+ex.getMessage(), 3);
	        throw new UnspecifiedException("While trying to get the IOR :"+ex.getMessage(), CompletionCode.cc_No);
	     }
	     N2BB_LogClient.instance().logMessage(myClass, myMethod, "Going to use m_sMyIOR of the terminal ", 9);	   	    
	     String eventName = servantName+"_asInService";

	     StructuredEvent adminStructEvent = 
               NotificationEvent.returnAdminEventStruct(ServantBase_impl.m_orb,m_sMyIOR,eventName, adminState);
	     // Goes through getMyFactory, which returns null unless setMyFactory or RestoreRefs has
	     // run.
	     getMyFactory().publish(adminStructEvent);
	     N2BB_LogClient.instance().LogAdministrativeStateChanged(myClass, myMethod, eventName, "provision");
	   
	     eventName = servantName+"_osInService";
	     
	     m_OperationalState = OperationalState.os_InService;
	     
	     StructuredEvent operStructEvent = 
	         NotificationEvent.returnOperEventStruct(ServantBase_impl.m_orb,m_sMyIOR, eventName, m_OperationalState);
	     getMyFactory().publish(operStructEvent);
	     N2BB_LogClient.instance().LogOperationalStateChanged(myClass,myMethod, eventName, "provision");
	   
	     eventName = servantName+"_provision";
	     
	     StructuredEvent provStructEvent = 
	         NotificationEvent.returnProvisionEventStruct(ServantBase_impl.m_orb,m_sMyIOR, eventName);
	     getMyFactory().publish(provStructEvent);
	     N2BB_LogClient.instance().LogProvisioningStateChanged(myClass,myMethod, eventName, "provision");
	     	     
    }
    
    public void getEquipmentProvisioning (EquipmentProvisioningHolder theEquipmentProvisioning,
    AdministrativeStateHolder theAdministrativeState, OperationalStateHolder theOperationalState )
    throws UnspecifiedException, ServantNotProvisioned, BillingDown {
        
        String myMethod = "getEquipmentProvisioning";
        String servantName = name();
        
        N2BB_LogClient.instance().LogMethodEntry(myClass, "getEquipmentProvisioning");
        // when service is not provisioned yet, throw this exception
        if (getAdminState() == AdministrativeState.as_Unprovisioned
        && getOpState() == OperationalState.os_Created) {
            
            String sMsg = "Equipment not provisioned yet < "+servantName+">";
            N2BB_LogClient.instance().LogNotProvisioned(myClass, "getEquipmentProvisioning",servantName, "getEquipmentProvisioning");
            throw new ServantNotProvisioned(sMsg, CompletionCode.cc_No);
        }
        
        theOperationalState.value = getOpState();
        
        m_equipment.getEquipmentProvisioning(theEquipmentProvisioning, theAdministrativeState, theOperationalState);
        // Written again after the delegate call, so whatever the delegate puts in the operational
        // holder is replaced by this class's own state.
        theOperationalState.value = m_OperationalState;
    }
    
    /**
     * Stores the provisioning and marks the terminal in service directly, without changing the
     * administrative state or publishing any event, unlike provision.
     */
    public void theEquipmentProvisioning(EquipmentProvisioning value) {
        m_equipment.theEquipmentProvisioning(value) ;
        m_OperationalState = OperationalState.os_InService;
    }
    
    public EquipmentProvisioning theEquipmentProvisioning() {
        return m_equipment.theEquipmentProvisioning();
    }
    
    /**
     * Sessions and the session gateway are not kept here: both getters return null and both
     * setters ignore their argument.
     */
    public Session[] aSession() {
        return null;
    }
    
    public void aSession(Session[] value) {
        return ;
    }
    
    public SessionGateway theSessionGateway() {
        return null;
    }
    
    public void theSessionGateway(SessionGateway value) {
        return ;
    }
    
    /**
     * Must be called before provision or destroy, since both publish through this factory.
     */
    public void setMyFactory(TerminalFactory_impl myfactory) {
        m_myFactory = myfactory;
    }
    
    public TerminalFactory_impl getMyFactory() {
        return m_myFactory;
    }
    
    // these methods need not be part of IStandard interface
    // but the data must be persistent in DB
    // so this class must implement our own persist methods
    public void setChangedFlag(boolean value) {
        // The changed and dirty flags live in the delegate, so each of these four accessors reads
        // or writes the delegate's value.
        m_equipment.setChangedFlag(value);
    }
    
    public boolean getChangedFlag() {
        return m_equipment.getChangedFlag();
    }
    
    public void setDirty(boolean value) {
        m_equipment.setDirty(value);
    }
    
    public boolean getDirty() {
        return m_equipment.getDirty();
    }
    
    public void setCBIEqVOInfo(CBIEquipmentVO eqVO) {
        m_equipment.setCBIEqVOInfo(eqVO);
    }
    
    /** This method returns the EquipmentProvisioning IDL struct
     * filled with the data members
     */
    public EquipmentProvisioning getEquipmentInfo() {
        return m_equipment.getEquipmentInfo();
    }
    
    /* This method saves the references for our servants before the story
     * is deactivated
     */
    public void SaveRefs() {
        
        // saved Operational State since we are not using Operational State of Equipment_impl
        OperationalState op = m_OperationalState;
        // Maps each of the four known states to its constant's name so that RestoreRefs can
        // compare the strings exactly; null stays null.
        if( op == null )   
            m_OperationalState_str = null;
        else if( op == OperationalState.os_Created)   
            m_OperationalState_str = "os_Created";
        else if( op == OperationalState.os_InService)   
            m_OperationalState_str = "os_InService";
        else if( op == OperationalState.os_Destroyed)   
            m_OperationalState_str = "os_Destroyed";
        else if( op == OperationalState.os_OutOfService)   
            m_OperationalState_str = "os_OutOfService";
        
        // Called after the local state is saved, so the delegate can save its own references as
        // well.
        m_equipment.SaveRefs();
    }
    
    /* This method restores the references for our servants before the story
     * is activated
     */
    public void RestoreRefs(TerminalFactory_impl terminalFactImpl, 
            TerminalFactory terminalFactRef, 
            POA terminalPOA) {
        // restore myfactory
        m_myFactory = terminalFactImpl;
        
        // Static field: restoring any one terminal resets the factory reference seen by all
        // instances.
        m_TerminalFactory = terminalFactRef;
        
        // restore master copy of poa
        m_equipment.m_base.m_poa = terminalPOA;
        
        // restore Operational State since we are not using that of Equipment_impl
        if( m_OperationalState_str == null )   
            m_OperationalState = null;
        else if( m_OperationalState_str.equals("os_Created") )   
            m_OperationalState = OperationalState.os_Created;
        else if( m_OperationalState_str.equals("os_InService") )   
            m_OperationalState = OperationalState.os_InService;
        else if( m_OperationalState_str.equals("os_Destroyed") )   
            m_OperationalState = OperationalState.os_Destroyed;
        else if( m_OperationalState_str.equals("os_OutOfService") )   
            m_OperationalState = OperationalState.os_OutOfService;
        
        // Called after the factory, POA and state are back in place, so the delegate restores with
        // the POA already set.
        m_equipment.RestoreRefs();
    }
    
    /** Tells whether the last destroy of this object completed */
    public boolean wasDestroySuccessful(){
        // False until a destroy call reaches its final step, reset to false at the start of each
        // destroy, and false again after deserialization because the field is transient.
        return m_bDestroySuccess;
    }
    
    /**
     * Stores the reference string used as the event source by provision and destroy.
     */
    public void setMyIOR(String sIOR){
        m_sMyIOR = sIOR;
    }
    
    public String getMyIOR(){
        return m_sMyIOR;
    }
    
}
