package com.quaradex.isa.EquipmentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.BillingGatewayModule.BillingDown;
import com.dormebex.openstream.BillingGatewayModule.BillingGateway;
import com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHolder;
import com.dormebex.openstream.BillingGatewayModule.CBIStatus;
import com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

public class TerminalFactory_impl extends TerminalFactoryPOA
{

	protected ServantFactory_impl m_base = null;

	/** Locate the terminal */
	protected TerminalLocator locator_ = null;

	/** Persist the terminal */
	protected TerminalPersist persist_ = null;

	/** OperationalState of the factory */
	private OperationalState m_OperationalState = null;

	/** POA the factory was created with */
	private org.omg.PortableServer.POA my_poa = null;

	private String m_sMyIOR = "";

	private String device = null;

	private BillingGateway billingGateway = null;

	public static SClient sClient = null;

	private static final String myClass = "TerminalFactory";

	private static final String sComponentName = "Terminal";

	/**
	 * Errors during setup are logged and thrown as UnspecifiedException, as when the channel or
	 * settings fail. The settings client alone is optional, and a failure creating it is logged
	 * separately.
	 */
	public TerminalFactory_impl(ORB orb, POA poa, String name, TerminalLocator locator, TerminalPersist pers)
		throws UnspecifiedException
	{
		locator_ = locator;
		persist_ = pers;
		String strChName = null;
		String strRegName = null;
		String strFactoryName = null;
		String myMethod = "TerminalFactory_impl";
		String strComponentName = "terminal";
		try
		{
			// Activate the servant and create the factory. 
			my_poa = poa;

			m_base = new ServantFactory_impl(orb, poa, name);
			m_OperationalState = OperationalState.os_InService;

			/* log factory created message to N2BB_LogClient */
			N2BB_LogClient.instance().LogFactoryCreated(myClass, myMethod, strComponentName, name);

			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Connecting to " + "TerminalChannel", 9);

			/* Create the settings client; a failure is only logged */
			try
			{
				// sClient is static, so the last factory constructed sets the instance shared by
				// all of them.
				sClient = new SClient("", "terminal", orb);
			} catch (Exception exc)
			{
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
			}

			/* retrieve the channel name and factory name from TerminalServer */
			try
			{
				strChName = TerminalServer.returnChannelName();
				strFactoryName = TerminalServer.returnFactoryName();
			} catch (Exception excp)
			{
				String errMsg = "exception while getting settings value from TerminalServer: " + excp.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
				throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
			}

			m_base.connectComponentChannel(strChName);
			/* log channelName registered message to N2BB_LogClient*/
			N2BB_LogClient.instance().LogChannelNameRegistered(myClass, myMethod, strChName, "proxyPushSupplier");
		} catch (Exception ex)
		{
			ex.printStackTrace();
			N2BB_LogClient.instance().LogFactoryCreateFailed(myClass, myMethod, strComponentName, strFactoryName);
			throw new UnspecifiedException("Problem during TerminalFactory initialization : " + ex.getMessage(), CompletionCode.cc_No);
		}

	}

	/* @return returns a list of  (Terminal)Equipment type
	 *-------------------------------------------------------------------------------*/
	public Equipment[] theEquipment()
	{
		Terminal[] terminal = null;

		// We have to synchronize the HashTable for maintaining consistency
		synchronized (m_base.m_sbaseHashTable)
		{
			int iLen = m_base.m_sbaseHashTable.size();

			if (iLen == 0)
			{
				terminal = new Terminal[1];
				terminal[0] = null;
			} else
			{
				terminal = new Terminal[iLen];
				m_base.m_sbaseHashTable.values().toArray(terminal);
			}

		}

		return terminal;
	}

	/* Setting the equipment list is not implemented; the call is only logged.
	 *param value
	 *-----------------------------------------------------------------------------------*/
	public void theEquipment(Equipment[] value)
	{
		String myMethod = "Set theEquipment";
		N2BB_LogClient.instance().LogNotImplemented(myClass, myMethod, "Set theEquipment");
	}

	/* Publishes an event through the base factory
	 * @param  factoryStruct the event to publish
	 *-----------------------------------------------------------------------------------*/
	public int publish(StructuredEvent factoryStruct)
	{
		return m_base.publish(factoryStruct);
	}

