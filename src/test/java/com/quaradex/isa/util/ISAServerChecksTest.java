/*
 * Checks the ISA server tools against a product server and a session gateway that the test starts
 * and stops itself with Tools.start, while Programs keeps the naming services open, so both the
 * running and the stopped state can be seen. Each server name that checkISAServers walks is mapped
 * to ProductFactory in the settings, so the one product server answers for all of them.
 */
package com.quaradex.isa.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.testsupport.Programs;

/** The checks of the ISA servers, against a product server while it runs and after it stopped. */
class ISAServerChecksTest
{
    @TempDir
    Path dir;

    @Test
    void serverChecksReportAServerUpWhileItRunsAndDownWhenStopped() throws Exception
    {
        // checkISAServers walks a fixed list of servers: each name points at the product server's factory here.
        try (Programs programs = new Programs(dir, 13730, "asset/n2bb.bms.factoryName = ProductFactory",
            "metadata/n2bb.bms.factoryName = ProductFactory", "provider/n2bb.bms.factoryName = ProductFactory",
            "package/n2bb.bms.factoryName = ProductFactory", "customer/n2bb.bms.factoryName = ProductFactory",
            "terminal/n2bb.bms.factoryName = ProductFactory", "purchase/n2bb.bms.factoryName = ProductFactory"))
        {
            // These are started as background processes rather than through Programs, so the test
            // can stop them before Programs closes; each gets its own implname and OAPort (13732
            // and 13733).
            Process product = Tools.start(dir, 13730, "product.log", List.of("-Djacorb.implname=ProductServer",
                "-DOAPort=13732"), ProductServer.class.getName());
            Process gateway = Tools.start(dir, 13730, "gateway.log", List.of("-Djacorb.implname=SessionGateway",
                "-DOAPort=13733"), "standin.sessiongateway.SessionGatewayServer");
            try
            {
                // The checks run only after both logs show their ready text, with each awaited for
                // up to 60 seconds.
                assertTrue(Tools.await(dir, "product.log", "LogServerStartup", 60), Tools.log(dir, "product.log"));
                assertTrue(Tools.await(dir, "gateway.log", "ready", 60), Tools.log(dir, "gateway.log"));

                Tools.Result r = Tools.run(dir, 13730, checkISAServerStatus.class.getName(), "product");
                assertEquals(0, r.code, r.toString());
                assertTrue(r.out.contains("LogServerUp PRODUCT"), r.toString());
                r = Tools.run(dir, 13730, checkSessionGatewayStatus.class.getName());
                assertEquals(0, r.code, r.toString());
                assertTrue(r.out.contains("LogServerUp N2BBSessionGateway"), r.toString());
                r = Tools.run(dir, 13730, checkISAServers.class.getName());
                assertEquals(0, r.code, r.toString());
                assertTrue(r.out.contains("Checking PURCHASE Server") && r.out.contains("SUCCESS"), r.toString());
                // modservice has no factoryName line among the settings, so the tool is expected
                // to exit 1 without finding a factory.
                r = Tools.run(dir, 13730, checkISAServerStatus.class.getName(), "modservice");
                assertEquals(1, r.code, r.toString());
                assertTrue(r.out.contains("Unable to find factory object"), r.toString());
            }
            finally
            {
                // Calling destroy and then waitFor makes the processes gone before the down checks
                // below run; each wait is bounded at 30 seconds.
                product.destroy();
                gateway.destroy();
                product.waitFor(30, TimeUnit.SECONDS);
                gateway.waitFor(30, TimeUnit.SECONDS);
            }

            // As in the up case, the exit code is 0; only the output tells down from up.
            Tools.Result r = Tools.run(dir, 13730, checkISAServerStatus.class.getName(), "product");
            assertEquals(0, r.code, r.toString());
            assertTrue(r.out.contains("LogServerDown PRODUCT"), r.toString());
            r = Tools.run(dir, 13730, checkSessionGatewayStatus.class.getName());
            assertEquals(0, r.code, r.toString());
            assertTrue(r.out.contains("LogServerDown N2BBSessionGateway"), r.toString());
            // With the servers gone, checkISAServers goes on after its exception instead of
            // exiting. It therefore runs in the background: the test checks that it is still alive
            // and has printed no SUCCESS, then kills it.
            Process all = Tools.start(dir, 13730, "all.out", List.of(), checkISAServers.class.getName());
            try
            {
                assertTrue(Tools.await(dir, "all.out", "Exception while checking server status", 60), Tools.log(dir, "all.out"));
                assertTrue(all.isAlive(), Tools.log(dir, "all.out"));
                assertFalse(Tools.log(dir, "all.out").contains("SUCCESS"));
            }
            finally
            {
                all.destroyForcibly();
            }
        }
    }
}
