package com.quaradex.isa.FileSystemContentModule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.AssetModule.AssetExplorer;
import com.quaradex.isa.AssetModule.AssetServer;
import com.quaradex.isa.MetadataModule.MetadataListServer;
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
                "C\nCS1\nC\nCS2\nP\nCS2\n3\nMovie2\nP\nCS1\n3\nMovie1\n1\n7\nMovie1\n2\nNOPE\nx\n");
            assertTrue(out.contains("content servant : Movie1:-CS1"), out);
            assertTrue(out.contains("Name         : Movie1:-CS1"), out);
            assertTrue(out.contains("ContentStore : CS1"), out);
            assertTrue(out.contains("content not found : NOPE"), out);
            assertTrue(Files.exists(dir.resolve("data/FileSystemContentStore/_Persistent_CS1")), out);
            assertTrue(Files.exists(dir.resolve("data/FileSystemContent/_Persistent_Movie1:-CS1")), out);

            out = programs.run(ContentExplorer.class.getName(), "L\nx\n");
            assertTrue(out.contains("contentStore servant : CS1"), out);

            // the admin state item sets and shows the chosen content's state
            out = programs.run(ContentExplorer.class.getName(), "P\nCS2\n6\nN\nMovie2\nout\n7\nN\nMovie2\nx\n");
            assertTrue(out.contains("New AdminState =  as_OutOfService"), out);
            assertTrue(out.contains("Admin State  :  as_OutOfService"), out);

            programs.stop("FileSystemContentServer");
            programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");

            out = programs.run(FileSystemContentExplorer.class.getName(), "P\nCS1\n4\nMovie1\n1\nD\nCS1\nL\nx\n");
            assertFalse(out.contains("content servant : Movie1"), out);
            assertFalse(out.contains("content servant : Movie2"), out);
            assertFalse(out.contains("contentStore servant : CS1"), out);
            assertFalse(Files.exists(dir.resolve("data/FileSystemContent/_Persistent_Movie1:-CS1")), out);
            assertFalse(Files.exists(dir.resolve("data/FileSystemContentStore/_Persistent_CS1")), out);
            assertTrue(Files.exists(dir.resolve("data/FileSystemContent/_Persistent_Movie2:-CS2")), out);
            out = programs.run(FileSystemContentExplorer.class.getName(), "P\nCS2\n1\nx\n");
            assertTrue(out.contains("content servant : Movie2:-CS2"), out);
        }
    }

    @Test
    void contentIsFetchedFromAnFtpServerOnThePortItsUrlNames() throws Exception
    {
        Path root = Files.createDirectories(dir.resolve("ftproot/movies"));
        Files.writeString(root.resolve("movie.mpg"), "movie bytes over ftp");
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setPort(13499);
        factory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName("isa");
        user.setPassword("isa");
        user.setHomeDirectory(dir.resolve("ftproot").toString());
        user.setAuthorities(List.of(new WritePermission()));
        factory.getUserManager().save(user);
        FtpServer ftp = factory.createServer();
        ftp.start();
        try (Programs programs = new Programs(dir, 13470))
        {
            programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");
            programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            programs.run(FileSystemContentExplorer.class.getName(), "C\nCS1\nx\n");
            programs.run(AssetExplorer.class.getName(), "5\nCS1\n0\n1\nA\nx\n");
            String out = programs.run(FileSystemContentExplorer.class.getName(),
                "P\nCS1\n5\nA_1_Content\nftp://isa:isa@localhost:13499/movies/movie.mpg\nA_1\nx\n");
            Path fetched = dir.resolve("CS1/A_1/movie.mpg");
            assertTrue(Files.exists(fetched), out);
            assertTrue(Files.readString(fetched).equals("movie bytes over ftp"), out);

            // a second content of the same package whose fetch fails leaves the first one's file in place
            Files.writeString(root.resolve("empty.mpg"), "");
            out = programs.run(FileSystemContentExplorer.class.getName(),
                "P\nCS1\n3\nTrailer\n5\nTrailer\nftp://isa:isa@localhost:13499/movies/empty.mpg\nA_1\nx\n");
            assertTrue(Files.exists(fetched), out);
        }
        finally
        {
            ftp.stop();
        }
    }
}
