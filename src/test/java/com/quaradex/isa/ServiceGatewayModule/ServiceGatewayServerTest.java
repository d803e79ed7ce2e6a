/*
 * Checks that the service gateway attaches a session to the service its private data names, and
 * that after the gateway restarts a detach still reaches that same service. Naming and a session
 * gateway start through Programs. The gateway server itself is started by startGatewayServer so it
 * can be stopped and started again. RecordingService is served from the test's own ORB under
 * Services/MODService. The recorded calls and the attach data are compared after the gateway
 * client runs, then detach is called directly on the restarted gateway.
 */
package com.quaradex.isa.ServiceGatewayModule;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.ServicePOA;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.testsupport.Programs;

class ServiceGatewayServerTest
{
    @TempDir
    Path dir;

    /** The service a session's private data names; it records what the gateway hands it. */
    static class RecordingService extends ServicePOA
    {
        /**
         * ORB request threads write to this list while the test thread reads it, hence a
         * thread-safe list.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();
        /**
         * volatile, so the test thread sees the array stored by the ORB thread that ran attach.
         */
        volatile byte[] attachData;

        /**
         * Keeps the private data exactly as passed and records the session's name.
         */
        public void attach(byte[] privateData, Session session) { attachData = privateData; calls.add("attach " + session.name()); }
        public void detach(String sessionName) { calls.add("detach " + sessionName); }
        public void detach_142(Session session) { calls.add("detach_142 " + session.name()); }
        /**
         * The remaining operations return fixed values or do nothing; only attach and the two
         * detach forms are recorded.
         */
        public Application theApplication() { return null; }
        public void theApplication(Application arg) { }
        public Offering[] anOffering() { return new Offering[0]; }
        public void anOffering(Offering[] arg) { }
        public Offering[] returnOfferings() { return new Offering[0]; }
        public void customerStatusGui(Customer customer, StringHolder gui) { }
        public Offering findOfferingByName(String name) { return null; }
        public String name() { return "MODService"; }
        public void provisioningGui(StringHolder theUrl) { }
        public void statusGui(StringHolder theUrl) { }
        public void setAdminState(AdministrativeState theState) { }
        public AdministrativeState getAdminState() { return AdministrativeState.as_InService; }
        public OperationalState getOpState() { return OperationalState.os_InService; }
        public void destroy() { }
        public void getCreateTime(LongHolder t) { }
        public void getLastModifiedTime(LongHolder t) { }
    }

    /** Starts the service gateway server as the README does; started here so that it can be restarted. */
    private Process startGatewayServer(Path log) throws Exception
    {
        // Uses the Surefire test class path when it is set and this JVM's own otherwise, so the
        // server loads the same classes as the test.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        // The server gets the JacORB ORB, naming on the base port 13440 and notification on 13441,
        // the test settings file, and a fixed implementation name and object adapter port that
        // stay the same when it is started again.
        Process p = new ProcessBuilder(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", cp,
            "-Dorg.omg.CORBA.ORBClass=org.jacorb.orb.ORB",
            "-Dorg.omg.CORBA.ORBSingletonClass=org.jacorb.orb.ORBSingleton",
            "-DORBInitRef.NameService=corbaloc::localhost:13440/NameService",
            "-DORBInitRef.NotificationService=corbaloc::localhost:13441/NotificationService",
            "-Disa.settings=" + dir.resolve("test-settings.properties"),
            "-Djacorb.implname=ServiceGatewayServer", "-DOAPort=13449", ServiceGatewayServer.class.getName()))
            .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // Polls every 100 ms, at most 300 times or about 30 seconds, for LogServerStartup in the
        // log. The log is read as ISO-8859-1 so that any byte decodes, and the process is returned
        // even if the text never appears.
        for (int i = 0; i < 300 && !(Files.exists(log) && Files.readString(log, StandardCharsets.ISO_8859_1).contains("LogServerStartup")); i++)
            Thread.sleep(100);
        return p;
    }

    @Test
    void clientAttachesASessionToTheServiceItNamesAndDetachGoesToTheSameServiceAfterARestart() throws Exception
    {
        try (Programs programs = new Programs(dir, 13440))
        {
            // The session gateway class is given by name and counts as started once its output
            // shows "ready".
            programs.server("SessionGateway", "standin.sessiongateway.SessionGatewayServer", "ready");
            Process server = startGatewayServer(dir.resolve("gateway1.log"));
            Properties props = new Properties();
            props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
            props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
            props.put("ORBInitRef.NameService", "corbaloc::localhost:13440/NameService");
            // This ORB needs only the naming service reference; it hosts RecordingService for the
            // gateway to call.
            ORB orb = ORB.init(new String[0], props);
            try
            {
                POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
                root.the_POAManager().activate();
                RecordingService service = new RecordingService();
                NamingContextExt naming = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
                // bind_new_context throws AlreadyBound if Services already exists, so this expects
                // a fresh naming service.
                NamingContext services = naming.bind_new_context(new NameComponent[] { new NameComponent("Services", "Context") });
                // Binds the service under Services/MODService with kind Factory, the place where
                // the gateway finds it.
                services.rebind(new NameComponent[] { new NameComponent("MODService", "Factory") }, service._this(orb));

                // The client takes no input, and its output serves only as the assertion message.
                String out = programs.run(ServiceGatewayClient.class.getName(), "");
                assertEquals(List.of("attach mySession"), service.calls, out);
                // The gateway must pass the session's private data through unchanged, compared
                // byte for byte.
                assertArrayEquals(new byte[] { 0, 0, 0, 6, 1, 1, 3, 48, 48, 50 }, service.attachData, out);

                // the session's service is kept in the database: a restarted gateway still finds it
                Thread.sleep(2000);
                // destroy followed by waitFor makes sure the first gateway has ended before the
                // second starts on the same port 13449.
                server.destroy();
                server.waitFor();
                server = startGatewayServer(dir.resolve("gateway2.log"));
                // resolve_str takes the string form of the name, with id and kind joined by a dot
                // and components by a slash.
                ServiceGateway gateway = ServiceGatewayHelper.narrow(
                    naming.resolve_str("ServiceGateways.Context/BMSsvcgateway.Factory"));
                // This detach can only succeed if the restarted gateway found mySession and its
                // service in what it stored.
                gateway.detach("mySession");
                assertEquals(List.of("attach mySession", "detach mySession"), service.calls);
                // A second detach of the same session is refused, which shows the first one
                // removed it from the gateway's session list.
                UnspecifiedException e = assertThrows(UnspecifiedException.class, () -> gateway.detach("mySession"));
                assertTrue(e.message.contains("'mySession'not found in sessionlist"), e.message);
            }
            finally
            {
                // server was reassigned, so the finally block stops the restarted gateway, after
                // the ORB has been shut down without waiting.
                orb.shutdown(false);
                orb.destroy();
                server.destroy();
                server.waitFor();
            }
        }
    }
}
