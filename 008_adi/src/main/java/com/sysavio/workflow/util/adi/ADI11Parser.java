/*
 * Parses an ADI 1.1 XML document, validating it against an XSD loaded from the classpath, and
 * answers XPath queries against the resulting DOM. A caller gets an instance from newInstance and
 * must call one of the load methods before any query method, because every query reads the
 * document that load stores. Parsing resolves external entities to a DTD bundled on the classpath.
 * Schema errors abort the load, while warnings are only logged. Package values come from the
 * top-level AMS element, per-asset values from nested Asset metadata, and title and run time from
 * App_Data elements.
 */
package com.sysavio.workflow.util.adi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Helper routines for extracting attributes from an ADI 1.1 file
 *
 */
public class ADI11Parser {

    /**
     * Null until a load call succeeds. A later successful load replaces it, and every query method
     * evaluates against it.
     */
    private Document adi;

    /**
     * Matches the AMS of each Asset nested directly inside another Asset, so the package-level AMS
     * under ADI/Metadata is not included.
     */
    private static final String ASSET_CLASS_XPATH = "//Asset/Asset/Metadata/AMS";
    private static final String TITLE_BRIEF_XPATH = "//App_Data[@Name='Title_Brief']";
    private static final String RUN_TIME_XPATH = "//App_Data[@Name='Run_Time']";
    private static final String APP_DATA_VALUE = "Value";
    private static final String PACKAGE_XPATH = "//ADI/Metadata/AMS";
    private static final String PROVIDER_ID = "Provider_ID";
    private static final String PROVIDER = "Provider";
    private static final String ASSET_ID = "Asset_ID";
    private static final String ASSET_CLASS = "Asset_Class";
    private static final String ADI_XSD = "com/sysavio/workflow/util/adi/adi.xsd";
	/**
	 * Because this is evaluated as a string, it yields the Description of the first package AMS in
	 * document order, or an empty string when nothing matches.
	 */
	private static final String PKG_DESC_XPATH = "//AMS[@Asset_Class='package']/@Description";

    private static final Logger logger = Logger.getLogger(ADI11Parser.class);

    private ADI11Parser() {
        // hide constructor
    }

    public static ADI11Parser newInstance() {
        return new ADI11Parser();
    }

