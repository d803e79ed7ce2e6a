package com.quaradex.isa.FileSystemContentModule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.testsupport.Programs;

class FileSystemContentServerTest
{
    @TempDir
    Path dir;

    @Test
    void explorersCreateListExamineAndDeleteContentInAStore() throws Exception
    {
        try (Programs programs = new Programs(dir, 13400))
        {
            programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");
            String out = programs.run(FileSystemContentExplorer.class.getName(),
                "C\nCS1\nP\nCS1\n3\nMovie1\n1\n7\nMovie1\n2\nNOPE\nx\n");
            assertTrue(out.contains("content servant : Movie1:-CS1"), out);
            assertTrue(out.contains("Name         : Movie1:-CS1"), out);
            assertTrue(out.contains("ContentStore : CS1"), out);
            assertTrue(out.contains("content not found : NOPE"), out);
            assertTrue(Files.exists(dir.resolve("data/FileSystemContentStore/_Persistent_CS1")), out);
            assertTrue(Files.exists(dir.resolve("data/FileSystemContent/_Persistent_Movie1:-CS1")), out);

            out = programs.run(ContentExplorer.class.getName(), "L\nx\n");
            assertTrue(out.contains("contentStore servant : CS1"), out);

            out = programs.run(FileSystemContentExplorer.class.getName(), "P\nCS1\n4\nMovie1\n1\nD\nCS1\nL\nx\n");
            assertFalse(out.contains("content servant : Movie1"), out);
            assertFalse(out.contains("contentStore servant : CS1"), out);
            assertFalse(Files.exists(dir.resolve("data/FileSystemContent/_Persistent_Movie1:-CS1")), out);
            assertFalse(Files.exists(dir.resolve("data/FileSystemContentStore/_Persistent_CS1")), out);
        }
    }
}
