/*
 * Serves customer objects over CORBA and keeps named customer references in a delegate
 * ServantFactory_impl (m_base). It locks that delegate's hashtable around lookups, adds and
 * removes, and publishes operational-state events on a notification channel it connects to during
 * construction. A customer enters the table on an explicit createServant call, or lazily when find
 * or retrieveServant miss the table. When the server's CBI status is on, the data comes from a
 * billing gateway; when it is off, fixed placeholder provisioning is used. The constructor builds
 * m_base, the name cache and custCache, which almost every other method relies on. destroy marks
 * the factory destroyed, publishes that state, tears down the servants and shuts the ORB down on a
 * separate thread.
 */
package com.quaradex.isa.CustomerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.BillingGatewayModule.BillingDown;
import com.dormebex.openstream.BillingGatewayModule.BillingGateway;
import com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHolder;
import com.dormebex.openstream.BillingGatewayModule.CBIStatus;
import com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder;
import com.quaradex.isa.PurchaseModule.PurchaseFactory;
import com.quaradex.isa.PurchaseModule.PurchaseFactoryHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;
import com.quaradex.isa.util.namecache;

import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.StringHolder;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * This is an implementation for the CustomerFactory and its attributes and methods.
 * 
 */

public class CustomerFactory_impl extends N2BBCustomerFactoryPOA {
	/**
	 * Class name passed as the first argument of every log call made here.
	 */
	private static final String myClass = "CustomerFactory_impl";
	/**
	 * Assigned only after the delegate factory is built, so it is still null in the failure log if
	 * that construction throws; also forms the destroy event name "<factoryName>_osDestroyed".
	 */
	public String factoryName = null;
	/**
	 * Delegate that owns the servant hashtable, the ORB and the POA; most methods either forward
	 * to it or lock its m_sbaseHashTable.
	 */
	protected ServantFactory_impl m_base = null;
	/**
	 * Set to os_InService by the constructor and os_Destroyed by destroy; createServant and
	 * removeServant(ServantBase) refuse to work while it equals os_OutOfService.
	 */
	protected OperationalState m_OperationalState = null;
	/**
	 * Used only in find's placeholder path to fetch the Customer_impl for a name just registered
	 * through createServant.
	 */
	protected CustomerLocator locator_ = null;
	protected CustomerPersist persist_ = null;
	/**
	 * Static, so one resolved PurchaseFactory is shared by every instance; it stays null until a
	 * lookup succeeds, so each call to resolvePurchaseFactory retries until then.
	 */
	private static PurchaseFactory purchaseFact = null;
	/**
	 * Created as the last step of the constructor's inner try; resolvePurchaseFactory reads it.
	 */
	private namecache m_namecache = null;
	/**
	 * Empty until setMyIOR is called; destroy puts this value in its destroyed event.
	 */
	private String m_sMyIOR = "";
	/**
	 * Static and reassigned by each construction; if building the SClient fails, it keeps whatever
	 * value it had before (null on the first instance) and that value goes into custCache.
	 */
	public static SClient sClient = null;
    public N2BB_LogClient logClient = N2BB_LogClient.instance();
    /**
     * Built at the end of the constructor; all three authorization lookup methods read from it.
     */
    public CustomerCache custCache = null;

