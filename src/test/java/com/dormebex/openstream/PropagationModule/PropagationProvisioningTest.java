/*
 * Runs the propagation director end to end against real servers that Programs starts in their own
 * processes. The first test makes two content stores and writes two routing rule sets straight
 * into the shared H2 database, then binds each set to one store. It provisions two packages and
 * checks where their content went, through database rows, files on disk and explorer output. It
 * then restarts the director with reaping turned on and polls until the expired package is gone.
 * The second test drives TaskQueue and TaskHandler in-process to show that a task canceled while
 * queued is skipped.
 */
package com.dormebex.openstream.PropagationModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.AssetModule.AssetServer;
import com.quaradex.isa.FileSystemContentModule.FileSystemContentExplorer;
import com.quaradex.isa.FileSystemContentModule.FileSystemContentServer;
import com.quaradex.isa.MetadataModule.MetadataListServer;
import com.quaradex.isa.PackageModule.PackageClient;
import com.quaradex.isa.testsupport.Programs;

class PropagationProvisioningTest
{
    /**
     * Log text handed to programs.server as the director's ready marker, used at both its first
     * start and its restart.
     */
    private static final String READY = "PropagationDirectorServer.startServer: LogServerStartup";

    @TempDir
    Path dir;

    @Test
    void packageContentGoesToTheStoresItsRuleSetsAcceptAndTheReaperRemovesAnExpiredPackage() throws Exception
    {
        // Reaping is off for the first run, so the package whose licence has already ended
        // survives until the restart turns reaping on.
        try (Programs programs = new Programs(dir, 13520,
            "propagationdirector/n2bb.bms.listOfContentStores = CS_A;CS_B",
            "propagationdirector/n2bb.bms.enablePackageReaping = false"))
        {
            programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");
            // Both stores must exist before the director starts, since its settings name CS_A and
            // CS_B as its content stores.
            programs.run(FileSystemContentExplorer.class.getName(), "C\nCS_A\nC\nCS_B\nx\n");
            programs.server("PropagationDirector", PropagationDirectorServer.class.getName(), READY);

            // rule set 901 takes SampleProvider's assets, 903 only another provider's
            try (Connection c = db(); Statement s = c.createStatement())
            {
                // Each expression row points back to its rule set through ROUTING_RULE_ID, and the
                // rows must exist before the explorer's AR command binds a set to a store by id.
                s.executeUpdate("INSERT INTO BMS_OWNER.ROUTING_RULE (ID, ENTITY_VERSION, NAME) VALUES (901, 0, 'sample')");
                s.executeUpdate("INSERT INTO BMS_OWNER.STRING_METADATA_EXPRESSION (ID, ENTITY_VERSION, NAME, TYPE, EXPR_VALUE,"
                    + " ROUTING_RULE_ID) VALUES (902, 0, 'Provider', 0, 'SampleProvider', 901)");
                s.executeUpdate("INSERT INTO BMS_OWNER.ROUTING_RULE (ID, ENTITY_VERSION, NAME) VALUES (903, 0, 'other')");
                s.executeUpdate("INSERT INTO BMS_OWNER.STRING_METADATA_EXPRESSION (ID, ENTITY_VERSION, NAME, TYPE, EXPR_VALUE,"
                    + " ROUTING_RULE_ID) VALUES (904, 0, 'Provider', 0, 'OtherProvider', 903)");
            }
            // Rule set 901 is bound to CS_A and 903 to CS_B, so only CS_A can receive content from
            // the SampleProvider packages that adi writes.
            programs.run(PropagationExplorer.class.getName(), "AR\n901\nCS_A\nAR\n903\nCS_B\nx\n");

            // adi returns the package file's URI. PkgNew's licence ends in the future and PkgOld's
            // has already ended, which is what lets the reaper tell them apart later.
            String out = programs.run(PackageClient.class.getName(), "", "PkgNew", adi("21", "2030-01-01"));
            assertTrue(out.contains("Provision Completed"), out);
            programs.run(PackageClient.class.getName(), "", "PkgOld", adi("22", "2020-01-02"));

            // The asset key is the provider id, "::" and the movie asset id. For example,
            // adi("21", ...) gives "MOVI00000" + "21", so the key is sample.com::MOVI0000021.
            Map<String, Integer> stores = contentDetails("sample.com::MOVI0000021");
            // A map holding only CS_A with success status also proves that no CONTENT_DETAILS row
            // exists for CS_B.
            assertEquals(Map.of("CS_A", ContentExportStatus._SUCCESS), stores, out);
            // Exported files are named after the content, ":-" and the store name, so a copy
            // exists only for the store that accepted it.
            assertTrue(Files.exists(dir.resolve("data/FileSystemContent/_Persistent_movie21.mpg:-CS_A")));
            assertFalse(Files.exists(dir.resolve("data/FileSystemContent/_Persistent_movie21.mpg:-CS_B")));
            // the package's export data carries each asset's contents with their store and export status
            out = programs.run(PropagationExplorer.class.getName(), "F\nsample.com\nPKG0000021\nx\n");
            assertTrue(out.contains("content store name    : CS_A"), out);
            assertTrue(out.contains("content export status : SUCCESS"), out);
            assertFalse(out.contains("content store name    : CS_B"), out);

            // a restarted director keeps its rule sets and reaps the expired package at its start time
            String at = LocalTime.now().plusSeconds(25).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            // The whole settings file is rewritten, so the store list has to be repeated or the
            // restarted director would lose it.
            Files.writeString(dir.resolve("test-settings.properties"),
                "propagationdirector/n2bb.bms.listOfContentStores = CS_A;CS_B\n"
                + "propagationdirector/n2bb.bms.enablePackageReaping = true\n"
                + "propagationdirector/n2bb.bms.packageReapStartTime = " + at + "\n"
                + "propagationdirector/n2bb.bms.packageReapLWEBuffer = 0\n");
            programs.stop("PropagationDirector");
            programs.server("PropagationDirector", PropagationDirectorServer.class.getName(), READY);
            // Right after the restart, rule set 901 must still name CS_A and both packages must
            // still be listed with their export data, so all of it was persisted.
            out = programs.run(PropagationExplorer.class.getName(), "I\n901\nL\nx\n");
            assertTrue(out.contains("ContentStore name    : CS_A"), out);
            assertTrue(out.contains("Package Name           : PkgOld"), out);
            assertTrue(out.contains("content store name    : CS_A"), out);
            assertTrue(out.contains("content export status : SUCCESS"), out);
            // Polls up to 30 times, 3 s apart (about 90 s), until PkgOld is no longer listed.
            // PkgNew must remain.
            for (int i = 0; i < 30 && out.contains("Package Name           : PkgOld"); i++)
            {
                Thread.sleep(3000);
                out = programs.run(PropagationExplorer.class.getName(), "L\nx\n");
            }
            assertFalse(out.contains("Package Name           : PkgOld"), out);
            assertTrue(out.contains("Package Name           : PkgNew"), out);
        }
    }

