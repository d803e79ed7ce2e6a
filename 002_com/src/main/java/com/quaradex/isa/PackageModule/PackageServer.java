/*
 * Boots the package CORBA server: it creates the ORB, reads its configuration through a settings
 * client, checks that the asset server is running, and builds two POAs. The first is a persistent,
 * retaining POA for the factory. The second is a non-retaining child POA whose objects are found
 * through a servant locator. It then creates a notification channel and activates and registers
 * the factory. main runs initialize and then startServer, which blocks in the ORB until shutdown.
 * Static fields hold the settings that initialize reads for the rest of the package, and a
 * shutdown hook runs cleanup once.
 */
package com.quaradex.isa.PackageModule;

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
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class PackageServer
{
    /**
     * Set by cleanup after its first run, so a later call only logs the shutdown and does not
     * destroy the factory a second time; it is set even when the destroy call failed.
     */
    static boolean m_bServerCleaned = false; //flag to avoid re-cleanup

    /**
      * Creates the PackageFactory object and activates it in the server POA
      */
    public static void main(String args [])
    {
        String myMethod = "main";
        ORB orb = null;
        // Becomes the process exit code: SUCCESS (0) unless initialization, the server run or ORB
        // destruction fails, which gives FAILURE (1).
        int status = SUCCESS;
       
        // Instantiating a log client for PACKAGE.
        N2BB_LogClient.instance("PACKAGE");
    
        try
        {
            // startServer later runs ServantBase_impl.m_orb rather than this local reference,
            // while this reference is the one destroyed below.
            orb = ServantBase_impl.orb_main(args);
            // Do all the initialization that needs to be done
            // in order to set up the server.
            status = initialize(orb);
           
            // Now, start the server.
            if (status == SUCCESS)
            {
                // Blocks inside the ORB's run loop until the ORB is shut down; only then does
                // control reach the destroy step below.
                startServer();
            }
        }
        catch (Exception ex)
        {
            // Catches anything thrown by orb_main, initialize or startServer, including the
            // UserException that initialize declares for POA creation errors.
            N2BB_LogClient.instance().LogCreateOrbFailed(myClass, myMethod, "Unknown exception: " + ex.getMessage());
  
            status = FAILURE;
        }

        if (orb != null)
        {
            try
            {
                // Runs whenever an ORB was created, whether initialize returned FAILURE or the
                // server ran and stopped.
                orb.destroy();
            }
            catch (Exception ex)
            {
                N2BB_LogClient.instance().LogDestroyOrbFailed(myClass, myMethod, "Unknown exception: " + ex.getMessage());

                status = FAILURE;
            }
        }

        // Exiting runs the registered shutdown hook, and with it cleanup, but only if startServer
        // got far enough to register it.
        System.exit(status);
    } // main

    /**
     * Returns SUCCESS or FAILURE after logging each setup failure; errors from POA creation and
     * servant manager setup are not caught here and propagate to main. The steps must run in this
     * order: settings client, root POA, dependency check, POAs, locator, servants, channel,
     * settings, factory.
     */
    public static int initialize (ORB orb) throws UserException
    {
        String myMethod = "initialize";

        // Initialize settings client
        try
        {
            // Every later settings read goes through this client, so it must be created first; a
            // failure here is logged with code 0, while a missing key later uses 1 and a bad name
            // uses 2.
            sClient = new SClient ("", "package", orb);
        }
        catch (InvalidName in)
        {
            // Log error
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 0, "");

            return FAILURE;
        }
        catch (Exception ex)
        {
            // Log error
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 0, "");

            return FAILURE;
        }

        // get SocketSendBufferSize from settings and set it on the log client
        try
        {
            // The buffer size is required; if the key is absent, the server refuses to start
            // instead of using a default.
            int l = sClient.getLong ("n2bb.bms.SocketSendBufferSize");
            
            N2BB_LogClient.instance().setBufferSize(l);
            
        }
        catch (NotFound nf)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 1, "n2bb.bms.SocketSendBufferSize");
            return FAILURE;
        }
        catch (com.evtario.SSModule.InvalidName in)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 2, "n2bb.bms.SocketSendBufferSize");
            return FAILURE;
        }

        // Get a reference to the Root POA
        try
        {
            // The root POA is kept in a static field because startServer activates its POA
            // manager, which both child POAs share.
            rootPOA = POAHelper.narrow (orb.resolve_initial_references("RootPOA"));
        }
        catch (InvalidName ex)
        {
            N2BB_LogClient.instance().LogInvalidRootPoaName(myClass, myMethod, "RootPOA");
            return FAILURE;
        }

        // Guards against the narrow step returning null, which would otherwise fail later on the
        // first create-policy call.
        if (rootPOA == null)
        {
            N2BB_LogClient.instance().LogResolveRootPoaFailed(myClass, myMethod);

            return FAILURE;
        }

        // Check to make sure other servers we're dependant upon for our
        // operation are up and running.
        PackageDependencyCheck pkgDep = new PackageDependencyCheck ();

        // Only the asset server is checked; if it is not running, initialization stops with
        // FAILURE before any POA is created.
        pkgDep.addPrerequisite ("asset");

        if (pkgDep.dependenciesOK ())
        {
            String sMsg = "All servers that Package depends upon are running";
            N2BB_LogClient.instance().logMessage
                                (myClass, 
                                 myMethod, 
                                 sMsg, 
                                 9);
        }
        else
        {
            String sMsg;
            sMsg = "One or more servers that Package depends upon is not running";

            N2BB_LogClient.instance().logMessage
                                (myClass, 
                                 myMethod, 
                                 sMsg, 
                                 3);

            return FAILURE;
        }

        // Get the configuration parameters for naming the factory and POA.
        //--------------------
        String factoryPoaName = null;
        String poaName = null;
        String strName = null;

        // strName always holds the key being read, so the catch blocks log exactly which setting
        // failed; for example, a missing "n2bb.bms.poaName" is logged with code 1 and that key.
        try
        {
            strName = "n2bb.bms.factoryPoaName";
            factoryPoaName = sClient.getString (strName);

            strName = "n2bb.bms.poaName";
            poaName = sClient.getString (strName);
        }
        catch (NotFound nf)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 1, strName);
            return FAILURE;
        }
        catch (com.evtario.SSModule.InvalidName in)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 2, strName);
            return FAILURE;
        }

        // Create a POA to manage the PackageFactory
        //------------------------------------------
        // POA policies.

        Policy [] policies = new Policy [3]; 

        // Factory POA policies: USER_ID lets the factory be activated under its own name,
        // PERSISTENT keeps its references valid across restarts, and RETAIN keeps it in the active
        // object map so servant_to_reference works below.
        policies[0] = rootPOA.create_id_assignment_policy
                              (IdAssignmentPolicyValue.USER_ID);
        policies[1] = rootPOA.create_lifespan_policy
                              (LifespanPolicyValue.PERSISTENT);
        policies[2] = rootPOA.create_servant_retention_policy
                              (ServantRetentionPolicyValue.RETAIN);

        // Created with the root POA's manager, so requests stay held until startServer activates
        // that manager.
        POA PackageFactoryPOA = rootPOA.create_POA
                                 (factoryPoaName,
                                  rootPOA.the_POAManager(), 
                                  policies);

        // Destroy the policies that were just created.
        //----------------------
        for (int i = 0; i < policies.length; i ++)
        {
            // CORBA copies policy values into the new POA, so the policy objects can be released
            // once create_POA has returned.
            policies[i].destroy ();
        }

        // Create a POA to be the default parent of all the Packages.
        //-----------------------------------------------------------
        policies = new Policy [4];

        // Package POA policies: NON_RETAIN with USE_SERVANT_MANAGER means no active object map is
        // kept, and every request asks the installed servant locator for a servant; USER_ID and
        // PERSISTENT keep package references stable across restarts.
        policies[0] = PackageFactoryPOA.create_id_assignment_policy
                              (IdAssignmentPolicyValue.USER_ID); 
        policies[1] = PackageFactoryPOA.create_lifespan_policy
                              (LifespanPolicyValue.PERSISTENT);
        policies[2] = PackageFactoryPOA.create_servant_retention_policy
                              (ServantRetentionPolicyValue.NON_RETAIN);
        policies[3] = PackageFactoryPOA.create_request_processing_policy
                              (RequestProcessingPolicyValue.USE_SERVANT_MANAGER);

        // Child of the factory POA, not of the root POA, but it shares the root POA's manager.
        POA PackagePOA = PackageFactoryPOA.create_POA
                               (poaName, 
                                rootPOA.the_POAManager(), 
                                policies);

        // Destroy the policies that were just created.
        //----------------------
        for (int i = 0; i < policies.length; i ++)
        {
            policies[i].destroy ();
        }

        // Create Package persistence.
        //----------------------------
        PackagePersist packagePersist = new PackagePersist (orb, PackagePOA, sClient);

        // Set the servant (Package_impl) locator to the Package POA.
        //-----------------------------------------------------------
        PackageLocator packageLocator = new PackageLocator (packagePersist, sClient);

        // _this(orb) activates the locator implicitly and returns its reference; from now on this
        // locator resolves every package request.
        PackagePOA.set_servant_manager (packageLocator._this (orb));

        // Construct servants and start them servicing requests; their references are checked
        // through the locator, so this comes after it is installed.
        packagePersist.getServants ();

        // Setting up EventChannel
        String sChanName = null;
        String nameContext = null; 
        EventChannel channel;
        try
        {
            strName = "n2bb.bms.notifyChannelName";
            sChanName = sClient.getString(strName);
            strName = "n2bb.bms.eventChannelNamingContext";
            nameContext = sClient.getString(strName);
            channel = null;
        }
        catch (NotFound nf)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 1, strName);
            return FAILURE;
        }
        catch (com.evtario.SSModule.InvalidName in)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 2, strName);
            return FAILURE;
        }
        try
        {
            // If no channel can be created, startup is aborted.
            channel = ServantFactory_impl.createNotifyChannel(sChanName);
        }
        catch (Exception ex)
        {
            String sErr = "Caught exception while trying to create NotifyChannel : "+ex.getMessage();

            N2BB_LogClient.instance().logMessage(myClass, 
                                                 myMethod, 
                                                 sErr, 
                                                 3);
            return FAILURE;
        }
            
        String factoryName;
        String factoryNamingContext;
 
        try 
        {
            // The channel is bound in the naming service under the two-part path of context and
            // channel name.
            String[] strPath = { nameContext, sChanName };
            ServantBase_impl.setFactoryObject (strPath, channel);
            factoryName = null;
            factoryNamingContext = null;
        }
        catch (Exception ex)
        {
            String sErr = "Caught exception while registering PackageChannel with NamingService : "+ex.getMessage();

            N2BB_LogClient.instance().logMessage(myClass, 
                                                 myMethod, 
                                                 sErr, 
                                                 3);
            return FAILURE;
        }
            
        try
        {
            strName = "n2bb.bms.factoryName";
            factoryName = sClient.getString (strName);

            strName = "n2bb.bms.factoryNamingContext";
            factoryNamingContext = sClient.getString (strName);

            strName = "n2bb.bms.metadataDelimiter";
            m_metadataDelimiter = sClient.getString (strName);

            strName = "n2bb.bms.scopedContentName";
            m_scopedContentName = sClient.getBoolean (strName);

            strName = "n2bb.bms.refreshContentIORs";
            m_bRefreshContentIORs = sClient.getBoolean(strName);

            strName = "n2bb.bms.restoreServantsAfterStartup";
            m_bRestoreServantsAfterStartup = sClient.getBoolean (strName);

            strName = "n2bb.bms.allowPartialExports";
            m_bAllowPartialExports = sClient.getBoolean (strName);
             
            strName = "n2bb.bms.prependLessThanSign";
            m_bPrependLessThanSign = sClient.getBoolean (strName);

            strName = "n2bb.bms.assetDestroyTimeout";
            // Unlike the other keys, this one is read from the asset server's settings scope
            // rather than the package scope.
            m_assetDestroyTimeout = sClient.getLong ("", "asset", strName);

            strName = "n2bb.bms.applicationName";
            m_applicationName = sClient.getString (strName);

            strName = "n2bb.bms.raiseNoContentStoreAssignedFlag";
            m_bRaiseNoContentStoreAssignedFlag = sClient.getBoolean (strName);

            // The last argument "Movie" is passed along with the key, and the value is split on
            // commas; for example, "Movie, Preview " becomes {"Movie", "Preview"} after the trim
            // loop below.
            m_contentTypeAssets = 
                sClient.getString ("", 
                                   "package", 
                                   "n2bb.bms.contentAssetList",
                                   "Movie").split(",");
            // Trim the asset types (if necessary) ....
            for (int i = 0; i < m_contentTypeAssets.length; i++)
            {
                m_contentTypeAssets[i] = m_contentTypeAssets[i].trim();
            }

            // Initializing doVersionCheckForCL1.1Packages
            try
            {
                strName = "n2bb.bms.doVersionCheckForCL1.1Packages";
                m_bDoVersionCheck = 
                    sClient.getBoolean (strName);
            }
            catch (Exception e)
            {
                m_bDoVersionCheck = false;
            }
            
            // Initializing allowAssetLevelDeleteVerbs
            try
            {
                strName = "n2bb.bms.allowAssetLevelDeleteVerbs";
                m_bAllowAssetLevelDeleteVerb = 
                    sClient.getBoolean (strName);
            }
            catch (Exception e)
            {
                m_bAllowAssetLevelDeleteVerb = false;
            }

            // Initializing preCheckSSVODRemoteCatchers
            try
            {
                strName = "n2bb.bms.preCheckSSVODRemoteCatchers";
                m_bPreCheckSSVODRemoteCatchers = 
                    sClient.getBoolean (strName);
            }
            catch (Exception e)
            {
                m_bPreCheckSSVODRemoteCatchers = false;
            }
        }
        catch (NotFound nf)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 1, strName);
            return FAILURE;
        }
        catch (com.evtario.SSModule.InvalidName in)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed("PackageServer", "initialize", 2, strName);
            return FAILURE;
        }
        catch (Exception excp)
        {
            // Catches other errors raised while reading a setting; strName still names the key
            // that was being read when it failed.
            String sErr = "General exception while trying to get the property <"+strName+"> from SettingsServer : "+excp.toString();
            N2BB_LogClient.instance().logMessage(myClass, 
                                                myMethod, 
                                                sErr, 
                                                3);
            return FAILURE;
        }
        
             
        // Getting restoreSleepTime from SettingsServer
        try
        {
            // Optional setting: on any error the restore delay falls back to 15000 ms and only a
            // message at level 6 is logged.
            m_restoreSleepTime = sClient.getLong ("n2bb.bms.restoreSleepTime");
        }
        catch (Exception excp)
        {
            m_restoreSleepTime = 15000L;
            String errString = "Error reading restoreSleepTime in PackageServer..so using default 15000 milliseconds : "+excp.getMessage();

            N2BB_LogClient.instance().logMessage(myClass, 
                                                 myMethod, 
                                                 errString, 
                                                 6);
        }

        // Create the PackageFactory Object
        try
        {
            // The factory receives both POAs, the locator and the persistence object, so it can
            // create and find packages through the same path the locator uses.
            PackagefactoryImpl  = new PackageFactory_impl (orb,
                                                     PackagePOA,
                                                     rootPOA,
                                                     factoryName,
                                                     packageLocator,
                                                     packagePersist);

            // The object id is the factory name's bytes; with USER_ID and PERSISTENT, the same
            // configured name gives the same factory reference after a restart.
            PackageFactoryPOA.activate_object_with_id(factoryName.getBytes(), PackagefactoryImpl);

            // This succeeds only because the factory POA retains servants and the factory was just
            // activated in it.
            org.omg.CORBA.Object FactoryObj =
                    PackageFactoryPOA.servant_to_reference(PackagefactoryImpl);

            // Persistence receives both the servant and the narrowed factory reference.
            packagePersist.setFactory(PackagefactoryImpl, 
                                                    PackageFactoryHelper.narrow(FactoryObj));

            // Register the factory name with the naming service.
            try 
            {
                String[] ServerPath = { factoryNamingContext, factoryName };
                ServantBase_impl.setFactoryObject (ServerPath, FactoryObj);
            }

            catch (Exception excp)
            {
                String sErr = "Error while trying to register PackageFactory with NamingService : "+excp.getMessage();
                N2BB_LogClient.instance().logMessage(myClass, 
                                                    myMethod, 
                                                    sErr, 
                                                    3);
               // This exception is caught by the enclosing catch, which logs a stack trace and
               // returns FAILURE.
               throw new UnspecifiedException (sErr, CompletionCode.cc_No);
            }

            N2BB_LogClient.instance().LogFactoryNameRegistered
                                    (myClass, myMethod, 
                                     "PackageFactory", 
                                     "PackageFactory", 
                                     "Factories");

            // Send out event to tell all the interested parties
            // Create event name based on the name of the factory
            String eventName = PackagefactoryImpl.name()+"_osInService";
            // Grab IOR of object and event type
            String strIOR = orb.object_to_string (FactoryObj);
            StructuredEvent newEvt = new StructuredEvent();
            // The event carries the factory IOR and its operational state; if name() returned
            // "PackageFactory", the event would be named "PackageFactory_osInService".
            newEvt = 
              NotificationEvent.returnOperEventStruct(
              orb, 
              strIOR, 
              eventName, 
              PackagefactoryImpl.getOpState());
                
            // Publish this event
            PackagefactoryImpl.publish (newEvt);

            // Save the IOR on the factory
            PackagefactoryImpl.setMyIOR(strIOR);

            // now log that the Operational State has changed
            N2BB_LogClient.instance().LogOperationalStateChanged
                                  (myClass, myMethod, eventName, "Package");
        }
        catch (Exception ex)
        {
            String errString = "Error while trying to create PackageFactory: " + ex.getMessage();

            N2BB_LogClient.instance().logStackTrace(myClass, 
                                                    myMethod, 
                                                    errString, 
                                                    ex, 
                                                    3);
            return FAILURE;
        }

        // Now, start the thread that might restore packages if needed.
        if (m_bRestoreServantsAfterStartup)
        {
            // The thread starts before startServer activates the POA manager, and it waits
            // m_restoreSleepTime before restoring.
            PackageRestorerThread prt = new PackageRestorerThread (PackagefactoryImpl);

            prt.start ();
        }
        
        String debugString = "PackageServer stuff is initialized!!!!!!";
        N2BB_LogClient.instance().debug(myClass, myMethod, debugString);
 
        return SUCCESS;
    } // initialize

    /**
     * Must run after initialize has set rootPOA. It activates the shared POA manager so both child
     * POAs begin dispatching, registers the shutdown hook, then blocks in the ORB run loop.
     */
    public static void startServer() throws Exception
    {
        String myMethod = "startServer";

        // Activate the POA manager.
        //--------------------------
        rootPOA.the_POAManager().activate ();

        // Signal ShutDown Hook
        // --------------------
        Runtime.getRuntime().addShutdownHook(new Thread(){
            // Runs when the JVM shuts down, including the System.exit call at the end of main.
            public void run()
            {
                PackageServer.cleanup();
            }
        });

        N2BB_LogClient.instance().LogServerStartup(myClass, myMethod, "PackageServer");

        ServantBase_impl.m_orb.run();
    }

    /**
     * Logs the shutdown on every call but destroys the factory only the first time; an
     * UnspecifiedException from destroy is logged and does not prevent the flag from being set.
     */
    public static void cleanup()
    {
        String myMethod = "cleanup";

        N2BB_LogClient.instance().LogServerShutdown(myClass, myMethod, "Package");
        if (!m_bServerCleaned)
        {
            // The factory is null if initialize failed before it was constructed, and then there
            // is nothing to destroy.
            if (PackagefactoryImpl != null)
            {
                try
                {
                    PackagefactoryImpl.destroy ();
                }
                catch (UnspecifiedException ue)
                {
                    N2BB_LogClient.instance().LogFactoryDestroyFailed(myClass, myMethod, 
                                                  "Package", "PackageFactory");
                }
            }
            m_bServerCleaned = true;
        }
    }

    /**
     * Returns null until initialize has constructed the factory.
     */
    public static PackageFactory_impl getPackageFactoryImpl ()
    {
        return PackagefactoryImpl;
    }
 
    /**
     * Waits for the configured delay and then asks the factory to restore its packages once.
     */
    static class PackageRestorerThread extends Thread
    {
        PackageFactory_impl factory = null;

        PackageRestorerThread (PackageFactory_impl fac)
        {
            factory = fac;
        }

        public void run ()
        {
            String myMethod = "run";

            // Sleep for some time ...
            try 
            {
                // An interruption, or an IllegalArgumentException from a negative configured
                // delay, is caught and logged, and restoration then proceeds with no further wait.
                Thread.sleep (m_restoreSleepTime); 
            }
            catch (Exception ex)
            {
                String sErr = "Caught exception while trying to sleep in PackageRestorerThread in "+myClass+" : "+ex.getMessage();
             
                N2BB_LogClient.instance().logMessage(myClass, 
                                                     myMethod, 
                                                     sErr, 
                                                     6);
            }

            // Now, it's time to restore.
            factory.restorePackages ();
             
        } // run
    } // class PackageRestorerThread

    /**
     * Class name passed to every log call in this class.
     */
    private final static String myClass   = "PackageServer";
    
    /**
     * Returned by initialize and used as the process exit status.
     */
    private final static int SUCCESS = 0;
    private final static int FAILURE = 1;

    // The root POA used to create the factory POAs.
    //--------------------------------------------------------
    private static POA rootPOA = null;

    // The PackageFactory object
    //--------------------------
    private static PackageFactory_impl PackagefactoryImpl = null;

    // The Settings Server Client.
    //-------------------------------
    static SClient sClient = null;

    // delimiter used in metadata values
    static String m_metadataDelimiter = "::";

    // whether content names are scoped
    public static boolean m_scopedContentName = false;
    
    /**
     * Overwritten from "n2bb.bms.refreshContentIORs" during initialize; that key is required, so
     * the defaults here and on the next flags hold only until then.
     */
    static boolean m_bRefreshContentIORs = false;

    /**
     * Defaults to true but is always replaced by the required "n2bb.bms.allowPartialExports"
     * setting once initialize reads it.
     */
    static boolean m_bAllowPartialExports = true;
    
    // variable to control whether movie names/content assets are prepended with a less-than sign
    static boolean m_bPrependLessThanSign = false;

    // variable to control restoration of servants that were in existence
    // right before a new server start-up
    static boolean m_bRestoreServantsAfterStartup = true;

    // variable to control how long in ms to sleep before trying to restore the servants
    static long m_restoreSleepTime = 15000L;

    // Timeout for destroying assets, read from the asset settings.
    static long m_assetDestroyTimeout = 120000L;

    // Variable to see if the SSVOD RemoteCatcher objects should be prechecked
    public static boolean m_bPreCheckSSVODRemoteCatchers = false;

    // flag to check whether version checks should be done or not
    static boolean m_bDoVersionCheck = false;

    // flag to check whether asset level destroy verbs are allowed or not
    static boolean m_bAllowAssetLevelDeleteVerb = false;

    // Variable to track the application name ...
    static String m_applicationName = "BMS";

    // Flag to control whether an exception is raised when no ContentStore is assigned
    static boolean m_bRaiseNoContentStoreAssignedFlag = false;  

    // Variable to store the list of Asset Types that can be deemed as content assets
    static String[] m_contentTypeAssets = new String[0];

} // class PackageServer
