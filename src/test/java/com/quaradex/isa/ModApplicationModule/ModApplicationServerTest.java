/*
 * Tests ModApplicationServer by mapping asset types to content stores through
 * ModApplicationClient, then restarting the server. After a restart, the test checks the server's
 * log or asks the server for stores through FindPreviewStores, a small program run in its own
 * process. Other cases cover a mapped store that has been deleted, the same mapping provisioned
 * twice, and a client run when no application is bound.
 */
package com.quaradex.isa.ModApplicationModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.quaradex.isa.FileSystemContentModule.FileSystemContentExplorer;
import com.quaradex.isa.FileSystemContentModule.FileSystemContentServer;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.MetadataModule.MetadataList_impl;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.testsupport.Programs;
import com.quaradex.isa.util.Tools;

class ModApplicationServerTest
{
    @TempDir
    Path dir;

    @Test
    void clientMapsAssetTypesToContentStoresThatANewServerReadsBack() throws Exception
    {
        try (Programs programs = new Programs(dir, 13160))
        {
            programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");
            programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            // Entries are separated by semicolons; each lists types, a colon, then Factory.Store
            // names. PREVIEW thus gets CS2 and also Nope.CS3, whose factory does not exist.
            String out = programs.run(ModApplicationClient.class.getName(), "",
                "MOVIE,TRAILER:FileSystemContentStoreFactory.CS1;PREVIEW:FileSystemContentStoreFactory.CS2,Nope.CS3");
            assertTrue(out.contains("ContentStore <CS2> not found....so, creating it now"), out);
            assertTrue(out.contains("Error while trying to get ContentStoreFactory <Nope>"), out);

            programs.stop("ModApplicationServer");
            // programs.server returns the new log, which is read as ISO-8859-1 so that any byte
            // decodes.
            Path log = programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            String text = Files.readString(log, StandardCharsets.ISO_8859_1);
            assertTrue(text.contains("Read the ContentStore <CS1> for the assettype -MOVIE"), text);
            assertTrue(text.contains("Read the ContentStore <CS1> for the assettype -TRAILER"), text);
            assertTrue(text.contains("Read the ContentStore <CS2> for the assettype -PREVIEW"), text);
        }
    }

    @Test
    void lookupsAfterALoadWithAGoneStoreDoNotRepeatTheOthers() throws Exception
    {
        try (Programs programs = new Programs(dir, 13170))
        {
            programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");
            programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            programs.run(ModApplicationClient.class.getName(), "",
                "MOVIE:FileSystemContentStoreFactory.CS1;PREVIEW:FileSystemContentStoreFactory.CS2");
            // The D command deletes CS1 after its mapping was stored, so the restarted server
            // loads a mapping that names a store that is gone.
            programs.run(FileSystemContentExplorer.class.getName(), "D\nCS1\nx\n");
            programs.stop("ModApplicationServer");
            programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            String out = programs.run(FindPreviewStores.class.getName(), "");
            // Two equal counts show that the second lookup does not add stores that the first one
            // already returned.
            assertTrue(out.contains("PREVIEW stores: 1, 1"), out);
        }
    }

    @Test
    void aStoreProvisionedTwiceComesBackOnceAfterARestart() throws Exception
    {
        try (Programs programs = new Programs(dir, 13175))
        {
            programs.server("FileSystemContentServer", FileSystemContentServer.class.getName(), "LogServerStartup");
            programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            // The same PREVIEW mapping is provisioned twice; after the restart it must load as one
            // store, not two.
            for (int i = 0; i < 2; i++)
                programs.run(ModApplicationClient.class.getName(), "", "PREVIEW:FileSystemContentStoreFactory.CS2");
            programs.stop("ModApplicationServer");
            programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            String out = programs.run(FindPreviewStores.class.getName(), "");
            assertTrue(out.contains("PREVIEW stores: 1, 1"), out);
        }
    }

    /** Asks the MOD application twice for the content stores of asset type PREVIEW and prints how many it gave. */
    public static class FindPreviewStores
    {
        public static void main(String[] args) throws Exception
        {
            ORB orb = ServantBase_impl.orb_main(new String[0]);
            POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
            // The POA manager must be active so the server can call back into the local
            // MetadataList servant passed as the query.
            root.the_POAManager().activate();
            MetadataList_impl list = new MetadataList_impl(orb, "query", 0, 0, 0, 0);
            // The query holds a single AMS::TYPE entry with the value PREVIEW.
            list.aMetadata(new Metadata[] {new Metadata("AMS::TYPE", "string", "PREVIEW")});
            MetadataList ref = MetadataListHelper.narrow(root.servant_to_reference(list));
            ModApplication app = ModApplicationHelper.narrow(
                ServantBase_impl.getFactoryObject(new String[] {"Applications", "MODApplication"}));
            // findContentStore runs twice, left to right, and the two lengths are printed in that
            // order.
            System.out.println("PREVIEW stores: " + app.findContentStore(ref).length + ", " + app.findContentStore(ref).length);
            // System.exit ends the process even while ORB threads are still running.
            System.exit(0);
        }
    }

    @Test
    void clientExitsWithFailureWhenNoApplicationIsBound() throws Exception
    {
        try (Programs programs = new Programs(dir, 13165))
        {
            // No server is started, so the client finds no MOD application and must exit with code
            // 1.
            Tools.Result r = Tools.run(dir, 13165, ModApplicationClient.class.getName(), "MOVIE:FileSystemContentStoreFactory.CS1");
            assertEquals(1, r.code, r.toString());
        }
    }
}
