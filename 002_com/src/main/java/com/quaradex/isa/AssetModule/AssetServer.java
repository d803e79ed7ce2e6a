/*
 * Starts the asset server process: main builds the ORB and hands it to run, which reads settings
 * into the package-visible static fields, builds a persistent factory POA with a child asset POA
 * served through an AssetLocator, creates and names a notification channel and the asset factory,
 * then blocks in orb.run. The static fields act as shared configuration for the package and keep
 * their defaults only until run overwrites them. Any step in run that fails logs and returns
 * FAILURE, which main turns into the exit status after destroying the ORB. A shutdown hook
 * destroys the factory once at exit.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.PersistUtils;

import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Policy;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

/********************************

  AssetServer

 ********************************/

public class AssetServer {

    /**
     * Exit codes passed to System.exit by main; run returns one of them.
     */
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;

    static final String _IDL_134 = "IDL134".intern();
    static final String _IDL_135 = "IDL135".intern();
    static final String _IDL_143 = "IDL143".intern();

    /**
     * Created in run once all settings are read; stays null if run fails earlier, which the
     * shutdown hook checks before destroying it.
     */
    private static AssetFactory_impl assetFactoryI = null;
    /**
     * Settings client created first in run; every later configuration read goes through it.
     */
    static SClient sClient = null;
    /**
     * Set by the shutdown hook after its cleanup so the factory is destroyed at most once.
     */
    static boolean m_bServerCleaned = false;
    static POA rootPOA = null;
    // settings strings
    static boolean DEBUG = false;
    static String bmsVersion = "bms1.3.4";
    static String m_metadataDelimiter = "::";
    static String m_applicationName = "BMS";
    static String m_factoryNamingContext = "Factories";
    static boolean bGetServiceGroupFromSession = false;
    /**
     * The refresh defaults are milliseconds, as their comments show (300000 = 5 minutes); all
     * three values are replaced by settings read in run.
     */
    static long m_assetDestroyTimeout = 120000;
    static long m_cacheRefreshInterval = 300000; // 5 minutes
    static long m_cacheRefreshDelay = 600000; // 10 minutes
    /**
     * Compared case-insensitively with _IDL_143 in run to decide whether the refresh settings are
     * read.
     */
    static String m_streamSetupPath = _IDL_135; // by default
    /**
     * Filled in run by splitting a semicolon-separated setting; entries are only appended, never
     * cleared.
     */
    static Vector<String> m_pumpsSupportingRangedCall =
            new Vector<String>();
    /**
     * Both keep these defaults if the optional playlist reads in run fail.
     */
    static boolean playlistManagerEnabled=false;
    static String playlistManagerHost="PlaylistManager";

    // vars for IDL143
    static boolean m_bUseNewContentSvcMap = false;
    /**
     * Read only when m_streamSetupPath matches _IDL_143; otherwise it stays empty.
     */
    static String m_sRefreshAlgorithm = "";
    static long m_periodicRefreshTimeInterval = 300000; //Default is 5 mins
    /**
     * Kept unless a STREAMBASED algorithm is configured and the interval setting has a value.
     */
    static int m_streamIntervalForRefresh = 25;
    // thread sleep time for checking stream services status
    static long m_strmSvcStatusCheckerSleepTime = 300000; //in ms

    // ooc
    static long m_connectTimeout = 30000;
    /**
     * This and the connect timeout above are overwritten in run from the ORB timeout settings.
     */
    static long m_requestTimeout = 30000;
    static String _sTIMEOUT = "CORBA.TIMEOUT";
    static String _sNO_RESPONSE = "CORBA.NO_RESPONSE";
    static String _sCOMMFAILURE = "CORBA.COMM_FAILURE";
    static String _sTRANSIENT = "CORBA.TRANSIENT";

    private static final String myClass = "AssetServer";

    /**
     *  main
     */

    public static void main(String[] args) {

        int status = SUCCESS;
        String myMethod = "main";
        // The first call passes the component name; all later logging uses the no-argument
        // instance().
        N2BB_LogClient.instance("ASSET");

        ORB orb = null;
        try {
            // create and initialise the ORB
            orb = com.quaradex.isa.ServerModule.ServantBase_impl.orb_main(args);
            // Any exception leaking out of run, including unchecked ones raised while parsing
            // settings, lands in the catch below and is logged as an ORB creation failure.
            status = run(orb);
        } catch (Exception ex) {
            N2BB_LogClient.instance().LogCreateOrbFailed(myClass,
                    myMethod,
                    "Unknown exception: " + ex.getMessage());
            status = FAILURE;
        }

        // orb is still null when orb_main itself threw, so there is nothing to destroy.
        if (orb != null) {
            try {
                orb.destroy();
            } catch (Exception ex) {
                N2BB_LogClient.instance().LogDestroyOrbFailed(myClass,
                        myMethod,
                        "Unknown exception: " + ex.getMessage());
                status = FAILURE;
            }
        }
        // System.exit runs the shutdown hook that run registered, if run got that far, so the
        // factory is destroyed on this path too.
        System.exit(status);
    }

