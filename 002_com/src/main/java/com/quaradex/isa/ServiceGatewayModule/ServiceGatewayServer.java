/*
 * Starts the gateway server process: it sets up logging and the ORB, creates a dedicated POA,
 * activates one ServiceGateway_impl servant under a fixed id, publishes its reference in the
 * naming service as ServiceGateways/BMSsvcgateway, and then blocks in orb.run serving requests.
 * main turns the outcome of run and of ORB teardown into the process exit code. run returns
 * FAILURE at the first setup step that fails, before the POA manager is activated.
 */
package com.quaradex.isa.ServiceGatewayModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Policy;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAManager;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class ServiceGatewayServer 
{
    private static final String myClass = "ServiceGatewayServer";

    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;

    /**
     * Created at the start of run; if construction throws, startup stops with FAILURE.
     */
    static SClient sClient = null;

    public static void main(String[] args)
    {
        final String myMethod="main";
        int status = SUCCESS;
        ORB orb = null;

        // Initialises the shared log client under this name before anything logs through
        // instance().
        N2BB_LogClient.instance("SERVICEGW");

        try
        {
              orb = ServantBase_impl.orb_main(args);
              status = run(orb);
        } 
        catch(UserException ex)
        {           
            N2BB_LogClient.instance().logMessage(myClass, myMethod, 
                "Create/run ORB is failed", 3);
            status = FAILURE;
        }
        
        if (orb != null) 
        {
            try
            {
                orb.destroy();
            }
            catch (Exception ex)
            {
                
                N2BB_LogClient.instance().logMessage(myClass,myMethod,
                    "Exception when calling ORB.destroy(): " + ex.getMessage(), 3);
                status = FAILURE;
            }
        }
        
        // Exit code is 0 only if run succeeded and the ORB was destroyed without an exception.
        System.exit (status);
    }

    static int run(ORB orb) throws UserException
    {
        final String myMethod="run";
        
        try
        {
            sClient = new SClient("" ,"", orb);
        }
        catch(InvalidName in)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,
                0,"");
            return FAILURE;
        }
        catch(Exception ex)
        {
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,
                0,"");
            return FAILURE;
        }
        // Locate the Root POA
        POA rootPOA = null;
        rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));

        if(rootPOA == null)
        {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                "Resolve Root POA failed", 3);
            return FAILURE;
       }

        
        //Create the POA (Portable Object Adapter.)
        //with Servant Retention( retains or deletes the servant),
        // Id Assignment, lifespan Polices
       
          Policy[] policies = new Policy[3];
        
        // USER_ID allows activation under a chosen id, and PERSISTENT keeps references valid
        // across restarts while the POA name and id stay the same; RETAIN keeps the servant in the
        // active object map so servant_to_reference can find it.
        policies[0] = rootPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
		policies[1] = rootPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
		policies[2] = rootPOA.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);
        // Shares the root POA's manager, so the single manager.activate call below starts
        // dispatching for both POAs.
        POA ServiceGatewayPOA = rootPOA.create_POA("ServiceGatewayPOA", rootPOA.the_POAManager(), policies);

        // create_POA keeps its own copies of the policies, so these policy objects can be
        // destroyed once it returns.
        for (int i = 0; i < policies.length; ++i)
        {
			policies[i].destroy();
		}

        //Get the Root POA Manager
        POAManager manager = rootPOA.the_POAManager();

        ServiceGateway_impl servicegwImpl = new ServiceGateway_impl(orb, ServiceGatewayPOA, "BMSsvcgateway");
        
        // Activate the servant with specified id
       ServiceGatewayPOA.activate_object_with_id("ServiceGateway".getBytes(), servicegwImpl);
        
        // Must match the path the client resolves.
        String[] strFullPath_Name = { "ServiceGateways", "BMSsvcgateway"};
        // The reference is published while the POA manager is still in its initial holding state,
        // so calls arriving early wait for activation rather than being dispatched.
        org.omg.CORBA.Object FactoryObj = ServiceGatewayPOA.servant_to_reference(servicegwImpl);
        // Register the new Factory Object with the Naming Service
        try
        {
            ServantBase_impl.setFactoryObject(strFullPath_Name, FactoryObj);
        }
        catch(Exception ex)
        {
            String sErr = "Caught exception while registering ServiceGateway "+
                        "with NamingService : " + ex.getMessage();

            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
            return FAILURE;
        }

        //displaying description of the registered object.
        N2BB_LogClient.instance().logMessage(myClass, myMethod,
           "BMSsvcgateway is registered with Naming Service under "+
           "the \"ServiceGateways\" Naming context",9);

	//Activate the POA Manager
        manager.activate ();
        
        // Register the Server Shutdown hook
          Runtime.getRuntime().addShutdownHook(new Thread()
                {
                    // Runs when the JVM shuts down, so a shutdown entry is logged even if orb.run
                    // never returns.
                    public void run() 
                    {
                        N2BB_LogClient.instance().LogServerShutdown(myClass, myMethod, "ServiceGateway");
                    }

                });
        
        N2BB_LogClient.instance().LogServerStartup(myClass, myMethod, "ServiceGateway");
        //Wait for the incoming requests
        orb.run();
        // Reached only after orb.run returns, which happens once the ORB is shut down.
        return SUCCESS;

    }        

}
