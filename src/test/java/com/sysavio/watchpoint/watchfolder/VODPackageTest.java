/*
 * Drives VOD tars through the watch folder web app. Programs opens the naming services, and
 * Launched starts the workflow engine program, an FTP server and Jetty. The first tar arrives with
 * no package server and is expected to be reported to the engine and moved to failed. After the
 * metadata list, product, asset and package servers start, a second tar of the same files is
 * expected to be provisioned. Each pass is expected to leave the FTP root empty, and a second test
 * tries TarUtil alone.
 */
package com.sysavio.watchpoint.watchfolder;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.AssetModule.AssetExplorer;
import com.quaradex.isa.AssetModule.AssetServer;
import com.quaradex.isa.MetadataModule.MetadataListServer;
import com.quaradex.isa.PackageModule.PackageExplorer;
import com.quaradex.isa.PackageModule.PackageServer;
import com.quaradex.isa.ProductModule.ProductExplorer;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.testsupport.Programs;
import com.sysavio.testsupport.Launched;
import com.sysavio.watchpoint.watchfolder.util.TarUtil;

/**
 * A VOD tar through NonAdultTarProcess and NonAdultVODProcess: untarred under the FTP root, its ADI
 * read over FTP (Apache FtpServer as the README starts it) and the package factory looked up in the
 * naming service; without a package server it fails, with one (and the metadata list, product and
 * asset servers it needs) the package is provisioned from the ADI's ftp URL.
 */
class VODPackageTest
{
    @TempDir
    Path dir;

    @Test
    void aVODTarIsProvisionedIntoThePackageServerOverFTPAndFailsWithoutIt() throws Exception
    {
        // Launched is closed before Programs, so the web app and the FTP server stop while the
        // naming services are still up.
        try (Programs services = new Programs(dir, 13620); Launched programs = new Launched(dir))
        {
            // Each pair rewrites a port of the shipped settings to one this test uses: 13630 for
            // the workflow program, 13632 for Jetty, 13633 for FTP and 13620 for the naming
            // services of Programs.
            programs.settings("watchfolder.properties", "12090", "13630", "12080", "13632", "localhost:12021", "localhost:13633",
                "AMSPort\">12000", "AMSPort\">13620");
            Path folders = Files.createDirectories(dir.resolve("data/watchfolder"));
            for (String f : List.of("failed", "vod"))
                Files.createDirectories(folders.resolve(f));
            Path ftpRoot = Files.createDirectories(dir.resolve("data/ftproot/packages"));
            Path engine = programs.start("workflow", "listening", List.of(), "com.sysavio.workflow.standin.WorkflowEngineStandIn", "13630", "13631");
            // An empty ready text matches as soon as the log file exists, so the port wait below
            // is what shows that the FTP server is listening.
            programs.start("ftp", "", List.of(), "org.eclipse.jetty.xml.XmlConfiguration", "ftp.port=13633", "ftp.root=data/ftproot",
                new File(getClass().getResource("/watchfolder-ftpserver.xml").toURI()).getPath());
            Launched.waitForPort(13633);
            programs.start("jetty", "WatchFolderManager started", List.of("-Dlog4j.configuration=watchfolder-log4j.properties"),
                "org.eclipse.jetty.xml.XmlConfiguration", "jetty.http.port=13632",
                new File(getClass().getResource("/watchfolder-jetty.xml").toURI()).getPath());

            // The tar is built outside the watched folders and moved into vod only after tar has
            // exited.
            Path work = Files.createDirectories(dir.resolve("tarwork"));
            // the movie's content is not named: content goes to content stores through the
            // propagation director, which a plain package server does not run
            try (InputStream adi = getClass().getResourceAsStream("/com/sysavio/ADI.XML"))
            {
                Files.writeString(work.resolve("ADI.XML"),
                    new String(adi.readAllBytes(), StandardCharsets.UTF_8).replace("<Content Value=\"movie.mpg\"/>", ""));
            }
            Files.writeString(work.resolve("movie.mpg"), "movie bytes");
            WatchfolderWebAppTest.tar(work, "movie.tar", "ADI.XML", "movie.mpg");
            Files.move(work.resolve("movie.tar"), folders.resolve("vod/movie.tar"));

            // Without a package server, the engine is expected to receive the lookup failure,
            // naming the Programs port 13620, within 30 seconds.
            String received = Launched.waitFor(engine, "PackageFactory not found in the naming service at localhost:13620", 30);
            assertTrue(received.contains("<value name=\"providerId\">teststudio.com</value><value name=\"packageAssetId\">PKG0000000000000001</value>"), received);
            // Polls up to 50 times at 100 ms, about 5 seconds, until the tar has left vod and the
            // FTP root is empty; the asserts below then decide the outcome.
            for (int i = 0; i < 50 && (Files.exists(folders.resolve("vod/movie.tar")) || ftpRoot.toFile().list().length > 0); i++)
                Thread.sleep(100);
            assertTrue(Files.exists(folders.resolve("failed/movie.tar")));
            assertFalse(Files.exists(folders.resolve("vod/movie.tar")));
            assertTrue(ftpRoot.toFile().list().length == 0, "the untarred package is removed");

            // Each server is started and awaited until it logs LogServerStartup. The package is
            // later expected to list product MOD, so the explorer fed C, MOD and x must run before
            // the second tar arrives.
            services.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            services.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            services.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            services.server("PackageServer", PackageServer.class.getName(), "LogServerStartup");
            services.run(ProductExplorer.class.getName(), "C\nMOD\nx\n");
            // The new tar name gives the watch folder a fresh file with the same ADI and content.
            WatchfolderWebAppTest.tar(work, "movie2.tar", "ADI.XML", "movie.mpg");
            Files.move(work.resolve("movie2.tar"), folders.resolve("vod/movie2.tar"));
            // Provisioning is awaited in the Jetty log for up to 60 seconds before the servers are
            // queried.
            Launched.waitFor(dir.resolve("jetty.log"), "Completed package provisioning", 60);
            String out = services.run(PackageExplorer.class.getName(), "L\n2\nPKG0000000000000001\nx\n");
            assertTrue(out.contains("package servant : PKG0000000000000001") && out.contains("Associated product 0 is -- MOD"), out);
            out = services.run(AssetExplorer.class.getName(), "L\nx\n");
            assertTrue(out.contains("asset servant : teststudio.com::MOV0000000000000001"), out);
            for (int i = 0; i < 50 && Files.exists(folders.resolve("vod/movie2.tar")); i++)
                Thread.sleep(100);
            // After a success, the tar is expected in neither vod nor failed.
            assertFalse(Files.exists(folders.resolve("vod/movie2.tar")) || Files.exists(folders.resolve("failed/movie2.tar")));
            assertTrue(ftpRoot.toFile().list().length == 0, "the untarred package is removed");
        }
    }

    @Test
    void untarringIntoAFolderThatCannotBeMadeFails() throws Exception
    {
        Files.writeString(dir.resolve("ADI.XML"), "adi");
        WatchfolderWebAppTest.tar(dir, "movie.tar", "ADI.XML");
        // The target lies under a regular file, so its folder cannot be created and unpack is
        // expected to throw IllegalStateException.
        String into = dir.resolve("ADI.XML").resolve("untarred").toString();
        assertThrows(IllegalStateException.class, () -> TarUtil.getInstance().unpack(dir.resolve("movie.tar").toString(), into));
    }
}
