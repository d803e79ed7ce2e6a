package com.quaradex.isa.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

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
            Process product = Tools.start(dir, 13730, "product.log", List.of("-Djacorb.implname=ProductServer",
                "-DOAPort=13732"), ProductServer.class.getName());
            try
            {
                assertTrue(Tools.await(dir, "product.log", "LogServerStartup", 60), Tools.log(dir, "product.log"));
                bindProductFactoryAsSessionGateway();

                Tools.Result r = Tools.run(dir, 13730, checkISAServerStatus.class.getName(), "product");
                assertEquals(0, r.code, r.toString());
                assertTrue(r.out.contains("LogServerUp PRODUCT"), r.toString());
                r = Tools.run(dir, 13730, checkSessionGatewayStatus.class.getName());
                assertEquals(0, r.code, r.toString());
                assertTrue(r.out.contains("LogServerUp N2BBSessionGateway"), r.toString());
                r = Tools.run(dir, 13730, checkISAServers.class.getName());
                assertEquals(0, r.code, r.toString());
                assertTrue(r.out.contains("Checking PURCHASE Server") && r.out.contains("SUCCESS"), r.toString());
                r = Tools.run(dir, 13730, checkISAServerStatus.class.getName(), "modservice");
                assertEquals(1, r.code, r.toString());
                assertTrue(r.out.contains("Unable to find factory object"), r.toString());
            }
            finally
            {
                product.destroy();
                product.waitFor(30, TimeUnit.SECONDS);
            }

            Tools.Result r = Tools.run(dir, 13730, checkISAServerStatus.class.getName(), "product");
            assertEquals(0, r.code, r.toString());
            assertTrue(r.out.contains("LogServerDown PRODUCT"), r.toString());
            r = Tools.run(dir, 13730, checkSessionGatewayStatus.class.getName());
            assertEquals(0, r.code, r.toString());
            assertTrue(r.out.contains("LogServerDown N2BBSessionGateway"), r.toString());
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

    /** Binds the product factory where the gateway checks look: SessionGateways and Factories. */
    private void bindProductFactoryAsSessionGateway() throws Exception
    {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        props.put("ORBInitRef.NameService", "corbaloc::localhost:13730/NameService");
        ORB orb = ORB.init(new String[0], props);
        try
        {
            NamingContext root = NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
            NameComponent gateway = new NameComponent("N2BBSessionGateway", "Factory");
            org.omg.CORBA.Object factory = root.resolve(new NameComponent[] {
                new NameComponent("Factories", "Context"), new NameComponent("ProductFactory", "Factory") });
            root.bind_new_context(new NameComponent[] { new NameComponent("SessionGateways", "Context") })
                .bind(new NameComponent[] { gateway }, factory);
            root.bind(new NameComponent[] { new NameComponent("Factories", "Context"), gateway }, factory);
        }
        finally
        {
            orb.shutdown(true);
        }
    }
}
