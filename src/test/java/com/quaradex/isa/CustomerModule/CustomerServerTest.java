package com.quaradex.isa.CustomerModule;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dormebex.openstream.BillingGatewayModule.BillingGatewayServer;
import com.quaradex.isa.EquipmentModule.TerminalServer;
import com.quaradex.isa.testsupport.Programs;

class CustomerServerTest
{
    @TempDir
    Path dir;

    @Test
    void explorerCreatesListsFindsExaminesProvisionsAndDeletesACustomer() throws Exception
    {
        try (Programs programs = new Programs(dir, 13220))
        {
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            programs.server("TerminalServer", TerminalServer.class.getName(), "LogServerStartup");
            String out = programs.run(CustomerExplorer.class.getName(),
                "C\nc1\nL\nF\nc1\n2\nc1\n5\nc1\nSmith\n" + "\n".repeat(19) + "7\nc1\nD\nc1\nL\nx\n");
            assertTrue(out.contains("Customer servant : c1"), out);
            assertTrue(out.contains("Customer found in CustomerFactory: c1"), out);
            assertTrue(out.contains("Admin State  :  as_InService"), out);
            // With billing off the customer server provisions each customer with data of its own making.
            assertTrue(out.contains("address1 : addrL1"), out);
            assertTrue(out.contains("*** Total number of Customers -- 0 --"), out);
        }
    }

    @Test
    void explorerGoesOnAfterANonNumericProvisioningField() throws Exception
    {
        try (Programs programs = new Programs(dir, 13290))
        {
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            String out = programs.run(CustomerExplorer.class.getName(),
                "C\nc1\n5\nc1\n" + "\n".repeat(11) + "abc\n" + "\n".repeat(8) + "L\nx\n");
            assertTrue(out.contains("Customer servant : c1"), out);
        }
    }

    @Test
    void clientFindsProvisionsAndReadsBackACustomer() throws Exception
    {
        try (Programs programs = new Programs(dir, 13230))
        {
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            String out = programs.run(CustomerClient.class.getName(), "", "c1");
            assertTrue(out.contains("Successfully created/found Customer with name c1"), out);
            assertTrue(out.contains("Credit Limit: 500"), out);
        }
    }

    @Test
    void withBillingOnACustomerKnownToBillingIsProvisionedFromIt() throws Exception
    {
        try (Programs programs = new Programs(dir, 13226, "customer/n2bb.bms.pbiEnable = true"))
        {
            programs.server("BillingGateway", BillingWithACustomer.class.getName(), "BillingGateway stand-in bound");
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            String out = programs.run(CustomerClient.class.getName(), "", "c1");
            assertTrue(out.contains("Found Customer:c1"), out);
            assertTrue(out.contains("Address: 1 Main St"), out);
            assertTrue(out.contains("Credit Bal: 100"), out);
        }
    }

    @Test
    void withBillingOnACustomerUnknownToBillingIsNotFound() throws Exception
    {
        try (Programs programs = new Programs(dir, 13235, "customer/n2bb.bms.pbiEnable = true"))
        {
            programs.server("BillingGateway", BillingGatewayServer.class.getName(), "BillingGateway stand-in bound");
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            String out = programs.run(CustomerExplorer.class.getName(), "11\nc9\nx\n");
            assertTrue(out.contains("Customer not found in CBI Server:: c9"), out);
        }
    }
}
