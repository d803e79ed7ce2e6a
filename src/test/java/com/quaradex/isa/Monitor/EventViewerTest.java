package com.quaradex.isa.Monitor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ProductModule.ProductExplorer;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.ServerModule.EventViewer;
import com.quaradex.isa.testsupport.Programs;
import com.quaradex.isa.util.Tools;

class EventViewerTest
{
    @TempDir
    Path dir;

    @Test
    void viewerShowsTheEventOfACreatedProduct() throws Exception
    {
        try (Programs programs = new Programs(dir, 13760))
        {
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            // The notification service listens on the port after the naming port (13760 + 1). The
            // viewer watches ProductChannel.
            Process viewer = Tools.start(dir, 13760, "viewer.out", List.of(), EventViewer.class.getName(),
                "-ORBInitRef", "EventChannelFactory=corbaloc::localhost:13761/NotificationService", "ProductChannel");
            try
            {
                // The viewer says nothing when it is connected: products are created until one shows.
                boolean shown = false;
                // At most four products are created, each followed by a bounded wait, so a silent
                // viewer fails the test instead of hanging it.
                for (int i = 1; i <= 4 && !shown; i++)
                {
                    programs.run(ProductExplorer.class.getName(), "C\nMovie" + i + "\nx\n");
                    shown = Tools.await(dir, "viewer.out", "ISA OperationalStateChange Movie", 5);
                }
                assertTrue(shown, Tools.log(dir, "viewer.out"));
                // The viewer must still be running after the event, not exit on it.
                assertTrue(viewer.isAlive(), Tools.log(dir, "viewer.out"));
            }
            finally
            {
                // The viewer is killed even when an assertion fails, so it does not outlive the
                // test.
                viewer.destroyForcibly();
            }
        }
    }
}
