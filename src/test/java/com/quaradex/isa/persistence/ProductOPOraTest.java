/*
 * Runs the product server with database persistence and follows the PRODUCT table through
 * creation, provisioning, a restart that reads products back, a second creation of an existing
 * product, a collision with a row inserted directly, and a destruction.
 */
package com.quaradex.isa.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ProductModule.ProductExplorer;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.testsupport.Programs;

class ProductOPOraTest
{
    @TempDir
    Path dir;

    @Test
    void productsAreCreatedReadBackAfterARestartUpdatedAndDeletedInTheDatabase() throws Exception
    {
        String explorer = ProductExplorer.class.getName();
        try (Programs programs = new Programs(dir, 13800, Db.ORACLE))
        {
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            String out = programs.run(explorer, "C\nMovieA\nC\nMovieB\nL\nx\n");
            assertTrue(out.contains("product servant : MovieB"), out);
            // Provisioning updates the row; the explorer then exits, finding no provider factory.
            programs.run(explorer, "5\nMovieA\nGreat film\n42\n");
            // MovieB was never provisioned; its null PROV_DESC shows as "null" because Db.rows
            // appends whatever getString returns.
            assertEquals(List.of("MovieA|1|42|Great film|3", "MovieB|0|0|null|1"),
                Db.rows(dir, "SELECT OID, PROV_FLG, PROV_ID, PROV_DESC, A_STATE FROM PRODUCT ORDER BY OID"));
            // Database persistence leaves no product folder under data.
            assertFalse(Files.exists(dir.resolve("data/Product")));

            programs.stop("ProductServer");
            // The server comes back on its earlier port; its log path is kept for the failure
            // check below.
            Path log = programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            out = programs.run(explorer, "L\n9\nMovieA\nC\nMovieA\nx\n");
            assertTrue(out.contains("product servant : MovieB"), out);
            assertTrue(out.contains("Product Desc : Great film") && out.contains("Product Id   : 42"), out);
            // Creating MovieA again after the restart gives DuplicateServant, since the server
            // read MovieA back from the table.
            assertTrue(out.contains("DuplicateServant"), out);

            // A row the server does not list yet: the insert's duplicate key fails the creation.
            Db.update(dir, "INSERT INTO PRODUCT (OID) VALUES ('MovieC')");
            out = programs.run(explorer, "C\nMovieC\nD\nMovieB\nL\nx\n");
            assertTrue(out.contains("ServantCreateFailed"), out);
            assertTrue(Files.readString(log).contains("Failure in writing Object into oracle database"));
            assertFalse(out.contains("product servant : MovieB"), out);
            // MovieC stays from the direct insert, and the destroyed MovieB is gone.
            assertEquals(List.of("MovieA", "MovieC"), Db.rows(dir, "SELECT OID FROM PRODUCT ORDER BY OID"));
        }
    }
}
