/*
 * Runs the metadata list server with database persistence and checks the METADATA table after
 * explorer sessions, after a creation that collides with a row inserted directly in the table, and
 * after a restart that reads the lists back.
 */
package com.quaradex.isa.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.MetadataModule.MetadataListExplorer;
import com.quaradex.isa.MetadataModule.MetadataListServer;
import com.quaradex.isa.testsupport.Programs;

class MetadataListOPOraTest
{
    @TempDir
    Path dir;

    @Test
    void metadataListsLiveInTheDatabase() throws Exception
    {
        String explorer = MetadataListExplorer.class.getName();
        try (Programs programs = new Programs(dir, 13820, Db.ORACLE))
        {
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            // ListB is created and destroyed again, so only ListA remains, with A_STATE 3 after
            // the commands on it.
            programs.run(explorer, "C\nListA\nC\nListB\n6\nListA\nin\nD\nListB\nx\n");
            assertEquals(List.of("ListA|3"), Db.rows(dir, "SELECT OID, A_STATE FROM METADATA"));

            // A row the server does not list yet: the insert's duplicate key fails the creation.
            Db.update(dir, "INSERT INTO METADATA (OID) VALUES ('ListC')");
            String out = programs.run(explorer, "C\nListC\nx\n");
            // Here the database failure text reaches the explorer's own output.
            assertTrue(out.contains("Failure in writing Object into oracle database"), out);
            Db.update(dir, "DELETE FROM METADATA WHERE OID = 'ListC'");

            // After a restart the server reads back what was stored.
            programs.stop("MetadataListServer");
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            // ListA, read back from the table, is listed with its admin state; the destroyed ListB
            // is not.
            out = programs.run(explorer, "L\n7\nListA\nx\n");
            assertTrue(out.contains("metadatalist servant : ListA"), out);
            assertFalse(out.contains("metadatalist servant : ListB"), out);
            assertTrue(out.contains("as_InService"), out);
        }
    }
}
