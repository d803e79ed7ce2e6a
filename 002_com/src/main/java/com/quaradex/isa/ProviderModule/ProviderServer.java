package com.quaradex.isa.ProviderModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Policy;
import org.omg.CORBA.UserException;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

/**
 * Entry point of the provider service; all state is static, so one server runs per JVM and the
 * accessors below return settings read during initialize.
 */
public class ProviderServer  {

	private static final int SUCCESS = 0;
	private static final int FAILURE = 1;
	private static POA rootPOA = null;
	static SClient pvsClient = null;
	private static final String myClass = "ProviderServer";
	private static ProviderFactory_impl providerFactoryI = null;
	static boolean m_bServerCleaned = false;
	private static String factoryName = null;
	private static String factoryPOA = null;
	private static String channelName = null;
	private static String nameContext = null;
	
	public static void main(String[] args) {

		int status=SUCCESS;
		String myMethod = "main";
		N2BB_LogClient.instance("PROVIDER");
		ORB orb = null;

		// Create and initialize the ORB
		try {
			orb = ServantBase_impl.orb_main(args);
			// startServer is called only when initialize returns SUCCESS, and a failed exit code
			// survives only if orb.destroy below also succeeds or
			// fails.
			status = initialize(orb);		
			if (status == SUCCESS) {
				startServer();
			}
		}
		catch (Exception ex) {
			N2BB_LogClient.instance().LogCreateOrbFailed(myClass, myMethod, 
				ex.getMessage());
			status = FAILURE;
		}

		// Reached once orb.run returns or any step throws; the ORB is destroyed before exit so the
		// process exits with the last status.
		if (orb != null) {
			try {
				orb.destroy();
			}
			catch (Exception ex) {	
				N2BB_LogClient.instance().LogDestroyOrbFailed(myClass, myMethod, 
					ex.getMessage());
				status = FAILURE;
			}
		}	

		System.exit (status);

	}


	/** 
	 * This method reads the settings, gets the root POA, creates the POAs,
	 * creates and registers the event channel and registers the factory
	 * in the Name Server.
	 *  @param orb the orb to use to initialize the server
	 *  @return returns SUCCESS upon successful completion, FAILURE otherwise.
	 *  @exception UserException thrown by the POA operations.
	 */
	
