package com.quaradex.isa.CustomerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.BillingGatewayModule.BillingGateway;
import com.dormebex.openstream.BillingGatewayModule.BillingGatewayHelper;
import com.quaradex.isa.EquipmentModule.TerminalFactory;
import com.quaradex.isa.EquipmentModule.TerminalFactoryHelper;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.pbi.TCPServer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SystemException;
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

/**
 * 
 * Driver class that starts the Customer Server and registers its factory 
 * and notification channel with the Naming Service. 
 *                                                                                                                                              
 */
public class CustomerServer
{
    /** Success value */    
    private final static int SUCCESS = 0;

    /** Failure value */
    private final static int FAILURE = 1;

    /** File Constant */    
    private final static String myClass = "CustomerServer";

    /** Channel name to be used for notifications */
    public static String sChannelName = null;

    /** Customer Factory that manages Customer objects. */
    private static CustomerFactory_impl customerFactoryImpl = null;

    /** S-Layer Object used to retrieve setup/config information 
     *  from the N2BB_Setting server */     
    public static SClient sClient = null;

    /** Boolean to indicate if the servent is cleaned
     * when the JVM is shutting down  */ 
    static boolean m_bServerCleaned = false;

    /** A TCPServer object representing the PBIServer Server */
    private static TCPServer serv = null;

    /** Customer port for PBI, read from the 
     * N2BB Settings server. */
    private static int customerPort = 8001;

    /** Flag indicating whether PBI is enabled. */
    private static boolean pbiEnable = false;

    /** Startup flag */
    private static boolean startupServer = true;

    /** Saving a reference of TerminalFactory */
    private static transient TerminalFactory m_TerminalFactory = null;

    /** Hold TerminalFactory name */
    private static String terminalFactoryName = null;

    /** Hold TerminalFactory name naming context */
    private static String terminalNamingContext = null;

    /** Saving a reference of BillingGateway. */
    private static transient BillingGateway m_billingGateway = null;

    /** Hold BillingGateway name */
    private static String billingGatewayFactoryName = null;

    /** Hold BillingGateway naming context */
    private static String billingGatewayNamingContext = null;

