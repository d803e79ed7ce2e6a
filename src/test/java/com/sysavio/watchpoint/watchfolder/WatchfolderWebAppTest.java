/*
 * Starts the workflow engine program and the watch folder web app in Jetty once for the whole
 * class. Each test then drops files into a watched folder and waits for the engine log or the
 * Jetty log to show the expected text. The settings copies move the shipped ports to 13610 for the
 * engine and 13612 for Jetty, and every watched folder is made before Jetty starts. The tests
 * share the one temporary folder and the running programs, so each test uses its own file names.
 */
package com.sysavio.watchpoint.watchfolder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysavio.testsupport.Launched;

/**
 * The watch folder web app in Jetty as the README starts it, its messages seen at the workflow
 * engine stand-in.
 */
class WatchfolderWebAppTest
{
    @TempDir
    static Path dir;
    /**
     * These are shared by all tests and closed in stop; engine and jetty hold the log paths that
     * Launched.start returned.
     */
    static Launched programs;
    static Path engine;
    static Path jetty;
    static Path folders;

    @BeforeAll
    static void start() throws Exception
    {
        programs = new Launched(dir);
        // Both settings files name the Jetty port, so both get 13612; only watchfolder.properties
        // also moves the engine port.
        programs.settings("watchfolder.properties", "12090", "13610", "12080", "13612");
        programs.settings("nonMobileFilesProcess.properties", "12080", "13612");
        folders = dir.resolve("data/watchfolder");
        for (String f : List.of("failed", "mobileoriginal"))
            Files.createDirectories(folders.resolve(f));
        for (String f : List.of("default", "nowait", "vod", "mobile"))
            Files.createDirectories(folders.resolve(f));
        engine = programs.start("workflow", "listening", List.of(), "com.sysavio.workflow.standin.WorkflowEngineStandIn", "13610", "13611");
        String jettyXml = new File(WatchfolderWebAppTest.class.getResource("/watchfolder-jetty.xml").toURI()).getPath();
        // StdErrLog sends Jetty's own log to stderr, which Launched merges into jetty.log, where
        // the tests look for the file events.
        jetty = programs.start("jetty", "WatchFolderManager started",
            List.of("-Dlog4j.configuration=watchfolder-log4j.properties", "-Dorg.eclipse.jetty.util.log.class=org.eclipse.jetty.util.log.StdErrLog"),
            "org.eclipse.jetty.xml.XmlConfiguration", "jetty.http.port=13612", jettyXml);
    }

    @AfterAll
    static void stop()
    {
        programs.close();
    }

    @Test
    void defaultProcessWaitsForTheCopyThenSendsItsWPCLMessageAndSeesUpdateAndDelete() throws Exception
    {
        // Six writes 500 ms apart keep the file growing for about 2.5 seconds after the create
        // event; the engine must not see the name before the writes stop.
        Path file = folders.resolve("default/movie1.mpg");
        Files.writeString(file, "part 1\n");
        Launched.waitFor(jetty, "File created event called for: " + file, 10);
        for (int i = 2; i <= 6; i++)
        {
            Thread.sleep(500);
            Files.writeString(file, "part " + i + "\n", StandardOpenOption.APPEND);
        }
        assertFalse(Files.readString(engine).contains("movie1.mpg"), "sent while the file was still being copied");
        // The message is then awaited for up to 20 seconds; its source URL carries the Jetty port
        // 13612.
        String received = Launched.waitFor(engine, "<value name=\"fileName\">movie1.mpg</value>", 20);
        assertTrue(received.contains("<message uid=\"FileArrival\" type=\"control\" source=\"http://localhost:13612/watchfolder/services/WatchfolderWebService\">"
            + "<command name=\"Create\">"), received);
        assertTrue(received.contains("<parameter name=\"selector\">default</parameter>")
            && received.contains("<value name=\"filePath\">" + file + "</value>")
            && received.contains("<value name=\"fileType\">mpg</value>"), received);

        // Appending after the message and then deleting the file are expected to show as update
        // and delete events in the Jetty log.
        Files.writeString(file, "changed\n", StandardOpenOption.APPEND);
        Launched.waitFor(jetty, "File updated event called for: " + file, 10);
        Files.delete(file);
        Launched.waitFor(jetty, "File deleted event called for: " + file, 10);
    }

