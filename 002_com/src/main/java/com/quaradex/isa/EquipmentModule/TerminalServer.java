/*
 * Starts a CORBA server that hosts a terminal factory and the terminals it creates, then runs
 * until the ORB stops. main builds the ORB and hands it to run, which reads its settings into
 * static fields. run then builds two persistent POAs, wires TerminalPersist and TerminalLocator to
 * the factory, and registers a notification channel and the factory by path. It publishes an
 * in-service event, activates request handling and optionally looks up a BillingGateway. The
 * static fields filled by run are read by the public return getters, so those getters return
 * defaults or null until run has read its settings.
 */
package com.quaradex.isa.EquipmentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.evtario.SSModule.WrongType;
import com.dormebex.openstream.BillingGatewayModule.BillingGateway;
import com.dormebex.openstream.BillingGatewayModule.BillingGatewayHelper;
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
import org.omg.PortableServer.POAManager;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class TerminalServer 
{

    /**
     * Exit codes passed to System.exit by main; run also returns them, and returns the literal 0
     * once orb.run comes back.
     */
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;

    /**
     * Settings client shared with TerminalPersist and TerminalLocator; created once in run before
     * any setting is read.
     */
    static SClient sClient = null; 
    /**
     * Guards the shutdown hook so the factory is destroyed at most once; it is package-visible, so
     * other code in the package can also set it.
     */
    static boolean m_bServerCleaned = false;

    private static TerminalFactory_impl terminalFactoryImpl = null;
    private static String nameContext  = null;
    private static String factoryName  = null;
    private static String factoryPOA   = null;
    private static String channelName  = null;
    private static String customerFactoryName  = null;
    private static String billingGatewayNamingContext = null;
    private static String billingGatewayFactoryName = null;
    protected static boolean cbiEnable = false ;
    /**
     * Stays 8002 only until run reads n2bb.bms.equipmentport; if that read throws, run ends with
     * FAILURE, so a running server always holds the configured value.
     */
    private static  int portNum = 8002;
	private static  String deviceName = null;

    private static BillingGateway billingGateway = null;

    private static final    String myClass        = "TerminalServer";
    private static final    String componentName  = "terminal";



    //=========================================================================
    //   Function:
    //       main
    //   Description:
    //       entry point for running server
    //   Input:
    //       String array passed in via command line
    //   Output:
    //       N/A
    //=========================================================================

    public static void main(String args[])
    {
        // Any failure in ORB setup or in run, and any failure destroying the ORB, leaves status as
        // FAILURE, which becomes the process exit code.
        int            status   = SUCCESS;
        String	       myMethod = "main";
	    // Called with a component name before any other logging call; every later call in this
	    // class uses the no-argument instance().
	    N2BB_LogClient.instance("TERMINAL");
        ORB orb = null;
        
        try
        {
           // run blocks inside orb.run until the ORB stops, so the lines after this one only
           // execute at shutdown or after a failure.
           orb = ServantBase_impl.orb_main( args );
           status = run(orb);
        }
        catch (Exception ex)
        {
            // Exceptions thrown by run, such as UnspecifiedException from naming registration or
            // the BillingGateway lookup, also end up here and are logged through this same call.
            N2BB_LogClient.instance().LogCreateOrbFailed( myClass, myMethod, 
                                            ex.getMessage() );
            status = FAILURE;
        }

        // orb stays null if orb_main threw, so destroy is skipped in that case.
        if( orb != null )
        {
            try
            {
                orb.destroy();
            }
            catch( Exception ex)
            {
                N2BB_LogClient.instance().LogDestroyOrbFailed( myClass, myMethod, 
                                                 ex.getMessage() );
                status = FAILURE;
            }
        }

        // Ends the JVM, which also starts the shutdown hook if run got far enough to register it.
        System.exit (status);

    } // end main



    //=========================================================================
    //   Function:
    //       run
    //   Description:
    //       Main logic for running the server
    //   Input:
    //       Orb - ORB
    //   Output:
    //       returns Server results
    //   Throws:
    //       UserException
    //=========================================================================

    static int run(ORB orb) 
        throws UserException
    {
        String myMethod = "run";
	    String sErr;
        POA    rootPOA  = null;
        String parameter = null;
        String eventChannel = null;
        String poaName = null;
	    String rootPOAStr = "RootPOA";
		String StringEmpty = "";


        try
        {
            // Both catches below log code 0 with an empty key, because no setting has been read
            // yet.
            sClient = new SClient(StringEmpty, componentName, orb);  
        }
        catch(InvalidName in)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, StringEmpty);
            in.printStackTrace();
            return FAILURE;
        }
        catch(Exception ex)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, StringEmpty);
            ex.printStackTrace();
            return FAILURE;
        }

        try
        {
            // parameter is set before each read so the catch blocks can log which key failed; any
            // missing or mistyped setting stops startup.
            parameter = "n2bb.bms.factoryNamingContext";
            nameContext = sClient.getString ( parameter );

            parameter = "n2bb.bms.factoryName";
            factoryName = sClient.getString ( parameter );

            parameter = "n2bb.bms.eventChannelNamingContext";
            eventChannel = sClient.getString ( parameter );

            parameter = "n2bb.bms.notifyChannelName";
            channelName = sClient.getString ( parameter );

            parameter = "n2bb.bms.poaName";
            poaName = sClient.getString ( parameter );

			parameter = "n2bb.bms.factoryPOAName";
            factoryPOA = sClient.getString ( parameter );

            parameter = "n2bb.bms.pbiEnable";
            // The flag cbiEnable is loaded from the key n2bb.bms.pbiEnable, and it later decides
            // whether the BillingGateway lookup runs.
            cbiEnable = sClient.getBoolean ( parameter );

            parameter = "n2bb.bms.equipmentport";
            // Unlike the other reads, this one passes an empty first argument and the section name
            // pbi along with the key.
            portNum = sClient.getLong(StringEmpty, "pbi",parameter);

			// Keys with a prefix such as customer/ or billingGateway/ are read through the same
			// client as the plain keys.
			parameter = "customer/n2bb.bms.factoryName";
            customerFactoryName = sClient.getString ( parameter );

            parameter = "billingGateway/n2bb.bms.factoryNamingContext";

            billingGatewayNamingContext = sClient.getString ( parameter );

            parameter = "billingGateway/n2bb.bms.factoryName";

            billingGatewayFactoryName = sClient.getString ( parameter );

            N2BB_LogClient.instance().setBufferSize( sClient.getLong("n2bb.bms.SocketSendBufferSize") );


        }

        catch(NotFound nfEx)
        {
            // Each settings exception maps to its own code in the log call: 1 for NotFound, 2 for
            // InvalidName, 6 for WrongType.
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 
                                                              1, 
                                                              parameter);
            return FAILURE;
        }

        catch(com.evtario.SSModule.InvalidName invalidNameEx)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 
                                                              2, 
                                                              parameter);
            return FAILURE;
        }
        catch(WrongType wrongTypeEx)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 
                                                              6, 
                                                              parameter);
            return FAILURE;
        }

        try
        {
            // narrow returns a POA view of the RootPOA reference; the null check below covers a
            // resolve that yields nothing usable.
            rootPOA = POAHelper.narrow(orb.resolve_initial_references(rootPOAStr));
        }
        catch( org.omg.CORBA.ORBPackage.InvalidName e)
        {
            N2BB_LogClient.instance().LogInvalidRootPoaName( myClass, myMethod, rootPOAStr );
            return FAILURE;
        }

        if( rootPOA == null )
        {
            N2BB_LogClient.instance().LogIsNull(myClass, myMethod, 
                                                rootPOAStr, "Resolve RootPOA");
            return FAILURE;
        }


        // policies for the TerminalFactoryPOA:
        //use user ids, persistent lifespan, retain servants
        Policy terminalFactoryPolicy[] = new Policy[3];
        // USER_ID lets the factory be activated under its name bytes, and PERSISTENT keeps its
        // reference valid across restarts as long as the POA name and ID stay the same.
        terminalFactoryPolicy[0] = rootPOA.create_id_assignment_policy(
            IdAssignmentPolicyValue.USER_ID);
        terminalFactoryPolicy[1] = rootPOA.create_lifespan_policy(
            LifespanPolicyValue.PERSISTENT);
        terminalFactoryPolicy[2] = rootPOA.create_servant_retention_policy( 
            ServantRetentionPolicyValue.RETAIN);
        
        // The factory POA uses the root POA manager, so it stays in the holding state until
        // rootPOAManager.activate is called.
        POA TerminalFactoryPOA = rootPOA.create_POA(factoryPOA,
            rootPOA.the_POAManager(), terminalFactoryPolicy);
        //release policies
        for (int iLoop = 0; iLoop < terminalFactoryPolicy.length; iLoop++) 
        {
            // create_POA keeps its own copies of the policies, so these policy objects can be
            // destroyed right away.
            terminalFactoryPolicy[iLoop].destroy();
        } 
        
        // policies for the Terminalpoa
        //use user IDs
        //use persistent lifespan
        //have TerminalLocator do Servant Management, by automatically 
        //loading any servants 
        Policy terminalPolicy[] = new Policy[4];
        // The terminal POA is a child of the factory POA; with NON_RETAIN and USE_SERVANT_MANAGER,
        // the servant manager set below is asked for a servant on each request instead of the POA
        // keeping an active object map.
        terminalPolicy[0] = TerminalFactoryPOA.create_id_assignment_policy(
            IdAssignmentPolicyValue.USER_ID);
        terminalPolicy[1] = TerminalFactoryPOA.create_lifespan_policy(
            LifespanPolicyValue.PERSISTENT);
        terminalPolicy[2] = TerminalFactoryPOA.create_servant_retention_policy( 
            ServantRetentionPolicyValue.NON_RETAIN);
        terminalPolicy[3] = TerminalFactoryPOA.create_request_processing_policy( 
            RequestProcessingPolicyValue.USE_SERVANT_MANAGER);
        // Shares the root POA manager, so terminal requests are held until activation, just like
        // factory requests.
        POA TerminalPOA = TerminalFactoryPOA.create_POA(poaName,
                    rootPOA.the_POAManager(), terminalPolicy);
        
        //release policies
        for (int iLoop = 0; iLoop < terminalPolicy.length; iLoop++) 
        {
            terminalPolicy[iLoop].destroy();
        }

        //get my persister class,  given my POA and orb
        TerminalPersist terminalPersist = new TerminalPersist(orb, TerminalPOA, sClient);
        
        //get the TerminalLocator
        TerminalLocator terminalLocator = null;
        try
        {
	        // If the locator cannot be built, startup stops with FAILURE before any channel or
	        // name is registered.
	        terminalLocator = new TerminalLocator(terminalPersist, sClient);
        } 
        catch( UnspecifiedException e )
        {
            sErr = "TerminalLocator error: " + e.message;
            N2BB_LogClient.instance().logMessage( myClass,myMethod, sErr, 
                                                  3 );
            return FAILURE;
        }

        //set the ServantManager
        TerminalPOA.set_servant_manager(terminalLocator._this(orb));


        //get the POAManager; it is activated once the factory is published
        POAManager rootPOAManager = rootPOA.the_POAManager();

		EventChannel terminalChannel = null;
        
        try
        {
			// The channel has to exist before the factory publishes its in-service event further
			// down.
			terminalChannel = ServantFactory_impl.createNotifyChannel(channelName);

        }
        catch(Exception e)
        {

            N2BB_LogClient.instance().logMessage(myClass,myMethod, 
                "Caught exception while trying to create NotifyChannel : " + e.getMessage(), 3); 
            return FAILURE;
        }

        try
        {
             // With example settings Events and TerminalChannel, the channel is stored under the
             // path {Events, TerminalChannel}; the log line below shows that path as
             // Events\TerminalChannel.
             String[] strPath = { eventChannel, channelName };

             ServantBase_impl.setFactoryObject( strPath, 
                 terminalChannel );
        }
        catch( Exception ex)
        {
            N2BB_LogClient.instance().logMessage(myClass,myMethod, 
                "Problem registering TerminalChannel with NamingService : " 
                + ex.getMessage(), 3); 
            return FAILURE;
        }

        N2BB_LogClient.instance().LogChannelNameRegistered( myClass, myMethod, 
                    channelName, eventChannel + "\\" + channelName );

        
        //create and activate the Factory servant, create a reference to this 
        //servant

        terminalFactoryImpl = new TerminalFactory_impl(orb, TerminalPOA, 
                                                       factoryName, 
                                                       terminalLocator, 
                                                       terminalPersist);

        // The object ID is the factory name's bytes, so with the persistent factory POA, a
        // restarted server that has the same name and POA serves the same reference.
        TerminalFactoryPOA.activate_object_with_id( factoryName.getBytes(), 
                                                    terminalFactoryImpl );
        
        org.omg.CORBA.Object terminalFactory = TerminalFactoryPOA.servant_to_reference( 
            terminalFactoryImpl );
        //set the factory's ref pointer in the persister and 
        //locator classes refer to the narrowed factory
        terminalPersist.setFactory( terminalFactoryImpl, 
                                    TerminalFactoryHelper.narrow(terminalFactory));
        terminalLocator.setFactory( terminalFactoryImpl, 
                                    TerminalFactoryPOA);
        

        //register with the name service...
        try
        {
            String[] ServerPath = { nameContext, factoryName };

			// A failure here is thrown rather than returned; main catches it, logs it and exits
			// with FAILURE.
			ServantBase_impl.setFactoryObject( ServerPath, 
                                                     terminalFactory );
        }
        catch( Exception ex)
        {
            sErr = "Problem registering TerminalFactory with NamingService : " + 
                   ex.getMessage();

            N2BB_LogClient.instance().logMessage(myClass,myMethod, sErr, 3);
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);  
        }
        N2BB_LogClient.instance().LogFactoryNameRegistered(myClass, myMethod, 
			    nameContext, factoryName, nameContext + "\\" + factoryName);


        //get my IOR :
        String objIOR = orb.object_to_string(terminalFactory);

        //name of the event to broadcast
        String eventName = (terminalFactoryImpl).name() + "_osInService";
        OperationalState operState = null;
        operState =  terminalFactoryImpl.getOpState();

		//expressed the event in the structured format 
        StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(
                orb, objIOR, eventName, operState );

        //broadcast the event 
		terminalFactoryImpl.publish(structEvent );
        terminalFactoryImpl.setMyIOR( objIOR );

        N2BB_LogClient.instance().LogOperationalStateChanged(myClass, myMethod,
                                   eventName, myClass );   
        
        // From here on, requests to both POAs are dispatched instead of queued.
        rootPOAManager.activate();
        
        // The lookup runs only after activation; if it fails, the exception leaves run before the
        // shutdown hook is registered, so that hook never destroys the factory in this case.
        if (cbiEnable)
        {
            try
            {
                getBillingGatewayObject();
            
            }
            catch ( UnspecifiedException unex )
            {
                sErr = "Problem to retrieve BillingGateway Obj from NamingService: " + 
                    unex.message;

                N2BB_LogClient.instance().logMessage(myClass,myMethod, sErr, 3);
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);  
            }
            N2BB_LogClient.instance().LogCBIState (myClass, myMethod,"enabled");
        }//end if


        //Clean up on shutdown
        Runtime.getRuntime().addShutdownHook(new Thread()
        {
            public void run()
            {
                System.out.println("Terminal Server is shutting down");

                N2BB_LogClient.instance().LogServerShutdown( myClass, "run", "terminal" );

                // The flag keeps the factory from being destroyed twice; it is set even when
                // destroy throws, so no retry is made.
                if( !m_bServerCleaned)
                {
                    if( terminalFactoryImpl != null )
                    {
                        try
                        {
                            // A failed destroy is logged twice: once with the exception text, and
                            // once as a factory destroy failure that names the factory.
                            terminalFactoryImpl.destroy();
                        }
                        catch( UnspecifiedException ue )
                        {
                            String sMsg = "Exception while destroying factory : " +
                                          ue.message;
                            N2BB_LogClient.instance().logMessage( myClass, "run", 
			                                                      sMsg, 3 );
                            
                            N2BB_LogClient.instance().LogFactoryDestroyFailed( myClass, 
                                                                               "run", 
                                                                               "terminal",
                                                                               factoryName ); 
                        }
                    }

                    m_bServerCleaned = true;
                } // if(!m_bServerCleaned)


            } // void run()
        } ); // shutdown Hook thread

        System.out.println("Terminal Server is ready...");

        N2BB_LogClient.instance().LogServerStartup( myClass, 
			                                        myMethod, "Terminal" );



        // wait and be ready for clients...
        orb.run(); 

        return 0;
    } //run


    //------------------------------------------------------
    // various get functions
    //------------------------------------------------------

    //return the factory naming context string
    public static String returnNameContext()
    {
        // Like the getters below, returns the value read by run, or the field's initial value when
        // called before run reads its settings.
        return nameContext;
    } // returnNameContext()


    //--------------------------------------------------------------------------
    //return the factory POA name string
	public static String returnFactoryPOA()
	{
        return factoryPOA;
	}//returnFactoryPOA()

    //--------------------------------------------------------------------------
    //return the FactoryName string
    public static String returnFactoryName()
    {
        return factoryName;
    } // returnFactoryName()

    //--------------------------------------------------------------------------
    //return the ChannelName string
    public static String returnChannelName()
    {
        return channelName;
    } // returnChannelName()

    //--------------------------------------------------------------------------
    //return the BillingGateway Object 
    public static BillingGateway returnBillingGatewayObject()
    {
        // Non-null only after getBillingGatewayObject has run successfully; run calls it only when
        // cbiEnable is true.
        return billingGateway;
    } // returnBillingGatewayObject()

    //--------------------------------------------------------------------------
    //return the Customerfactoryname string
    public static String returnCustomerFactoryName ()
    {
        return customerFactoryName;
    } // returnCustomerFactoryName()

    //--------------------------------------------------------------------------
    //return the cbiEnable Flag 
    public static boolean returnCbiFlag()
    {
        // Returns the value read from the n2bb.bms.pbiEnable setting; false until run reads it.
        return cbiEnable;
    } // returnCbiFlag()


    //--------------------------------------------------------------------------
    //return the portnumber
    public static int returnPortNum()
    {
        return portNum;
    } // returnPortNum()

	//==========================================================================
	//   Function:
	//       returnDeviceName
	//   Description:
	//       Returns the device name parameter
	//   Input:
	//       null
	//   Return:
	//       String
	//==========================================================================
	public static String returnDeviceName()
    {
            return deviceName;
    } // returnDeviceName()

    //==========================================================================
    //   Function:
    //       getBillingGatewayObject
    //   Description:
    //       Gets the BillingGateway object by naming service
    //   Input:
    //       null
    //   Output:
    //       null
    //==========================================================================
    public static void getBillingGatewayObject() throws UnspecifiedException
    {
        String errMsg = null;
		String	       myMethod = "getBillingGatewayObject";

        try
        {
        
            // Both path parts come from the billingGateway/ settings, so this lookup needs run to
            // have read them first.
            String[] strFullPath = {billingGatewayNamingContext, billingGatewayFactoryName};

            org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);

            // Replaces the cached gateway each time it is called; any exception from the lookup or
            // the narrow is turned into UnspecifiedException below.
            billingGateway = BillingGatewayHelper.narrow(obj);

            N2BB_LogClient.instance().logMessage(myClass,myMethod, 
                "Retrieve BillingGateway Object from Naming Service" , 9); 
        }
        catch (Exception ex) 
        {
            // Leaves out the exception text when getMessage is null, so the message never ends in
            // the word null.
            if (ex.getMessage() != null )
                errMsg = "Error while retrieving/narrowing BillingGateway: " + ex.getMessage();
            else
                errMsg = "Error while retrieving/narrowing BillingGateway";

            N2BB_LogClient.instance().logMessage(myClass,myMethod, errMsg, 3);

            // Throws with cc_No as its completion code; run catches this, logs it again and throws
            // a new UnspecifiedException with its own message.
            throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
        }
    } // getBillingGatewayObject()

} // class TerminalServer
