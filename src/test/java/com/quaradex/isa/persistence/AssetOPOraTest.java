/*
 * Runs the asset server with database persistence, which the Db.ORACLE setting selects, and checks
 * the ASSET table in the shared H2 database after explorer sessions. It also checks that a
 * creation colliding with a row inserted directly in the table fails and is logged. After a
 * restart, the server must list the stored assets and build their summaries from the table values
 * and metadata rows.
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

import com.quaradex.isa.AssetModule.AssetExplorer;
import com.quaradex.isa.AssetModule.AssetServer;
import com.quaradex.isa.testsupport.Programs;

class AssetOPOraTest
{
    @TempDir
    Path dir;

    @Test
    void assetsLiveInTheDatabaseAndTheirSummariesAreListedFromIt() throws Exception
    {
        String explorer = AssetExplorer.class.getName();
        try (Programs programs = new Programs(dir, 13860, Db.ORACLE))
        {
            Path log = programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            // A2 is created and destroyed again, so only A1 is left in the table.
            programs.run(explorer, "C\nA1\nC\nA2\nD\nA2\nx\n");
            assertEquals(List.of("A1|1"), Db.rows(dir, "SELECT OID, A_STATE FROM ASSET"));

            // A row the server does not list yet: the insert's duplicate key fails the creation.
            Db.update(dir, "INSERT INTO ASSET (OID) VALUES ('A3')");
            String out = programs.run(explorer, "C\nA3\nx\n");
            assertTrue(out.contains("ServantCreateFailed"), out);
            // The database failure appears in the server's log, while the explorer only reports
            // ServantCreateFailed.
            assertTrue(Files.readString(log).contains("Failure in writing Object into oracle database"));
            // Removing the row keeps A3 out of the listings after the restart.
            Db.update(dir, "DELETE FROM ASSET WHERE OID = 'A3'");

            // After a restart the server reads back what was stored; the summaries come from the tables.
            Db.update(dir, "UPDATE ASSET SET PROVIDER_ID = 'prov1', ASSET_TYPE = 'movie', ASSET_NAME = 'Film' WHERE OID = 'A1'");
            Db.update(dir, "INSERT INTO METADATA_ITEMS (OID, NAME, TYPE, VALUE) VALUES ('A1', 'MOD::Description', 'String', 'A fine film')");
            programs.stop("AssetServer");
            // Restarting under the same name reuses the server's earlier port.
            programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            out = programs.run(explorer, "L\n2\nA1\nLAS\n*\n1\n*\n*\nx\n");
            assertTrue(out.contains("asset servant : A1") && !out.contains("asset servant : A2"), out);
            assertTrue(out.contains("asset sername: A1"), out);
            assertTrue(out.contains("Asset Name           : Film") && out.contains("Asset Desc           : A fine film"), out);
            assertFalse(out.contains("caught exception while listing asset summary data"), out);
        }
    }
}
