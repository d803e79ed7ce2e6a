package com.quaradex.isa.StreamModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.N2BBSessionGateway;
import com.quaradex.isa.SessionModule.N2BBSessionGatewayHelper;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;
import com.quaradex.isa.SessionModule.SessionHolder;
import com.quaradex.isa.TrickModeConsumerModule.TrickModeConsumer;
import com.quaradex.isa.testsupport.Programs;

class StreamServerTest
{
    @TempDir
    Path dir;

    @Test
    void explorerCreatesFindsControlsAndDestroysStreamsAndTheConsumerLogsTheirTrickModes() throws Exception
    {
        // Naming listens on 13410 and notification on 13411; the two servers get 13412 and 13413
        // in start order. Leaving the try stops every started process, newest first.
        try (Programs programs = new Programs(dir, 13410))
        {
            programs.server("StreamServer", StreamServer.class.getName(), "The StreamService is Ready");
            Path consumerLog = programs.server("TrickModeConsumer", TrickModeConsumer.class.getName(), "Run the orb");
            // Each input line answers one explorer prompt in turn: S1 is created twice so the
            // second creation meets ObjectAlreadyActive, and NOPE is never created.
            String out = programs.run(StreamExplorer.class.getName(),
                "\nC\nS1\nC\nS1\nC\nS2\nD\nS2\nY\nS1\n6\nS1\nin\nY\nS1\nF\nS1\nF\nNOPE\nL\nx\n");
            assertTrue(out.contains("Exception in createServant <S1> : org.omg.PortableServer.POAPackage.ObjectAlreadyActive"), out);
            assertTrue(out.contains("caught other exception: IDL:isa.quaradex.com/ServerModule/ServantNotProvisioned:1.0"), out);
            assertTrue(out.contains("Found the Stream : S1"), out);
            assertTrue(out.contains("Stream not found : NOPE"), out);
            // Only the last listing counts, so an earlier one that still showed S2 does not fail
            // the absence check.
            String list = out.substring(out.lastIndexOf("-- List output --"));
            assertTrue(list.contains("Stream servant : S1"), out);
            assertFalse(list.contains("Stream servant : S2"), out);

            String log = "";
            // The consumer logs events as they arrive, possibly after the explorer has exited, so
            // the log is reread every 100 ms for up to 100 tries. ISO-8859-1 decodes any byte, so
            // a partly written log never fails to read.
            for (int i = 0; i < 100 && !log.contains("TrickMode is: play"); i++)
            {
                Thread.sleep(100);
                log = Files.readString(consumerLog, StandardCharsets.ISO_8859_1);
            }
            assertTrue(log.contains("Servant name is: S1\nTrickMode is: play"), log);
            assertTrue(log.contains("timeStamp is: "), log);
            // the consumer filters out the other event types of the channel, such as S2's destroy
            assertFalse(log.contains("S2_destroy"), log);
        }
    }

    @Test
    void aStreamIsProvisionedOnlyForASessionOfAServedServiceGroupAndAddsItsResourcesToIt() throws Exception
    {
        // Naming is on 13420, notification on 13421, the gateway on 13422 and the stream server on
        // 13423.
        try (Programs programs = new Programs(dir, 13420, "stream/n2bb.bms.useAddResourcesWithCallBack = true"))
        {
            programs.server("SessionGateway", "standin.sessiongateway.SessionGatewayServer", "ready");
            programs.server("StreamServer", StreamServer.class.getName(), "The StreamService is Ready");
            Properties props = new Properties();
            props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
            props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
            props.put("ORBInitRef.NameService", "corbaloc::localhost:13420/NameService");
            ORB orb = ORB.init(new String[0], props);
            try
            {
                NamingContextExt naming = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
                StreamService service = StreamServiceHelper.narrow(naming.resolve_str("Factories.Context/StreamService.Factory"));
                N2BBSessionGateway gateway = N2BBSessionGatewayHelper.narrow(naming.resolve_str("Factories.Context/N2BBSessionGateway.Factory"));
                // a content reference the stream keeps; provisioning does not call it
                Content content = ContentHelper.unchecked_narrow(orb.string_to_object("corbaloc::localhost:13429/Movie1"));

                Session inGroup = SessionHelper.narrow(gateway.createServant("sess1"));
                // Service group 2 is accepted, as the stream's creation shows; group 9 below is
                // refused.
                inGroup.provision_142(1, AdministrativeState.as_InService, "terminal1", new ServiceGroup(2));
                Stream stream = StreamHelper.narrow(service.createStream("st1", inGroup, content,
                    AdministrativeState.as_InService, StreamState.open));
                StringHolder id = new StringHolder();
                SessionHolder session = new SessionHolder();
                stream.getProvisioning(id, session, new ContentHolder());
                assertEquals("st1", id.value);
                assertEquals("sess1", session.value.name());
                // Creating the stream added two resources to the session; the refused creation
                // below adds none.
                assertEquals(2, inGroup.getResources().length);
                // Enum values are compared as ints: play answers in transition mode, pause in
                // pause mode.
                assertEquals(LscMode.lscm_TMode.value(),
                    stream.play(new NormalPlayTime(5), new NormalPlayTime(100), new Scale(1, 1)).theLscMode.value());
                assertEquals(LscMode.lscm_PMode.value(), stream.pause(new NormalPlayTime(7)).theLscMode.value());

                Session otherGroup = SessionHelper.narrow(gateway.createServant("sess2"));
                otherGroup.provision_142(2, AdministrativeState.as_InService, "terminal2", new ServiceGroup(9));
                UnspecifiedException e = assertThrows(UnspecifiedException.class, () -> service.createStream("st2",
                    otherGroup, content, AdministrativeState.as_InService, StreamState.open));
                assertTrue(e.message.contains("InvalidServiceGroup"), e.message);
                assertEquals(0, otherGroup.getResources().length);
                assertThrows(NameNotFound.class, () -> service.find("st2"));
            }
            finally
            {
                // In finally so the ORB is released even when an assertion fails; shutdown(false)
                // does not wait for requests in progress.
                orb.shutdown(false);
                orb.destroy();
            }
        }
    }
}
