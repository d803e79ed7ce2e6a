/*
 * Runs the package jobs end to end as separate programs against a temporary folder. Each test
 * brings up the metadata list, product and asset servers with either a package server or one
 * provisioning server, creates the product MOD, then provisions packages with the package client
 * from ADI files that adi writes. Results are judged only from the text the client, explorers and
 * utilities print and from files left in the folder, including the data kept under data/Package
 * across server restarts. Each test passes its own base port to Programs.
 */
package com.quaradex.isa.PackageModule;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.AssetModule.AssetExplorer;
import com.quaradex.isa.AssetModule.AssetServer;
import com.quaradex.isa.MetadataModule.MetadataListServer;
import com.quaradex.isa.PlaylistModule.standin.PlaylistManagerServer;
import com.quaradex.isa.ProductModule.ProductExplorer;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.ProviderModule.ProviderExplorer;
import com.quaradex.isa.testsupport.Programs;
import com.quaradex.isa.util.CleanupServer;
import com.quaradex.isa.util.ListExpiredPackages;

/**
 * The package jobs, with the metadata list, product and asset servers they need.
 */
class PackageServerTest
{
    /**
     * Programs takes the classes it starts or runs by their names, so only the names are kept.
     */
    private static final String PACKAGE_SERVER = PackageServer.class.getName();
    private static final String PACKAGE_EXPLORER = PackageExplorer.class.getName();
    private static final String PACKAGE_CLIENT = PackageClient.class.getName();
    private static final String ASSET_SERVER = AssetServer.class.getName();
    private static final String ASSET_EXPLORER = AssetExplorer.class.getName();

    /**
     * JUnit gives each test a new empty folder, and the servers' settings, logs, data and the ADI
     * files all live under it.
     */
    @TempDir
    Path dir;

    /**
     * Brings up the servers a plain package test needs and creates the product MOD that the
     * provisioned packages are attached to. The caller must close the returned Programs, as each
     * test does with try-with-resources.
     */
    private Programs start(int port) throws Exception
    {
        Programs programs = new Programs(dir, port);
        // Each server is given a name, its class and the text its output shows once it has
        // started, the same LogServerStartup text that startGatewayServer polls for.
        programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
        programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
        programs.server("AssetServer", ASSET_SERVER, "LogServerStartup");
        programs.server("PackageServer", PACKAGE_SERVER, "LogServerStartup");
        // The explorer reads its menu choices from this input: create a product named MOD, then
        // leave with x.
        programs.run(ProductExplorer.class.getName(), "C\nMOD\nx\n");
        return programs;
    }

    /** Writes the sample ADI with its own ids and licence window end; returns its URL. */
    private String adi(String folder, String id, String licenceEnd) throws Exception
    {
        // The template ADI is read from the test resources, every "0000001" is replaced by id and
        // every "LWE" by licenceEnd. Passing "0000002" turns sample.com::TITL0000001 into
        // sample.com::TITL0000002, so two packages get distinct asset ids.
        String xml = new String(getClass().getResourceAsStream("/package/ADI.XML").readAllBytes(), StandardCharsets.UTF_8)
            .replace("0000001", id).replace("LWE", licenceEnd);
        // Each package gets its own folder, so files placed beside one ADI, such as pkgP's
        // playlist.xml, do not mix with another package's files.
        Path f = dir.resolve(folder).resolve("ADI.XML");
        Files.createDirectories(f.getParent());
        Files.writeString(f, xml);
        return f.toUri().toString();
    }

