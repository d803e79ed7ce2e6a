/*
 * Runs the ModService as a standalone CORBA server process. main reads applicationName and
 * serviceName from system properties, starts the log client and gets an ORB from
 * ServantBase_impl.orb_main. It then hands the ORB to run, which resolves the RootPOA and checks
 * that dependent servers are up. run looks up the application factory in naming, has it create the
 * service servant and binds that servant under Services. After that it activates the POA manager,
 * installs a shutdown hook and blocks serving requests. The static service_ and m_bServerCleaned
 * fields are shared between run and the shutdown hook. main turns the outcome into the process
 * exit status and destroys the ORB.
 */
package com.quaradex.isa.ModApplicationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServerDependencyCheck;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAManager;

public class ModServiceServer 
{  
    /**
     * Exit codes handed to System.exit; run also returns them as its result.
     */
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;

    /**
     * Filled in once by main before run reads applicationName and serviceName.
     */
    static Properties properties= null;
    static String applicationName = null;
    static String serviceName = null;
    /**
     * Set in run once the factory has created the servant, and read later by the shutdown hook to
     * destroy it.
     */
    private static ModService service_ = null;
    /**
     * Guards the shutdown hook so servant destruction and ORB shutdown happen at most once; only
     * the hook sets it.
     */
    static boolean m_bServerCleaned = false;
    private static final String myClass = "ModServiceServer";
    
        
    public static void main(String args[])
    {
    	String myMethod = "main";
	/* Get applicationName, serviceName names set on command line from property values */
	properties = System.getProperties();
	// Falls back to "MODApplication" and "MODService" when no -DapplicationName or -DserviceName
	// is given.
	applicationName = properties.getProperty("applicationName", "MODApplication");
	serviceName = properties.getProperty("serviceName", "MODService"); 
	
        N2BB_LogClient.instance("MODSERVICE");
	ORB orb = null;
        int status = SUCCESS;
        try {
            // run blocks inside orb.run until the ORB is shut down, so status is only assigned
            // once serving has ended or a startup step has failed.
            orb = ServantBase_impl.orb_main(args);
            status = run(orb);
        }
        catch(Exception ex) {
    		N2BB_LogClient.instance().logMessage(myClass, myMethod,
                       "Error while geting ORB for MODServiceServer. "+ ex.getMessage(),
                       3);
            status = FAILURE;
        }
        // The ORB is destroyed whether or not run succeeded; a failed destroy turns even a
        // successful run into a FAILURE exit.
        if(orb != null) {
            try {
        		orb.destroy();
            }
            catch(Exception ex) {
        		N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Unable to destroy ORB for MODServiceServer. "+ ex.getMessage(),
                    3);
        		status = FAILURE;
            }
            
        }
        // System.exit also starts the shutdown hook registered in run, if run got that far.
        System.exit(status);
    }
    
    
    
    
     /**
      * Each startup step that fails logs and returns FAILURE at once, leaving the later steps
      * undone. A UserException raised while activating the POA manager propagates to main's catch.
      */
     static int run(ORB orb) throws UserException 
    {
    	String myMethod = "run";
        POA rootPOA = null;
        
        try {
	    // get reference to rootpoa & activate the POAManager
            rootPOA = 
            POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        } catch(InvalidName in) {
    		N2BB_LogClient.instance().logMessage(myClass, myMethod,
                           "Invalid Name for Narrow in MODServiceServer", 3);
            return FAILURE;
        }
        // A helper narrow yields null when the resolved reference is null, so this covers a
        // missing RootPOA.
        if(rootPOA == null) {
    		N2BB_LogClient.instance().logMessage(myClass, myMethod, "Narrow Failed in MODServiceServer", 3);
            return FAILURE;
        }
         /* Following block checks to see that the required Servers are All up and running. If
         * any one of them is not running we dont bring up the Modservice */
        if(ServerDependencyCheck.isFactoryOK("Applications", applicationName))
        {
            String sMsg = "All servers that ModService depends upon are running";
    		N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);
            
        }
        else
        {
            // Returning here happens before any naming lookup or servant creation, so nothing has
            // to be undone.
            String sMsg = "One or more servers that ModService depends upon is not running";
    		N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3);
            return FAILURE;
            
        }
        
        // register servant with Naming service 
	POAManager manager = rootPOA.the_POAManager();
        
        // Order matters here: the factory must be found before the servant can be created, and the
        // servant must exist before its own name can form the binding path.
        try{
            // With default properties this path is Applications/MODApplication.
            String[] strFullPath = { "Applications", applicationName };
            org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject(strFullPath);
            ModApplication Applicationfactory = ModApplicationHelper.narrow(obj);
            
            service_ = ModServiceHelper.narrow(Applicationfactory.createServant(serviceName));
            // The binding uses the name the servant reports, not serviceName, under the Services
            // context.
            String[] strFullPath1 = { "Services", service_.name() };
            ServantBase_impl.setFactoryObject(strFullPath1, service_);
    		N2BB_LogClient.instance().logMessage(myClass, myMethod,
    			           "New MODService is registered with Naming Service"+
    			           "under the <Factories> Naming context", 9);
        
            
        }
	catch(NotFound nfExp) {
	    String errMsg = "***Exception: NotFound***"+ nfExp.getMessage();
    	    N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
            return FAILURE;
            
	}
        catch(Exception ex) {
    		N2BB_LogClient.instance().logMessage(myClass, myMethod, "Narrow Failed in ModServiceServer", 3);
            return FAILURE;
        }
        
        //Activate POA Manager
        manager.activate();
	
	// Runs at JVM shutdown, including the exit from main. It destroys the servant, then shuts the
	// ORB down, which makes the orb.run call below return.
	Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() 
            {
                if(!m_bServerCleaned){
                    String sMsg = "The ModService is shutting down";
	            N2BB_LogClient.instance().logMessage(myClass, "run", sMsg, 9);
                    if(service_ != null)
                    {
                        try
                        {
                            // Destroy errors are only logged, so the ORB shutdown below still
                            // takes place.
                            service_.destroy();
                        }catch (UnspecifiedException ue)
                        {
                            sMsg = "Exception while destroying factory : "+ue.message;
			    N2BB_LogClient.instance().logMessage(myClass, "run", sMsg, 3);
                        } catch (DestroyFailed ue)
                        {
                            sMsg = "Exception while destroying factory : "+ue.message;
			    N2BB_LogClient.instance().logMessage(myClass, "run", sMsg, 3);
                            
                        }
                    }
                    else
                    {
                        sMsg = "In shutdownHook, ModService is null";
			N2BB_LogClient.instance().logMessage(myClass, "run", sMsg, 3);
                    }
                    m_bServerCleaned = true;
                    
                    sMsg = "Shuttingdown orb!!!";
	            N2BB_LogClient.instance().logMessage(myClass, "run", sMsg, 9);
                    // shutdown(false) does not wait for in-progress requests to complete before
                    // returning.
                    ServantBase_impl.m_orb.shutdown(false);
                    
                    sMsg = "Done shutting down ORB";
	            N2BB_LogClient.instance().logMessage(myClass, "run", sMsg, 9);
                } 
            }
        });

        // wait for requests
    	N2BB_LogClient.instance().logMessage(myClass, myMethod,
    	                   "The MODService Server is Ready..", 9);
        // Blocks until the ORB is shut down; only then does run report SUCCESS.
        orb.run();
        
        return SUCCESS;
    }
}
