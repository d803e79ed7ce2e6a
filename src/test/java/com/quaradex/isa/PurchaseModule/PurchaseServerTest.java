/*
 * Drives the purchase server through separate programs. startServers brings up the customer,
 * terminal and purchase servers and creates terminal t1. OfferingApplication then provisions
 * purchase p1 for customer c1 on t1, and the purchase explorer inspects the result. Settings
 * passed to Programs turn the billing inquiry on or set the destroy timeout, and the tests check
 * expiry, survival across a restart, deletion, and billing with and without a billing gateway.
 */
package com.quaradex.isa.PurchaseModule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dormebex.openstream.BillingGatewayModule.BillingGatewayServer;
import com.quaradex.isa.CustomerModule.CustomerServer;
import com.quaradex.isa.EquipmentModule.TerminalExplorer;
import com.quaradex.isa.EquipmentModule.TerminalServer;
import com.quaradex.isa.testsupport.Programs;

class PurchaseServerTest
{
    @TempDir
    Path dir;

    /**
     * Every test here uses this; the terminal script creates t1, the terminal that
     * OfferingApplication looks up.
     */
    private static void startServers(Programs programs) throws Exception
    {
        programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
        programs.server("TerminalServer", TerminalServer.class.getName(), "LogServerStartup");
        programs.server("PurchaseServer", PurchaseServer.class.getName(), "LogServerStartup");
        programs.run(TerminalExplorer.class.getName(), "C\nt1\nx\n");
    }

    @Test
    void aPurchaseForACustomerOnATerminalIsListedExaminedAndDroppedWhenItExpires() throws Exception
    {
        // The extra setting gives purchases a DestroyTimeout of 10, so p1 is expected to be gone
        // once the test has waited 12 seconds from provisioning.
        try (Programs programs = new Programs(dir, 13270, "purchase/n2bb.bms.DestroyTimeout = 10"))
        {
            startServers(programs);
            long made = System.currentTimeMillis();
            // The arguments are customer, terminal, purchase and inquiry units, with 0 units here.
            assertTrue(programs.run(OfferingApplication.class.getName(), "", "c1", "t1", "p1", "0").contains("provisioned p1"));
            String out = programs.run(PurchaseExplorer.class.getName(), "L\nF\np1\n2\np1\nF\nnone\nx\n");
            assertTrue(out.contains("purchase servant : p1"), out);
            assertTrue(out.contains("Found the purchase : p1"), out);
            assertTrue(out.contains("Admin State  :  as_InService"), out);
            assertTrue(out.contains("purchase not found : none"), out);
            // The wait is measured from made, not from now, and clamped at zero; if the explorer
            // run ended 3000 ms after made, the test sleeps 9000 ms more.
            Thread.sleep(Math.max(0, made + 12000 - System.currentTimeMillis()));
            out = programs.run(PurchaseExplorer.class.getName(), "L\nx\n");
            assertTrue(out.contains("--done with list--") && !out.contains("purchase servant : p1"), out);
        }
    }

    @Test
    void aStoredPurchaseSurvivesARestartAndIsDeleted() throws Exception
    {
        try (Programs programs = new Programs(dir, 13280))
        {
            startServers(programs);
            assertTrue(programs.run(OfferingApplication.class.getName(), "", "c1", "t1", "p1", "0").contains("provisioned p1"));
            // Only the purchase server is restarted, so p1 can only come back from its stored
            // data.
            programs.stop("PurchaseServer");
            programs.server("PurchaseServer", PurchaseServer.class.getName(), "LogServerStartup");
            String out = programs.run(PurchaseExplorer.class.getName(), "L\n2\np1\nD\np1\nF\np1\nx\n");
            assertTrue(out.contains("purchase servant : p1"), out);
            // its provisioning is sent back (the offering's own program has ended, so naming it fails after that)
            assertTrue(out.contains("Modify Time") && !out.contains("Server-side Exception"), out);
            assertTrue(out.contains("purchase not found : p1"), out);
            // Deleting p1 must also remove its persistent file, not only the live object.
            assertFalse(Files.exists(dir.resolve("data/Purchase/_Persistent_p1")), out);
        }
    }

    @Test
    void withBillingOnAPurchaseIsDenied() throws Exception
    {
        // pbiEnable turns billing on; with a billing gateway running and 1 inquiry unit, the
        // purchase must be rejected as not paid.
        try (Programs programs = new Programs(dir, 13240, "purchase/n2bb.bms.pbiEnable = true"))
        {
            programs.server("BillingGateway", BillingGatewayServer.class.getName(), "BillingGateway stand-in bound");
            startServers(programs);
            String out = programs.run(OfferingApplication.class.getName(), "", "c1", "t1", "p1", "1");
            assertTrue(out.contains("PurchaseRejected: CreatePurchase(Inquiry) Unsuccessful for Purchase : p1"), out);
            assertTrue(out.contains("not paid"), out);
            assertFalse(out.contains("provisioned p1"), out);
        }
    }

    @Test
    void withBillingOnAndNoBillingGatewayAPurchaseFailsWithTheLookupError() throws Exception
    {
        // Billing is on again, but no BillingGateway server is started, so the lookup error comes
        // back as an UnspecifiedException.
        try (Programs programs = new Programs(dir, 13260, "purchase/n2bb.bms.pbiEnable = true"))
        {
            startServers(programs);
            String out = programs.run(OfferingApplication.class.getName(), "", "c1", "t1", "p1", "1");
            assertTrue(out.contains("UnspecifiedException: Error while retrieving/narrowing BillingGateway"), out);
        }
    }

    @Test
    void withBillingOffAPurchaseWithInquiryUnitsIsMadeWithoutAskingBilling() throws Exception
    {
        // No extra setting is given, so billing stays off, and 1 inquiry unit still yields a
        // provisioned, stored purchase.
        try (Programs programs = new Programs(dir, 13250))
        {
            startServers(programs);
            String out = programs.run(OfferingApplication.class.getName(), "", "c1", "t1", "p1", "1");
            assertTrue(out.contains("provisioned p1"), out);
            assertTrue(Files.exists(dir.resolve("data/Purchase/_Persistent_p1")), out);
        }
    }
}
