package com.quaradex.isa.MetadataModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.testsupport.Programs;
import com.quaradex.isa.util.Tools;

class MetadataListServerTest
{
    @TempDir
    Path dir;

    @Test
    void explorerManagesMetadataListsThatANewServerRestores() throws Exception
    {
        try (Programs programs = new Programs(dir, 13120))
        {
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            String out = programs.run(MetadataListExplorer.class.getName(),
                "C\nListA\nC\nListB\nL\n6\nListA\nin\nD\nListB\nF\nNope\nx\n");
            assertTrue(out.contains("Factory Name : MetadataListFactory"), out);
            assertTrue(out.contains("metadatalist servant : ListB"), out);
            assertTrue(out.contains("metadatalist not found : Nope"), out);

            programs.stop("MetadataListServer");
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            out = programs.run(MetadataListExplorer.class.getName(), "L\n7\nListA\nx\n");
            assertTrue(out.contains("metadatalist servant : ListA"), out);
            assertFalse(out.contains("metadatalist servant : ListB"), out);
            assertTrue(out.contains("as_InService"), out);
        }
    }

    @Test
    void aServerWhoseFactoryCannotConnectToItsChannelExitsWithFailure() throws Exception
    {
        // the server binds its channel under Channels, the factory looks for it under EventChannels
        try (Programs programs = new Programs(dir, 13123, "metadata/n2bb.bms.eventChannelNamingContext = Channels"))
        {
            Process server = Tools.start(dir, 13123, "metadata.log", List.of("-Djacorb.implname=MetadataListServer", "-DOAPort=13125"),
                MetadataListServer.class.getName());
            try
            {
                assertTrue(server.waitFor(60, TimeUnit.SECONDS), Tools.log(dir, "metadata.log"));
                assertEquals(1, server.exitValue(), Tools.log(dir, "metadata.log"));
            }
            finally
            {
                server.destroyForcibly();
            }
        }
    }
}