	/* Creates a Terminal servant reference, adds it to the factory and publishes its creation event
	 * @param  strMACaddr the terminal name
	 *-----------------------------------------------------------------------------------*/
	public ServantBase createServant(String strMACaddr)
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException
	{
		String myMethod = "createServant";
		String strComponentName = "Terminal";
		// Raise OutOfService exception if we are not InService
		if (m_OperationalState != OperationalState.os_InService)
		{
			String strFactName = name();
			String sMsg = strFactName + " is not in service";
			N2BB_LogClient.instance().LogFactoryOutOfService(myClass, myMethod, strComponentName, strFactName, "createServant");
			throw new OutOfService(sMsg, CompletionCode.cc_No);

		}
		Terminal terminalRef = null;
		Terminal_impl terminalImpl = null;

		// This constitutes part of the entire method synchronization,
		// since the synchronization object is the Hash Table itself !
		synchronized (m_base.m_sbaseHashTable)
		{
			// First lets stage a check for duplicates, if not try creating the
			// server in CORBA and add an a table.

			try
			{
				ServantBase bass = m_base.find(strMACaddr);
				if (bass != null)
				{
					N2BB_LogClient.instance().warning(myClass, myMethod, "Terminal '" + strMACaddr + "' already in cache.");
					throw new DuplicateServant("Servant with this name already exists!", CompletionCode.cc_No);
				}
			} catch (NameNotFound nnf)
			{
			}

			try
			{
				// The name's bytes become the POA object id, so the reference can only be resolved
				// by that exact string. Callers pass the normalized lowercase form.
				terminalRef = TerminalHelper.narrow(m_base.m_poa.create_reference_with_id(strMACaddr.getBytes(), "IDL:isa.quaradex.com/EquipmentModule/Terminal:1.0"));

				terminalImpl = new Terminal_impl(_orb(), m_base.m_poa, strMACaddr);
				terminalImpl.setMyFactory(this);

			} catch (UnspecifiedException ue)
			{
				String errorMsg = "UnspecifiedException to create Terminal: " + ue.message;
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
				throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
			} catch (Exception ex)
			{
				String errorMsg = "Unable to create Terminal <" + strMACaddr + ">: " + ex.getMessage();
				N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, "Terminal", strMACaddr);
				throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
			}

			if (terminalRef == null)
			{
				String errMsg = "Terminal narrowed from create_reference_with_id is null : " + strMACaddr;
				N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, "Terminal", errMsg);
				throw new ServantCreateFailed(errMsg, CompletionCode.cc_No);
			}
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Going to add terminal to m_base", 9);
			m_base.add(strMACaddr, terminalRef);
		}

		// The IOR, the create event and the log are produced after the lock is released, so
		// publishing never blocks other creations.
		String serverIOR = terminalImpl.name();
		N2BB_LogClient.instance().LogServantCreated(myClass, myMethod, "Terminal", serverIOR);

		// set the IOR of the new server to the implementation class so it can be used to create 
		// the event 
		String ters = _orb().object_to_string(terminalRef);
		terminalImpl.setMyIOR(ters);

		// create a CORBA OperationalState event message and "push" it out.
		//the event for create operation
		String strEventName = strMACaddr + "_osCreated";
		OperationalState opState = null;
		opState = terminalImpl.getOpState();
		StructuredEvent newEvt = NotificationEvent.returnOperEventStruct(_orb(), ters, strEventName, opState);
		publish(newEvt);

		N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod, strEventName, "createServant");

		if (terminalRef == null)
		{
			N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "Terminal", "createServant");
			throw new ServantCreateFailed("Error while creating the servant <" + strMACaddr + ">", CompletionCode.cc_No);
		}
		return (Terminal) terminalRef;
	}

	/** 
	 *find - in the Servantbase Hashtable 
	 *@param name 
	 *@return ServantBase
	 *---------------------------------------------------------------------------------------------------------------*/
	public ServantBase find(String name) throws NameNotFound, UnspecifiedException
	{
		String myMethod = "find";
		boolean isDummyTerminal = false;

		//Check if input macAddress is null or empty
		if (name == null || name.length() == 0)
		{
			String sMsg = "Terminal servant name is null!!";
			throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
		}

		//Check if 'UNKNOWN' was passed in as the name
		if (name.compareToIgnoreCase("UNKNOWN") == 0)
		{
			String sMsg = "Invalid Terminal name: " + name;
			throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
		}

		//Special handling for terminal if it starts with a "!"
		if (name.startsWith("!"))
		{
			name = name.substring(1, name.length());
			isDummyTerminal = true;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Going to find Dummy terminal " + name, 9);
		}

		ServantBase sb = null;

		// Cache keys are lowercase, so the lookup is case-insensitive for every caller of find.
		name = name.toLowerCase();

		// Strip the colons from a MAC address in aa:bb:cc:dd:ee:ff form
		if (name.length() == 17 && name.indexOf(":") != -1)
		{
			N2BB_LogClient.instance().logMessage(myClass, myMethod, name + " already included colons - going to take out all colons", 9);
			String newMacAddr = name.substring(0, 2) + name.substring(3, 5) + name.substring(6, 8) + name.substring(9, 11) + name.substring(12, 14) + name.substring(15, 17);
			name = newMacAddr;
		}

		try
		{
			//First search the cache; a NameNotFound means the Terminal is not in the cache yet.
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "call find: " + name, 9);
			sb = m_base.find(name);
			if (!TerminalServer.cbiEnable)
			{
				//retrieve the terminal from cache even if cbi is disable
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "CBI is disabled just return terminal " + name, 6);
				return sb;
			}
			else
			{
				//Check if this is a DummyTerminal
				if (isDummyTerminal)
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Return Dummy terminal " + name, 6);
					return sb;
				}
				Terminal terminalRef = null;
				Terminal_impl terminalImpl = null;
				String strTerminalName = null;
				try
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Going to narrow and return terminal: " + name, 9);
					terminalRef = TerminalHelper.narrow(sb);
					strTerminalName = name;
				} catch (Exception except)
				{
					String errorMsg = "Error narrowing Terminal " + name + ": " + except.getMessage();
					N2BB_LogClient.instance().LogNarrowFailed(myClass, myMethod, "Terminal", except.getMessage());
					throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
				}
			}
		}
		catch (UnspecifiedException ex)
		{
			// Lets check if the Terminal was not found in SM
			if (ex.message.startsWith("cbi_RecordNotFound"))
				throw new NameNotFound(ex.message, CompletionCode.cc_No);
			else
			{
				N2BB_LogClient.instance().LogUnspecifiedException(myClass, myMethod, "find " + name, ex.message);
				throw ex;
			}
		}
		catch (NameNotFound ex)
		{
			//retrieve the Dummy Terminal
			if (isDummyTerminal)
			{
				try
				{
					return processDummyTerminal(name);
				}
				catch (UnspecifiedException exc)
				{
					String errorMsg = "Exception from processDummyTerminal: " + exc.message;
					N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
					throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
				}
			}
			if (TerminalServer.cbiEnable == false)
			{
				try
				{
					//This implies that sms is not enable so just process the dummyTerminal
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "SMS is disabled: process DummyTerminal for terminal " + name, 6);
					return processDummyTerminal(name);
				}
				catch (UnspecifiedException unexc)
				{
					String errorMsg = "SMS is disabled, caught UnspecifiedException from processDummyTerminal " + name + ": " + unexc.message;
					N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
					throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
				}
			}
			CBIStatusHolder status = new CBIStatusHolder();
			StringHolder reason = new StringHolder();
			CBIEquipmentVOHolder eqVO = new CBIEquipmentVOHolder();

			//The Terminal hasn't been found in the cache, lets look for the Terminal data in OpenStream
			try
			{
				// The gateway is fetched once and kept in the field. A null from TerminalServer is
				// not cached, so the next call tries again.
				if (billingGateway == null)
				{
					billingGateway = TerminalServer.returnBillingGatewayObject();
					if (billingGateway == null)
					{
						N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "BillingGateway", "find");
						throw new UnspecifiedException("billingGateway is null", CompletionCode.cc_No);
					}
				}
				billingGateway.getEquipmentTrans(name, eqVO, status, reason);
			}
			catch (BillingDown bd)
			{
				try
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "SMS is not ready: process DummyTerminal for terminal " + name, 6);
					return processDummyTerminal(name);
				}
				catch (UnspecifiedException unexc)
				{
					String errorMsg = "Caught UnspecifiedException from processDummyTerminal " + name + ": " + unexc.message;
					N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
					throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
				}
				catch (Exception exc)
				{
					String errorMsg = "caught General Exception from processDummyTerminal " + name + ": " + exc.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
					throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
				}
			}
			catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException uex)
			{
				String errorMsg = "Caught UnspecifiedException: " + uex.message;
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
				throw new UnspecifiedException(uex.message, CompletionCode.cc_No);
			}
			// Billing status decides the outcome. RecordNotFound becomes NameNotFound, and every
			// other non-success status becomes UnspecifiedException carrying the gateway's reason
			// text.
			if (status.value != CBIStatus.cbi_Success)
			{
				if (status.value == CBIStatus.cbi_RecordNotFound)
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught RecordNotFound Exception: " + reason.value, 3);
					throw new NameNotFound(reason.value, CompletionCode.cc_No);
				}
				else if (status.value == CBIStatus.cbi_MissingData)
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught MissingDataField from CBI: " + reason.value, 3);
					throw new UnspecifiedException(reason.value, CompletionCode.cc_No);
				}
				else
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught Exception from CBI: " + reason.value, 3);
					throw new UnspecifiedException(reason.value, CompletionCode.cc_No);
				}
			}
			else
			{
				if (status.value == CBIStatus.cbi_Success)
				{
					Terminal terminal = null;
					try
					{
						N2BB_LogClient.instance().logMessage(myClass, myMethod, "About creating new terminal " + name, 9);
						sb = createServant(name);
						terminal = TerminalHelper.narrow(sb);
						sb = terminal;
					}
					catch (UnspecifiedException us)
					{
						throw new UnspecifiedException(us.message, CompletionCode.cc_No);
					}
					catch (DuplicateServant ds)
					{
						// already created meanwhile, return the cached one
						try
						{
							sb = m_base.find(name);
							N2BB_LogClient.instance().logMessage(myClass, myMethod, "Terminal '" + name + "' already in cache, returning", 9);
							return sb;
						}
						catch (Exception exp)
						{
							throw new UnspecifiedException(exp.getMessage(), CompletionCode.cc_No);
						}
					}
					catch (OutOfService oos)
					{
						throw new UnspecifiedException(oos.message, CompletionCode.cc_No);
					}
					catch (ServantCreateFailed se)
					{
						N2BB_LogClient.instance().LogCreateFailed(name, se.getMessage());
						throw new UnspecifiedException(se.message, CompletionCode.cc_No);
					}
					try
					{
						new String(name.getBytes());
					}
					catch (Exception except)
					{
						String errorMsg = name + " caught error while calling terminalImpl.setChangedFlag: " + except.toString();
						except.printStackTrace();
						N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
						throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
					}
					//We need to make sure that the equipment data returned by the billing gateway is not null
					if (eqVO.value == null)
					{
						N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "CBIEquipmentVO", "find");
						throw new UnspecifiedException("CBIEquipmentVO is null", CompletionCode.cc_No);
					}
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "going to return terminal " + name, 9);
					return sb;
				}
			}
		}
		return sb;
	}

	/** 
	 * retrieveTerminalImpl - retrieve terminal impl even if cbi is disable
	 * @param name
	 *---------------------------------------------------------------------------------------------------------------*/
	public Terminal_impl retrieveTerminalImpl(String name) throws UnspecifiedException
	{
		String myMethod = "retrieveTerminalImpl";
		Terminal_impl terminalImpl = null;

		try
		{
			// Create a new Terminal and set that as Unknown
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "going to create a terminal_impl " + name, 6);
			terminalImpl = new Terminal_impl(_orb(), my_poa, name);
			terminalImpl.setMyFactory(this);

			//We need to set this Termial_impl to some equipmentProvisioning
			EquipmentProvisioning eqProvisioning = new EquipmentProvisioning("NONE", "NONE", "NONE", "NONE");
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "going to provision with dummy data for terminal " + name, 6);
			terminalImpl.theEquipmentProvisioning(eqProvisioning);
			terminalImpl.setAdminState(AdministrativeState.as_InService);
		}
		catch (Exception exc)
		{
			String err = "Failed during " + myMethod + ": " + exc.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, err, 3);
			throw new UnspecifiedException(err, CompletionCode.cc_No);
		}

		if (terminalImpl != null)
		{
			//let's check if the factory already has the reference,
			//otherwise add the reference to the factory
			try
			{
				//let's find the factory to see if the referrence exist
				ServantBase sb = this.m_base.find(name);
			}
			catch (NameNotFound nnf)
			{
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "Create and add terminal reference", 9);
				//let's add the referrence to the factory
				Terminal termRef = null;
				try
				{
					termRef = TerminalHelper.narrow(m_base.m_poa.create_reference_with_id(name.getBytes(), "IDL:isa.quaradex.com/EquipmentModule/Terminal:1.0"));
				}
				catch (org.omg.PortableServer.POAPackage.WrongPolicy wp)
				{
					throw new UnspecifiedException("servant <" + name + "> : " + wp.getMessage(), CompletionCode.cc_No);
				}

				if (termRef != null)
				{
					// add them to the base class HashTable
					m_base.add(name, termRef);
					//Set my IOR
					String objIOR = ServantBase_impl.m_orb.object_to_string(termRef);
					terminalImpl.setMyIOR(objIOR);
				}
				else
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Terminal Object is null - cannot add to factory", 3);

			}
			catch (Exception e)
			{
				String sErr = "servant <" + name + "> , general exception in m_base.find :" + e.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
		}

		return terminalImpl;
	}

	/** 
	 * retrieveServant - creates the servant implementation for the given terminal name, provisions it
	 * and makes sure the factory holds a reference to it.
	 *@param	terminalName - the name of the terminal ( for Terminals this has to be the MAC)
	 *@return	the Terminal_impl of the terminal
	 *---------------------------------------------------------------------------------------------------------------*/
	public Terminal_impl retrieveServant(String terminalName) throws NameNotFound, UnspecifiedException
	{
		String myMethod = "retrieveServant";
		String name = terminalName.toLowerCase();

		String errorMsg = null;
		Terminal_impl terminalImpl = null;
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

		if (!TerminalServer.cbiEnable)
		{
			terminalImpl = retrieveTerminalImpl(name);
		}
		else
		{
			//Remove the '!' character if the first character is '!' and create terminal Impl
			if (name.startsWith("!"))
			{
				name = name.substring(1, name.length());
				terminalImpl = retrieveTerminalImpl(name);
			}
		}

		if (TerminalServer.cbiEnable)
		{
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Initialize BillingGateway", 9);
			CBIStatusHolder status = new CBIStatusHolder();
			StringHolder reason = new StringHolder();
			CBIEquipmentVOHolder eqVO = new CBIEquipmentVOHolder();
			try
			{
				if (billingGateway == null)
				{
					billingGateway = TerminalServer.returnBillingGatewayObject();
					if (billingGateway == null)
					{
						N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "BillingGateway", myMethod);
						throw new UnspecifiedException("billingGateway is null", CompletionCode.cc_No);
					}
				}
				billingGateway.getEquipmentTrans(name, eqVO, status, reason);
			}
			catch (BillingDown bd)
			{
				try
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "SMS is not ready: process DummyTerminal for terminal " + name, 6);
					terminalImpl = retrieveTerminalImpl(name);
					return terminalImpl;
				}
				catch (UnspecifiedException unexc)
				{
					errorMsg = "SMS is not ready, caught UnspecifiedException from retrieveTerminalImpl() " + name + ": " + unexc.message;
					N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
					throw unexc;
				}
			}
			catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ex)
			{
				errorMsg = "Caught UnspecifiedException: " + ex.message;
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
				throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
			}
			if (status.value != CBIStatus.cbi_Success)
			{
				if (status.value == CBIStatus.cbi_RecordNotFound)
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, reason.value, 3);
					throw new NameNotFound(reason.value, CompletionCode.cc_No);
				}
				else if (status.value == CBIStatus.cbi_MissingData)
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught MissingDataField from CBI: " + reason.value, 3);
					throw new UnspecifiedException(reason.value, CompletionCode.cc_No);
				}
				else
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught Exception from CBI: " + reason.value, 3);
					throw new UnspecifiedException(reason.value, CompletionCode.cc_No);
				}
			}
			else
			{
				try
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "about creating new terminal " + name, 9);
					terminalImpl = new Terminal_impl(_orb(), my_poa, name);
					terminalImpl.setMyFactory(this);

					// The new servant starts unchanged and takes its provisioning from the billing
					// record just fetched.
					terminalImpl.setChangedFlag(false);
					N2BB_LogClient.instance().logMessage(myClass, myMethod, name + " was set changedFlag to false", 6);

					terminalImpl.setCBIEqVOInfo(eqVO.value);

					//Provision the terminal with the equipment info taken from the billing data
					terminalImpl.theEquipmentProvisioning(terminalImpl.getEquipmentInfo());
					terminalImpl.setAdminState(AdministrativeState.as_InService);

					EquipmentProvisioningHolder eqhdr = new EquipmentProvisioningHolder();
					OperationalStateHolder operhdr = new OperationalStateHolder();
					AdministrativeStateHolder adhdr = new AdministrativeStateHolder();

					N2BB_LogClient.instance().logMessage(myClass, myMethod, "About to call getEquipmentProvisioning() of terminal " + name, 9);
					//the values returned in the holders are not used
					terminalImpl.getEquipmentProvisioning(eqhdr, adhdr, operhdr);

				}
				catch (ServantNotProvisioned ex)
				{
					if (ex.message.startsWith("cbi_RecordNotFound"))
					{
						N2BB_LogClient.instance().logMessage(myClass, myMethod, ex.message, 3);
						throw new NameNotFound(ex.message, CompletionCode.cc_No);
					}
					else
					{
						N2BB_LogClient.instance().logMessage(myClass, myMethod, ex.message, 3);
						throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
					}
				}
				catch (UnspecifiedException uex)
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, uex.message, 3);
					throw uex;
				}
				catch (com.quaradex.isa.ServerModule.BillingDown bd)
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, bd.message, 3);
					throw new UnspecifiedException(bd.message, CompletionCode.cc_No);
				}
				catch (Exception exc)
				{
					errorMsg = "Error to active Terminal found in CBI Database for " + name + ": " + exc.toString();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
					throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
				}
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "going to return new terminal " + name, 9);
			}
		}
		// The servant is registered in the factory table only when no reference exists under the
		// name. An existing one is left in place.
		if (terminalImpl != null)
		{
			//let's check if the factory already has the reference,
			//otherwise add the reference to the factory
			{
				try
				{
					//let's find the factory to see if the referrence exist
					ServantBase sb = this.m_base.find(name);
				}
				catch (NameNotFound nnf)
				{
					N2BB_LogClient.instance().logMessage(myClass, myMethod, "Create and add the reference", 9);
					//let's add the referrence to the factory
					Terminal termRef = null;
					try
					{
						termRef = TerminalHelper.narrow(m_base.m_poa.create_reference_with_id(name.getBytes(), "IDL:isa.quaradex.com/EquipmentModule/Terminal:1.0"));
					}
					catch (org.omg.PortableServer.POAPackage.WrongPolicy wp)
					{
						throw new UnspecifiedException("servant <" + name + "> : " + wp.getMessage(), CompletionCode.cc_No);
					}

					if (termRef != null)
					{
						// add them to the base class HashTable
						m_base.add(name, termRef);
						//Set my IOR
						String objIOR = ServantBase_impl.m_orb.object_to_string(termRef);
						terminalImpl.setMyIOR(objIOR);
					}
					else
						N2BB_LogClient.instance().logMessage(myClass, myMethod, "Terminal Object is null - cannot add to factory", 3);

				}
				catch (Exception e)
				{
					String sErr = "servant <" + name + "> , general exception in m_base.find :" + e.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
					throw new UnspecifiedException(sErr, CompletionCode.cc_No);
				}
			}
		}

		return terminalImpl;
	}

	/* Removes the given servant if the factory is in service
	 *----------------------------------------------------------------------------------------------*/
	public void removeServant(ServantBase server)
		throws OutOfService, ServantNotFound, UnspecifiedException
	{
		String myMethod = "removeServant";
		String submyMethod = "m_base.removeServant() method";

		// raise OutOfService exception if we are not in service
		if (m_OperationalState != OperationalState.os_InService)
		{
			String strFactName = name();
			String sMsg = strFactName + " is not in service";
			N2BB_LogClient.instance().LogFactoryOutOfService(myClass, myMethod, strFactName, strFactName, "removeServant");
			throw new OutOfService(sMsg, CompletionCode.cc_No);
		}
		synchronized (m_base.m_sbaseHashTable)
		{
			m_base.removeServant(server);
		}
	}

	/* Removes the servant with the given name
	 *@param  serName  
	 *-------------------------------------------------------------------------------------------*/
	public void removeServant(String serName) throws ServantNotFound, UnspecifiedException
	{
		synchronized (m_base.m_sbaseHashTable)
		{
			m_base.removeServant(serName);
		}
	}

	/* Method to return the name of the factory
	 *----------------------------------------------------------------------------------------*/
	public String name()
	{
		return m_base.name();
	}

	/* Change the Administration state of the servant factory
	 * @param    value - the value  
	 *------------------------------------------------------------------------------------------*/
	public void setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException
	{
		m_base.setAdminState(value);
	}

	/* Return the AdminstrativeState of the base class
	 *------------------------------------------------------------------------------------------*/
	public AdministrativeState getAdminState() throws UnspecifiedException
	{
		return m_base.getAdminState();
	}

	/* Return the OperationalState of the factory
	 * ------------------------------------------------------------------------------------------*/
	public OperationalState getOpState() throws UnspecifiedException
	{
		return m_OperationalState;
	}

	/* Returns the provisioning applet name derived from the class name.
	 *@ param strHolder
	 *-----------------------------------------------------------------------------------------*/
	public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned
	{
		//default value is the converted applet name
		String strName = getClass().getName();
		int iIdx = strName.lastIndexOf("_");
		strHolder.value = strName.substring(0, iIdx) + "ProvisioningApplet";
	}

	/* Method to destroy the factory.
	 *----------------------------------------------------------------------------------------*/
	public void destroy() throws UnspecifiedException
	{
		String sComponentName = "Terminal";
		String myMethod = "destroy";
		// Destroy the factory and shutdown the ORB in the end.

		m_OperationalState = OperationalState.os_Destroyed;
		String facName = name();

		N2BB_LogClient.instance().LogFactoryDestroyed(myClass, myMethod, sComponentName, facName);
		//the event for destroy operation

		String factoryName = facName + "_osDestroyed";
		StructuredEvent factoryStruct = new StructuredEvent();
		// m_sMyIOR stays empty unless setMyIOR was called, and the event then carries an empty
		// IOR.
		factoryStruct = NotificationEvent.returnOperEventStruct(ServantBase_impl.m_orb, m_sMyIOR, factoryName, getOpState());
		//publish  all structuredEvents to channel
		publish(factoryStruct);
		N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod, factoryName, "destroy");

		// The base factory is destroyed before the ORB stops, while its servants can still be
		// reached.
		m_base.destroy();
		// Now, lets just shutdown the ORB
		TerminalServer.m_bServerCleaned = true;
		String msg = "Shuttingdown orb!!";
		N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 6);
		// The shutdown runs on a thread of its own and waits for in-flight requests, this one's
		// reply included.
		new Thread(() -> ServantBase_impl.m_orb.shutdown(true)).start();
		msg = "Done shutting down ORB";
		N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 6);
	}

	/** Returns the status applet name derived from the class name.
	 *@param		     strHolder receives the applet name
	  *------------------------------------------------------------------------------------------*/
	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned
	{
		//default value is the converted applet name
		String strName = getClass().getName();
		int iIdx = strName.lastIndexOf("_");
		strHolder.value = strName.substring(0, iIdx) + "StatusApplet";
	}

	/* returns a list of "iCount" number of  TerminalServantList 
	 * @param   iCount number of servants to return in the list
	 *---------------------------------------------------------------------------------------*/
	public void list(int iCount, ServantBaseListHolder sbList, ServantBaseIteratorHolder sblIterator)
		throws UnspecifiedException
	{
		m_base.list(iCount, sbList, sblIterator);
	}

	/* method to get the creation time
	 *---------------------------------------------------------------------------------------*/
	public void getCreateTime(LongHolder lHolder) throws UnspecifiedException, Unimplemented
	{
		m_base.getCreateTime(lHolder);
	}

	/**
	 * method to get the last modified time
	 * @param lHolder
	 *----------------------------------------------------------------------------------------*/
	public void getLastModifiedTime(LongHolder lHolder) throws UnspecifiedException, Unimplemented
	{
		m_base.getLastModifiedTime(lHolder);
	}

	private void RebuildServantIORs()
	{
		// Not implemented
	}

	/* markChangedServant does nothing in this factory
	*@param  macAddr  Terminal mac address
	*@param  changedType   The changedType could be "changed","preSLCtoPostVLC" or "postVLCtoPreSLC"
	*-------------------------------------------------------------------------------------*/
	public void markChangedServant(String macAddr, String changedType)
	{
		//Dummy here
	}

	/* setMyIOR assigned the iOR in the Terminal factory
	 *@param    sIOR   a string of iOR
	 *-------------------------------------------------------------------------------------*/
	public void setMyIOR(String sIOR)
	{
		m_sMyIOR = sIOR;
	}

	/* processDummyTerminal - creates a terminal provisioned with dummy data
	 *@param  name  the terminal macAddress 
	 *-------------------------------------------------------------------------------------*/

	public ServantBase processDummyTerminal(String name)
		throws UnspecifiedException
	{
		String myMethod = "processDummyTerminal";
		Terminal terminal = null;
		ServantBase sb = null;
		Terminal_impl terminalImpl = null;

		try
		{

			//We need to set this Termial_impl to some equipmentProvisioning
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "going to create new terminal", 9);
			terminal = TerminalHelper.narrow(createServant(name));
			EquipmentProvisioning eqProvisioning = new EquipmentProvisioning("NONE", "NONE", "NONE", "NONE");
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "going to provision with dummy data for terminal " + name, 6);
			try
			{
				terminalImpl = locator_.findServant(name);
			}
			catch (Exception except)
			{
				String errorMsg = "error while calling locator_.findServant() on terminal: " + name + ": " + except.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
				throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
			}
			terminalImpl.theEquipmentProvisioning(eqProvisioning);
			terminalImpl.setAdminState(AdministrativeState.as_InService);
			sb = terminal;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "After provision dummy info, going to set changedFlag true for macAddress " + name, 6);
			//Mark the servant as changed unless the macaddress is FF:FF:FF:FF:FF:FF
			if (TerminalServer.cbiEnable == true && name.compareToIgnoreCase("FF:FF:FF:FF:FF:FF") != 0)
			{
				markChangedServant(name, "changed");
			}
		}
		catch (DuplicateServant excdup)
		{
			try
			{
				// if the terminal was there in the Hash Table
				//it will be returned
				sb = m_base.find(name);
				N2BB_LogClient.instance().debug(myClass, myMethod, "Terminal '" + name + "' already in cache, returning");
			}
			catch (Exception duplexc)
			{
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught Exception from m_base.find " + name + ": " + duplexc.getMessage(), 3);
				throw new UnspecifiedException(duplexc.getMessage(), CompletionCode.cc_No);
			}
		}
		catch (OutOfService oos)
		{
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught OutOfService from createServant: " + name, 3);
			throw new UnspecifiedException(oos.message, CompletionCode.cc_No);
		}
		catch (ServantCreateFailed se)
		{
			N2BB_LogClient.instance().LogCreateFailed(name, se.getMessage());
			throw new UnspecifiedException(se.message, CompletionCode.cc_No);
		}
		catch (Exception exc)
		{
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught Exception from createServant: " + name, 3);
			throw new UnspecifiedException("Caught General exception from createServant " + name + ": " + exc.getMessage(), CompletionCode.cc_No);
		}
		return sb;
	}
}
