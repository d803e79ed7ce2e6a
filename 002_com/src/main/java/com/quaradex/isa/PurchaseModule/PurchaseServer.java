/*
 * Starts the Purchase CORBA server. main obtains an ORB, run wires everything up and blocks in
 * orb.run, and main then destroys the ORB and exits with run's status. run reads its configuration
 * through the settings client and builds a retaining factory POA plus a child POA whose Purchase
 * servants come on demand from a PurchaseLocator backed by PurchasePersist. It then creates and
 * registers a notification channel and the factory, publishes an in-service event and activates
 * the POA manager. Static fields hold settings and cached remote references for the rest of the
 * module, and two lazy lookups fetch the billing gateway and asset factory on first use.
 */
package com.quaradex.isa.PurchaseModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.BillingGatewayModule.BillingGateway;
import com.dormebex.openstream.BillingGatewayModule.BillingGatewayHelper;
import com.quaradex.isa.AssetModule.AssetFactory;
import com.quaradex.isa.AssetModule.AssetFactoryHelper;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.MetaDataCacheDriver;
import com.quaradex.isa.util.NotificationEvent;

import java.util.Hashtable;

import org.omg.CosNotification.StructuredEvent;

public class PurchaseServer
{
  /**
   * Exit codes returned by run and passed to System.exit.
   */
  private static final int SUCCESS = 0;
  private static final int FAILURE = 1;
  private static final String myClass = "PurchaseServer";

  /**
   * Created in run; every setting read there, and PurchasePersist's persistence method, come
   * through this client.
   */
  static SClient sClient = null;

  private static PurchaseFactory_impl PurchasefactoryImpl = null;
  /**
   * Set by the shutdown hook, so the factory is destroyed at most once.
   */
  static boolean m_bServerCleaned = false;
  private static boolean pbiEnable = false;
  /**
   * Same object as PurchasefactoryImpl, visible package-wide; PurchaseReaper checks it for null
   * before each pass.
   */
  static PurchaseFactory_impl m_factory;

  private static boolean serverIsReady = false;
  private static boolean startupServer = true;
  public static Hashtable offeringTable = new Hashtable();
  public static Hashtable metadataOfferingTable = new Hashtable();
  public static MetaDataCacheDriver metadataCacheDriver = null;
  /**
   * This default is replaced by the required n2bb.bms.MaxEvictorQueueSize setting in run.
   */
  static long m_maxEvictorQueueSize = 1000;

  /**
   * Filled lazily by returnBillingGatewayObject from the two names below, which run reads from
   * settings.
   */
  private static transient BillingGateway m_billingGateway = null;
  private static String billingGatewayFactoryName = null;
  private static String billingGatewayNamingContext = null;

  /**
   * Optional setting; it stays true when n2bb.bms.PurchaseUseMetaValues is absent.
   */
  protected static boolean useMetaValues = true;
  static String m_metadataDelimiter = ":";

  /**
   * Cached by getAssetFactory after the first successful lookup.
   */
  private static AssetFactory assetFactory = null;
  static PurchasePersist purchasePersist = null;
  // for PROCESS_PROVIDER_ID implementation.
  public static boolean m_bProcessProviderId = false;
  public static Hashtable assetProviderIdMap = new Hashtable();
  public static Hashtable eventProviderIdMap = new Hashtable();

  public static String m_mso = "";
  public static boolean m_charterConvergys = false;

  /**
   * The exit status is 0 only if run returns SUCCESS and the ORB is destroyed without error. Any
   * exception from ORB setup or from run maps to 1.
   */
  public static void main( String[] args )
  {
    // Initialize logging proxy
    N2BB_LogClient.instance("PURCHASE");

    org.omg.CORBA.ORB orb = null;
    int status = 0;
    String myMethod = "main";

    try
    {
      orb = ServantBase_impl.orb_main(args);
      status = run(orb);
    }
    catch( Exception ex )
    {
      N2BB_LogClient.instance().logMessage(myClass, myMethod, "Error while geting ORB for PurchaseServer. "
                                        + ex.getMessage(), 3);
      status = FAILURE;
    }

    // Reached after orb.run returns inside run, or right after a failure, so the ORB is torn down
    // before exit.
    if( orb != null )
    {
        try
        {
            orb.destroy();
        }
        catch( Exception ex )
        {
            N2BB_LogClient.instance().LogDestroyOrbFailed(myClass, myMethod, ex.getMessage());
            status = FAILURE;
        }
    }

    System.exit(status);

  }  // main

