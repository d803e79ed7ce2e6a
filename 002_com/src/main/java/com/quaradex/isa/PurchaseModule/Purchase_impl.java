/*
 * Implements a CORBA servant for one purchase. It is created by name, then provisioned with an
 * offering, customer, equipment and metadata; it prices the purchase through the offering, can
 * send it to a billing gateway, registers itself with the offering and publishes state-change
 * events through its local factory. Name, ORB, POA, admin state and dirty flag live in m_base,
 * while purchase details live in the PurchaseProvisioning record, from which populatePurchaseVO
 * builds the CBIPurchaseVO used by provision and buyUnits. Live references sit in transient
 * fields, so SaveRefs must flatten them into the public string and number fields before storage
 * and RestoreRefs must rebuild them after loading.
 */
package com.quaradex.isa.PurchaseModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.dormebex.openstream.BillingGatewayModule.BillingGateway;
import com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO;
import com.dormebex.openstream.BillingGatewayModule.CBIStatus;
import com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingCycle;
import com.quaradex.isa.ApplicationModule.OfferingHelper;
import com.quaradex.isa.ApplicationModule.OfferingHolder;
import com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder;
import com.quaradex.isa.ApplicationModule.PurchaseDenied;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.CustomerModule.CustomerHolder;
import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.EquipmentModule.EquipmentListHolder;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * Purchase implementation class
 */

public class Purchase_impl extends PurchasePOA implements Serializable 
{
	/**
	 * Operational state is kept here rather than in m_base: os_Created at construction,
	 * os_InService or os_OutOfService after setAdminState or provision, os_Destroyed after
	 * destroy. Being transient, it is carried across storage as m_OperationalState_num.
	 */
	private transient OperationalState m_OperationalState = null;
	/**
	 * Holds the servant name, ORB, POA, admin state, create and modify times and the dirty flag;
	 * most accessors delegate to it, and every setter marks it dirty.
	 */
	public ServantBase_impl m_base = null;
	/**
	 * Static, so one factory reference is shared by every instance in the process: the first
	 * constructor call resolves it, later calls reuse it, and thePurchaseFactory(value) or
	 * RestoreRefs replace it for all instances at once.
	 */
	private static transient PurchaseFactory m_PurchaseFactory = null;
	/**
	 * Local factory servant used to publish notification events and to remove this servant in
	 * destroy; only setMyFactory and RestoreRefs assign it.
	 */
	private transient PurchaseFactory_impl m_myFactory = null;
	private transient Customer m_Customer = null;
	private transient Offering m_Offering = null;
	/**
	 * Not transient, so the units list is kept with the object; theUnitsPurchased(value) only ever
	 * adds to it.
	 */
	public Vector m_UnitsPurchased = null; 
	/**
	 * Live equipment references, kept in step with m_Equipments_str by the anEquipment setter;
	 * RestoreRefs clears it, so after a restore only the names remain.
	 */
	private transient Vector m_Equipments = null; 


	/**
	 * Numeric forms of the two states, written by SaveRefs through PersistUtils and read back by
	 * RestoreRefs; the second constructor fills them directly.
	 */
	public int m_OperationalState_num = 0;
	public int m_AdministrativeState_num = 0;
	/**
	 * Stringified object references produced by ORB.object_to_string, turned back into references
	 * by RestoreRefs.
	 */
	public String			m_Customer_str = null;
	public	String 			m_Offering_str = null;
	/**
	 * Equipment names in the same order as m_Equipments; populatePurchaseVO sends them to billing
	 * as equipmentIds.
	 */
	public Vector m_Equipments_str = null;
	/**
	 * The purchase details; created by provision or RestoreRefs and read by populatePurchaseVO,
	 * getMetaValue, getProviderId and buyUnits, all of which need it non-null.
	 */
	protected transient PurchaseProvisioning m_PurchaseProvisioning = null;
	/**
	 * These str_ and _num fields are a flat copy of m_PurchaseProvisioning, filled by SaveRefs and
	 * used by RestoreRefs to rebuild the record.
	 */
	public String str_OfferingName = "";
	public String str_OfferingDescription = "";
	public PurchaseMetadata[] str_PurchaseMetadataList = null;
	public int chargeAmount_num = 0;
	public int theChargeType_num = 0;
	public long timeStamp_num = 0;
	public int thePurchaseStatus_num = 0;
	public long inquiryUnits_num = 0;

	/**
	 * Set true only at the very end of a destroy in which every event and the removal succeeded.
	 */
	private transient boolean m_bDestroySuccess = false;

	private static final transient String myClass = "Purchase_impl";
	/**
	 * Same name that m_base holds; it also prefixes every published event name, e.g.
	 * "P1_osDestroyed" for a purchase named P1.
	 */
	private String 	purchaseName = null;
	/**
	 * Only the ORB/POA constructor and RestoreRefs assign the log client.
	 */
	public transient N2BB_LogClient logClient =  null;
	/**
	 * Stringified reference to this servant, sent as the source of every notification event; set
	 * through setMyIOR or regenerated by RestoreRefs.
	 */
	String m_sMyIOR ="";
	/**
	 * Billing value object built lazily by populatePurchaseVO and reused: buyUnits overwrites only
	 * quantity and purchaseType on it.
	 */
	private transient CBIPurchaseVO purchaseVO = null;
    /**
     * Last-access time in milliseconds, set at construction and by updateLastAccessedTime only.
     */
    private long m_aTime = 0L;
    
    /**
     * Provider id sent to billing; "NONE" unless provision resolves one for a one-time charge or
     * RestoreRefs finds a ProviderId metadata entry.
     */
    public transient String m_providerId = "NONE";




