/*
 * Provisions packages from a sample ADI through the package client, with the metadata list,
 * product, asset and package servers all persisting to the database. It checks the package,
 * product and asset tables after one package is destroyed. It then restarts the asset and package
 * servers and reads back the remaining package, its product link and its history. Last, it checks
 * that a CableLabs ADI keeps the version it declares.
 */
package com.quaradex.isa.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.quaradex.isa.AssetModule.AssetServer;
import com.quaradex.isa.MetadataModule.MetadataListServer;
import com.quaradex.isa.PackageModule.PackageClient;
import com.quaradex.isa.PackageModule.PackageExplorer;
import com.quaradex.isa.PackageModule.PackageServer;
import com.quaradex.isa.ProductModule.ProductExplorer;
import com.quaradex.isa.ProductModule.ProductServer;
import com.quaradex.isa.testsupport.Programs;

class PackageOPOraTest
{
    private static final String PACKAGE_SERVER = PackageServer.class.getName();
    private static final String PACKAGE_EXPLORER = PackageExplorer.class.getName();
    private static final String PACKAGE_CLIENT = PackageClient.class.getName();

    @TempDir
    Path dir;

    /** Writes the sample ADI with its own ids; returns its URL. */
    private String adi(String folder, String id) throws Exception
    {
        // Every 0000001 in the sample becomes the given id, so each package's asset ids differ,
        // and every LWE becomes a fixed date string.
        String xml = new String(getClass().getResourceAsStream("/package/ADI.XML").readAllBytes(), StandardCharsets.UTF_8)
            .replace("0000001", id).replace("LWE", "2099-12-31");
        // Each package gets its own folder, so writing one ADI never overwrites another.
        Path f = dir.resolve(folder).resolve("ADI.XML");
        Files.createDirectories(f.getParent());
        Files.writeString(f, xml);
        // This file URI is what the package client receives as the ADI location.
        return f.toUri().toString();
    }

    @Test
    void packagesWithTheirProductsAndAssetsLiveInTheDatabase() throws Exception
    {
        try (Programs programs = new Programs(dir, 13870, Db.ORACLE))
        {
            programs.server("MetadataListServer", MetadataListServer.class.getName(), "LogServerStartup");
            programs.server("ProductServer", ProductServer.class.getName(), "LogServerStartup");
            programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            programs.server("PackageServer", PACKAGE_SERVER, "LogServerStartup");
            // Product MOD exists before any package is provisioned; the package's product
            // association and MOD's package count both point at it.
            programs.run(ProductExplorer.class.getName(), "C\nMOD\nx\n");
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgA", adi("pkgA", "0000001")).contains("Provision Completed."));
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgB", adi("pkgB", "0000002")).contains("Provision Completed."));
            // Destroying PkgB leaves only PkgA, MOD counting one package, and only the assets
            // carrying id 0000001.
            programs.run(PACKAGE_EXPLORER, "D\nPkgB\nx\n");
            assertEquals(List.of("PkgA|SampleProvider|PkgA"), Db.rows(dir, "SELECT OID, PROVIDER_NAME, GROUP_ID FROM PACKAGE"));
            assertEquals(1, Db.rows(dir, "SELECT PRODUCT FROM PACKAGE_PRODUCTS WHERE OID = 'PkgA'").size());
            assertEquals(List.of("1"), Db.rows(dir, "SELECT NUM_PACKAGES FROM PRODUCT WHERE OID = 'MOD'"));
            // ORDER BY fixes the order of the two asset ids for the comparison.
            assertEquals(List.of("sample.com::POST0000001", "sample.com::TITL0000001"),
                Db.rows(dir, "SELECT OID FROM ASSET ORDER BY OID"));

            // After a restart the servers read back what was stored; the history query runs on the tables.
            programs.stop("PackageServer");
            programs.stop("AssetServer");
            programs.server("AssetServer", AssetServer.class.getName(), "LogServerStartup");
            programs.server("PackageServer", PACKAGE_SERVER, "LogServerStartup");
            String out = programs.run(PACKAGE_EXPLORER, "L\n2\nPkgA\nH\n*\n*\n1\nW\nx\n");
            assertTrue(out.contains("package servant : PkgA") && !out.contains("package servant : PkgB"), out);
            assertTrue(out.contains("Associated product 0 is -- MOD"), out);
            assertTrue(out.contains("No package propagation records were returned by PackageFactory"), out);
            assertFalse(out.contains("Error getting the list of package propagation records"), out);
            assertTrue(out.contains("Name - AMS::Description; Value - Sample package"), out);

            // A CableLabs package keeps the version its ADI declares.
            String cl = adi("pkgC", "0000003");
            Path adi = dir.resolve("pkgC/ADI.XML");
            Files.writeString(adi, Files.readString(adi).replace("Value=\"MOD1.3\"", "Value=\"CableLabsVOD1.1\"")
                .replace("Version_Major=\"1\"", "Version_Major=\"2\""));
            assertTrue(programs.run(PACKAGE_CLIENT, "", "PkgC", cl).contains("Provision Completed."));
            // Version 2.0 in the table shows the rewritten major version was kept.
            assertEquals(List.of("2|0"), Db.rows(dir, "SELECT VERSION_MAJOR, VERSION_MINOR FROM PACKAGE WHERE OID = 'PkgC'"));
        }
    }
}
