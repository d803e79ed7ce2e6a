package com.quaradex.isa.ServerModule;

import com.evtario.LogModule.N2BB_LogClient;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventChannelAdmin.TypeError;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotification.UnsupportedAdmin;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.CosNotifyChannelAdmin.AdminLimitExceeded;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.ConsumerAdmin;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;
import org.omg.CosNotifyChannelAdmin.InterFilterGroupOperator;
import org.omg.CosNotifyChannelAdmin.ProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.ProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.SequenceProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.SequenceProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.CosNotifyChannelAdmin.SupplierAdmin;
import org.omg.CosNotifyComm.StructuredPushConsumer;
import org.omg.CosNotifyFilter.ConstraintExp;
import org.omg.CosNotifyFilter.Filter;
import org.omg.CosNotifyFilter.FilterFactory;
import org.omg.PortableServer.POA;

/**
 * <b>Title:</b>
 * <p>
 * This class represents the implementation of ServantFactory.
 * This serves as the base ServantFactory Class which has to be inherited by the actual
 * Factory class. This class is responsible for creating servant, 
 * remove servant etc. 
 * The actual ServantBase is stored in a Hashtable with name as the key.
 * The ServantFactory also has an attribute to implement push consumption. 
 * A Push Consumer Object is also implemented for each of the 3 event types namely Any event,
 * Structured and sequence event. The individual components and ServantFactory can use
 * the publish methods to publish events. It has subscribe method to subscribe to a push channel.
 *
 */
