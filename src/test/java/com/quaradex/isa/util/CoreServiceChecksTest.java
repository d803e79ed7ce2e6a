/*
 * Runs the naming, notification, settings and database check tools in their own JVMs through
 * Tools, against services opened by Programs. Each test uses its own base port (13700, 13710,
 * 13720), so the services of one test cannot collide with those of another. Tools addresses the
 * naming and notification services at basePort and basePort+1, so Programs and Tools must be given
 * the same port.
 */
package com.quaradex.isa.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.testsupport.Programs;

/** The checks of the naming, notification, settings and database services. */
class CoreServiceChecksTest
{
    @TempDir
    Path dir;

    @Test
    void statusChecksReportTheServicesUpThenDown() throws Exception
    {
        Programs programs = new Programs(dir, 13700);
        // The resource form on an existing variable closes programs at the end of the block, so
        // the checks after it run with the services gone.
        try (programs)
        {
            Tools.Result name = Tools.run(dir, 13700, checkNameServerStatus.class.getName());
            assertEquals(0, name.code, name.toString());
            assertTrue(name.out.contains("CORBANameServer is UP"), name.toString());
            Tools.Result notify = Tools.run(dir, 13700, checkNotificationServerStatus.class.getName());
            assertEquals(0, notify.code, notify.toString());
            assertTrue(notify.out.contains("CORBANotificationServer is UP"), notify.toString());
            // All three tools are expected to exit 0 and print SUCCESS while the services are
            // open.
            for (Class<?> tool : List.of(checkNameServer.class, checkCoreServices.class, checkSettingsServer.class))
            {
                Tools.Result r = Tools.run(dir, 13700, tool.getName());
                assertEquals(0, r.code, r.toString());
                assertTrue(r.out.contains("SUCCESS"), r.toString());
            }
        }
        // After programs is closed, the status checks still exit 0: they report the server as down
        // in their output, not through the exit code.
        Tools.Result name = Tools.run(dir, 13700, checkNameServerStatus.class.getName());
        assertEquals(0, name.code, name.toString());
        assertTrue(name.out.contains("LogServerDown CORBANameServer"), name.toString());
        Tools.Result notify = Tools.run(dir, 13700, checkNotificationServerStatus.class.getName());
        assertEquals(0, notify.code, notify.toString());
        assertTrue(notify.out.contains("LogServerDown CORBANotificationServer"), notify.toString());
    }

    @Test
    void waitingChecksRetryUntilTheServicesStart() throws Exception
    {
        Process name = Tools.start(dir, 13710, "name.out", List.of(), checkNameServer.class.getName());
        Process core = Tools.start(dir, 13710, "core.out", List.of(), checkCoreServices.class.getName());
        try
        {
            // Tools.await polls every 100 ms, so 60 seconds gives up to 600 reads. Seeing Trying
            // again shows that each tool retries rather than exiting.
            assertTrue(Tools.await(dir, "name.out", "Trying again", 60), Tools.log(dir, "name.out"));
            assertTrue(Tools.await(dir, "core.out", "Trying again", 60), Tools.log(dir, "core.out"));
            assertFalse(Tools.log(dir, "core.out").contains("SUCCESS"));
            // Programs is opened only now, so the retrying tools find services; both must then
            // exit 0 within 60 seconds.
            try (Programs programs = new Programs(dir, 13710))
            {
                assertTrue(name.waitFor(60, TimeUnit.SECONDS), Tools.log(dir, "name.out"));
                assertTrue(core.waitFor(60, TimeUnit.SECONDS), Tools.log(dir, "core.out"));
                assertEquals(0, name.exitValue());
                assertEquals(0, core.exitValue());
                assertTrue(Tools.log(dir, "core.out").contains("Logger is OKAY"), Tools.log(dir, "core.out"));
            }
        }
        finally
        {
            // The forced stop covers a failed assertion that leaves a tool still retrying; after a
            // normal exit there is no process left to stop.
            name.destroyForcibly();
            core.destroyForcibly();
        }
    }

    @Test
    void databaseCheckConnectsToTheDatabasesOfTheSettings() throws Exception
    {
        // A server on the database overlay holds the shared H2 database open while the tool runs.
        try (Programs programs = new Programs(dir, 13720, "n2bb.bms.PersistMethod = oracle"))
        {
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            Tools.Result r = Tools.run(dir, 13720, checkDBServers.class.getName());
            assertEquals(0, r.code, r.toString());
            assertTrue(r.out.contains("Reporting Database Server is up"), r.toString());
            assertTrue(r.out.contains("Persistence Database Server is up"), r.toString());

            // The rewrite keeps the oracle line and adds a wrong password under the bmsrpt prefix.
            // Tools creates the file only when it is missing, so the next run reads this text.
            Files.writeString(dir.resolve("test-settings.properties"),
                "n2bb.bms.PersistMethod = oracle\nbmsrpt/n2bb.bms.password = wrong\n");
            r = Tools.run(dir, 13720, checkDBServers.class.getName());
            assertEquals(1, r.code, r.toString());
            assertTrue(r.out.contains("Exception trying to connect to the reporting database"), r.toString());
            assertTrue(r.out.contains("FAILURE"), r.toString());
        }
    }
}