	/**
	 * Builds a new, unprovisioned servant: validates the name, creates m_base on the given ORB and
	 * POA, starts in os_Created, resolves the shared factory if no instance has yet, stamps the
	 * access time and clears the dirty flag. Any failure to read settings or find the factory is
	 * rethrown as UnspecifiedException with cc_No.
	 */
	public Purchase_impl(ORB orb, POA poa, String strName) throws UnspecifiedException
	{
		String myMethod = "Purchase_impl";
		logClient = N2BB_LogClient.instance();

		try {
		logClient.LogMethodEntry(myClass, myMethod);
		// A name of only whitespace counts as missing, and the check comes before m_base is
		// created, so nothing is built for a bad name.
		if (strName == null || strName.trim().equals(""))
			throw (new UnspecifiedException("Servant name required", CompletionCode.cc_No));

		purchaseName = strName;
		m_base = new ServantBase_impl(orb, poa, strName);
		m_OperationalState = OperationalState.os_Created;
		logClient.LogServantCreated(myClass, myMethod, "Purchase", purchaseName);

		//Read the factory naming context and factory name, then look up the factory
		String sErr = "";
		
		// Only the first instance whose static factory is still null performs the settings read
		// and naming lookup.
		if (m_PurchaseFactory == null)
		{

		String parameter = null;	
		String factoryNamingContext = null;	
		String factoryName = null;	
		try
		{
	 		// Both settings must be readable; a missing or invalid key aborts construction after
	 		// logging which key failed.
	 		factoryNamingContext = PurchaseServer.sClient.getString("n2bb.bms.factoryNamingContext");	
			factoryName = PurchaseServer.sClient.getString("n2bb.bms.factoryName");	
		}
		catch (NotFound nf)
		{
			logClient.LogSettingsServerFailed(myClass, myMethod, 1, nf.name);
            throw (new UnspecifiedException(sErr, CompletionCode.cc_No));
		}
		catch (InvalidName in)
		{
			logClient.LogSettingsServerFailed(myClass, myMethod, 2, in.name);
            throw (new UnspecifiedException(sErr, CompletionCode.cc_No));
		}
		catch (Exception ex)
		{
			sErr = "In Purchase ctor, general exception while reading factoryContext and factory name : " + ex.getMessage();
			logClient.LogSettingsServerFailed(myClass, myMethod, 0, "");
            throw (new UnspecifiedException(sErr, CompletionCode.cc_No));
		}

		// The naming path is the context followed by the factory name, resolved through the naming
		// service and narrowed to PurchaseFactory.
		String[] strFullPath = { factoryNamingContext, factoryName};
		try
		{
			//Get the factory for this context from Naming Sevice
			org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath); 
			m_PurchaseFactory = PurchaseFactoryHelper.narrow(factoryObj);
		}
		catch (org.omg.CosNaming.NamingContextPackage.NotFound nfExp)
		{
			sErr = "In Purchase ctor,  NotFound exception while trying to get PurchaseFactory : " + nfExp.getMessage();
			logClient.LogNotFound(myClass, myMethod, "CosNaming.NamingContextPackage: " + nfExp.getMessage());
			throw (new UnspecifiedException(sErr, CompletionCode.cc_No));
		}
		catch (SystemException se)
		{
			sErr = "In Purchase ctor, system exception while trying to get PurchaseFactory : " + se.getMessage();
			logClient.LogNarrowFailed(myClass, myMethod, "PurchaseFactory", se.getMessage());
			throw (new UnspecifiedException(sErr, CompletionCode.cc_No));
		}
		catch (Exception ex)
		{
			sErr = "In Purchase ctor, general exception while trying to get PurchaseFactory : " + ex.getMessage();
			logClient.LogNarrowFailed(myClass, myMethod, "PurchaseFactory", ex.getMessage());
			throw (new UnspecifiedException(sErr, CompletionCode.cc_No));
		}
		}
        // A freshly built servant starts clean, so construction alone does not mark it for saving.
        m_aTime = System.currentTimeMillis();
		m_base.setDirty(false);
		}
		finally{
			// Exit is logged on both the normal and the exception path.
			logClient.LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * Rebuilds a servant from stored values: creation and modification times plus numeric admin
	 * and operational states. It does no naming lookup and sets neither logClient nor the state
	 * objects, so RestoreRefs must follow to convert the numbers and reattach the factory, POA and
	 * log client.
	 */
	public Purchase_impl(ORB _orb, String strName, long ctime, long mtime, int as_num, int os_num) 
	{
		m_base = new ServantBase_impl(_orb, strName,  ctime, mtime);
		m_OperationalState_num = os_num;
		m_AdministrativeState_num = as_num;
		purchaseName = strName;

	}


	/**
	 * Returns the name held by m_base, which equals purchaseName.
	 */
	public String name()
	{
		return m_base.name();	
	}

	/**
	 * Lets m_base validate and apply the change, then mirrors it into the operational state unless
	 * the previous admin state was as_Unprovisioned. For example, InService to OutOfService sets
	 * os_OutOfService, while Unprovisioned to InService leaves os_Created for provision to update.
	 * The record is marked dirty only when no exception occurred.
	 */
	public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException
	{
		String myMethod = "setAdminState";
		try {
			logClient.LogMethodEntry(myClass, myMethod, purchaseName);
			AdministrativeState	currAdminState = null;

			try 
			{
				// The previous state is read before the change so the Unprovisioned test and the
				// log messages use the old value.
				currAdminState = m_base.getAdminState();
				m_base.setAdminState(value);
			 	if (currAdminState != AdministrativeState.as_Unprovisioned)
				{

			// Only InService and OutOfService targets move the operational state; any other target
			// leaves it unchanged.
			if (value == AdministrativeState.as_InService)
				m_OperationalState = OperationalState.os_InService;
			else if (value == AdministrativeState.as_OutOfService)
				m_OperationalState = OperationalState.os_OutOfService;
			}
		}
		catch (InvalidStateChange isc)
		{
			// Both old and new states are logged, and a new exception carrying the original
			// message is thrown with cc_No.
			logClient.LogInvalidStateChange(myClass, myMethod, "Purchase", 
											PersistUtils.AdminStateToStr(currAdminState), PersistUtils.AdminStateToStr(value));
			throw (new InvalidStateChange(isc.message, CompletionCode.cc_No));
		}
		catch (UnspecifiedException ue)
		{
			logClient.LogUnspecifiedException(myClass, myMethod, "Trying to change admin state from " + PersistUtils.AdminStateToStr(currAdminState) + " to ", 
											PersistUtils.AdminStateToStr(value));
			throw (new UnspecifiedException(ue.message, CompletionCode.cc_No));
		}
		m_base.setDirty(true);
		}
		finally{
			logClient.LogMethodExit(myClass, myMethod);
		}

	}

	public AdministrativeState getAdminState() throws UnspecifiedException
	{
		return m_base.getAdminState();
	}

	/**
	 * Returns the locally held operational state, not anything from m_base.
	 */
	public OperationalState getOpState() 
	{
		return m_OperationalState;
	}


	/**
	 * Always throws NoGuiProvisioned; no provisioning GUI is offered.
	 */
	public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod = "provisioningGui";
		logClient.LogNotImplemented(myClass, myMethod, "provisioningGui");
		throw (new NoGuiProvisioned("Unimplemented",CompletionCode.cc_No));
	}

