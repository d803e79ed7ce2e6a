package com.quaradex.isa.ProductModule;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.testsupport.Programs;

class ProductServerTest
{
    @TempDir
    Path dir;

    @Test
    void explorerCreatesAProductThatTheServerListsAndStores() throws Exception
    {
        try (Programs programs = new Programs(dir, 13000))
        {
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            String out = programs.run(ProductExplorer.class.getName(), "C\nMovieA\nL\nx\n");
            assertTrue(out.contains("product servant : MovieA"), out);
            assertTrue(Files.exists(dir.resolve("data/Product/_Persistent_MovieA")), out);
        }
    }
}