    public void load(String path) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Schema schema = loadSchema();
            // With the schema set on the factory, the builder validates while parsing. Validation
            // errors reach ADIErrorHandler, which rethrows them, so an invalid file ends in the
            // RuntimeException below.
            factory.setSchema(schema);
            DocumentBuilder docBuilder = factory.newDocumentBuilder();
            docBuilder.setEntityResolver(new ADIDTDEntityResolver());
            docBuilder.setErrorHandler(new ADIErrorHandler());
            adi = docBuilder.parse(new File(path));
        } catch (Exception e) {
            // I/O, configuration and validation failures are all wrapped here together with the
            // path. When parse fails, adi keeps its previous value.
            throw new RuntimeException("Failed to read ADI file " + path, e);
        }
    }
    
    public void load(InputStream in) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Schema schema = loadSchema();
            factory.setSchema(schema);
            DocumentBuilder docBuilder = factory.newDocumentBuilder();
            docBuilder.setEntityResolver(new ADIDTDEntityResolver());
            docBuilder.setErrorHandler(new ADIErrorHandler());
            // The stream is not closed here, so the caller stays responsible for it.
            adi = docBuilder.parse(in);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read the input stream for ADI file", e);
        }
    }

    public List<Asset> extractAssets() {
        List<Asset> assets = new ArrayList<Asset>();
        try {
            XPath xpath = XPathFactory.newInstance().newXPath();
            NodeList nodes = (NodeList) xpath.evaluate(ASSET_CLASS_XPATH, adi, XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); i++) {
                Asset asset = new Asset();
                // If an AMS lacks Asset_Class or Asset_ID, getNamedItem returns null and this line
                // throws. The catch then logs the error and returns only the assets gathered so
                // far. For example, with three AMS elements where the second lacks Asset_ID, the
                // result holds one asset.
                asset.setContentType(nodes.item(i).getAttributes().getNamedItem(ASSET_CLASS).getTextContent());
                asset.setAssetId(nodes.item(i).getAttributes().getNamedItem(ASSET_ID).getTextContent());
                assets.add(asset);
            }
        } catch (Exception e) {
            logger.error("Failed to load the set of assets from adi.xml", e);
        }
        return assets;
    }

    public String getBriefTitle() {
        return getAttributeValue(TITLE_BRIEF_XPATH, APP_DATA_VALUE);
    }

    public String getPackageDescription() {
    	return evaluate(PKG_DESC_XPATH);
    }

    public String getTitle() {
        throw new UnsupportedOperationException();
    }

    public String getPackageAssetID() {
        return getAttributeValue(PACKAGE_XPATH, ASSET_ID);
    }

    public String getAssetID(String asset) {
        throw new UnsupportedOperationException();
    }

    public String getAssetType(String asset) {
        throw new UnsupportedOperationException();
    }

    public String getProviderID() {
        return getAttributeValue(PACKAGE_XPATH, PROVIDER_ID);
    }

    public String getProvider() {
        return getAttributeValue(PACKAGE_XPATH, PROVIDER);
    }

    public String getRunTime() {
        return getAttributeValue(RUN_TIME_XPATH, APP_DATA_VALUE);
    }
    
    /**
     * Unlike the private helpers, this leaves XPath expression errors as the checked exception for
     * the caller to handle.
     */
    public NodeList getNodes(String xpathStr) throws XPathExpressionException {
        XPath xpath = XPathFactory.newInstance().newXPath();
        NodeList nodes = (NodeList) xpath.evaluate(xpathStr, adi, XPathConstants.NODESET);
    	return nodes;
    }


    /**
     * Reads the attribute from the first matching node only, and returns null when no node
     * matches. If the node exists but lacks the attribute, getNamedItem returns null and a
     * NullPointerException escapes.
     */
    private String getAttributeValue(String xpath, String attribute) {
        try {
            Node node = (Node) XPathFactory.newInstance().newXPath().evaluate(xpath, adi, XPathConstants.NODE);
            if (node == null) {
                return null;
            }
            return node.getAttributes().getNamedItem(attribute).getTextContent();
        } catch (XPathExpressionException e) {
            throw new RuntimeException();
        }
    }
    
    private String evaluate(String xpath){
        try {
    		String value = (String)XPathFactory.newInstance().newXPath().evaluate(xpath, adi, XPathConstants.STRING);
    		return value;
		} catch (XPathExpressionException e) {
			throw new RuntimeException();
		}
    }

    /**
     * Runs on every load call, so each parse builds a fresh Schema from the bundled XSD.
     */
    private Schema loadSchema() throws Exception {
        InputStream stream = getClass().getClassLoader().getResourceAsStream(ADI_XSD);
        return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(
                new StreamSource(stream));
    }

    class ADIDTDEntityResolver implements EntityResolver {
        private static final String DTD_FILE_PATH = "com/sysavio/workflow/util/adi/ADI.DTD";

        @Override
        public InputSource resolveEntity(String publicId, String systemId) throws SAXException,
                IOException {
            // Both publicId and systemId are ignored, so every external entity request is answered
            // with the same bundled DTD.
            InputStream s = getClass().getClassLoader().getResourceAsStream(DTD_FILE_PATH);
            return new InputSource(s);
        }
    }

    /**
     * Validation errors against the bundled XSD fail the parse; warnings are only logged.
     */
    class ADIErrorHandler implements ErrorHandler {
        /**
         * Returning normally from warning lets the parse continue.
         */
        public void warning(SAXParseException e) {
            logger.warn("ADI validation warning", e);
        }

        public void error(SAXParseException e) throws SAXException {
            throw e;
        }

        public void fatalError(SAXParseException e) throws SAXException {
            throw e;
        }
    }
}