	/**
	 * Forces the admin state to OutOfService (a rejected change is only logged), marks the servant
	 * os_Destroyed, publishes admin, operational and provision events through the local factory,
	 * then asks that factory to remove this servant by name. Any failure while publishing or
	 * removing becomes UnspecifiedException and leaves m_bDestroySuccess false.
	 */
	public void destroy() throws UnspecifiedException
	{
		String myMethod = "destroy";
		try {
		logClient.LogMethodEntry(myClass, myMethod, purchaseName);
		// Cleared first so a destroy that fails partway never reports success from an earlier
		// attempt.
		m_bDestroySuccess = false;
		try
		{
			setAdminState(AdministrativeState.as_OutOfService);
		}
		catch (InvalidStateChange isch)
		{
			String errMsg = "Exception InvalidStateChange occured while changing  Admin state of '" + purchaseName + "' in destroy()";
			logClient.logMessage(myClass, myMethod, errMsg, 3);
		}
		catch (UnspecifiedException ue)
		{
			String errMsg = "Exception UnspecifiedException occured while changing Admin state of '" + purchaseName + "' in destroy()";
			logClient.logMessage(myClass, myMethod, errMsg, 3);
		}
		// Set before the events are built so the operational event carries os_Destroyed.
		m_OperationalState = OperationalState.os_Destroyed;

		try
		{
			//push Notifications  
			// asOutOfService
			String adminEventName = purchaseName + "_" + "asOutOfService";
            // The admin event carries whatever state m_base now holds, which is not OutOfService
            // if the change above was rejected.
            AdministrativeState adminState = getAdminState();
            StructuredEvent adminStructEvent = NotificationEvent.returnAdminEventStruct(m_base.m_orb, m_sMyIOR, adminEventName, adminState);
            getMyFactory().publish(adminStructEvent);
            logClient.LogAdministrativeStateChanged(myClass, myMethod, adminEventName, "destroy");

            // osDestroyed
			String operEventName = purchaseName + "_" + "osDestroyed";
            OperationalState operState = getOpState();
            StructuredEvent operStructEvent = NotificationEvent.returnOperEventStruct(m_base.m_orb, m_sMyIOR, operEventName, operState);
            getMyFactory().publish(operStructEvent);
            logClient.LogOperationalStateChanged(myClass, myMethod, operEventName, "destroy");

			// provision
			String provEventName = purchaseName + "_" + "provision";
            StructuredEvent provStructEvent = NotificationEvent.returnProvisionEventStruct(m_base.m_orb, m_sMyIOR, provEventName);
            getMyFactory().publish(provStructEvent);
            logClient.LogProvisioningStateChanged(myClass, myMethod, provEventName,"destroy");

			//remove Local servant
			getMyFactory().removeServant(purchaseName);

			// Reached only after all three events were published and the factory removed the
			// servant.
			m_bDestroySuccess = true;
 			logClient.LogServantDestroyed(myClass, myMethod, "Purchase", purchaseName);
		}
		catch(Exception ex)
		{
			logClient.logMessage(myClass, myMethod, "Destroy failed " + ex.getMessage(), 3);
			throw(new UnspecifiedException(ex.getMessage(), CompletionCode.cc_No));
		}
		}
		finally
		{
			logClient.LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * Always throws NoGuiProvisioned; no status GUI is offered.
	 */
	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod = "statusGui";
		logClient.LogNotImplemented(myClass, myMethod, "statusGui");
		throw (new NoGuiProvisioned("Unimplemented",CompletionCode.cc_No));
	}

        /**
         * Creation and modification times come from m_base.
         */
        public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented
        {
                m_base.getCreateTime(createTime);
        }

        public void getLastModifiedTime(LongHolder modifiedTime) throws UnspecifiedException, Unimplemented
        {
                m_base.getLastModifiedTime(modifiedTime);
        }

    /**
     * Reports the time in milliseconds set at construction or by the last updateLastAccessedTime
     * call.
     */
    public long getLastAccessedTime()
    {
        return m_aTime;
    }

    public void updateLastAccessedTime()
    {
        m_aTime = System.currentTimeMillis();
    }

	public PurchaseFactory thePurchaseFactory()
	{
		return m_PurchaseFactory;
	}

	/**
	 * Replaces the static reference, so the change is seen by every instance in the process.
	 */
	public void thePurchaseFactory(PurchaseFactory value)
	{
		m_PurchaseFactory = value;
		m_base.setDirty(true);
	}

	public Customer theCustomer()
	{
		return m_Customer;
	}

	/**
	 * Like the other setters, this marks the record dirty; provision clears that flag again right
	 * after using it.
	 */
	public void theCustomer(Customer value)
	{
		m_Customer = value;
		m_base.setDirty(true);
	}

	public Offering theOffering()
	{
		return m_Offering;
	}

	public void theOffering(Offering value)
	{
		m_Offering = value;
		m_base.setDirty(true);
	}


   public void thePurchaseProvisioning(PurchaseProvisioning value){
		m_PurchaseProvisioning = value;
		m_base.setDirty(true);
	}
	
	public PurchaseProvisioning thePurchaseProvisioning(){
		return m_PurchaseProvisioning;
	}

	/**
	 * Returns a copy of the units list; when the list is null or empty the result is a one-element
	 * array holding null rather than an empty array.
	 */
	public synchronized UnitsPurchased[] theUnitsPurchased() 
	{
		int iLen = 0;
		if (m_UnitsPurchased != null)
			iLen = m_UnitsPurchased.size();
		UnitsPurchased[] unitsPurchased = null;
		if (iLen == 0)
		{
			unitsPurchased = new UnitsPurchased[1];
			unitsPurchased[0] = null;
		}
		else
		{
			unitsPurchased = new UnitsPurchased[iLen];
			m_UnitsPurchased.toArray(unitsPurchased);
		}
			
		return unitsPurchased;
	}

	/**
	 * Appends rather than replaces: entries already present by equals are skipped, so a list [a]
	 * given [a, b] becomes [a, b]. The argument array must be non-null.
	 */
	public synchronized void theUnitsPurchased(UnitsPurchased[] value)
	{
		int iLen = value.length;
		if (m_UnitsPurchased == null)
			m_UnitsPurchased = new Vector();

		for (int iCnt = 0; iCnt < iLen; iCnt++)
		{
			if (!m_UnitsPurchased.contains(value[iCnt]))
				m_UnitsPurchased.add(value[iCnt]);
		}

		m_base.setDirty(true);
	}


	/**
	 * Same shape rule as theUnitsPurchased(): with no equipment the caller gets [null], not an
	 * empty array.
	 */
	public synchronized  Equipment[] anEquipment ()
	{
		int iLen = 0;
		if (m_Equipments != null)
			iLen  = m_Equipments.size();
		Equipment[] equipment_ = null;
		if (iLen == 0)
		{
			equipment_ = new Equipment[1];
			equipment_[0] = null;
		}
		else
		{
			equipment_ = new Equipment[iLen];
			m_Equipments.toArray(equipment_);
		}
		return equipment_;

	}

	/**
	 * Replaces both the reference list and the name list; each element's name() is read here, so
	 * every element must be non-null. An empty array leaves both lists empty.
	 */
	public synchronized void anEquipment (Equipment[] value)
	{
		String myMethod = "anEquipment";
		int iLen = value.length;
		m_Equipments = null;
		m_Equipments = new Vector();
		m_Equipments_str = null;
		m_Equipments_str = new Vector();
		for (int iCnt = 0; iCnt < iLen; iCnt++)
		{
			m_Equipments.add(value[iCnt]);
			m_Equipments_str.add(value[iCnt].name());
		}

		logClient.logMessage(myClass, myMethod, "SIZE of m_Equipments_str = " + m_Equipments_str.size(), 9);

		m_base.setDirty(true);
	}

	/**
	 * Performs provisioning in a fixed order: store offering and customer, fill the provisioning
	 * record from the offering, resolve a provider id for one-time charges, price the purchase,
	 * set the timestamp, run an optional billing inquiry, register with the offering, apply the
	 * admin state, then publish events. Any step that throws stops the rest, so a billing
	 * rejection means the offering never sees this purchase.
	 */
	public void provision(Offering offering, Customer customer, AdministrativeState adminState, 
				Equipment[] theEquipmentList, PurchaseMetadata[] thePurchaseMetadataList, PurchaseStatus thePurchaseStatus,
				long inquiryUnits) throws UnspecifiedException, InvalidStateChange, 
				ServantNotFound, ProvisioningFailed, PurchaseRejected, DuplicatePurchase, BillingDown
	{
		String myMethod = "provision";
		try {
			logClient.LogMethodEntry(myClass, myMethod, purchaseName);

			//Generate provisioningInfo
			String logMsg = null;
			// The offering is checked before being stored; the customer is checked only after the
			// offering has been stored and stringified.
			if (offering == null)
			{
				N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "In provision()", "Offering");	
				logMsg  = "In provision() for :" + purchaseName + ", Offering is null";
				throw (new ProvisioningFailed(logMsg, CompletionCode.cc_No));	
			}

			m_Offering = offering;
			m_Offering_str = m_base.m_orb.object_to_string(m_Offering);

			if (customer == null)
			{
				N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "In provision()", "Customer");	
				logMsg  = "In provision() for :" + purchaseName + ", Customer is null";
				throw (new ProvisioningFailed(logMsg, CompletionCode.cc_No));	
			}
		
			// The setters are reused for their side effects, but the dirty flag is cleared after
			// each so the record is marked dirty once, near the end, only if provisioning gets
			// that far.
			theCustomer(customer);
			m_base.setDirty(false); //Set it to false because theCustomer() call did set it to true and we don't want it

			anEquipment(theEquipmentList);
			m_base.setDirty(false); //Set it to false because anEquipment() call did set it to true and we don't want it
		
			// A repeat call reuses the existing record and overwrites its fields below.
			if(m_PurchaseProvisioning == null)
				m_PurchaseProvisioning = new PurchaseProvisioning();

			// Name and description start blank until the offering supplies them.
			m_PurchaseProvisioning.offeringName = "";
			m_PurchaseProvisioning.offeringDescription = "";
			m_PurchaseProvisioning.thePurchaseMetadataList = thePurchaseMetadataList;
			m_PurchaseProvisioning.thePurchaseStatus = thePurchaseStatus;
			m_PurchaseProvisioning.inquiryUnits =  inquiryUnits;
							
			StringHolder name = new StringHolder();
			OfferingProvisioningHolder offerProvHold = new OfferingProvisioningHolder ();
			AdministrativeStateHolder adminHold =  new AdministrativeStateHolder();
			OperationalStateHolder operHold = new OperationalStateHolder();
			try 
			{
				// Fills the offering name and its provisioning data; the admin and operational
				// holders are passed but not read afterwards.
				offering.returnProvisioning(name, offerProvHold, adminHold, operHold);
			}	
			catch (ServantNotProvisioned snp)	
			{
				logMsg = "Offering is not provisioned";
				logClient.LogNotProvisioned(myClass, myMethod, "Offering", "returnProvisioning()");
				throw (new ProvisioningFailed(logMsg, CompletionCode.cc_No));
			}
			catch (UnspecifiedException ue)
			{
				logMsg = "UnspecifiedException, while geting provisioning data from offering :" + ue.message;
				logClient.LogUnspecifiedException(myClass, myMethod, "offering.returnProvisioning", logMsg);
				throw (new UnspecifiedException(logMsg, CompletionCode.cc_No));
			}
			catch (Exception ex)
			{
				logMsg = "General Exception, while geting provisioning data from offering";
				logClient.logStackTrace(myClass, myMethod, logMsg, ex, 8);
				throw (new UnspecifiedException(logMsg, CompletionCode.cc_No));
			}

				// The charge type decides both the provider id lookup below and how
				// populatePurchaseVO picks the asset id.
				m_PurchaseProvisioning.theChargeType = offerProvHold.value.theChargeType;
		
			m_PurchaseProvisioning.offeringName = name.value;
			// A null offering name becomes an empty string so later copies into the VO and the
			// saved fields always get a string.
			if (m_PurchaseProvisioning.offeringName == null)
			{
				N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "OfferingName", "Call your App vendor");	
				m_PurchaseProvisioning.offeringName = "";
			}


			m_PurchaseProvisioning.offeringDescription = offerProvHold.value.description;
	
