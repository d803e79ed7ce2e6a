package com.sysavio.watchpoint.watchfolder;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.testsupport.Programs;
import com.sysavio.testsupport.Launched;

/**
 * A VOD tar through NonAdultTarProcess and NonAdultVODProcess: untarred under the FTP root, its ADI
 * read over FTP (Apache FtpServer as the README starts it) and the package factory looked up in the
 * naming service.
 */
class VODPackageTest
{
    @TempDir
    Path dir;

    @Test
    void aVODTarIsUntarredReadOverFTPAndFailsWithoutAPackageFactory() throws Exception
    {
        try (Programs services = new Programs(dir, 13620); Launched programs = new Launched(dir))
        {
            programs.settings("watchfolder.properties", "12090", "13630", "12080", "13632", "localhost:12021", "localhost:13633",
                "AMSPort\">12000", "AMSPort\">13620");
            Path folders = Files.createDirectories(dir.resolve("data/watchfolder"));
            for (String f : List.of("failed", "vod"))
                Files.createDirectories(folders.resolve(f));
            Path ftpRoot = Files.createDirectories(dir.resolve("data/ftproot/packages"));
            Path engine = programs.start("workflow", "listening", List.of(), "com.sysavio.workflow.standin.WorkflowEngineStandIn", "13630", "13631");
            programs.start("ftp", "", List.of(), "org.eclipse.jetty.xml.XmlConfiguration", "ftp.port=13633", "ftp.root=data/ftproot",
                new File(getClass().getResource("/watchfolder-ftpserver.xml").toURI()).getPath());
            Launched.waitForPort(13633);
            programs.start("jetty", "WatchFolderManager started", List.of("-Dlog4j.configuration=watchfolder-log4j.properties"),
                "org.eclipse.jetty.xml.XmlConfiguration", "jetty.http.port=13632",
                new File(getClass().getResource("/watchfolder-jetty.xml").toURI()).getPath());

            Path work = Files.createDirectories(dir.resolve("tarwork"));
            try (InputStream adi = getClass().getResourceAsStream("/com/sysavio/ADI.XML"))
            {
                Files.copy(adi, work.resolve("ADI.XML"));
            }
            Files.writeString(work.resolve("movie.mpg"), "movie bytes");
            WatchfolderWebAppTest.tar(work, "movie.tar", "ADI.XML", "movie.mpg");
            Files.move(work.resolve("movie.tar"), folders.resolve("vod/movie.tar"));

            String received = Launched.waitFor(engine, "PackageFactory not found in the naming service at localhost:13620", 30);
            assertTrue(received.contains("<value name=\"providerId\">teststudio.com</value><value name=\"packageAssetId\">PKG0000000000000001</value>"), received);
            for (int i = 0; i < 50 && Files.exists(folders.resolve("vod/movie.tar")); i++)
                Thread.sleep(100);
            assertTrue(Files.exists(folders.resolve("failed/movie.tar")));
            assertFalse(Files.exists(folders.resolve("vod/movie.tar")));
            assertTrue(ftpRoot.toFile().list().length == 0, "the untarred package is removed");
        }
    }
}