    @Test
    void packagesAreProvisionedFromAdiListedExaminedExportedDeletedAndSurviveARestart() throws Exception
    {
        try (Programs programs = start(13320))
        {
            // The client takes no input, a package name and the ADI URL, and "Provision
            // Completed." in its output is the success sign checked.
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgA", adi("pkgA", "0000001", "2099-12-31")).contains("Provision Completed."));
            // PkgB's licence window ended long ago, which gives the expiry listing below a package
            // to put first.
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgB", adi("pkgB", "0000002", "2001-01-31")).contains("Provision Completed."));

            // the ended licence window sorts first
            String out = programs.run(ListExpiredPackages.class.getName(), "", "PackageFactory", "Licensing_Window_End", "dd-MMM-yyyy", "yyyy-MM-dd");
            // PkgB's line must be found past index 0 and before PkgA's line; for example PkgB at
            // 40 and PkgA at 90 passes, while PkgA appearing first fails.
            assertTrue(out.indexOf("2001   PkgB") > 0 && out.indexOf("2001   PkgB") < out.indexOf("2099   PkgA"), out);

            // The script lists, finds PkgA and the missing Nope, examines PkgA, answers W and Y
            // for the export read below, deletes PkgB and lists again.
            out = programs.run(PACKAGE_EXPLORER, "L\nF\nPkgA\nF\nNope\n2\nPkgA\nW\nY\nD\nPkgB\nL\nx\n");
            assertTrue(out.contains("package servant : PkgA") && out.contains("package servant : PkgB"), out);
            assertTrue(out.contains("Found the package : PkgA") && out.contains("package not found : Nope"), out);
            assertTrue(out.contains("Associated product 0 is -- MOD") && out.contains("Product is ---> MOD<--"), out);
            assertTrue(out.contains("Package ProviderName : SampleProvider") && out.contains("Name - MOD::Licensing_Window_End; Value - 2099-12-31"), out);
            // Only the text after the last list header belongs to the second listing, run after
            // PkgB was deleted, so PkgB must be absent there while PkgA remains.
            String afterDelete = out.substring(out.lastIndexOf("-- List output --"));
            assertTrue(afterDelete.contains("package servant : PkgA") && !afterDelete.contains("PkgB"), out);
            // The export file is read from the top of the temporary folder and must name PkgA and
            // its poster asset id.
            String export = Files.readString(dir.resolve("PackageContentDetails.txt"));
            assertTrue(export.contains("Package Name  ---  PkgA") && export.contains("sample.com::POST0000001"), export);

            // The asset explorer lists, examines the title by its full name, then looks up an
            // asset by provider id and asset id.
            out = programs.run(ASSET_EXPLORER, "L\n2\nsample.com::TITL0000001\n9\nsample.com\nPOST0000001\nx\n");
            assertTrue(out.contains("Found the asset <sample.com::POST0000001> with the Provider_ID <sample.com> and Asset_ID <POST0000001>"), out);
            assertTrue(out.contains("asset servant : sample.com::TITL0000001") && out.contains("asset servant : sample.com::POST0000001"), out);
            // Only PkgB's title carried the id 0000002, so its absence shows that deleting PkgB
            // also removed its assets.
            assertFalse(out.contains("asset servant : sample.com::TITL0000002"), out);
            assertTrue(out.contains("asset type   : title") && out.contains("size of asset metadata : 14"), out);
            assertTrue(out.contains("parent asset name   : PkgA"), out);

            // The package and asset servers are stopped and started again, so the next listing can
            // only come from what they stored, and PkgB must stay gone.
            programs.stop("PackageServer");
            programs.stop("AssetServer");
            programs.server("AssetServer", ASSET_SERVER, "LogServerStartup");
            programs.server("PackageServer", PACKAGE_SERVER, "LogServerStartup");
            out = programs.run(PACKAGE_EXPLORER, "L\n2\nPkgA\nx\n");
            assertTrue(out.contains("package servant : PkgA") && !out.contains("package servant : PkgB"), out);
            assertTrue(out.contains("Associated product 0 is -- MOD"), out);

            // the deleted PkgB is off its product, so the restarted product server restores MOD
            programs.stop("ProductServer");
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            assertTrue(programs.run(ProductExplorer.class.getName(), "L\nx\n").contains("product servant : MOD"));

            // a server cleanup takes the factory down and keeps the packages
            out = programs.run(CleanupServer.class.getName(), "", "package");
            assertTrue(out.contains("Done cleaning up factory object for : package"), out);
            assertTrue(Files.exists(dir.resolve("data/Package/_Persistent_PkgA")), out);
        }
    }

