/*
 * Creates, finds and removes Purchase servants for CORBA clients, and reports the factory's own
 * state. It hands most bookkeeping to a ServantFactory_impl in m_base, and its m_sbaseHashTable is
 * the shared table that methods lock before they change or read servants. The constructor must run
 * first: it builds m_base, reads the channel name and destroy timeout from the settings client,
 * and connects the notification channel. createServant checks state and duplicates, builds the
 * servant, schedules its timer task, makes its reference, persists it, registers it and publishes
 * a creation event. destroy publishes a destroyed event, tears down m_base and shuts the ORB down.
 */
package com.quaradex.isa.PurchaseModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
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
import com.quaradex.isa.util.PersistUtils;

import java.util.Timer;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

public class PurchaseFactory_impl extends PurchaseFactoryPOA
{
    /**
     * Holds the servant table; its m_sbaseHashTable is the lock that thePurchase, createServant
     * and both removeServant overloads take.
     */
    public ServantFactory_impl m_base = null;
	protected PurchaseLocator locator_ = null;
	/**
	 * When non-null, createServant writes each new Purchase through it, and find loads Purchases
	 * missing from m_base through it.
	 */
	protected PurchasePersist persist_ = null;
    /**
     * Stays empty until setMyIOR is called; destroy puts it in the destroyed event as the
     * factory's reference.
     */
    private String m_sMyIOR = "";

	private final static String myClass = "PurchaseFactory_impl";

    public String factoryName = null;

	/**
	 * The constructor sets this to in service and destroy sets it to destroyed; createServant and
	 * removeServant refuse work only when it equals os_OutOfService.
	 */
	private OperationalState m_OperationalState = null;
	public N2BB_LogClient logClient = N2BB_LogClient.instance();

