/*
 * Implements the Customer servant for a CORBA POA and keeps one customer's state, provisioning
 * data, equipment ids, authorizations and purchases. The constructor checks the name, builds a
 * ServantBase_impl that holds the name, admin state and dirty flag, and resolves the
 * CustomerFactory reference shared by all instances when it is still null. provision and
 * getProvisioning, when pbiEnable is set and the customer is flagged as changed, fetch the
 * customer record from the BillingGateway, copy it into m_CustomerProvisioning, and pass equipment
 * ids and authorizations to setAuthorizations. Admin state lives in m_base, while the operational
 * state is kept here and follows it; provision and destroy publish state-change events through the
 * owning CustomerFactory_impl. SaveRefs turns references and states into strings held in
 * non-transient fields, and RestoreRefs turns them back using the factory objects and POA it is
 * given.
 */
package com.quaradex.isa.CustomerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.BillingGatewayModule.BillingGateway;
import com.dormebex.openstream.BillingGatewayModule.CBICustomerVO;
import com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHolder;
import com.dormebex.openstream.BillingGatewayModule.CBIStatus;
import com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingHelper;
import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.EquipmentModule.EquipmentHelper;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.EquipmentModule.TerminalFactory;
import com.quaradex.isa.EquipmentModule.TerminalHelper;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseFactory;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * This class serves the Customer idl.  
 *
 * @see Customer
 */

public class Customer_impl extends N2BBCustomerPOA implements Serializable
{

   /**
    * Holds the servant name, administrative state, dirty flag and create/modify times; name,
    * getAdminState, getCreateTime and getLastModifiedTime all delegate to it. Mutators call
    * setDirty(true) on it after a change, against the setDirty(false) at the end of the
    * constructor.
    */
   public  ServantBase_impl   m_base=null; 
   private   static final String myClass = "Customer_impl";

   /**
    * Set from the constructor's name. It is the key passed to the billing gateway, the prefix of
    * every published event name and of SVOD purchase names, and it appears in log lines.
    */
   public String customerName = null;
   /**
    * Authorization strings for this customer. setAuthorizations fills it from billing data, and
    * getAuthorizations reloads it from the factory cache whenever it is null or empty. It is
    * transient, so it is not part of the serialized state.
    */
   public transient Vector m_authorizations = null;
   /**
    * Static, so one reference is shared by every Customer_impl. The constructor resolves it only
    * while it is null, which means only the first construction pays for the settings and naming
    * lookups. theCustomerFactory(value) and RestoreRefs overwrite it for all instances at once.
    */
   private static transient CustomerFactory m_CustomerFactory=null;
   /**
    * The local factory implementation. It publishes the events raised by destroy and provision,
    * resolves the purchase factory, and owns the authorization cache. It is set by setMyFactory,
    * setFactoryI or RestoreRefs, and it must be set before any of those paths run, because they
    * call through it directly.
    */
   private transient CustomerFactory_impl m_myFactory=null;
   /**
    * Resolved lazily by findEquipment on its first use, then reused for every later lookup.
    */
   private transient TerminalFactory m_TerminalFactory = null;
   /**
    * Equipment id strings taken from billing data. anEquipment() resolves each id into a Terminal
    * reference; setAuthorizations replaces the whole vector.
    */
   private transient Vector m_EquipmentsList = new Vector();
   /**
    * Purchase references, null until the first addPurchase or aPurchase(value). SaveRefs stores
    * them as IOR strings and RestoreRefs rebuilds them.
    */
   private transient Vector m_Purchases=null;
   /**
    * Equipment references last resolved by anEquipment() or added by the setter. setAuthorizations
    * sets it back to null, and the getter rebuilds it on every call.
    */
   private transient Vector m_Equipments=null;
   /**
    * Kept apart from the admin state in m_base. It starts as os_Created, which getProvisioning
    * treats as "not provisioned", and setAdminState, provision, theCustomerProvisioning and
    * destroy move it on.
    */
   public transient  OperationalState m_OperationalState=null;
   /**
    * Target of populateCustomerProvisioningData, which writes into this object field by field. It
    * must therefore be non-null before any billing fetch in provision or getProvisioning.
    */
   public CustomerProvisioning m_CustomerProvisioning=null;
   private String m_CustomerFactory_str=null;
   /**
    * These string forms are what serialization keeps. They are written by SaveRefs and read back
    * by RestoreRefs, because the live references and enum values beside them are transient.
    */
   private  Vector m_Purchases_str=null;
   private  Vector m_Equipments_str=null;
   private String m_OperationalState_str=null;
   private String m_AdministrativeState_str=null;
   /**
    * Starts true, so the first provision or getProvisioning with pbiEnable set always fetches from
    * billing. It is cleared only after a fetch completes, and it is raised again through
    * customerChanged(true).
    */
   private boolean customerChanged = true;
   /**
    * Read once from CustomerServer at construction. When false, provision and getProvisioning skip
    * the billing gateway entirely.
    */
   private boolean pbiEnable = false;
   private transient SClient sClient = null;
   /**
    * Becomes true only when destroy has published all three events and removed the servant.
    * wasDestroySuccessful exposes it.
    */
   private transient boolean m_bDestroySuccess = false;
   /**
    * Purchases made by populatePurchaseWithOffering. They are kept apart from m_Purchases, so
    * SaveRefs never stores them, and destroySvodPurchases destroys and clears them.
    */
   private transient Vector m_SVODPurchases = new Vector();