    @Test
    void aTaskCanceledWhileQueuedIsNotDispatched() throws Exception
    {
        // The handler thread appends to this list while the test thread reads it, so a
        // synchronized Vector is used.
        List<Long> dispatched = new Vector<>();
        class Recorded extends Task { public void dispatch() { dispatched.add(getTaskID()); } }
        TaskQueue queue = new TaskQueue(1);
        Task first = new Recorded(), second = new Recorded();
        queue.addTask(first);
        // The first task is canceled while no handler is running yet, so only the queue's own
        // cancel can keep it from being dispatched.
        queue.cancelTask(first.getTaskID());
        TaskHandler handler = new TaskHandler(queue);
        // A daemon thread cannot keep the test JVM alive after the test ends.
        handler.setDaemon(true);
        handler.start();
        queue.addTask(second);
        // Waits up to 100 × 50 ms = 5 s for the second task to be dispatched.
        for (int i = 0; i < 100 && !dispatched.contains(second.getTaskID()); i++)
            Thread.sleep(50);
        // A list holding only the second id shows the first task was never dispatched and the
        // second ran exactly once.
        assertEquals(List.of(second.getTaskID()), dispatched);
        assertEquals(Task.STATUS.CANCELED, first.getTaskStatus());
    }

    private Connection db() throws Exception
    {
        // AUTO_SERVER lets this connection open the same H2 file the running servers are using.
        // MODE=Oracle accepts the servers' SQL dialect.
        return DriverManager.getConnection("jdbc:h2:" + dir.resolve("data/isa") + ";MODE=Oracle;AUTO_SERVER=TRUE", "isa", "isa");
    }

