/*
 * Checks ADI11Parser against one good ADI package read from the test classpath and two bad ones.
 * For the good one it checks the single asset and the package fields it reports; for the bad ones,
 * load must throw a RuntimeException. Each test makes its own parser with newInstance and calls
 * load before anything else.
 */
package com.sysavio.workflow.util.adi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class ADI11ParserTest
{
    @Test
    void readsASampleADIThroughItsSchemaAndDTD()
    {
        ADI11Parser parser = ADI11Parser.newInstance();
        // getResourceAsStream gives null when ADI.XML is missing from the test resources, so the
        // resource must ship with the tests.
        InputStream in = getClass().getResourceAsStream("/com/sysavio/ADI.XML");
        parser.load(in);

        List<Asset> assets = parser.extractAssets();
        assertEquals(1, assets.size());
        assertEquals("movie", assets.get(0).getContentType());
        assertEquals("MOV0000000000000001", assets.get(0).getAssetId());
        assertEquals("PKG0000000000000001", parser.getPackageAssetID());
        assertEquals("teststudio.com", parser.getProviderID());
        assertEquals("TestStudio", parser.getProvider());
        assertEquals("Sample Movie", parser.getBriefTitle());
        assertEquals("01:30:00", parser.getRunTime());
        assertEquals("Sample movie package", parser.getPackageDescription());
    }

    @Test
    void refusesAMalformedADI()
    {
        // AMS and Metadata are never closed, so the document is not well formed and must fail
        // while it is being parsed.
        String broken = "<?xml version=\"1.0\"?><!DOCTYPE ADI SYSTEM \"ADI.DTD\"><ADI><Metadata><AMS Asset_ID=\"x\"></ADI>";
        ADI11Parser parser = ADI11Parser.newInstance();
        assertThrows(RuntimeException.class,
            () -> parser.load(new ByteArrayInputStream(broken.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    void refusesAnADIThatBreaksItsSchema()
    {
        // This document is well formed, with AMS carrying only Provider_ID and Asset_ID, so only
        // validation can reject it.
        String noAssetClass = "<?xml version=\"1.0\"?><!DOCTYPE ADI SYSTEM \"ADI.DTD\"><ADI><Metadata>"
            + "<AMS Provider_ID=\"teststudio.com\" Asset_ID=\"PKG1\"/></Metadata></ADI>";
        ADI11Parser parser = ADI11Parser.newInstance();
        assertThrows(RuntimeException.class,
            () -> parser.load(new ByteArrayInputStream(noAssetClass.getBytes(StandardCharsets.UTF_8))));
    }
}