   /**
    * Obtained in the constructor and used by most methods for entry, exit and error logging.
    */
   public N2BB_LogClient logClient =null;
    //CONSTRUCTOR
    /**
     * This is the constructor for the Customer class
     * @param orb The ORB for the application that the servant will participate on.
     * @param poa The POA in which the Customer is a part
     * @param strName The string that contains the name that the servant will have identified in the NamingContext
     */
    public Customer_impl (
     ORB orb,
     POA poa,
     String strName
  ) throws UnspecifiedException
  {
    String myMethod="Customer_impl";
    // The logger is fetched before the try so that the finally block can log method exit even when
    // the name check throws.
    logClient = N2BB_LogClient.instance();
    try
    {
      logClient.LogMethodEntry(myClass, myMethod);
      
      // create the base objects
      if (strName == null || strName.trim().equals(""))
      {
         // A null, empty or all-blank name is rejected before any base object exists, so no
         // half-built servant is created.
         throw new UnspecifiedException(
             "Servant name required",
             CompletionCode.cc_No);
      }

      // ServantBase_impl receives the ORB, the POA and the name. Later code reads the ORB and POA
      // back through it as m_base.m_orb and as ServantBase_impl.m_poa.
      m_base = new  ServantBase_impl( orb, poa, strName); 

      
      // os_Created marks the customer as unprovisioned; getProvisioning throws
      // ServantNotProvisioned until provision or theCustomerProvisioning changes it.
      this.m_OperationalState=OperationalState.os_Created;
      customerName = strName;
      
      logClient.LogServantCreated( myClass, myMethod, "Customer", customerName);
      String        settingKey   = null; 
      org.omg.CORBA.Object factori = null;
      
      // Starts empty and is given text only in the general catch and the naming catches. NotFound
      // and InvalidName therefore throw with an empty message, and their log line records the
      // failing key instead.
      String sErr = "";           
      // Only the first instance built in the process performs the settings and naming lookups;
      // later instances reuse the static reference.
      if (m_CustomerFactory == null)
      {
         String factoryNamingContext = null;
         String factoryName = null;
         // Read the factory information from the settings server
         try
         {
            // Get the context
            settingKey   = "n2bb.bms.factoryNamingContext"; 
            // Both settings are read through CustomerFactory_impl's settings client. settingKey is
            // updated before each read, so a catch block logs whichever key actually failed.
            factoryNamingContext = CustomerFactory_impl.sClient.getString(settingKey);
             settingKey   = "n2bb.bms.factoryName";
         factoryName = CustomerFactory_impl.sClient.getString(settingKey);
         }
         catch (NotFound ex)
         {
            // The numeric argument tells the failure kinds apart in the log: 1 for NotFound, 2 for
            // InvalidName and 0 for any other exception.
            logClient.LogSettingsServerFailed( myClass, myMethod, 1, settingKey );          
            throw new UnspecifiedException(
               sErr,
               CompletionCode.cc_No);
         }
         catch (InvalidName ex)
         {                     
            logClient.LogSettingsServerFailed( myClass, myMethod, 2, settingKey );         
            throw new UnspecifiedException(
               sErr,
               CompletionCode.cc_No);
         }
         catch (Exception ex)
         {
            sErr = "In Customer ctor, general exception while reading factoryContext and factory name : " + ex.getMessage();
            logClient.LogSettingsServerFailed( myClass, myMethod, 0, "" );
            throw new UnspecifiedException(
               sErr,
               CompletionCode.cc_No);
         }
         
         
         // Resolve the customer factory from the naming service
         try
         {
            // The path has two components, the naming context read from settings and then the
            // factory name inside it.
            String [] strFullPath ={factoryNamingContext, factoryName};
            factori = ServantBase_impl.getFactoryObject(strFullPath);
       
            // Narrowing a resolved object that is not a CustomerFactory raises a CORBA system
            // exception, which the second catch below turns into UnspecifiedException.
            m_CustomerFactory    =  CustomerFactoryHelper.narrow(factori);
         }
         catch(org.omg.CosNaming.NamingContextPackage.NotFound nfExp)
         {
            sErr = "***Exception: NotFound*** while getting CustomerFactory : " + nfExp.getMessage();
                   logClient.logMessage( myClass, myMethod, sErr, 3);                           
            throw new UnspecifiedException(
                  sErr,
               CompletionCode.cc_No);
         }
         catch(org.omg.CORBA.SystemException se)
         {
            sErr = "***SystemException*** while getting CustomerFactory : " + se.getMessage();
                logClient.logMessage( myClass, myMethod, sErr, 3);                                       
            throw new UnspecifiedException(
                  sErr,
               CompletionCode.cc_No);
         }
         catch(Exception excp)
         {
            sErr = "***General Exception*** while getting CustomerFactory : " + excp.getMessage();
            logClient.logMessage( myClass, myMethod, sErr, 3);                  
            throw new UnspecifiedException(
                 sErr,
              CompletionCode.cc_No);
         }       
         
       
      }

      // Fixed for the life of this instance; changing the server's status afterwards does not
      // affect customers that already exist.
      pbiEnable = CustomerServer.returnPbiStatus();
      // Construction counts as a clean state; only later mutators raise the dirty flag.
      m_base.setDirty(false);
    }
    finally
    {
      logClient.LogMethodExit(myClass, myMethod);
    }
  }
  
  
    
  
  /**
   * Returns the name given at construction, as held by m_base.
   */
  public String name()
  {
      return m_base.name();
  }

//-----------------------------------------------------------------------

  /** Change the Admin State of this customer to the value specified. Unless the
      customer is still unprovisioned, the operational state follows the new
      admin state. An InvalidStateChange exception is thrown if the change is refused.
  */
  public void setAdminState (AdministrativeState value)
    throws InvalidStateChange, UnspecifiedException
  {
    // The state change runs through m_base, and the operational state is adjusted here only
    // afterwards, so a refused change leaves both states untouched.
    String myMethod = "setAdminState";
    try
    {
      logClient.LogMethodEntry(myClass, myMethod);
      AdministrativeState currAdminState = null;
     try
      {
         
         // The state before the change is captured for two uses: the error logs show the from/to
         // pair, and the unprovisioned test below uses it.
         currAdminState = m_base.getAdminState();
        // Update the ServantBase administrative state 
        m_base.setAdminState( value );
        
     
        // A customer that was unprovisioned before this call keeps its operational state. For
        // example, as_Unprovisioned to as_InService leaves os_Created here, and provision sets
        // os_InService itself. Any other new value, such as as_Unprovisioned, also leaves the
        // operational state alone.
        if ( currAdminState != AdministrativeState.as_Unprovisioned )
        {     
            if ( value ==  AdministrativeState.as_InService )
                    m_OperationalState = OperationalState.os_InService; 
            else 
                    if ( value ==  AdministrativeState.as_OutOfService )
                m_OperationalState = OperationalState.os_OutOfService; 
         }
   
       }
      catch ( InvalidStateChange isc)
        {
              // The failure is logged with both state names and rethrown as a new exception
              // carrying the original message and cc_No.
              logClient.LogInvalidStateChange( myClass, myMethod, "Customer", 
                                        PersistUtils.AdminStateToStr(currAdminState),
                                        PersistUtils.AdminStateToStr(value) );  


                  throw new InvalidStateChange(
                  isc.message,
                  CompletionCode.cc_No);
        }
      catch ( UnspecifiedException ue )
        {
              logClient.LogUnspecifiedException( myClass, myMethod, 
                                          "Trying to change admin state from " 
                                          + PersistUtils.AdminStateToStr(currAdminState) + " to ", 
                                          PersistUtils.AdminStateToStr(value) );  


                  throw new UnspecifiedException(
                  ue.message,
                  CompletionCode.cc_No);
        }
      // Reached only when m_base accepted the change, because both catch blocks rethrow.
      m_base.setDirty( true );
    }
    finally
    {
      logClient.LogMethodExit(myClass, myMethod);
    }
  }


//---------------------------------------------------------------------


  public AdministrativeState getAdminState()
    throws UnspecifiedException
  {

    // Reads the state from m_base; this class has no copy of its own.
    return m_base.getAdminState();

  }


//---------------------------------------------------------------------

  public OperationalState getOpState()
    throws UnspecifiedException
  {
    // Returns the field as it stands, which can be null after RestoreRefs finds no saved
    // operational state.
    return  m_OperationalState;

  }

 
//---------------------------------------------------------------------    

  public void provisioningGui(
      StringHolder strHolder
      )
    throws NoGuiProvisioned, UnspecifiedException
  {
    String myMethod = "provisioningGui";
    
    // Logs and then always throws NoGuiProvisioned; there is no success path.
    logClient.LogNotImplemented( myClass, myMethod, "provisioningGui" ); 
    throw new NoGuiProvisioned( "Unimplemented", 
                        CompletionCode.cc_No);
  }
  
 //---------------------------------------------------------------------
  