		//Find and set the ProviderId if it one time purchase
		if ((PurchaseServer.m_bProcessProviderId) && (m_PurchaseProvisioning.theChargeType == ChargeType.ct_OneTime))
		{
			// Lookup runs only when the server flag is set and the charge is one-time; a null
			// result is turned into "NONE".
			m_providerId = getProviderId();	
			logClient.logMessage(myClass, myMethod, "ProviderId = " + m_providerId, 6);
			//Reset providerId to "NONE" if it came as null
			if (m_providerId == null)
				m_providerId = "NONE";
			int currentSize = thePurchaseMetadataList.length; 
			if (m_providerId != "NONE")
			{
				// The caller's array is left untouched; a new array one longer gets the ProviderId
				// entry last, e.g. two entries become three.
				PurchaseMetadata[] tempPurchaseMetadata = new PurchaseMetadata[currentSize+1];
				for (int i = 0; i<currentSize; i++)
				{
					tempPurchaseMetadata[i] = thePurchaseMetadataList[i];
				}
				PurchaseMetadata pMetadata = new PurchaseMetadata("ProviderId", "Provider Id for Asset", m_providerId);
				//Add the metadata
				tempPurchaseMetadata[currentSize] = pMetadata;
				m_PurchaseProvisioning.thePurchaseMetadataList = tempPurchaseMetadata;
			}
		}
		//End ProviderId
	
		LongHolder price = new LongHolder();
		StringHolder description = new StringHolder();
		try 
		{	
			// The unit price comes back as a long and is cast to int, so a price above
			// Integer.MAX_VALUE wraps.
			offering.calculateUnitPriceForCustomer(customer, price, description);
				m_PurchaseProvisioning.chargeAmount = (int) price.value;
		}
		catch (OutOfService oos)
		{
			logClient.LogOutOfService(myClass, myMethod, "Offering : " + name.value);
			throw (new ProvisioningFailed (oos.message, CompletionCode.cc_No));
		}
		catch (ServantNotFound snf)
		{
			logClient.LogNotFound(myClass, myMethod, "Customer");
			throw (new ServantNotFound (snf.message, CompletionCode.cc_No));
		}
		catch (UnspecifiedException ue)
		{
			logClient.LogUnspecifiedException(myClass, myMethod, "CalculateUnitPriceForCustomer()", ue.message);
			throw (new UnspecifiedException (ue.message, CompletionCode.cc_No));
	
		}
		catch (Exception ex)
		{
			logClient.logStackTrace(myClass, myMethod, "General Exception while CalculateUnitPriceForCustomer()", ex, 8);
			throw (new UnspecifiedException (ex.getMessage(), CompletionCode.cc_No));
	
		}

		// Logged at level 6 with the customer name, offering name, price and description text.
		logClient.logMessage(myClass, myMethod, 	"For Purchase : " + purchaseName + ", Calculated Unit " +
													"PriceForCustomer: " + customer.name()  +  " for offering: " + name.value +
													" = " + m_PurchaseProvisioning.chargeAmount + 
													" and description = \"" + description.value + "\"", 
													6);
//end get Offering provioning and Unit price
		
	
		//Parse the purchaseTime from ASCII to UNIX time and set it in timeStamp in seconds
		// Expected Format is yyyy-MM-dd HH:mm:ss  example::: 2004-06-16 14:13:45
		int listSize = thePurchaseMetadataList.length;
		boolean bfoundPurchaseTime = false; 
		String asciiDate = null;
		// The tag is matched case-insensitively and the first PurchaseTime entry wins. Only the
		// caller's list is scanned, not the copy extended with ProviderId.
		for (int i = 0; i < listSize; i++)
		{
			String tag = thePurchaseMetadataList[i].tag;
			String value = thePurchaseMetadataList[i].value;
			long purchaseUnixTime =0;		// Value would be in milli seconds
			Date purchaseDateTime =null;
			if (tag.compareToIgnoreCase("PurchaseTime") == 0)
			{
				// The time is parsed in the local time zone
				bfoundPurchaseTime = true;
				asciiDate = value;

				try 
				{
					logClient.logMessage(myClass, myMethod, "PurchaseTime passed by App (yyyy-MM-dd HH:mm:ss in localtime) = " + asciiDate, 6);
					// A new formatter is made per call; default SimpleDateFormat parsing is
					// lenient, so out-of-range fields such as month 13 roll over instead of
					// failing.
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					purchaseDateTime = formatter.parse(asciiDate);
					purchaseUnixTime = purchaseDateTime.getTime();		//Unix Time in Milliseconds
					// Integer division drops the milliseconds: 1087395225000 ms becomes 1087395225
					// seconds.
					m_PurchaseProvisioning.timeStamp =  ((long) purchaseUnixTime/1000);
				}
				catch(Exception ex)
				{
					logMsg = "Exception while converting ASCII PurchaseTime into UNIX TIME, Wrong Date Format??" +
										"Required format yyyy-MM-dd HH:mm:ss, passed : " + asciiDate;
					logClient.logStackTrace(myClass, myMethod, logMsg, ex, 3);
					throw (new ProvisioningFailed(logMsg, CompletionCode.cc_No));
				}

				
				//A negative time means the passed date could not be used
				if ( m_PurchaseProvisioning.timeStamp < 0)
				{
					// A date before 1970 yields a negative value, which is rejected here as
					// ProvisioningFailed.
					logMsg = "Received negative Unix Time after converting ASCII PurchaseTime into UNIX TIME, Wrong Date Format??" +
										"Required format yyyy-MM-dd HH:mm:ss, passed : " + asciiDate;
					logClient.logMessage(myClass, myMethod, logMsg, 3);
					throw (new ProvisioningFailed(logMsg, CompletionCode.cc_No));
				}
				break;
			}
		}
		// If PurchaseTime tag is null, get the Purchase Object creation time from Technical Creation time and set it as the Purchase time
		if (!bfoundPurchaseTime)
		{
			// Without a PurchaseTime tag, the creation time from m_base is used; if reading it
			// throws, the holder keeps its default of 0.
			LongHolder createTimeHolder = new LongHolder();
			try{
				getCreateTime(createTimeHolder);
			}
			catch(Exception ex){}
			m_PurchaseProvisioning.timeStamp = createTimeHolder.value;	
			logClient.logMessage(myClass, myMethod, "PurchaseTime Tag not found, Purchase object creation time will be sent as purchase time", 4);
		}	
		//End setting Purchase Time

		populatePurchaseVO();

		//Add the PBI engine call
		if ((inquiryUnits != 0) && PurchaseServer.returnPbiStatus())
		{
			// The inquiry runs only for nonzero inquiryUnits with PBI enabled; purchaseType 1
			// marks an inquiry, while buyUnits sends 0 for a regular and 2 for a forced purchase.
			logClient.logMessage(myClass, myMethod, "Calling CreatePurchase() with Inquiry for <" + purchaseName + ">", 6);
			purchaseVO.purchaseType = 1;

			CBIStatusHolder statusHolder = new CBIStatusHolder();
			StringHolder reasonHolder = new StringHolder();

			// get the billing gateway object.
			BillingGateway billingGateway = PurchaseServer.returnBillingGatewayObject();

			//call the billing gateway
			try
			{
				// Gateway exceptions are mapped to this module's BillingDown and
				// UnspecifiedException, both with cc_No.
				billingGateway.createPurchaseTrans(purchaseVO,statusHolder,reasonHolder);
			}
			catch(com.dormebex.openstream.BillingGatewayModule.BillingDown bd)
			{
				logMsg =  "BillingDown, Purchase : " + purchaseName + ". " + bd.getMessage();
				logClient.logMessage(myClass, myMethod, logMsg, 3);
                throw (new BillingDown(logMsg, CompletionCode.cc_No));
			}
			catch(com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ue)
			{
				logMsg =  "UnspecifiedException, Purchase : " + purchaseName + ". " + ue.getMessage();
				logClient.logMessage(myClass, myMethod, logMsg, 3);
                throw (new UnspecifiedException(logMsg, CompletionCode.cc_No));
			}
			catch(Exception ie)
			{
				logMsg =  "Exception: " + ie.getMessage();
				logClient.logStackTrace(myClass, myMethod, logMsg, ie, 3);
				throw (new UnspecifiedException(logMsg, CompletionCode.cc_No));
			}
			//on failure, throw the appropriate billing exception
			if(statusHolder.value != CBIStatus.cbi_Success)
			{
				//check for record exists
				if(statusHolder.value == CBIStatus.cbi_RecordExists)
				{
					// Status mapping: cbi_RecordExists becomes DuplicatePurchase,
					// cbi_PurchaseDenied becomes PurchaseRejected, any other non-success status
					// becomes UnspecifiedException; success is only logged.
					logMsg =  "CreatePurchase(Inquiry) Unsuccessful for Purchase : " + purchaseName + ", Reason = " + reasonHolder.value;
					logClient.logMessage(myClass, myMethod, logMsg, 3);
					throw (new DuplicatePurchase(logMsg, CompletionCode.cc_No));
				}
				//check for purchase denied
				else if(statusHolder.value == CBIStatus.cbi_PurchaseDenied)
				{
					logMsg =  "CreatePurchase(Inquiry) Unsuccessful for Purchase : " + purchaseName + ", Reason = " + reasonHolder.value;
					logClient.logMessage(myClass, myMethod, logMsg, 6);
					throw (new PurchaseRejected(logMsg, CompletionCode.cc_No));
				}
				else
				{
					logMsg =  "CreatePurchase(Inquiry) Unsuccessful for Purchase : " + purchaseName + ", Reason = " + reasonHolder.value;
					logClient.logMessage(myClass, myMethod, logMsg, 3);
					throw (new UnspecifiedException(logMsg, CompletionCode.cc_No));
				}	
			}
			else
			{
				logMsg =  "CreatePurchase(Inquiry) Successful for Purchase : " + purchaseName + ", Reason = " + reasonHolder.value;
				logClient.logMessage(myClass, myMethod, logMsg, 6);
			}
		}
		//End PBI implementation
	
