package com.quaradex.isa.ModApplicationModule;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.ProductModule.ProductExplorer;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.testsupport.Programs;

class ModServiceServerTest
{
    @TempDir
    Path dir;

    @Test
    void serviceServerMakesItsServiceInTheApplicationWithOfferingsForInServiceAssets() throws Exception
    {
        // The product server publishes on the channel the service listens to for in-service assets.
        try (Programs programs = new Programs(dir, 13140, "product/n2bb.bms.notifyChannelName = AssetChannel"))
        {
            // The start order matters: the service is made inside the application, so the
            // application server must be ready before the service server starts.
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            programs.server("ModApplicationServer", ModApplicationServer.class.getName(), "MODApplication Server is Ready");
            programs.server("ModServiceServer", ModServiceServer.class.getName(), "The MODService Server is Ready");
            // Creates MovieX, the product the service then offers.
            programs.run(ProductExplorer.class.getName(), "C\nMovieX\n5\nMovieX\nA film\n7\nx\n");
            String out = programs.run(ModApplicationExplorer.class.getName(),
                "0\n0\n3\n0\nGenre\nDrama\n3\n0\nMood\nDark\n6\nMood\nDark\nY\n4\n7\nY\n4\n"
                + "8\n9\nMODService\n9\nNope\n10\nMODService\nout\n2\nx\nx\n");
            assertTrue(out.contains("(0) MODService"), out);
            // metadata-to-offering mappings kept in the database: two made, one deleted, then all
            String listed = out.substring(out.indexOf("Record deleted"), out.indexOf("Are you sure to delete all"));
            // Both indexOf markers must be present, or substring throws instead of failing the
            // assertion. Between them, only the Genre mapping may be listed.
            assertTrue(listed.contains("(0) Genre      Drama        MovieX") && !listed.contains("Mood"), out);
            assertTrue(out.contains("No records found"), out);
            assertTrue(out.contains("Name         : MODApplication"), out);
            assertTrue(out.contains("Name         : MODService"), out);
            assertTrue(out.contains("Offerings    : MovieX"), out);
            assertTrue(out.contains("service not found : Nope"), out);
            assertTrue(out.contains("New AdminState =  as_OutOfService"), out);
            assertTrue(out.contains("IDL:isa.quaradex.com/ServerModule/OutOfService:1.0"), out);

            // An entry with no ':' and no store gets the client's format message.
            out = programs.run(ModApplicationClient.class.getName(), "", "Movie");
            assertTrue(out.contains("entry <Movie> is not in the required format"), out);
        }
    }
}