   public void destroy ()
  throws UnspecifiedException 
   {
     // Moves the customer out of service, marks it os_Destroyed, publishes admin, operational and
     // provisioning events, and asks the shared factory to remove the servant.
     String myMethod = "destroy";
     try
     {
      logClient.LogMethodEntry(myClass, myMethod); 
      // Reset at the start so that any failure below leaves wasDestroySuccessful returning false.
      m_bDestroySuccess = false;
            /**************************************************************************/
             /*              Set Administrative State change  AS_OUTOFSERVICE      */
            /**************************************************************************/
              try
            {
               // A refused or failed state change is only logged, and destroy goes on with
               // publishing and removal.
               setAdminState(   AdministrativeState.as_OutOfService             );
            }
            catch (InvalidStateChange isch)
            {
                  String errMsg = "Exception InvalidStateChange occured while changing  Admin state of '"+customerName+"' in destroy()";
           logClient.logMessage( myClass, myMethod, errMsg, 3 );
            }
            catch (UnspecifiedException ue)
            {
                String errMsg = "Exception UnspecifiedException occured while changing Admin state of '"+customerName+"' in destroy()";
                logClient.logMessage( myClass, myMethod, errMsg, 3 );
            }
            
            // Set after the admin change so that it overrides the os_OutOfService that
            // setAdminState may just have written.
            m_OperationalState =OperationalState.os_Destroyed;
            
            /*************************************************************************/
             /*           Raise respective administrative/OP state change events     */
             /*                   Remove this servant                                */
            /*************************************************************************/
    
            try
            {       
                  // Builds a reference with this customer's name bytes as the object id under the
                  // Customer repository id, so that events and removeServant refer to this
                  // servant. It relies on the POA held statically by ServantBase_impl.
                  Customer customer_ior = CustomerHelper.narrow(ServantBase_impl.m_poa.create_reference_with_id 
            (this.name().getBytes(), "IDL:isa.quaradex.com/CustomerModule/Customer:1.0"));
            // The stringified reference goes into each event, so listeners can identify the
            // customer.
            String objIOR =m_base.m_orb.object_to_string(customer_ior);
            
            // For a customer "c1" the event is named "c1_asOutOfService". Its name is fixed, but
            // the state inside it is whatever m_base holds now, which stays the old state if the
            // change above failed.
            String adminEventName = customerName + "_asOutOfService";
                      AdministrativeState adminState = this.getAdminState();
            StructuredEvent adminStructEvent = NotificationEvent.returnAdminEventStruct( m_base.m_orb, objIOR, adminEventName, adminState );
            getMyFactory().publish( adminStructEvent );
                  logClient.LogAdministrativeStateChanged( myClass, "Customer_impl", adminEventName, "destroy" );
            
            // The operational event carries os_Destroyed, set just above.
            String operEventName = customerName + "_osDestroyed";
                      OperationalState operState = this.getOpState();
            StructuredEvent operStructEvent = NotificationEvent.returnOperEventStruct( m_base.m_orb, objIOR, operEventName, operState );
            getMyFactory().publish( operStructEvent );
                  logClient.LogOperationalStateChanged( myClass, "Customer_impl", operEventName, "destroy" );
            
                  // The provisioning event is named, for example, "c1_provision", and carries only
                  // the reference string.
                  String provEventName = customerName + "_provision";
            StructuredEvent  provStructEvent = NotificationEvent.returnProvisionEventStruct( m_base.m_orb, objIOR, provEventName );
            this.getMyFactory().publish( provStructEvent );
            logClient.LogProvisioningStateChanged(myClass, "Customer_impl", provEventName , "destroy" ); 
                  
            //Remove this servant
            m_CustomerFactory.removeServant( customer_ior );      
            // Reached only when all three publishes and the removal succeeded; any exception
            // before it becomes UnspecifiedException and leaves the flag false.
            m_bDestroySuccess = true;      
            
        }
            catch (Exception ex)
            {
                   // Every failure in the block, whether from reference creation, publishing or
                   // removal, is logged and rethrown with the original message.
                   logClient.logMessage( myClass, myMethod, "Destroy failed " + ex.getMessage(), 3 );
                    throw new UnspecifiedException(   ex.getMessage(),
                                                                               CompletionCode.cc_No  );
            }
     }
    finally
     {
        logClient.LogMethodExit(myClass, myMethod);
    }
   }


//---------------------------------------------------------------------    


  public void statusGui(
      StringHolder strHolder
      )
    throws NoGuiProvisioned, UnspecifiedException
  {
    String myMethod = "statusGui";
    // Like provisioningGui, it always throws NoGuiProvisioned after logging.
    logClient.LogNotImplemented( myClass, myMethod, "statusGui" ); 
    throw new NoGuiProvisioned( "Unimplemented", 
                        CompletionCode.cc_No);
  }
  
//---------------------------------------------------------------------

  public void getCreateTime(
      LongHolder createTime
      )
    throws UnspecifiedException, Unimplemented
  {

      // Fills the holder from m_base and passes on its exceptions unchanged.
      m_base.getCreateTime( createTime );
  }


//---------------------------------------------------------------------

  public void getLastModifiedTime(
      LongHolder modifiedTime
      )
    throws UnspecifiedException, Unimplemented
  {

      // Fills the holder from m_base in the same way as getCreateTime.
      m_base.getLastModifiedTime( modifiedTime );
  }
   

//---------------------------------------------------------------------

 /**
  * Get anEquipment
  *
  * Retrieves the set of Equipment associated to the customer.
  * Each equipment id held by the customer is resolved into its Terminal reference
  * on every call; ids that cannot be resolved are skipped. Returns null if none resolve.
  */
  public synchronized Equipment[] anEquipment( )
  {
     // Synchronized with the other list methods, so the rebuild of m_Equipments does not
     // interleave with the setters, SaveRefs or addPurchase.
     String myMethod = "Get anEquipment";
    logClient.LogMethodEntry( myClass, myMethod);
    int iLen = 0;
    int len = 0;
        Terminal terminalObj = null;
    Equipment[] equipments = null;
    
    
        // Replaced on every call, so anything added through the setter is dropped. The result
        // comes only from the ids in m_EquipmentsList.
        m_Equipments = new Vector();
    len = m_EquipmentsList.size();
    if ( len != 0 )
    {
        for (int i =  0; i < len ; i++)
        {
            try
            {
               // Each id is looked up through the terminal factory, and a failure only skips that
               // id. For example, with ids [A, B, C] where B is unknown, the result holds the
               // terminals for A and C.
               terminalObj = findEquipment((String) m_EquipmentsList.get(i));
               N2BB_LogClient.instance().debug( myClass, myMethod, "foundEquipment : " + (String) m_EquipmentsList.get(i) );
               m_Equipments.add(terminalObj);
               N2BB_LogClient.instance().debug( myClass, myMethod, "adding to m_Equipments : " + (String) m_EquipmentsList.get(i) );
            }
            catch(NameNotFound nnf)
            {
                    String errorMsg = "Terminal " +(String) m_EquipmentsList.get(i) + " does not exists .. skip it"; 
                  N2BB_LogClient.instance().logMessage( myClass, myMethod, errorMsg, 4 );
            }
            catch(UnspecifiedException ue)
            {
                    String errorMsg = "Terminal " + (String) m_EquipmentsList.get(i) + " UnspecifiedException"; 
                  N2BB_LogClient.instance().logMessage( myClass, myMethod, errorMsg, 3 );
            }
            catch(Exception e)
            {
                    String errorMsg = "Terminal " + (String) m_EquipmentsList.get(i) + " Exception"; 
                  N2BB_LogClient.instance().logMessage( myClass, myMethod, errorMsg, 3 );
                  N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", e, 3 );
             }
        }
    }
    
   
        
        // Always true at this point, since the vector was just created; iLen ends up as the number
        // of resolved terminals.
        if(m_Equipments!=null)
          iLen = m_Equipments.size();
        N2BB_LogClient.instance().debug( myClass, myMethod, "new m_Equipments.size = " + iLen );
        // When nothing resolves, the method logs and returns null rather than an empty array, so
        // callers must check for null.
        if(iLen==0)
        {
          N2BB_LogClient.instance().logMessage( myClass, myMethod, name() + " has no Equipment assoc. with it", 3 );
        }
        else
        {
               // The array is sized to the resolved count and filled in id order.
               equipments = new Equipment[ iLen ];
          m_Equipments.toArray(equipments);
           
                N2BB_LogClient.instance().logMessage( myClass, myMethod, "New equipments.size = " + equipments.length, 9);
       }
    N2BB_LogClient.instance().LogMethodExit( myClass, myMethod);
    return equipments;
  }
  
//----------------------------------------------------------------------


