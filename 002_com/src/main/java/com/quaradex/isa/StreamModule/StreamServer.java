/*
 * Runs the stream service as a CORBA server process. `main` sets up logging, gets an ORB from
 * `ServantBase_impl.orb_main` and calls `run`. `run` builds two persistent, user-ID POAs, creates
 * and names the "StreamChannel" notification channel, and loads settings from `SClient` into the
 * static fields. It then activates either a `StreamServiceProxy` or a `StreamService_impl`,
 * registers it under the factory naming context and blocks in `orb.run`. Other code reads the
 * static settings through `returnServiceGroupList` and `returnCostToReach`, so they only hold
 * configured values after `run` has read them.
 */
package com.quaradex.isa.StreamModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.util.Properties;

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
import org.omg.PortableServer.POAManager;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class StreamServer
{
	
	/**
	 * Exit codes handed to `System.exit` at the end of `main`.
	 */
	private static final int SUCCESS = 0;
	private static final int FAILURE = 1;

	/**
	 * Filled from the JVM system properties in `main`, so a `-DstreamServiceName=...` launch
	 * option overrides the name read from settings.
	 */
	static Properties properties = null;	
    static String streamServiceName = null;

    static SClient sClient = null;
    
    /**
     * These defaults stand until `run` overwrites them. The settings reads stop at the first
     * missing key, so every field read after that key keeps the value given here.
     */
    static String m_factoryContext = "Factories";
    static boolean bUseAddResourcesWithCallBack = false;
    static boolean bShouldFailAllCallbacks = false;
    static boolean bShouldThrowExceptionOnAllCallbacks = false;
    static boolean bUseGigeResources = false;
    static String serviceGroupList = null;
    static int costToReach = 0;
    static long m_timeoutForContentCall = 10000;
    static long m_statusCheckerInitialSleepTime = 250;
    static long m_statusCheckerMaxSleepTime = 512000;
    
    /**
     * Holds either "" or the configured store list wrapped in semicolons. For example "A;B"
     * becomes ";A;B;", so every entry, the first and last included, has a semicolon on both sides.
     */
    static String m_listOfContentStores = "";
    static boolean m_bCheckContentStores = false;
    
    //required for logging
    private static final String myClass = "StreamServer";

    public static void main (String[] args)
    {
    	String myMethod="main";
    	
        // Must be set before `run`, which reads the service name override from it.
        properties = System.getProperties();

    	//init the logger
    	N2BB_LogClient.instance( "STREAM" );
    	
    	ORB orb = null;
    	int status = SUCCESS;
        try {
         	// If this throws, `orb` stays null, so the destroy step below is skipped and the
         	// status is FAILURE.
         	orb = com.quaradex.isa.ServerModule.ServantBase_impl.orb_main (args); 
        	// `run` only returns after `orb.run` ends, or early with FAILURE when the channel
        	// cannot be created or named.
        	status = run (orb);
        }
        catch (Exception ex) {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Starting the orb" , ex, 3);
            status = FAILURE;
        }

        // A failed destroy turns even a successful run into exit status FAILURE.
        if (orb != null) {
            try {
                orb.destroy ();
            }
            catch (Exception ex) {
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Destroying  the orb" , ex, 3);
            	status = FAILURE;
            }
        }
        	
            
        // Only to make all threads get cleaned up.
        System.exit (status);
    }

    /**
     * Any `UserException` from the POA calls propagates to `main`, which logs it and exits with
     * FAILURE.
     */
    static int run (ORB orb) throws UserException
    {
    	String myMethod="run";

    	//init ssClient
        try
        {
            // A failure here is only logged, and startup goes on with `sClient` left unset.
            sClient = new SClient ("", "stream", orb );
        }
        catch (InvalidName in)
        {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "InvalidName exeption while instantiating new SClient: " + in.getMessage() , in, 3);
        }
        catch(Exception ex)
        {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Error instantiating new SClient: " + ex.getMessage(), 3);
        }

        POA rootPOA = POAHelper.narrow (orb.resolve_initial_references ("RootPOA"));
        POAManager manager = rootPOA.the_POAManager ();
        
        // `USER_ID` lets the code choose object ids, here the bytes of a name. `PERSISTENT` keeps
        // references valid across restarts of a POA with the same name. `RETAIN` keeps activated
        // servants in the active object map.
        Policy[] policies = new Policy[3];
        policies[0] =
            rootPOA.create_id_assignment_policy (IdAssignmentPolicyValue.USER_ID);
        policies[1] =
            rootPOA.create_lifespan_policy (LifespanPolicyValue.PERSISTENT);
        policies[2] =
            rootPOA.create_servant_retention_policy (ServantRetentionPolicyValue.RETAIN);

        // Takes the root POA's manager, so the single `manager.activate` near the end of `run`
        // opens the root and both child POAs at once.
        POA StreamServicePOA =
            rootPOA.create_POA ("StreamServicePOA",
                                rootPOA.the_POAManager (),
                                policies);

        //
        //  Clean up the policies
        //
        for (int i=0;i<policies.length;i++) {
            // Under the CORBA spec, `create_POA` copies the policies it is given, so the local
            // policy objects can be destroyed straight away.
            policies[i].destroy ();
        }

        //
        //  Create the child POA for the stream objects
        //
        policies = new Policy[3];
        policies[0] = StreamServicePOA.create_id_assignment_policy (IdAssignmentPolicyValue.USER_ID);
        policies[1] = StreamServicePOA.create_lifespan_policy (LifespanPolicyValue.PERSISTENT);
        policies[2] = StreamServicePOA.create_servant_retention_policy (ServantRetentionPolicyValue.RETAIN);

        // `StreamPOA` is a child of `StreamServicePOA` and is handed to the service servant to
        // host the individual stream objects.
        POA StreamPOA =  StreamServicePOA.create_POA ("StreamPOA",  rootPOA.the_POAManager (), policies);

        //
        //  Clean up the policies
        //
        for (int i=0;i<policies.length;i++) {
            policies[i].destroy ();
        }

        //
        //  Create the event channel
        //
        EventChannel channel = null;
        String eventChannel = "EventChannels";
        String channelName = "StreamChannel";
        String factoryName = null;

        String eventName = null;
        
        try
        {
            // Fails before any servant is activated or named, so a failed startup leaves nothing
            // registered.
            channel = ServantFactory_impl.createNotifyChannel(channelName);
        }
        catch (Exception ex)
        {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught exception while trying to create "+channelName+": "+ex.getMessage(), 3);
            return FAILURE;
        }


        // register the new channel with naming service
        String[] strPath = new String[]{eventChannel, channelName};
        
	     // The channel is registered under the two-part path EventChannels/StreamChannel. The log
	     // shows the same path joined with a backslash.
	     N2BB_LogClient.instance().LogChannelNameRegistered(myClass, myMethod, channelName, eventChannel+"\\"+channelName);
	     // Stays true, the proxy branch, if the settings reads stop before the useStreamProxy key.
	     boolean bUseStreamServiceProxy = true;
        try {

             // "StreamChannel" is the same channel name that `TrickModeConsumer` looks up.
             ServantBase_impl.setFactoryObject(strPath , channel);
       	} catch (Exception ex) {
            String sErr = "Caught exception while registering StreamChannel with NamingService : " + ex.getMessage();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr , 3);
            return FAILURE;
 
        }//try/catch
        // Each read depends on the one before it succeeding. A `NotFound` or `InvalidName` skips
        // the rest, is logged with code 1 or 2, and startup continues.
        try{
            
            factoryName = sClient.getString("n2bb.bms.factoryName");
            
            N2BB_LogClient.instance().setBufferSize((sClient.getLong("n2bb.bms.SocketSendBufferSize")));
            
            m_factoryContext = sClient.getString("n2bb.bms.factoryNamingContext");
            
            bUseStreamServiceProxy=sClient.getBoolean("n2bb.bms.useStreamProxy");
            
            bUseAddResourcesWithCallBack=sClient.getBoolean("n2bb.bms.useAddResourcesWithCallBack");
            
            bShouldFailAllCallbacks =sClient.getBoolean("n2bb.bms.shouldFailAllCallbacks", false);
                      
            bShouldThrowExceptionOnAllCallbacks=sClient.getBoolean("n2bb.bms.shouldThrowExceptionOnAllCallbacks", false);
            
            bUseGigeResources = sClient.getBoolean("n2bb.bms.useGigeResources");
            bUseGigeResources = sClient.getBoolean("n2bb.bms.useGigeResources");
            bUseGigeResources = sClient.getBoolean("n2bb.bms.useGigeResources");
            
            serviceGroupList = sClient.getString("n2bb.bms.StreamServiceList");
            
            // Falls back to `factoryName` when the system property is absent. For example,
            // `-DstreamServiceName=StreamService2` selects the "stream2/"-prefixed keys below.
            streamServiceName = properties.getProperty( "streamServiceName", factoryName);
            
            // Only the exact, case-sensitive name "StreamService2" uses the prefixed key. Any
            // other name reads the shared key.
            if (streamServiceName.compareTo("StreamService2")==0){
                costToReach = sClient.getLong("stream2/n2bb.bms.CostToReach");
            
            }else{
                costToReach = sClient.getLong("n2bb.bms.CostToReach");
           
            }

            m_timeoutForContentCall = sClient.getLong("n2bb.bms.timeoutForContentCall");
            
            m_statusCheckerInitialSleepTime = sClient.getLong("n2bb.bms.serviceStatusCheckerInitialSleepTime");
            m_statusCheckerMaxSleepTime = sClient.getLong("n2bb.bms.serviceStatusCheckerMaxSleepTime");
            
            String sList = "";
            
            // Same name test as above, applied to the content-store settings.
            if (streamServiceName.compareTo("StreamService2")==0){
                sList = sClient.getString(  "stream2/n2bb.bms.contentStoresServedByStream");
                m_bCheckContentStores=sClient.getBoolean("stream2/n2bb.bms.checkContentStores");

            }else{
                sList = sClient.getString(  "n2bb.bms.contentStoresServedByStream");
                m_bCheckContentStores=sClient.getBoolean("n2bb.bms.checkContentStores");            
            }
           
            // A null or empty list leaves `m_listOfContentStores` at "".
            if(!PersistUtils.isNullString(sList)){
                m_listOfContentStores = ";"+sList+";";
            }

            
        }catch(NotFound nf)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1 , nf.name);
        }
        catch(com.evtario.SSModule.InvalidName in)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2 , in.name);        
        }
        
        // Create the stream service and register it with POA.


        org.omg.CORBA.Object FactoryObj = null;
        // The proxy branch activates under `factoryName` but is named under `streamServiceName` at
        // the end, and these differ whenever the system property overrides. This branch publishes
        // no in-service event, so `eventName` is still null when the state change is logged.
        if(bUseStreamServiceProxy)
        {
             StreamServiceProxy SSProxy = new StreamServiceProxy(orb, StreamPOA, factoryName);
                
             // Activating the same id twice raises a POA `UserException`, which ends `run`.
             StreamServicePOA.activate_object_with_id(factoryName.getBytes(), SSProxy);
            
             FactoryObj =StreamServicePOA.servant_to_reference(SSProxy);
              
        }else{
    
             // The direct implementation is activated and named under `streamServiceName` alike.
             StreamService_impl StreamServiceImpl = new StreamService_impl(orb, StreamPOA, streamServiceName );
   
             StreamServicePOA.activate_object_with_id (streamServiceName.getBytes(),StreamServiceImpl);
    
             FactoryObj = StreamServicePOA.servant_to_reference (StreamServiceImpl);
            
                //publish this event
            eventName = StreamServiceImpl.name() + "_osInService";
    	    // The stringified reference is both carried in the in-service event and stored on the
    	    // servant.
    	    String strIOR = orb.object_to_string( StreamServiceImpl._this());
           	StructuredEvent newEvt = new StructuredEvent();
    	   
           	// Replaces the empty struct made just above with one built from the IOR, event name
           	// and current operational state, then publishes it on the servant's channel.
           	newEvt = NotificationEvent.returnOperEventStruct(orb, strIOR, eventName, StreamServiceImpl.getOpState());
    	   
           	StreamServiceImpl.publish(newEvt);
            
            StreamServiceImpl.setMyIOR(strIOR);
            
        }
        
        // For example {"Factories", "StreamService2"} when neither setting nor property changes
        // the context.
        String[] ServerPath = new String[]{ m_factoryContext, streamServiceName};
        ServantBase_impl.setFactoryObject( ServerPath, FactoryObj);

        //log such an activity to the LM
       
        N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod, eventName , "Stream" );
        
        //wait for clients to use your svc
        manager.activate ();

     
        
        // The hook only logs; it releases nothing.
        Runtime.getRuntime().addShutdownHook(new Thread() {
        public void run() {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "The StreamService is shutting down", 9);
    }
    });
    
    N2BB_LogClient.instance().logMessage(myClass, myMethod, "The StreamService is Ready", 9);
    
    // Blocks until the ORB is shut down, and only then does `run` return SUCCESS.
    orb.run ();
    
    return SUCCESS;
    }//run

 

    /**
     * Null until `run` reads n2bb.bms.StreamServiceList.
     */
    public static String returnServiceGroupList()
    {
        return serviceGroupList;
    }

    /**
     * 0 until `run` reads the cost setting.
     */
    public static int returnCostToReach()
    {
        return costToReach;
    }
    
}
