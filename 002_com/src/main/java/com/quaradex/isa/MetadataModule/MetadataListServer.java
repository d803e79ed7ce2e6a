package com.quaradex.isa.MetadataModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.CompletionCode;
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
import org.omg.PortableServer.POAManager;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class MetadataListServer{

    // Accessors
    private static final int SUCCESS = 0;                       // for exit status
    private static final int FAILURE = 1;

    /**
     * These accessors return null until run() has read the settings server properties.
     */
    public static String returnNameContext()    { return nameContext;   }
    public static String returnFactoryPOA()     { return factoryPOA;    }
    public static String returnFactoryName()    { return factoryName;   }
    public static String returnChannelName()    { return channelName;   }

    static SClient sClient = null;

    // Keeps factoryImpl global so the shutdown hook can call destroy on it
    private static MetadataListFactory_impl MetadataListfactoryImpl = null;
    /**
     * Set by the shutdown hook once the factory has been destroyed, so the cleanup runs at most
     * once.
     */
    static boolean m_bServerCleaned = false;    

    private static String factoryName         = null;      // properties from file
    private static String factoryPOA          = null;
    private static String channelName         = null; 
    private static String nameContext         = null; 

private static final String myClass = "MetadataListServer";

    /*--------------------------------------------------------------
     * Function   : main
     * Description: Main function used to run server.
     *--------------------------------------------------------------*/
    public static void main(String[] args)
    {
        int status = SUCCESS;
        final String myMethod = "main";

        // The log client is created under the METADATA name before any other call uses instance().
        com.evtario.LogModule.N2BB_LogClient.instance("METADATA");
        ORB orb = null;

        // Use a try statement to catch common exceptions.  This is a catch all for most exceptions,
        // but specific catches my be used later on.  Instantiate an ORB.
        try
        {
        // Any exception from ORB setup or run() becomes exit status 1, but the ORB is still
        // destroyed below when it was created.
        orb = ServantBase_impl.orb_main(args);
        status = run(orb);
        }
        catch ( Exception ex )
        {
        N2BB_LogClient.instance().LogCreateOrbFailed(myClass, myMethod, "Unknown Exception: "+ex.getMessage());
        status = FAILURE;
        }

        // Use a try statement to catch common exceptions.
        try
        {
        // orb is null when orb_main itself threw, so destroy is skipped in that case.
        if (orb != null)
            orb.destroy();
        }
        catch ( Exception ex )
        {
        N2BB_LogClient.instance().LogDestroyOrbFailed(myClass, myMethod, "Unknown Exception: "+ex.getMessage());
        status = FAILURE;
        }

        // Exit the application.
        System.exit(status);

    } // end of main

    /*--------------------------------------------------------------
     * Function   : run
     * Description: This function returns an integer value depending on whether
     * the server is up or running.  It extracts the strings passed from
     * property file, then creates MetadataList Factory POA, and then creates
     * MetadataList instance POA.  Then the MetadataList factory objects is
     * created and binded with the naming service, human readable strings.
     *--------------------------------------------------------------*/
    static int run(ORB orb) throws UserException {

    final String myMethod = "run";
    String componentName = "MetadataList";

    // POA objects for the Root, MetadataList Factory and MetadataList instance.
    String rootPOAStr = "RootPOA";

    POA rootPOA;
    String eventChannel;
    String poaName;
    String parameter;

    // Connect to the settings server
    try{

        // All later property reads go through this client, so failing to reach the settings server
        // ends startup with FAILURE.
        sClient = new SClient("", "metadata", orb);
        rootPOA = null;
        eventChannel= null;
        poaName=null;
        parameter=null;
    }
    catch (InvalidName in)
    {
        N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
        N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", in, 3);
        return FAILURE;
    }
    catch (Exception ex)
    {
        N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
        N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "", ex, 3);
        return FAILURE;
    }

    // Read properties from file using SS Client
    try{

        // Get names used to activate POAs and register them with Naming service.
        parameter="n2bb.bms.factoryNamingContext";
        nameContext = sClient.getString(parameter);

        parameter="n2bb.bms.factoryName";
        factoryName = sClient.getString(parameter);

        parameter="n2bb.bms.eventChannelNamingContext";
        eventChannel = sClient.getString(parameter);

        // notify channel name
        parameter = "n2bb.bms.notifyChannelName";
        channelName = sClient.getString(parameter);

        parameter="n2bb.bms.poaName";
        poaName = sClient.getString(parameter);

        parameter="n2bb.bms.factoryPOAName";
        factoryPOA = sClient.getString(parameter);

        // SocketSendBufferSize is read in the same try, so a missing value stops startup just as a
        // missing name does.
        N2BB_LogClient.instance().setBufferSize(sClient.getLong("n2bb.bms.SocketSendBufferSize"));
    }
    catch (NotFound ex1)
    {
        N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, parameter);
        return FAILURE;
    }
    catch (com.evtario.SSModule.InvalidName ex1)
    {
        N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, parameter);
        return FAILURE;
    }
    //
    // 1. Get the root poa that is already created by the ORB.  Use this POA
    //    to create the RootPOA (activation point for servant), the implementing POA,
    //    and the POA that the factory object will be published under.
    //
    try
    {
        rootPOA = POAHelper.narrow(orb.resolve_initial_references(rootPOAStr));
    }
    catch ( org.omg.CORBA.ORBPackage.InvalidName ex )
    {
        N2BB_LogClient.instance().LogInvalidRootPoaName(myClass, myMethod, rootPOAStr);
        return FAILURE;
    }
    if (rootPOA == null)
    {
        N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "rootPOA", "resolving Root POA");
        return FAILURE;
    }

    // Every POA below is created on this one manager, so the single activate() in step 5 enables
    // all of them together.
    POAManager manager = rootPOA.the_POAManager();

    // Create the MetadataList Factory POA

    Policy[] policies = new Policy[3];
    // USER_ID together with PERSISTENT lets the factory keep the same object id, factoryName's
    // bytes, across server restarts.
    policies[0] =
    rootPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
    policies[1] =
    rootPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
    // uses implicit activation
    policies[2] =
    rootPOA.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);

    POA MetadataListFactoryPOA =
    rootPOA.create_POA(factoryPOA, rootPOA.the_POAManager(), policies);

    // Policies are copied into the POA on creation, so they are destroyed right after create_POA.
    for (int i = 0; i < policies.length; i++)
        policies[i].destroy();

    // create the POA for the servants

    policies = new Policy[4];
    policies[0] =
    MetadataListFactoryPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
    // creates persistent POA
    policies[1] =
    MetadataListFactoryPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
    // servants are supplied by the servant manager, not retained
    policies[2] =
    MetadataListFactoryPOA.create_servant_retention_policy(ServantRetentionPolicyValue.NON_RETAIN);
    // NON_RETAIN with USE_SERVANT_MANAGER means each request obtains its servant from the locator,
    // which loads it through mdlPersist.
    policies[3] =
    MetadataListFactoryPOA.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER);

    POA MetadataListPOA = MetadataListFactoryPOA.create_POA(poaName,
                    rootPOA.the_POAManager(),
                    policies);

    for (int i = 0; i < policies.length; i++)
        policies[i].destroy();


    // The persistence object must exist before the locator and factory, because both are built
    // around it.
    MetadataListPersist mdlPersist = new MetadataListPersist(orb, MetadataListPOA, sClient);

    MetadataListLocator metadatalistLocator = null;
    try
    {
        metadatalistLocator = new MetadataListLocator(mdlPersist, sClient);
    }

    catch ( UnspecifiedException ex1 )
    {
        String errorMsg = "MetadataListLocator error: " + ex1.message;
        N2BB_LogClient.instance().LogUnspecifiedException(myClass, myMethod, "run", errorMsg);
        return FAILURE;
    }
    // The servant manager is installed before the POA manager is activated, so no request reaches
    // MetadataListPOA without a locator.
    MetadataListPOA.set_servant_manager(metadatalistLocator._this(orb));

    //////////////////////////////////////////////////////////////
    // create the notification channel
    ////////////////////////////////////////////////////////////
    EventChannel channel = null;
     try {
        // The channel is created before the factory is published; a failure here returns FAILURE
        // before anything is bound in naming.
        channel = ServantFactory_impl.createNotifyChannel(channelName);
    }
    catch ( Exception ex ){
        // log message here
        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Caught exception while trying to create NotifyChannel : "+ex.getMessage(), 3);
        return FAILURE;
    }
    try {
        // load channel in the naming service
        String[] strPath = {eventChannel, channelName};
        ServantBase_impl.setFactoryObject(strPath, channel);
    } catch ( Exception ex ) {
        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Problem registering MetadataListChannel with NamingService : "+ex.getMessage(), 3);
        return FAILURE;
    }
    N2BB_LogClient.instance().LogChannelNameRegistered(myClass, myMethod, channelName, eventChannel+"\\"+channelName);
    
    /////////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                             //
    //  2. Create the MetadataList factory that will be used to create MetadataLists.  It   //
    //     is implemented by MetadataListFactory_impl.  Activate it in the                    //
    //     MetadataListFactoryPOA.                                                                 //
    //                                                                                             //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    MetadataListfactoryImpl = new MetadataListFactory_impl(orb, MetadataListPOA, metadatalistLocator, mdlPersist);

    // The factory is activated under factoryName's bytes so its persistent reference keeps the
    // same object id.
    MetadataListFactoryPOA.activate_object_with_id(factoryName.getBytes(), MetadataListfactoryImpl);

    //
    // 3.  Publish the factory object using its POA to resolve its reference.
    //
    org.omg.CORBA.Object MetadataListfactory = MetadataListFactoryPOA.servant_to_reference(MetadataListfactoryImpl);
    // setFactory has to run before the POAs are activated, because ReadObject uses these
    // references on the first request.
    mdlPersist.setFactory(MetadataListfactoryImpl, MetadataListFactoryHelper.narrow(MetadataListfactory));

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                             //
    // 4.  Publish the factory with the naming service: first get the root name context, then use  //
    //     this reference to create the name context for the servant, then bind the MetadataList   //
    //     factory object with the naming service.                                                 //
    //                                                                                             //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    try {
        String[] ServerPath = {nameContext, factoryName};
        // Unlike the earlier steps, a naming failure here is thrown as UnspecifiedException, which
        // main logs and turns into FAILURE.
        ServantBase_impl.setFactoryObject(ServerPath, MetadataListfactory);

    } catch ( Exception ex ) {
        String sErr = "Problem registering MetadataList Factory with NamingService : "+ex.getMessage();
        N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
        throw new UnspecifiedException(sErr, CompletionCode.cc_No);
    }

    N2BB_LogClient.instance().LogFactoryNameRegistered(
    myClass, myMethod, nameContext, factoryName, nameContext+"\\"+factoryName);

    
    /////////////////////////////////////////////////////////////////////
    //Create the Operational State Event here and publish onto channel //
    /////////////////////////////////////////////////////////////////////
    String eventName = MetadataListfactoryImpl.name() + "_osInService";
    // The IOR is set on the factory after the first event is published, so it identifies which
    // factory sent later events.
    String strIOR = orb.object_to_string(MetadataListfactory);
    StructuredEvent newEvt = new StructuredEvent();
    newEvt= NotificationEvent.returnOperEventStruct(orb, strIOR, eventName, MetadataListfactoryImpl.getOpState());
    MetadataListfactoryImpl.publish(newEvt);
    // set the ior so that you know which MetadataList factory sent an event.
    MetadataListfactoryImpl.setMyIOR(strIOR);
    N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod, eventName, "run");

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                              //
    // 5.  Activate the POAs.  This is done by activating the POA Manager.                          //
    //                                                                                              //
    //////////////////////////////////////////////////////////////////////////////////////////////////

    manager.activate();


    //////////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                              //
    // 5.5  Adds a shutdown hook so the factory can clean up its servants when the server is        //
    // shutting down.                                                                               //
    //////////////////////////////////////////////////////////////////////////////////////////////////
    Runtime.getRuntime().addShutdownHook(new Thread()
        {
        // The hook reads the static factory, which is why MetadataListfactoryImpl is kept as a
        // class field.
        @Override
        public void run() {
        final String myMethod = "addShutdownHook";

        // Check to see if the server has been cleaned up.
        if (!m_bServerCleaned)
        {
            N2BB_LogClient.instance().LogServerShutdown(myClass, myMethod, "MetadataList");
            // Call factory destroy
            if (MetadataListfactoryImpl != null)
            {
            try
            {
                MetadataListfactoryImpl.destroy();
            }
            catch ( com.quaradex.isa.ServerModule.UnspecifiedException ue )
            {
                String sMsg = "Exception while destroying factory : " + ue.message;
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3);
                N2BB_LogClient.instance().LogFactoryDestroyFailed(myClass, myMethod, "MetadataList", factoryName);
            }
            }
            // The flag is set even when destroy throws, so a failed cleanup is not attempted
            // again.
            m_bServerCleaned = true;    
        }

        } // End of this.run()
        } // End of class
        );


    /////////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                             //
    // 6.  Wait for invocations of operations on the server.                                       //
    //                                                                                             //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    N2BB_LogClient.instance().LogServerStartup(myClass, myMethod, "MetadataList");
    // orb.run() blocks until the ORB shuts down; SUCCESS is only returned after that.
    orb.run();
    return SUCCESS;

    } // end of run

} // end of class
