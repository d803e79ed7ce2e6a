/*
 * Checks that the service gateway reads its session-to-service map from the SESSION_SERVICEMAP
 * table at startup and removes a session's row when that session is detached. The IOR of the MOD
 * service is fetched first, so the inserted row refers to the running service.
 */
package com.quaradex.isa.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ModApplicationModule.ModApplicationServer;
import com.quaradex.isa.ModApplicationModule.ModServiceServer;
import com.quaradex.isa.ServiceGatewayModule.ServiceGatewayServer;
import com.quaradex.isa.testsupport.Programs;

class SerGWOPOraTest
{
    @TempDir
    Path dir;

    @Test
    void theSessionToServiceMapIsReadFromTheDatabaseAndADetachedSessionLeavesIt() throws Exception
    {
        try (Programs programs = new Programs(dir, 13850, Db.ORACLE))
        {
            programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            programs.server("ModServiceServer", ModServiceServer.class.getName(), "The MODService Server is Ready");
            programs.server("ServiceGatewayServer", ServiceGatewayServer.class.getName(), "LogServerStartup");
            // The first line starting with IOR: is the reference; any other lines the program
            // prints are skipped.
            String ior = programs.run(ServiceGatewayCalls.class.getName(), "", "ior").lines()
                .filter(l -> l.startsWith("IOR:")).findFirst().orElseThrow();

            // A session attached before a restart: its mapping is in the table the gateway reads at startup.
            Db.update(dir, "INSERT INTO SESSION_SERVICEMAP (SESSIONNAME, SERVICEIOR) VALUES ('sess1', '" + ior + "')");
            programs.stop("ServiceGatewayServer");
            Path log = programs.server("ServiceGatewayServer", ServiceGatewayServer.class.getName(), "LogServerStartup");
            // The startup log reports how many map entries were read, here the one inserted row.
            assertTrue(Files.readString(log).contains("Read 1 no. of session to service map entries"));

            String out = programs.run(ServiceGatewayCalls.class.getName(), "", "detach", "sess1");
            assertTrue(Files.readString(log).contains("Found sessionName 'sess1' in sessionlist"), out);
            // The gateway's writer threads delete the row after the call returns.
            List<String> rows = null;
            // Polls every 100 ms for up to 50 tries; the assignment in the condition keeps the
            // last query result, and the condition runs at least once, so rows is never null at
            // the assertion.
            for (int i = 0; i < 50 && !(rows = Db.rows(dir, "SELECT SESSIONNAME FROM SESSION_SERVICEMAP")).isEmpty(); i++)
                Thread.sleep(100);
            assertEquals(List.of(), rows);
        }
    }
}
