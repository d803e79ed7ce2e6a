package com.quaradex.isa.EquipmentModule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dormebex.openstream.BillingGatewayModule.BillingGatewayServer;
import com.quaradex.isa.CustomerModule.BillingWithACustomer;
import com.quaradex.isa.CustomerModule.CustomerServer;
import com.quaradex.isa.testsupport.Programs;

class TerminalServerTest
{
    @TempDir
    Path dir;

    @Test
    void explorerCreatesFindsProvisionsLinksAndDeletesATerminal() throws Exception
    {
        try (Programs programs = new Programs(dir, 13200))
        {
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            programs.server("TerminalServer", TerminalServer.class.getName(), "LogServerStartup");
            String out = programs.run(TerminalExplorer.class.getName(),
                "C\nt1\nL\nF\nt1\n8\nt1\n9\nt1\n13\nt1\nD\nt1\nL\nx\n");
            assertTrue(out.contains("Terminal servant : t1"), out);
            assertTrue(out.contains("Found the terminal : t1 : Time"), out);
            assertTrue(out.contains("**AdministrativeState:  as_InService"), out);
            // With billing off the terminal's customer is one the customer server makes up for it.
            assertTrue(out.contains("returnCustomer : Customer_"), out);
            assertTrue(out.contains("*** Total number of Terminals -- 0 --"), out);
        }
    }

    @Test
    void withBillingOnATerminalUnknownToBillingIsNotFound() throws Exception
    {
        try (Programs programs = new Programs(dir, 13210, "terminal/n2bb.bms.pbiEnable = true"))
        {
            programs.server("BillingGateway", BillingGatewayServer.class.getName(), "BillingGateway stand-in bound");
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            programs.server("TerminalServer", TerminalServer.class.getName(), "LogServerStartup");
            String out = programs.run(TerminalExplorer.class.getName(), "F\nt9\n8\nt9\nx\n");
            assertTrue(out.contains("terminal not found : t9"), out);
            assertTrue(out.contains("Terminal not found : t9"), out);
            assertFalse(out.contains("Found the terminal"), out);
        }
    }

    @Test
    void withBillingOnATerminalKnownToBillingTakesItsProvisioningAndCustomer() throws Exception
    {
        try (Programs programs = new Programs(dir, 13215, "terminal/n2bb.bms.pbiEnable = true"))
        {
            programs.server("BillingGateway", BillingWithACustomer.class.getName(), "BillingGateway stand-in bound");
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            programs.server("TerminalServer", TerminalServer.class.getName(), "LogServerStartup");
            String out = programs.run(TerminalExplorer.class.getName(), "9\nt1\n13\nt1\nx\n");
            assertTrue(out.contains("Manufacturer: Acme"), out);
            assertTrue(out.contains("returnCustomer : c1"), out);
        }
    }
}
