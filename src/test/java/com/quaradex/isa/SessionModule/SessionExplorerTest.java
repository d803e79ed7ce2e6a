/*
 * Drives SessionExplorer and SessionDestroy against a running session gateway. The tests list,
 * examine, provision and find sessions, destroy one by name twice, and check that a bad list count
 * does not end the explorer.
 */
package com.quaradex.isa.SessionModule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.testsupport.Programs;

class SessionExplorerTest
{
    @TempDir
    Path dir;

    @Test
    void explorerListsAndExaminesSessionsAndSessionDestroyDestroysOneByName() throws Exception
    {
        try (Programs programs = new Programs(dir, 13430))
        {
            programs.server("SessionGateway", "standin.sessiongateway.SessionGatewayServer", "ready");
            // The script asks sess1 for its provisioning both before and after provisioning it,
            // which yields the ServantNotProvisioned error and then the 142 result. It also finds
            // a missing name, NOPE.
            String out = programs.run(SessionExplorer.class.getName(),
                "C\nsess1\nC\nsess2\n2\nsess1\n5\nsess1\n2\nsess1\n6\nsess1\nasset1\nprov1\nL\n1\n1\nF\nNOPE\nx\n");
            assertTrue(out.contains("session servant : sess1"), out);
            assertTrue(out.contains("session servant : sess2"), out);
            assertTrue(out.contains("IDL:isa.quaradex.com/ServerModule/ServantNotProvisioned:1.0"), out);
            assertTrue(out.contains("Got 142 provisioning for sess1"), out);
            assertTrue(out.contains("Name: sess1\nCreate Time: "), out);
            assertTrue(out.contains("Provider ID: prov1\nAsset ID: asset1\nAdministrative State: In Service\n"
                + "Operational State: In Service\nSession State: Completed"), out);
            assertTrue(out.contains("session not found : NOPE"), out);

            out = programs.run(SessionDestroy.class.getName(), "", "sess1");
            assertTrue(out.contains("Session sess1 destroyed"), out);
            // Destroying the same name a second time reports it as not found instead of failing.
            out = programs.run(SessionDestroy.class.getName(), "", "sess1");
            assertTrue(out.contains("session not found : sess1"), out);

            // The listing afterwards must show sess2 only.
            out = programs.run(SessionExplorer.class.getName(), "L\n5\nx\n");
            assertTrue(out.contains("session servant : sess2"), out);
            assertFalse(out.contains("session servant : sess1"), out);
        }
    }

    @Test
    void explorerGoesOnAfterANonNumericListCount() throws Exception
    {
        try (Programs programs = new Programs(dir, 13435))
        {
            programs.server("SessionGateway", "standin.sessiongateway.SessionGatewayServer", "ready");
            // "abc" as a list count raises NumberFormatException. The explorer prints it and keeps
            // reading, so sess3 is still created and then listed.
            String out = programs.run(SessionExplorer.class.getName(), "L\nabc\nC\nsess3\nL\n5\nx\n");
            assertTrue(out.contains("NumberFormatException"), out);
            assertTrue(out.contains("session servant : sess3"), out);
        }
    }
}