    @Test
    void noWaitProcessSendsANotificationAtOnce() throws Exception
    {
        // hello is 5 bytes, so fileSize is expected to be 5; the nowait folder sends a
        // notification type, not the control type of default.
        Files.writeString(folders.resolve("nowait/note.txt"), "hello");
        String received = Launched.waitFor(engine, "note.txt</value>", 10);
        assertTrue(received.contains("<message uid=\"FileArrival\" type=\"notification\"")
            && received.contains("<command name=\"Create\"><parameter name=\"selector\">nowait</parameter></command>")
            && received.contains("<value name=\"fileSize\">5</value>"), received);
    }

    @Test
    void aTarWithoutADIAndANonTarFileGoToTheFailedFolder() throws Exception
    {
        // One tar without ADI.XML and one plain text file are dropped into vod; both are expected
        // to end up in failed and gone from vod.
        Path work = Files.createDirectories(dir.resolve("tarwork"));
        Files.writeString(work.resolve("movie.mpg"), "movie bytes");
        tar(work, "noadi.tar", "movie.mpg");
        Files.move(work.resolve("noadi.tar"), folders.resolve("vod/noadi.tar"));
        Files.writeString(folders.resolve("vod/readme.txt"), "not a tar");

        String received = Launched.waitFor(engine, "readme.txt is not a tar file.", 20);
        // The second wait overwrites received, so the AssetArrivalFailure check reads the log
        // after both messages have arrived.
        received = Launched.waitFor(engine, "noadi.tar | Reason: ADI File could not be found | File moved to: data/watchfolder/failed/", 20);
        assertTrue(received.contains("<message uid=\"AssetArrivalFailure\" type=\"control\""), received);
        assertTrue(Files.exists(folders.resolve("failed/noadi.tar")));
        assertTrue(Files.exists(folders.resolve("failed/readme.txt")));
        assertFalse(Files.exists(folders.resolve("vod/noadi.tar")));
        assertFalse(Files.exists(folders.resolve("vod/readme.txt")));
    }

    @Test
    void aMobileFileWithItsXmlGoesToTheMobileFolder() throws Exception
    {
        // The media file and its ADI share the base name clip; the values asserted below come from
        // that ADI.
        Files.writeString(folders.resolve("mobile/clip.mp4"), "mobile media");
        try (InputStream adi = getClass().getResourceAsStream("/com/sysavio/ADI.XML"))
        {
            Files.copy(adi, folders.resolve("mobile/clip.xml"));
        }
        String received = Launched.waitFor(engine, "<message uid=\"MobileAssetArrivalSuccess\"", 30);
        assertTrue(received.contains("<value name=\"assetId\">MOV0000000000000001</value>")
            && received.contains("<value name=\"contentDuration\">01:30:00</value>")
            && received.contains("<value name=\"inputPath\">data/watchfolder/mobileoriginal/clip_"), received);
        // Exactly one folder under mobileoriginal, whose name the input path shows starting with
        // clip_, is expected to hold copies of both files.
        File[] copies = folders.resolve("mobileoriginal").toFile().listFiles();
        assertEquals(1, copies.length);
        assertTrue(new File(copies[0], "clip.mp4").exists() && new File(copies[0], "clip.xml").exists());
        // Polls for up to 5 seconds for the originals to go, since their removal follows the
        // message.
        for (int i = 0; i < 50 && Files.exists(folders.resolve("mobile/clip.mp4")); i++)
            Thread.sleep(100);
        assertFalse(Files.exists(folders.resolve("mobile/clip.mp4")), "the originals are removed after the message");
    }

    @Test
    void theSoapEndpointAnswersASoapRequest() throws Exception
    {
        // Sends a SOAP POST to the endpoint named in the FileArrival source; a 200 reply with an
        // envelope and a Jetty log entry are expected.
        HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:13612/watchfolder/services/WatchfolderWebService").openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        conn.setRequestProperty("SOAPAction", "\"\"");
        conn.getOutputStream().write(("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<soapenv:Body><status>done</status></soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, conn.getResponseCode());
        String reply = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(reply.contains("soapenv:Envelope") && reply.contains("soapenv:Body"), reply);
        Launched.waitFor(jetty, "WatchfolderWebService - Entering...", 5);
    }

    /**
     * Runs the system tar with work as its folder, so the archive holds the bare names; a nonzero
     * exit fails the calling test. VODPackageTest uses this helper too.
     */
    static void tar(Path work, String tarName, String... names) throws Exception
    {
        List<String> cmd = new java.util.ArrayList<>(List.of("tar", "cf", tarName));
        cmd.addAll(List.of(names));
        assertEquals(0, new ProcessBuilder(cmd).directory(work.toFile()).inheritIO().start().waitFor());
    }
}