 /**
  * Set anEquipment
  *
  * Adds the given Equipment to the customer, skipping those already present.
  */
  public synchronized void anEquipment( Equipment[] value )
  {
     String myMethod = "Set anEquipment";
    N2BB_LogClient.instance().LogMethodEntry( myClass, myMethod);
    // value must be non-null, since its length is read straight away.
    int iLen = value.length;
    
    // The vector is created on first use if anEquipment() has not built it or setAuthorizations
    // cleared it.
    if(m_Equipments == null)
    {
      m_Equipments = new Vector();
    }
    for(int iCnt=0;iCnt < iLen;iCnt++)
    {
      // Duplicates are detected with Vector.contains, that is by equals on the references, unlike
      // addPurchase, which uses _is_equivalent.
      if( !m_Equipments.contains( value[ iCnt ] ) )
      {
            m_Equipments.add(value[ iCnt ]);
      }
    }
    // Marked dirty even when every element was already present.
    m_base.setDirty(true);
    N2BB_LogClient.instance().LogMethodExit( myClass, myMethod);
  }

//---------------------------------------------------------------------

  public CustomerFactory theCustomerFactory()
  {

    // Returns the reference shared by all instances, which is not specific to this customer.
    return m_CustomerFactory;

  }
  
//---------------------------------------------------------------------
  

  public void theCustomerFactory(
      CustomerFactory value
      )
  {

       // Writing the static field changes the factory for every customer in the process, even
       // though only this customer is marked dirty.
       m_CustomerFactory = value;
       
      m_base.setDirty( true );
  }

//---------------------------------------------------------------------
 /**** PURCHASE **/
  
  public synchronized Purchase[] aPurchase()
  {
    // Copies the held purchases into a new array in insertion order.
    String myMethod = "aPurchase";
    logClient.LogMethodEntry( myClass, myMethod);
    
    int iLen =0;
    if ( m_Purchases != null )
      iLen = m_Purchases.size();
    
    Purchase[] purchases=null;
    // With no purchases it returns a one-element array holding null, not an empty array. For
    // example, a new customer yields [null] of length 1, so callers must check the element.
    if(iLen == 0)
    {
         purchases = new Purchase[1];
         purchases[0] = null;
    }
    else
    {
        purchases = new Purchase[ iLen ];
        m_Purchases.toArray(purchases);
    }
    logClient.LogMethodExit( myClass, myMethod);
    return purchases;
  }
  
 //-----------------------------------------------------------------------
 
  public synchronized void aPurchase( Purchase[] value )
  {
    // value must be non-null. Only references not already contained by equals are appended.
    int iLen = value.length;
    
    if(m_Purchases == null)
    {
            m_Purchases= new Vector();
    }
    for(int iCnt=0;iCnt < iLen;iCnt++)
    {
          if( !m_Purchases.contains( value[ iCnt ] ) )
          {
            m_Purchases.add(value[ iCnt ]);
          }
    }
    // Marked dirty whether or not anything was added.
    m_base.setDirty(true);
  }


  public CustomerProvisioning theCustomerProvisioning()
  {
    return m_CustomerProvisioning;

  }
  
  
  public void theCustomerProvisioning(
      CustomerProvisioning value
      )
  {
    // Assigning provisioning data directly moves the customer to os_InService without touching the
    // admin state or publishing events.
    this.m_CustomerProvisioning = value;
    this.m_OperationalState=OperationalState.os_InService;
    m_base.setDirty(true);
  }

 public void getProvisioning(
      AdministrativeStateHolder theAdministrativeState,
      OperationalStateHolder theOperationalState,
      CustomerProvisioningHolder theCustomerProvisioning
    )
    throws UnspecifiedException, ServantNotProvisioned, BillingDown
  {
    // Refuses an unprovisioned customer, optionally refreshes from billing, and then returns admin
    // state, operational state and provisioning data through the holders.
    String myMethod = "getProvisioning";
    String logMsg = "";
    
    try
    {
        logClient.LogMethodEntry(myClass, myMethod);
        

        // Provisioning Data doesn't exist
        if(m_OperationalState == OperationalState.os_Created)
        {
          // Only os_Created is refused; any other value, including null, continues.
          logClient.LogNotProvisioned(myClass, myMethod, "Customer : " + customerName, "getProvisioning");
            String sMsg ="Customer : " + customerName + " is not provisioned";     
          throw new ServantNotProvisioned( sMsg, 
	                CompletionCode.cc_No);
        }


        //If billing is enabled, get the Customer .
        if (pbiEnable)
        {
          // The billing refresh runs only when pbiEnable is set and the customer is flagged as
          // changed; otherwise the held data is returned as is.
          logClient.LogCBIState( myClass, myMethod, "enabled" );
           
           
           boolean customerChanged = false;
           // The local variable has the same name as the field but is read through the accessor,
           // so it gets the current flag.
           customerChanged = this.customerChanged();
        if (customerChanged)
        {
    logClient.logMessage( myClass, myMethod, "Updating the Customer <"+customerName+"> from billing db", 6);
    logClient.logMessage( myClass, myMethod, "Calling getCustomerTrans() for customer : "+customerName, 9);
           // The holders receive the customer record, the status and a reason text from the
           // gateway call.
           CBICustomerVOHolder custVOHolder = new CBICustomerVOHolder();
           CBIStatusHolder statusHolder = new CBIStatusHolder();
           StringHolder reasonHolder= new StringHolder();
          
           // The gateway reference comes from CustomerServer on each call and is not cached here.
           BillingGateway billingGateway = CustomerServer.returnBillingGatewayObject();
          
              try
               {
                       billingGateway.getCustomerTrans(customerName,  custVOHolder, statusHolder, reasonHolder);
               }
                 catch (com.dormebex.openstream.BillingGatewayModule.BillingDown bd )
               {
                // The gateway's BillingDown is mapped to this module's BillingDown, so callers can
                // tell an outage apart from other failures.
                logMsg = "BillingDown, Customer : " + customerName + ". " +  bd.getMessage();
          logClient.logMessage( myClass, myMethod, logMsg, 3 );
                  throw new  BillingDown(
                    logMsg,
                  CompletionCode.cc_No);
            }
                catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ue)
               {
                logMsg =    "UnspecifiedException, Customer : " + customerName + ". " +  ue.getMessage();
          logClient.logMessage( myClass, myMethod, logMsg, 3 );
                    throw new UnspecifiedException(
                    logMsg,
                  CompletionCode.cc_No);
            }
                catch (Exception  ie)
               {
                logMsg =    "Exception: " + ie.getMessage();
          logClient.logStackTrace( myClass, myMethod, logMsg, ie, 3 );
                    throw new UnspecifiedException(
                    logMsg,
                  CompletionCode.cc_No);
            }
       
            // Any status other than cbi_Success throws before any data is copied. Both branches
            // throw UnspecifiedException and differ only in the message text.
            if (statusHolder.value != CBIStatus.cbi_Success)
            {
                //--- bad status (default)
                if (statusHolder.value == CBIStatus.cbi_RecordNotFound)
                {
                   logMsg = "RecordNotFound : GetCustomer Unsucessful for Customer : " + customerName + ", Reason = " + reasonHolder.value;
              logClient.logMessage( myClass, myMethod, logMsg, 3 );
                   throw new UnspecifiedException(
                        logMsg,
                          CompletionCode.cc_No);
                 }// If stmt
                else
                {
                   logMsg = "GetCustomer Unsucessful for Customer : " + customerName + ", Reason = " + reasonHolder.value;
              logClient.logMessage( myClass, myMethod, logMsg, 3 );
                  throw new UnspecifiedException(
                        logMsg,
                          CompletionCode.cc_No);
                 
                } // else stmt    
            } //If stmt


            //--- populate customer object
            this.populateCustomerProvisioningData(custVOHolder.value);
           
            //--- update equipment list and authorization codes
            Vector purchaseList = new Vector();
            // The id and authorization arrays are copied into Vectors because setAuthorizations
            // takes Vectors.
            Vector equipmentList = new Vector();
               
            for (int i = 0; i < custVOHolder.value.equipmentIds.length ; i++)
            {
                 equipmentList.add(custVOHolder.value.equipmentIds[i]);  
            }
                   
            for (int i = 0; i < custVOHolder.value.authorizations.length ; i++)
            {
                 purchaseList.add(custVOHolder.value.authorizations[i]);  
            }  
                                    
                logMsg = "EquipmentList.size = " + equipmentList.size() + " | PurchaseList.size = " +   purchaseList.size() ;
            logClient.logMessage( myClass, myMethod, logMsg, 9 );
            // Besides the authorizations, this replaces the equipment id list and clears the
            // resolved equipment, so the next anEquipment() resolves from the new ids.
            // customerChanged(false) follows only once this succeeds.
            this.setAuthorizations(purchaseList, equipmentList);
                        
            //--- update flags
            this.customerChanged( false );
         }                       
        else
       {
                // Billing is skipped because the customer is not flagged as changed.
                logClient.logMessage( myClass, myMethod, "Customer <"+customerName+">"+"is upto-date", 9);
       }         
                  
        }
          
        // The holders are filled on every path that gets here, whether or not billing ran.
        theAdministrativeState.value = this.getAdminState();
        theOperationalState.value = m_OperationalState;
        theCustomerProvisioning.value = this.m_CustomerProvisioning;
    }
    finally
  {
    logClient.LogMethodExit(myClass, myMethod);
  }
    
  }
    