	public static int initialize(ORB orb) throws UserException {

		String myMethod = "initialize";
		String rootPOAStr = "RootPOA";
		String componentName = "provider";
		
		try {
			// The component name "provider" selects this service's settings; any failure here
			// returns FAILURE before any setting, POA or channel exists.
			pvsClient = new SClient("", componentName, orb);
		}
		catch (InvalidName in) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "SettingsServer init", in, 3);
			return FAILURE;
		}
		catch (Exception ex) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "SettingsServer init", ex, 3);
			return FAILURE;
		}

		
		String errorMsg = null;
		String eventChannel = null;
		String poaName = null; 
		String parameter = null;

		// Read the settings from the settings server
		try {
			// Key for the naming context on the name server
			parameter = "n2bb.bms.factoryNamingContext";
			nameContext = pvsClient.getString(parameter);

			// Key for the factory name
			parameter = "n2bb.bms.factoryName";
			factoryName = pvsClient.getString(parameter);

			// Key for the naming context on the name server
			parameter = "n2bb.bms.eventChannelNamingContext";
			eventChannel = pvsClient.getString(parameter);	

			// Key for the channelName name
			parameter = "n2bb.bms.notifyChannelName";
			channelName = pvsClient.getString(parameter);

			// Key for the poa name
			parameter = "n2bb.bms.poaName";
			poaName = pvsClient.getString(parameter);

			// Key for the factory poa
			parameter = "n2bb.bms.factoryPOAName";
			factoryPOA = pvsClient.getString(parameter);

			// Read last, so a missing buffer size is reported only after all naming keys have been
			// found.
			N2BB_LogClient.instance().setBufferSize(pvsClient.getLong("n2bb.bms.SocketSendBufferSize"));
		}
		catch (NotFound ex) {
			N2BB_LogClient.instance().LogSettingsServerFailed
				(myClass, myMethod, 1, parameter);
			return FAILURE;
		}
		catch (com.evtario.SSModule.InvalidName ex) {
			N2BB_LogClient.instance().LogSettingsServerFailed
				(myClass, myMethod, 2, parameter);
			return FAILURE;
		}

		// Get the rootPOA

		try {
			rootPOA = POAHelper.narrow(
				orb.resolve_initial_references(rootPOAStr));
		}
		catch (InvalidName ex) {
			N2BB_LogClient.instance().LogInvalidRootPoaName(myClass, myMethod,
				rootPOAStr);
			return FAILURE;
		}
			
		// narrow yields null when the reference is null, so this check catches an ORB with no root
		// POA.
		if (rootPOA == null) {
			N2BB_LogClient.instance().LogIsNull(myClass, myMethod, 
				rootPOAStr, "Resolve Root POA");
			return FAILURE;
		}
		

		// Create policies for poa
		Policy[] policies = new Policy[3];
		
		// Object ids are assigned by the application
		policies[0] = 		
			rootPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
		
		// Make the POA PERSISTENT
		policies[1] = 
			rootPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
		
		// Active servants are retained
		policies[2] = rootPOA
			.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);

		// Create the poa
		POA ProviderFactoryPOA = rootPOA.create_POA(factoryPOA, rootPOA.the_POAManager(), policies);

		// Destroy the policies after we are done with them
		for (int i=0; i<policies.length; i++) {
			policies[i].destroy();
		}	
				
		// The child POA holds no servants and uses a servant manager, so each provider is located
		// on demand by ProviderLocator instead of being kept in memory.
		policies = new Policy[4];
		
		// Object ids are assigned by the application
		policies[0] = 
			ProviderFactoryPOA.create_id_assignment_policy(
			IdAssignmentPolicyValue.USER_ID);
		
		// Make the POA PERSISTENT
		policies[1] = 
			ProviderFactoryPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
		
		// No servants are to be held
		policies[2] = ProviderFactoryPOA
			.create_servant_retention_policy(ServantRetentionPolicyValue.NON_RETAIN);

		// USE_SERVANT_MANAGER with NON_RETAIN makes the manager a servant locator, which
		// set_servant_manager below must supply before requests arrive.
		policies[3] = ProviderFactoryPOA
			.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER);

		// Create the poa...
		POA ProviderPOA = ProviderFactoryPOA.create_POA(poaName, rootPOA.the_POAManager(), policies);

		// Destroy the policies after we are done with them
		for (int i=0; i<policies.length; i++) {
			policies[i].destroy();
		}	
		
		ProviderPersist providerPersist = new ProviderPersist(orb, ProviderPOA, pvsClient);
		ProviderLocator providerLocator = null;
		
		try {
			providerLocator = new ProviderLocator(providerPersist, pvsClient);
		}
		catch(UnspecifiedException ex){
			errorMsg = "Instantiate new ProviderLocator error: " + ex.message;
			N2BB_LogClient.instance().LogUnspecifiedException(myClass, myMethod, "initialize", errorMsg);
			return FAILURE;
		}

		ProviderPOA.set_servant_manager( providerLocator._this(orb) );
		
		// Create the notification channel
		EventChannel channel = null;
		try {
			// The channel must exist and be registered before the factory is activated, because
			// the factory publishes its in-service event on it.
			channel = ServantFactory_impl.createNotifyChannel(channelName);
		}
		catch (Exception ex) {
		    
		    N2BB_LogClient.instance().logMessage(myClass, myMethod, 
             "Caught exception while trying to create " +
			  channelName + ": " + ex.getMessage(), 3);
		    return FAILURE;
		}		
		
		// Register channel with NameServer
		String[] strPath = new String[2];
		strPath[0] = eventChannel;
		strPath[1] = channelName;
		N2BB_LogClient.instance().LogChannelNameRegistered(myClass, myMethod, channelName, eventChannel + "\\" + channelName);
		try {
			ServantBase_impl.setFactoryObject(strPath, channel);
		}
		catch (Exception ex) {	
			String sErr = "Caught exception while registering ProviderChannel with NamingService : "
						  + ex.getMessage(); 
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);	
			return FAILURE;
		}
		
		providerFactoryI = new ProviderFactory_impl(orb, ProviderPOA, factoryName, providerLocator, providerPersist);
		// The factory id is factoryName's bytes, giving a stable id under the PERSISTENT policy.
		ProviderFactoryPOA.activate_object_with_id(factoryName.getBytes(), providerFactoryI);
		org.omg.CORBA.Object FactoryObj = ProviderFactoryPOA.servant_to_reference(providerFactoryI);
		// ProviderPersist receives both the servant and its narrowed reference, so persisted
		// providers can refer back to their factory.
		providerPersist.setFactory(providerFactoryI, ProviderFactoryHelper.narrow(FactoryObj));

		// Register the provider factory name with the name server
		try {
			String[] ServerPath = new String[2];
			ServerPath[0] = nameContext;
			ServerPath[1] = factoryName;		
			ServantBase_impl.setFactoryObject(ServerPath, FactoryObj);
		}
		catch (Exception ex) {
				
			String sErr = "Caught exception while registering ProviderFactory with NamingService : "
						  + ex.getMessage(); 
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);	
			return FAILURE;			
		}
		N2BB_LogClient.instance().LogFactoryNameRegistered(myClass, myMethod, nameContext, factoryName, nameContext + "\\" + factoryName);

                    
        // Send an operational event
		String eventName = providerFactoryI.name() + "_" + "osInService";
		String strIOR = null;
		// The IOR goes into the operational event and is stored on the factory, so listeners and
		// the factory see the same reference.
		strIOR = orb.object_to_string(providerFactoryI._this());
		StructuredEvent newEvt = new StructuredEvent();
		newEvt = NotificationEvent.returnOperEventStruct(orb, strIOR, eventName, providerFactoryI.getOpState());
		providerFactoryI.publish(newEvt);
		providerFactoryI.setMyIOR(strIOR);
		N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod, eventName, "ProviderServer");

		N2BB_LogClient.instance().debug(myClass, myMethod, "Provider Stuff initialized!!!");
			
		return SUCCESS;
	}

	
	/**	
	 * Starts the main server running. This method activates 
	 * the POA manager, registers a shutdown hook and runs the ORB. 
	 */
	
	public static  void startServer() throws Exception {
		String myMethod = "startServer";
		// Activate the POA manager
		rootPOA.the_POAManager().activate();

		// Register a shutdown hook to clean up
		
		Runtime.getRuntime().addShutdownHook(new Thread() {
			// The hook runs on JVM exit, including after System.exit in main.
			public void run() {
				cleanup();
		      	}
		    });

		N2BB_LogClient.instance().LogServerStartup(myClass, myMethod, "ProviderServer");

		// Wait for work
		ServantBase_impl.m_orb.run();
	}
	
	public static  void cleanup(){

		String myMethod = "cleanup";
		String componentName = "provider";
	
		N2BB_LogClient.instance().LogServerShutdown(myClass, myMethod, componentName);
		// The flag guards against destroying the factory twice if cleanup is called more than
		// once; it is not synchronized.
		if (!m_bServerCleaned) {
			if (providerFactoryI != null) {
				try {
					// A failed destroy is logged and the server is still marked cleaned, so
					// cleanup is never retried.
					providerFactoryI.destroy();
				}
				catch (UnspecifiedException ue) {
					N2BB_LogClient.instance().LogFactoryDestroyFailed(myClass, myMethod, componentName, factoryName);
					N2BB_LogClient.instance().LogUnspecifiedException(myClass, myMethod, "cleanup", ue.message);
				}
			}

			m_bServerCleaned = true;
		}
	}
	
	public static String returnNameContext(){
		return nameContext;
	}
	
	public static String returnFactoryPOA(){
		return factoryPOA;
	}
	
	public static String returnFactoryName(){
		return factoryName;
	}
	
	public static String returnChannelName(){
		return channelName;
	}
}