    /**
     * run
     */

    static int run(ORB orb) throws UserException {

        String myMethod = "run";

        // create the settings server client
        try {
            // Both failure branches log code 0 with an empty key, since no setting has been read
            // yet.
            sClient = new SClient("", "asset", orb);
        } catch (InvalidName in) {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                    myMethod,
                    0,
                    "");
            return FAILURE;
        } catch (Exception ex) {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass,
                    myMethod,
                    0,
                    "");
            return FAILURE;
        }

        // obtain the RootPoa
        try {
            // The factory POA and, through it, the asset POA are created under this root and share
            // its POA manager.
            rootPOA = org.omg.PortableServer.POAHelper.narrow(
                    orb.resolve_initial_references("RootPOA"));
        } catch (InvalidName ex) {
            N2BB_LogClient.instance().LogInvalidRootPoaName(myClass,
                    myMethod,
                    "RootPOA");
            return FAILURE;
        }

        if (rootPOA == null) {
            N2BB_LogClient.instance().LogResolveRootPoaFailed(myClass, myMethod);
            return FAILURE;
        }

        // initialise POA
        String factoryPoaName = null;
        String poaName = null;
	String strName =  null;
        // strName is set before most reads so the catch blocks below can report the failing key,
        // NotFound with code 1 and InvalidName with code 2, either one aborting startup; the debug
        // flag and buffer-size reads skip this, so a failure there reports the previous key.
        try {
            // create the AssetFactory based POA and the Asset POA
            strName = "n2bb.bms.factoryPoaName";
            factoryPoaName = sClient.getString(strName);

            strName = "n2bb.bms.poaName";
            poaName = sClient.getString(strName);

	    strName = "n2bb.bms.bmsVersion";
	    bmsVersion = sClient.getString(strName);

	    DEBUG = sClient.getBoolean("n2bb.bms.debug", false);

	    // IDL 134 vs IDL 135
	    strName = "n2bb.bms.streamSetupPath";
	    m_streamSetupPath = sClient.getString(strName);

	    // The refresh algorithm is read only for the _IDL_143 setup path: PERIODIC reads a long
	    // interval, STREAMBASED reads a string and parses it only when it has a value (e.g. "40"
	    // sets the interval to 40), and any other algorithm leaves both defaults.
	    if (m_streamSetupPath.equalsIgnoreCase(_IDL_143)) {

		m_sRefreshAlgorithm = "PERIODIC";
		strName = "n2bb.bms.SvcCostRefreshAlgorithm";
		m_sRefreshAlgorithm = sClient.getString(strName);

		if (m_sRefreshAlgorithm.equalsIgnoreCase("PERIODIC")){
		    strName = "n2bb.bms.periodicRefreshInterval";
		    m_periodicRefreshTimeInterval = sClient.getLong(strName);
		}

		else if (m_sRefreshAlgorithm.equalsIgnoreCase("STREAMBASED")) {
		    strName = "n2bb.bms.streamInterval";
                    String sInterval = sClient.getString(strName);
                    // A non-numeric value throws NumberFormatException, which none of run's
                    // catches take, so it reaches main's handler and the process exits with
                    // FAILURE.
                    if (!PersistUtils.isNullString(sInterval))
                        m_streamIntervalForRefresh = Integer.parseInt(
                                sInterval);
                }
            }

            // optional setting, false when it cannot be read
            try
            {
                strName = "n2bb.bms.useNewContentSvcMap";
                // Any exception from this read, not only NotFound, leaves the flag false and
                // startup continues.
                m_bUseNewContentSvcMap = sClient.getBoolean(strName);
            }
            catch(Exception wae)
            {
                m_bUseNewContentSvcMap = false;
            }

	    String rangedList ="";
	    // The three reads share one try, so a failure skips the ones after it: if the playlist
	    // flag cannot be read, the host and the ranged-pump list keep their defaults.
	    try{
		strName = "n2bb.bms.usePlaylistManager";
		playlistManagerEnabled = sClient.getBoolean(strName,false);
		strName = "playlist.host";
		playlistManagerHost = sClient.getString("","playlist",strName,playlistManagerHost);
		strName = "n2bb.bms.pumpsWithRangedPlaylistSupport";
		rangedList = sClient.getString(strName);
	    }
	    catch(Exception re){
		// optional settings; the defaults remain
	    }
	    if(!PersistUtils.isNullString(rangedList)){
                // StringTokenizer drops empty tokens, so "p1;;p2" adds just p1 and p2.
                StringTokenizer stok = new StringTokenizer(rangedList, ";");
                while (stok.hasMoreTokens()) {
		    m_pumpsSupportingRangedCall.add(stok.nextToken());
                }
	    }

	    strName = "n2bb.bms.metadataDelimiter";
	    m_metadataDelimiter = sClient.getString(strName);

	    strName = "n2bb.bms.getServiceGroupFromSession";
	    bGetServiceGroupFromSession = sClient.getBoolean(strName);

	    strName = "n2bb.bms.applicationName";
	    m_applicationName = sClient.getString(strName);

	    // Sizes the log client's socket send buffer.
	    N2BB_LogClient.instance().setBufferSize(sClient.getLong(
		    "n2bb.bms.SocketSendBufferSize"));

	    strName = "n2bb.bms.assetDestroyTimeout";
	    m_assetDestroyTimeout = sClient.getLong(strName);

	    strName = "n2bb.bms.assetCacheRefreshRate";
	    m_cacheRefreshInterval = sClient.getLong(strName);

	    strName = "n2bb.bms.assetCacheRefreshDelay";
	    m_cacheRefreshDelay = sClient.getLong(strName);

        strName = "n2bb.bms.streamServiceStatusCheckerSleepTime";
        // Unlike the other long reads here, this one passes a default of 300000.
        int dST = 300000;
        m_strmSvcStatusCheckerSleepTime =
                sClient.getLong(strName, dST);

        //ooc
        strName = "ooc.orb.policy.connect_timeout";
        m_connectTimeout = sClient.getLong(strName);
        strName = "ooc.orb.policy.request_timeout";
        m_requestTimeout = sClient.getLong(strName);

        } catch (com.evtario.SSModule.NotFound nf) {
            N2BB_LogClient.instance().LogSettingsServerFailed(
                    myClass, myMethod, 1, strName);
            return FAILURE;
        } catch (com.evtario.SSModule.InvalidName in) {
            N2BB_LogClient.instance().LogSettingsServerFailed(
                    myClass, myMethod, 2, strName);
            return FAILURE;
        }

        // create the AssetFactoryPOA; activation is by object ID
        Policy[] policies = new Policy[3];
        policies[0] = rootPOA.create_id_assignment_policy(
                IdAssignmentPolicyValue.USER_ID);
        policies[1] = rootPOA.create_lifespan_policy(
                LifespanPolicyValue.PERSISTENT);
        policies[2] = rootPOA.create_servant_retention_policy(
                ServantRetentionPolicyValue.RETAIN);
        POA AssetFactoryPOA = rootPOA.create_POA(factoryPoaName,
                                               rootPOA.the_POAManager(),
                                               policies);

        // create_POA has already taken the policies, so the policy objects can be released.
        for (int i = 0; i < policies.length; i++) {
            policies[i].destroy();
        }

        //the assetPOA serves Asset objects through a servant manager
        policies = new Policy[4];
        policies[0] = AssetFactoryPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
        policies[1] = AssetFactoryPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
        policies[2] = AssetFactoryPOA.create_servant_retention_policy(ServantRetentionPolicyValue.NON_RETAIN);
        policies[3] = AssetFactoryPOA.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER);

        POA assetPOA = AssetFactoryPOA.create_POA(poaName, rootPOA.the_POAManager(), policies);

        for (int i = 0; i < policies.length; i++) {
            policies[i].destroy();
        }

        // AssetPersist and AssetLocator are shared with the factory created later; the persist
        // object gets its factory link only at setFactory, once the factory reference exists.
        AssetPersist assetPersist = new AssetPersist(orb, assetPOA, sClient);
        AssetLocator assetLocator = new AssetLocator(assetPersist, sClient);

        // Installed before the POA manager is activated, so no request reaches the asset POA
        // without a servant manager.
        assetPOA.set_servant_manager(assetLocator._this(orb));

        // initialise CosNotification event channel
        String sChanName = null;
        String nameContext = null;
        org.omg.CosNotifyChannelAdmin.EventChannel channel;
        try {
	    strName = "n2bb.bms.notifyChannelName";
            sChanName = sClient.getString(strName);

            strName = "n2bb.bms.eventChannelNamingContext";
            nameContext = sClient.getString(strName);

            channel = null;
        } catch (com.evtario.SSModule.NotFound nf) {
            N2BB_LogClient.instance().LogSettingsServerFailed(
                    myClass, myMethod, 1, strName);
            return FAILURE;
        } catch (com.evtario.SSModule.InvalidName in) {
            N2BB_LogClient.instance().LogSettingsServerFailed(
                    myClass, myMethod, 2, strName);
            return FAILURE;
        }

        try {
            channel = ServantFactory_impl.createNotifyChannel(sChanName);
        } catch (Exception ex) {

            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Caught exception while trying to create NotifyChannel : " +
                    ex.getMessage(), 3);
            return FAILURE;
        }

        try {
            // The channel is bound under the context followed by its name, e.g. context "Events"
            // and name "AssetChannel" give Events/AssetChannel.
            String[] strPath = {nameContext, sChanName};
            ServantBase_impl.setFactoryObject(strPath, channel);
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Problem registering AssetChannel with NamingService : " +
                    ex.getMessage(), 3);
            return FAILURE;
        }

        // create Asset Factory
        String factoryName = null;
        try {
            strName = "n2bb.bms.factoryName";
            factoryName = sClient.getString(strName);

            strName = "n2bb.bms.factoryNamingContext";
            // Overwrites the static default, so the rest of the package sees the configured
            // context.
            m_factoryNamingContext = sClient.getString(strName);

        } catch (com.evtario.SSModule.NotFound nf) {
            N2BB_LogClient.instance().LogSettingsServerFailed(
                    myClass, myMethod, 1, strName);
            return FAILURE;
        } catch (com.evtario.SSModule.InvalidName in) {
            N2BB_LogClient.instance().LogSettingsServerFailed(
                    myClass, myMethod, 2, strName);

            return FAILURE;
        }

        try {
            assetFactoryI = new AssetFactory_impl(orb,
                    assetPOA, factoryName, assetLocator, assetPersist);

            // The object ID is the factory name encoded with the platform default charset, so the
            // same configured name gives the same ID on every start.
            AssetFactoryPOA.activate_object_with_id(factoryName.getBytes(),
                    assetFactoryI);

            org.omg.CORBA.Object FactoryObj = AssetFactoryPOA.servant_to_reference(assetFactoryI);

            // Only possible after activation, since servant_to_reference needs the factory active
            // in this POA.
            assetPersist.setFactory(assetFactoryI,
                                    AssetFactoryHelper.narrow(FactoryObj));

            try {
                String[] ServerPath = {m_factoryNamingContext, factoryName};
                ServantBase_impl.setFactoryObject(ServerPath, FactoryObj);
            } catch (Exception ex) {
                String sErr =
                        "Problem registering AssetFactory with NamingService : " +
                        ex.getMessage();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                // Rethrown so the outer catch logs the stack trace and run returns FAILURE.
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }

            N2BB_LogClient.instance().LogFactoryNameRegistered(myClass, myMethod,
                    "AssetFactory", "AssetFactory", "Factories");

            // E.g. a factory whose name() returns AF1 publishes AF1_osInService, carrying the
            // factory's stringified reference and current operational state.
            String eventName = assetFactoryI.name() + "_osInService";
            String strIOR = orb.object_to_string(FactoryObj);

            org.omg.CosNotification.StructuredEvent newEvt = new org.omg.CosNotification.StructuredEvent();
            newEvt = com.quaradex.isa.util.NotificationEvent.returnOperEventStruct(orb, strIOR, eventName,
                    assetFactoryI.getOpState());

            assetFactoryI.publish(newEvt);
            // The stored IOR string is the same one carried in the event just published.
            assetFactoryI.setMyIOR(strIOR);

            N2BB_LogClient.instance().LogOperationalStateChanged(myClass,
                    myMethod,
                    eventName,
                    "Asset");

        } catch (Exception ex) {

            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Error while trying to create AssetFactory: " +
                    ex.getMessage(), 3);
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod,
                    "", ex, 3);
            return FAILURE;
        }

        // The shared POA manager stays in its holding state until now, so requests that arrive
        // during setup wait until the factory is registered and its event published.
        rootPOA.the_POAManager().activate();

        N2BB_LogClient.instance().info(myClass, myMethod, "Orb running");

        // shutdown hook destroys the factory even if ctrl-c pressed etc.

        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                N2BB_LogClient.instance().LogServerShutdown(myClass,
                        "run",
                        "Asset");
                if (!m_bServerCleaned) {
                    if (assetFactoryI != null) {
                        try {
                            assetFactoryI.destroy();
                        } catch (UnspecifiedException ue) {
                            String sMsg = "Exception while destroying factory : "
                                          + ue.message;
                            N2BB_LogClient.instance().LogFactoryDestroyFailed(
                                    myClass,
                                    "run",
                                    "Asset",
                                    "AssetFactory");
                        }
                    }

                    m_bServerCleaned = true;
                }
            }
        });
        N2BB_LogClient.instance().LogServerStartup(myClass,
                "run",
                "Asset");
        // Blocks serving requests until the ORB shuts down; main then destroys the ORB and exits.
        orb.run();
        return SUCCESS;
    }

    /**
     * Returns the configured version once run has read it, else the built-in default.
     */
    public static String returnBmsVersion() {
        return bmsVersion;
    }

    /**
     * Instance accessor over the static field; null until run has created the factory.
     */
    public AssetFactory_impl getAssetFactoryImpl() {
        return assetFactoryI;
    }
}