//---------------------------------------------------------------------
 
  public void provision(
      AdministrativeState theAdministrativeState,
      CustomerProvisioning customerProvisioning
      )
    throws UnspecifiedException, ProvisioningFailed, BillingDown
  {
    // Stores the provisioning data, refreshes it from billing when needed, applies the admin
    // state, and publishes admin, operational and provisioning events.
    String myMethod = "provision";
    try
    {
    logClient.LogMethodEntry(myClass, myMethod);
    String logMsg = "";
        // Stored before the billing fetch, so billing values overwrite the fields of the caller's
        // struct. It also stays stored if a later step throws.
        this.m_CustomerProvisioning = customerProvisioning;
       
        //If billing is enabled, get the Customer .
        if (pbiEnable)
        {
        logClient.LogCBIState( myClass, myMethod, "enabled" );
           
           
           boolean customerChanged = false;
           customerChanged = this.customerChanged();
        // Same refresh as in getProvisioning, and it is skipped once a fetch has already cleared
        // the changed flag.
        if (customerChanged)
        {
    logClient.logMessage( myClass, myMethod, "Updating the Customer <"+customerName+"> from billing db", 6);
    logClient.logMessage( myClass, myMethod, "Calling getCustomerTrans() for customer : "+customerName, 9);
           CBICustomerVOHolder custVOHolder = new CBICustomerVOHolder();
           CBIStatusHolder statusHolder = new CBIStatusHolder();
           StringHolder reasonHolder= new StringHolder();
          
           BillingGateway billingGateway = CustomerServer.returnBillingGatewayObject();
          
              try
               {
                       billingGateway.getCustomerTrans(customerName, custVOHolder, statusHolder, reasonHolder);
               
              }
                 catch (com.dormebex.openstream.BillingGatewayModule.BillingDown bd )
               {
                // The gateway outage becomes this module's BillingDown, as in getProvisioning.
                logMsg = "BillingDown, Customer : " + customerName + ". " +  bd.getMessage();
          logClient.logMessage( myClass, myMethod, logMsg, 3 );
                  throw new  BillingDown(
                    logMsg,
                  CompletionCode.cc_No);
            }
                catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ue)
               {
                logMsg =    "UnspecifiedException,Customer : " + customerName + ". " +  ue.getMessage();
          logClient.logMessage( myClass, myMethod, logMsg, 3 );
                    throw new UnspecifiedException(
                    logMsg,
                  CompletionCode.cc_No);
            }
                catch (Exception  ie)
               {
                logMsg =    "Exception: " + ie.getMessage();
          logClient.logStackTrace( myClass, myMethod, logMsg, ie, 3 );
                    throw new UnspecifiedException(
                    logMsg,
                  CompletionCode.cc_No);
            }
       
            // Unlike getProvisioning, any non-success status, including cbi_RecordNotFound, gets
            // the same message.
            if (statusHolder.value != CBIStatus.cbi_Success)
            {
               logMsg = "GetCustomer Unsucessful for Customer : " + customerName + ", Reason = " + reasonHolder.value;
          logClient.logMessage( myClass, myMethod, logMsg, 3 );
               throw new UnspecifiedException(
                  logMsg,
                  CompletionCode.cc_No);
            } //If stmt


            //--- populate customer object
            this.populateCustomerProvisioningData(custVOHolder.value);
           
            //--- update equipment list and authorization codes
            Vector purchaseList = new Vector();
            Vector equipmentList = new Vector();
               
            for (int i = 0; i < custVOHolder.value.equipmentIds.length ; i++)
            {
                 equipmentList.add(custVOHolder.value.equipmentIds[i]);  
            }
                   
            for (int i = 0; i < custVOHolder.value.authorizations.length ; i++)
            {
                 purchaseList.add(custVOHolder.value.authorizations[i]);  
            }  
                                    
                logMsg = "EquipmentList.size = " + equipmentList.size() + " | PurchaseList.size = " +   purchaseList.size() ;
            logClient.logMessage( myClass, myMethod, logMsg, 9 );
            // Replaces the authorizations and equipment ids and clears the resolved equipment
            // before the flag is reset.
            this.setAuthorizations(purchaseList, equipmentList);
                        
            //--- update flags
            this.customerChanged( false );
         }                       
        else
       {
                logClient.logMessage( myClass, myMethod, "Customer <"+customerName+">"+"is upto-date", 9);
       }         
        }
        /****************************************************************************/
        /*                Set Administrative State  from provisioning data           */
        /****************************************************************************/
        
        try
        {
            // If the previous state was as_Unprovisioned, setAdminState leaves the operational
            // state alone, so it is set here. For example, as_Unprovisioned to as_InService gives
            // os_InService. A requested as_Unprovisioned leaves the operational state unchanged.
            this.setAdminState( theAdministrativeState );
            
            if ( theAdministrativeState == AdministrativeState.as_InService ) 
                this.m_OperationalState = OperationalState.os_InService; 
            else if ( theAdministrativeState == AdministrativeState.as_OutOfService )
                this.m_OperationalState = OperationalState.os_OutOfService; 
        }
        catch ( InvalidStateChange isc)
        {
                // A refused state change is reported as UnspecifiedException with the same
                // message.
                logClient.logMessage( myClass, myMethod, isc.message, 3 );
                    throw new UnspecifiedException(
                        isc.message,
                      CompletionCode.cc_No);
        }
            
        // Set before publishing, so the customer counts as changed even when publishing fails
        // below.
        this.m_base.setDirty( true );      


            try  
        {
          //get the IOR of the object so that it can be sent to publish message     
          
                  Customer customer_ior = CustomerHelper.narrow(ServantBase_impl.m_poa.create_reference_with_id
                      (this.name().getBytes(), "IDL:isa.quaradex.com/CustomerModule/Customer:1.0"));
                    
            // The reference string identifies this customer in each of the three events.
            String objIOR = m_base.m_orb.object_to_string( customer_ior );
                     
            
            // The event is named, for example, "c1_asInService" for every call, while the state
            // inside it is the admin state actually held.
            String adminEventName = customerName + "_asInService";
                    AdministrativeState adminState = this.getAdminState();
            StructuredEvent adminStructEvent = NotificationEvent.returnAdminEventStruct( m_base.m_orb, objIOR, adminEventName, adminState );
            getMyFactory().publish( adminStructEvent );
              logClient.LogAdministrativeStateChanged(myClass, "Customer_impl", adminEventName, "Customer" );      
            
            String operEventName = customerName + "_osInService";
                    OperationalState operState = this.getOpState();
            StructuredEvent operStructEvent = NotificationEvent.returnOperEventStruct( m_base.m_orb, objIOR, operEventName, operState );
            getMyFactory().publish( operStructEvent );
              logClient.LogOperationalStateChanged(myClass, "Customer_impl", operEventName, "Customer" );     
            
                  String provEventName = customerName + "_provision";
            StructuredEvent  provStructEvent = NotificationEvent.returnProvisionEventStruct( m_base.m_orb, objIOR, provEventName );
            this.getMyFactory().publish( provStructEvent );
              logClient.LogProvisioningStateChanged(myClass, "Customer_impl", provEventName, "Customer" ); 
        }
         catch (Exception ex)
            {
                // Any failure while building or publishing events is logged and rethrown with its
                // message.
                logClient.logMessage( myClass, myMethod, ex.getMessage(), 9);
                    throw new UnspecifiedException(
                        ex.getMessage(),
                      CompletionCode.cc_No);
            }

    }
    finally
    {
    logClient.LogMethodExit(myClass, myMethod);
    }          
  }
    

 //---------------------------------------------------------------------
  
 /** Adds the given purchase to the customer unless an equivalent one is already present.
  */
  public synchronized void addPurchase(Purchase purchase, int unitsPurchased)
     throws UnspecifiedException, OutOfService, ServantNotFound, ProvisioningFailed
  {
      // unitsPurchased is not read; only the purchase reference is recorded.
      String myMethod = "addPurchase";
      try
      {
      logClient.LogMethodEntry(myClass, myMethod);

      // Created lazily, since m_Purchases stays null until the first purchase or a RestoreRefs
      // that finds saved strings.
      if ( m_Purchases == null ) 
      {
         m_Purchases= new Vector();
      }

      Purchase appInList = null;
      // Scans linearly and compares with _is_equivalent, which checks object identity through the
      // ORB rather than Java equals.
      Enumeration appElem = m_Purchases.elements();
      boolean appFound = false;

      while (appElem.hasMoreElements())
      {
         appInList = (Purchase)appElem.nextElement();
         if ( purchase._is_equivalent( appInList ) ) {
             appFound = true;
             break;
         }
      }

      if ( !appFound )
      {
         // Appended at the end, which keeps insertion order for aPurchase and SaveRefs.
         m_Purchases.add ( m_Purchases.size(), purchase );
         logClient.logMessage( myClass, myMethod, "Added Purchase  <"+purchase.name()+"> to Customer <"+customerName+">", 9 );
      }
      else
      {
         // A duplicate is only logged; it raises no exception and leaves the list unchanged.
         logClient.logMessage( myClass, myMethod, "Purchase  <"+purchase.name()+"> already exists for Customer <"+customerName+">", 3 );
      }
      // Marked dirty even when the purchase was a duplicate.
      m_base.setDirty(true);
      } 
      finally
      {
      logClient.LogMethodExit(myClass, myMethod);
      }
    
  }
  
