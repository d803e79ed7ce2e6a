package com.quaradex.isa.CustomerModule;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.EquipmentModule.TerminalServer;
import com.quaradex.isa.testsupport.Programs;

class CustomerServerTest
{
    @TempDir
    Path dir;

    @Test
    void clientFindsProvisionsAndReadsBackACustomer() throws Exception
    {
        try (Programs programs = new Programs(dir, 13220))
        {
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            programs.server("TerminalServer", TerminalServer.class.getName(), "LogServerStartup");
            String out = programs.run(CustomerClient.class.getName(), "", "c1");
            assertTrue(out.contains("Successfully created/found Customer with name c1"), out);
            // With billing off the customer server provisions a customer of its own making.
            assertTrue(out.contains("Address: addrL1"), out);
            assertTrue(out.contains("Credit Limit: 500"), out);
        }
    }
}