	/**
	 * A daemon timer, so pending destroy tasks do not keep the JVM alive; one timer thread runs
	 * the tasks of every Purchase.
	 */
	private Timer purchaseTimer = new Timer(true);
	/**
	 * Timeout in seconds, multiplied by 1000 when scheduled: the default 600 gives 600000 ms, ten
	 * minutes. It keeps 600 if the settings lookup fails.
	 */
	private long destroyTimer = 600;

	
	public PurchaseFactory_impl (ORB orb,POA poa,String strName,PurchaseLocator locator, PurchasePersist Ppersist)
			throws UnspecifiedException{
		String myMethod    = "PurchaseFactory_impl";
		try
		{
			logClient.LogMethodEntry(myClass, myMethod);
	
			String errMsg = "";
			
			//Assigning locator object 
			locator_ = locator;
			persist_ = Ppersist;

			
			try
			{			
				// If this throws, the catch below logs the failure with factoryName still null,
				// because it is assigned only after m_base is built.
				m_base = new ServantFactory_impl(orb, poa, strName,persist_);
                //factory is in service
				m_OperationalState = OperationalState.os_InService;
				
                factoryName = strName;
				
				logClient.LogFactoryCreated(myClass, myMethod, "Purchase", factoryName);
	
                String sChannelName = null;
	            //retrieve the notification channel name and the destroy timeout
                try
                {
	                // If the channel-name lookup throws, the timeout lookup is skipped, so
	                // destroyTimer keeps its default and sChannelName stays null.
	                sChannelName = PurchaseServer.sClient.getString("n2bb.bms.notifyChannelName");
					destroyTimer = PurchaseServer.sClient.getLong("purchase/n2bb.bms.DestroyTimeout");
	            }
				catch (NotFound nf)
				{
					logClient.LogSettingsServerFailed(myClass, myMethod, 1, nf.name);
				}
				catch (InvalidName in)
				{
					logClient.LogSettingsServerFailed(myClass, myMethod, 2, in.name);
				}
                
                //From here on, ServantFactory's handles all notification
                //Register the Purchase Factory itself as a proxy push supplier
                m_base.connectComponentChannel(sChannelName);
					
				errMsg = "Registered "+factoryName + " with "+ sChannelName+" as proxyPushSupplier";
				logClient.logMessage(myClass, myMethod, errMsg, 9);
			}
			catch(Exception ex)
			{
				// Any failure in the setup, including connecting the channel, leaves the factory
				// unusable and is rethrown to the creator as UnspecifiedException with cc_No.
				errMsg = "Problem during PurchaseFactory initialization : " + ex.getMessage();	
				logClient.LogFactoryCreateFailed(myClass, myMethod, "Purchase", factoryName);
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex,3);
				throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
			}
		}
		finally
		{
			// Runs on both success and failure, so entry and exit logs stay paired.
			logClient.LogMethodExit(myClass, myMethod);
		}
	}
	
    	/**
    	 * Returns a snapshot of the table's values. With no entries it returns a one-element array
    	 * holding null; with three entries it returns a length-3 array. Each value must be a
    	 * Purchase for the typed toArray to succeed.
    	 */
    	public Purchase[] thePurchase()
	{
		Purchase[] purchases = null;
        
        	// Locking keeps size and toArray consistent; if the table grew between them, toArray
        	// would fill a new array and the one returned here would stay unfilled.
        	synchronized (m_base.m_sbaseHashTable)
        	{
			int iLen = m_base.getHashTable().size();
			
			if (iLen == 0)
			{
    				//no purchases: return an array holding a single null element
				purchases = new Purchase[1];
    				purchases[0] = null;
			}
			else
			{
				purchases = new Purchase[iLen];
				m_base.getHashTable().values().toArray(purchases);
			}
        	}
		return purchases;
	}
    
    	//Setting the purchase list is not supported
    	public void thePurchase(Purchase[] value)
	{
	}
    
	/**
	 * Counterpart to the add_to_aom call in createServant; it only forwards the name to the
	 * locator.
	 */
	public void removeFromAOM(String name)
	{	
		//Removing from AOM
		locator_.remove_from_aom (name);                
	}
	
	// Creates an instance of a Purchase.
	public ServantBase createServant(String strName) 
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException{
        
		String myMethod    = "createServant";
		String errMsg = "";        
		try
		{
			logClient.LogMethodEntry(myClass, myMethod);

			//Checking if purchase factory is out of service
			if (m_OperationalState == OperationalState.os_OutOfService)
			{
				logClient.LogFactoryOutOfService(myClass, myMethod, "Purchase", factoryName, "CreateServant : "+strName);
			
				errMsg = "Factory's Op state is OutOfService, Cann't create Purchase : "+strName;
				throw new OutOfService(errMsg,CompletionCode.cc_No);
			}
	
            Purchase purchase = null;
			Purchase_impl purchase_impl = null;
            // The lock is held from the duplicate check through the add, so two concurrent
            // creations of one name cannot both pass the check.
            synchronized (m_base.m_sbaseHashTable)
            {
                //check for any duplicate Purchase in the list
                try
                {
                    // find also consults persistence, so a stored but unloaded Purchase counts as
                    // a duplicate; its NameNotFound is the normal no-duplicate path and is
                    // swallowed.
                    ServantBase s_base = find(strName);
                    if (s_base != null)
                    {
                        errMsg = "Duplicate servant name, Purchase <"+ strName + "> already exists";
                        logClient.LogDuplicateServant(myClass, myMethod, "Purchase", strName);
                        throw new DuplicateServant(errMsg,CompletionCode.cc_No);
                    }
                }
                catch(NameNotFound nnf){}
		

                // The timer delay is destroyTimer seconds in milliseconds; with destroyTimer 30
                // the task fires 30000 ms after creation.
                try
                {
                    //create a new instance of Purchase
                    purchase_impl = new Purchase_impl(m_base.m_orb, m_base.m_poa,strName);

			//create the destroy timer for this Purchase
			purchaseTimer.schedule(new PurchaseDestroyTimer(purchase_impl), destroyTimer * 1000);
		
                    // From here on the servant's own name is used for the object id bytes, the
                    // persistence key, the AOM key and the event name.
                    strName = purchase_impl.name();                    
                    // create reference id of Purchase
                    purchase = PurchaseHelper.narrow(m_base.m_poa.create_reference_with_id(strName.getBytes(),"IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0"));
				
                    // Gives the servant a back reference to this factory once its reference
                    // exists.
                    purchase_impl.setMyFactory(this);
                }
                catch(UnspecifiedException ue)
                {
                    // An UnspecifiedException keeps its message and completion code as
                    // ServantCreateFailed; any other exception below becomes ServantCreateFailed
                    // with cc_No.
                    logClient.LogCreateFailed(myClass, myMethod, "Purchase", "Caught UnspecifiedException : " + ue.message);
                    throw new ServantCreateFailed(ue.message,ue.theCompletionCode);
                }
                catch(Exception ex)
                {
                    errMsg = "Exception caught in createServant for Purchase "+strName+" : "+ex.getMessage();	
                    logClient.LogCreateFailed(myClass, myMethod, "Purchase", strName);
                    N2BB_LogClient.instance().logStackTrace(myClass, myMethod, errMsg, ex,3);	
                    throw new ServantCreateFailed(errMsg,CompletionCode.cc_No);
                }
			
                // narrow yields null for a null reference, which is reported as a create failure
                // instead of being stored.
                if(purchase == null)
                {
                    errMsg = "After narrow Purchase is null : "+strName;
                    logClient.LogCreateFailed(myClass, myMethod, "Purchase", errMsg);
                    throw new ServantCreateFailed(errMsg,CompletionCode.cc_No);
                }
			
                if (persist_!=null)
                {
                    // A failed write aborts before the add, so the table is left as it was and no
                    // event is published.
                    if (! persist_.WriteObject(purchase_impl, strName.getBytes(),true))
                    {
                        errMsg = "Failure in writing Object into oracle database, failing createServant()";
                        logClient.logMessage(myClass, myMethod, errMsg, 3);	

                        throw new ServantCreateFailed(errMsg,CompletionCode.cc_No);
                    }
                    this.m_base.add(purchase_impl.name(), purchase);
                }
            }
			
			//adding into AOM the instance of the Purchase
			locator_.add_to_aom(strName, purchase_impl);				
	
			logClient.LogServantCreated(myClass, myMethod, "Purchase", strName);

			// The IOR string is stored on the servant and sent in the creation event so listeners
			// can reach the new Purchase.
			String objIOR =  super._orb().object_to_string (purchase);
			purchase_impl.setMyIOR(objIOR);
			
			// For a Purchase named P1 the event is named P1_osCreated.
			String eventName = strName + "_osCreated";
			OperationalState operState = null;
        	operState = purchase_impl.getOpState();
			// The event carries the new servant's operational state as reported by getOpState.
			StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(super._orb(),objIOR, eventName, operState );
			
			//Publish the Purchase Creation 
			publish(structEvent);
			logClient.LogOperationalStateChanged(myClass, myMethod, eventName, "createServant");
						
			return purchase;
		}
		finally
		{
			logClient.LogMethodExit(myClass, myMethod);
		}
	}

	//Give the object reference of the Purchase, loading it from persistence if needed.
	//In the case of failure to find the Purchase, NameNotFound is raised.
    public ServantBase find(String name) throws NameNotFound, UnspecifiedException
	{
		// Tries m_base first and falls back to persistence on NameNotFound. A loaded servant is
		// added to the table so the next lookup hits m_base; a null load rethrows the original
		// NameNotFound.
		String myMethod    = "find";
		try
		{
			logClient.LogMethodEntry(myClass, myMethod, name);
			ServantBase sb = null;
            
            try
            {
                sb = m_base.find(name);
            }
            catch(NameNotFound nf)
            {
                sb = persist_.getServant(name);
                if (sb == null)
                    throw nf;
                else
                    add(name,sb);
            }
			return sb;
		}
		finally
		{
			N2BB_LogClient.instance().LogMethodExit(myClass, "find");
		}
	}

	//Retrieving a Purchase is not supported; always raises UnspecifiedException.
    public Purchase_impl retrieveServant(String name) throws NameNotFound, UnspecifiedException
	{
		String sErr;

        // Reports through the log and exception that the lookup is unavailable, so callers must
        // use find.
        sErr = "Purchase not in AOM and cannot be retrieved as of now";
        logClient.logMessage(myClass, "retrieveServant", sErr, 3);	

        throw new UnspecifiedException(sErr,CompletionCode.cc_No);
	}
    

	//Remove a Purchase instance.
	public void removeServant(ServantBase s) throws OutOfService, ServantNotFound, UnspecifiedException
	{
		String myMethod    = "removeServant";		
		try
		{
			logClient.LogMethodEntry(myClass, myMethod);

			//Checking if purchase factory is out of service
			if (m_OperationalState == OperationalState.os_OutOfService)
			{
				logClient.LogFactoryOutOfService(myClass, myMethod, "Purchase", factoryName, "RemoveServant");
				String errMsg = "Factory's Op state is OutOfService, Can't remove Purchase";
				throw new OutOfService(errMsg,CompletionCode.cc_No);
			}

			// Removal runs under the table lock so it cannot interleave with createServant's
			// check-then-add or thePurchase's snapshot.
			synchronized (m_base.m_sbaseHashTable)
            		{
            			m_base.removeServant(s);
                }
		}
		finally
		{
			N2BB_LogClient.instance().LogMethodExit(myClass, "removeServant");
		}
	}

	/**
	 * Name-based overload with the same state check and locking; lookup and removal happen in
	 * m_base.
	 */
	public void removeServant(String s) throws OutOfService, ServantNotFound, UnspecifiedException
	{
		//Remove a Purchase instance.
		String myMethod    = "removeServant";		
				
		try
		{
			logClient.LogMethodEntry(myClass, myMethod, s);

			//Checking if purchase factory is out of service
			if (m_OperationalState == OperationalState.os_OutOfService)
			{
				logClient.LogFactoryOutOfService(myClass, myMethod, "Purchase", factoryName, "RemoveServant");
				String errMsg = "Factory's Op state is OutOfService, Can't remove Purchase";
				throw new OutOfService(errMsg,CompletionCode.cc_No);
			}

			synchronized (m_base.m_sbaseHashTable)
            		{
            			m_base.removeServant(s);
            	}
		}
		finally
		{
			N2BB_LogClient.instance().LogMethodExit(myClass, "removeServant");
		}
	}

	//Adds the Purchase to the list of Purchase known by the servant factory.
	public void add(String name, ServantBase sb)
	{
		// Takes no lock itself; the call from createServant already holds the table lock, while
		// the call from find relies on its caller.
		m_base.add(name, sb);
	}

    //Returns the ServantFactory name which is unique.
	public String name()
	{
		// The name belongs to m_base, fixed by the name passed to the constructor.
		return m_base.name();
	}

	//Sets the administrative state of the ServantFactory.
	public void setAdminState(AdministrativeState value) 
		throws InvalidStateChange, UnspecifiedException
	{
		String myMethod    = "setAdminState";
		String errMsg = "";
		
		try
		{
			logClient.LogMethodEntry(myClass, myMethod);
			
			// Unprovisioned is rejected with InvalidStateChange; every other value goes to m_base,
			// which stores the admin state.
			if (value == AdministrativeState.as_Unprovisioned)
			{
				errMsg = "Exception InvalidStateChange in setAdminState()";
				logClient.LogInvalidStateChange(myClass, myMethod, "PurchaseFactory", "as_Unprovisioned", PersistUtils.AdminStateToStr(value));
				throw new InvalidStateChange(errMsg,CompletionCode.cc_No);
			}
			
			m_base.setAdminState(value);
		}
		finally
		{
			logClient.LogMethodExit(myClass, myMethod);
		}
	}
	
	// Returns the Administrative state of the ServantFactory.
	public AdministrativeState getAdminState() throws UnspecifiedException
	{
		return m_base.getAdminState();
	}

	// Returns the Operational state of the ServantFactory.
	public OperationalState getOpState() throws UnspecifiedException
	{
		// Unlike the admin state, the operational state lives in this class, not in m_base.
		return m_OperationalState;
	}

	//Use in a Graphical User Interface for client provisioning a Purchase.
	public void provisioningGui(org.omg.CORBA.StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod    = "provisioningGui";
		
		logClient.LogNotImplemented(myClass, myMethod, "provisioningGui");
		// Always fails with NoGuiProvisioned; no provisioning interface is offered.
		throw new NoGuiProvisioned("Unimplemented", CompletionCode.cc_No);
	}

	public void destroy() throws UnspecifiedException
	{
		//Destroys the servant factory and all Purchase instances, then shuts down the ORB.
		String myMethod    = "destroy";
		String errMsg = "";
		
		try
		{
			logClient.LogMethodEntry(myClass, myMethod);
		
			// Set before the event is built, so getOpState puts os_Destroyed in the event.
			m_OperationalState = OperationalState.os_Destroyed;
			errMsg = "Destroying factory : "+factoryName;
			logClient.logMessage(myClass, myMethod,errMsg, 9);
		
			//setting operational state as destroyed and informing the Notification Server
			String eventName = name() + "_osDestroyed";
			StructuredEvent newEvt = new StructuredEvent();
			// Built from m_sMyIOR, so listeners get an empty reference if setMyIOR was never
			// called.
			newEvt = NotificationEvent.returnOperEventStruct(ServantBase_impl.m_orb, m_sMyIOR, eventName, getOpState());
			publish(newEvt);
			logClient.LogOperationalStateChanged(myClass, myMethod, eventName, "PurchaseFactory");				
			
			//Destroying all elements in the hashtable
			m_base.destroy();
		
			//Finished cleaning up the server
			PurchaseServer.m_bServerCleaned = true;
		
			//Sending informing message to logger
			errMsg = "Shuttingdown orb!!";
			// The shutdown runs on a new thread because waiting for completion from inside this
			// request would block on the request itself; destroy can then return its reply.
			logClient.logMessage(myClass, myMethod,errMsg, 9);
			
			//shutting down orb, once this call's reply has gone out
			new Thread(() -> ServantBase_impl.m_orb.shutdown(true)).start();
			
			//Sending informing message to logger
			errMsg = "Done shutting down ORB";
			// Logged without waiting, so it may appear before the ORB has finished shutting down.
			logClient.logMessage(myClass, myMethod,errMsg, 9);
		}
		finally
		{		
			logClient.LogMethodExit(myClass, myMethod);
		}
	}
			
	
	//Use in a Graphical User Interface for client displaying the status of a PurchaseFactory.
	public void statusGui(org.omg.CORBA.StringHolder strHolder) throws NoGuiProvisioned	, UnspecifiedException
	{
		String myMethod    = "statusGui";
		
		logClient.LogNotImplemented(myClass, myMethod, "statusGui");
		// Always fails with NoGuiProvisioned; no status interface is offered.
		throw new NoGuiProvisioned("Unimplemented", CompletionCode.cc_No);
	}
	
	public void list(int iCount, ServantBaseListHolder sblh, ServantBaseIteratorHolder sbih) throws UnspecifiedException
	{
        // Paging through servants is handled by m_base, which fills the list and iterator holders.
        m_base.list(iCount, sblh, sbih);
	}
	
	public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented
	{
        // Both time queries read m_base's times, not this wrapper's.
        m_base.getCreateTime(createTime);
	}
	
	public void getLastModifiedTime(LongHolder modifiedTime) throws UnspecifiedException, Unimplemented
	{
        m_base.getLastModifiedTime(modifiedTime);
	}
    
    /**
     * Events leave through the channel m_base connected in the constructor; the int result is
     * m_base's.
     */
    public int publish (StructuredEvent newEvt)
    {
		//used to publish events. 
		return m_base.publish(newEvt);
	}	
    
	public void setMyIOR (String sIOR)
    {
        // Supplies the reference that destroy sends in the destroyed event; call it before
        // destroy.
        this.m_sMyIOR = sIOR;
    }
}
