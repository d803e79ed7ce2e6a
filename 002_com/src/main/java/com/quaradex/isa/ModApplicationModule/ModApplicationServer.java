/*
 * Starts the MOD application as a CORBA server. main obtains the ORB and hands it to run. run
 * reads the required settings, creates a notification channel and registers it, activates the
 * ModApplication_impl servant in a persistent POA, names it, publishes its in-service event,
 * activates the POA manager and then blocks serving requests. The static fields hold the settings
 * read in run, and the two getters expose them. A shutdown hook destroys the servant once when the
 * JVM exits.
 */
package com.quaradex.isa.ModApplicationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;

import java.util.Properties;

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
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class ModApplicationServer {

    /**
     * Process exit codes passed to System.exit; run also returns them.
     */
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;

    static Properties properties = null;
    static String applicationName = null;

    private static ModApplication_impl ApplicationImpl = null;
    static SClient sClient = null;

    private static String asciiDate = null;
    private static boolean sendPurchaseTime = false;

    /**
     * Guards the shutdown hook so the servant is destroyed at most once; the hook sets it after
     * cleanup.
     */
    static boolean m_bServerCleaned = false;
    /**
     * Holds "::" only until run replaces it with the settings value.
     */
    static String m_metadataDelimiter="::";
    static boolean m_bEnablePurchase=false;

    private static final String myClass = "ModApplicationServer";

    public static void main(String[] args) {
        String myMethod = "main";

        // A -DapplicationName system property overrides the default; the name becomes the
        // servant's object id, its naming entry and the source of its event name.
        properties = System.getProperties();
        applicationName = properties.getProperty(
                "applicationName", "MODApplication");

        N2BB_LogClient.instance("MODAPP");

        ORB orb = null;

        int status = SUCCESS;
        try {
            // run returns only after orb.run ends or setup fails; any exception from it, including
            // the UnspecifiedException it throws on a naming failure, ends with FAILURE.
            orb = ServantBase_impl.orb_main(args);
            status = run(orb);
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Error while geting ORB for " + myClass + ". " + ex.getMessage(),
                    3);
            status = FAILURE;
        }

        // A failed ORB destroy turns even a successful run into FAILURE.
        if (orb != null) {
            try {
                orb.destroy();
            } catch (Exception ex) {
                N2BB_LogClient.instance().logMessage(myClass, myMethod,
                        "Unable to destroy ORB for " + myClass + ". " + ex.getMessage(),
                        3);
                status = FAILURE;
            }
        }
        // Exiting the JVM runs the shutdown hook registered in run.
        System.exit(status);
    }

    /**
     * Returns FAILURE for setup errors up to the channel registration, but throws on later CORBA
     * errors or a failed application registration; it returns SUCCESS only after orb.run returns.
     */
    public static int run(ORB orb) throws UserException {

        String myMethod = "run";

        // Tracks which setting key is being read so the catch blocks can log it.
        String strName = null;

        try {
            sClient = new SClient("", "modapplication", orb);

        } catch (InvalidName in) {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod,
                    "InvalidName exeption while instantiating new SClient: " + in.getMessage(),
                    in, 3);
            return FAILURE;
        } catch (Exception ex) {

            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Error instantiating new SClient: " + ex.getMessage(),
                    3);
            return FAILURE;
        }

        POA rootPOA = null;
        POA ModApplicationPOA = null;

        org.omg.CORBA.Object rootObj = null;

        // All four settings are mandatory: any missing or invalid key aborts startup before any
        // servant exists.
        try{
           strName = "n2bb.bms.metadataDelimiter";
           m_metadataDelimiter = sClient.getString(strName);
           strName = "n2bb.bms.sendPurchaseTime";
           sendPurchaseTime = sClient.getBoolean("n2bb.bms.sendPurchaseTime");
           N2BB_LogClient.instance().logMessage(myClass, myMethod, "sendPurchaseTime=" + sendPurchaseTime, 9);

           strName = "n2bb.bms.asciiDate";
           asciiDate = sClient.getString("n2bb.bms.asciiDate");
  N2BB_LogClient.instance().logMessage(myClass, myMethod, "asciiDate="+asciiDate, 9);

           strName = "n2bb.bms.enablePurchase";
           m_bEnablePurchase = sClient.getBoolean(strName);
N2BB_LogClient.instance().logMessage(myClass, myMethod, "EnablePurchase in ModService.attach ="+m_bEnablePurchase, 9);
}
        catch(NotFound nf){
            // Code 1 marks a missing key and code 2 an invalid name.
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,1,strName);
            return FAILURE;
			}
        catch(com.evtario.SSModule.InvalidName in){
            N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myMethod,2,strName);
            return FAILURE;
        }
        try {
            // This InvalidName is the ORB's, unlike the settings-server one caught above.
            rootObj = orb.resolve_initial_references("RootPOA");
            rootPOA = POAHelper.narrow(rootObj);
        } catch (InvalidName ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Exception InvalidName, while narrowing in " + myClass,
                    3);
            return FAILURE;
        }

        // Narrowing a null reference yields null, so this catches a missing root POA.
        if (rootPOA == null) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Narrow Failed in " + myClass,
                    3);
            return FAILURE;
        }

        // Kept so the manager is activated only after every registration; until then the POA holds
        // incoming requests.
        POAManager manager = rootPOA.the_POAManager();

        // Create a NotificationChannel, using our ServantFactory_impl class

        String sChannelName = "MODApplicationChannel";

        EventChannel channel = null;

        try {
            channel = ServantFactory_impl.createNotifyChannel(sChannelName);
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Caught exception while trying to create NotifyChannel : "
                    + ex.getMessage(), 3);
            return FAILURE;
        }

        // now register the channel with the Naming Service under 'EventChannels'

        try {
            String[] strPath = {"EventChannels", sChannelName};
            ServantBase_impl.setFactoryObject(strPath, channel);
        } catch (Exception ex) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod,
                    "Problem registering " + sChannelName
                    + " with NamingService : " + ex.getMessage(),
                    3);
            return FAILURE;
        }
        N2BB_LogClient.instance().logMessage(myClass, myMethod,
                sChannelName + " is registered with Naming Service"
                + " under the 'EventChannels' Naming context",
                9);

        // USER_ID lets the application name serve as the object id, PERSISTENT lets that id
        // outlive this process, and RETAIN keeps the servant in the active object map so
        // servant_to_reference can find it.
        Policy[] policies = new Policy[3];

        policies[0] = rootPOA.create_id_assignment_policy(
                IdAssignmentPolicyValue.USER_ID);

        policies[1] = rootPOA.create_lifespan_policy(
                LifespanPolicyValue.PERSISTENT);

        policies[2] = rootPOA.create_servant_retention_policy(
                ServantRetentionPolicyValue.RETAIN);

        // Shares the root POA's manager, so the single activate call below serves both POAs.
        ModApplicationPOA = rootPOA.create_POA("ModApplicationPOA",
                rootPOA.the_POAManager(),
                policies);

        // create_POA copies the policies, so destroying them here leaves the new POA unaffected.
        for (int i = 0; i < policies.length; i++) {
            policies[i].destroy();
        }

        ApplicationImpl = new ModApplication_impl(orb, ModApplicationPOA, applicationName);

        // The object id is the bytes of the application name; a second activation under the same
        // id throws out of run.
        ModApplicationPOA.activate_object_with_id(applicationName.getBytes(), ApplicationImpl);

        ModApplication application = ModApplicationHelper.narrow(
                ModApplicationPOA.servant_to_reference(ApplicationImpl));

        // register with the Naming Service under 'Applications'

        try {
            String[] ServerPath = {"Applications", applicationName};
            ServantBase_impl.setFactoryObject(ServerPath, application);

        } catch (Exception ex) {
            String sErr = "Problem registering ModApplications with NamingService : "
                    + ex.getMessage();
            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr,
                    3);
            // Unlike earlier failures this throws, so main logs it and exits with FAILURE.
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
        N2BB_LogClient.instance().logMessage(myClass, myMethod,
                applicationName + " is registered with Naming Service"
                + " under the 'Applications' Naming context",
                9);

        // The stringified reference goes into the in-service event and is stored on the servant.
        String objIOR = orb.object_to_string(application);

        // The event name is the servant's name followed by "_osInService".
        String eventName = ApplicationImpl.name() + "_osInService";

        OperationalState operState = null;

        operState = ApplicationImpl.getOpState();

        StructuredEvent structEvent = null;

        structEvent = NotificationEvent.returnOperEventStruct(
                orb, objIOR, eventName, operState);

        // Published before the POA manager is activated, so clients may learn of the server while
        // requests are still held.
        ApplicationImpl.publish(structEvent);

        // now store the application IOR string in the ModApplication_impl...

        ApplicationImpl.setMyIOR(objIOR);

        N2BB_LogClient.instance().logMessage(myClass, myMethod,
                "Publishing OperationalStateChange event - "
                + eventName, 9);

        // From here the POA dispatches incoming requests to the servant.
        manager.activate();

        // create and register the Shutdown hook which will execute
        // when the JVM shuts down.

        Runtime.getRuntime().addShutdownHook(new Thread() {

            @Override
            public void run() {
                String myMethod = "run";
                String sMsg = null;

                // Skips cleanup if it has already been done.
                if (!m_bServerCleaned) {
                    sMsg = "The ModApplication is shutting down";
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg,
                            9);
                    if (ApplicationImpl != null) {
                        try {
                            ApplicationImpl.destroy();
                        } catch (UnspecifiedException ue) {
                            sMsg = "Exception while destroying factory : " + ue.message;
                            N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg,
                                    3);
                        }
                    }
                    // Set even when destroy threw, so cleanup is not retried.
                    m_bServerCleaned = true;
                }
            }
        });

        N2BB_LogClient.instance().logMessage(myClass, myMethod, applicationName +
                " Server is Ready..",
                9);

        // Blocks this thread until the ORB is shut down.
        orb.run();

        return SUCCESS;

    }

    /**
     * Null until run reads n2bb.bms.asciiDate.
     */
    public static String returnAsciiDate(){

        return asciiDate;
    }

    /**
     * False until run reads n2bb.bms.sendPurchaseTime.
     */
    public static boolean isSendPurchaseTime(){

        return sendPurchaseTime;
    }

}
