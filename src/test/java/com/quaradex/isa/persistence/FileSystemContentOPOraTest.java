/*
 * Runs FileSystemContentServer with Db.ORACLE persistence and checks the rows that explorer
 * actions leave in the FILESYSTEMCONTENTSTORE and FILESYSTEMCONTENT tables. It also checks that a
 * row inserted behind the server's back makes a store creation fail, and that a restarted server
 * reads its stores and contents back from the database.
 */
package com.quaradex.isa.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.FileSystemContentModule.FileSystemContentExplorer;
import com.quaradex.isa.FileSystemContentModule.FileSystemContentServer;
import com.quaradex.isa.testsupport.Programs;

class FileSystemContentOPOraTest
{
    @TempDir
    Path dir;

    @Test
    void contentStoresAndTheirContentsLiveInTheDatabase() throws Exception
    {
        String explorer = FileSystemContentExplorer.class.getName();
        try (Programs programs = new Programs(dir, 13830, Db.ORACLE))
        {
            Path log = programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");
            // The script creates Store1 and Store2, creates Cont1 and Cont2 in Store1, deletes
            // Cont2, then deletes Store2. Only Store1 and Cont1 should remain.
            programs.run(explorer, "C\nStore1\nC\nStore2\nP\nStore1\n3\nCont1\n3\nCont2\n4\nCont2\nD\nStore2\nx\n");
            // Db.rows joins each row's columns with "|". Store1's A_STATE is stored as 3.
            assertEquals(List.of("Store1|3"), Db.rows(dir, "SELECT OID, A_STATE FROM FILESYSTEMCONTENTSTORE"));
            // A content OID is its name, ":-" and its store name.
            assertEquals(List.of("Cont1:-Store1|Store1"), Db.rows(dir, "SELECT OID, CONTENTSTORE_NAME FROM FILESYSTEMCONTENT"));

            // A row the server does not list yet: the insert's duplicate key fails the creation.
            Db.update(dir, "INSERT INTO FILESYSTEMCONTENTSTORE (OID) VALUES ('Store3')");
            String out = programs.run(explorer, "C\nStore3\nx\n");
            assertTrue(out.contains("Caught exception in createServant on ContentStoreFactory"), out);
            assertTrue(Files.readString(log).contains("Failed to create contentstore <Store3>, Failure in writing Object into oracle database"));
            // The row is removed so that the restart does not load Store3.
            Db.update(dir, "DELETE FROM FILESYSTEMCONTENTSTORE WHERE OID = 'Store3'");

            // After a restart the server reads back what was stored, create time included.
            programs.stop("FileSystemContentServer");
            // C_TIME is changed while the server is down, so seeing 1000 afterwards proves the
            // time was read from the database.
            Db.update(dir, "UPDATE FILESYSTEMCONTENT SET C_TIME = 1000");
            Path log2 = programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");
            out = programs.run(explorer, "L\nP\nStore1\n1\n7\nCont1\nx\n");
            assertTrue(out.contains("Create Time  : 1000"), out);
            assertTrue(out.contains("Store1"), out);
            assertFalse(out.contains("Store2"), out);
            assertTrue(out.contains("content servant : Cont1:-Store1"), out);
            assertFalse(out.contains("Cont2"), out);
            // The new log must show the store being read back through
            // FileSystemContentStoreOPOra.ReadObject.
            assertTrue(Files.readString(log2).contains("FileSystemContentStoreOPOra.ReadObject"));
        }
    }
}
