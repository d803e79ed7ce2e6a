package com.dormebex.openstream.PropagationModule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.AssetModule.AssetServer;
import com.quaradex.isa.testsupport.Programs;

class PropagationDirectorServerTest
{
    private static final String READY = "PropagationDirectorServer.startServer: LogServerStartup";

    @TempDir
    Path dir;

    @Test
    void explorerManagesStoreGroupsAndRuleSetsThatSurviveARestart() throws Exception
    {
        try (Programs programs = new Programs(dir, 13500,
            "propagationdirector/n2bb.bms.listOfContentStores = CS_A;CS_B",
            "propagationdirector/n2bb.bms.enablePackageReaping = false"))
        {
            programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            programs.server("PropagationDirector", PropagationDirectorServer.class.getName(), READY);
            String out = programs.run(PropagationExplorer.class.getName(),
                "LC\nA\nGroupOne\nCS_A;CS_B\nG\nAR\n7\nCS_A;CS_B\nDR\nCS_B\n7\nH\nI\n7\nx\n");
            assertTrue(out.contains("CS_A\n") && out.contains("CS_B\n"), out);
            assertTrue(out.contains("Successfully added the ContentStoreGroup"), out);
            assertTrue(out.contains("ContentStoreGroup name    : GroupOne"), out);
            assertTrue(out.contains("Rule Set ID: 7"), out);
            assertTrue(out.contains("ContentStore name    : CS_A"), out);
            assertFalse(out.substring(out.indexOf("Got all rules used")).contains("ContentStore name    : CS_B"), out);
            Matcher m = Pattern.compile("ContentStoreGroup id      : (\\d+)").matcher(out);
            assertTrue(m.find(), out);
            String groupId = m.group(1);
            // input that ends without "x" ends the explorer too
            long start = System.nanoTime();
            out = programs.run(PropagationExplorer.class.getName(), "LC\n");
            assertTrue(out.contains("CS_B\n") && System.nanoTime() - start < 60_000_000_000L, out);

            programs.stop("PropagationDirector");
            programs.server("PropagationDirector", PropagationDirectorServer.class.getName(), READY);
            out = programs.run(PropagationExplorer.class.getName(),
                "G\nI\n7\nD\n" + groupId + "\nD\n" + groupId + "\nF\nsample.com\nNOPE\nG\nx\n");
            assertTrue(out.contains("ContentStoreGroup name    : GroupOne"), out);
            assertTrue(out.contains("ContentStore name    : CS_A"), out);
            assertTrue(out.contains("Successfully removed/deleted the ContentStoreGroup"), out);
            assertTrue(out.contains("Problem while trying to delete ContentStoreGroup : " + RequestFailed.class.getName()), out);
            assertTrue(out.contains("caught exception in getPackageExportData : " + RequestFailed.class.getName()), out);
            assertFalse(out.substring(out.lastIndexOf("Got the grouped content store info")).contains("GroupOne"), out);
        }
    }
}
