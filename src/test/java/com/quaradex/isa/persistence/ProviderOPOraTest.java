/*
 * Runs the product and provider servers with database persistence. Provider explorer sessions
 * create two providers, provision ProvA, attach both products to it and destroy ProvB. The test
 * then checks the PROVIDER, PROVIDER_PROVISIONING and PROVIDER_REFS tables, a creation colliding
 * with a row inserted directly, and what the provider server reads back after a restart.
 */
package com.quaradex.isa.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ProductModule.ProductExplorer;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.ProviderModule.ProviderExplorer;
import com.quaradex.isa.ProviderModule.ProviderServer;
import com.quaradex.isa.testsupport.Programs;

class ProviderOPOraTest
{
    @TempDir
    Path dir;

    @Test
    void providersWithTheirProvisioningAndProductsLiveInTheDatabase() throws Exception
    {
        try (Programs programs = new Programs(dir, 13810, Db.ORACLE))
        {
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            programs.server("ProviderServer", ProviderServer.class.getName(), "LogServerStartup");
            // The products are created first so the provider session can link them to ProvA.
            programs.run(ProductExplorer.class.getName(), "C\nMovieA\nC\nMovieB\nx\n");
            // After ProvA's provisioning answers come two links of ProvA, to MovieA and then
            // MovieB, and finally ProvB's destruction.
            programs.run(ProviderExplorer.class.getName(), "C\nProvA\nC\nProvB\n"
                + "11\nProvA\n1 Main St\nSuite 2\nAnn\n555-1234\n42\n8\nProvA\nMovieA\n8\nProvA\nMovieB\nD\nProvB\nx\n");
            // ProvA alone remains, counting two products.
            assertEquals(List.of("ProvA|3|1|2"), Db.rows(dir, "SELECT OID, A_STATE, PROV_FLG, NUM_PRODUCTS FROM PROVIDER"));
            assertEquals(List.of("ProvA|1 Main St|Suite 2|Ann|555-1234|42"), Db.rows(dir,
                "SELECT OID, ADDR1, ADDR2, CONTACT_NAME, CONTACT_PHONE, PROVIDER_ID FROM PROVIDER_PROVISIONING"));
            assertEquals(List.of("PRODUCTS|1"), Db.rows(dir, "SELECT COMPONENT_NAME, COMPONENT_NUM FROM PROVIDER_REFS"));

            // A row the server does not list yet: the insert's duplicate key fails the creation.
            Db.update(dir, "INSERT INTO PROVIDER (OID) VALUES ('ProvC')");
            String out = programs.run(ProviderExplorer.class.getName(), "C\nProvC\nx\n");
            assertTrue(out.contains("Failure in writing Object into oracle database"), out);
            Db.update(dir, "DELETE FROM PROVIDER WHERE OID = 'ProvC'");

            // After a restart the server reads back what was stored.
            programs.stop("ProviderServer");
            programs.server("ProviderServer", ProviderServer.class.getName(), "LogServerStartup");
            // After the restart, ProvA's products and provisioning come back from the tables, and
            // ProvB stays gone.
            out = programs.run(ProviderExplorer.class.getName(), "L\n10\nProvA\n12\nProvA\nx\n");
            assertTrue(out.contains("provider servant : ProvA"), out);
            assertFalse(out.contains("provider servant : ProvB"), out);
            assertTrue(out.contains("Product name: MovieA") && out.contains("Product name: MovieB"), out);
            // The provisioning fields come back in the order they were entered.
            assertTrue(out.contains("Provisioning Info: 1 Main St, Suite 2, Ann, 555-1234, 42"), out);
        }
    }
}