//-----------------------------------------------------------------------
  
 
  public void setMyFactory(CustomerFactory_impl myfactory)
  {
      // Sets the local factory and marks the customer dirty, unlike setFactoryI, which does not.
      m_myFactory = myfactory;
      m_base.setDirty(true);
  }

 
//---------------------------------------------------------------------    
  
  public  CustomerFactory_impl getMyFactory()
  {
      return m_myFactory;   
  }

//---------------------------------------------------------------------    
  
  /// Not an IDL method, for internal use only
  public void customerChanged(boolean value)
  {
        // Setting true makes the next provision or getProvisioning with pbiEnable fetch from
        // billing again; false means the held data is current.
        String myMethod="customerChanged";
      customerChanged = value;
        if ( customerChanged == true )
        logClient.logMessage( myClass, myMethod, "Customer is set as changed : " + customerName, 6);
        else
        logClient.logMessage( myClass, myMethod, "Customer is set as updated : " + customerName, 6);
  }
  
//---------------------------------------------------------------------
  
  /// Not an IDL method, for internal use only
  public boolean customerChanged()
  {
      // Read by provision and getProvisioning to decide whether to call billing.
      return customerChanged;
  }
  
  
  public void RestoreRefs( CustomerFactory_impl customerFactImpl, CustomerFactory customerFactRef, POA customerPOA)
  {
    // Rebuilds the transient state after deserialization from the values passed in and the strings
    // written by SaveRefs.
    String myMethod="RestoreRefs";
    m_myFactory=customerFactImpl;
    // Writing the static field replaces the factory reference for all customers.
    m_CustomerFactory=customerFactRef;
    // m_poa is static on ServantBase_impl, so setting it here changes the POA that destroy and
    // provision use for every servant.
    m_base.m_poa=customerPOA;
    // Purchases are rebuilt only when strings were saved; otherwise m_Purchases stays null until
    // the next add.
    if (m_Purchases_str!=null)
    {
      m_Purchases=new Vector();
      for(int i=0;i < m_Purchases_str.size();i++)
      {
      // Each stored IOR string is turned back into an object through the shared ORB and narrowed
      // to Purchase.
      org.omg.CORBA.Object obj = m_base.m_orb.string_to_object((String)m_Purchases_str.get(i));
      m_Purchases.add( PurchaseHelper.narrow(obj) ); 
      }
    }
    if (m_Equipments_str!=null)
    {
      m_Equipments=new Vector();
      for(int i=0;i < m_Equipments_str.size();i++)
      {
      org.omg.CORBA.Object obj = m_base.m_orb.string_to_object((String)m_Equipments_str.get(i));
      m_Equipments.add( EquipmentHelper.narrow(obj) );  
      }
    }
    // The strings must match those SaveRefs writes. A value matching none of the four names leaves
    // the field untouched.
    if (m_OperationalState_str==null)
    {
      m_OperationalState=null;
    }
    else if (m_OperationalState_str.equals("os_Created"))
    {
      m_OperationalState=OperationalState.os_Created;
    }
    else if (m_OperationalState_str.equals("os_InService"))
    {
      m_OperationalState=OperationalState.os_InService;
    }
        else if (m_OperationalState_str.equals("os_Destroyed"))
    {
      m_OperationalState=OperationalState.os_Destroyed;
    }
        else if (m_OperationalState_str.equals("os_OutOfService"))
    {
      m_OperationalState=OperationalState.os_OutOfService;
    }
        
    // Calls m_base directly, so the operational-state rules and dirty flag in this class's
    // setAdminState are bypassed. A failure is only logged.
    try
    {
      if ( m_AdministrativeState_str.equals("as_Unprovisioned" ))
        this.m_base.setAdminState(AdministrativeState.as_Unprovisioned);
      if ( m_AdministrativeState_str.equals("as_OutOfService" ))
        this.m_base.setAdminState(AdministrativeState.as_OutOfService);
        if ( m_AdministrativeState_str.equals("as_InService" ))
        this.m_base.setAdminState(AdministrativeState.as_InService);
    }
    catch (Exception ex) 
    {
        N2BB_LogClient.instance().logStackTrace( myClass, myMethod, "", ex, 3 );
    }
    
  }
  
  //----------------------------------------------------------------------- 
  public synchronized void SaveRefs()
  {
    // Synchronized so that the purchase and equipment vectors do not change during the copy from
    // other synchronized methods.
    String myMethod="SaveRefs";
    
    if (m_Purchases!=null)
    {
      // Each reference becomes an IOR string in a new Vector, so the serialized form has no live
      // references.
      m_Purchases_str = new Vector(m_Purchases.size());
      for(int i=0;i < m_Purchases.size();i++)
      {
        m_Purchases_str.add(m_base.m_orb.object_to_string((Purchase)m_Purchases.get(i)));
      }
    }
    if (m_Equipments!=null)
    {
      m_Equipments_str = new Vector(m_Equipments.size());
      for(int i=0;i < m_Equipments.size();i++)
      {
        m_Equipments_str.add(m_base.m_orb.object_to_string((Equipment)m_Equipments.get(i)));
      }
    }
    // Maps each enum value to a fixed name string; RestoreRefs compares against the same strings.
    OperationalState op=m_OperationalState;
    if (op==null)
    {
      m_OperationalState_str=null;
    }
    else if (op==OperationalState.os_Created)
    {
      m_OperationalState_str="os_Created";
    }
    else if (op==OperationalState.os_InService)
    {
      m_OperationalState_str="os_InService";
    }
        else if (op==OperationalState.os_Destroyed)
    {
      m_OperationalState_str="os_Destroyed";
    }
        else if (op==OperationalState.os_OutOfService)
    {
      m_OperationalState_str="os_OutOfService";
    }
        
    // If reading the admin state fails, as stays null, none of the tests below match, and the
    // previously saved string is kept.
    AdministrativeState as=null;
    try
    {
      as = m_base.getAdminState();
    }
    catch (Exception ex) 
    {
        N2BB_LogClient.instance().logStackTrace( myClass, myMethod, "", ex, 3 );
    }

    if ( as == AdministrativeState.as_Unprovisioned )
      m_AdministrativeState_str="as_Unprovisioned";
    if ( as == AdministrativeState.as_OutOfService )
      m_AdministrativeState_str="as_OutOfService";
    if ( as == AdministrativeState.as_InService )
      m_AdministrativeState_str="as_InService";
    
  }
  
  //-----------------------------------------------------------------------
  
  public void setFactoryI(CustomerFactory_impl custFactI)
  {
    // Sets the local factory without marking the customer dirty.
    m_myFactory = custFactI;
  }
  
 //----------------------------------------------------------------------------
  
  public boolean wasDestroySuccessful()
 {
     // Reports whether the last destroy call went through to the end.
     return m_bDestroySuccess;
 }

 //----------------------------------------------------------------------------
 public void populatePurchaseWithOffering(String ior) throws UnspecifiedException
 {
        // Creates a purchase through the purchase factory, attaches the offering named by ior, and
        // records it as an SVOD purchase.
        Offering m_Offering = null;
        PurchaseFactory  purchaseFact = null;
        
        String myMethod ="populatePurchaseWithOffering";
        try
        {
          logClient.LogMethodEntry(myClass, myMethod);
          
            try
             {
              // A null ior leaves the offering null, and the purchase is still created with no
              // offering.
              if (ior !=null)
                  m_Offering = OfferingHelper.narrow(ServantBase_impl.m_orb.string_to_object(ior));
            }
             catch( Exception ex)
          {
            // Any failure to turn the string into an Offering aborts with an empty-message
            // UnspecifiedException.
            logClient.logMessage( myClass, myMethod, "Exception in restoring offering, setting it to null", 3 );
                throw new UnspecifiedException(
                        "",
                    CompletionCode.cc_No);
          }
          
          
            // Depends on m_myFactory being set; a null result is rejected explicitly.
            purchaseFact = getMyFactory().resolvePurchaseFactory();
            if (purchaseFact == null )
            {
                throw new UnspecifiedException("PurchaseFact Ref is null", CompletionCode.cc_No);
            }
            
                        
            String purchaseName = null;
            // The name is the customer name, "::", and the current milliseconds. Two calls for
            // "c1" in the same millisecond produce the same name, and that case ends in the
            // DuplicateServant branch.
            purchaseName = this.customerName + "::" + System.currentTimeMillis() ;
            Purchase purchase_ = null;
            
                      // Every creation failure is logged with its cause and rethrown as
                      // UnspecifiedException with an empty message, so the detail exists only in
                      // the log.
                      try
                {
                  purchase_ = PurchaseHelper.narrow( purchaseFact.createServant( purchaseName ) );       
                }
                catch (ServantCreateFailed scf)
                {
              logClient.logMessage( myClass, myMethod, "Caught ServantCreateFailed while trying to create Purchase: " + scf.message, 3);
                          throw new UnspecifiedException( "", CompletionCode.cc_No);
                }
                catch (DuplicateServant ds)
                {
                  logClient.logMessage( myClass, myMethod, "Caught DuplicateServant while trying to create Purchase: " + ds.message, 3);
                          throw new UnspecifiedException( "", CompletionCode.cc_No);
                }
                        catch (OutOfService oos )
                { 
                    String errMsg = "PurchaseFactory's Operational state is OutOfService, in creatServant()";
                    logClient.logMessage( myClass, myMethod, errMsg, 3);
                          throw new UnspecifiedException( "", CompletionCode.cc_No);
                }
                catch (com.quaradex.isa.ServerModule.InvalidName in )
                {
                    String errMsg = "Caught InvalidName in creatServant()of PurchaseFactory";
                    logClient.logMessage( myClass, myMethod, errMsg, 3);
                          throw new UnspecifiedException( "", CompletionCode.cc_No);
                }
                catch (UnspecifiedException ue)
                {
                    String errMsg = "Exception UnspecifiedException occured while  createServant() or narrow() of Purchase. " + ue.message;
                    logClient.logMessage( myClass, myMethod, errMsg, 3);
                      throw new UnspecifiedException( "", CompletionCode.cc_No);
                }
             catch (Exception ue)
                {
                    String errMsg = "Caught General Exception while  createServant() or narrow() of Purchase. ";
                    logClient.logMessage( myClass, myMethod, errMsg, 3);
                      throw new UnspecifiedException( "", CompletionCode.cc_No);
                }
                            
                  
            try
            {
              
                      // The purchase is recorded only after the offering is set; a failure here
                      // leaves the created purchase out of m_SVODPurchases.
                      purchase_.theOffering( m_Offering );
        m_SVODPurchases.add(purchase_);
              
            }
              
            catch (Exception ue)
                    {
                        String errMsg = "Exception occured while Purchase:theOffering() ";
                logClient.logMessage( myClass, myMethod, errMsg,  3 );
                        throw new UnspecifiedException(  errMsg,
                                                                                   CompletionCode.cc_No);
        }
        }
         finally
        {
          logClient.LogMethodExit(myClass, myMethod);
        }
 }
 
 //----------------------------------------------------------------------------
 public void destroySvodPurchases()
 {
   // Destroys each SVOD purchase in order and then clears the list.
   String myMethod ="destroySvodPurchases";
   try
  {
   logClient.LogMethodEntry(myClass, myMethod);
   Purchase purchase_ = null;
     // The size is read once; a destroy failure is logged and the loop goes on.
     int len = m_SVODPurchases.size();
   for ( int i=0 ; i <len ; i++)
   {
     purchase_  = (Purchase) m_SVODPurchases.get(i);
     logClient.logMessage( myClass, myMethod, "Destroying SVOD Purchase :"+ purchase_.name(), 3 );        
     try 
     {
       purchase_.destroy();      
     }
     catch (Exception ex) 
     {
        logClient.logMessage( myClass, myMethod,"Caught Exception in Destroy SVOD Purchase" , 3 ); 
     }
   
   }   
     // The list is cleared even for purchases whose destroy failed, so they are not retried.
     m_SVODPurchases.removeAllElements();
  }
  finally
  {
    logClient.LogMethodExit(myClass, myMethod);
  }
 
 }
 //----------------------------------------------------------------------------
 
 /*
   Returns the customer's authorizations, loading them from the factory cache when none are held.
 */
 public void getAuthorizations(authorizationListHolder auths) throws authorizationNotFound
 {
    String myMethod="getAuthorizations";
    // The name is read once and reused for the cache key and both log calls.
    String custName = name();  // get it just once

    logClient.LogMethodEntry(myClass, myMethod, custName);

    // if m_authorizations is null grab it from the cache
    if ( m_authorizations == null || m_authorizations.size() == 0 )
    {
       // An empty list also triggers the lookup, so a customer with no authorizations queries the
       // cache on every call.
       logClient.logMessage( myClass, myMethod, "No Authorization, about to look up in cache", 6  );
       // The cached result replaces the field and is reused on later calls while it is non-empty.
       m_authorizations = m_myFactory.getAuthorizationsFromCache(custName);
    }

    // The elements are copied into a String array of the same size; they must be Strings for
    // toArray to succeed.
    auths.value = new String[m_authorizations.size()];
    m_authorizations.toArray(auths.value);

    logClient.LogMethodExit(myClass, myMethod, custName);
 }

 
 //---------------------------------------------------------------------------
  /**
   *Updates the authorizations and equipment ids of the customer,
   *writing them to the factory cache when one is present.
   */
  public void setAuthorizations( Vector authV,Vector equipmentV)
 {
    String myMethod="setAuthorizations";
    // The name is read once for the log calls; the cache key below comes from m_base.name().
    String custName = name();  // get it just once
    logClient.LogMethodEntry(myClass, myMethod,custName);
    // Keeps the caller's Vector itself, so later changes made by the caller show through.
    m_authorizations = authV;
        // The cache is updated only when the factory has one, but m_myFactory must be set
        // regardless.
        if ( m_myFactory.custCache != null )
       m_myFactory.custCache.update_cust_auths(m_base.name(), authV,equipmentV);
        // The old vector is emptied before the field points to equipmentV, so any caller still
        // holding the old list sees it cleared.
        m_EquipmentsList.removeAllElements();
        // anEquipment() will resolve terminals from these ids on its next call.
        m_EquipmentsList = equipmentV;
        //Invalidating the Equipment objects
        m_Equipments = null;
        logClient.LogMethodExit(myClass, myMethod,custName);
        // Authorizations and equipment ids are now replaced, and the resolved equipment is
        // discarded.
        return;    
   }

   //---------------------------------------------------------------------------
