/*
 * Implements the CORBA servant for a provider that keeps an administrative state, an operational
 * state and a list of product references. A provider starts unprovisioned in os_Created and
 * becomes usable through provision(), which sets both states and publishes three notification
 * events through the owning factory implementation. destroy() publishes three more events and then
 * asks the factory reference to remove the servant. For persistence, SaveRefs turns the transient
 * product references and states into IOR strings and numbers, and RestoreRefs rebuilds them after
 * the restore constructor has run. The POA and the product factory are static, so the first
 * instance that sets them fixes them for all instances.
 */
package com.quaradex.isa.ProviderModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductFactory;
import com.quaradex.isa.ProductModule.ProductFactoryHelper;
import com.quaradex.isa.ProductModule.ProductHelper;
import com.quaradex.isa.ProductModule.ProductListHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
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
import com.quaradex.isa.util.IORUtility;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.Serializable;
import java.util.Vector;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 *	Implementation of Provider Interface
 */
public class Provider_impl extends ProviderPOA implements Serializable
{
	/**
	 * Holds the name, administrative state, timestamps, dirty flag and ORB; most accessors here
	 * delegate to it, and setDirty(true) marks the provider as changed after a mutation.
	 */
	public ServantBase_impl m_base = null; 

	/**
	 * Remote reference to the provider factory, used by destroy() to remove this servant; the
	 * first constructor looks it up by name, and RestoreRefs hands it in after a restore.
	 */
	private transient ProviderFactory m_ProviderFactory = null;
	/**
	 * Local factory implementation through which provision() and destroy() publish every
	 * state-change event; only setMyFactory and RestoreRefs assign it.
	 */
	private transient ProviderFactory_impl m_myFactory = null;
	/**
	 * Shared by all instances and resolved only once, in RestoreRefs, from the name path
	 * Factories/ProductFactory.
	 */
	private static transient ProductFactory m_ProductFactory = null;
	/**
	 * Transient, so it is not serialized; SaveRefs copies it into m_OperationalState_num and
	 * RestoreRefs converts it back. The restore constructor leaves it null until RestoreRefs runs.
	 */
	protected transient OperationalState m_OperationalState = null;
	/**
	 * Product references persisted only through their IOR strings in m_Products_str. The field
	 * stays null until a product method or RestoreRefs creates it, and readers treat null as an
	 * empty list.
	 */
	private transient Vector<Product> m_Product = null;
	private ProviderProvisioning m_ProviderProvisioning = null;

	/**
	 * Numeric forms of the two states, written by SaveRefs and read by RestoreRefs through
	 * PersistUtils; they are not transient, so they survive serialization.
	 */
	public int m_OperationalState_num = 0;
	public int m_AdministrativeState_num = 0;
	/**
	 * Stringified product IORs written by SaveRefs; RestoreRefs rebuilds m_Product from them.
	 */
	public Vector<String> m_Products_str;
	
	/**
	 * Naming settings copied from ProviderServer in the constructor; nameContext and factoryName
	 * form the path used to find the factory.
	 */
	private String nameContext = null;
	private String factoryName = null;
	private String factoryPOA = null;
	
	/**
	 * Static, so the POA passed to the first constructor or RestoreRefs call is kept and later
	 * ones are ignored; every reference this class creates comes from it.
	 */
	private static POA m_poa = null;
	/**
	 * Reset at the start of destroy() and set only after the factory has removed the servant, so
	 * wasDestroySuccessful() reports whether the whole sequence completed.
	 */
	private transient boolean m_bDestroySuccess = false;
	
	/**
	 * Last-access time in milliseconds, set on creation and by updateLastAccessedTime; the restore
	 * constructor leaves it at 0.
	 */
	private long m_aTime = 0;
	
	private static final String myClass = "Provider";

	/**
	 * Creates a new, unprovisioned provider in a fixed order: name check, servant base creation
	 * with state os_Created, reading naming settings, then resolving the factory. Each failure is
	 * logged and rethrown as UnspecifiedException with cc_No, so no partly built servant is
	 * returned.
	 */
	public Provider_impl(ORB orb, POA poa, String name) throws UnspecifiedException
	{
		String myMethod = "Provider_impl";
		
		// A Null or empty servant Name is not allowed
		if (name == null || name.trim().equals(""))
		{
			String errMsg = "Error!! Servant name required";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg,
												 3);
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}
		
