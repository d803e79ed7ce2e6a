/*
 * Checks a StreamServer running as a proxy. The session gateway and a plain stream server start
 * through Programs. A second StreamServer, launched by hand, registers under the name
 * StreamServiceProxy with useStreamProxy set. The test calls the proxy from its own ORB with a
 * session provisioned with a ServiceGroup, then runs StreamExplorer against the proxy to list,
 * find and create streams.
 */
package com.quaradex.isa.StreamModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.SessionModule.N2BBSessionGateway;
import com.quaradex.isa.SessionModule.N2BBSessionGatewayHelper;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;
import com.quaradex.isa.testsupport.Programs;

class StreamServiceProxyTest
{
    @TempDir
    Path dir;

    @Test
    void theProxyListsFindsAndCreatesStreamsOnTheStreamServiceOfTheSessionsServiceGroup() throws Exception
    {
        try (Programs programs = new Programs(dir, 13460))
        {
            programs.server("SessionGateway", "standin.sessiongateway.SessionGatewayServer", "ready");
            programs.server("StreamServer", StreamServer.class.getName(), "The StreamService is Ready");
            // the proxy is a second stream server with settings of its own
            Path settings = dir.resolve("proxy-settings.properties");
            // This separate file, passed through -Disa.settings, turns on proxy mode for this
            // process only.
            Files.writeString(settings, "stream/n2bb.bms.useStreamProxy = true\n");
            Path log = dir.resolve("proxy.log");
            // Prefers surefire's test classpath and falls back to the JVM's own classpath.
            String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
            // The proxy is launched directly because it needs its own service name, settings file
            // and OAPort. It uses the same naming and notification ports (13460 and 13461) as the
            // other servers.
            Process proxy = new ProcessBuilder(List.of(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", cp,
                "-Dorg.omg.CORBA.ORBClass=org.jacorb.orb.ORB",
                "-Dorg.omg.CORBA.ORBSingletonClass=org.jacorb.orb.ORBSingleton",
                "-DORBInitRef.NameService=corbaloc::localhost:13460/NameService",
                "-DORBInitRef.NotificationService=corbaloc::localhost:13461/NotificationService",
                "-Disa.settings=" + settings, "-DstreamServiceName=StreamServiceProxy",
                "-Djacorb.implname=StreamServiceProxy", "-DOAPort=13469", StreamServer.class.getName()))
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(log.toFile()).start();
            Properties props = new Properties();
            props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
            props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
            props.put("ORBInitRef.NameService", "corbaloc::localhost:13460/NameService");
            // The test's own ORB uses JacORB and knows only the naming service.
            ORB orb = ORB.init(new String[0], props);
            try
            {
                // Waits up to 300 × 100 ms = 30 s for the proxy's ready line.
                for (int i = 0; i < 300 && !Files.readString(log, StandardCharsets.ISO_8859_1).contains("The StreamService is Ready"); i++)
                    Thread.sleep(100);
                // A blank first answer picks the default stream service, on which S1 is created.
                programs.run(StreamExplorer.class.getName(), "\nC\nS1\nx\n");

                NamingContextExt naming = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
                StreamService proxyService = StreamServiceHelper.narrow(naming.resolve_str("Factories.Context/StreamServiceProxy.Factory"));
                N2BBSessionGateway gateway = N2BBSessionGatewayHelper.narrow(naming.resolve_str("Factories.Context/N2BBSessionGateway.Factory"));
                // unchecked_narrow builds the reference without contacting the object, so nothing
                // needs to answer on 13468 for this call.
                Content content = ContentHelper.unchecked_narrow(orb.string_to_object("corbaloc::localhost:13468/Movie1"));
                Session session = SessionHelper.narrow(gateway.createServant("sess1"));
                // The proxy needs the session's ServiceGroup to choose a stream service; the
                // explorer's create without it fails on that.
                session.provision_142(1, AdministrativeState.as_InService, "terminal1", new ServiceGroup(3));
                Stream stream = StreamHelper.narrow(proxyService.createStream("st1", session, content,
                    AdministrativeState.as_InService, StreamState.open));
                assertEquals("st1", stream.name());
                // After createStream, the session holds two resources.
                assertEquals(2, session.getResources().length);
                // a content the proxy has not placed yet is routed as by createStream
                Content content2 = ContentHelper.unchecked_narrow(orb.string_to_object("corbaloc::localhost:13468/Movie2"));
                assertEquals("st2", StreamHelper.narrow(proxyService.createStreamMultiple("st2", session,
                    new Content[] {content2}, AdministrativeState.as_InService, StreamState.open)).name());

                // The first answer selects the proxy. Its listing shows S1 from the plain server
                // next to st1.
                String out = programs.run(StreamExplorer.class.getName(), "StreamServiceProxy\nL\nF\nst1\nF\nNOPE\nC\nX\nx\n");
                assertTrue(out.contains("Stream servant : S1"), out);
                assertTrue(out.contains("Stream servant : st1"), out);
                assertTrue(out.contains("Found the Stream : st1"), out);
                assertTrue(out.contains("Stream not found : NOPE"), out);
                assertTrue(out.contains("Proxy cannot contact appropriate StreamService without ServiceGroup information"), out);
            }
            finally
            {
                // Shuts down the client ORB and waits for the proxy to exit before the temp
                // directory is removed.
                orb.shutdown(false);
                orb.destroy();
                proxy.destroy();
                proxy.waitFor();
            }
        }
    }
}
