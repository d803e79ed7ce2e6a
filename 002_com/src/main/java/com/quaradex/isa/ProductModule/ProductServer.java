/*
 * Boots the product server process: main obtains the ORB, and initialize builds the POAs,
 * persistence, locator, notification channel and product factory from settings. startServer then
 * activates the POA manager and blocks in the ORB loop. Static fields carry state between these
 * steps: initialize fills rootPOA, pdsClient and productFactoryI, and startServer needs rootPOA.
 * cleanup runs from a JVM shutdown hook and destroys productFactoryI once, guarded by
 * m_bServerCleaned. Product objects are not kept by the POA; a servant locator backed by
 * ProductPersist activates them per request, and the SUCCESS or FAILURE code becomes the process
 * exit status.
 */
package com.quaradex.isa.ProductModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.OperationalState;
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

public class ProductServer
  {
  /**
   * Returned by initialize and passed to System.exit, so 0 means a clean run and 1 means some step
   * failed.
   */
  private static final int SUCCESS = 0;
  private static final int FAILURE = 1;
  private static final String myClass = "ProductServer";
  /**
   * Filled by initialize and read by startServer, so startServer must not run before a successful
   * initialize.
   */
  private static POA rootPOA = null;

  public static String                 sChannelName = null;
  static         SClient                   pdsClient         = null;

  /**
   * Held statically so the shutdown hook can destroy the factory; stays null if initialize failed
   * before creating it.
   */
  private static ProductFactory_impl productFactoryI = null;

  /**
   * Set after the first cleanup so a repeated call does not destroy the factory again.
   */
  static boolean                           m_bServerCleaned = false;

//**************************************************************************

public static void main(String[] args)
  {
  final String myMethod= "main";
  N2BB_LogClient.instance("PRODUCT"); // initialize it early

  ORB orb = null;

  int status = SUCCESS;

  try
    {
    // orb_main builds the ORB from the command-line arguments; if it throws, orb stays null and no
    // destroy is attempted.
    orb = ServantBase_impl.orb_main(args);

    // startServer runs only when initialize returned SUCCESS; an exception from either lands in
    // the catch below.
    status = initialize(orb);

    if (status == SUCCESS)
      startServer();
    }
  catch (Exception ex)
    {
    N2BB_LogClient.instance().logMessage(myClass, myMethod, "Error while geting ORB for ProductServer. "+ex.getMessage(),3 );
    status = FAILURE;
    } 

  // Reached after startServer returns from the ORB loop, or straight after a failed initialize. A
  // destroy failure also turns the exit status into FAILURE.
  if (orb != null)
    try
      {
      orb.destroy();
      }
    catch (Exception ex)
      {
      N2BB_LogClient.instance().LogDestroyOrbFailed(myClass, myMethod,ex.getMessage());
      status = FAILURE;
  } 

  System.exit(status);
  } /* main */

//**************************************************************************

public static int initialize(ORB orb)
      throws UserException
    {
    final String myMethod = "initialize";

    try
      {

      N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);

      String errMsg;


      String  factoryPoaName=null;
      String  poaName=null;
      // This local hides the static sChannelName field, so the channel name read below stays local
      // to initialize and the static field keeps its value.
      String  sChannelName=null;
      String  nameContext=null;
      String  factoryName=null;
      String  factoryNamingContext=null;
      String  strName=null;


      // Every later step needs the settings client, so failing to create it ends initialization at
      // once.
      try
        {
        // create the settings server

        pdsClient   = new SClient("","product",orb);

        }
      catch(InvalidName in)
        {
        N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,2,"");
        return (FAILURE);
        }
      catch (Exception ex)
        {
        N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,0,"");
        return (FAILURE);
        }


      // Application needs to get setting here
      try
        {
        // strName tracks the key being read, so the generic catch below can name the setting that
        // failed; any missing or unreadable setting aborts with FAILURE.
        strName       = "n2bb.bms.factoryPoaName";
        factoryPoaName   = pdsClient.getString(strName);
  
        strName = "n2bb.bms.poaName";
        poaName    = pdsClient.getString(strName);
 
        strName = "n2bb.bms.notifyChannelName";
        sChannelName    = pdsClient.getString(strName);

        strName = "n2bb.bms.eventChannelNamingContext";
        nameContext     = pdsClient.getString(strName);
 

        strName = "n2bb.bms.factoryName";
        factoryName=pdsClient.getString(strName);



        strName ="n2bb.bms.factoryNamingContext";
        factoryNamingContext=pdsClient.getString(strName);

        // Also sizes the log client's socket send buffer from a numeric setting.
        N2BB_LogClient.instance().setBufferSize(pdsClient.getLong("n2bb.bms.SocketSendBufferSize"));

        }//try get setting
      catch(NotFound nf)
        {
        N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,1,nf.name);
        return (FAILURE);
        }
      catch(com.evtario.SSModule.InvalidName in)
        {
        N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,2,in.name);
        return (FAILURE);
        }
      catch(Exception ex)
        {
        errMsg = "Unable to get setting: " + strName;
        N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
        return (FAILURE);
        }


      /*
       * Get a reference to root POA.
       */
      try
        {
        rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        }
      catch (InvalidName inName)
        {
        N2BB_LogClient.instance().LogInvalidRootPoaName(myClass,myMethod,"RootPOA");
        return (FAILURE);
        }

      // A null from narrow is checked separately from the InvalidName case above.
      if (rootPOA == null)
        {
        N2BB_LogClient.instance().LogResolveRootPoaFailed(myClass,myMethod);
        return (FAILURE);
        }


      // FACTORY RELATED POA SECTION
      // create poa for Factories


      Policy[] policies = new Policy[3];

      // The factory POA uses ids chosen by this code, a persistent lifespan and retained servants,
      // so the single factory servant activated below stays in its active object map under its own
      // name.
      policies[0]  = rootPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
      policies[1]  = rootPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
      policies[2]  = rootPOA.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);

      POA ProductFactoryPOA = rootPOA.create_POA(factoryPoaName,
                                               rootPOA.the_POAManager(),
                                               policies);

      // create_POA keeps its own copy of the policies, so the policy objects can be destroyed
      // right away.
      for (int i=0; i<policies.length; i++)
        policies[i].destroy(); // free policies (POAs have their own copy now)
      // END FACTORY RELATED POA SECTION

      // start POA SECTION
      // create a POA for product objects

      policies = new Policy[4];
      // Id can be user assigned
      policies[0] = ProductFactoryPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
      // life can be persistent
      policies[1] = ProductFactoryPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);

      // servants are not retained
      policies[2] = ProductFactoryPOA.create_servant_retention_policy(ServantRetentionPolicyValue.NON_RETAIN);

      // server uses servant manager to fetch app objects
      policies[3] = ProductFactoryPOA.create_request_processing_policy(
                    RequestProcessingPolicyValue.USE_SERVANT_MANAGER);


      // With NON_RETAIN and USE_SERVANT_MANAGER, no product servant is kept in an active object
      // map, and every request goes through the servant manager installed below. The product POA
      // is a child of the factory POA and shares the root POA manager, so one activate in
      // startServer opens all three POAs.
      POA ProductPOA = ProductFactoryPOA.create_POA(poaName,
                                                    rootPOA.the_POAManager(),
                                                    policies);

      /*
       * Free policies (POAs have their own copy now).
       */
      for (int i = 0; i < policies.length; i++)
        policies[i].destroy();
      // END PRODUCT OBJECT RELATED POA SECTION


      // create a persistence object
      ProductPersist productPersist = new ProductPersist(orb,
                                              ProductPOA,pdsClient);

      /* create Product locator
       *  locator will activate objects (no longer active )
       */
      ProductLocator productLocator =null;
      try
        {
        // The locator reads products through productPersist; an UnspecifiedException from its
        // constructor aborts startup.
        productLocator = new ProductLocator(productPersist, pdsClient);
        }
      catch(UnspecifiedException ex)
        {
        N2BB_LogClient.instance().logMessage(myClass, myMethod,ex.message, 3 );
        return FAILURE;
        }


      // This must be in place before the POA manager is activated, since this POA has no other way
      // to find a servant for a request.
      ProductPOA.set_servant_manager(productLocator._this(orb));
 
      // The result is discarded and activation happens in startServer. Until then the POA manager
      // stays in its initial holding state, so incoming requests wait.
      rootPOA.the_POAManager();

      EventChannel channel = null;

      // A failure to create or register the channel aborts with FAILURE before any factory exists.
      try
        {
        // activate the notification channel

        channel = ServantFactory_impl.createNotifyChannel(sChannelName);

        }
      catch(Exception ex)
        {
        N2BB_LogClient.instance().logMessage(myClass, myMethod,"Caught exception while creating NotifyChannel >"
                         + sChannelName+"< " +  ex.getMessage(), 3);
        return(FAILURE);
        }  /* catch */




      try
        {
        // register the notify channel with event channel naming context

        String [] strPath = new String [2];

        // The channel is bound under the two-part path nameContext, then sChannelName.
        strPath[0] = nameContext;
        strPath[1] = sChannelName;

        ServantBase_impl.setFactoryObject(strPath, channel);

        }
      catch(Exception ex)
        {
        errMsg = "Caught exception while registering "+sChannelName+" with NamingService : "
                 +ex.getMessage();
        N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
        return (FAILURE);
        }  // catch


      N2BB_LogClient.instance().LogChannelNameRegistered(myClass,myMethod,sChannelName,nameContext);


      org.omg.CORBA.Object FactoryObj=null;

      try
        {
        // The factory receives both the locator and the persistence object. It is activated under
        // factoryName's bytes in the platform default charset.
        productFactoryI = new ProductFactory_impl( orb, ProductPOA, factoryName,
                                                 productLocator,productPersist);


        // activate the servant and connect it to a CORBA reference

        ProductFactoryPOA.activate_object_with_id (factoryName.getBytes(), productFactoryI);

        // get corba reference to factory object

        FactoryObj= ProductFactoryPOA.servant_to_reference(productFactoryI);



        // Completes ProductPersist's setup: ReadObject needs this factory servant and narrowed
        // reference to restore product references.
        productPersist.setFactory(productFactoryI, ProductFactoryHelper.narrow(FactoryObj));
         }
      catch(Exception ex)
        {
        errMsg = "Caught exception while creating Product factory OR "
                 +" register it with NamingService : "+ex.getMessage();

        N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
        return (FAILURE);
        }



      // Register the factory object with the factory naming context

  
      try
        {
     
        String [] ServerPath=new String[2];

        ServerPath[0] =factoryNamingContext ;
        ServerPath[1] =factoryName ;
      
        // Unlike the earlier steps, a failure here throws UnspecifiedException out of initialize
        // instead of returning FAILURE; main catches it, logs it and exits with FAILURE.
        ServantBase_impl.setFactoryObject(ServerPath, (org.omg.CORBA.Object)FactoryObj);


        }
      catch(Exception ex)
        {
        errMsg ="Caught exception while registering Product Factory with NamingService : "+ex.getMessage();
        N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
        throw new UnspecifiedException(errMsg,CompletionCode.cc_No);
        }

      N2BB_LogClient.instance().LogFactoryNameRegistered(myClass,myMethod,"Product",factoryName,factoryNamingContext);

      // Send Operational state change message

      try
        {
      
        String objIOR=null;

        // The stringified factory reference is sent in the in-service event and also stored on the
        // factory.
        objIOR = (String)orb.object_to_string(FactoryObj);

        // The event name is the factory name plus a suffix; for example, factory name Prod gives
        // Prod_osInService.
        String eventName = factoryName+"_osInService";

	OperationalState operState=null;



        operState = productFactoryI.getOpState();

        StructuredEvent structEvent=null;

	structEvent = NotificationEvent.returnOperEventStruct(orb,objIOR,eventName,operState);


        productFactoryI.publish(structEvent);


        productFactoryI.setMyIOR(objIOR);

        N2BB_LogClient.instance().LogOperationalStateChanged(myClass,myMethod, eventName,"ProductServer");

        }
      catch (Exception ex)
        {
        // Publishing is best effort: a failure here is only logged, and initialize still returns
        // SUCCESS.
        N2BB_LogClient.instance().logMessage(myClass,myMethod,"Unable to publish messages",4);
        }



      N2BB_LogClient.instance().debug(myClass,myMethod,"ProductServer stuff is initialized");

      return SUCCESS;
      }// initialize
    finally
      {
      // Method exit is logged on every path out, including early FAILURE returns and thrown
      // exceptions.
      N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
      }
    }