		try
		{	
			if (m_poa == null)
				m_poa = poa;
			
			m_base = new ServantBase_impl(orb, poa, name);
			N2BB_LogClient.instance().LogServantCreated(myClass, "Provider_impl", 
										 myClass, name);
			m_OperationalState = OperationalState.os_Created;
			String parameter = null;
		}		
		catch(Exception ex)
		{
			N2BB_LogClient.instance().LogCreateFailed(myClass, "Provider_impl", 
										myClass, ex.getMessage());			
			throw new UnspecifiedException("Unable to create <"+name+">: "+ex.getMessage(),
									CompletionCode.cc_No); 
		}
		
		try
		{
			nameContext = ProviderServer.returnNameContext();
			factoryName = ProviderServer.returnFactoryName();
			factoryPOA = ProviderServer.returnFactoryPOA();
		}
		catch (Exception excp)
		{
			String errMsg = "Exception while getting settings value from ProviderServer: "
							+excp.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, "Provider_impl", errMsg,
												 3);
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}
		
		// get the Factory as well
		if ( m_ProviderFactory == null )
		{
			try
			{	
				// The factory is resolved under nameContext then factoryName; an unbound name is
				// reported as NotFound, and any other failure, including a failed narrow, is
				// reported as a narrow failure.
				java.lang.String strFullPath[] = {nameContext, factoryName};				
				org.omg.CORBA.Object fObj = ServantBase_impl.getFactoryObject(strFullPath);				
				m_ProviderFactory = ProviderFactoryHelper.narrow(fObj);
			}
			catch (org.omg.CosNaming.NamingContextPackage.NotFound nfExp)
			{
				String errorMsg = "CosNaming.NamingContextPackage: "+nfExp.getMessage();
				N2BB_LogClient.instance().LogNotFound(myClass, "Provider_impl", errorMsg);
				throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
			}
			catch (Exception ex)
			{
				String errorMsg = "Failed to narrow object ProviderFactory: "
									+ex.getMessage();
				N2BB_LogClient.instance().LogNarrowFailed(myClass, "Provider_impl", 
											"ProviderFactory", ex.getMessage());
				throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
			}
		}
		
		// A freshly created servant starts clean; only later mutations mark it dirty.
		m_base.setDirty(false);
		m_aTime = System.currentTimeMillis();
	}
	
	/*
		Constructor to be used when restoring Provider from persistence
	*/
	public Provider_impl(ORB _orb, String strName, long ctime, long mtime,
						 int as_num, int os_num, ProviderProvisioning _prov )
	{
		// Restores from persisted values without touching the POA, the factories or the naming
		// settings; the states stay numeric here and become enum values only when RestoreRefs is
		// called.
		m_base = new ServantBase_impl(_orb, strName, ctime, mtime);
		m_OperationalState_num = os_num;
		m_AdministrativeState_num = as_num;
		m_ProviderProvisioning = _prov;
	}

	public void setProvisioning(ProviderProvisioning _prov)
	{
		m_ProviderProvisioning = _prov;
	}
	
	public String name()
	{
		return m_base.name();
	}
	
	public void setAdminState(AdministrativeState value) throws InvalidStateChange, 
																UnspecifiedException
	{
		try
		{
			// Read before the change so that the check below sees the old state.
			AdministrativeState currAdminState = m_base.getAdminState();
			
			m_base.setAdminState(value);
			
			// The operational state follows the admin state only for a provider that was already
			// provisioned. For example, moving from as_Unprovisioned to as_InService leaves the
			// operational state at os_Created, so the first move into service has to go through
			// provision(). Moving from as_OutOfService to as_InService on a provisioned provider
			// sets os_InService.
			if (currAdminState != AdministrativeState.as_Unprovisioned &&
				m_OperationalState != OperationalState.os_Created )
			{
				if ( value == AdministrativeState.as_InService )
					m_OperationalState = OperationalState.os_InService;
				else if (value == AdministrativeState.as_OutOfService )
					m_OperationalState = OperationalState.os_OutOfService;
			}
		}
		catch (com.quaradex.isa.ServerModule.InvalidStateChange isc)
		{
			throw new InvalidStateChange(isc.message, CompletionCode.cc_No);
		}
		catch (com.quaradex.isa.ServerModule.UnspecifiedException ue)
		{
			throw new UnspecifiedException(ue.message, CompletionCode.cc_No);
		}
		// Reached only when no exception was thrown, so a rejected change leaves the dirty flag as
		// it was.
		m_base.setDirty(true);
	}
	
	public AdministrativeState getAdminState() throws UnspecifiedException
	{
		return (AdministrativeState)m_base.getAdminState();
	}
	
	public OperationalState getOpState() throws UnspecifiedException
	{
		return (OperationalState)m_OperationalState;
	}
	
	/*
		No GUI is implemented; returns the applet class name derived
		from this class name.
	*/
	public void provisioningGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod = "provisioningGui";
		
		N2BB_LogClient.instance().LogNotImplemented(myClass, "provisioningGui", 
								"provisioningGui");
		
		// For the runtime class com.quaradex.isa.ProviderModule.Provider_impl, the text before the
		// last underscore is com.quaradex.isa.ProviderModule.Provider, which gives
		// com.quaradex.isa.ProviderModule.ProviderProvisioningApplet; because getClass() is used,
		// a subclass yields its own prefix.
		String strName = this.getClass().getName();
		int iIdx = strName.lastIndexOf("_");
		
		strHolder.value = strName.substring(0, iIdx)+"ProvisioningApplet";
	}
	
	public void statusGui(StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod = "statusGui";
		
		N2BB_LogClient.instance().LogNotImplemented(myClass, "statusGui", 
								"statusGui");
		
		// Uses the same derivation as provisioningGui with the StatusApplet suffix, for example
		// com.quaradex.isa.ProviderModule.ProviderStatusApplet.
		String strName = this.getClass().getName();
		int iIdx = strName.lastIndexOf("_");
		
		strHolder.value = strName.substring(0, iIdx)+"StatusApplet";
	}
	
	/**
	 * Takes the provider out of service, marks it os_Destroyed, publishes admin, operational and
	 * provisioning events through m_myFactory, and then removes the servant through the factory
	 * reference. Each failure is logged and rethrown as UnspecifiedException, and the finally
	 * block logs method exit on every path.
	 */
	public void destroy() throws UnspecifiedException
	{
		String myMethod = "destroy";
		String servantName = this.name();

		String state = "Administrative";
		try
		{
			N2BB_LogClient.instance().LogMethodEntry(myClass, "destroy");

			m_bDestroySuccess = false;
			// Destroy this object
			try
			{
				// setAdminState may itself move the operational state to os_OutOfService; the next
				// line then overrides it with os_Destroyed, which is the value the operational
				// event reports.
				setAdminState(AdministrativeState.as_OutOfService);
				m_OperationalState = OperationalState.os_Destroyed;
				
			}
			catch (InvalidStateChange ex)
			{
				N2BB_LogClient.instance().LogInvalidStateChange(myClass, 
								"destroy", "destroy", "Administrative", 
								"as_OutOfService");
				throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
			}

			try
			{
				// Publish the state change events, then remove this servant
				// from the factory.
				Provider provider_ior = ProviderHelper.narrow(
							m_poa.create_reference_with_id(name().getBytes(),
							"IDL:isa.quaradex.com/ProviderModule/Provider:1.0"));
					
				String strIOR = this.m_base.m_orb.object_to_string(
															provider_ior);
				
				StructuredEvent newEvt = new StructuredEvent();
				String eventName = servantName+"_asOutOfService";
				
				newEvt = 
					NotificationEvent.returnAdminEventStruct(super._orb(), 
															 strIOR, 
															 eventName, 
															 getAdminState() );
				m_myFactory.publish(newEvt);

				N2BB_LogClient.instance().LogAdministrativeStateChanged(myClass,
						"destroy", eventName, "destroy");

				eventName = servantName+"_osDestroyed";
				
				newEvt = 
					NotificationEvent.returnOperEventStruct(super._orb(), 
															strIOR, 
															eventName, 
															getOpState() );
				
				m_myFactory.publish(newEvt);

				N2BB_LogClient.instance().LogOperationalStateChanged(myClass,
						"destroy", eventName, "destroy");

				eventName = servantName+"_destroy";

				newEvt = NotificationEvent.returnProvisionEventStruct(
											super._orb(), 
						  					strIOR, 
						  					eventName );

				m_myFactory.publish(newEvt);

				N2BB_LogClient.instance().LogProvisioningStateChanged(myClass,
						"destroy", eventName, "destroy");
						
				// Removal comes last, after all three events are out; the success flag is set only
				// if it returns normally.
				m_ProviderFactory.removeServant(provider_ior);
				m_bDestroySuccess = true;
			}		
			catch (ServantNotFound ex)
			{
				N2BB_LogClient.instance().LogNotFound(myClass, "destroy", 
										servantName);

				throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
			}
			catch (DestroyFailed ex)
			{
				String errMsg = "Failed to destroy Provider : "+servantName;
				N2BB_LogClient.instance().logMessage(myClass, "destroy", errMsg,
													 3);

				throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
			}
			catch (OutOfService ex)
			{
				N2BB_LogClient.instance().LogOutOfService(myClass, "destroy", 
										servantName);

				throw new UnspecifiedException(ex.message, CompletionCode.cc_No);
			}
			catch (org.omg.PortableServer.POAPackage.WrongPolicy ex)
			{
				throw new UnspecifiedException("Can't make the reference of " + servantName + " : " + ex, CompletionCode.cc_No);
			}
		}
		finally
		{
			N2BB_LogClient.instance().LogMethodExit(myClass, "destroy");			
		}
	}
	
	public void getCreateTime(LongHolder createTime) throws UnspecifiedException,
															Unimplemented
	{
		m_base.getCreateTime(createTime);
	}
	
	public void getLastModifiedTime(LongHolder lastModifiedTime) throws UnspecifiedException,
																		Unimplemented
	{
		m_base.getLastModifiedTime(lastModifiedTime);
	}

	public long getLastAccessedTime()
	{
		return m_aTime;
	}
	
	public void updateLastAccessedTime()
	{
		m_aTime = System.currentTimeMillis();
	}
	
	public ProviderFactory theProviderFactory()
	{
		return m_ProviderFactory;
	}

	public void theProviderFactory(ProviderFactory val)
	{
		m_ProviderFactory = val;
	}

	public ProviderProvisioning theProviderProvisioning()
	{
		return m_ProviderProvisioning;
	}
	
	public void theProviderProvisioning(ProviderProvisioning val)
	{
		m_ProviderProvisioning = val;
	}

	/**
	 * Returns a copy of the product list as an array. An empty or null list yields a one-element
	 * array holding null rather than an empty array, which is the same form setProducts reads as
	 * no products.
	 */
	public synchronized Product[] aProduct()
	{
		int productsize=0;
		String myMethod = "aProduct";
		
		if (m_Product != null)
		  productsize = m_Product.size();
		else
		  productsize = 0;
		
		Product[] product = null;
		
		if (productsize == 0)
		{
		  // No products: return an array holding a single null entry
		  try
		  {
		  	product = new Product[1];
		  	product[0] = null;
		  }
		  catch(Exception ex)
		  {
			String msg = "Error while creating new array Product: ";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, 
											msg+ex.getMessage(), 3);
		  }
		}				
		else
		{
			try
			{
			    product = new Product[productsize];
			    m_Product.toArray(product);
			}
			catch(Exception ex)
			{
				String msg = "Error while creating new array Product: ";
				N2BB_LogClient.instance().logMessage(myClass, myMethod,
												msg+ex.getMessage(), 3);
			}
		}
		return product;

	}
	
	/**
	 * Merges rather than replaces. A snapshot of the list is taken before the loop, so incoming
	 * names are checked only against products that were already present. Duplicates within value
	 * itself are all added. When the list was non-empty on entry, each new entry is appended to
	 * the end of the list.
	 */
	public synchronized void aProduct(Product[] value)
	{
		int productsize = value.length;
		String myMethod = "aProduct";
		String componentName = "Product";
		Product[] vectorPd = null;
		
		N2BB_LogClient.instance().LogMethodEntry(myClass, "aProduct");
		
		if (m_Product == null)
		{
			m_Product = new Vector<Product>();				
		}		
				
		// The snapshot is taken only when products already exist; with an empty list, vectorPd
		// stays null and every entry is inserted without any check.
		if (m_Product.size() != 0)
		{
			int psize = m_Product.size();
			try
			{
				vectorPd = new Product[psize]; 
				m_Product.toArray(vectorPd);
			}
			catch(Exception ex)
			{
				N2BB_LogClient.instance().logMessage(myClass, myMethod,
					"Error to convert vector Product to array"+ex.getMessage(), 3);
			}
	    }
		
		for (int i=0; i<productsize; i++)
		{
			if (vectorPd == null)
			{
				// Insertion by index works here because the list was empty on entry and i grows by
				// one, so each index equals the current size.
				m_Product.add(i, value[i]);
			}
			else
			{
				boolean equal = false;
				for (int j=0; j< vectorPd.length; j++)
				{
					// Matching here is by product name, whereas addProduct and removeProduct
					// compare object references with _is_equivalent.
					if (vectorPd[j].name().compareTo(value[i].name()) == 0)
					{
						N2BB_LogClient.instance().LogDuplicateServant(myClass,
								   myMethod, "Product", value[i].name());
						equal = true;
					}
				}
				if (!equal)
				{
					m_Product.add(value[i]);
					N2BB_LogClient.instance().logMessage(myClass, myMethod,
						"Product "+value[i].name()+
						" is added to vector Product", 9);
				}
			}
		} // for
		// The servant is marked dirty even when every entry was a duplicate and nothing was added.
		m_base.setDirty(true);
		N2BB_LogClient.instance().LogMethodExit(myClass, "aProduct");
	}

	/**
	 * Stores the provisioning data, sets the admin state and derives the operational state, then
	 * announces the change with three events. A rejected state change is rethrown as
	 * InvalidStateChange and any other first-phase failure becomes ProvisioningFailed. A failure
	 * while publishing becomes UnspecifiedException after the new state has already been applied.
	 */
	public void provision(ProviderProvisioning theProviderProvisioining,
						  AdministrativeState theAdministrativeState) throws 
							InvalidStateChange, UnspecifiedException,
							ProvisioningFailed
	{
		String servantName = this.name();
		String myMethod = "provision";
		N2BB_LogClient.instance().LogMethodEntry(myClass, "provision");
		
		try
		{
			m_ProviderProvisioning = theProviderProvisioining;
			theProviderProvisioning(theProviderProvisioining);

			m_base.setAdminState(theAdministrativeState);						
			
			// Other admin values leave the operational state unchanged; unlike setAdminState, no
			// previous state is checked, which is how a provider leaves os_Created.
			if (theAdministrativeState == AdministrativeState.as_InService)
				m_OperationalState = OperationalState.os_InService;
			else if (theAdministrativeState == AdministrativeState.as_OutOfService)
				m_OperationalState = OperationalState.os_OutOfService;			
									
		}
		catch (InvalidStateChange ex)
		{
			N2BB_LogClient.instance().LogInvalidStateChange(myClass, "provision", 
									"provision", getAdminState().toString(), 
									theAdministrativeState.toString());
			throw new InvalidStateChange(ex.message, CompletionCode.cc_No);			
		}
		catch (Exception ex)
		{
			String errorMsg = "ProvisioningFailed: "+ex.getMessage();
			N2BB_LogClient.instance().LogProvisionFailed(myClass, "provision", servantName+ ex.getMessage());
			throw new ProvisioningFailed(errorMsg, CompletionCode.cc_No);
		}
		
		try
		{
			Provider provider_ior = ProviderHelper.narrow(
						m_poa.create_reference_with_id(name().getBytes(),
						"IDL:isa.quaradex.com/ProviderModule/Provider:1.0"));
				
			String strIOR = this.m_base.m_orb.object_to_string(
														provider_ior);
			
			StructuredEvent newEvt = new StructuredEvent();
			// Event names are fixed suffixes on the servant name, so a servant named P1 publishes
			// P1_asInService, P1_osInService and P1_provision in that order; the state carried in
			// each event is read back from the servant.
			String eventName = servantName+"_asInService";
			
			newEvt = 
				NotificationEvent.returnAdminEventStruct(super._orb(), 
														 strIOR, 
														 eventName, 
														 getAdminState() );						
			m_myFactory.publish(newEvt);
			N2BB_LogClient.instance().LogAdministrativeStateChanged(myClass, "provision",
									eventName, "provision");

			eventName = servantName+"_osInService";
				
			newEvt = 
				NotificationEvent.returnOperEventStruct(super._orb(), 
														strIOR, 
														eventName, 
														getOpState() );
							
			m_myFactory.publish(newEvt);
			N2BB_LogClient.instance().LogOperationalStateChanged(myClass, "provision",
									eventName, "provision");
			
			eventName = servantName+"_provision";
			newEvt = NotificationEvent.returnProvisionEventStruct(
											super._orb(), 
					  						strIOR, 
					  						eventName );

			m_myFactory.publish(newEvt);
			N2BB_LogClient.instance().LogProvisioningStateChanged(myClass, "provision",
									eventName, "provision");
	
		}
		catch (Exception ex)
		{
			String errorMsg = "In provision(), error to publish event to channel:"+
								ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg,
												 3);
			
			throw new UnspecifiedException (errorMsg, CompletionCode.cc_No);
		}
		
		// The dirty flag is set only after all three events were published.
		m_base.setDirty(true);

		N2BB_LogClient.instance().LogProvisionSuccess(myClass, "provision", 
												servantName);
		
		N2BB_LogClient.instance().LogMethodExit(myClass, "provision");		
	}

	/**
	 * Rejects a provider that has never been provisioned, meaning admin state as_Unprovisioned
	 * together with operational state os_Created; otherwise it fills all four holders from the
	 * current state.
	 */
	public void getProvisioning(StringHolder name,
							ProviderProvisioningHolder theProviderProvisioning,
							OperationalStateHolder theOperationalState,
							AdministrativeStateHolder theAdministrativeState) throws 
								ServantNotProvisioned, UnspecifiedException
	{
		String myMethod = "getProvisioning";
		String servantName = this.name();
		
		if ( getAdminState() == AdministrativeState.as_Unprovisioned &&
			 getOpState() == OperationalState.os_Created )
		{
			String errorMsg = servantName+" is not provisioned";
			
			N2BB_LogClient.instance().LogNotProvisioned(myClass, "getProvisioning",
								 servantName, "getProvisioning");
			throw new ServantNotProvisioned(errorMsg, CompletionCode.cc_No);
		}
		
		try
		{
			name.value = servantName;
			theProviderProvisioning.value = m_ProviderProvisioning;
			theOperationalState.value = getOpState();
			theAdministrativeState.value = getAdminState();
		}
		catch(Exception ex)
		{
			String errorMsg = "Error to getProvisioning: "+ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errorMsg, 3);
			throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
		}		
	}

	/**
	 * Adds one product after three checks in order: the product object must exist according to a
	 * remote _non_existent probe, this provider must be os_InService, and no listed product may be
	 * the same object by _is_equivalent. A failed check throws ServantNotFound,
	 * UnspecifiedException or DuplicateProduct respectively.
	 */
	public synchronized void addProduct(Product aProduct) throws DuplicateProduct,
																 ServantNotFound,
																 OutOfService,
																 UnspecifiedException
	{
		String myMethod = "addProduct";
		String componentName = "Product";
		String prodName = aProduct.name();
		String provName = this.name();
		if (aProduct._non_existent())
		{
			String errorMsg = prodName+" is not existent - Cannot addProduct to Provider";
			N2BB_LogClient.instance().LogNotFound(myClass, myMethod, prodName);
			throw new ServantNotFound(errorMsg, CompletionCode.cc_No);			
		}

		if ( m_OperationalState != OperationalState.os_InService)
		{
			String errorMsg = provName+" is not provisioned yet";
			N2BB_LogClient.instance().LogNotProvisioned(myClass, myMethod,
									provName, myMethod);
			throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
		}
		
		if (m_Product == null)
		  m_Product = new Vector<Product>();
		
		Product prodInList = null;
		java.util.Enumeration prodElem = m_Product.elements();
		boolean prodFound = false;
		while (prodElem.hasMoreElements())
		{
			prodInList = (Product)prodElem.nextElement();
			if (aProduct._is_equivalent(prodInList))
			{
				prodFound = true;
				break;
			}
		}
		
		if (!prodFound)
		{
			Provider provider_ior = null;

			// If creating this provider's reference fails, the method throws before the product is
			// added.
			try
			{
				provider_ior = ProviderHelper.narrow(
					   m_poa.create_reference_with_id(this.name().getBytes(),
					   "IDL:isa.quaradex.com/ProviderModule/Provider:1.0"));
			}			
			catch (Exception ex)
			{
				N2BB_LogClient.instance().LogNarrowFailed(myClass,
													"addProduct", 
													"Provider", 
													ex.getMessage());
				throw new UnspecifiedException("Error to narrow Provider: "+
				  	         				   ex.getMessage(),
										   	   CompletionCode.cc_No);
			}
			
			m_Product.add(aProduct);
			m_base.setDirty(true);
		}
		else
		{
			String errorMsg = "addProduct - Duplicate Product found: "+prodName;
			N2BB_LogClient.instance().LogDuplicateServant(myClass,
												"addProduct", 
												"Product", 
												prodName);
			throw new DuplicateProduct(errorMsg, CompletionCode.cc_No);
		}
	}

	/**
	 * Removes the first listed product that is _is_equivalent to the argument. No
	 * operational-state check is made, so removal also works on a provider that is not in service;
	 * a null or empty list leads to ProductNotFound.
	 */
	public synchronized void removeProduct(Product product)
				throws ProductNotFound, OutOfService, UnspecifiedException
	{
		String provName = this.name();
		String myMethod = "removeProduct";
				
		Product prodInList = null;
		boolean prodFound = false;
		if (m_Product != null)
		{
			java.util.Enumeration prodElem = m_Product.elements();
			while (prodElem.hasMoreElements())
			{
				prodInList = (Product)prodElem.nextElement();
				if (product._is_equivalent(prodInList))
				{
					prodFound = true;
					break;
				}
			}
		}
		
		if (prodFound)
		{
			// Removes the element found in the list rather than the argument, so the stored
			// reference itself is dropped.
			m_Product.remove(prodInList); 
			m_base.setDirty(true);
		}
		else
		{
			String errorMsg = "Product is not found to remove";
			N2BB_LogClient.instance().LogNotFound(myClass, myMethod,
										product.name());
			throw new ProductNotFound(errorMsg, CompletionCode.cc_No);
		}
	}

	/**
	 * Replaces the whole list. It requires os_InService, copies entries without duplicate checks,
	 * and treats the one-element null array produced by aProduct() as a request to clear the list.
	 */
	public synchronized void setProducts(Product[] theProductList) throws
										DuplicateProduct, ServantNotFound,
										OutOfService, UnspecifiedException
	{
		String myMethod = "setProducts";
		String provName = this.name();
				
		if ( m_OperationalState != OperationalState.os_InService)
		{
			String errorMsg = provName+" is not provisioned yet";
			N2BB_LogClient.instance().LogNotProvisioned(myClass, myMethod,
									provName, myMethod);
			throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
		}
		
		// The list is cleared before the reference below is built, so a failure there leaves the
		// provider with no products.
		if (m_Product == null)
			m_Product = new Vector<Product>();
		else
			m_Product.removeAllElements();
		
		// A list holding a single null entry means "no products"
		if (!((theProductList.length == 1) && 
			   (theProductList[0] == null)))
		{
			
			Provider provider_ior = null;

			try
			{
				provider_ior = ProviderHelper.narrow(
					   m_poa.create_reference_with_id(this.name().getBytes(),
					   "IDL:isa.quaradex.com/ProviderModule/Provider:1.0"));
			}			
			catch (Exception ex)
			{
				N2BB_LogClient.instance().LogNarrowFailed(myClass,
													"setProducts", 
													"Provider", 
													ex.getMessage());
				throw new UnspecifiedException("Error to narrow Provider: "+
				  	         				   ex.getMessage(),
										   	   CompletionCode.cc_No);
			}
			
			int size = theProductList.length;
			for (int i=0; i<size; i++)
				m_Product.add(theProductList[i]);			
		}

		m_base.setDirty(true);
	}

	public synchronized void getProducts(ProductListHolder theProductList) throws
										 ServantNotProvisioned,
										 UnspecifiedException
	{
		String myMethod = "getProducts";

		// A servant is considered to be provisioned if the operational state
		// is anything other than "created". Therefore, if the admin and oper
		// states are unprovsioned and created (respectively), the instance is
		// considered never to have been provisioned. 
		if ( getAdminState() == AdministrativeState.as_Unprovisioned &&
			 getOpState() == OperationalState.os_Created )
		{
			String servantName = this.name();
			String errorMsg = servantName+" is not provisioned";
			
			N2BB_LogClient.instance().LogNotProvisioned(myClass, "getProducts",
								 						servantName, "getProducts");
			throw new ServantNotProvisioned(errorMsg, CompletionCode.cc_No);
		}

		// Unlike aProduct(), this method never returns the single-null array; callers get either a
		// real array or an exception.
		int productsize = 0;
		
		if (m_Product != null)
		  productsize = m_Product.size();
		else
		  productsize = 0;
		
		Product[] product = null;
		
		String errMsg = "";
		if (productsize == 0)
		{
		  // An empty product list is reported as an error
		  errMsg = "No Products associated with Provider: "+this.name();
		  N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg,
											   3);
		  throw new UnspecifiedException(errMsg, CompletionCode.cc_No);			  
		}				
		else
		{
			try
			{
			    product = new Product[productsize];
			    m_Product.toArray(product);
			}
			catch(Exception ex)
			{
				errMsg = "Error to create new array Product: "+ex.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg,
								 					 3);
				throw new UnspecifiedException(errMsg, CompletionCode.cc_No);			 					 					 
			}
		}
		
		theProductList.value = product;		
	}

	/**
	 * Also marks the servant dirty, although m_myFactory is transient and is not part of the
	 * persisted state.
	 */
	public void setMyFactory(ProviderFactory_impl myfactory)
	{
		m_myFactory = myfactory;
		m_base.setDirty(true);
	}
	
	public ProviderFactory_impl getMyFactory()
	{
		return m_myFactory;
	}
	
	/**
	 * Prepares the serializable fields from transient ones: each product reference becomes its IOR
	 * string and both states become numbers. It has to run before serialization because m_Product
	 * and m_OperationalState are not written; when m_Product is null, m_Products_str keeps
	 * whatever it held.
	 */
	public synchronized void SaveRefs()
	{
		String myMethod = "SaveRefs";
		
		if(m_Product != null)			
		{
			m_Products_str = new Vector<String>(m_Product.size());
			for (int i=0; i<m_Product.size(); i++)
			{
				m_Products_str.add(m_base.m_orb.object_to_string( m_Product.get(i) ));
			}
		}

		m_OperationalState_num = PersistUtils.OperStateToNum( m_OperationalState );
		
		// A failure reading the admin state is only logged, which leaves m_AdministrativeState_num
		// at its previous value.
		AdministrativeState as = null;
		try
		{
			as = m_base.getAdminState();
			m_AdministrativeState_num = PersistUtils.AdminStateToNum( as );
		}
		catch (Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, "SaveRefs", 
									"in m_base.getAdminState", ex, 3);
		}
	}
		
	/**
	 * Reverses SaveRefs after the restore constructor: it reattaches the factories and the POA,
	 * rebuilds the product list and converts the numeric states back. Failures in the factory
	 * lookup and the state conversion are logged rather than thrown.
	 */
	public void RestoreRefs(ProviderFactory_impl providerFactImpl,
							ProviderFactory providerFactRef,
							POA providerPOA)
	{
		String myMethod = "RestoreRefs";
		
		m_myFactory = providerFactImpl;
		m_ProviderFactory = providerFactRef;
		
		if (m_poa == null)
			m_poa = providerPOA;
		
		if (m_ProductFactory == null)
		{
			String[] strPath = {"Factories", "ProductFactory"};
			try
			{
				m_ProductFactory = ProductFactoryHelper.unchecked_narrow( ServantBase_impl.getFactoryObject( strPath ) );
			}
			catch (Exception ex)
			{
				N2BB_LogClient.instance().error(myClass, myMethod,
								 				"Problem trying to get the ProductFactory : "+ex.toString());
			}
		}
		
		if(m_Products_str != null)			
		{
			m_Product = new Vector<Product>();
			
			Product prod = null;
			for (int i=0; i<m_Products_str.size(); i++)
			{
				// Try to find the product
				boolean bFound = false;
				
				// Each product is first looked up through the product factory by the object id
				// taken from its stored IOR; any exception there, or a null factory, falls through
				// to converting the stored string directly.
				if (m_ProductFactory != null)
				{
					try
					{					
						String prodName = IORUtility.getObjectID(m_Products_str.elementAt(i));
						
						N2BB_LogClient.instance().debug(myClass, myMethod,
							"Finding product <"+prodName+"> in provider "+name());
						
						// unchecked_narrow skips the remote type check, so no call to the product
						// is made here.
						prod = ProductHelper.unchecked_narrow( m_ProductFactory.find(prodName) );
						bFound = true;
						m_Product.add(prod);
						N2BB_LogClient.instance().debug(myClass, myMethod,
							   	   "Associated product <"+prodName+
								   "> with provider "+name());	
					}
					catch (Exception pe)
					{
						
					}
				}
				
				// Fall back to the stored IOR string
				if (!bFound)
				{
					org.omg.CORBA.Object obj = m_base.m_orb.string_to_object(
												m_Products_str.elementAt(i));				
					m_Product.add( ProductHelper.unchecked_narrow(obj) );
				}				
			}
		}

		// Restores the transient operational state from its number; the admin state goes back into
		// m_base, and a failure there is only logged.
		m_OperationalState = PersistUtils.NumToOperState( m_OperationalState_num );
		
		try
		{
			m_base.setAdminState(PersistUtils.NumToAdminState(m_AdministrativeState_num));
		}
		catch (Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, 
									"in m_base.setAdminState", ex, 3);
		}		
	}
	
	/**
	 * Returns false before destroy() has run and false if any step of it threw.
	 */
	public boolean wasDestroySuccessful()
	{
		return m_bDestroySuccess;
	}

}
