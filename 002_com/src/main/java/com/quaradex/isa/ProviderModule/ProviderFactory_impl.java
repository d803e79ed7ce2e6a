/*
 * Serves CORBA requests to create, find, list and remove Provider servants, handing naming, admin
 * state, listing, event publishing and the servant table to a ServantFactory_impl built in the
 * constructor. createServant checks that the factory is in service, builds a Provider_impl and
 * rejects a name already in use. It then makes a reference whose object id is the name's bytes and
 * writes the servant through ProviderPersist. Only after a successful write does it register the
 * servant in the ProviderLocator's active object map and the base table and publish a creation
 * event. The operational state lives here rather than in the base: it is set to in service during
 * construction and to destroyed by destroy, which publishes a destroyed event before tearing down
 * the base.
 */
package com.quaradex.isa.ProviderModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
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

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * Only createServant, removeServant, list and theProvider() are synchronized; find, the state
 * accessors and destroy run without the object's lock.
 */
public class ProviderFactory_impl extends ProviderFactoryPOA
{
	//----------------
	//Data Members
	//----------------

	//Private
	private ServantFactory_impl m_base = null;

	//Protected
	protected ProviderLocator locator_ = null;
	/**
	 * createServant registers a servant in memory only when WriteObject on it returns true.
	 */
	protected ProviderPersist persist_ = null;
	/**
	 * Kept here instead of in m_base: the constructor sets os_InService, destroy sets
	 * os_Destroyed, and getOpState returns this field directly.
	 */
	protected OperationalState m_OperationalState = null;

	// used for sending Operation State Events.
	private String	m_sMyIOR = "";
	/**
	 * The same adapter builds each Provider_impl and creates its reference in createServant.
	 */
	private POA		m_poa = null;

	//sclient instance
	public static SClient pvFsClient = null;

	//Final Static Data
	private final static String myClass = "ProviderFactory";
	/**
	 * Used as the SClient component name and as the component in log calls.
	 */
	private static final String componentName = "provider";

