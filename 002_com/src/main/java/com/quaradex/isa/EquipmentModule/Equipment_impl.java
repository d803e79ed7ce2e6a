/*
 * A CORBA servant for one piece of terminal equipment, whose servant name is also used as its MAC
 * address. The constructor checks the name, builds a ServantBase_impl that holds the name, admin
 * state, dirty flag and ORB, and reads configuration from TerminalServer. When the billing gateway
 * is enabled, provision and getEquipmentProvisioning call getEquipmentTrans while m_ChangedFlag is
 * true, and setCBIEqVOInfo stores the equipment data and the customer id or marks the customer
 * data bad. returnCustomer relies on that refresh to get the customer name, then finds the
 * Customer through a CustomerFactory resolved from the naming service. SaveRefs turns object
 * references and the admin state into strings before the servant is stored, and RestoreRefs
 * rebuilds them afterwards.
 */
package com.quaradex.isa.EquipmentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.BillingGatewayModule.BillingGateway;
import com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO;
import com.quaradex.isa.CustomerModule.AccountStatus;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.CustomerModule.CustomerFactory;
import com.quaradex.isa.CustomerModule.CustomerFactoryHelper;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.CustomerModule.CustomerProvisioning;
import com.quaradex.isa.CustomerModule.CustomerProvisioningHolder;
import com.quaradex.isa.PackageModule.PackageHelper;
import com.quaradex.isa.PurchaseModule.Purchase;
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
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.pbi.ge_Response;

import java.io.Serializable;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;

/**
 * Serializable so the servant can be stored: the purchases, customer and admin state travel as
 * strings written by SaveRefs, and transient members are rebuilt by RestoreRefs or stay null after
 * default deserialization.
 */
public class Equipment_impl extends EquipmentPOA implements Serializable {

	/**
	 * Static, so one factory reference is shared by every Equipment_impl in the process; setting
	 * it through one instance changes it for all.
	 */
	private static transient EquipmentFactory m_EquipmentFactory = null;
	/**
	 * Delegate that owns the name, administrative state, timestamps, dirty flag and ORB; most
	 * plain accessors forward to it.
	 */
	public com.quaradex.isa.ServerModule.ServantBase_impl m_base = null;
	private transient Customer m_Customer = null;
	/**
	 * Static cache shared by all instances, filled lazily by returnCustomer and replaced when the
	 * remote factory no longer exists.
	 */
	private static transient CustomerFactory m_CustomerFactory = null;
	/**
	 * In-memory purchase references, added to by aPurchase and rebuilt from m_Purchases_str by
	 * RestoreRefs.
	 */
	private transient Vector m_Purchases = null;

	/**
	 * Current equipment data, replaced by provision, setCBIEqVOInfo and the two setters.
	 */
	private EquipmentProvisioning m_EquipmentProvisioning = null;

	private ge_Response ge_resp = null;
	private POA m_Eq_poa = null;

	/**
	 * True means the equipment and customer data must be read again from the billing gateway on
	 * the next provision or getEquipmentProvisioning call; starting true forces the first call to
	 * fetch.
	 */
	private boolean m_ChangedFlag = true;
	/**
	 * Customer id taken from the gateway, or a generated name when the gateway is disabled;
	 * returnCustomer looks the customer up under this name.
	 */
	private String m_Customer_PbiName = null;
	/**
	 * Set together with m_badCustomerData and reported by returnCustomer as the CustomerNotFound
	 * message.
	 */
	private String m_badDataMsg = null;

	// marshalled on dehydration store - must not be transient
	private String m_Customer_str = null;

	/**
	 * Stringified purchase references written by SaveRefs.
	 */
	private Vector m_Purchases_str = null;
	/**
	 * One of "as_Unprovisioned", "as_OutOfService" or "as_InService", written by SaveRefs and
	 * matched by RestoreRefs.
	 */
	private String m_AdministrativeState_str = null;
	private String nameContext = null;
	private String factoryName = null;
	private String customerFactoryName = null;
	/**
	 * Read once in the constructor; selects between the gateway path and generated customer names
	 * in every later call.
	 */
	private boolean pbiEnable = false;
	/**
	 * Set by setCBIEqVOInfo when the gateway returns a blank customer id; while true, the refresh
	 * paths keep m_ChangedFlag true.
	 */
	private boolean m_badCustomerData = false;
	private String device = null;
	private String formatAddr = null;
	private transient SClient sClient = null;
	private static final String myClass = "Equipment_impl";
	/**
	 * Static counter shared by all instances and read only through getNextCustomerCounter.
	 */
	private static int customerCounter = 1;
	private String billingVendor = null;

