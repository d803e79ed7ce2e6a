package com.quaradex.isa.AssetModule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.testsupport.Programs;

class AssetServerTest
{
    @TempDir
    Path dir;

    @Test
    void explorerCreatesListsExaminesAndDeletesAssetsThatSurviveARestart() throws Exception
    {
        try (Programs programs = new Programs(dir, 13300))
        {
            programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            String out = programs.run(AssetExplorer.class.getName(),
                "C\nA1\nC\nA2\nL\nF\nA1\nF\nNope\n1\n2\nA1\nD\nA2\nx\n");
            assertTrue(out.contains("asset servant : A1") && out.contains("asset servant : A2"), out);
            assertTrue(out.contains("Found the asset : A1") && out.contains("asset not found : Nope"), out);
            assertTrue(out.contains("asset sername: A1"), out);
            assertTrue(Files.exists(dir.resolve("data/Asset/_Persistent_A1")), out);
            assertFalse(Files.exists(dir.resolve("data/Asset/_Persistent_A2")), out);

            programs.stop("AssetServer");
            programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            out = programs.run(AssetExplorer.class.getName(), "L\nx\n");
            assertTrue(out.contains("asset servant : A1") && !out.contains("asset servant : A2"), out);
        }
    }

    @Test
    void anUnknownPersistenceMethodStoresAssetsSerially() throws Exception
    {
        try (Programs programs = new Programs(dir, 13310, "n2bb.bms.PersistMethod = file"))
        {
            programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            String out = programs.run(AssetExplorer.class.getName(), "C\nA1\nx\n");
            assertTrue(Files.exists(dir.resolve("data/Asset/_Persistent_A1")), out);
        }
    }
}