		StringHolder offeringName = new StringHolder();
		OfferingProvisioningHolder offeringProvisioning = new OfferingProvisioningHolder();

		Purchase purchase_ = null;
		try
		{
			// Builds a reference to this servant from its name bytes and repository id without
			// activating anything; the offering receives it through addPurchase.
			purchase_ = PurchaseHelper.narrow(m_base.m_poa.create_reference_with_id(name().getBytes(), 
																				 "IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0"));
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy wp)
		{
			throw (new UnspecifiedException("Purchase : " + purchaseName + ". " + wp.getMessage(), CompletionCode.cc_No));
		}

		try
		{
			// Offering exceptions are mapped: OutOfService, PurchaseDenied and OfferingCycle
			// become ProvisioningFailed, while ServantNotFound and UnspecifiedException are
			// rethrown as new instances.
			offering.addPurchase(purchase_, offeringName, offeringProvisioning);	
		}
		catch (OutOfService oos)
		{
			logClient.LogOutOfService(myClass, myMethod, "Offering : " + name.value);
			throw (new ProvisioningFailed (oos.message, CompletionCode.cc_No));
		}
		catch (ServantNotFound snf)
		{
			logClient.LogNotFound(myClass, myMethod, "Offering");
			throw (new ServantNotFound (snf.message, CompletionCode.cc_No));
		}
		catch (PurchaseDenied pd)
		{
			logMsg =  "Purchase denined exception in addPurchase() for Offering : " + name.value;
			logClient.logMessage(myClass, myMethod, logMsg, 3);
			throw (new ProvisioningFailed (pd.message, CompletionCode.cc_No));
	
		}
		catch (OfferingCycle oc)
		{
			logMsg =  "OfferingCycle Exception, in addPurchase() for Offering : " + name.value;
			logClient.logMessage(myClass, myMethod, logMsg, 3);
			throw (new ProvisioningFailed(oc.message, CompletionCode.cc_No));
		}
		catch (UnspecifiedException ue)
		{
			logClient.logMessage(myClass, myMethod, ue.message, 3);	
			throw (new UnspecifiedException(ue.message, CompletionCode.cc_No));	
		}
	
		try
		{
			// On a fresh servant the previous admin state is as_Unprovisioned, so setAdminState
			// skips its own mirroring and the operational state is set right after this call
			// instead.
			setAdminState(adminState);
		}
		catch (InvalidStateChange isc)
		{
			logClient.LogInvalidStateChange(myClass, myMethod, "Purchase", "Administrative", adminState.toString());
			throw (new InvalidStateChange(isc.message, CompletionCode.cc_No));
		}
		// Begin update operational state to inService

		if (adminState == AdministrativeState.as_InService)
			m_OperationalState = OperationalState.os_InService;
		else if (adminState == AdministrativeState.as_OutOfService)
			m_OperationalState = OperationalState.os_OutOfService;
		
		// End update operational state to InService