/**
 *Resolves the terminal for the given equipment id through the terminal factory.
 */
 private Terminal findEquipment ( String equipmentId ) throws NameNotFound,
                                                              UnspecifiedException              
 { 
    // Resolves one equipment id into a Terminal through the terminal factory; anEquipment() calls
    // it for each id.
    String myMethod = "findEquipment";
    try
    {
      logClient.LogMethodEntry( myClass, myMethod);
      ServantBase s_base =null;
      Terminal terminal_ = null;

      // Connect to the terminal factory
      if (m_TerminalFactory == null)
      {
            // The factory is resolved once and cached; a failure is logged and reported as
            // UnspecifiedException.
            try
           {
            m_TerminalFactory = CustomerServer.returnTerminalFactory();
           }
            catch (Exception ex)
            {
              String errorMsg = "Error in resolving Terminal Factory";
        N2BB_LogClient.instance().logMessage( myClass, 
                                                        myMethod,
                                                        errorMsg, 
                                                        3 );
             throw new UnspecifiedException(errorMsg,
                                                                 CompletionCode.cc_No);

            }          
      }

      // Look up the terminal by its equipment id
      try
      { 
            // find returns a ServantBase, which is narrowed to Terminal below.
            s_base = m_TerminalFactory.find( equipmentId);
      }
        catch( NameNotFound nnf)
      {
                N2BB_LogClient.instance().LogNotFound(myClass, myMethod, equipmentId);
                // NameNotFound is passed on as its own type, so anEquipment() can log it as a
                // skipped id at a lower severity.
                throw new NameNotFound(nnf.message,
                                                                              CompletionCode.cc_No);
        }
        catch(UnspecifiedException ue)
        {
              // Any other lookup failure becomes UnspecifiedException with the id in its message.
              String errorMsg = "UnspecifiedException while trying to find terminal of macAddress " + equipmentId + ": " + ue.message; 
          N2BB_LogClient.instance().logMessage( myClass, 
                                                        myMethod,
                                                        errorMsg, 
                                                        3 );
              throw new UnspecifiedException (errorMsg,
                                                 CompletionCode.cc_No);
        }
        catch(Exception ex)
      {
                String errorMsg = "Exception while trying to find terminal : " + equipmentId + " || " +  ex.getMessage();
          N2BB_LogClient.instance().logMessage( myClass, 
                                                        myMethod,
                                                        errorMsg, 
                                                        3 );
              throw new UnspecifiedException(errorMsg,
                                                                        CompletionCode.cc_No);
        }
        try
        {//casting to Terminal
            // Narrowing fails if the object found is not a Terminal, and that is reported as
            // UnspecifiedException.
            terminal_  = TerminalHelper.narrow(s_base);
      }
        catch(Exception ex)
      {
                String errorMsg = "Caught Exception while trying to narrow terminal: " + equipmentId + " || " +  ex.getMessage();
          N2BB_LogClient.instance().logMessage( myClass, 
                                                        myMethod,
                                                        errorMsg, 
                                                        3 );
              throw new UnspecifiedException(errorMsg,
                                                                        CompletionCode.cc_No);
        }

      // Logs the resolved terminal's name, which needs one more remote call before the return.
      N2BB_LogClient.instance().logMessage( myClass, 
                                                        myMethod,
                                                        "TERMINAL NAME = " + terminal_.name() );
            return(terminal_);
    }
    finally
    {
            logClient.LogMethodExit(myClass, myMethod);
    }
   }

   //---------------------------------------------------------------------------

 private void populateCustomerProvisioningData( CBICustomerVO custVO )
 {
       // Overwrites the held provisioning struct field by field with billing values, so
       // m_CustomerProvisioning must not be null. Fields that this method does not list keep their
       // earlier values.
       m_CustomerProvisioning.address1 = custVO.address1;
         m_CustomerProvisioning.address2 = custVO.address2;
           m_CustomerProvisioning.city = custVO.city;
       m_CustomerProvisioning.creditCount = custVO.creditCount;
       m_CustomerProvisioning.creditLimit = custVO.creditLimit;
       m_CustomerProvisioning.currentBalance = custVO.currentBalance;
       m_CustomerProvisioning.currentFinancial = custVO.currentFinancial;
       m_CustomerProvisioning.customerType = custVO.customerType;
       m_CustomerProvisioning.delinquencyDays = custVO.delinquencyDays;
       m_CustomerProvisioning.firstName = custVO.firstName;
       m_CustomerProvisioning.homePhone = custVO.homePhone;
       m_CustomerProvisioning.lastName = custVO.lastName;
       m_CustomerProvisioning.middleInitial = custVO.middleInitial;
       m_CustomerProvisioning.previousStatement = custVO.previousStatement;
       m_CustomerProvisioning.privacyCode = custVO.privacyCode;
       m_CustomerProvisioning.rightOfEntry = custVO.rightOfEntry;
       m_CustomerProvisioning.secondPhone = custVO.secondPhone;
       m_CustomerProvisioning.state = custVO.state;
       // The account status is the one field that is not copied directly; a new AccountStatus is
       // built from the billing value.
       m_CustomerProvisioning.theAccountStatus = new AccountStatus( custVO.theAccountStatus );
       m_CustomerProvisioning.zipCode = custVO.zipCode;
 }

}
