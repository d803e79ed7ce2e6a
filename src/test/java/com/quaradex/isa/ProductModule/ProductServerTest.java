/*
 * Exercises the product server through separate programs. A helper starts the product, provider
 * and MOD application servers and creates the provider Prov1. The product explorer and two product
 * clients then run from scripted input and are judged by their printed output and by the files
 * under data/Product. The tests cover a deleted product's reference failing with OBJECT_NOT_EXIST,
 * a kept product surviving a restart, a non-numeric identifier being refused, and a server started
 * without its naming and notification services exiting with status 1.
 */
package com.quaradex.isa.ProductModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ModApplicationModule.ModApplicationServer;
import com.quaradex.isa.ProviderModule.ProviderExplorer;
import com.quaradex.isa.ProviderModule.ProviderServer;
import com.quaradex.isa.testsupport.Programs;
import com.quaradex.isa.util.Tools;

class ProductServerTest
{
    @TempDir
    Path dir;

    /**
     * The provider script creates Prov1 and fills in its details. The application server counts as
     * started when it prints its registration message, not LogServerStartup.
     */
    private Programs startWithProviderAndApplication(int port) throws Exception
    {
        Programs programs = new Programs(dir, port);
        programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
        programs.server("ProviderServer", ProviderServer.class.getName(), "LogServerStartup");
        programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "registered with Naming Service under the 'Applications'");
        programs.run(ProviderExplorer.class.getName(), "C\nProv1\n11\nProv1\nStreet 1\nTown\nAnn\n555\n7\nx\n");
        return programs;
    }

    @Test
    void explorerRunsEveryProductJobAndTheKeptProductSurvivesARestart() throws Exception
    {
        try (Programs programs = startWithProviderAndApplication(13000))
        {
            // The output of this run holds an IOR string for MovieB, which is captured to resolve
            // again after MovieB is deleted.
            String created = programs.run(ProductExplorer.class.getName(), "C\nMovieA\nC\nMovieB\nP\nMovieB\nx\n");
            java.util.regex.Matcher ior = java.util.regex.Pattern.compile("IOR:[0-9A-Fa-f]+").matcher(created);
            assertTrue(ior.find(), created);
            // The script sets MovieA's description, identifier 42 and provider Prov1, adds and
            // removes MODApplication, takes MovieA out of service so that the last add must fail,
            // deletes MovieB and the unknown Nope, and resolves MovieB's old IOR.
            String out = programs.run(ProductExplorer.class.getName(),
                "L\nF\nMovieA\nF\nNope\n"
                + "5\nMovieA\nA movie\n42\nProv1\n9\nMovieA\n"
                + "7\nMovieA\nMODApplication\n2\nMovieA\n8\nMovieA\nMODApplication\n"
                + "6\nMovieA\nout\n7\nMovieA\nMODApplication\n"
                + "D\nMovieB\nD\nNope\nI\n" + ior.group() + "\nx\n");
            assertTrue(out.contains("product servant : MovieA") && out.contains("product servant : MovieB"), out);
            assertTrue(out.contains("Found the product : MovieA") && out.contains("product not found : Nope"), out);
            assertTrue(out.contains("Product Mapped with Provider") && out.contains("Product Id   : 42"), out);
            assertTrue(out.contains("New AdminState =  as_OutOfService"), out);
            assertTrue(out.contains("Application  : MODApplication") && out.contains("Removed Application from Product Map"), out);
            // an out-of-service product takes no application
            assertTrue(out.contains("Exception caught in addAppliation()\nIDL:isa.quaradex.com/ServerModule/OutOfService:1.0"), out);
            // a deleted product's reference answers OBJECT_NOT_EXIST (the explorer's own message), not silence
            assertTrue(out.contains("Caught Exception trying to call string_to_object\norg.omg.CORBA.OBJECT_NOT_EXIST"), out);
            // A caught-exception message of any other kind, in either case, would mean another
            // step failed.
            assertFalse(out.contains("Caught exception") || out.contains("caught exception"), out);
            // Deleting MovieB must also remove its persistent file.
            assertFalse(Files.exists(dir.resolve("data/Product/_Persistent_MovieB")), out);

            // After the restart only the kept MovieA returns, still with the description set
            // above.
            programs.stop("ProductServer");
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            out = programs.run(ProductExplorer.class.getName(), "L\n9\nMovieA\nx\n");
            assertTrue(out.contains("product servant : MovieA") && !out.contains("product servant : MovieB"), out);
            assertTrue(out.contains("Product Desc : A movie"), out);
        }
    }

    @Test
    void clientsCreateProvisionAndDestroyProducts() throws Exception
    {
        try (Programs programs = startWithProviderAndApplication(13010))
        {
            // The client is given a product name, an application and a provider, and must report
            // both mappings.
            String out = programs.run(ProductClient.class.getName(), "", "P1", "MODApplication", "Prov1");
            assertTrue(out.contains("Product Mapped with Provider") && out.contains("Application Mapped with Product"), out);
            // ProductClient2 runs with no arguments; its output must show the destroy and that MOD
            // is then not found.
            out = programs.run(ProductClient2.class.getName(), "");
            assertTrue(out.contains("Destoried successfully") && out.contains("product: MOD Not Found"), out);
        }
    }

    @Test
    void aNonNumericIdentifierIsRefusedAndTheExplorerGoesOn() throws Exception
    {
        try (Programs programs = new Programs(dir, 13020))
        {
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            // abc is given as the identifier in the update step; the explorer must print the
            // refusal and still list MovieA afterwards.
            String out = programs.run(ProductExplorer.class.getName(), "C\nMovieA\n5\nMovieA\nA movie\nabc\nL\nx\n");
            assertTrue(out.contains("Invalid identifier : abc") && out.contains("product servant : MovieA"), out);
        }
    }

    @Test
    void aServerStartedWithoutItsServicesExitsWithFailure() throws Exception
    {
        // nothing listens on 13030 (naming) and 13031 (notification)
        Process server = Tools.start(dir, 13030, "product.log", List.of("-Djacorb.implname=ProductServer", "-DOAPort=13032"),
            ProductServer.class.getName());
        try
        {
            // The server must end on its own within 60 seconds, and its log is read only as the
            // failure message.
            assertTrue(server.waitFor(60, TimeUnit.SECONDS), Tools.log(dir, "product.log"));
            // Exit status 1 is the failure expected when naming and notification on the base port
            // and the one after it cannot be reached.
            assertEquals(1, server.exitValue(), Tools.log(dir, "product.log"));
        }
        finally
        {
            // The forced destroy ends the process if it is still running after a failed wait, so
            // it does not outlive the test.
            server.destroyForcibly();
        }
    }
}
