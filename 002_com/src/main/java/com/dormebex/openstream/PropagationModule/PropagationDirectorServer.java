/*
 * Starts the propagation director CORBA server process and holds the shared state its other parts
 * reach through static getters. main creates the ORB and calls initialize, which reads settings
 * through the SClient, builds one task queue per configured source IP plus a default queue, and
 * initializes the package, product and provider servers. It then publishes the PropagationDirector
 * servant under a persistent, user-id POA and registers its reference under a factory path. After
 * that it may start the PackageReaper and launches a delayed thread that merges AssetFactory data
 * into the asset content cache. startServer must run only after initialize succeeds; it activates
 * the POA manager and blocks in the ORB loop until cleanup shuts the ORB down.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.propagationdirector.ngod.ts.NGODTitleStatusMessageHelper;
import com.quaradex.isa.AssetModule.AssetData;
import com.quaradex.isa.AssetModule.AssetFactory;
import com.quaradex.isa.AssetModule.AssetFactoryHelper;
import com.quaradex.isa.PackageModule.PackageServer;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.ProviderModule.ProviderServer;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;

import java.util.Hashtable;
import java.util.StringTokenizer;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class PropagationDirectorServer {

  /**
   * Status codes returned by initialize and passed straight to System.exit by main.
   */
  private static final int           SUCCESS                 = 0;
  private static final int           FAILURE                 = 1;
  /**
   * Settings client created at the start of initialize; it stays null, and getPdsClient returns
   * null, until then.
   */
  static SClient pdsClient  = null;
  static PackageServer               m_pkgSer                = new PackageServer();
  static ProductServer               m_prodSer               = new ProductServer();
  static ProviderServer              m_provSer               = new ProviderServer();
  static PropagationDirector         m_propDir               = null;
  static PropagationDirector_impl    m_propDirImpl           = null;
  public static ContentLibrary_impl  m_contLib               = null;
  static ContentRouter               m_contRouter               = null;
  static AssetFactory                m_assetFactory           = null;
  /**
   * Keyed by asset servant name. initialize replaces this instance wholesale, and the background
   * initializer thread later updates entries in place.
   */
  static Hashtable<String,AssetContentData>     m_assetContentDataCache    = new Hashtable<String,AssetContentData>();
  static Hashtable<String,ContentProvisioningTaskQueue>      m_taskQMap = new Hashtable<String,ContentProvisioningTaskQueue>(); 
  static ContentProvisioningTaskQueue    m_defaultTaskQueue             = null;
  static org.omg.CORBA.ORB           orb                     = null;
  /**
   * The value 10 holds only until initialize reads the pool-size setting, which happens before any
   * queue is built.
   */
  static int                         m_taskQHandlerPoolSize  = 10;
  static org.omg.PortableServer.POA  rootPOA                 = null;
 
  
  final static String                m_sPD                   = "propagationdirector";
  static NGODTitleStatusMessageHelper m_tsMessageHelper            = null;
  static String                        m_ngodVODSystemID       = "TTV";
  private static final String        myClass                = "PropagationDirectorServer";

  /**
   * Exits with 0 only if initialize, the ORB run loop and the ORB teardown all complete without
   * failure.
   */
  public static void main(String args[]) {

    String myMethod = "main";
    int status = PropagationDirectorServer.SUCCESS;
     
    N2BB_LogClient.instance("PROPAGATIONDIRECTOR");
 
    try {
      orb = ServantBase_impl.orb_main(args);
      // A FAILURE result skips startServer, but the ORB is still destroyed below and the process
      // exits with 1.
      status = PropagationDirectorServer.initialize(orb);
      if ( status != PropagationDirectorServer.FAILURE )  {
        startServer();
      }
    }
    catch (Exception ex)  {
      N2BB_LogClient.instance().LogCreateOrbFailed(myClass, myMethod, "Server Startup failed due to :  " + ex.toString());
      status = PropagationDirectorServer.FAILURE;
    }
    // orb stays null when orb_main itself threw, so there is nothing to destroy.
    if (orb != null) {
      try {
        orb.destroy();
      }
      catch (Exception ex1) {
        N2BB_LogClient.instance().LogDestroyOrbFailed(myClass, myMethod, "Unknown exception: "+ex1.getMessage());
        N2BB_LogClient.instance().logStackTrace(myClass, myMethod, ex1.toString(), ex1, 3);
        status = PropagationDirectorServer.FAILURE;
      }
    }
    System.exit(status);
  }

  /**
   * Returns FAILURE at the first required setting or CORBA step that fails, and does not undo the
   * steps already done. Only the PackageReaper settings fall back to defaults. A
   * NumberFormatException from a bad pool size in the source list is not caught here and reaches
   * main's catch.
   */
  static int initialize(org.omg.CORBA.ORB orb) throws UserException {
    String myMethod = "initialize";
 
    try   {
    	pdsClient = new SClient("", "PROPAGATIONDIRECTOR", orb);
    }
    catch (InvalidName in)  {
      N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
      return PropagationDirectorServer.FAILURE;
    }
    catch (Exception ex)  {
      N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
      return PropagationDirectorServer.FAILURE;
    }
    try   {
      // This setting is required. Codes 1 and 2 in the log tell a missing setting apart from an
      // invalid name.
      N2BB_LogClient.instance().setBufferSize(
          pdsClient.getLong("n2bb.bms.SocketSendBufferSize"));
    }
    catch (NotFound nf)  {
      N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, "n2bb.bms.SocketSendBufferSize");
      return PropagationDirectorServer.FAILURE;
    }
    catch (com.evtario.SSModule.InvalidName in)  {
      N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, "n2bb.bms.SocketSendBufferSize");
      return PropagationDirectorServer.FAILURE;
    }
    
    // Get the RootPOA
    try   {
      rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    }
    catch (InvalidName ex) {
      N2BB_LogClient.instance().LogInvalidRootPoaName(myClass, myMethod, "RootPOA");
      return PropagationDirectorServer.FAILURE;
    }
    if (rootPOA == null) {
        N2BB_LogClient.instance().LogResolveRootPoaFailed(myClass, myMethod);
        return PropagationDirectorServer.FAILURE;
    }

    // setName is reassigned before each read, so the catch message names the setting that failed.
    String        setName             = "";
    String        srcIPList           = "";
    //Initialize all the task queues for each src IP that we need to bother about
    //a movie transfers in a single session for each src IP
    try  {
      
      setName = "n2bb.bms.srcMaxContentTransferMap";
      srcIPList = pdsClient.getString(setName);
      
      setName = "n2bb.bms.defaultTaskQHandlerPoolSize";
      // A non-numeric value throws here and fails startup. The value must be read before
      // initializeTaskQueues because the default queue takes this size.
      m_taskQHandlerPoolSize = Integer.parseInt(pdsClient.getString(setName));
    }
    catch (Exception ex) {
      String sErr = "Problem trying to read setting : " + setName + " : " + ex.toString();
      N2BB_LogClient.instance().error(myClass, myMethod, sErr);
      return PropagationDirectorServer.FAILURE;
    }
    // Queues are built before the servants are published, so getTaskQueue always has at least the
    // default queue to hand out.
    initializeTaskQueues(srcIPList);

    // Now initialize the other servers,
    // starting with the PackageServer
    m_pkgSer.initialize(orb);
    m_prodSer.initialize(orb);
    m_provSer.initialize(orb);

    m_contLib = new ContentLibraryISA_impl(ServantBase_impl.m_orb, pdsClient);
    m_propDirImpl = new PropagationDirector_impl();

    //populate the AssetContentDataCache
    m_assetContentDataCache = m_contLib.getAllAssetContentData();
    
    // Now publish the PropagationDirector PDO
    org.omg.CORBA.Policy[] policies = new org.omg.CORBA.Policy[3];
    // USER_ID with PERSISTENT keeps the object reference stable across restarts as long as the POA
    // name and object id stay the same. RETAIN keeps the servant in the POA's active object map.
    policies[0] = rootPOA.create_id_assignment_policy( IdAssignmentPolicyValue.USER_ID );
    policies[1] = rootPOA.create_lifespan_policy( LifespanPolicyValue.PERSISTENT );
    policies[2] = rootPOA.create_servant_retention_policy( ServantRetentionPolicyValue.RETAIN );

    POA propDirPOA = rootPOA.create_POA("PropagationDirectorPOA", rootPOA.the_POAManager(), policies);
    String propDirName = "PropagationDirector";
    // The object id is the name's bytes in the platform default charset.
    propDirPOA.activate_object_with_id( propDirName.getBytes(), m_propDirImpl );
    org.omg.CORBA.Object FactoryObj = propDirPOA.servant_to_reference(m_propDirImpl);
    
    try {
      //register the factory object
      String[] strPath = {"Factories",propDirName};
      // Registers under the path Factories/PropagationDirector. A failure here fails startup even
      // though the servant is already active in its POA.
      ServantFactory_impl.setFactoryObject(strPath, FactoryObj);
    }
    catch (Exception ex) {
      String sErr = "Problem trying to register PropagationDirector with Nameservice : " + ex.toString();
      N2BB_LogClient.instance().error(myClass, myMethod, sErr);
      return PropagationDirectorServer.FAILURE;
    }
    m_contRouter = ContentRouter.getInstance();

    // Initialize the PackageReaper now
    boolean             bPackageReapingEnabled    = false;
    // These defaults apply only to settings not yet read when an exception occurs. The reads run
    // in order, so if packageReapInterval is missing, the enable flag and start time keep their
    // read values while interval and lweBuffer stay 24.
    String              sTime                     = "12:00:00";
    int                 interval                  = 24;
    int                 lweBuffer                 = 24;
    
    try  {
      setName                = "n2bb.bms.enablePackageReaping";
      bPackageReapingEnabled = pdsClient.getBoolean(setName);
      setName = "n2bb.bms.packageReapStartTime";
      sTime    = pdsClient.getString(setName);
      setName = "n2bb.bms.packageReapInterval";
      interval    = (int)pdsClient.getLong(setName);
      setName = "n2bb.bms.packageReapLWEBuffer";
      lweBuffer    = (int)pdsClient.getLong(setName);
    }
    catch (Exception ex)  {
      String sErr = "Problem trying to read setting : " + setName + " : " + ex.toString() + "...using the default values";
      N2BB_LogClient.instance().error(myClass, myMethod, sErr);
    }
    if ( bPackageReapingEnabled )  {
      N2BB_LogClient.instance().debug(myClass, myMethod, "Initializing PackageReaper");
      PackageReaper.initialize(m_propDirImpl, sTime, interval, lweBuffer);
    }
    
    //populate the AssetContentDataCache
    AssetContentDataCacheInitializer acdcI = new AssetContentDataCacheInitializer();
    // Runs concurrently with startServer, so the cache may be incomplete for the first 25 seconds
    // or longer.
    acdcI.start();
    
    //Get the TitleStatus Message Helper
    setName = "ngod.source.server.name";
    // Unlike the reads above, this overload takes a default and falls back to "TTV".
    m_ngodVODSystemID = pdsClient.getString(setName, "TTV");
    m_tsMessageHelper = new NGODTitleStatusMessageHelper(pdsClient);
    
    return PropagationDirectorServer.SUCCESS;
  }


  /**
   * Blocks the calling thread inside orb.run until the ORB is shut down, for example by cleanup
   * from the shutdown hook.
   */
  public static void startServer() throws Exception {
    String myMethod = "startServer";
    rootPOA.the_POAManager().activate();

    // Add a cleanup on exit
    Runtime.getRuntime().addShutdownHook(new Thread() {
      public void run()  {
        PropagationDirectorServer.cleanup();
      }
    });
    N2BB_LogClient.instance().LogServerStartup(myClass, myMethod, "PackageServer");
    ServantBase_impl.m_orb.run();
  }

  /**
   * Cleans up the sub-servers and the director servant before the ORB, then calls shutdown(false),
   * which does not wait for in-progress requests. Shutting down the ORB lets orb.run in
   * startServer return.
   */
  public static void cleanup() {
    String      myMethod = "cleanup";

    // Now shutdown the servers who will have their own cleanup routines
    m_pkgSer.cleanup();
    m_prodSer.cleanup();
    m_provSer.cleanup();
  
    m_propDirImpl.cleanup();

    String        sMsg                    = "";
    sMsg = "Shutting down the orb now......";
    N2BB_LogClient.instance().debug(myClass, myMethod, sMsg);
    ServantBase_impl.m_orb.shutdown(false);
    sMsg = "Done shutting down the orb!!!!";
    N2BB_LogClient.instance().debug(myClass, myMethod, sMsg);
  }
  
  /**
   * Each exception is only logged, so startup never fails because of this method. A failure midway
   * leaves the entries merged so far in place.
   */
  static void populateAssetContentDataCache() {
    
    String        myMethod                    = "populateAssetContentDataCache";
    
    try {
      
      AssetFactory    aFac  = getAssetFactory();
      if ( aFac != null )  {
        
        int                  timeOut  = 240000;  //4 minutes
        //create the round-trip timeout policy
        // the round-trip timeout is given in units of 100 ns
        Any uLong = orb.create_any();
        // 240000 ms times 10000 gives 2,400,000,000 units of 100 ns, which is 240 s. The long
        // literal matters because that product exceeds Integer.MAX_VALUE (2,147,483,647) and would
        // overflow in int arithmetic.
        uLong.insert_ulonglong(timeOut * 10000L);
        org.omg.CORBA.Policy[] policies = new org.omg.CORBA.Policy[1];
        // The four-minute round-trip timeout lets the listing call below run far longer than the
        // ORB-wide default.
        policies[0] =orb.create_policy(org.omg.Messaging.RELATIVE_RT_TIMEOUT_POLICY_TYPE.value, uLong);
        
        //override the policy
        AssetFactory new_ref = null;
        try  {
          // If the override fails, new_ref stays null and the listing below uses the original
          // reference with the ORB-level timeout.
          new_ref = AssetFactoryHelper.unchecked_narrow(aFac._set_policy_override(policies, org.omg.CORBA.SetOverrideType.ADD_OVERRIDE));
        }
        catch (Exception oe) {
          String        sErr              = "Problem while trying to set object level " + timeOut + " millisecond timeout on AssetFactory...so, using ORB level settings : " + oe.toString();
          N2BB_LogClient.instance().error(myClass, myMethod, sErr);
        }
        AssetData[] adList = null;
        if ( new_ref != null )
          adList = new_ref.listAssetDetails();
        else
          adList = aFac.listAssetDetails();
        for (int i=0;i<adList.length;i++) {
          AssetData     ad        = adList[i];
          
          String        aKey      = ad.servantName;
          
          //attempt to get from the cache
          AssetContentData    acd      = m_assetContentDataCache.get(aKey);
          // For an asset already cached, metadata and the provisioned flag are overwritten. The
          // class is replaced only when it is blank or "UNKNOWN" in any case, and the identifier
          // and content list are kept.
          if ( acd != null ) {
            acd.assetMeta           = ad.assetMetadata;
            if (  PDUtils.isNullString(acd.aClass) || acd.aClass.equalsIgnoreCase("UNKNOWN") )  {
              acd.aClass            = ad.assetType;
            }
            acd.bContentProvisioned = ad.bContentProvisioned;
          }
          else {
            // An asset that is neither cached nor provisioned is not added. A new entry starts
            // with an empty content list.
            if (ad.bContentProvisioned) {
              //create it for the first time
              AssetContentData    acd1            = new AssetContentData();
              acd1.assetMeta                      = ad.assetMetadata;
              acd1.aClass                         = ad.assetType;
              acd1.bContentProvisioned            = ad.bContentProvisioned;
              acd1.aID                            = new AssetIdentifier(ad.providerID, ad.assetID);
              acd1.contentList                    = new ContentData[0];
              
              m_assetContentDataCache.put(ad.servantName, acd1);
            }
          }
        }
      }
    }
    catch (Exception ex) {
      String        sErr              = "Error! populating the AssetContentDataCache, so use whatever we got : " + ex.toString();
      N2BB_LogClient.instance().error(myClass, myMethod, sErr);
    }
  }

  
  /**
   * Returns true as soon as any content item has export status SUCCESS. An empty content list
   * gives false.
   */
  private static boolean isAssetContentProvisioned(AssetContentData acd) {
    boolean       bRet        = false;
    
    ContentData[]     cds     = acd.contentList;
    for (int i=0;i<cds.length;i++) {
      ContentExportStatus    expStatus    = cds[i].exportStatus;
      if ( expStatus == ContentExportStatus.SUCCESS )  {
        bRet     = true;
        break;
      }
    }
    return bRet;
  }
  
  
   private static void initializeTaskQueues(String srcIPList)  {
    
    String        myMethod        = "initializeTskQueues";
    
    //create a default that we will need if something goes wrong and we don't find a task queue
    m_defaultTaskQueue = new ContentProvisioningTaskQueue("defaultQ", m_taskQHandlerPoolSize);
    
    //start the handlers for this task queue
    m_defaultTaskQueue.initializeTaskHandlers();
    
    //the srcIPList contains a ; separated list of IP:MaxTransferPerSession
    StringTokenizer   st          = new StringTokenizer(srcIPList,";");
    String            srcIPEntry  = "";
    int               poolSize    = m_taskQHandlerPoolSize;
    while ( st.hasMoreTokens() )  {
      srcIPEntry        = st.nextToken();
      int             n           = srcIPEntry.indexOf(":");
      if ( n > 0 )  {
      
        //get the pool size to allocate for this src
        poolSize = Integer.parseInt(srcIPEntry.substring(n+1));
        
        String          srcIP        = srcIPEntry.substring(0,n);
        ContentProvisioningTaskQueue   cpt     = new ContentProvisioningTaskQueue(srcIP, poolSize);
        
        //start the handlers for this task queue
        cpt.initializeTaskHandlers();
        
        //add it to the map
        m_taskQMap.put(srcIP, cpt);
        
        String        sInfo        = "Initialized the TaskQueue for source : " + srcIP + " with a Handler pool size of : " + poolSize;
        N2BB_LogClient.instance().info(myClass, myMethod, sInfo);
      }
    }
  }
  
  public static PropagationDirector_impl getPropagationDirectorImpl()  {
    return m_propDirImpl;
  }
  
  public static ContentRouter getContentRouter() {
    return m_contRouter;
  }
  
  /**
   * Returns the default queue when srcIP is null or blank or has no exact-match entry in the map,
   * so callers never receive null once initialize has run.
   */
  public static ContentProvisioningTaskQueue getTaskQueue(String srcIP) {
    String        myMethod        = "getTaskQueue";
    String        sMsg            = "for srcIP : " +srcIP;
    N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
    String        sInfo           = "";
    
    ContentProvisioningTaskQueue    tq              = null;
    
    if ( !PDUtils.isNullString(srcIP) )  {
      tq = m_taskQMap.get(srcIP);
      sInfo = "Returning the mapped task queue " + sMsg;
    }
    if ( tq == null ) {
      tq = m_defaultTaskQueue;
      sInfo = "Returning the default task queue " + sMsg;
    }
    N2BB_LogClient.instance().debug(myClass, myMethod, sInfo);
    return tq;
  }
  
  /**
   * Resolves the AssetFactory lazily. Lookup failures are swallowed, so the method returns null
   * and tries again on the next call, and callers must check for null.
   */
  static AssetFactory getAssetFactory() {
    if ( m_assetFactory == null ) {
      try {
        
        String[] strPath = {"Factories", "AssetFactory"};
        m_assetFactory = AssetFactoryHelper.narrow(ServantBase_impl.getFactoryObject(strPath));
      }
      catch (Exception ex)  {}
    }
    return m_assetFactory;
  }
  
  /**
   * Waits 25 seconds before merging AssetFactory data into the cache. Its own catch mainly covers
   * interruption of the sleep, because populateAssetContentDataCache logs its own errors.
   */
  static class AssetContentDataCacheInitializer extends Thread  {
    
    public void run()  {
      
      String        myMethod        = "run";
      
      try {
        //sleep for 25 seconds
        Thread.sleep(25000);
        
        PropagationDirectorServer.populateAssetContentDataCache();
      }
      catch (Exception ex)  {
        String        sErr       = "Error trying to populate the AssetContentDataCache : " + ex.toString();
        N2BB_LogClient.instance().error("AssetContentDataCacheInitializer", myMethod, sErr);
      }
    }
  }

public static SClient getPdsClient() {
	return pdsClient;
}
}
