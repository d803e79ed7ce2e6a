/*
 * Tests ProviderServer by feeding scripted stdin to ProviderExplorer and ProviderQuery. The first
 * test provisions providers, links products from ProductServer, destroys one provider, and then
 * checks that a restarted server restores the rest. The other tests cover creating a duplicate
 * provider and starting the server with no naming or notification service.
 */
package com.quaradex.isa.ProviderModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ProductModule.ProductExplorer;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.testsupport.Programs;
import com.quaradex.isa.util.Tools;

class ProviderServerTest
{
    @TempDir
    Path dir;

    @Test
    void explorerProvisionsProvidersAndLinksProductsThatANewServerRestores() throws Exception
    {
        try (Programs programs = new Programs(dir, 13100))
        {
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            programs.server("ProviderServer", ProviderServer.class.getName(), "LogServerStartup");
            // The products must exist in ProductServer before the provider script links them by
            // name.
            programs.run(ProductExplorer.class.getName(), "C\nMovieA\nC\nMovieB\nx\n");

            // After both movies are linked to ProvA and the 9 command is run with MovieB, MovieA
            // is the only product listed. ProvB is destroyed by D.
            String out = programs.run(ProviderExplorer.class.getName(),
                "C\nProvA\nC\nProvB\nL\n"
                + "11\nProvA\n1 Main St\nSuite 2\nAnn\n555-1234\n42\n12\nProvA\n"
                + "8\nProvA\nMovieA\n8\nProvA\nMovieB\n9\nProvA\nMovieB\n14\nProvA\n"
                + "D\nProvB\nF\nNope\nx\n");
            assertTrue(out.contains("provider servant : ProvB"), out);
            assertTrue(out.contains("Provisioning Info: 1 Main St, Suite 2, Ann, 555-1234, 42"), out);
            assertTrue(out.contains("**AdministrativeState:  as_InService"), out);
            assertTrue(out.contains("There are: 1 product(s)\nProduct name: MovieA"), out);
            assertTrue(out.contains("provider not found : Nope"), out);

            programs.stop("ProviderServer");
            // A restarted server that shows ProvA but not ProvB proves that both the creation and
            // the destroy were persisted.
            programs.server("ProviderServer", ProviderServer.class.getName(), "LogServerStartup");
            out = programs.run(ProviderExplorer.class.getName(), "L\n10\nProvA\nx\n");
            assertTrue(out.contains("provider servant : ProvA"), out);
            assertFalse(out.contains("provider servant : ProvB"), out);
            assertTrue(out.contains("Product name: MovieA"), out);

            // ProviderQuery prints the stored provisioning fields, including the second address
            // line.
            out = programs.run(ProviderQuery.class.getName(), "", "ProvA");
            assertTrue(out.contains("address2 : Suite 2"), out);
        }
    }

    @Test
    void creatingAProviderTwiceReportsADuplicate() throws Exception
    {
        try (Programs programs = new Programs(dir, 13113))
        {
            programs.server("ProviderServer", ProviderServer.class.getName(), "LogServerStartup");
            String out = programs.run(ProviderExplorer.class.getName(), "C\nProvA\nC\nProvA\nx\n");
            // The message is matched exactly as the server prints it, misspelling included.
            assertTrue(out.contains("Dulplicate Servant: ProvA"), out);
        }
    }

    @Test
    void aServerStartedWithoutItsServicesExitsWithFailure() throws Exception
    {
        // nothing listens on 13110 (naming) and 13111 (notification)
        Process server = Tools.start(dir, 13110, "provider.log", List.of("-Djacorb.implname=ProviderServer", "-DOAPort=13112"),
            ProviderServer.class.getName());
        try
        {
            // waitFor returns false if the process is still running after 60 s, so this asserts
            // the server exits on its own.
            assertTrue(server.waitFor(60, TimeUnit.SECONDS), Tools.log(dir, "provider.log"));
            assertEquals(1, server.exitValue(), Tools.log(dir, "provider.log"));
        }
        finally
        {
            // Kills the process if it is still running, whatever the assertions did.
            server.destroyForcibly();
        }
    }
}