		m_base.setDirty(true);

//  	push Notifications  
		try
		{

			// asInSevice
			String adminEventName = purchaseName + "_" + "asInService";
            // The event names use the fixed suffixes asInService and osInService whatever
            // adminState was passed; the events themselves carry the actual states.
            AdministrativeState adminState_ = getAdminState();
            StructuredEvent adminStructEvent = NotificationEvent.returnAdminEventStruct(m_base.m_orb, m_sMyIOR, adminEventName, adminState_);
            getMyFactory().publish(adminStructEvent);
            logClient.LogAdministrativeStateChanged(myClass, myMethod, adminEventName, "Purchase");

            // osInService
			String operEventName = purchaseName + "_" + "osInService";
            OperationalState operState = getOpState();
            StructuredEvent operStructEvent = NotificationEvent.returnOperEventStruct(m_base.m_orb, m_sMyIOR, operEventName, operState);
            getMyFactory().publish(operStructEvent);
            logClient.LogOperationalStateChanged(myClass, myMethod, operEventName, "Purchase");

			// provision
			String provEventName = purchaseName + "_" + "provision";
            // The provision event carries only the name and this servant's IOR, no state.
            StructuredEvent provStructEvent = NotificationEvent.returnProvisionEventStruct(m_base.m_orb, m_sMyIOR, provEventName);
            getMyFactory().publish(provStructEvent);
            logClient.LogProvisioningStateChanged(myClass, myMethod, provEventName, "Purchase");
		}
		catch(Exception ex)
		{
			logClient.logMessage(myClass, myMethod, ex.getMessage(), 9);
			throw (new UnspecifiedException(ex.getMessage(), CompletionCode.cc_No));
		}
	}
	finally{
			logClient.LogMethodExit(myClass, myMethod, purchaseName);
		}
	}

	/**
	 * Stores unitsPurchased as inquiryUnits and, with PBI enabled, submits a regular or forced
	 * purchase to billing. Only os_OutOfService is refused; os_Created and os_Destroyed pass the
	 * check. The provisioning record must exist.
	 */
	public void buyUnits(int unitsPurchased, boolean bForcePurchase) throws UnspecifiedException, OutOfService, 
																			ProvisioningFailed, PurchaseRejected, DuplicatePurchase, BillingDown
	{
		String myMethod = "buyUnits";
		try {
		logClient.LogMethodEntry(myClass, myMethod, purchaseName);
	
		if ((getOpState() == OperationalState.os_OutOfService))
		{
			String logMsg = purchaseName + " is OutOfService in buyUnits()";
			logClient.LogOutOfService(myClass, myMethod,  "Purchase : " + purchaseName);
			throw (new OutOfService(logMsg, CompletionCode.cc_No));
		}
		boolean dirtyFlag = false;

		// The record is marked dirty only if the unit count changed.
		if (m_PurchaseProvisioning.inquiryUnits != unitsPurchased)
			dirtyFlag = true;
		
		// The new count is stored before billing, so it stays in memory even when billing fails
		// and the dirty flag is never set.
		m_PurchaseProvisioning.inquiryUnits = unitsPurchased;
		

		//add PBI implementation
		if (PurchaseServer.returnPbiStatus())
		{
			// After RestoreRefs the transient VO is null, so it is rebuilt from the restored
			// record here.
			if (purchaseVO == null)			//Populate the VO if this buyUnits came before the Purchase
				populatePurchaseVO();		//   was created i.e. Purchase object was created just for inquiry

			// Only quantity and purchaseType change on a reused VO; its other fields keep the
			// values from the last populatePurchaseVO call.
			purchaseVO.quantity = unitsPurchased;

			if(bForcePurchase == true)
			{
				purchaseVO.purchaseType = 2;
				logClient.logMessage(myClass, myMethod, "Calling CreatePurchase() with Force for <" + purchaseName + ">", 6);
			}
			else
			{
				purchaseVO.purchaseType = 0;
				logClient.logMessage(myClass, myMethod, "Calling CreatePurchase() with Regular Purchase for <" + purchaseName + ">", 6);
			}

			CBIStatusHolder statusHolder = new CBIStatusHolder();
			StringHolder reasonHolder = new StringHolder();

			// get the billing gateway object.
			BillingGateway billingGateway = PurchaseServer.returnBillingGatewayObject();

			String logMsg;

			//call the billing gateway
			try
			{
				// Status and exception mapping is the same as for the inquiry in provision.
				billingGateway.createPurchaseTrans(purchaseVO,statusHolder,reasonHolder);
			}
			catch(com.dormebex.openstream.BillingGatewayModule.BillingDown bd)
			{
				logMsg =  "BillingDown, Purchase : " + purchaseName + ". " + bd.getMessage();
				logClient.logMessage(myClass, myMethod, logMsg, 3);
                throw (new BillingDown(logMsg, CompletionCode.cc_No));
			}

			catch(com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ue)
			{
				logMsg =  "UnspecifiedException, Purchase : " + purchaseName + ". " + ue.getMessage();
				logClient.logMessage(myClass, myMethod, logMsg, 3);
                throw (new UnspecifiedException(logMsg, CompletionCode.cc_No));
			}

			catch(Exception ie)
			{
				logMsg =  "Exception: " + ie.getMessage();
				logClient.logStackTrace(myClass, myMethod, logMsg, ie, 3);
				throw (new UnspecifiedException(logMsg, CompletionCode.cc_No));
			}


			//on failure, throw the appropriate billing exception
			if(statusHolder.value != CBIStatus.cbi_Success)
			{
				//check for record exists
				if(statusHolder.value == CBIStatus.cbi_RecordExists)
				{
					logMsg =  "CreatePurchase, Unable to Bill Customer for Purchase : " + purchaseName + ", Reason = " + reasonHolder.value;
					logClient.logMessage(myClass, myMethod, logMsg, 3);
					throw (new DuplicatePurchase(logMsg, CompletionCode.cc_No));
				}
				//check for purchase denied
				else if(statusHolder.value == CBIStatus.cbi_PurchaseDenied)
				{
					logMsg =  "CreatePurchase, Unable to Bill Customer for Purchase : " + purchaseName + ", Reason = " + reasonHolder.value;
					logClient.logMessage(myClass, myMethod, logMsg, 6);
					throw (new PurchaseRejected(logMsg, CompletionCode.cc_No));
				}
				else
				{
					logMsg =  "CreatePurchase, Unable to Bill Customer for Purchase : " + purchaseName + ", Reason = " + reasonHolder.value;
					logClient.logMessage(myClass, myMethod, logMsg, 3);
					throw (new UnspecifiedException(logMsg, CompletionCode.cc_No));
				}	
			}
			else
			{
				logMsg =  "CreatePurchase, Billed Customer Successfuly for Purchase : " + purchaseName + ", Reason = " + reasonHolder.value;
				logClient.logMessage(myClass, myMethod, logMsg, 6);
			}
		}
		
		// Passing false here also clears a dirty mark left by any earlier call.
		m_base.setDirty(dirtyFlag);
	}
		finally{
			logClient.LogMethodExit(myClass, myMethod, purchaseName);
		}


	}

	/**
	 * Copies the offering, customer, states, equipment and metadata into the holders. It refuses
	 * only a servant still in both as_Unprovisioned and os_Created; any failure while filling,
	 * including a missing provisioning record, becomes UnspecifiedException.
	 */
	public void getProvisioning(OfferingHolder offering, CustomerHolder customer,
								AdministrativeStateHolder administrativeState,
								OperationalStateHolder operationalState,
								EquipmentListHolder theEquipmentList,
								PurchaseMetadataListHolder thePurchaseMetadataList)
	throws UnspecifiedException, ServantNotProvisioned, Unimplemented
	{
		String myMethod = "getProvisioning";
		try {
			logClient.LogMethodEntry(myClass, myMethod, purchaseName);

			// Both conditions must hold, so a servant whose admin state was changed before
			// provisioning passes this check.
			if ((getAdminState() == AdministrativeState.as_Unprovisioned) && (getOpState() == OperationalState.os_Created))
			{
				logClient.LogNotProvisioned(myClass, myMethod, "Purchase : " + purchaseName, "getProvisioning");
				String errorMsg = "Purchase : " + purchaseName + " is not provisioned";
				throw (new ServantNotProvisioned(errorMsg, CompletionCode.cc_No));
			}

			try 
			{
				offering.value = theOffering();
				customer.value = theCustomer();
				administrativeState.value = getAdminState();
				operationalState.value = getOpState();
				// With no equipment this is the one-element [null] array from anEquipment().
				theEquipmentList.value = anEquipment();
				thePurchaseMetadataList.value = thePurchaseProvisioning().thePurchaseMetadataList;
			}
			catch(Exception ex)
			{
				logClient.logMessage(myClass, myMethod, "For Purchase : "  + purchaseName + ", error in getProvisioning: " + ex.getMessage(), 3);
                throw (new UnspecifiedException("For Purchase : "  + purchaseName + ", error to getProvisioning: " + ex.getMessage(), CompletionCode.cc_No));
			}
		}
		finally{
			logClient.LogMethodExit(myClass, myMethod, purchaseName);
		}


	}

	/**
	 * Marks the record dirty even though the factory field is transient and is re-supplied by
	 * RestoreRefs.
	 */
	public void setMyFactory(PurchaseFactory_impl myfactory)
	{
		m_myFactory = myfactory;
		m_base.setDirty(true);
	}

	public PurchaseFactory_impl getMyFactory()
	{
		return (m_myFactory );		
	}
	

	/**
	 * Flattens live state into the persisted fields: references become strings, states and enums
	 * become numbers through PersistUtils, and the provisioning record is copied field by field.
	 * Null references leave earlier strings in place; equipment names are not touched here because
	 * the anEquipment setter keeps them current.
	 */
	public synchronized void SaveRefs()
	{
		String myMethod = "SaveRefs";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

		if (m_Customer != null)
			m_Customer_str = m_base.m_orb.object_to_string(m_Customer);			
		if (m_Offering != null)
			m_Offering_str = m_base.m_orb.object_to_string(m_Offering);			
		
		m_OperationalState_num = PersistUtils.OperStateToNum(m_OperationalState);
		AdministrativeState as = null;

		// If the admin state cannot be read, null is handed to PersistUtils.AdminStateToNum.
		try	
		{
			as = m_base.getAdminState();
		}
		catch(Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "m_base.getAdminState()", ex, 3); 
		}
		m_AdministrativeState_num = PersistUtils.AdminStateToNum(as);

		if(m_PurchaseProvisioning != null)
		{
			// Null name and description are normalised to empty strings in the record as well as
			// in the saved copies.
			if (m_PurchaseProvisioning.offeringName == null)
				m_PurchaseProvisioning.offeringName = "";
			str_OfferingName = m_PurchaseProvisioning.offeringName;

			if (m_PurchaseProvisioning.offeringDescription == null)
				m_PurchaseProvisioning.offeringDescription = "";
			str_OfferingDescription = m_PurchaseProvisioning.offeringDescription;

			// An empty or null metadata list leaves the previously saved list unchanged.
			if ((m_PurchaseProvisioning.thePurchaseMetadataList != null) && 
										(m_PurchaseProvisioning.thePurchaseMetadataList.length != 0)) 
			{
				int len = m_PurchaseProvisioning.thePurchaseMetadataList.length;
				str_PurchaseMetadataList = new PurchaseMetadata[len];
				// The saved field ends up pointing at the record's own array, not at a copy.
				str_PurchaseMetadataList = m_PurchaseProvisioning.thePurchaseMetadataList;
			}
			 	
			chargeAmount_num =	m_PurchaseProvisioning.chargeAmount;
			timeStamp_num = m_PurchaseProvisioning.timeStamp;
			inquiryUnits_num = m_PurchaseProvisioning.inquiryUnits;

			theChargeType_num = PersistUtils.ChargeTypeToNum(m_PurchaseProvisioning.theChargeType);
			thePurchaseStatus_num = PersistUtils.PurchaseStatusToNum(m_PurchaseProvisioning.thePurchaseStatus);
		}

		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	}

	/**
	 * Reattaches a loaded servant: factories, POA and log client first, then references from their
	 * strings, states from their numbers, a rebuilt provisioning record, a regenerated IOR and the
	 * provider id. A reference that cannot be restored becomes null and is logged; a POA
	 * WrongPolicy returns early and skips the IOR and provider id.
	 */
	public void RestoreRefs(PurchaseFactory_impl purchaseFactImpl, PurchaseFactory purchaseFactRef, POA purchasePOA)
	{
		String sMyName = name();
		String myMethod = "RestoreRefs";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMyName);

		m_myFactory = purchaseFactImpl;
		// Replaces the static factory reference for every instance.
		m_PurchaseFactory = purchaseFactRef;
		m_base.m_poa = purchasePOA;
		logClient = N2BB_LogClient.instance();

		try
    	{
			if (m_Customer_str != null)
				m_Customer = CustomerHelper.narrow(m_base.m_orb.string_to_object(m_Customer_str));
		}
        catch (Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Exception in restoring customer, setting it to null", ex, 3);
		    m_Customer = null;
        }

		try
    	{
			if (m_Offering_str != null)
				m_Offering = OfferingHelper.narrow(m_base.m_orb.string_to_object(m_Offering_str));
		}
        catch (Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Exception in restoring offering, setting it to null", ex, 3);
		    m_Offering = null;
        }

		// Equipment references are not restored; anEquipment() returns [null] until set again,
		// while m_Equipments_str keeps the names used by billing.
		m_Equipments = null;

		m_OperationalState = PersistUtils.NumToOperState(m_OperationalState_num);
		AdministrativeState as = PersistUtils.NumToAdminState(m_AdministrativeState_num);
		try	
		{
			// m_base may reject the restored admin state; the failure is only logged.
			m_base.setAdminState(as);
		}
		catch(Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "m_base.setAdminState", ex, 3); 
		}

		// The provisioning record is rebuilt from the saved fields. If no metadata was saved,
		// thePurchaseMetadataList is an empty list (a null one can't be sent).
		m_PurchaseProvisioning = new PurchaseProvisioning();
		m_PurchaseProvisioning.offeringName = str_OfferingName;
		if (m_PurchaseProvisioning.offeringName == null)
			m_PurchaseProvisioning.offeringName = "";
		m_PurchaseProvisioning.offeringDescription = str_OfferingDescription;
		if (m_PurchaseProvisioning.offeringDescription == null)
			m_PurchaseProvisioning.offeringDescription = "";

		if (str_PurchaseMetadataList != null && str_PurchaseMetadataList.length != 0)
			m_PurchaseProvisioning.thePurchaseMetadataList = str_PurchaseMetadataList;
		else
			m_PurchaseProvisioning.thePurchaseMetadataList = new PurchaseMetadata[0];
		m_PurchaseProvisioning.chargeAmount = chargeAmount_num;
		m_PurchaseProvisioning.timeStamp = timeStamp_num;
		// The persisted inquiryUnits is a long; the charge type and purchase status come back
		// through PersistUtils.
		m_PurchaseProvisioning.inquiryUnits = inquiryUnits_num;
		m_PurchaseProvisioning.theChargeType = PersistUtils.NumToChargeType(theChargeType_num);
		m_PurchaseProvisioning.thePurchaseStatus = PersistUtils.NumToPurchaseStatus(thePurchaseStatus_num);


		Purchase purchase_ = null;
		try
		{
			// Builds the same name-based reference that provision passes to the offering, and
			// stores its string form as this servant's IOR.
			purchase_ = PurchaseHelper.narrow(m_base.m_poa.create_reference_with_id(sMyName.getBytes(), 
																					"IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0"));
		}
		catch (org.omg.PortableServer.POAPackage.WrongPolicy wp)
		{
			logClient.logMessage(myClass, myMethod, "Purchase : " + sMyName + ". " + wp.getMessage(), 3);
			return;
		}

		m_sMyIOR = m_base.m_orb.object_to_string(purchase_);

		//Get ProviderId, store ProviderId in member variable for efficient processing during buyUnits()
		m_providerId = "NONE";
		// The provider id is recovered from the first ProviderId metadata entry, matched
		// case-insensitively, the same entry provision appends for one-time charges; otherwise it
		// stays "NONE".
		int size = (str_PurchaseMetadataList == null) ? 0 : str_PurchaseMetadataList.length;
		for(int i=0; i<size; i++)
		{
			String tag = str_PurchaseMetadataList[i].tag;
			if (tag.compareToIgnoreCase("ProviderId") == 0)
			{
				m_providerId = str_PurchaseMetadataList[i].value;
				break;
			}
		}

		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	}

	public boolean wasDestroySuccessful()
	{
		return m_bDestroySuccess;
	}

	public void setMyIOR(String sIOR)
	{
		m_sMyIOR = sIOR;

	}

	public String getMyIOR()
	{
		return m_sMyIOR;
	}

	/**
	 * Creates the VO on first use, then overwrites its fields from the customer, provider id,
	 * metadata, provisioning record and equipment names. It must run after m_PurchaseProvisioning
	 * holds a non-null charge type, purchase status and metadata list, since it reads all three.
	 */
	private void populatePurchaseVO()
	{
		String myMethod = "populatePurchaseVO";
		if (purchaseVO == null)
			purchaseVO = new CBIPurchaseVO();

		purchaseVO.purchaseName = purchaseName;
		String custName = "";
		String billingId = "";	
		String customerNumber = "";
		try
		{
			 // The customer name is split at its first colon, so "B1:12345" gives billing id "B1"
			 // and number "12345". With no colon the first substring throws, and with no customer
			 // the name lookup throws; either way both stay empty.
			 custName = theCustomer().name();
			 billingId = custName.substring(0, custName.indexOf(":"));
			 customerNumber = custName.substring(custName.indexOf(":")+1, custName.length());
		}
		catch(Exception ex){}
		purchaseVO.customerBillingId = billingId;
		purchaseVO.customerNumber = customerNumber;
		purchaseVO.providerId = m_providerId;
		// With useMetaValues off, product and service ids are the literal "NONE"; otherwise they
		// come from the metadata, also "NONE" when the tag is absent.
		purchaseVO.productId = PurchaseServer.useMetaValues ? getMetaValue("ProductId") : "NONE";
		purchaseVO.serviceId = PurchaseServer.useMetaValues ? getMetaValue("ServiceId") : "NONE";


		// One-time charges take the asset id from AssetId metadata; any charge type other than
		// one-time or recurring leaves assetId as it was on the VO.
		if (m_PurchaseProvisioning.theChargeType == ChargeType.ct_OneTime)
			purchaseVO.assetId = PurchaseServer.useMetaValues ? getMetaValue("AssetId") : "NONE";
		//Recurring charges use the offering name as the asset id
		else if (m_PurchaseProvisioning.theChargeType == ChargeType.ct_Recurring)
			purchaseVO.assetId = m_PurchaseProvisioning.offeringName;

			purchaseVO.description = m_PurchaseProvisioning.offeringDescription;

		purchaseVO.chargeAmount = m_PurchaseProvisioning.chargeAmount;
		// Enum values are sent as their integer codes.
		purchaseVO.chargeType = m_PurchaseProvisioning.theChargeType.value();
		purchaseVO.purchaseStatus = m_PurchaseProvisioning.thePurchaseStatus.value();
		purchaseVO.quantity = m_PurchaseProvisioning.inquiryUnits;
		purchaseVO.timeStamp = m_PurchaseProvisioning.timeStamp;
		int iLen = 0;
		if (m_Equipments_str != null)
			iLen  = m_Equipments_str.size();
		String[] m_equipments = null;
		// With no equipment names, the gateway gets a single empty string rather than an empty
		// array.
		if (iLen == 0)
		{
			m_equipments = new String[1];
			m_equipments[0] = "";
		}
		else
		{
			m_equipments = new String[iLen];
			m_Equipments_str.toArray(m_equipments);
		}

		purchaseVO.equipmentIds = m_equipments;

		//put the purchase metadata that the App passed as a sequence
		int listSize = m_PurchaseProvisioning.thePurchaseMetadataList.length;
		// The gateway has its own PurchaseMetadata type, so each entry is copied tag and value
		// into a new object.
		com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[] metadataList = new com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[listSize];

		for(int i=0; i<listSize; i++)
		{
			metadataList[i] = new com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata();
			metadataList[i].tag = m_PurchaseProvisioning.thePurchaseMetadataList[i].tag;

			metadataList[i].value = m_PurchaseProvisioning.thePurchaseMetadataList[i].value;
		}

		purchaseVO.thePurchaseMetadataList = metadataList;
		// The full dump is built only for this level-9 log line.
		logClient.logMessage(myClass, myMethod, "Generated purchaseVo is:" + getPurchaseVOString(purchaseVO), 9);

	}


	/**
	 * Scans the metadata in order, trims each tag and compares it case-insensitively, returning
	 * the first match's value as is, which may be null. Null tags are skipped, and "NONE" is
	 * returned when nothing matches; for example a tag " productid " matches "ProductId".
	 */
	private String getMetaValue(String desiredTag)
	{
		String myMethod = "getMetaValue";
		try {
			logClient.LogMethodEntry(myClass, myMethod, purchaseName);	
			String returnValue = "NONE";
			int listSize = m_PurchaseProvisioning.thePurchaseMetadataList.length;
			for(int i=0; i<listSize; i++)
			{
				String tag = m_PurchaseProvisioning.thePurchaseMetadataList[i].tag;
				String value = m_PurchaseProvisioning.thePurchaseMetadataList[i].value;
				logClient.debug(myClass, myMethod, "getMetaValue comparing tag:'" + tag + "' value:'" + value + "'");
				if (tag != null)
				{
					//remove extra characters around the tag
					tag = tag.trim();
					if (tag.compareToIgnoreCase(desiredTag) == 0)	
					{
						returnValue = value;
						return returnValue;
					}
				}
			}

			return returnValue;
		}
		finally{
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}


	}

	/**
	 * Finds the provider id for a one-time purchase from its metadata. An AssetName tag takes
	 * precedence over EventId: asset names are looked up in a server-wide cache, then in the
	 * asset's own metadata through the asset factory; event ids go to a second cache, then to the
	 * purchase database. Anything not found ends as "NONE".
	 */
	private String getProviderId()
	{
		String myMethod = "getProviderId";
		try {
			logClient.LogMethodEntry(myClass, myMethod, purchaseName);	
			boolean foundAssetName = false;
			String assetName = null;
			boolean foundEventId = false;
			String eventId = null;
			String providerId = "NONE";
			int listSize = m_PurchaseProvisioning.thePurchaseMetadataList.length;

			// The loop does not stop at a match, so if a tag appears twice its last value wins.
			// Both tags are compared case-insensitively.
			for(int i=0; i<listSize; i++)
			{
				String tag = m_PurchaseProvisioning.thePurchaseMetadataList[i].tag;
				String value = m_PurchaseProvisioning.thePurchaseMetadataList[i].value;
				//If Asset Name tag present
	
				if (tag.compareToIgnoreCase("AssetName") == 0)	
				{
					foundAssetName = true;
					assetName = value;
				}
	
				//If EventId tag present
				if (tag.compareToIgnoreCase("EventId") == 0)	
				{
					foundEventId = true;
					eventId = value;
				}
			}

			if (foundAssetName)
			{
				logClient.logMessage(myClass, myMethod, "AssetName Tag present", 9);
				//If assetName is not passed return providerId as NONE
				if (assetName == null)
					return "NONE";
				//Look in the cache
				providerId = (String)PurchaseServer.assetProviderIdMap.get(assetName);
			
				// A cache hit returns at once with no factory call.
				if (providerId != null)
				{
					logClient.logMessage(myClass, myMethod, "Found assetName-providerId in the Cache : <" + assetName + ", " +providerId+ ">", 9);
					return providerId;
				}
				else
				{
					logClient.logMessage(myClass, myMethod, "Not found assetName in the Cache : " + assetName + ", looking in AssetFactory", 9);
					Asset asset = null;
					try	
					{
						// Lookup or narrow failures are logged and leave asset null, which leads
						// to "NONE".
						ServantBase prov = PurchaseServer.getAssetFactory().find(assetName);
						asset = AssetHelper.narrow(prov);
					}
					catch(NameNotFound nfprov)
					{
						logClient.logMessage(myClass, myMethod, "Asset not found in factory: " + assetName, 3); 
					}
					catch(Exception ex)
					{
						logClient.logStackTrace(myClass, myMethod, "caught exception in find", ex, 8);   
					}

					Metadata[] metadatas = null;
					try	
					{
						if (asset != null)
							metadatas  = asset.getMetadata();
						else
							logClient.logMessage(myClass, myMethod , "Asset is NULL", 3);
					}
					catch(Exception ex)
					{
						logClient.logStackTrace(myClass, myMethod, "Caught exception in getMetadata", ex, 8);	
					}

					// Tags are built from "AMS", the server's metadata delimiter and a suffix, and
					// are compared case-sensitively.
					String providerTag = "AMS" + PurchaseServer.m_metadataDelimiter + "Provider";
					String providerIdTag = "AMS" + PurchaseServer.m_metadataDelimiter + "Provider_ID";

					boolean foundProvider = false;
					if (metadatas != null)
					{
						int size = metadatas.length;
						// When the PurchaseServer flag tested here is set, only the Provider tag
						// counts; otherwise the first entry matching either the Provider_ID or the
						// Provider tag wins, by position in the asset's metadata.
						if (PurchaseServer.m_charterConvergys)
						{
							for (int i = 0; i < size; i++)
							{
								String tag = metadatas[i].name;
								if (tag.compareTo(providerTag) == 0)
								{
									foundProvider = true;	
									providerId = metadatas[i].value;
									break;
								}
							}
						}
						else
						{
							for (int i = 0; i < size; i++)
							{
								String tag = metadatas[i].name;
								if (tag.compareTo(providerIdTag) == 0)
								{
									foundProvider = true;
									providerId = metadatas[i].value;
									break;
								}
		
								if (tag.compareTo(providerTag) == 0)
								{
									foundProvider = true;
									providerId = metadatas[i].value;
									break;
								}
		
							}
						}	
					
						if(foundProvider)
						{	
							logClient.logMessage(myClass, myMethod, "Found providerId, adding in the Cache : <" + assetName + ", " +providerId+ ">", 9);
							// Only a found provider id is cached; a miss is retried against the
							// factory on the next purchase.
							PurchaseServer.assetProviderIdMap.put(assetName, providerId);
							return providerId;
						}
					}
					else	
						logClient.logMessage(myClass, myMethod, "Metadata is NULL", 3);

				}
			}
			//If there is no AssetName tag, look at EventId
			else if(foundEventId)
			{
				logClient.logMessage(myClass, myMethod, "EventId Tag present", 9);
				//If eventId is not passed return providerId as NONE
	
				if (eventId == null)
					return "NONE";
				//Look in the cache
				providerId = (String)PurchaseServer.eventProviderIdMap.get(eventId);
			
				if (providerId != null)
				{
					logClient.logMessage(myClass, myMethod, "Found eventId-providerId in the Cache : <" + eventId + ", " +providerId+ ">", 9);
					return providerId;
				}
				else
				{
					logClient.logMessage(myClass, myMethod, "Not found eventId in the Cache : " + eventId + ", looking in database", 9);
					// The database value is cached only when it is non-null and not "NONE", but is
					// returned either way; provision turns a null into "NONE".
					providerId = PurchaseServer.purchasePersist.ReadProviderId(eventId);

					if ((providerId != null) && (!providerId.equals("NONE")))
					{
						PurchaseServer.eventProviderIdMap.put(eventId, providerId);
						logClient.logMessage(myClass, myMethod, "Found eventId in db, adding in the Cache : <" + eventId + ", " +providerId+ ">", 9);
					}


					return providerId;
				}
			}
			}
		finally{
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}

		// Reached when neither tag is present or the asset lookup found no provider tag.
		return "NONE";

	}

	/**
	 * Renders every VO field on its own line, then lists each metadata entry and equipment id,
	 * noting null entries inline rather than failing on them.
	 */
	private String getPurchaseVOString(CBIPurchaseVO purchaseVO)
	{
		StringBuilder str = new StringBuilder();
		str.append("CBIPurchaseVO: ");
		str.append("\npurchaseName: " + purchaseVO.purchaseName);
		str.append("\ncustomerBillingId: " + purchaseVO.customerBillingId);
		str.append("\ncustomerNumber: " + purchaseVO.customerNumber);
		str.append("\nproviderId: " + purchaseVO.providerId);
		str.append("\nproductId: " + purchaseVO.productId);
		str.append("\nserviceId: " + purchaseVO.serviceId);
		str.append("\nassetId: " + purchaseVO.assetId);
		str.append("\ndescription: " + purchaseVO.description);
		str.append("\nchargeAmount: " + purchaseVO.chargeAmount);
		str.append("\nchargeType: " + purchaseVO.chargeType);
		str.append("\npurchaseStatus: " + purchaseVO.purchaseStatus);
		str.append("\npurchaseType: " + purchaseVO.purchaseType);
		str.append("\nquantity: " + purchaseVO.quantity);
		str.append("\ntimeStamp: " + purchaseVO.timeStamp);
		str.append("\nequipmentIds: " + purchaseVO.equipmentIds);

		if (purchaseVO.thePurchaseMetadataList != null)
		{
			for(int i=0; i < purchaseVO.thePurchaseMetadataList.length; i++)
			{
				if (purchaseVO.thePurchaseMetadataList[i] == null)
				{
					str.append("\nPurchaseMetadataList[" + i + "] is null!!!");	
				}
				else
				{
					str.append("\nPurchaseMetadataList[" + i + "] tag: " + purchaseVO.thePurchaseMetadataList[i].tag);
					str.append(" value:" + purchaseVO.thePurchaseMetadataList[i].value);
			
				}
			}
		}

		if (purchaseVO.equipmentIds != null)
		{
			for(int i=0; i < purchaseVO.equipmentIds.length; i++)
			{
				if (purchaseVO.equipmentIds[i] == null)
				{
					str.append("\nequipmentIds["  + i + "] is null!!!");	
				}
				else
				{
					str.append("\nequipmentIds["  + i + "] tag: " + purchaseVO.equipmentIds[i]);
				}
			}
		}

		return str.toString();
	}	


}