  /**
   * Each early failure logs and returns FAILURE before any later resource exists. On success this
   * blocks in orb.run and returns SUCCESS only after the ORB stops.
   */
  static int run( org.omg.CORBA.ORB orb )
    throws org.omg.CORBA.UserException
   {
    String myMethod = "run";
    String errMsg = "";
    org.omg.PortableServer.POA rootPOA = null;


    String strName = "";
    try
    {
       // Every setting below comes through this client, so nothing else can start if it cannot be
       // created.
       sClient = new SClient( "", "purchase", orb );

    }  // try
    catch( org.omg.CORBA.ORBPackage.InvalidName ex )
    {
       N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2,""); //INVALID_NAME
       return FAILURE;
    }
    catch( Exception ex )
    {
       N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0,"");   //unable to get SERVER_NAME
       return FAILURE;
    }

    // Get the root POA
    strName = "RootPOA";
    try
    {
       rootPOA = org.omg.PortableServer.POAHelper.narrow(
                  orb.resolve_initial_references(strName ));
    }
    catch( org.omg.CORBA.ORBPackage.InvalidName ex )
    {
       N2BB_LogClient.instance().LogInvalidRootPoaName(myClass, myMethod, "RootPOA");
       return FAILURE;
    }

    // A null result from narrow is treated as fatal, like a failed lookup.
    if( rootPOA == null )
    {
       N2BB_LogClient.instance().LogResolveRootPoaFailed(myClass, myMethod);
       return FAILURE;
    }

    // Check that the servers Purchase depends on are running
    PurchaseDependencyCheck purDep = new PurchaseDependencyCheck ();
    // Startup aborts unless the terminal server is reported as running.
    purDep.addPrerequisite("terminal");

    if ( purDep.dependenciesOK() )
    {
          String sMsg = "All servers that Purchase depends upon are running";
          N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
    }
    else
    {
          String sMsg = "One or more servers that Purchase depends upon is not running";
          N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3);
          return FAILURE;
    }

    String factoryPoaName = null;
    String poaName = null;
    String sChannelName = null;

    String nameContext = null;
    String factoryName = null;
    String factoryNamingContext = null;

    try
    {
            // strName tracks the setting being read, so the generic catch can name the one that
            // failed. Apart from PurchaseUseMetaValues, each setting in this block is required,
            // and the first missing one aborts startup.
            strName = "n2bb.bms.factoryPoaName";
            factoryPoaName = sClient.getString( "n2bb.bms.factoryPoaName" );
            strName = "n2bb.bms.poaName";
            poaName = sClient.getString( "n2bb.bms.poaName" );
            strName = "n2bb.bms.notifyChannelName";
            sChannelName = sClient.getString( "n2bb.bms.notifyChannelName" );
            strName = "n2bb.bms.eventChannelNamingContext";
            nameContext = sClient.getString( "n2bb.bms.eventChannelNamingContext" );
            strName = "n2bb.bms.factoryName";
            factoryName = sClient.getString( "n2bb.bms.factoryName" );
            strName = "n2bb.bms.factoryNamingContext";
            factoryNamingContext = sClient.getString("n2bb.bms.factoryNamingContext");
            strName = "n2bb.bms.pbiEnable";
            pbiEnable= sClient.getBoolean( "n2bb.bms.pbiEnable");
            strName = "n2bb.bms.MaxEvictorQueueSize";
            m_maxEvictorQueueSize = (long)sClient.getLong( "n2bb.bms.MaxEvictorQueueSize");

            strName = "billinggateway/n2bb.bms.factoryName";
            billingGatewayFactoryName = sClient.getString(strName);
            strName = "billinggateway/n2bb.bms.factoryNamingContext";
            billingGatewayNamingContext = sClient.getString(strName);

            // The following is an optional attribute.  The default will be
            // used if the requested attribute is not set in the property file.
            // Default behaviour is TRUE.
            useMetaValues = sClient.getBoolean("n2bb.bms.PurchaseUseMetaValues", true);

            strName = "n2bb.bms.SocketSendBufferSize";
            // Applies the logging client's socket buffer size as soon as it is read.
            N2BB_LogClient.instance().setBufferSize(sClient.getLong(strName));

            strName = "n2bb.bms.metadataDelimiter";
            m_metadataDelimiter = sClient.getString(strName);
            strName = "n2bb.bms.processProviderId";
            m_bProcessProviderId = sClient.getBoolean(strName);
            strName = "n2bb.bms.mso";
            m_mso = sClient.getString(strName);
            strName = "n2bb.bms.charterConvergys";
            m_charterConvergys = sClient.getBoolean(strName);

    }  // try
    catch( com.evtario.SSModule.NotFound nf )
    {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, nf.name ); //NOT_FOUND
            return FAILURE;
    }  // catch
    // Caught when 1 or more of the "name" elements don't exist.
    // The format of the name is of the form context/context/name.
    catch( com.evtario.SSModule.InvalidName in )
    {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, in.name );  //INVALID_NAME
            return FAILURE;
    }  // catch
    catch( Exception ex )
    {
            errMsg = "Unable to get setting: " + strName;
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
            return FAILURE;
    }

    strName = "n2bb.bms.metadataDelimiter";

    // Get the POAManager
    org.omg.PortableServer.POAManager manager = rootPOA.the_POAManager();

    // Factory POA: user-assigned ids, persistent references and an active object map that retains
    // the factory servant.
    org.omg.CORBA.Policy [] policies = new org.omg.CORBA.Policy[3];

    policies[0] = rootPOA.create_id_assignment_policy(
                    org.omg.PortableServer.IdAssignmentPolicyValue.USER_ID);
    policies[1] = rootPOA.create_lifespan_policy(
                    org.omg.PortableServer.LifespanPolicyValue.PERSISTENT);
    policies[2] = rootPOA.create_servant_retention_policy(
                    org.omg.PortableServer.ServantRetentionPolicyValue.RETAIN);

    org.omg.PortableServer.POA PurchaseFactoryPOA = rootPOA.create_POA(factoryPoaName,
                                    rootPOA.the_POAManager(),
                                    policies);


    // create_POA keeps its own copies of the policies, so the policy objects can be destroyed once
    // the POA exists.
    for(int i = 0; i < policies.length; i = i + 1)
    {
       policies[i].destroy();
    }


    // Purchase POA: also user ids and persistent, but NON_RETAIN with a servant manager. Each
    // request for a purchase therefore asks the locator for a servant instead of looking one up in
    // an active object map.
    policies = new org.omg.CORBA.Policy[4];

    policies[0] = PurchaseFactoryPOA.create_id_assignment_policy(
                    org.omg.PortableServer.IdAssignmentPolicyValue.USER_ID);
    policies[1] = PurchaseFactoryPOA.create_lifespan_policy(
                    org.omg.PortableServer.LifespanPolicyValue.PERSISTENT);
    policies[2] = PurchaseFactoryPOA.create_servant_retention_policy(
                    org.omg.PortableServer.ServantRetentionPolicyValue.NON_RETAIN);
    policies[3] = PurchaseFactoryPOA.create_request_processing_policy(
                    org.omg.PortableServer.RequestProcessingPolicyValue.USE_SERVANT_MANAGER);

    // Created as a child of the factory POA but sharing the root POA's manager, so both start
    // accepting requests together when manager.activate runs.
    org.omg.PortableServer.POA  PurchasePOA = PurchaseFactoryPOA.create_POA(poaName,
                               rootPOA.the_POAManager() , policies);

    for(int i = 0; i < policies.length; i = i + 1)
    {
       policies[i].destroy();
    }

     // Must exist before the locator, which is constructed around it.
     purchasePersist = new PurchasePersist(orb,PurchasePOA,sClient);

    PurchaseLocator purchaseLocator = null;
    try
    {
        purchaseLocator = new PurchaseLocator (purchasePersist);
    }
    catch (Exception ex)
    {
        errMsg = "Exception in PurchaseLocator() constructor : " + ex.getMessage();
        N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
        return FAILURE;
    }
    // Installs the locator as the servant manager, so every request on this POA is resolved
    // through it.
    PurchasePOA.set_servant_manager ( purchaseLocator._this (orb) );
    strName = "n2bb.bms.metadataDelimiter";

    org.omg.CosNotifyChannelAdmin.EventChannel channel = null;
    try
    {
        channel = ServantFactory_impl.createNotifyChannel( sChannelName );
    }
    catch (Exception ex)
    {
        String sMsg = "Caught exception while creating NotifyChannel >" + sChannelName + "< " + ex.getMessage();
        N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3);
        return FAILURE;
    }

    // Register the channel name with the naming service
    try
    {
        // Bound in the naming service under nameContext/sChannelName.
        String strPath[] = {nameContext, sChannelName};
        ServantBase_impl.setFactoryObject( strPath, channel );
    }
    catch( Exception ex )
    {
        errMsg = "Caught exception while registering PurchaseChannel with NamingService : " + ex.getMessage();
        N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
        return FAILURE;
    }

    N2BB_LogClient.instance().LogChannelNameRegistered(myClass, myMethod, sChannelName, nameContext);

    //
    // create a factory impl, publish it into the correct POA
    //
    org.omg.CORBA.Object Purchasefactory = null;
    strName = "n2bb.bms.metadataDelimiter";
    try
    {
      // The factory servant receives the purchase POA, locator and persistence, so it can create
      // and look up purchases.
      PurchasefactoryImpl = new PurchaseFactory_impl(orb, PurchasePOA, factoryName, purchaseLocator, purchasePersist);
      m_factory = PurchasefactoryImpl;

      // Activated with the configured factory name as its object id. Under the persistent policy,
      // the resulting reference keeps that id across restarts.
      PurchaseFactoryPOA.activate_object_with_id(factoryName.getBytes(), PurchasefactoryImpl);
      Purchasefactory = PurchaseFactoryPOA.servant_to_reference(PurchasefactoryImpl);
      // Both setFactory calls must happen before requests are served, because
      // PurchasePersist.ReadObject passes these references to restored servants.
      purchasePersist.setFactory(PurchasefactoryImpl, PurchaseFactoryHelper.narrow(Purchasefactory));
      purchaseLocator.setFactory(PurchasefactoryImpl, PurchaseFactoryPOA);
    }
    catch (Exception ex)
    {
        errMsg = "Caught exception while creating Purchase factory OR "  +
          " register it with NamingService : " + ex.getMessage();
        N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
        return FAILURE;
    }

    // Register factory name with the naming service
    try
    {
        String ServerPath[] = {factoryNamingContext, factoryName};
        ServantBase_impl.setFactoryObject( ServerPath, Purchasefactory );
    }
    catch( Exception ex )
    {
        errMsg = "Caught exception while registering Purchase Factory with NamingService : " + ex.getMessage();
        N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
        // Unlike the earlier steps, a naming failure here throws out of run rather than returning
        // FAILURE; main's catch then maps it to exit status 1.
        throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
    }

    N2BB_LogClient.instance().LogFactoryNameRegistered(myClass, myMethod, "Purchase Factory", factoryName, factoryNamingContext);

    // send operationalState Event
    try
    {
      // The event is named after the factory with the suffix _osInService and carries the
      // factory's stringified reference and current operational state.
      String objIOR = orb.object_to_string( Purchasefactory );
      String eventName = factoryName + "_osInService";
      OperationalState operState = null;
      operState = PurchasefactoryImpl.getOpState();
      StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(orb, objIOR, eventName, operState);

      PurchasefactoryImpl.publish(structEvent)  ;
      PurchasefactoryImpl.setMyIOR(objIOR);
      N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod, eventName, "PurchaseFactory");
    }
    catch (Exception ex)
    {
        // Publishing problems are only logged, and startup continues.
        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Unable to publish messages", 4);
    }

    if(pbiEnable)
    {
        N2BB_LogClient.instance().LogCBIState(myClass, myMethod, "enabled");
    }

    // Activate the POA manager
    manager.activate();

    // Add a shutdown hook
    Runtime.getRuntime().addShutdownHook(
        new Thread()
        {
            @Override
            public void run()
            {
               N2BB_LogClient.instance().LogServerShutdown(myClass, myMethod, "Purchase");

              // Failures while destroying the factory are logged, and the flag is still set
              // afterwards.
              if( !m_bServerCleaned )
              {

                  if( PurchasefactoryImpl != null )
                  {
                      try
                      {
                          PurchasefactoryImpl.destroy();
                      }
                      catch( UnspecifiedException ue )
                      {
                         String sMsg = "Exception while destroying factory : " + ue.message;
                         N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3);
                      }
                  }

                  m_bServerCleaned = true;
              }
            }
        });

    N2BB_LogClient.instance().LogServerStartup(myClass, myMethod, "Purchase");

    // Blocks serving requests until the ORB is shut down.
    orb.run();

    return SUCCESS;

  }  // run


  /**
   * Returns the required n2bb.bms.pbiEnable setting read in run.
   */
  public static boolean returnPbiStatus()
  {
      return pbiEnable;
  }

  /**
   * On the first call, looks up the gateway at
   * billingGatewayNamingContext/billingGatewayFactoryName and caches it. A failed lookup throws
   * UnspecifiedException and leaves the cache null, so the next call tries again.
   */
  public static BillingGateway returnBillingGatewayObject() throws UnspecifiedException
  {
      String myMethod = "returnBillingGatewayObject";
      String errMsg = null;

      // Retrieve billing gateway object if don't already have it
      if( m_billingGateway == null )
      {
          try
          {
              String strFullPath[] = { billingGatewayNamingContext, billingGatewayFactoryName };
              org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject( strFullPath );
              m_billingGateway         = BillingGatewayHelper.narrow( obj );
              N2BB_LogClient.instance().logMessage(myClass, myMethod, "Retrieve BillingGateway Object from Naming Service", 9);
          }
          catch( Exception ex )
          {
              if( ex.getMessage() != null )
                  errMsg = "Error while retrieving/narrowing BillingGateway: " + ex.getMessage();
              else
                  errMsg = "Error while retrieving/narrowing BillingGateway";
              N2BB_LogClient.instance().logMessage(errMsg, 6);
              System.out.println(errMsg);
              throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
          }
      }
      return( m_billingGateway );

  }  // returnBillingGatewayObject

  /**
   * Uses the same caching pattern with the fixed naming path Factories/AssetFactory. After one
   * success, the naming service is not consulted again, and a failure throws while leaving the
   * cache empty for a retry.
   */
  public static AssetFactory getAssetFactory() throws UnspecifiedException
  {
    String myMethod = "getAssetFactory";
    String errMsg = null;

    if ( assetFactory != null)
    {
        return assetFactory;
    }

    try
    {
        String strFullPath[] = {"Factories", "AssetFactory"};
        org.omg.CORBA.Object obj =  ServantBase_impl.getFactoryObject(strFullPath);
        assetFactory = AssetFactoryHelper.narrow(obj);
        N2BB_LogClient.instance().logMessage(myClass, myMethod, "Retrieved AssetFactory Object from Naming Service", 9);
    } catch( Exception ex )
    {
        if( ex.getMessage() != null )
            errMsg = "Error while retrieving/narrowing AssetFactory: " + ex.getMessage();
        else
            errMsg = "Error while retrieving/narrowing AssetFactory";

        N2BB_LogClient.instance().error(myClass, myMethod, errMsg );
        throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
    }

    return assetFactory;
  }
}