	/**
	 * Any failure while building the delegate, connecting the channel or creating the name cache
	 * is logged and rethrown as UnspecifiedException with cc_No. A failure to build the SClient is
	 * only logged, and construction carries on.
	 */
	public CustomerFactory_impl(ORB orb, POA poa, String strName, CustomerLocator locator, CustomerPersist cPersist)
		throws UnspecifiedException {
		String myMethod = "CustomerFactory_impl";

        try{
        logClient.LogMethodEntry(myClass, myMethod);

        String errMsg = "";
		locator_ = locator;
		persist_ = cPersist;

		try {
			// Built first because the channel connection below and every later table operation go
			// through this delegate.
			m_base = new ServantFactory_impl(orb, poa, strName);
			m_OperationalState = OperationalState.os_InService;
			factoryName = strName;
			logClient.LogFactoryCreated(myClass, myMethod, "Customer", factoryName);
			
			// Nested try so a failed SClient does not abort the factory; the error is logged at
			// level 3 and construction continues.
			try {
				sClient = new SClient("", "customer", orb);
			} catch (InvalidName in) {
				errMsg = "InvalidPackage exeption while instantiating SClient: " + in.getMessage();
				logClient.logMessage(myClass, myMethod, errMsg, 3);
			} catch (Exception ex) {
				errMsg = "Error instantiating new SClient: " + ex.getMessage();
				logClient.logMessage(myClass, myMethod, errMsg, 3);
			}

            // Connecting the delegate to the server's notification channel is what lets publish,
            // and so createServant and destroy, deliver events.
            String sChannelName = CustomerServer.returnNotifyChannelName();
			m_base.connectComponentChannel(sChannelName);
			errMsg = "Registered " + factoryName + " with " + sChannelName + " as proxyPushSupplier";
            logClient.logMessage(myClass, myMethod, errMsg, 9);

			m_namecache = new namecache();
		} catch (Exception ex) {
			errMsg = "Problem during CustomerFactory initialization : " + ex.getMessage();
			logClient.LogFactoryCreateFailed(myClass, myMethod, "Customer", factoryName);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "",  ex, 3);
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}
        
		// Outside the inner try, so it runs only when the whole inner block succeeded; it receives
		// the static sClient even if that was never built.
		custCache = new CustomerCache(sClient, logClient);
        }finally{logClient.LogMethodExit(myClass, myMethod);}
	}

	/**
	 * Returns a snapshot of the table's values, sized while the lock is held so the array matches
	 * the entry count: 3 entries give a length-3 array. An empty table gives a one-element array
	 * holding null, not an empty array.
	 */
	public Customer[] theCustomer() {
		Customer[] customers = null;
		synchronized (m_base.m_sbaseHashTable) {
			int iLen = m_base.m_sbaseHashTable.size();
			if (iLen == 0) {
				customers = new Customer[1];
				customers[0] = null;
			} else {
				customers = new Customer[iLen];
				// The target array has exactly the table's size, so toArray fills it in place
				// instead of allocating a new one.
				m_base.m_sbaseHashTable.values().toArray(customers);
			}
		}
		return customers;
	}

	/**
	 * The passed array is ignored; the table can only change through createServant,
	 * retrieveServant and removeServant.
	 */
	public void theCustomer(Customer[] value) {
	}

	/**
	 * Returns whatever int the delegate's publish returns.
	 */
	public int publish(StructuredEvent newEvt) {
		return m_base.publish(newEvt);
	}

	//Creating servant with IOR and adding to the Factory list
	public ServantBase createServant(String strName)
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException {
		// Checks the operational state, then, under the table lock, rejects a name already
		// present, builds a reference and a Customer_impl, and adds the reference. Only after
		// that, outside the lock, does it publish a "<name>_osCreated" event. The duplicate check
		// and the add share one synchronized block, so two concurrent calls for the same name
		// cannot both add it.
		String myMethod = "createServant";
		String errMsg = "";
        try{
        logClient.LogMethodEntry(myClass,myMethod);

		// Refusal happens before the table is touched, so an out-of-service factory leaves the
		// table unchanged.
		if (m_OperationalState == OperationalState.os_OutOfService) {
			logClient.LogFactoryOutOfService(
				myClass,
				myMethod,
				"Customer",
				factoryName,
				"CreateServant : " + strName);
			errMsg = "Factory's Op state is OutOfService, Cann't create Customer : " + strName;
			throw new OutOfService(errMsg, CompletionCode.cc_No);
		}

		Customer customer_ = null;
		Customer_impl customer_impl = null;
		synchronized (m_base.m_sbaseHashTable) {
			//Lookup the servant in the hashtable of customers in the factory
			try {
				// The delegate signals a miss by throwing NameNotFound, which the empty catch
				// treats as the normal path. A non-null result means the name exists, and the
				// DuplicateServant thrown here is not caught by that catch, so it leaves the
				// method.
				ServantBase s_base = m_base.find(strName);
				if (s_base != null) {
					N2BB_LogClient.instance().warning(
						myClass,
						myMethod,
						"Customer '" + strName + "' already in cache.");
					throw new DuplicateServant("Customer '" + strName + "' already exists", CompletionCode.cc_No);
				}
			} catch (NameNotFound nnf) {
				// not cached yet, go on and create it
			}
			try {
				// Creates a reference whose object id is the name's bytes in the platform default
				// charset, typed with the Customer repository id; no servant is activated by this
				// call. retrieveServant builds its references the same way.
				customer_ =
					CustomerHelper.narrow(m_base.m_poa.create_reference_with_id(strName.getBytes(),
                            "IDL:isa.quaradex.com/CustomerModule/Customer:1.0"));
				// The Customer_impl is linked back to this factory but is not stored in the table;
				// only the reference is. The impl is used below for the event's name and
				// operational state.
				customer_impl = new Customer_impl(m_base.m_orb, m_base.m_poa, strName);
				customer_impl.setMyFactory(this);
			} catch (UnspecifiedException ue) {
				logClient.LogCreateFailed(
					myClass,
					myMethod,
					"Customer",
					"Caught UnspecifiedException : " + ue.message);
				throw new ServantCreateFailed(ue.message, ue.theCompletionCode);
			} catch (Exception ex) {
				errMsg = "Exception caught in createServant for cusomer " + strName + " : " + ex.getMessage();
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod,errMsg,ex, 3);
				logClient.LogCreateFailed(myClass, myMethod, "Customer",strName);
                throw new ServantCreateFailed(errMsg, CompletionCode.cc_No);
			}

			// A null from narrow is treated as a creation failure, so nothing is added for this
			// name.
			if (customer_ == null) {
				errMsg = "After narrow Customer is null : " + strName;
				logClient.LogCreateFailed(myClass, myMethod, "Customer", errMsg);
				throw new ServantCreateFailed(errMsg,CompletionCode.cc_No);
			}
            // Added only after every creation step has succeeded, so any failure above leaves the
            // table unchanged.
            m_base.add(strName, customer_);
		}

		// Event name is the servant's own name plus "_osCreated", e.g. "C100" gives
		// "C100_osCreated"; the IOR string and the new servant's op state go into the event.
		String custName = customer_impl.name();
		logClient.LogServantCreated(myClass, myMethod, "Customer", custName);
        String objIOR = this.m_base.m_orb.object_to_string(customer_);                        
		String eventName = custName + "_osCreated"; 

		OperationalState operState = null;
		operState = customer_impl.getOpState();
		StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(super._orb(), objIOR, eventName,operState);
		this.publish(structEvent);
		logClient.LogOperationalStateChanged(myClass, myMethod, eventName, "createServant");

		return customer_;
        }finally{
        logClient.LogMethodExit(myClass,myMethod);
        }
	}

	/**
	 * This implementaion will search for the customer in the factories cache and return it if it finds it.
	 * Otherwise, with CBI enabled the customer is fetched from billing and a servant is created for it;
	 * with CBI disabled a dummy customer that has minimal information in it is created.
	 * @param name
	 * @return ServantBase
	 * @throws NameNotFound
	 * @throws UnspecifiedException
	 */
	public ServantBase find(String name) throws NameNotFound, UnspecifiedException {
		// Tries the table first. On a miss with CBI on, it asks billing for the customer and
		// registers it through createServant; with CBI off, it creates and provisions a
		// placeholder customer. Returns the table entry, which is a Customer reference rather than
		// the impl.
		String myMethod = "find";
		logClient.LogMethodEntry(myClass, myMethod);
		String logMsg = "";
		ServantBase s_base = null;
		
		boolean pbiEnableBillingDown = false;
		
		try {
		try {
			// A hit keeps s_base. With CBI on it is returned at the end unchanged; with CBI off
			// the placeholder block below still runs and reaches the DuplicateServant branch,
			// which returns the existing entry again.
			s_base = m_base.find(name);
			if (CustomerServer.returnPbiStatus()) {
				logClient.LogCBIState(myClass, myMethod, "enabled");
				Customer_impl customerImpl = null;
			}
		} catch (NameNotFound nnf) {
			//if cbi is enabled get customer records from billing
			//else create a dummy customer
			if (CustomerServer.returnPbiStatus()) {
				logClient.LogCBIState(myClass, myMethod, "enabled");
				logClient.logMessage(myClass, myMethod, "Calling getCustomerTrans() for customer : " + name, 9);
				CBICustomerVOHolder custVOHolder = new CBICustomerVOHolder();
				CBIStatusHolder statusHolder = new CBIStatusHolder();
				StringHolder reasonHolder = new StringHolder();
				BillingGateway billingGateway = CustomerServer.returnBillingGatewayObject();

				try {
					// The gateway fills the three holders: customer data, a status, and a reason
					// text used as the exception message on failure.
					billingGateway.getCustomerTrans(name, custVOHolder, statusHolder, reasonHolder);
				} catch (BillingDown bd) {
					logMsg = "BillingDown, Customer : " + name + ". " + bd.message;
					logClient.logMessage(myClass, myMethod, logMsg, 3);
                    pbiEnableBillingDown =true;
					throw new UnspecifiedException(logMsg, CompletionCode.cc_No);
				} catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ue) {
					logMsg = "UnspecifiedException, Customer : " + name + ". " + ue.message;
					logClient.logMessage(myClass, myMethod, logMsg, 3);
					throw new UnspecifiedException(logMsg, CompletionCode.cc_No);
				} catch (Exception ie) {
					logMsg = "Exception: " + ie.getMessage();
					logClient.logStackTrace(myClass, myMethod, logMsg, ie, 3);
					throw new UnspecifiedException(logMsg, CompletionCode.cc_No);
				}

				// Status mapping: cbi_RecordNotFound becomes NameNotFound, any other non-success
				// status becomes UnspecifiedException, and both carry the gateway's reason text.
				logClient.logMessage(myClass, myMethod, "status = " + statusHolder.value.value(), 4);
				if (statusHolder.value != CBIStatus.cbi_Success) {
					if (statusHolder.value == CBIStatus.cbi_RecordNotFound) {
						logClient.logMessage(myClass, myMethod, reasonHolder.value, 3);
						throw new NameNotFound(reasonHolder.value, CompletionCode.cc_No);
					} else {
						logClient.logMessage(myClass, myMethod, reasonHolder.value, 3);
						throw new UnspecifiedException(reasonHolder.value, CompletionCode.cc_No);
					}
				} else {
					try {
						// DuplicateServant here means the name was added to the table after the
						// miss above, for example by a concurrent find; that entry is returned
						// instead of failing.
						s_base = createServant(name);
					} catch (UnspecifiedException us) {
						throw new UnspecifiedException(us.message, CompletionCode.cc_No);
					} catch (DuplicateServant ds) {
						//return the existing servant
						try {
							s_base = m_base.find(name);
							return s_base;
						} catch (Exception ex) {
							throw new UnspecifiedException(ex.getMessage(), CompletionCode.cc_No);
						}
					} catch (OutOfService oos) {
						throw new UnspecifiedException(oos.message, CompletionCode.cc_No);
					} catch (ServantCreateFailed se) {
						logClient.LogCreateFailed(name, se.getMessage());
						throw new UnspecifiedException(se.message, CompletionCode.cc_No);
					}

					// Copies each billing field one to one into a CustomerProvisioning; the
					// account status is rebuilt through the AccountStatus constructor from the
					// billing value.
					CustomerProvisioning m_CustomerProvisioning = new CustomerProvisioning();

					m_CustomerProvisioning.address1 = custVOHolder.value.address1;
					m_CustomerProvisioning.address2 = custVOHolder.value.address2;
					m_CustomerProvisioning.city = custVOHolder.value.city;
					m_CustomerProvisioning.creditCount = custVOHolder.value.creditCount;
					m_CustomerProvisioning.creditLimit = custVOHolder.value.creditLimit;
					m_CustomerProvisioning.currentBalance = custVOHolder.value.currentBalance;
					m_CustomerProvisioning.currentFinancial = custVOHolder.value.currentFinancial;
					m_CustomerProvisioning.customerType = custVOHolder.value.customerType;
					m_CustomerProvisioning.delinquencyDays = custVOHolder.value.delinquencyDays;
					m_CustomerProvisioning.firstName = custVOHolder.value.firstName;
					m_CustomerProvisioning.homePhone = custVOHolder.value.homePhone;
					m_CustomerProvisioning.lastName = custVOHolder.value.lastName;
					m_CustomerProvisioning.middleInitial = custVOHolder.value.middleInitial;
					m_CustomerProvisioning.previousStatement = custVOHolder.value.previousStatement;
					m_CustomerProvisioning.privacyCode = custVOHolder.value.privacyCode;
					m_CustomerProvisioning.rightOfEntry = custVOHolder.value.rightOfEntry;
					m_CustomerProvisioning.secondPhone = custVOHolder.value.secondPhone;
					m_CustomerProvisioning.state = custVOHolder.value.state;
					m_CustomerProvisioning.theAccountStatus = new AccountStatus(custVOHolder.value.theAccountStatus);
					m_CustomerProvisioning.zipCode = custVOHolder.value.zipCode;

					Vector purchaseList = new Vector();
					Vector equipmentList = new Vector();

					//put equipment into a vector
					for (int i = 0; i < custVOHolder.value.equipmentIds.length; i++) {
						equipmentList.add(custVOHolder.value.equipmentIds[i]);
					}

					//put authorizations into a vector
					for (int i = 0; i < custVOHolder.value.authorizations.length; i++) {
						purchaseList.add(custVOHolder.value.authorizations[i]);

					}

					logMsg = "EquipmentList.size = " + equipmentList.size() + " | PurchaseList.size = " + purchaseList.size();
					logClient.logMessage(myClass, myMethod, logMsg, 9);

				}
			}

			// Dummy customers are created when CBI is disabled or billing is down
			
			if (pbiEnableBillingDown || !CustomerServer.returnPbiStatus()) {
				if (!CustomerServer.returnPbiStatus()) {
					logClient.LogCBIState(myClass, myMethod, "disabled");
				} else {
					logClient.logMessage(
						myClass,
						myMethod,
						"CBI Server is not ready: returning DummyCustomer",
						6);
				}
				Customer_impl customerImpl;
				
				try {
					s_base = createServant(name);
				} catch (UnspecifiedException us) {
					throw new UnspecifiedException(us.message, CompletionCode.cc_No);
				} catch (DuplicateServant ds) {
					//return the existing servant
					try {
						s_base = m_base.find(name);
						return s_base;
					} catch (Exception ex) {
						throw new UnspecifiedException(ex.getMessage(), CompletionCode.cc_No);
					}
				} catch (OutOfService oos) {
					throw new UnspecifiedException(oos.message, CompletionCode.cc_No);
				} catch (ServantCreateFailed se) {
					logClient.LogCreateFailed(name, se.getMessage());
					throw new UnspecifiedException(se.message, CompletionCode.cc_No);
				}

				try {
					// The locator is expected to return the Customer_impl for this name; a failed
					// lookup or a failed cast is reported as UnspecifiedException.
					customerImpl = (Customer_impl) locator_.findServant(name);

				} catch (Exception ex) {
					String sErr = "Error trying to get Customer servant from locator : " + ex.getMessage();
					logClient.logMessage(myClass, myMethod, sErr, 3);
					throw new UnspecifiedException(sErr, CompletionCode.cc_No);
				}

				//provision the servant with dummy data
				try {
					// Placeholder data comes from doDummyProvision, and provisioning also sets the
					// administrative state to as_InService.
					CustomerProvisioningHolder customerProvisioningHdr = new CustomerProvisioningHolder();
					doDummyProvision(customerProvisioningHdr);
					CustomerProvisioning customerProvisioning = customerProvisioningHdr.value;
					customerImpl.provision(AdministrativeState.as_InService, customerProvisioning);
				} catch (ProvisioningFailed pf) {
					logClient.LogProvisionFailed(name);
					throw new UnspecifiedException(pf.message, CompletionCode.cc_No);
				} catch (UnspecifiedException ue) {
					logClient.logMessage(myClass, myMethod, ue.message, 3);
					throw new UnspecifiedException(ue.message, CompletionCode.cc_No);
				} catch (com.quaradex.isa.ServerModule.BillingDown ue) {
					logClient.logMessage(myClass, myMethod, ue.message, 3);
					throw new UnspecifiedException(ue.message, CompletionCode.cc_No);
				}
			}		
		} catch (UnspecifiedException ue) {
			throw ue;
		}
		logClient.LogMethodExit(myClass, myMethod);
		return s_base;
		} finally {logClient.LogMethodExit(myClass, myMethod);}
	}

	/**
	 * This implementation creates a new customer servant, provisioned from billing when CBI is enabled
	 * or with dummy data otherwise. If the factory does not know the customer yet, a reference to it
	 * is added to the factory.
	 * @param name
	 * @return Customer_impl
	 * @throws NameNotFound
	 * @throws UnspecifiedException
	 */
	public Customer_impl retrieveServant(String name) throws NameNotFound, UnspecifiedException {
		// Unlike find, always builds a new Customer_impl and returns it directly; the table only
		// ever receives a Customer reference. Provisioning comes from billing when CBI is on, or
		// from placeholder data otherwise. After that, a reference is added for the name if the
		// table lacks one.
		Customer_impl cImpl = null;
		String myMethod = "retrieveServant";

		boolean pbiEnableBillingDown = false;
		String logMsg = "";
		try {
		logClient.LogMethodEntry(myClass, myMethod);
		if (CustomerServer.returnPbiStatus()) {
			logClient.LogCBIState(myClass, myMethod, "enabled");
			logClient.logMessage(myClass, myMethod, "Calling getCustomerTrans() for customer : " + name, 9);
			CBICustomerVOHolder custVOHolder = new CBICustomerVOHolder();
			CBIStatusHolder statusHolder = new CBIStatusHolder();
			StringHolder reasonHolder = new StringHolder();
			BillingGateway billingGateway = CustomerServer.returnBillingGatewayObject();
			try {
				billingGateway.getCustomerTrans(name, custVOHolder, statusHolder, reasonHolder);
			} catch (BillingDown bd) {
				logMsg = "BillingDown, Customer : " + name + ". " + bd.getMessage();
				logClient.logMessage(myClass, myMethod, logMsg, 3);
                pbiEnableBillingDown =true;
                throw new UnspecifiedException (logMsg, CompletionCode.cc_No);
			} catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ue) {
				logMsg = "UnspecifiedException, Customer : " + name + ". " + ue.getMessage();
				logClient.logMessage(myClass, myMethod, logMsg, 3);
				throw new UnspecifiedException(logMsg, CompletionCode.cc_No);
			} catch (Exception ie) {
				logMsg = "Exception: " + ie.getMessage();
				logClient.logStackTrace(myClass, myMethod, logMsg, ie, 3);
				throw new UnspecifiedException(logMsg, CompletionCode.cc_No);
			}
			// Same status mapping as find: cbi_RecordNotFound gives NameNotFound, and any other
			// non-success status gives UnspecifiedException with the reason text.
			if (statusHolder.value != CBIStatus.cbi_Success) {
				if (statusHolder.value == CBIStatus.cbi_RecordNotFound) {
					logClient.logMessage(myClass, myMethod, reasonHolder.value, 3);
					throw new NameNotFound(reasonHolder.value, CompletionCode.cc_No);
				} else {
					logClient.logMessage(myClass, myMethod, reasonHolder.value, 3);
					throw new UnspecifiedException(reasonHolder.value, CompletionCode.cc_No);
				}
				
                
			} else {
				try {
					// The ORB is taken from this servant's own binding here, while createServant
					// uses the delegate's m_orb.
					ORB orb = super._orb();
					cImpl = new Customer_impl(orb, m_base.m_poa, name);
					cImpl.setMyFactory(this);
					CustomerProvisioning m_CustomerProvisioning = new CustomerProvisioning();

					m_CustomerProvisioning.address1 = custVOHolder.value.address1;
					m_CustomerProvisioning.address2 = custVOHolder.value.address2;
					m_CustomerProvisioning.city = custVOHolder.value.city;
					m_CustomerProvisioning.creditCount = custVOHolder.value.creditCount;
					m_CustomerProvisioning.creditLimit = custVOHolder.value.creditLimit;
					m_CustomerProvisioning.currentBalance = custVOHolder.value.currentBalance;
					m_CustomerProvisioning.currentFinancial = custVOHolder.value.currentFinancial;
					m_CustomerProvisioning.customerType = custVOHolder.value.customerType;
					m_CustomerProvisioning.delinquencyDays = custVOHolder.value.delinquencyDays;
					m_CustomerProvisioning.firstName = custVOHolder.value.firstName;
					m_CustomerProvisioning.homePhone = custVOHolder.value.homePhone;
					m_CustomerProvisioning.lastName = custVOHolder.value.lastName;
					m_CustomerProvisioning.middleInitial = custVOHolder.value.middleInitial;
					m_CustomerProvisioning.previousStatement = custVOHolder.value.previousStatement;
					m_CustomerProvisioning.privacyCode = custVOHolder.value.privacyCode;
					m_CustomerProvisioning.rightOfEntry = custVOHolder.value.rightOfEntry;
					m_CustomerProvisioning.secondPhone = custVOHolder.value.secondPhone;
					m_CustomerProvisioning.state = custVOHolder.value.state;
					m_CustomerProvisioning.theAccountStatus = new AccountStatus(custVOHolder.value.theAccountStatus);
					m_CustomerProvisioning.zipCode = custVOHolder.value.zipCode;

					Vector purchaseList = new Vector();
					Vector equipmentList = new Vector();
					
					//put equipment into a vector
					for (int i = 0; i < custVOHolder.value.equipmentIds.length; i++) {
						equipmentList.add(custVOHolder.value.equipmentIds[i]);
					}

					//put authorizations into a vector
					for (int i = 0; i < custVOHolder.value.authorizations.length; i++) {
						purchaseList.add(custVOHolder.value.authorizations[i]);

					}

					logMsg = "EquipmentList.size = " + equipmentList.size() + " | PurchaseList.size = " + purchaseList.size();
					logClient.logMessage(myClass, myMethod, logMsg, 9);

					// Order of setup: mark the customer as unchanged, set its provisioning, load
					// authorizations and equipment from the Vectors, then put it in service. Any
					// exception is reduced to an UnspecifiedException carrying only its message.
					cImpl.customerChanged(false);
					cImpl.theCustomerProvisioning(m_CustomerProvisioning);
					cImpl.setAuthorizations(purchaseList, equipmentList);
                    cImpl.setAdminState(AdministrativeState.as_InService);
				} catch (Exception ex) {
					logClient.logMessage(myClass, myMethod, ex.getMessage(), 3);
					throw new UnspecifiedException(ex.getMessage(), CompletionCode.cc_No);
				}
                
                if (pbiEnableBillingDown) {logClient.LogCBIState(myClass, myMethod, "enabled and CBI Server Down");
                
                try {
                    logClient.logMessage(myClass, myMethod, "going to creating new customer", 9);
                    ORB orb = super._orb();
                    cImpl = new Customer_impl(orb, m_base.m_poa, name);
                    cImpl.setMyFactory(this);
                    
                    CustomerProvisioningHolder customerProvisioningHdr = new CustomerProvisioningHolder();
                    doDummyProvision(customerProvisioningHdr);
                    CustomerProvisioning customerProvisioning = customerProvisioningHdr.value;                
                    
                    cImpl.theCustomerProvisioning(customerProvisioning);
                    cImpl.setAdminState(AdministrativeState.as_InService);
                } catch (Exception ex) {
                    logClient.logMessage(myClass, myMethod, ex.getMessage(), 3);
                    throw new UnspecifiedException(ex.getMessage(), CompletionCode.cc_No);
                }                    
                    
                    
                }
                 
            }
            
		} else {
			// CBI off: the new servant receives placeholder provisioning and is set in service,
			// with no authorizations loaded.
			logClient.LogCBIState(myClass, myMethod, "disabled");
			try {
				logClient.logMessage(myClass, myMethod, "going to creating new customer", 9);
				ORB orb = super._orb();
				cImpl = new Customer_impl(orb, m_base.m_poa, name);
				cImpl.setMyFactory(this);
                
                CustomerProvisioningHolder customerProvisioningHdr = new CustomerProvisioningHolder();
                doDummyProvision(customerProvisioningHdr);
                CustomerProvisioning customerProvisioning = customerProvisioningHdr.value;                
                
                cImpl.theCustomerProvisioning(customerProvisioning);
                cImpl.setAdminState(AdministrativeState.as_InService);
            } catch (Exception ex) {
				logClient.logMessage(myClass, myMethod, ex.getMessage(), 3);
				throw new UnspecifiedException(ex.getMessage(), CompletionCode.cc_No);
			}
		}

		// Every branch above either assigns cImpl or throws, so this registration step runs on
		// each successful path.
		if (cImpl != null) {
			try {
				// A hit leaves the table alone. NameNotFound falls into the first catch, which
				// creates the reference exactly as createServant does so both paths register
				// identical ids.
				m_base.find(name);
			} catch (NameNotFound nnf) {
				Customer custRef = null;
				try {
					custRef = CustomerHelper.narrow(m_base.m_poa.create_reference_with_id(name.getBytes(), "IDL:isa.quaradex.com/CustomerModule/Customer:1.0"));
				} catch (org.omg.PortableServer.POAPackage.WrongPolicy wp) {
					// Thrown from inside a catch clause, so the general catch below does not
					// intercept it and the WrongPolicy message reaches the caller as is.
					throw new UnspecifiedException("In retrieveServant method for servant <" + name + "> : " + wp.getMessage(), CompletionCode.cc_No);
				}
				if (custRef != null) {
					// Unlike createServant, this find-then-add sequence does not hold the table
					// lock.
					m_base.add(name, custRef);
				}
			} catch (Exception e) {
				String sErr =
					"In retrieveServant method for servant <" + name + "> , general exception in m_base.find :"
						+ e.getMessage();
				logClient.logMessage(myClass, myMethod, sErr, 3);
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
		}

		return cImpl;
        }finally { logClient.LogMethodExit(myClass, myMethod);}

	}

	/**
	 * Refused while out of service; otherwise removal runs under the table lock, and
	 * ServantNotFound from the delegate reaches the caller.
	 */
	public void removeServant(ServantBase s) throws ServantNotFound, OutOfService, UnspecifiedException {
		String myMethod = "removeServant";
		try {
			logClient.LogMethodEntry(myClass, myMethod);
			if (m_OperationalState == OperationalState.os_OutOfService) {
				logClient.LogFactoryOutOfService(
					myClass,
					myMethod,
					"Customer",
					factoryName,
					"RemoveServant");
				String errMsg = "Factory's Op state is OutOfService, Cann't remove customer";
				throw new OutOfService(errMsg, CompletionCode.cc_No);
			}

			//remove the servant from the hash table in the customer factory
			synchronized (m_base.m_sbaseHashTable) {
				m_base.removeServant(s);
			}
		} finally {
			logClient.LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * By-name variant with no operational-state check and no entry or exit logging; it still locks
	 * the table.
	 */
	public void removeServant(String serName) throws ServantNotFound, UnspecifiedException {

		//remove the servant from the hash table in the customer factory
		synchronized (m_base.m_sbaseHashTable) {
			m_base.removeServant(serName);
		}
	}

	public String name() {
		return m_base.name();
	}

	/**
	 * Only as_Unprovisioned is rejected; every other value is stored by the delegate.
	 */
	public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException {
        String myMethod = "setAdminState";
        try{
        logClient.LogMethodEntry(myClass,myMethod);
        
		if (value == AdministrativeState.as_Unprovisioned) {
			String errMsg = "Exception InvalidStateChange in setAdminState()";
			logClient.LogInvalidStateChange(
				myClass,
				myMethod,
				"CustomerFactory",
				"as_Unprovisioned",
				PersistUtils.AdminStateToStr(value));
			throw new InvalidStateChange(errMsg, CompletionCode.cc_No);
		}
		
		m_base.setAdminState(value);
        }finally{
        logClient.LogMethodExit(myClass,myMethod);
        }
	}

	public AdministrativeState getAdminState() throws UnspecifiedException {
		return m_base.getAdminState();
	}

	/**
	 * Reports this factory's own field, not any state kept by the delegate.
	 */
	public OperationalState getOpState() throws UnspecifiedException {
		return m_OperationalState;
	}

	/**
	 * Always throws NoGuiProvisioned after logging the call as not implemented.
	 */
	public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException {
		String myMethod = "provisioningGui";

		logClient.LogNotImplemented(myClass, myMethod, "provisioningGui");
		throw new NoGuiProvisioned("Unimplemented", CompletionCode.cc_No);
	}

	/**
	 * Sequence matters: set the state to destroyed, publish the destroyed event, destroy all
	 * servants through the delegate, mark the server cleaned, then start the ORB shutdown.
	 */
	public void destroy() throws UnspecifiedException {

        String myMethod = "destroy";
		String errMsg = "";
		try {
            logClient.LogMethodEntry(myClass, myMethod);
			// Set before the event is built so getOpState below reports os_Destroyed in it.
			m_OperationalState = OperationalState.os_Destroyed;

			errMsg = "Destroying factory : " + factoryName;
			logClient.logMessage(myClass, myMethod, errMsg, 9);

			//Notify about destroyed
			String eventName = factoryName + "_osDestroyed";
			StructuredEvent newEvt = new StructuredEvent();
			// The event uses m_sMyIOR, which is the empty string if setMyIOR was never called.
			newEvt =
				(StructuredEvent) NotificationEvent.returnOperEventStruct(ServantBase_impl.m_orb, m_sMyIOR, eventName, getOpState());
			this.publish(newEvt);
			logClient.LogOperationalStateChanged(myClass, "CustomerFactory_impl", eventName, "CustomerFactory");

			//Cleaning all servants first
			m_base.destroy();

			// Set only after the delegate has finished destroying every servant.
			CustomerServer.m_bServerCleaned = true;
			errMsg = "Shuttingdown orb!!";
			logClient.logMessage(myClass, myMethod, errMsg, 9);

			// The shutdown runs on a thread of its own, as this call runs inside the ORB, and
			// waits for the requests in progress, this one's reply included.
			new Thread(() -> ServantBase_impl.m_orb.shutdown(true)).start();

			// Logged right after the shutdown thread starts, so it can appear before the ORB has
			// actually stopped.
			errMsg = "Done shutting down ORB";
			logClient.logMessage(myClass, myMethod, errMsg, 9);
		} finally {
			logClient.LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * Always throws NoGuiProvisioned after logging the call as not implemented.
	 */
	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException {
		String myMethod = "statusGui";

		logClient.LogNotImplemented(myClass, myMethod, "statusGui");
		throw new NoGuiProvisioned("Unimplemented", CompletionCode.cc_No);
	}

	/**
	 * Delegated paging: the first iCount servants go into the list holder, and the delegate sets
	 * up the iterator holder.
	 */
	public void list(int iCount, ServantBaseListHolder sblh, ServantBaseIteratorHolder sbih)
		throws UnspecifiedException {
		//method for iteration
		m_base.list(iCount, sblh, sbih);

	}

	/**
	 * Create and modification times are read from the delegate, not kept by this factory.
	 */
	public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
		m_base.getCreateTime(createTime);

	}

	public void getLastModifiedTime(LongHolder modifiedTime) throws UnspecifiedException, Unimplemented {
		m_base.getLastModifiedTime(modifiedTime);

	}

	/**
	 * Does nothing; changed servants are not tracked.
	 * @param custName
	 * @param transType
	 */
	public void markChangedServant(String custName, String transType) {

	}

	/**
	 * Fills a new CustomerProvisioning each call, so no two customers share one instance. Every
	 * string field gets a fixed literal, the account status is from_int(0), the balance and credit
	 * limit are both 5 * 100 = 500 as longs, delinquency days is 30 and credit count is 50.
	 */
	private void doDummyProvision(CustomerProvisioningHolder cph) {

		cph.value = new CustomerProvisioning();
		
		cph.value.firstName = "firstName";
        cph.value.middleInitial = "mi";
        cph.value.lastName = "lastName";
        cph.value.address1 = "addrL1";
        cph.value.address2 ="addrL2";
        cph.value.city ="city";
        cph.value.state = "state";
        cph.value.zipCode = "zip";
		cph.value.homePhone = "homePhone";
		cph.value.theAccountStatus = AccountStatus.from_int(0);
		cph.value.currentBalance = (long) 5 * 100;
		cph.value.secondPhone = "secondPhone";
		cph.value.privacyCode = "privacyCode";
		cph.value.delinquencyDays =  30;
		cph.value.creditLimit = (long) 5 * 100;
		cph.value.creditCount = 50;
		cph.value.previousStatement ="previousStatement";
		cph.value.currentFinancial = "currentFinancial";
		cph.value.customerType = "customerType";
		cph.value.rightOfEntry = "ROE";
		
	}

	/**
	 * Read by destroy when it builds the destroyed event.
	 */
	public void setMyIOR(String sIOR) {
		m_sMyIOR = sIOR;
	}

	/**
	 * Returns the cached PurchaseFactory when present; otherwise looks up the path
	 * Factories/PurchaseFactory in the name cache and narrows the result. Lookup errors are
	 * logged, not thrown, so the caller receives null and the next call tries again.
	 */
	public PurchaseFactory resolvePurchaseFactory() {
		String myMethod = "resolvePurchaseFactory";

		if (purchaseFact != null) {
			return purchaseFact;
		}

		String[] strFullPath = { "Factories", "PurchaseFactory" };

		try {

			org.omg.CORBA.Object purchasefactoryObj = m_namecache.getIOR(strFullPath);
			purchaseFact = PurchaseFactoryHelper.narrow(purchasefactoryObj);
		} catch (NotFound nfExp) {
			String errMsg = "PurchaseFactory NamingContext not found" + nfExp.getMessage();
			logClient.logMessage(myClass, myMethod, errMsg, 3);
		} catch (Exception e) {
			String errMsg = "Exception trying to get PurchaseFactory : " + e.getMessage();
			logClient.logMessage(myClass, myMethod, errMsg, 3);
		}

		if (purchaseFact == null) {
			String errMsg = "Purchase Factory is NULL";
			logClient.logMessage(myClass, myMethod, errMsg, 3);
		} else {
			logClient.logMessage(
				myClass,
				myMethod,
				"Got the reference of Purchase Factory from NamingServer",
				9);
		}

		return purchaseFact;
	}

	/**
	 * Fills the holder with the cache's authorization strings for the customer. Any exception
	 * becomes an authorizationNotFound with no message, and a null result is passed to the holder
	 * as is.
	 */
	public void getAuthorizationsForCustomer(String custName, authorizationListHolder auths)
		throws authorizationNotFound {

		String myMethod = "getAuthorizationsForCustomer";

		logClient.LogMethodEntry(myClass, myMethod, custName);

		try {
			auths.value = custCache.get_auths_by_cust(custName);
		} catch (Exception exc) {
			logClient.logStackTrace(myClass, myMethod, "caught exception", exc, 3);
			throw new authorizationNotFound();
		} finally {
			logClient.LogMethodExit(myClass, myMethod, custName);
		}

	}

	/**
	 * Same as the customer lookup but keyed by terminal name; any cache exception becomes
	 * authorizationNotFound.
	 */
	public void getAuthorizationsForTerminal(String termName, authorizationListHolder auths)
		throws authorizationNotFound {

		String myMethod = "getAuthorizationsForTerminal";

		logClient.LogMethodEntry(myClass, myMethod, termName);

		try {
			auths.value = custCache.get_auths_by_term(termName);
		} catch (Exception exc) {
			logClient.logStackTrace(myClass, myMethod, "caught exception", exc, 3);
			throw new authorizationNotFound();
		} finally {
			logClient.LogMethodExit(myClass, myMethod, termName);
		}

	}

	/**
	 * Copies the cache's array into a Vector in the same order, e.g. ["A","B"] gives [A, B]. A
	 * null array or any cache exception becomes authorizationNotFound, and an empty array gives an
	 * empty Vector.
	 */
	public Vector getAuthorizationsFromCache(String custName) throws authorizationNotFound {

		String myMethod = "getAuthorizationsFromCache";

		logClient.LogMethodEntry(myClass, myMethod, custName);
		String[] authStrs = null;
		try {
			authStrs = custCache.get_auths_by_cust(custName);
		} catch (Exception exc) {
			throw new authorizationNotFound();
		}

		try {
			if (authStrs == null) {
				throw new authorizationNotFound();
			}
			Vector v = new Vector();
			for (String authStr : authStrs ) {
				v.add(authStr);
			}
			return v;
		} finally {
			logClient.LogMethodExit(myClass, myMethod, custName);
		}
	}

}
