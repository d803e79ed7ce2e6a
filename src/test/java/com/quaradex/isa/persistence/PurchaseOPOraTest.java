/*
 * Runs the customer, terminal and purchase servers with database persistence and provisions
 * purchases through the offering application. It checks the PURCHASE row written for p1 and a
 * creation that collides with a row inserted directly in the table. After a restart, it checks
 * that PurchaseLookup finds p1 as stored and that destroying p1 removes its row.
 */
package com.quaradex.isa.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.CustomerModule.CustomerServer;
import com.quaradex.isa.EquipmentModule.TerminalExplorer;
import com.quaradex.isa.EquipmentModule.TerminalServer;
import com.quaradex.isa.PurchaseModule.OfferingApplication;
import com.quaradex.isa.PurchaseModule.PurchaseServer;
import com.quaradex.isa.testsupport.Programs;

class PurchaseOPOraTest
{
    @TempDir
    Path dir;

    @Test
    void purchasesLiveInTheDatabase() throws Exception
    {
        String application = OfferingApplication.class.getName();
        try (Programs programs = new Programs(dir, 13840, Db.ORACLE))
        {
            programs.server("CustomerServer", CustomerServer.class.getName(), "LogServerStartup");
            programs.server("TerminalServer", TerminalServer.class.getName(), "LogServerStartup");
            programs.server("PurchaseServer", PurchaseServer.class.getName(), "LogServerStartup");
            // Terminal t1 exists before the purchase refers to it; the stored row names it as its
            // equipment.
            programs.run(TerminalExplorer.class.getName(), "C\nt1\nx\n");
            String out = programs.run(application, "", "c1", "t1", "p1", "1");
            assertTrue(out.contains("provisioned p1"), out);
            assertEquals(List.of("p1|MovieOffer|1|1|t1"),
                Db.rows(dir, "SELECT OID, OFFERING_NAME, INQUIRY_UNITS, NUM_EQUIPMENTS, EQUIPMENT FROM PURCHASE"));

            // A row the server does not list yet: the factory finds its key taken.
            Db.update(dir, "INSERT INTO PURCHASE (OID) VALUES ('p2')");
            // Unlike in the other servers' tests, the collision here surfaces as DuplicateServant
            // rather than as a database write failure.
            out = programs.run(application, "", "c1", "t1", "p2", "1");
            assertTrue(out.contains("DuplicateServant"), out);
            Db.update(dir, "DELETE FROM PURCHASE WHERE OID = 'p2'");

            // After a restart the server reads back what was stored, and a destroyed purchase leaves the table.
            programs.stop("PurchaseServer");
            programs.server("PurchaseServer", PurchaseServer.class.getName(), "LogServerStartup");
            // PurchaseLookup runs in its own JVM with empty input and the purchase name as its
            // argument.
            out = programs.run(PurchaseLookup.class.getName(), "", "p1");
            assertTrue(out.contains("p1: admin state 2, customer c1"), out);
            out = programs.run(PurchaseLookup.class.getName(), "", "p1", "destroy");
            assertTrue(out.contains("destroyed p1"), out);
            assertEquals(List.of(), Db.rows(dir, "SELECT OID FROM PURCHASE"));
        }
    }
}