    @Test
    void provisioningServerServesPackagesProductsAndProvidersInOneProcess() throws Exception
    {
        // Built directly instead of through start, because one provisioning server answers here
        // for packages, products and providers.
        try (Programs programs = new Programs(dir, 13360))
        {
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            programs.server("AssetServer", ASSET_SERVER, "LogServerStartup");
            programs.server("ProvisioningServer", ProvisioningServer.class.getName(), "LogServerStartup ProvisioningServer");
            programs.run(ProductExplorer.class.getName(), "C\nMOD\nx\n");
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgA", adi("pkgA", "0000001", "2099-12-31")).contains("Provision Completed."));
            String out = programs.run(PACKAGE_EXPLORER, "2\nPkgA\nx\n");
            assertTrue(out.contains("Associated product 0 is -- MOD"), out);
            // Creating and listing Prov1 shows that the same process also serves providers.
            out = programs.run(ProviderExplorer.class.getName(), "C\nProv1\nL\nx\n");
            assertTrue(out.contains("provider servant : Prov1"), out);

            // a Passthru1.1 package hands its content, a static playlist, to the playlist manager
            programs.server("PlaylistManager", PlaylistManagerServer.class.getName(), "bound as");
            // pkgP starts from the template with id 0000009, and its ADI is then edited in place,
            // so url still points at the edited file.
            String url = adi("pkgP", "0000009", "2099-12-31");
            Path adi = dir.resolve("pkgP/ADI.XML");
            // The format value MOD1.3 becomes Passthru1.1, and a Content element naming
            // playlist.xml is inserted right after the poster's metadata block. Both replacements
            // need the template's exact text and indentation, and where it does not match nothing
            // is changed.
            Files.writeString(adi, Files.readString(adi).replace("Value=\"MOD1.3\"", "Value=\"Passthru1.1\"")
                .replace("Value=\"poster\"/>\n      </Metadata>", "Value=\"poster\"/>\n      </Metadata>\n      <Content Value=\"playlist.xml\"/>"));
            // The playlist refers to POST0000009, the poster id this package gets from the id
            // substitution.
            Files.writeString(dir.resolve("pkgP/playlist.xml"), "<playlist><entry asset=\"POST0000009\"/></playlist>");
            Files.writeString(dir.resolve("pkgP/ADI.XSD"), "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"/>");
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgP", url).contains("Provision Completed."));
            // The hand-off to the playlist manager is judged from the provisioning server's log,
            // not from the client's output.
            assertTrue(Files.readString(dir.resolve("ProvisioningServer.log")).contains("Success! Done calling the PlaylistManager"));
        }
    }

    @Test
    void badOrMissingAdiGetsTheCodesOwnErrors() throws Exception
    {
        try (Programs programs = start(13340))
        {
            // The malformed ADI is copied as raw bytes, so no template substitution touches it.
            Path bad = dir.resolve("bad/ADI.XML");
            Files.createDirectories(bad.getParent());
            Files.write(bad, getClass().getResourceAsStream("/package/bad-ADI.XML").readAllBytes());
            String out = programs.run(PACKAGE_CLIENT, "", "PkgBad", bad.toUri().toString());
            // The error is recognised by its repository id text in the client's output.
            assertTrue(out.contains("PackageModule/XmlProcessingException") && !out.contains("Provision Completed."), out);

            // No file is ever written at gone/ADI.XML, so fetching it must fail with a transfer
            // error.
            out = programs.run(PACKAGE_CLIENT, "", "PkgGone", dir.resolve("gone/ADI.XML").toUri().toString());
            assertTrue(out.contains("PackageModule/TransferException") && !out.contains("Provision Completed."), out);

            // the test client provisions from a catcher host that is not there
            out = programs.run(PackageCleint.class.getName(), "");
            assertTrue(out.contains("Other Exception: IDL:isa.quaradex.com/PackageModule/TransferException:1.0"), out);

            // nothing was provisioned, so no asset was made
            out = programs.run(ASSET_EXPLORER, "L\nx\n");
            assertFalse(out.contains("asset servant :"), out);

            // a poster with content fails on a plain package server; its metadata list, gone with it, is not waited on
            String url = adi("pkgV", "0000007", "2099-12-31");
            Path adi = dir.resolve("pkgV/ADI.XML");
            // As with pkgP, a Content element is added after the poster metadata, here naming
            // poster.jpg, while the format stays MOD1.3.
            Files.writeString(adi, Files.readString(adi).replace("Value=\"poster\"/>\n      </Metadata>", "Value=\"poster\"/>\n      </Metadata>\n      <Content Value=\"poster.jpg\"/>"));
            out = programs.run(PACKAGE_CLIENT, "", "PkgV", url);
            assertTrue(out.contains("ServerModule/ProvisioningFailed") && !out.contains("Provision Completed."), out);
        }
    }

    @Test
    void aCableLabsPackageIsUpdatedByARepitchAndAFullyExportedMod13PackageIsNot() throws Exception
    {
        try (Programs programs = start(13380))
        {
            // The same URL is sent twice for PkgM.
            String mod = adi("pkgM", "0000003", "2099-12-31");
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgM", mod).contains("Provision Completed."));
            // A second provisioning of the already provisioned MOD1.3 package must be refused with
            // ProvisioningFailed.
            String out = programs.run(PACKAGE_CLIENT, "", "PkgM", mod);
            assertTrue(out.contains("ServerModule/ProvisioningFailed") && !out.contains("Provision Completed."), out);

            String cl = adi("pkgC", "0000004", "2099-12-31");
            Path adi = dir.resolve("pkgC/ADI.XML");
            // Only the format value differs from PkgM, so the two outcomes in this test differ by
            // package format alone.
            Files.writeString(adi, Files.readString(adi).replace("Value=\"MOD1.3\"", "Value=\"CableLabsVOD1.1\""));
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgC", cl).contains("Provision Completed."));
            // Version_Minor goes from 0 to 1 and the title's description changes; the replace
            // relies on the attributes being in this order in the template.
            Files.writeString(adi, Files.readString(adi).replace("Version_Minor=\"0\" Description=\"Sample title\"",
                "Version_Minor=\"1\" Description=\"Sample title v2\""));
            // The second provisioning of PkgC must succeed, and the title asset must then show the
            // new description and minor version.
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgC", cl).contains("Provision Completed."));
            out = programs.run(ASSET_EXPLORER, "2\nsample.com::TITL0000004\nx\n");
            assertTrue(out.contains("asset desc   : Sample title v2") && out.contains("version min  : 1"), out);
        }
    }
}