	//---------------------
	//Begin Constructor
	//---------------------
	public ProviderFactory_impl(ORB orb, POA poa, String strName, ProviderLocator locator, ProviderPersist persist) throws UnspecifiedException
	{
		locator_ = locator;
		persist_ = persist;

		String channelName = null;
		String factoryName = null;
		String parameter = null;
		String myMethod = "ProviderFactory_impl";
		String proxyPushSupplier = "proxyPushSupplier";

		try
		{
			m_poa = poa;

			// If this constructor throws, the outer catch logs a create failure and the factory's
			// constructor throws UnspecifiedException.
			m_base = new ServantFactory_impl(orb, poa, strName, persist_);

			try{			
				// The SClient goes into a static field, so each new factory replaces the previous
				// one; if creation throws, the field keeps its old value, which is null if none
				// was ever made.
				pvFsClient = new SClient("",componentName,orb);
			}
			catch(Exception exc)
			{
				//if cannot create sclient, log settings server failed
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
			}

			try{
				// If either lookup throws, the error is logged and construction goes on with
				// channelName, and possibly factoryName, still null.
				channelName = ProviderServer.returnChannelName();
				factoryName = ProviderServer.returnFactoryName();
			}
			catch(Exception excp)
			{
				String errMsg = "In " + myClass + ", exception while getting settings value from ProviderServer: " + excp.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod,errMsg, 3);
			}
			
			// Set before the channel connect; a failed connect makes the constructor throw.
			m_OperationalState = OperationalState.os_InService;
			N2BB_LogClient.instance().LogFactoryCreated(myClass, myMethod, componentName, strName);

			// connect component channel with default Topic
			m_base.connectComponentChannel(channelName);

			// register Topic
			N2BB_LogClient.instance().LogChannelNameRegistered(myClass,myMethod,channelName,proxyPushSupplier);
		}
		catch(Exception ex)
		{
			// factoryName may still be null here, for example when ServantFactory_impl
			// construction failed before the lookup ran.
			N2BB_LogClient.instance().LogFactoryCreateFailed(myClass,myMethod,componentName,factoryName);
			throw new UnspecifiedException("Problem during ProviderFactory initialization : " + ex.getMessage(), CompletionCode.cc_No);
		}
	}

	// -------------------------------------------------------------
	// Begin Implementation of com.quaradex.isa.ServerModule.ServantFactoryOperations interface
	// -------------------------------------------------------------

	/**
	 * Create a Servant
	 *
	 */
	public synchronized ServantBase createServant(String name)
	throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException
	{
		String myMethod = "createServant";

		// A request is refused when either the admin state from m_base or this factory's own
		// operational state is out of service.
		if (getAdminState() == AdministrativeState.as_OutOfService ||
		    getOpState() == OperationalState.os_OutOfService)
		{
			String provFact = name();
			String errorMsg = provFact + " is OutOfService";
			N2BB_LogClient.instance().LogFactoryOutOfService(myClass, myMethod, componentName, provFact, myMethod);
			throw new OutOfService(errorMsg, CompletionCode.cc_No);
		}

		Provider provider_ = null;
		Provider_impl PImpl = null;

		try
		{

			// Creating IOR from POA Directly into persist layer.
			PImpl = new Provider_impl(m_base.m_orb,m_poa, name);

			// The servant's own name replaces the argument from here on, so the duplicate check,
			// object id, persisted key and AOM key all use PImpl.name().
			name = PImpl.name();

			// Verify that a servant of the given name does not already exist.
			try
			{
				// A NameNotFound from find means the name is free; a non-null result means it is
				// taken.
				ServantBase sb = find(name);
				if (sb != null)
				{
					String errorMsg = "Dulplicate Servant: " + name;
					N2BB_LogClient.instance().LogDuplicateServant(myClass, myMethod, componentName, name);
					// The catch (DuplicateServant) below hands this to the caller unchanged.
					throw new DuplicateServant(errorMsg, CompletionCode.cc_No);
				}
			}
			catch (NameNotFound nnf)
			{
				//Ignore if not found.
			}

			//Create IOR from POA.
			provider_ = ProviderHelper.narrow(m_poa.create_reference_with_id(name.getBytes(),"IDL:isa.quaradex.com/ProviderModule/Provider:1.0"));

		} //try
		catch (DuplicateServant ds)
		{
			// Rethrown unchanged so the generic Exception handler below does not turn a duplicate
			// into ServantCreateFailed.
			throw ds;
		}
		catch (UnspecifiedException ue)
		{
			String errorMsg = "UnspecifiedException when create servant <" + name + ">: " + ue.message;
			N2BB_LogClient.instance().LogUnspecifiedException(myClass, myMethod, myMethod, errorMsg);
			// An UnspecifiedException raised while building or looking up the servant reaches the
			// caller as ServantCreateFailed with the original message.
			throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
		}
		catch (Exception ex)
		{
			String errorMsg = "Failed to create servant <" + name + ">: " + ex.getMessage();
			N2BB_LogClient.instance().LogCreateFailed(myClass, myMethod, name, ex.getMessage());
			throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
		}

		if (provider_ == null)
		{
			String errorMsg = "Provider Servant is null";
			N2BB_LogClient.instance().LogIsNull(myClass, myMethod, componentName, myMethod);
			throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
		}

		PImpl.setMyFactory(this);

		// The id given to persistence is the name's bytes, the same id passed to
		// create_reference_with_id. ProviderLocator turns an id back into a key with new
		// String(oid), so the AOM key added below matches what preinvoke looks up.
		if (persist_.WriteObject(PImpl, name.getBytes(), true))
		{
			// The locator and base table are updated only after the write succeeds, so a failed
			// write leaves neither holding the servant.
			locator_.add_to_aom(name, PImpl);
			m_base.add(name, provider_);

			String strIOR = super._orb().object_to_string(provider_);
			// For a servant named p1 the event is p1_osCreated, carrying the new reference's IOR
			// and the factory's current operational state.
			String eventName = name+"_osCreated";
			OperationalState opState = getOpState();

			StructuredEvent newEvt = new StructuredEvent();
			newEvt = NotificationEvent.returnOperEventStruct(super._orb(),strIOR,eventName,getOpState());
			publish(newEvt);

			N2BB_LogClient.instance().LogOperationalStateChanged(myClass,myMethod,eventName,myMethod);

			return provider_;
		}
		else
		{
			String errorMsg = "Failed to create servant: " + "Failure in writing Object into oracle database";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
			throw new ServantCreateFailed(errorMsg, CompletionCode.cc_No);
		}
	} //createServant

	/**
	 * Find a named servant.
	 */
	public ServantBase find(String name)
	throws NameNotFound, UnspecifiedException
	{
		// createServant treats a NameNotFound from this delegate as a free name.
		return m_base.find(name);
	}

	/**
	 * Remove a servant; refused while the factory is out of service.
	 */
	public synchronized void removeServant(ServantBase s)
	throws ServantNotFound, OutOfService, UnspecifiedException
	{
		String myMethod = "removeServant";

		// Same gate as createServant, but it reads m_OperationalState directly instead of calling
		// getOpState.
		if (getAdminState() == AdministrativeState.as_OutOfService ||
		    m_OperationalState == OperationalState.os_OutOfService)
		{
			String provFact = name();
			String errorMsg = provFact + " is OutOfService";
			N2BB_LogClient.instance().LogFactoryOutOfService(myClass, myMethod, componentName, provFact, myMethod);
			throw new OutOfService(errorMsg, CompletionCode.cc_No);
		}
		m_base.removeServant(s);
	}

	/**
	 * List all IDL:isa.quaradex.com/ServerModule/ServantBase:1.0 references.
	 */
	public synchronized void list(int count, ServantBaseListHolder sbl, ServantBaseIteratorHolder sbi)
	throws UnspecifiedException
	{
		String myMethod = "list";

		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);

		m_base.list(count, sbl, sbi);

		N2BB_LogClient.instance().LogMethodExit(myClass, myMethod);
	}

	/**
	 * name
	 */
	public String name()
	{
		return m_base.name();
	}

	/**
	 * Sets the Administrative State for the factory
	 *
	 */
	public void setAdminState(AdministrativeState value)
	throws InvalidStateChange, UnspecifiedException
	{
		m_base.setAdminState(value);
	}

	/**
	 * Returns the Administrative State for the factory
	 *
	 */
	public AdministrativeState getAdminState()
	throws UnspecifiedException
	{
		return m_base.getAdminState();
	}

	/**
	 * Returns the Operational State for the factory
	 *
	 */
	public OperationalState getOpState()
	throws UnspecifiedException
	{
		return m_OperationalState;
	}

	/**
	 *ProvisioningGUI
	 *
	 */
	public void provisioningGui(StringHolder strHolder)	
	throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod = "provisioningGui";

		N2BB_LogClient.instance().LogNotImplemented(myClass, myMethod, "provisioningGui");

		String strName   = this.getClass().getName();
		// Example: for com.quaradex.isa.ProviderModule.ProviderFactory_impl, cutting at the last
		// underscore gives ...ProviderFactory, and the holder receives
		// com.quaradex.isa.ProviderModule.ProviderFactoryProvisioningApplet. A class name with no
		// underscore makes lastIndexOf return -1 and substring throw.
		int    iIdx      = strName.lastIndexOf("_");

		strName = strName.substring(0,iIdx);
		strName += "ProvisioningApplet";

		strHolder.value = strName;
	}

	/**
	 * Destroys this factory and publishes its destroyed event.
	 */
	public void destroy()
	throws UnspecifiedException
	{
		String myMethod = "destroy";

		// Set first so the destroyed event below reports os_Destroyed.
		m_OperationalState = OperationalState.os_Destroyed;
		String factName    = name();
		String sMsg        = "Destroying factory : "+factName;

		N2BB_LogClient.instance().LogFactoryDestroyed(myClass,myMethod,componentName, factName);

		String eventName = factName+"_osDestroyed";
		StructuredEvent newEvt = new StructuredEvent();

		// Uses the IOR stored by setMyIOR, which is the empty string if that was never called, and
		// the ORB held statically by ServantBase_impl.
		newEvt = NotificationEvent.returnOperEventStruct(ServantBase_impl.m_orb,m_sMyIOR,eventName,getOpState());

		publish(newEvt);

		N2BB_LogClient.instance().LogOperationalStateChanged(myClass,myMethod,eventName,myMethod);

		// The event goes out through m_base before m_base itself is destroyed, and the server is
		// flagged as cleaned only afterwards.
		m_base.destroy();
		ProviderServer.m_bServerCleaned = true;
	}

	//------------------
	//statusGui
	//------------------
	public void statusGui(StringHolder strHolder) 
	throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod = "statusGui";

		N2BB_LogClient.instance().LogNotImplemented(myClass, myMethod, "statusGui");
	  String strName   = this.getClass().getName();
		// Same derivation as provisioningGui, ending in StatusApplet, for example
		// com.quaradex.isa.ProviderModule.ProviderFactoryStatusApplet.
		int    iIdx      = strName.lastIndexOf("_");

		strName = strName.substring(0,iIdx);
		strName += "StatusApplet";

		strHolder.value = strName;
	}

	public void getCreateTime(LongHolder createTime)
	throws UnspecifiedException, Unimplemented
	{
    	// Both time getters pass the holder straight to m_base, which fills it or throws.
    	m_base.getCreateTime(createTime);
    }// getCreateTime

	public void getLastModifiedTime(LongHolder lastModifiedTime)
	throws UnspecifiedException, Unimplemented
	{
        m_base.getLastModifiedTime(lastModifiedTime);
	}// getLastModifiedTime

	/**
	 *theProvider array to get all provider in servantbase
	 *
	 */

    public synchronized Provider[] theProvider() {

		int providerSize =0;
		String myMethod = "theProvider";
		Provider[] provider = null;

        N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);

		// Size of the base factory's servant table, to which createServant adds each persisted
		// Provider.
		providerSize = m_base.getHashTable().size();

        // An empty table yields a one-element array holding null rather than an empty array, so
        // callers see length 1 and no providers.
        if(providerSize==0) {
			try{
				provider=new Provider[1];
				provider[0]= null;
			}
			catch(Exception ex)
			{
				String msg = "Error while creating new array "+ "Provider: ";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, msg+ex.getMessage(), 3);
			}
        }
		else{
			try{
				provider = new Provider[providerSize];

				for(int i=0;i<providerSize;i++) {
					// Copies the table's values into the preallocated array. Any exception, such
					// as ArrayStoreException for a value that is not a Provider, is logged at
					// level 3, and whatever provider holds at that point is returned.
					m_base.getHashTable().values().toArray(provider);
				}
			}
			catch(Exception ex)
			{
				String msg = "Error while creating new array "+ "Provider: ";
				N2BB_LogClient.instance().logMessage(myClass, myMethod, msg+ex.getMessage(), 3);
			}
		}

        N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);

        return provider;
    }

	/**
     *setProvider array to set all value in servantbase
     */
    public void theProvider(Provider [] value) {

		String myMethod = "theProvider";
		// The setter form only logs that it is not implemented and ignores the value.
		N2BB_LogClient.instance().LogNotImplemented(myClass,myMethod,"theProvider");
    }

	 /* This function publishes the event.
     * In: The event
     */
     public int publish(StructuredEvent newEvt)
     {
     	// Events go out through the channel the constructor connected on m_base, and m_base's int
     	// result is returned unchanged.
     	return m_base.publish(newEvt);
     } // publish

	public void setMyIOR(String sIOR)
	{
		// Read only by destroy for the destroyed event; created events use each servant's own
		// reference instead.
		m_sMyIOR = sIOR;
	}

}//Class