public class ServantFactory_impl
	extends ServantBase_impl
		implements ServantFactoryOperations 
{
	/** This is the hashtable which acts as a central storage for servants. **/
	public Hashtable m_sbaseHashTable = null;

	/** Any Event Consumer **/
	ProxyPushConsumer m_anyProxyPushConsumer = null;

	/** Structured Event Consumer **/
	StructuredProxyPushConsumer m_structuredProxyPushConsumer = null;

	/** Sequence Event Consumer **/
	SequenceProxyPushConsumer m_sequenceProxyPushConsumer = null;

	/** Event Filter Consumer **/
	StructuredPushConsumer m_consumer= null;

	/** The persistence object supplying the stored servants **/
	OPBase m_persistence;

	//Constants
	private static final String myClass = "ServantFactory_impl";
	
	/**
	 * ServantFactory constructor.
	 * It needs an ORB handle, POA handle and a strName.
	 * 
	 * @param orb the ORB handle 
	 * @param poa the POA handle to create its objects
	 * @param strName string representing the Factory name.
	 * @param _persistence the persistence object supplying the servants, may be null
	 */
	 public ServantFactory_impl(ORB orb, POA poa, String strName, OPBase _persistence) {
		
		super(orb, poa, strName);
		String myMethod = "ServantFactory_impl";
		
		m_persistence = _persistence;
		m_AdministrativeState = AdministrativeState.as_InService;
		m_sbaseHashTable = new Hashtable();
		if(m_persistence != null) {
			// When a persistence object is given, its table replaces the fresh one created just
			// above, so servants it already holds are findable at once.
			m_sbaseHashTable = m_persistence.getServants();
		}
		else {
			m_sbaseHashTable = new java.util.Hashtable();
		}

		org.omg.CORBA.IntHolder id = new org.omg.CORBA.IntHolder();
		int idV = id.value;
		String sInfo = "Factory base class, Servant Factory, Created";
		N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 9);
	}

	/**
	 * ServantFactory construtor with no persistence class support.
	 * 
	 * @param orb
	 * @param poa
	 * @param strName
	 */
	 public ServantFactory_impl(ORB orb, POA poa, String strName) {
		
		super(orb, poa, strName);
		String myMethod = "ServantFactory_impl";
		
		m_AdministrativeState = AdministrativeState.as_InService;
		m_sbaseHashTable = new java.util.Hashtable();

		String sInfo = "Factory base class, Servant Factory, Created";
		N2BB_LogClient.instance().logMessage(myClass, myMethod, sInfo, 9);
	}
 	
 	/**
 	 * This method always fails. Ideally this shouldn't be called.
 	 * The method with the name is used in the factory to create the servant. 
 	 * 
 	 */
	public ServantBase	createServant() 
		throws ServantCreateFailed
	{
		// Always throws; servants are created through the named overload in subclasses.
		throw new ServantCreateFailed();
	}
	
	
	public ServantBase createServant(String strName)
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException
	{
		// Always throws here; a concrete factory is expected to override this.
		throw new UnspecifiedException("Method not implemented here", CompletionCode.cc_No);
	}
	
	/**
	 * This method finds a Servant with the given name.
	 * 
	 * @param name of type String, represents the servant name.
	 * @return ServantBase reference of the servant searched
	 */
	public ServantBase	find(String name)
		throws NameNotFound, UnspecifiedException
	{
	    String sMsg = "";
		ServantBase s_base;
		
		// A null or empty name is rejected with UnspecifiedException, distinct from NameNotFound
		// for a valid but unknown name.
		if(name == null || name.length() == 0) {
		    sMsg = "Servant name is null!!";
		    throw new UnspecifiedException(sMsg,CompletionCode.cc_No);
		}
		
		s_base = (ServantBase)m_sbaseHashTable.get(name);
		
		if(s_base == null) {
		    sMsg = "Requested Servant : " + name + " not found";
		    throw new NameNotFound(sMsg,CompletionCode.cc_No);
		}
		
		return s_base;
	}
	
	/**
	 * This method is used by the client servants to list all the servants in the Factory.
	 * The method requires the Client servant to pass a reference of ServantBaseListHolder
	 * and a reference of ServantBaseIteratorHolder.
	 * In case there are more servants than requested then an ServantBaseIterator is created
	 * by the factory and a reference of this is returned to the Client. The client can go through
	 * the iterator to list all the contents.
	 * @param iCount of type int, specifies the count of Servants requested 
	 * @param sblh 
	 * @param sbih 
	 * 
	 * The ServantBaseListHolder reference holds a list of servants .
	 * The ServantBaseIteratorHolder reference holds the listing Iterator.
	 */
	public synchronized void list(int iCount, ServantBaseListHolder sblh,
									ServantBaseIteratorHolder sbih)
		throws UnspecifiedException
	{
		int iObjCount = m_sbaseHashTable.size();


		// The returned batch holds at most iCount servants; e.g. 5 servants with iCount 3 gives an
		// array of 3, and 2 servants with iCount 3 gives an array of 2.
		ServantBase[] sbList = new ServantBase[(iObjCount < iCount ? iObjCount : iCount)];
		// The batch is taken in the table's own iteration order, so callers cannot rely on any
		// particular ordering of servants.
		System.arraycopy(m_sbaseHashTable.values().toArray(), 0, sbList, 0, (iObjCount < iCount ? iObjCount : iCount));
		
		// An iterator is created only when servants remain beyond the batch (5 against 3 above);
		// otherwise sbih.value is left as the caller passed it.
		if(iObjCount > iCount) {
			// The iterator is handed the live table and the batch size, and activated on this ORB
			// so a remote client can reach it.
			ServantBaseIterator_impl sbii = new ServantBaseIterator_impl(iCount, m_sbaseHashTable);
			
			sbih.value = sbii._this(m_orb);	
		}

		sblh.value = sbList;
	}
	
	/**
	 * Used to remove a server from Factory servants list.
	 * The method needs a ServantBase parameter reference.
	 * The name attribute of the ServantBase parameter is used as the key to remove
	 * the Servant from the Factory. The ServantNotFound exception is
	 * thrown in case the servant is not found in the Factory.
	 * A UnspecifiedException is thrown in case of other errors. 
	 * 
	 * @param s servant of type ServantBase, represents the servant to be removed
	 * 
	 */
	public synchronized void removeServant(ServantBase s)
		throws OutOfService, ServantNotFound, UnspecifiedException
	{
		String myMethod = "removeServant";
		// The servant's own name is the key, so a servant registered under a different name than
		// it reports will not be found here.
		String name_ = s.name();
		
		// find runs first so that a missing name surfaces as NameNotFound and becomes
		// ServantNotFound, rather than remove quietly returning null.
		try {
			find(name_);
			m_sbaseHashTable.remove(name_);
		}
		catch(NameNotFound nnf) {
			N2BB_LogClient.instance().LogNotFound(myClass, myMethod, "Servant - "+name_);
			throw new ServantNotFound(nnf.getMessage(), CompletionCode.cc_No);
		}
		catch(Exception ex) {
			String sErr = "In ServantFactory's removeServant, Caught general exception "
					       + "while removing servant  - " + name_ + " : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 
					3);
			throw new UnspecifiedException(ex.getMessage(), CompletionCode.cc_Maybe);
		}
	}

	/**
	 * Used to remove a server from Factory servants list.
	 * The method needs a name parameter.
	 * The name parameter is used as the key to remove
	 * the Servant from the Factory. The ServantNotFound exceptions is
	 * thrown in case the servant is not found in the Factory. A UnspecifiedException is 
	 * thrown in case of other errors. 
	 * 
	 * @param serName parameter of type String, represents the servant name to be removed
	 * 
	 */
	public synchronized void removeServant(String serName)
		throws ServantNotFound, UnspecifiedException
	{
		String myMethod = "removeServant";

		try {
			// Same pattern as the other overload: lookup first to turn an absent name into
			// ServantNotFound, then remove.
			find(serName);
			m_sbaseHashTable.remove(serName);
		}
		catch(NameNotFound nnf) {
			String errMsg = "In removeServant(servantName), servantNotFound " + serName + nnf.getMessage();
			N2BB_LogClient.instance().LogNotFound(myClass, myMethod, "Servant - "+serName);
			throw new ServantNotFound(errMsg, CompletionCode.cc_No);
		}
		catch(Exception ex) {
			String sErr = "In removeServant(servantName), Caught general exception "
								+ "while removing servant  - " + serName 
								+ " : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 
								3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_Maybe);
		}
	}
	
	/**
	 * The factory destroy method is overridden and the push consumers are disconnected
	 */
	@Override
	public void destroy() 
		throws UnspecifiedException
	{
		String myMethod = "destroy";
		// The proxies are disconnected in a fixed order; the first one that throws stops the rest
		// and turns into an UnspecifiedException.
		try {
			// Each proxy is only set once a channel has been connected or subscribed to, hence the
			// null checks.
			if(m_anyProxyPushConsumer != null) {
				m_anyProxyPushConsumer.disconnect_push_consumer();
			}
			if(m_structuredProxyPushConsumer != null) {
				m_structuredProxyPushConsumer.disconnect_structured_push_consumer();
			}
			if(m_sequenceProxyPushConsumer != null) {
				m_sequenceProxyPushConsumer.disconnect_sequence_push_consumer();
			}
			if(m_consumer != null) {
				m_consumer.disconnect_structured_push_consumer();
			}
		}
		catch(Exception ex) {
			String sErr = "Caught Exception in Factory destroy " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr , 
						3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
	}
	
	/**
	 * Used internally.
	 * 
	 * @param name
	 * @param sb
	 */
	public void add(String name, ServantBase sb) {
		String myMethod = "add";
		
		// A duplicate key is only logged; the servant already stored under that name is kept and
		// the new one is dropped.
		if(m_sbaseHashTable.containsKey(name)) {
			String sErr = "In ServantFactory's add, Trying to use already used key : " + name; 
			N2BB_LogClient.instance().logMessage(myClass, myMethod,  sErr , 
							3);
		}
		else {
			m_sbaseHashTable.put(name, sb);
		}
	}
	
	/**
	 * This method is used to create Event Channel in the CORBA Service.
	 * 
	 * @param channelName
	 */
	public static void createEventChannel(String channelName)
	{
	}

	/**
	 * This method creates a channel with the name specified by the name parameter.
	 * Requires a proper channel name.
	 * 
	 * @param name of type string, represents the channel name
	 */
	public static EventChannel createNotifyChannel(String name)
		throws UnspecifiedException
	{
		String myMethod = "createNotifyChannel";
		EventChannel channel = null;
		boolean bCreateChannel = false;
		
		// A null or empty name yields null instead of an exception, so callers must check the
		// result.
		if (name == null || name.equals(""))
			return channel;

		try
		{
			// Either a NotFound or a null result from the lookup leads to the channel being
			// created.
			channel = getNotifyChannel(name);
			if (channel == null)
				bCreateChannel = true;

		} catch(NotFound nfExp)
		{
			bCreateChannel = true;
		}
			
		if (bCreateChannel)
		{
			//channel doesn't exist , so create it

			String infoMsg = name + " Channel not found! So creating it....";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, infoMsg,
								6);


			try {
		
				org.omg.CORBA.Object facObj = null;
				
				try {
					//Get the factory object first
					facObj = m_orb.resolve_initial_references("NotificationService");
				}
				catch(org.omg.CORBA.ORBPackage.InvalidName execp)
				{		
					String sErr = "In createNotifyChannel, error resolving NotificationService : " +
											execp.getMessage(); 
						N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 
										3);
					throw new UnspecifiedException(sErr, CompletionCode.cc_No);
				}

				EventChannelFactory factory = EventChannelFactoryHelper.narrow(facObj);

				//Now create the channel and get a channelID
				IntHolder idHolder = new IntHolder(); 

				// The QoS value is inserted as a short, because the Any carries the exact type it
				// was given and the property is read with that type.
				short persistent = (short) 1;
		
				Any qosAny = m_orb.create_any();
				qosAny.insert_short(persistent);
		
				Property [] qos = new Property[1];
				qos[0] = new Property("ConnectionReliability",qosAny );
		
				Property [] adm = new Property[0];
				
				// The channel id written into idHolder is not kept; the channel is returned by
				// reference and named below, never found by its id.
				try {
					channel = factory.create_channel(qos, adm, idHolder);
				}
				catch(UnsupportedQoS ex) {
					// JacORB's notification service keeps no persistent connections: take its default reliability.
					channel = factory.create_channel(new Property[0], adm, idHolder);
				}
				// name it where getNotifyChannel looks it up, so a later call finds it
				setFactoryObject(new String[] {"EventChannels", name}, channel);
			}
			catch(UnsupportedQoS ex) {				
				String sErr = "In createNotifyChannel, caught UnsupportedQoS exception : " + ex.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod,  sErr , 
									3);
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
			catch(UnsupportedAdmin ex) {
				String sErr = "In createNotifyChannel, caught UnsupportedAdmin exception : " + ex.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod,  sErr , 
									3);
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
			catch(Exception ex) {
				String sErr = "In createNotifyChannel, caught general exception : " + ex.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod,  sErr , 
									3);
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
		}
		return channel;
	}

	/**
	 * 
	 * This method is used to get the handle to an EventChannel object representing name.
	 * If the event channel doesn't exist or its state can't be checked a NotFound
	 * is thrown.
	 * 
	 * @param name of type String represents the event channel name
	 * @return EventChannel
	 */
	public static EventChannel getNotifyChannel(String name)
		throws NotFound, UnspecifiedException
	{
	    String myMethod = "getNotifyChannel";
	    EventChannel channel = null;
	    
		// As with creation, a null or empty name returns null rather than throwing.
		if (name == null || name.equals(""))
			return channel;

	    // Channels are looked up under the naming path EventChannels/<name>.
	    String[] strPath = {"EventChannels", name};
	    org.omg.CORBA.Object chanObj = null;
        try {
            chanObj = getFactoryObject(strPath);
        }
        catch(UnspecifiedException ex) {
            String sErr = "In ServantFactory's getNotifyChannel, caught " +
            		"exception while calling getFactoryObject : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod,  sErr , 
									3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
        
        try {
            // The NotFound thrown here is itself caught by the handler below, so a nonexistent
            // channel is logged twice and still ends as NotFound.
            if (chanObj._non_existent()) {
                String sErr = "In getNotifyChannel, " + name + " doesn't exist";
				N2BB_LogClient.instance().logMessage(myClass, myMethod,  sErr , 
										3);
                throw new NotFound();
            }
        }
        catch(Exception excp) {
            String sErr = "In getNotifyChannel, " + name + " status couldn't be " +
            		"checked : " + excp.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod,  sErr , 
									3);
            throw new NotFound();
        }
        channel = EventChannelHelper.narrow(chanObj);
	    return channel;
	}
	
	/**
	 * This method connects the push consumer.
	 * 
	 * @return int
	 */
	public int connectPushConsumer()
	{
		
		String myMethod = "connectPushConsumer";
		
		try {
			// Connecting with a null supplier means the supplier side gets no disconnect callback.
			super.getPushConsumer().connect_push_supplier(null);
			return 0;
		}
		catch(AlreadyConnected ex) {
	            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", ex, 3);
			return 1;
		} 
	}
	
	/**
	 * This method is used to connect the component Channel represented by the
	 * chanName.
	 * 
	 * @param chanName of type String, represents the name of the channel to be connected
	 */
	public void connectComponentChannel(String chanName)
		throws NotFound, AdminLimitExceeded, AlreadyConnected, UnspecifiedException
	{
		String myMethod = "connectComponentChannel";
		EventChannel channel = null;

		// NotFound from the lookup propagates to the caller; only a null result, from an empty
		// name, reaches the else branch.
		channel = getNotifyChannel(chanName);
		if (channel != null)
		{
		    // All three proxy consumers come from the channel's default supplier admin, one per
		    // event kind.
		    SupplierAdmin sa = channel.default_supplier_admin();
		    
		    ClientType ctypeAny = ClientType.ANY_EVENT;
		    ClientType ctypeStructured = ClientType.STRUCTURED_EVENT;
		    ClientType ctypeSequence = ClientType.SEQUENCE_EVENT;
		    
		    IntHolder proxyAnyIdHolder = new IntHolder();
		    IntHolder proxyStructIdHolder = new IntHolder();
		    IntHolder proxySeqIdHolder = new IntHolder();
		    
		    // These fields are what the three publish methods push through, so publishing only
		    // works after this method has succeeded.
		    m_anyProxyPushConsumer = ProxyPushConsumerHelper.narrow(sa.obtain_notification_push_consumer(ctypeAny,  proxyAnyIdHolder));
		    m_structuredProxyPushConsumer = StructuredProxyPushConsumerHelper.narrow(sa.obtain_notification_push_consumer(ctypeStructured,  proxyStructIdHolder));
		    m_sequenceProxyPushConsumer=SequenceProxyPushConsumerHelper.narrow(sa.obtain_notification_push_consumer(ctypeSequence,  proxySeqIdHolder));

			// Each proxy is connected with a null supplier, so no disconnect notification is
			// delivered back to this factory.
			m_anyProxyPushConsumer.connect_any_push_supplier(null);
			m_structuredProxyPushConsumer.connect_structured_push_supplier(null);
			m_sequenceProxyPushConsumer.connect_sequence_push_supplier(null);
		}
		else
		{
			String errMsg = "In connectComponentChannel, cannot connect to " + chanName + " , channel doesn't exist";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 
						3);			
			
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}
	}
	
	/** 
	 * This method is used to connect to the component channel specified by the chanName.
	 * 
	 * @param chanName of type String, represents the component Channel name.
	 */
	public void subscribeToComponentChannel(String chanName)
	throws UnspecifiedException
	{
 
		String myMethod = "subscribeToComponentChannel";

		EventChannel e = null;
		try {
			// NotFound is swallowed here so that every missing-channel case leaves e null and ends
			// in the single UnspecifiedException below.
			e = getNotifyChannel(chanName);
		} catch (NotFound nf)
		{
		}

		if(e == null) {
			String errMsg = "In subscribeToComponentChannel, cannot connect to " + chanName + " , channel doesn't exist";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 
						3);			
			
			throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
		}

		//Create ourself a consumer
		ServantFactoryStructuredPushConsumer_impl impl = new ServantFactoryStructuredPushConsumer_impl(m_orb, this);

		// The consumer is activated on this ORB; its reference is kept so destroy can disconnect
		// it.
		m_consumer = impl._this(m_orb);
 
		// get a consumerAdmin which will handle our proxy
		IntHolder idHolder = new IntHolder();
		// A new consumer admin is made with AND_OP, so events must satisfy both admin-level and
		// proxy-level filters.
		ConsumerAdmin consumerAdmin = e.new_for_consumers(InterFilterGroupOperator.AND_OP, idHolder);
	
		// get a proxy supplier for structured events from this channel. 
		// Type is "STRUCTURED_EVENT"
	    
		ClientType ctype = ClientType.STRUCTURED_EVENT;

		IntHolder proxyIdHolder = new IntHolder();
		StructuredProxyPushSupplier supplier = null;
	    try {	        
	        supplier=
	            StructuredProxyPushSupplierHelper.narrow
	            (consumerAdmin.obtain_notification_push_supplier(ctype, proxyIdHolder));
	    }
	    catch(AdminLimitExceeded ex) {
			String errMsg = "AdminLimitExceeded";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
	    }
        
		// attach our filter objects to the ConsumerAdmin
        FilterFactory ff = e.default_filter_factory();   

        // A single constraint is built: events of type OperationalStateChange in domain ISA.
        int numCons =1;

		ConstraintExp[] cons = new ConstraintExp[numCons];
		for (int i = 0; i < numCons; ++i) {
			EventType evtType = new EventType();
			evtType.domain_name = "ISA";
			evtType.type_name = "OperationalStateChange";

			EventType[] evtTypes = new EventType[1];
			evtTypes[0] = evtType;

			ConstraintExp conExp = new ConstraintExp();
			conExp.event_types = evtTypes;
			conExp.constraint_expr = "";

			cons[i] = conExp;
		}
		
		// The filter is attached to the consumer admin, so it applies to every proxy that admin
		// creates.
		try {
			// create our filter objects

			Filter filter = ff.create_filter("EXTENDED_TCL");
	    
			filter.add_constraints(cons);

			consumerAdmin.add_filter(filter);
		}catch(Exception ex) {
		        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Exception creating filter " + ex.getMessage(), 3);
		}

		// connect our consumer to the proxy supplier

		try {
			// Connecting last means the consumer receives events only after the filter is in
			// place.
			supplier.connect_structured_push_consumer(m_consumer);
		}
		catch(AlreadyConnected ex) {
			String errMsg = "Consumer AlreadyConnected : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}
		catch(TypeError ex) {
			String errMsg = "TypeError : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}
	}
	
	/**
	 * Used to publish a StructuredEvent Object.
	 * 
	 * @param newEvt parameter of type StructuredEvent, the event to be published.
	 * @return int represents 0 on success and !0 on failure.
	 */
	public int publish(StructuredEvent newEvt)
	{
		String myMethod = "publish";
		String errMsg = "";
 
         // Returns 0 on success and 1 on any failure; a call before connectComponentChannel lands
         // in the general handler and returns 1.
         try {
	        m_structuredProxyPushConsumer.push_structured_event(newEvt);
	        return 0;
         }
         catch (Disconnected ex) {
			errMsg = "CosEvent Connection failed";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
         }			
        catch (SystemException ex) {
			errMsg = "System Exception";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}
		catch(Exception ex) {
			errMsg = "Other exception in publish StructuredEvent method of ServantFactory!";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}
	
		return 1;
	}

	/**
	 * Use to publish an Any Event object.
	 * 
	 * @param anyEvt of type Any event, which is published.
	 * @return int represents 0 on success and !0 on failure.
	 */
	public int publish(Any anyEvt)
	{
		String myMethod = "publish";
		String errMsg = "";
 
         // Same contract as the structured publish: 0 on success, 1 on any logged failure.
         try {
	        m_anyProxyPushConsumer.push(anyEvt);
	        return 0;
         }
         catch (Disconnected ex) {
			errMsg = "CosEvent Connection failed";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
         }			
        catch (SystemException ex) {
			errMsg = "System Exception";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}
		catch(Exception ex) {
			errMsg = "Other exception in publish AnyEvent method of ServantFactory!";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}
	
		return 1;
	}

	/**
	 * Use to publish structured event sequence.
	 * 
	 * @param structEvts parameter of type StructuredEvent[], array of events to published.
	 * 
	 * @return int represents 0 on success and !0 on failure.
	 */
	public int publish(StructuredEvent[] structEvts)
	{
		String myMethod = "publish";
		String errMsg = "";
 
         // The whole array goes as one sequence push; on failure nothing indicates which events,
         // if any, were delivered.
         try {
	        m_sequenceProxyPushConsumer.push_structured_events(structEvts);
	        return 0;
         }
         catch (Disconnected ex) {
			errMsg = "CosEvent Connection failed";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
         }			
        catch (SystemException ex) {
			errMsg = "System Exception";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}
		catch(Exception ex) {
			errMsg = "Other exception in publish sequence of StructuredEvents method of ServantFactory!";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}
	
		return 1;

	}

	/**Returns the table of servants available in the factory
	 */	
	public Hashtable getHashTable() {
		// This is the live table, not a copy, so changes made through it affect find, list and
		// removal.
		return m_sbaseHashTable;
	}
}
