package com.quaradex.isa.Monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.testsupport.Programs;
import com.quaradex.isa.util.Tools;

/** The monitor's tools: its configuration file and its service checks. */
class MonitorToolsTest
{
    @TempDir
    Path dir;

    @Test
    void getConfigWritesTheMonitorEntriesOfTheSettings() throws Exception
    {
        // GetConfig reads MonitorCount, then Monitor1 to MonitorN, and writes one line per entry
        // in that order.
        Files.writeString(dir.resolve("test-settings.properties"), "monitor/n2bb.bms.MonitorCount = 3\n"
            + "monitor/n2bb.bms.Monitor1 = NameService CORBA\nmonitor/n2bb.bms.Monitor2 = ProductFactory ISA\n"
            + "monitor/n2bb.bms.Monitor3 = AssetFactory ISA\n");
        Tools.Result r = Tools.run(dir, 13740, GetConfig.class.getName(), "monitor.cfg");
        assertEquals(0, r.code, r.toString());
        assertEquals(List.of("NameService CORBA", "ProductFactory ISA", "AssetFactory ISA"),
            Files.readAllLines(dir.resolve("monitor.cfg")), r.toString());
    }

    @Test
    void serviceChecksPassWhileTheServicesRunAndFailWhenStopped() throws Exception
    {
        try (Programs programs = new Programs(dir, 13750))
        {
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            // SingleServiceCheck exits 0 whether the check passes or fails. Only the printed 0 or
            // 1 tells them apart.
            assertEquals("0", verdict(Tools.run(dir, 13750, SingleServiceCheck.class.getName(), "NameService", "CORBA")));
            assertEquals("0", verdict(Tools.run(dir, 13750, SingleServiceCheck.class.getName(), "ProductFactory", "ISA")));
            // A server that was never started has no factory in the naming service.
            assertEquals("1", verdict(Tools.run(dir, 13750, SingleServiceCheck.class.getName(), "AssetFactory", "ISA")));
            Tools.Result r = Tools.run(dir, 13750, ServiceCheck.class.getName());
            assertEquals(0, r.code, r.toString());
            assertFalse(r.out.contains("ERROR"), r.toString());
        }
        // Programs is closed here, so its servers are gone and even the naming service check
        // fails.
        assertEquals("1", verdict(Tools.run(dir, 13750, SingleServiceCheck.class.getName(), "ProductFactory", "ISA")));
        Tools.Result r = Tools.run(dir, 13750, SingleServiceCheck.class.getName(), "NameService", "CORBA");
        assertEquals("1", verdict(r));
        assertTrue(r.out.contains("Error calling SingleServiceCheck"), r.toString());
        r = Tools.run(dir, 13750, ServiceCheck.class.getName());
        // ServiceCheck still exits 0 with nothing reachable. Failures show only in its output.
        assertEquals(0, r.code, r.toString());
        // Each service that cannot be reached is logged, and the check goes on to the factories.
        assertTrue(r.out.contains("Error resolving NameService service"), r.toString());
        assertTrue(r.out.contains("LogFactoryCreateFailed CORBA.Object ProductFactory"), r.toString());
    }

    /** The line SingleServiceCheck prints for its calling script: "0" pass, "1" fail ("" for none). */
    private static String verdict(Tools.Result r)
    {
        assertEquals(0, r.code, r.toString());
        // The first line that is exactly "0" or "1" is the verdict, and other output is ignored.
        // With no such line, "" fails the caller's equals check.
        return r.out.lines().filter(l -> l.equals("0") || l.equals("1")).findFirst().orElse("");
    }
}
