package com.quaradex.isa.ModApplicationModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.FileSystemContentModule.FileSystemContentServer;
import com.quaradex.isa.testsupport.Programs;
import com.quaradex.isa.util.Tools;

class ModApplicationServerTest
{
    @TempDir
    Path dir;

    @Test
    void clientMapsAssetTypesToContentStoresThatANewServerReadsBack() throws Exception
    {
        try (Programs programs = new Programs(dir, 13160))
        {
            // The content server starts first so that the FileSystemContentStoreFactory named in
            // the mappings can be resolved.
            programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");
            programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            // Entries are split by ';'. Each maps the comma-separated asset types before ':' to
            // comma-separated Factory.Store names. CS2 does not exist yet and is created. The
            // factory Nope is unknown and is reported.
            String out = programs.run(ModApplicationClient.class.getName(), "",
                "MOVIE,TRAILER:FileSystemContentStoreFactory.CS1;PREVIEW:FileSystemContentStoreFactory.CS2,Nope.CS3");
            assertTrue(out.contains("ContentStore <CS2> not found....so, creating it now"), out);
            assertTrue(out.contains("Error while trying to get ContentStoreFactory <Nope>"), out);

            programs.stop("ModApplicationServer");
            // Only the restarted server's log shows that the mappings were persisted and read
            // back, one line per asset type.
            Path log = programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            String text = Files.readString(log, StandardCharsets.ISO_8859_1);
            assertTrue(text.contains("Read the ContentStore <CS1> for the assettype -MOVIE"), text);
            assertTrue(text.contains("Read the ContentStore <CS1> for the assettype -TRAILER"), text);
            assertTrue(text.contains("Read the ContentStore <CS2> for the assettype -PREVIEW"), text);
        }
    }

    @Test
    void clientExitsWithFailureWhenNoApplicationIsBound() throws Exception
    {
        try (Programs programs = new Programs(dir, 13165))
        {
            // No application server runs here, so the client finds no application and must exit
            // with code 1.
            Tools.Result r = Tools.run(dir, 13165, ModApplicationClient.class.getName(), "MOVIE:FileSystemContentStoreFactory.CS1");
            assertEquals(1, r.code, r.toString());
        }
    }
}