	/**
	 * Fetched in the constructor when the gateway is enabled, and fetched again lazily by
	 * provision and getEquipmentProvisioning if it is null.
	 */
	private BillingGateway billingGateway = null;

	/**
	 * Throws UnspecifiedException at the first failing step, so a servant exists only after the
	 * name, base, settings client and configuration have all been set up.
	 */
	public Equipment_impl(ORB orb, POA poa, String strName) throws UnspecifiedException {
		String myMethod = "Equipment_impl";

		// Blank or whitespace-only names are rejected before any remote work is done.
		if (strName == null || strName.trim().equals("")) {
			String errMsg = "Servant name required";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}

		try {
			// Any failure building the base is rewrapped with the servant name in the message.
			m_base = new ServantBase_impl(orb, poa, strName);
		} catch (Exception ex) {
			N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, myMethod, ex.getMessage());
			throw new UnspecifiedException("Unable to create <" + strName + ">: " + ex.getMessage(), CompletionCode.cc_No);
		}

		// settings/directory services client
		try {
			// Unlike in RestoreRefs, a failure to create the settings client here aborts
			// construction.
			sClient = new SClient("", "terminal", orb);
			String parameter = null;

		} catch (org.omg.CORBA.ORBPackage.InvalidName in) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, ""); // Log the Settings Server
			// failure warning
			throw new UnspecifiedException("ORBPackage.InvalidName Error: " + in.getMessage(), CompletionCode.cc_No);
		} catch (Exception ex) {
			String errorMsg = "Failed to instantiate newSClient: " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
			throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
		}

		try {
			// Naming context and factory names are kept for returnCustomer, which joins
			// nameContext and customerFactoryName into the lookup path.
			nameContext = TerminalServer.returnNameContext();
			factoryName = TerminalServer.returnFactoryName();
			pbiEnable = TerminalServer.returnCbiFlag();
			customerFactoryName = TerminalServer.returnCustomerFactoryName();

			if (pbiEnable == true) {
				billingGateway = TerminalServer.returnBillingGatewayObject();

				if (billingGateway == null) {
					// The gateway lookup is tried a second time before construction fails for a
					// null gateway.
					billingGateway = TerminalServer.returnBillingGatewayObject();

					if (billingGateway == null) {
						N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "BillingGateway", myMethod);
						throw new UnspecifiedException("billingGateway is null", CompletionCode.cc_No);
					}
				}
			}
		} catch (UnspecifiedException unexc) {
			// Rethrown as is, so the generic catch below does not wrap it a second time.
			throw unexc;
		} catch (Exception ex) {
			String errorMsg = "Error to retrieve setting values from TerminalServer: " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
			throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
		}

		// The base starts out clean, since nothing has been changed through the setters yet.
		m_base.setDirty(false);
	}

	public String name() {
		return m_base.name();
	}

	/**
	 * setDirty runs only if the base accepts the change; an InvalidStateChange leaves the dirty
	 * flag as it was.
	 */
	public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException {
		m_base.setAdminState(value);
		m_base.setDirty(true);
	}

	public AdministrativeState getAdminState() throws UnspecifiedException {
		return (m_base.getAdminState());
	}

	/**
	 * Always logs and throws; the operational state is not tracked here.
	 */
	public OperationalState getOpState() throws UnspecifiedException {
		String myMethod = "getOpState";

		String sMsg = "'getOpState' method is not implented in equipment base class!";

		N2BB_LogClient.instance().LogNotImplemented(myClass, myMethod, "getOpState");
		throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
	}

	public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned {
		String myMethod = "provisioningGui";

		// The applet name is the class name up to its last underscore; for this class
		// "com.quaradex.isa.EquipmentModule.Equipment_impl" gives
		// "com.quaradex.isa.EquipmentModule.EquipmentProvisioningApplet". A name with no underscore
		// would make substring throw.
		String strName = getClass().getName();

		int iIdx = strName.lastIndexOf("_");

		strHolder.value = strName.substring(0, iIdx) + "ProvisioningApplet";

	}

	/**
	 * Always logs and throws; nothing is released.
	 */
	public void destroy() throws UnspecifiedException {
		String myMethod = "destroy";

		String sMsg = "'destroy' method not implemented in equipment base class";

		N2BB_LogClient.instance().LogNotImplemented(myClass, myMethod, "destroy");
		throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
	}

	/**
	 * Built like provisioningGui but with "StatusApplet" as the suffix, for example
	 * "com.quaradex.isa.EquipmentModule.EquipmentStatusApplet" for this class.
	 */
	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException {
		String strName = getClass().getName();

		int iIdx = strName.lastIndexOf("_");

		strHolder.value = strName.substring(0, iIdx) + "StatusApplet";

	}

	public EquipmentFactory theEquipmentFactory() {
		return m_EquipmentFactory;
	}

	/**
	 * Writes the static field, so every instance sees the new factory.
	 */
	public void theEquipmentFactory(EquipmentFactory value) {
		m_EquipmentFactory = value;
		m_base.setDirty(true);
	}

	/**
	 * Swallows each exception returnCustomer declares, logs it and returns null, so a null result
	 * means the lookup failed for some reason; call returnCustomer to learn which.
	 */
	public Customer theCustomer() {
		String myMethod = "theCustomer";
		Customer customer_ = null;

		try {
			customer_ = returnCustomer(); // make sure customer is retrieved, not provisioned
		} catch (CustomerNotFound cnf) {
			String errMsg = "Caught CustomerNotFound Exception: " + cnf.message;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		} catch (OutOfService oos) {
			String errMsg = "Terminal's Operational state is OutOfService in returnCustomer()";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		} catch (UnspecifiedException ue) {
			String errMsg = "UnspecifiedException when calling returnCustomer()" + ue.message;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		} catch (BillingDown bd) {
			String errMsg = "Caught BillingDown Exception when calling returnCustomer()" + bd.message;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}

		return customer_;
	}

	/**
	 * Stores the reference that SaveRefs serializes; returnCustomer does not read this field and
	 * always looks the customer up again.
	 */
	public void theCustomer(Customer value) {
		m_Customer = value;
		m_base.setDirty(true);
	}

	/**
	 * Works out the customer name first, through the gateway refresh or by generating one, then
	 * resolves the factory and finds and narrows the customer; each failure is logged and mapped
	 * to one of the declared exceptions.
	 */
	public Customer returnCustomer() throws UnspecifiedException, OutOfService, CustomerNotFound, BillingDown {
		String macAddr = name();
		String myMethod = "returnCustomer";
		ServantBase s_base = null;
		Customer customer_ = null;

		try {
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod + " of macAddress " + macAddr);

			// only get customer info from SMS if the Billing Gateway is enabled
			if (pbiEnable) {
				// The gateway is consulted only while the changed flag is set; otherwise the name
				// stored by an earlier refresh is used.
				if (m_ChangedFlag) {
					EquipmentProvisioningHolder eqhdr = new EquipmentProvisioningHolder();
					OperationalStateHolder operhdr = new OperationalStateHolder();
					AdministrativeStateHolder adhdr = new AdministrativeStateHolder();

					EquipmentProvisioning eqProvs = null;
					AdministrativeState admin = null;
					OperationalState oper = null;

					try {
						// Called for its side effects: through setCBIEqVOInfo it may update
						// m_Customer_PbiName, m_badCustomerData and m_ChangedFlag; the holders are
						// not read afterwards.
						getEquipmentProvisioning(eqhdr, adhdr, operhdr);
					} catch (ServantNotProvisioned ex) {

						// Both branches log and throw the same UnspecifiedException, so a missing
						// gateway record can be told apart only by the "cbi_RecordNotFound"
						// message prefix.
						if (ex.message.startsWith("cbi_RecordNotFound")) {
							N2BB_LogClient.instance().logMessage(myClass, myMethod, ex.message, 3);
							throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
						} else {
							N2BB_LogClient.instance().logMessage(myClass, myMethod, ex.message, 3);
							throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
						}
					} catch (UnspecifiedException ex) {
						throw ex;
					} catch (BillingDown ex) {
						throw ex;
					}
				}

				// A blank customer id from the gateway becomes CustomerNotFound with the message
				// setCBIEqVOInfo stored.
				if (m_badCustomerData) {
					N2BB_LogClient.instance().logMessage(myClass, myMethod, m_badDataMsg, 3);
					throw new CustomerNotFound(m_badDataMsg, CompletionCode.cc_No);
				}

				// A null name means no successful refresh has ever stored a customer id, and it is
				// reported as BillingDown.
				if (m_Customer_PbiName == null) {
					N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "Customer Name of macAddress " + macAddr, myMethod);
					throw new BillingDown("Customer Name is Null", CompletionCode.cc_No);
				}
			} else // Billing Gateway disabled
			{
				// A new name is built on every call, for example "Customer_" plus the current
				// milliseconds plus ":2" on the first call after loading, so the name differs on
				// each call.
				m_Customer_PbiName = "Customer_" + System.currentTimeMillis() + ":" + getNextCustomerCounter();
			}

			// Name Service - find the path to connect to naming service
			if (m_CustomerFactory == null || m_CustomerFactory._non_existent()) {
				String[] strFullPath = { nameContext, customerFactoryName };

				try {
					// get naming, get context, get factory
					org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
					m_CustomerFactory = CustomerFactoryHelper.narrow(factoryObj);
				} catch (NotFound nfExp) {
					N2BB_LogClient.instance().LogNotFound(myClass, myMethod, "CosNaming.NamingContextPackage: " + nfExp.getMessage());
					throw new UnspecifiedException(nfExp.getMessage(), CompletionCode.cc_No);
				} catch (SystemException se) {
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Cann't narrow for CustomerFactory ref :", 3);
					throw new UnspecifiedException("In returnCustomer(), error to narrow CustomerFactory: " + se.getMessage(), CompletionCode.cc_No);
				} catch (Exception ex) {
					N2BB_LogClient.instance().LogNarrowFailed(myClass, myMethod, "CustomerFactory", ex.getMessage());
					throw new UnspecifiedException("In returnCustomer(), error to narrow CustomerFactory: " + ex.getMessage(), CompletionCode.cc_No);
				}
			}

			try {
				// find returns a ServantBase, which must still be narrowed to Customer below.
				s_base = m_CustomerFactory.find(m_Customer_PbiName);
			} catch (NameNotFound nnf) {
				N2BB_LogClient.instance().LogNotFound(myClass, myMethod, m_Customer_PbiName + " of macAddress " + macAddr);
				throw new CustomerNotFound(nnf.message, CompletionCode.cc_No);
			} catch (UnspecifiedException ue) {
				// catch and re-throw Billing down exception
				if (ue.message.startsWith("BillingDown")) {
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught BillingDown Exception from CustomerServer - "
							+ "going to throw it back to the caller", 3);
					throw new BillingDown("SMS unavailable: " + ue.message, CompletionCode.cc_No);
				}

				String errorMsg = "Caught UnspecifiedException while finding customer of macAddress " + macAddr + ue.message;
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
				throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
			} catch (Exception ex) {
				String errorMsg = "Exception while trying to find customer pbi name: " + ex.toString();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
				throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
			}

			try {
				customer_ = CustomerHelper.narrow(s_base);
			} catch (Exception ex) {
				String errorMsg = "Caught Exception while trying to narrow customer: " + ex.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
				throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
			}

			N2BB_LogClient.instance().logMessage(myClass, myMethod,
					"return Customer " + m_Customer_PbiName + " of macAddress " + macAddr, 6);
			return customer_;

		} finally {
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * An empty or never-set list yields a one-element array holding null, never a zero-length
	 * array, so callers must check element 0 for null.
	 */
	public synchronized Purchase[] aPurchase() {
		String myMethod = "aPurchase";

		try {
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

			int iLen = 0;

			if (m_Purchases != null) {
				iLen = m_Purchases.size();
			}

			Purchase purchases[] = null;

			if (iLen == 0) {
				purchases = new Purchase[1];
				purchases[0] = null;
			} else {
				purchases = new Purchase[iLen];
				// toArray fills the array in list order; a non-Purchase element would throw
				// ArrayStoreException.
				m_Purchases.toArray(purchases);
			}

			return purchases;
		} finally {
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * Merges into the existing list rather than replacing it, and value must not be null; for
	 * example, a list holding A given [A, B] ends up as A, B.
	 */
	public synchronized void aPurchase(Purchase[] value) {
		String myMethod = "aPurchase";

		try {
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

			int iLen = value.length;

			if (m_Purchases == null) {
				m_Purchases = new Vector();
			}

			for (int iCnt = 0; iCnt < iLen; iCnt++) {
				// contains compares with equals, so an element already held, or repeated within
				// value, is added only once.
				if (!m_Purchases.contains((Purchase) value[iCnt])) // don't add the same value twice!!!
				{
					m_Purchases.add((Purchase) value[iCnt]);
				}
			}

			m_base.setDirty(true);
		} finally {
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * Stores the given equipment data and admin state, then, with the gateway enabled and the
	 * changed flag set, may overwrite that data with the gateway record.
	 */
	public void provision(EquipmentProvisioning equipmentProvisioning, AdministrativeState adminState)
			throws UnspecifiedException, InvalidStateChange, ProvisioningFailed, BillingDown {
		String myMethod = "provision";
		String terminalName = name();

		com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status = null;
		StringHolder reason = null;
		com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHolder eqVO = null;
		String errorMsg = null;
		String message = "";

		try {
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

			if (equipmentProvisioning == null) {
				errorMsg = terminalName + " has EquipmentProvisioning info is null";
				N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "EquipmentProvisioning", myMethod);
				throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
			}

			// The first provision always stores the argument; later ones keep the stored data when
			// the manufacturer is "NONE" in any letter case, and manufacturer must not be null.
			if (m_EquipmentProvisioning == null) // terminal not provisioned
			{
				m_EquipmentProvisioning = equipmentProvisioning;
			} else // Terminal already provisioned, don't overwrite it with manufacturer NONE
			{
				if (equipmentProvisioning.manufacturer.compareToIgnoreCase("NONE") != 0) {
					m_EquipmentProvisioning = equipmentProvisioning;
				}
			}

			// Runs before the gateway call, so a later ProvisioningFailed still leaves the new
			// admin state and equipment data in place.
			setAdminState(adminState);

			if (pbiEnable) {
				N2BB_LogClient.instance().LogCBIState(myClass, myMethod, "enabled");

				if (m_ChangedFlag) {
					status = new com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder();
					reason = new StringHolder();
					eqVO = new com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHolder();

					try {
						if (billingGateway == null) {
							billingGateway = TerminalServer.returnBillingGatewayObject();

							if (billingGateway == null) {
								N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "BillingGateway", myMethod);
								throw new UnspecifiedException("billingGateway is null", CompletionCode.cc_No);
							}
						}

						// Fills the three holders with the equipment record, a status code and a
						// reason text.
						billingGateway.getEquipmentTrans(terminalName, eqVO, status, reason);
					} catch (com.dormebex.openstream.BillingGatewayModule.BillingDown bd) {
						errorMsg = "Caught BillingDown exception: cannot change terminal Info; return old info of terminal " + terminalName;
						message = bd.message;
						N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 6);
					} catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ex) {
						errorMsg = "Caught UnspecifiedException: " + ex.message + terminalName;
						N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
						throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
					}

					if (status.value == com.dormebex.openstream.BillingGatewayModule.CBIStatus.cbi_Success) {
						try {
							// On success the gateway record replaces the equipment data just
							// stored from the argument, and the customer id is taken from it.
							setCBIEqVOInfo(eqVO.value);
						} catch (Exception ex) {
							N2BB_LogClient.instance().logMessage(myClass, myMethod, ex.getMessage(), 3);
							throw new ProvisioningFailed(ex.getMessage(), CompletionCode.cc_No);
						}

						// only clear the changed flag if the customer data is good
						if (!m_badCustomerData) {
							setChangedFlag(false);
						} else {
							// let terminal stay dirty
							N2BB_LogClient.instance().logMessage(myClass, myMethod,
									"BAD Customer data...going to set terminal dirty: " + terminalName, 6);
							setChangedFlag(true);
						}
					} else {
						// A missing record fails the provision, and the "cbi_RecordNotFound"
						// prefix carries into the message.
						if (status.value == com.dormebex.openstream.BillingGatewayModule.CBIStatus.cbi_RecordNotFound) {
							N2BB_LogClient.instance().logMessage(myClass, myMethod, reason.value, 3);
							throw new ProvisioningFailed("cbi_RecordNotFound - Message: " + reason.value, CompletionCode.cc_No);
						} else {
							// For any other status the stored data is kept and the reason, when
							// present, goes into the logged message.
							if (reason.value != null) {
								message = reason.value;
							}
							errorMsg = "Caught exception from SMS: " + message + " - cannot change terminal Info so return old info of terminal "
									+ terminalName;
							N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 6);
						}
					}
				} // only look up info from BillingGateway (SMS) when m_ChangedFlag is true
				else if (m_badCustomerData) {
					// Accept the bad data so it can be fixed in SMS, but
					// let terminal stay dirty so we continue to make sure we've found a good
					// customer
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "BAD Customer data...going to set terminal dirty: " + terminalName,
							6);
					setChangedFlag(true);
				}

			} // if live PBI is enabled
			else // Billing Gateway disabled
			{
				N2BB_LogClient.instance().LogCBIState(myClass, myMethod, "disabled");
			}
		} finally {
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * Copies the gateway record into the servant, resets m_badCustomerData and then sets it again
	 * only for a blank customer id; callers turn any exception thrown here, such as one from a
	 * null customer id, into ProvisioningFailed or ServantNotProvisioned.
	 */
	public void setCBIEqVOInfo(CBIEquipmentVO eqVO) {
		String myMethod = "setCBIEqVOInfo";

		String manufacturer = eqVO.manufacturer;
		String modelNum = eqVO.model;
		String serialNum = eqVO.serialno;
		String outlet = eqVO.outlet;
		String macAddr = eqVO.macAddress;
		String custId = eqVO.customerId;

		m_badCustomerData = false; // at beginning assume customer data is good - only set to true if we receive bad
									// data

		try {
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

			// check for bad data
			if (custId.trim().length() == 0) {
				m_badDataMsg = "CustomerName is BLANK for macAddress " + macAddr;
				N2BB_LogClient.instance().logMessage(myClass, myMethod, m_badDataMsg, 3);
				m_badCustomerData = true;
			} else {
				m_Customer_PbiName = custId;
			}

			// Only manufacturer, model, serial number and outlet are stored; the MAC address and
			// customer id are not part of EquipmentProvisioning.
			EquipmentProvisioning eqPg = new EquipmentProvisioning(manufacturer, modelNum, serialNum, outlet);

			m_EquipmentProvisioning = eqPg;
		} finally {
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * Same gateway refresh as provision, but it reports failures through ServantNotProvisioned and
	 * BillingDown instead of ProvisioningFailed, then returns the stored equipment data and admin
	 * state through the holders.
	 */
	public void getEquipmentProvisioning(EquipmentProvisioningHolder theEquipmentProvisioning,
			AdministrativeStateHolder theAdministrativeState, OperationalStateHolder theOperationalState)
			throws UnspecifiedException, ServantNotProvisioned, BillingDown {
		String terminalName = name();
		String message = "";
		String errorMsg = "";
		String myMethod = "getEquipmentProvisioning";

		com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status = null;
		StringHolder reason = null;
		com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHolder eqVO = null;

		try {
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

			// An unprovisioned servant is refused before any gateway call.
			if (getAdminState() == AdministrativeState.as_Unprovisioned) {
				errorMsg = terminalName + " is not provisioned";
				N2BB_LogClient.instance().LogNotProvisioned(myClass, myMethod, terminalName, myMethod);
				throw new ServantNotProvisioned(errorMsg, CompletionCode.cc_No);
			}

			if (pbiEnable) {
				N2BB_LogClient.instance().LogCBIState(myClass, myMethod, "enabled");

				if (m_ChangedFlag) {
					status = new com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder();
					reason = new StringHolder();
					eqVO = new com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHolder();

					try {
						if (billingGateway == null) {
							billingGateway = TerminalServer.returnBillingGatewayObject();

							if (billingGateway == null) {
								N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "BillingGateway", myMethod);
								throw new UnspecifiedException("billingGateway is null", CompletionCode.cc_No);
							}
						}

						billingGateway.getEquipmentTrans(terminalName, eqVO, status, reason);
					} catch (com.dormebex.openstream.BillingGatewayModule.BillingDown bd) {
						// only rethrow BillingDown when the SMS is down
						if (bd.message.endsWith("down")) {
							N2BB_LogClient.instance().logMessage(myClass, myMethod, bd.message, 3);
							throw new BillingDown(bd.message, CompletionCode.cc_No);
						} else {
							// Any other BillingDown, for example one whose message ends in
							// "unavailable", is logged and the stored data is returned.
							errorMsg = "Caught BillingDown exception: cannot change terminal Info; return old info of terminal " + terminalName;
							message = bd.message;
							N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 6);
						}
					} catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ex) {
						errorMsg = "Caught UnspecifiedException: " + ex.message + terminalName;
						N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
						throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
					}

					if (status.value == com.dormebex.openstream.BillingGatewayModule.CBIStatus.cbi_Success) {
						try {
							setCBIEqVOInfo(eqVO.value);
						} catch (Exception ex) {
							N2BB_LogClient.instance().logMessage(myClass, myMethod, ex.getMessage(), 3);
							throw new ServantNotProvisioned(ex.getMessage(), CompletionCode.cc_No);
						}

						if (!m_badCustomerData) {
							setChangedFlag(false);
						} else {
							// let terminal stay dirty
							N2BB_LogClient.instance().logMessage(myClass, myMethod,
									"BAD Customer data...going to set terminal dirty: " + terminalName, 6);
							setChangedFlag(true);
						}
					} else {
						// returnCustomer checks for this "cbi_RecordNotFound" prefix.
						if (status.value == com.dormebex.openstream.BillingGatewayModule.CBIStatus.cbi_RecordNotFound) {
							N2BB_LogClient.instance().logMessage(myClass, myMethod, reason.value, 3);
							throw new ServantNotProvisioned("cbi_RecordNotFound - Message: " + reason.value, CompletionCode.cc_No);
						} else {
							if (reason.value != null) {
								message = reason.value;
							}
							errorMsg = "Caught exception from SMS: " + message + " - cannot change terminal Info so return old info of terminal "
									+ terminalName;
							N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 6);
						}
					}
				}

				else if (m_badCustomerData) {
					// let terminal stay dirty
					N2BB_LogClient.instance().logMessage(myClass, myMethod,
							"BAD Customer data...going to set terminal dirty: " + terminalName, 6);
					setChangedFlag(true);

				}

			} // if live PBI is enabled
			else // Billing Gateway disabled
			{
				N2BB_LogClient.instance().LogCBIState(myClass, myMethod, "disabled");
			}

			try {
				// Holds whatever data the refresh left, or the previously stored data when the
				// refresh was skipped or failed; the operational-state holder is left unset.
				theEquipmentProvisioning.value = m_EquipmentProvisioning;
				theAdministrativeState.value = getAdminState();
			} catch (Exception ex) {
				errorMsg = terminalName + " caught error while getting EquipmentProvisioning and AdminState: " + ex.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
				throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
			}

		} finally {
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	/**
	 * Unlike setEquipmentInfo, this setter also marks the base dirty.
	 */
	public void theEquipmentProvisioning(EquipmentProvisioning value) {
		String myMethod = "theEquipmentProvisioning";

		try {
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

			m_EquipmentProvisioning = value;
			m_base.setDirty(true);
		} finally {
			N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
		}
	}

	public EquipmentProvisioning theEquipmentProvisioning() {
		return m_EquipmentProvisioning;
	}

	public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
		m_base.getCreateTime(createTime);
	}

	public void getLastModifiedTime(LongHolder lastModifiedTime) throws UnspecifiedException, Unimplemented {
		m_base.getLastModifiedTime(lastModifiedTime);
	}

	/**
	 * Controls only whether the gateway is consulted again; it is separate from the base dirty
	 * flag handled by setDirty.
	 */
	public void setChangedFlag(boolean value) {
		String myMethod = "setChangedFlag";
		m_ChangedFlag = value;
		N2BB_LogClient.instance().logMessage(myClass, myMethod, "Set Changed/dirty flag to " + value, 9);
	}

	public boolean getChangedFlag() {
		return m_ChangedFlag;
	}

	public void setDirty(boolean value) {
		m_base.setDirty(value);
	}

	public boolean getDirty() {
		return m_base.getDirty();
	}

	public EquipmentProvisioning getEquipmentInfo() {
		return m_EquipmentProvisioning;
	}

	public void setEquipmentInfo(EquipmentProvisioning eqPg) {
		m_EquipmentProvisioning = eqPg;
	}

	public org.omg.CORBA.ORB get_orb() {
		return m_base.m_orb;
	}

	/**
	 * Rebuilds transient state after the servant has been read back; each failure is logged rather
	 * than thrown, so the servant is always left usable in part.
	 */
	public void RestoreRefs() {
		String myMethod = "RestoreRefs";
		N2BB_LogClient.instance().LogMethodEntry(myClass, "RestoreRefs");

		// settings/directory services client
		try {
			// Here a settings client failure is only logged, so the servant is restored without
			// one.
			sClient = new SClient("", "terminal", m_base.m_orb);
		} catch (org.omg.CORBA.ORBPackage.InvalidName ex) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, ""); // Log the Settings Server
																							// failure warning
		} catch (Exception ex) {
			String errorMsg = "Failed to instantiate newSClient: " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
		}

		try {
			// Restore the correct value for the AdminState
			if (m_AdministrativeState_str.equals("as_Unprovisioned")) {
				m_base.setAdminState(AdministrativeState.as_Unprovisioned);
			}

			if (m_AdministrativeState_str.equals("as_OutOfService")) {
				m_base.setAdminState(AdministrativeState.as_OutOfService);
			}

			if (m_AdministrativeState_str.equals("as_InService")) {
				m_base.setAdminState(AdministrativeState.as_InService);
			}
		}

		catch (Exception ex) {
			String errorMsg = "Error to setAdminState: " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
			ex.printStackTrace();
		}

		// Purchases are rebuilt only when SaveRefs stored them; otherwise m_Purchases stays as
		// deserialization left it.
		if (m_Purchases_str != null) {
			m_Purchases = new Vector();

			for (int i = 0; i < m_Purchases_str.size(); i++) {
				org.omg.CORBA.Object obj = m_base.m_orb.string_to_object((String) m_Purchases_str.get(i));
				m_Purchases.add(PackageHelper.narrow(obj));
			}
		}

		// m_Customer is rebuilt only from a stored string; otherwise it stays null.
		if (m_Customer_str != null) {
			m_Customer = CustomerHelper.narrow(m_base.m_orb.string_to_object(m_Customer_str));
		}

		N2BB_LogClient.instance().LogMethodExit(myClass, "RestoreRefs");
	}

	/**
	 * Must run before the servant is serialized so the string fields match the live references; it
	 * is synchronized like aPurchase, so the list cannot change while it is copied.
	 */
	public synchronized void SaveRefs() {
		String myMethod = "SaveRefs";
		N2BB_LogClient.instance().LogMethodEntry(myClass, "SaveRefs");
		AdministrativeState as = null;

		// If the base cannot report its state, as stays null and m_AdministrativeState_str keeps
		// whatever it held before.
		try {
			as = m_base.getAdminState();
		} catch (Exception ex) {
			String errorMsg = "error to getAdminState: " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
			ex.printStackTrace();
		}

		if (as == AdministrativeState.as_Unprovisioned) {
			m_AdministrativeState_str = "as_Unprovisioned";
		}

		if (as == AdministrativeState.as_OutOfService) {
			m_AdministrativeState_str = "as_OutOfService";
		}

		if (as == AdministrativeState.as_InService) {
			m_AdministrativeState_str = "as_InService";
		}

		if (m_Purchases != null) {
			// The list of strings is rebuilt on every call, in the same order as m_Purchases.
			m_Purchases_str = new Vector(m_Purchases.size());

			for (int i = 0; i < m_Purchases.size(); i++) {
				m_Purchases_str.add(m_base.m_orb.object_to_string((Purchase) m_Purchases.get(i)));
			}
		}

		// With no customer set, an older m_Customer_str survives and RestoreRefs will restore that
		// reference.
		if (m_Customer != null) {
			m_Customer_str = m_base.m_orb.object_to_string(m_Customer);
		}

		N2BB_LogClient.instance().LogMethodExit(myClass, "SaveRefs");
	}

	/**
	 * Fills the holder with dummy customer provisioning data.
	 */
	private void doDummyProvision(CustomerProvisioningHolder cph) {
		String myMethod = "doDummyProvision";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

		cph.value = new CustomerProvisioning();
		cph.value.firstName = "firstName";
		cph.value.middleInitial = "mi";
		cph.value.lastName = "lastName";
		cph.value.address1 = "addrL1";
		cph.value.address2 = "addrL2";
		cph.value.city = "city";
		cph.value.state = "state";
		cph.value.zipCode = "zip";
		cph.value.homePhone = "homePhone";
		// from_int(0) picks the account status whose integer value is 0.
		cph.value.theAccountStatus = AccountStatus.from_int(0);
		cph.value.currentBalance = 500L;
		cph.value.secondPhone = "secondPhone";
		cph.value.privacyCode = "privacyCode";
		cph.value.delinquencyDays = 30;
		cph.value.creditLimit = 500L;
		cph.value.creditCount = 50;
		cph.value.previousStatement = "previousStatement";
		cph.value.currentFinancial = "currentFinancial";
		cph.value.customerType = "customerType";
		cph.value.rightOfEntry = "ROE";

		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	}

	/**
	 * Guarded by the class monitor, as customerCounter is static; the counter is not restored
	 * after deserialization and starts again at 1, giving 2 on the first call.
	 */
	private static synchronized long getNextCustomerCounter() {
		return ++customerCounter;
	}
}