    private Map<String, Integer> contentDetails(String assetKey) throws Exception
    {
        // Maps store name to export status code. If two rows named the same store, the later row's
        // status would win.
        Map<String, Integer> stores = new HashMap<>();
        try (Connection c = db(); Statement s = c.createStatement();
             ResultSet rs = s.executeQuery("SELECT CONTENT_STORE_NAME, CONTENT_EXPORT_STATUS FROM CONTENT_DETAILS WHERE ASSET_OID='" + assetKey + "'"))
        {
            while (rs.next())
                stores.put(rs.getString(1), rs.getInt(2));
        }
        return stores;
    }

    /** Writes a package whose movie (with its content file) is offered by SampleProvider; returns its URL. */
    private String adi(String n, String licenceEnd) throws Exception
    {
        // The movie file sits next to the package XML, and the Content element refers to it by
        // that bare file name.
        Files.writeString(dir.resolve("movie" + n + ".mpg"), "movie " + n);
        // The package nests a title, which nests a movie. Ids are a prefix plus n, so the
        // two-digit n = 21 gives PKG0000021, TITL0000021 and MOVI0000021. Only the title carries
        // the licensing window.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ADI>\n"
            + " <Metadata>\n  <AMS Provider=\"SampleProvider\" Product=\"MOD\" Asset_Name=\"Package" + n + "\" Version_Major=\"1\""
            + " Version_Minor=\"0\" Description=\"package\" Creation_Date=\"2026-01-01\" Provider_ID=\"sample.com\""
            + " Asset_ID=\"PKG00000" + n + "\" Asset_Class=\"package\"/>\n"
            + "  <App_Data App=\"MOD\" Name=\"Metadata_Spec_Version\" Value=\"MOD1.3\"/>\n </Metadata>\n"
            + " <Asset>\n  <Metadata>\n   <AMS Provider=\"SampleProvider\" Product=\"MOD\" Asset_Name=\"Title" + n + "\""
            + " Version_Major=\"1\" Version_Minor=\"0\" Description=\"title\" Creation_Date=\"2026-01-01\""
            + " Provider_ID=\"sample.com\" Asset_ID=\"TITL00000" + n + "\" Asset_Class=\"title\"/>\n"
            + "   <App_Data App=\"MOD\" Name=\"Type\" Value=\"title\"/>\n"
            + "   <App_Data App=\"MOD\" Name=\"Licensing_Window_Start\" Value=\"2019-01-01\"/>\n"
            + "   <App_Data App=\"MOD\" Name=\"Licensing_Window_End\" Value=\"" + licenceEnd + "\"/>\n  </Metadata>\n"
            + "  <Asset>\n   <Metadata>\n    <AMS Provider=\"SampleProvider\" Product=\"MOD\" Asset_Name=\"Movie" + n + "\""
            + " Version_Major=\"1\" Version_Minor=\"0\" Description=\"movie\" Creation_Date=\"2026-01-01\""
            + " Provider_ID=\"sample.com\" Asset_ID=\"MOVI00000" + n + "\" Asset_Class=\"movie\"/>\n"
            + "    <App_Data App=\"MOD\" Name=\"Type\" Value=\"movie\"/>\n   </Metadata>\n"
            + "   <Content Value=\"movie" + n + ".mpg\"/>\n  </Asset>\n </Asset>\n</ADI>\n";
        Path file = dir.resolve("Package" + n + ".xml");
        Files.write(file, xml.getBytes(StandardCharsets.UTF_8));
        // PackageClient takes the package by this file URI.
        return file.toUri().toString();
    }
}
