package com.quaradex.isa.MetadataModule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.testsupport.Programs;

class MetadataListServerTest
{
    @TempDir
    Path dir;

    @Test
    void explorerManagesMetadataListsThatANewServerRestores() throws Exception
    {
        // The base port differs from every other test's, so this test's naming service is not
        // shared with another test's servers.
        try (Programs programs = new Programs(dir, 13120))
        {
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            // ListA and ListB are created, ListB is then deleted, and the unknown name Nope is
            // looked up to get the not-found message.
            String out = programs.run(MetadataListExplorer.class.getName(),
                "C\nListA\nC\nListB\nL\n6\nListA\nin\nD\nListB\nF\nNope\nx\n");
            assertTrue(out.contains("Factory Name : MetadataListFactory"), out);
            assertTrue(out.contains("metadatalist servant : ListB"), out);
            assertTrue(out.contains("metadatalist not found : Nope"), out);

            // Restarting the server checks persistence: the kept ListA must come back, the deleted
            // ListB must not.
            programs.stop("MetadataListServer");
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            out = programs.run(MetadataListExplorer.class.getName(), "L\n7\nListA\nx\n");
            assertTrue(out.contains("metadatalist servant : ListA"), out);
            assertFalse(out.contains("metadatalist servant : ListB"), out);
            assertTrue(out.contains("as_InService"), out);
        }
    }
}