    /**
     * This is the main entry of the customer server. Here, we do the following:
     * <ol>
     * <li>Get the ORB and the settings client, and initialize the log client.
     * <li>Run the server until the ORB is shut down.
     * <li>Destroy the ORB and exit with the resulting status.
     * </ol>
     */
    public static void main(String[] args)
    {
        ORB                orb = null;
        int                ret = SUCCESS;
        String             myMethod = "main";
        
        // Try to get a reference to the ORB:
        try
        {
            // The ORB is created first because the settings client and every later CORBA call
            // depend on it.
            orb = ServantBase_impl.orb_main(args);
            String       strName = null;
            
            try
            {
                // The settings client must exist before run is called, since run reads all of its
                // configuration through sClient.
                sClient = new SClient("","customer",orb);
                strName="n2bb.bms.logManagerInstanceName";
                N2BB_LogClient.instance(sClient.getString("n2bb.bms.logManagerInstanceName"));
            }
            catch(org.omg.CORBA.ORBPackage.InvalidName ex)
            {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,2,strName);
                ret = FAILURE;
            }
            catch(Exception ex)
            {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,0,"");
                ret = FAILURE;
            }
            // The settings failures above only set ret; this call overwrites it, so the server
            // still starts when the log client could not be configured, and the exit status comes
            // from run alone.
            ret = run(orb);
        }
        catch(Exception ex)
        {
            String msg = "Error while geting ORB for " + myClass + ". " +ex.getMessage();
            N2BB_LogClient.instance().logMessage(myClass,myMethod,msg,3);
            ret = FAILURE;
        }
        // The ORB is destroyed on both the success and the failure path, once orb.run has returned
        // or startup has failed.
        if(orb!=null)
        {
            try {
                orb.destroy();               
            }
            catch(Exception ex)
            {
                N2BB_LogClient.instance().LogDestroyOrbFailed(myClass,myMethod,ex.getMessage());
                ret = FAILURE;
            }
        }
        // Exits the JVM with the final status, which also triggers the shutdown hook registered in
        // run.
        System.exit(ret);
    }

    /**
     * This method will do following action:
     * <ol>
     * <li> Retrieve all the parameters necessary for the Customer Server to be 
     * started. 
     * <li> Publish a notification describing that the server is in service.
     * <li> Add a shutdown hook to the VM that destroys the factory.
     * <li> Log a messages about server being started up 
     * </ol>
     * @param orb ORB to be used with this method
     * @return an integer status of running the Customer server
     */
    static int run(org.omg.CORBA.ORB orb)
        throws org.omg.CORBA.UserException
    {
        String    myMethod = "run";
        int       ret = SUCCESS;

        // The finally block logs the method exit on every path.
        try 
        {
            N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);

            POA    rootPOA      = null;
            POA    CustomerFactoryPOA = null; 
            POA    CustomerPOA     = null;
            String errMsg               = "";
            
            String factoryPoaName  = null;
            String poaName              = null;
            String nameContext          = null;
            String factoryName          = null;
            String factoryNamingContext = null;
            
            String strName = null;
            
            // Retrieve the following information from N2BB_Settings server
            // CUSTOMERFactory POA name will be used to find a reference to the CUSTOMER factory.
            // CUSTOMER POA name will be used to find a reference to the CUSTOMER.
            // Factory name is the name which is registered with NS. 
            // NotifyChannel name will be used as a channel subscribe with Notification. 
            try 
            { 
                // strName is set before each lookup so that the generic handler below can report
                // which setting failed to load.
                strName="n2bb.bms.factoryPoaName";
                factoryPoaName=sClient.getString("n2bb.bms.factoryPoaName");
                strName="n2bb.bms.poaName";
                poaName=sClient.getString("n2bb.bms.poaName");
                strName="n2bb.bms.notifyChannelName";
                sChannelName=sClient.getString("n2bb.bms.notifyChannelName");
                strName ="n2bb.bms.eventChannelNamingContext";
                nameContext=sClient.getString("n2bb.bms.eventChannelNamingContext");     
                strName="n2bb.bms.factoryName";
                factoryName=sClient.getString("n2bb.bms.factoryName");
                strName="n2bb.bms.factoryNamingContext";
                factoryNamingContext=sClient.getString("n2bb.bms.factoryNamingContext");
                strName="n2bb.bms.pbiEnable";
                pbiEnable = sClient.getBoolean("n2bb.bms.pbiEnable");
                // The port is read from the "pbi" section rather than the default section, so its
                // key differs from the other entries.
                strName="pbi/n2bb.bms.customerport";
                customerPort=sClient.getLong("","pbi","n2bb.bms.customerport");

                // The terminal and billing gateway names are only stored here; they are resolved
                // lazily the first time they are requested.
                strName="terminal/n2bb.bms.factoryName";
                terminalFactoryName=sClient.getString(strName);
                strName="terminal/n2bb.bms.factoryNamingContext";
                terminalNamingContext=sClient.getString(strName);

                strName="billinggateway/n2bb.bms.factoryName";
                billingGatewayFactoryName=sClient.getString(strName);
                strName="billinggateway/n2bb.bms.factoryNamingContext";
                billingGatewayNamingContext=sClient.getString(strName);
        
                // Set BufferSize for the Client socket. 
                N2BB_LogClient.instance().setBufferSize(sClient.getLong("n2bb.bms.SocketSendBufferSize"));
            }
            catch(NotFound nf)
            {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,1,nf.name);
                ret=FAILURE;
                return ret;
            }
            catch(com.evtario.SSModule.InvalidName in)
            {
                N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,2,in.name);
                ret=FAILURE;
                return ret;
            }
        
            // Unable to get the setting for which args 
            catch(Exception ex)
            {
                errMsg = "Unable to get setting: " + strName;
                N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
                ret=FAILURE;
                return ret;
            }
            
            // The root POA is resolved only after every setting has loaded, so a missing setting
            // fails before any POA is created.
            try
            {
                rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
            }
            catch (InvalidName ex)
            {
                N2BB_LogClient.instance().LogInvalidRootPoaName(myClass,myMethod,"RootPOA");
                ret=FAILURE;
                return ret;
            }
            
            // Unable to resolve initial reference 
            if (rootPOA == null)
            {
                N2BB_LogClient.instance().LogResolveRootPoaFailed(myClass,myMethod);
                ret=FAILURE;
                return ret;
            }
            
            // Creating the POA Policies - USER_ID, PERSISTENT and RETAIN
            // Creating the CUSTOMERFactory POA as the child of the rootPOA 
            // using the rootPOA's POA Manager.
            Policy[] policies = new Policy[3];
            // USER_ID lets the factory be activated under an id taken from its configured name,
            // and PERSISTENT keeps the references valid across restarts.
            policies[0] = rootPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
            policies[1] =rootPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
            policies[2] =rootPOA.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);
            CustomerFactoryPOA = rootPOA.create_POA(factoryPoaName,rootPOA.the_POAManager(),policies);
        
            // The POA copies the policies at creation, so the policy objects can be destroyed once
            // create_POA returns.
            for (int i=0; i<policies.length; i++)
                policies[i].destroy();
        
            // Creating the POA policies - USER_ID, PERSISTENT, NON_RETAIN and SERVANT MANAGER
            // Creating the CUSTOMER POA as the child of the CUSTOMER Factory POA.
            policies = new Policy[4];
            policies[0] = CustomerFactoryPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
            policies[1] = CustomerFactoryPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
            // NON_RETAIN together with USE_SERVANT_MANAGER means no active object map is kept;
            // every request is routed through the locator set below.
            policies[2] = CustomerFactoryPOA.create_servant_retention_policy(ServantRetentionPolicyValue.NON_RETAIN);
            policies[3] = CustomerFactoryPOA.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER);
            // This POA shares the root POA manager, so one activate call later opens both POAs
            // together.
            CustomerPOA = CustomerFactoryPOA.create_POA(poaName,rootPOA.the_POAManager(),policies);
        
            for (int i=0; i<policies.length; i++)
                policies[i].destroy();
        
            // Creating persist for the CUSTOMER and passing it the CUSTOMER POA
            CustomerPersist       customerPersist = new CustomerPersist(orb,CustomerPOA,sClient);
            CustomerLocator       customerLocator = null;
            
            // Creating the CUSTOMERLocator object. 
            try
            {
                customerLocator = new CustomerLocator(customerPersist);
            }
            catch(Exception ex)
            {
                errMsg = "Exception in CustomerLocator() constructor : " + ex.getMessage();
                N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
                ret=FAILURE;
                return ret;
            }
            
            // Registring the CUSTOMERLocator as the ServantManager for the CUSTOMER POA.
            CustomerPOA.set_servant_manager(customerLocator._this(orb));
            POAManager         manager   = rootPOA.the_POAManager();
            
           // create the notification channel
            EventChannel eventChannel = null;
            try
            {
                eventChannel = ServantFactory_impl.createNotifyChannel(sChannelName);
            }
            catch(Exception ex)
            {
                N2BB_LogClient.instance().logMessage(myClass,myMethod,"Caught exception while creating NotifyChannel >" + sChannelName + "< " + ex.getMessage(),3);
                ret=FAILURE;
                return ret;
            }
            
            // Register the event channel in NS under the event channel naming context
            try
            {
                String[]       strPath = new String[2];
                strPath[0] = nameContext;
                strPath[1] = sChannelName;
                // The channel is bound under the path [nameContext, sChannelName].
                ServantBase_impl.setFactoryObject(strPath, eventChannel);
            }
            catch(Exception ex)
            {
                errMsg = "Caught exception while registering CustomerChannel with NamingService : " + ex.getMessage();
                N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
                ret=FAILURE;
                return ret;
            }

            // Log a message if the registration succeeded.
            N2BB_LogClient.instance().LogChannelNameRegistered(myClass,myMethod,sChannelName,nameContext);
            org.omg.CORBA.Object FactoryObj = null;

            // create and activate the CUSTOMER factory
            try
            {
                customerFactoryImpl = new CustomerFactory_impl(orb,CustomerPOA,factoryName,customerLocator,customerPersist);
                // The object id is the bytes of factoryName, so a restart with the same name and
                // PERSISTENT policy yields the same reference.
                CustomerFactoryPOA.activate_object_with_id(factoryName.getBytes(),customerFactoryImpl);
                FactoryObj = CustomerFactoryPOA.servant_to_reference(customerFactoryImpl);
                // The persist and locator are given the factory only after activation, because the
                // narrowed reference only exists from that point.
                customerPersist.setFactory(customerFactoryImpl,N2BBCustomerFactoryHelper.narrow(FactoryObj));
                customerLocator.setFactory(customerFactoryImpl,CustomerFactoryPOA);
            }
            catch(Exception ex)
            {
                errMsg = "Caught exception while creating Customer factory OR  register it with NamingService : " + ex.getMessage();
                N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
                ret=FAILURE;
                return ret;
            }
            
            // Register the factory in NS at the location
            try
            {
                String [] ServerPath = new String [] {factoryNamingContext, factoryName};
                ServantBase_impl.setFactoryObject(ServerPath, FactoryObj);
            }
            
          // An exception occured while registering the factory
            catch(Exception ex)
            {
                errMsg = "Caught exception while registering Customer Factory with NamingService : " + ex.getMessage();
                N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
                ret=FAILURE;
                return ret;
            }

            N2BB_LogClient.instance().LogFactoryNameRegistered(myClass,myMethod,"Customer Factory",factoryName,factoryNamingContext);
 
            // A failure to publish is logged at level 4 and startup continues; it is the only step
            // here that does not return FAILURE.
            try
            {
                // Publish Operational-State Changed Message 
                String  eventName = customerFactoryImpl.name() + "_osInService";
                String  objIOR = orb.object_to_string(FactoryObj);
                OperationalState     operState = null;
                
                operState = customerFactoryImpl.getOpState();

                StructuredEvent structEvent =
                    NotificationEvent.returnOperEventStruct(orb,objIOR,eventName,operState);
            
                customerFactoryImpl.publish(structEvent);
                // The IOR is stored after publish, so if publish throws, setMyIOR is never called.
                customerFactoryImpl.setMyIOR(objIOR);
            
                // Successfully published the ToState Message
                N2BB_LogClient.instance().LogOperationalStateChanged(myClass,myMethod,eventName,"CustomerFactory");
            }
            
            // Got an exception while publishing the NotificationEvent
            catch(Exception ex)
            {
                N2BB_LogClient.instance().logMessage(myClass,myMethod,"Unable to publish messages", 4);
            }
            // Incoming requests are held until this point, so every binding and the in-service
            // event are in place before calls are dispatched.
            manager.activate();
            
            // Add a shutdown hook to clean up
            Runtime.getRuntime().addShutdownHook(new Thread()
            {
                @Override
                public void run()
                {
                    N2BB_LogClient.instance().LogServerShutdown(myClass,"run","Customer");
                    // m_bServerCleaned guards against destroying the factory more than once within
                    // the process.
                    if(!m_bServerCleaned)
                    {
                        if(customerFactoryImpl != null)
                        {
                            try
                            {
                                customerFactoryImpl.destroy();
                            }
                            catch(UnspecifiedException ue)
                            {
                                String sMsg = 
                                    "Exception while destroying factory : " + ue.message;
                                System.out.println(sMsg);
                                N2BB_LogClient.instance().logMessage(myClass,"run",sMsg,3);
                            }
                        }
                        // The flag is set even when destroy threw, so the hook never retries.
                        m_bServerCleaned = true;
                    }
         
                }
            });
            
            // Log a message if server started successfully
            N2BB_LogClient.instance().LogServerStartup(myClass,myMethod,"Customer");
            
            // Start the ORB listening for incoming calls from clients
            orb.run();
            return ret;
        } 
        finally 
        {
            // The exit is logged on every return path, including the early FAILURE returns.
            N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
        }
    }

    /**
     * This method to retrieve the information about if PBIutility is enable or not.
     */
    public static boolean returnPbiStatus()
    {
        return pbiEnable;
    }

    /**
    * This method will retrieve the terminal factory from NameService
    */
    public static TerminalFactory returnTerminalFactory()
    throws Exception
    {
        String myMethod = "returnTerminalFactory";
        // The cached reference is re-resolved when it is null or _non_existent reports the object
        // gone, which adds a remote call on every use.
        if(m_TerminalFactory == null || m_TerminalFactory._non_existent())
        {
            String[] strFullPath = new String[] {terminalNamingContext, terminalFactoryName};
            try
            {
                org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
                m_TerminalFactory = TerminalFactoryHelper.narrow(factoryObj);
                
            }
            catch(org.omg.CosNaming.NamingContextPackage.NotFound nfExp)
            {
                N2BB_LogClient.instance().LogNotFound(myClass,myMethod,"CosNaming.NamingContextPackage: " + nfExp.getMessage());
                // Every failure is rethrown as a plain Exception, so callers cannot tell a name
                // that was not found from a failed narrow.
                throw new Exception( nfExp.getMessage());
            }
            catch(SystemException se)
            {
                N2BB_LogClient.instance().logMessage(myClass,myMethod,"Can't narrow for CustomerFactory ref :",3);
                throw new Exception("In returnTerminalFactory(), error to narrow CustomerFactory: " + se.getMessage());
            }
            catch(Exception ex)
            {
                N2BB_LogClient.instance().LogNarrowFailed(myClass,myMethod,"TerminalFactory",ex.getMessage());
                throw new Exception("In returnTerminalFactory(), error to narrow CustomerFactory: " + ex.getMessage());
            }
        }
        return m_TerminalFactory;
    }

    public static String returnNotifyChannelName() {
        return sChannelName;
    }

    /**
    * This method will retrieve the BillingGateway object
    * from NS directory
    */
    public static BillingGateway returnBillingGatewayObject()
    throws UnspecifiedException
    {
        String myMethod = "getBillingGatewayObject";
        String errMsg = null;
        // Unlike the terminal factory, this cache is never checked for liveness, so a stale
        // reference is kept once it has been set.
        if(m_billingGateway == null)
        {
            try
            {
                String [] strFullPath = new String [] {billingGatewayNamingContext, billingGatewayFactoryName};
                org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
                m_billingGateway = BillingGatewayHelper.narrow(obj);
                N2BB_LogClient.instance().logMessage(myClass,myMethod,
                "Retrieve BillingGateway Object from Naming Service",9);
            }
            catch(Exception ex)
            {
                if(ex.getMessage() != null)
                    errMsg = "Error while retrieving/narrowing BillingGateway: " + ex.getMessage();
                else
                    errMsg = "Error while retrieving/narrowing BillingGateway";
                N2BB_LogClient.instance().logMessage(errMsg,6);
                System.out.println(errMsg);
                // CompletionCode.cc_No is passed with the wrapped message; no billing gateway
                // reference is cached on failure, so the next call retries.
                throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
            }
        }
        return m_billingGateway;
    }
}