//**************************************************************************

public static void startServer() throws Exception
  {
  final String myMethod = "startServer";

  // Activating the shared manager lets the held requests reach the factory and product POAs.
  rootPOA.the_POAManager().activate();
  // hook into Java shutdown to clean up the server

  Runtime.getRuntime().addShutdownHook(new Thread()
    {
    @Override
    public void run()
      {
      // Runs cleanup when the JVM shuts down, including while the main thread is still blocked in
      // run below.
      ProductServer.cleanup();
      }
    });

  N2BB_LogClient.instance().LogServerStartup(myClass,myMethod,"ProductServer");

        // Blocks this thread serving requests until the ORB shuts down; main then destroys the ORB
        // and exits.
        ServantBase_impl.m_orb.run();
  } /* startServer */



  

//*****************************************************************************

public static void cleanup()
  {
  final String myMethod = "cleanup";

  // Logged on every call, even when the flag shows cleanup already ran.
  N2BB_LogClient.instance().LogServerShutdown(myClass,myMethod,"Product");

  if (!m_bServerCleaned)
    {
    // cleanup object by destroying factory


    if (productFactoryI!=null)
      {
        try
        {
          // A destroy failure is printed and logged, and the server is still marked as cleaned.
          productFactoryI.destroy();
        }
        catch(UnspecifiedException ue)
        {
            String sMsg="Exception while destroying factory : " + ue.message ;
            System.out.println(sMsg);
            N2BB_LogClient.instance().logMessage (myClass, myMethod, sMsg,3);

        }
      }

    m_bServerCleaned = true;
    }
  }


}

// class ProductServer
