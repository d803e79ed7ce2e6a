/*
 * Parses an ADI XML document into a DOM, validating it against the XSD bundled on the classpath,
 * and answers questions about it with XPath. A caller gets an instance from newInstance, calls one
 * of the load methods, and only then uses the getters, which all read the shared adi field; before
 * a load they run against a null document. Package-level values come from the AMS element of the
 * root Metadata, while extractAssets walks the AMS elements of nested assets. Loading again
 * replaces the previous document.
 */
package com.sysavio.workflow.util.adi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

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

public class ADI11Parser {
	
	private Document adi;
	/**
	 * Matches only AMS elements of an Asset nested inside another Asset, so the package's own AMS
	 * under ADI/Metadata is left out.
	 */
	private static final String ASSET_CLASS_XPATH = "//Asset/Asset/Metadata/AMS";
	/**
	 * Searches the whole document; getAttributeValue uses the first match in document order, so
	 * with several titles the earliest wins.
	 */
	private static final String TITLE_BRIEF_XPATH  = "//App_Data[@Name='Title_Brief']";
	private static final String RUN_TIME_XPATH = "//App_Data[@Name='Run_Time']";
	private static final String APP_DATA_VALUE ="Value";
	private static final String PACKAGE_XPATH = "//ADI/Metadata/AMS";
	private static final String PROVIDER_ID = "Provider_ID";
	private static final String PROVIDER = "Provider";
	private static final String ASSET_ID = "Asset_ID";
	private static final String ASSET_CLASS = "Asset_Class";
	private static final String ADI_XSD = "com/sysavio/workflow/util/adi/adi.xsd";
	private static final String PKG_DESC_XPATH = "//AMS[@Asset_Class='package']/@Description";
	
	private static final Logger logger = Logger.getLogger(ADI11Parser.class);

	private ADI11Parser()
	{
		
	}
	
		
	public static ADI11Parser newInstance()
	{
		return new ADI11Parser();
	}
	
	public void load(String path)
	{
		try{
			// The JDK's own parser: crimson, also on the classpath, registers a factory without schema support.
			DocumentBuilderFactory factory = DocumentBuilderFactory
			.newDefaultInstance();
			Schema schema = loadSchema();
			factory.setSchema(schema);
			DocumentBuilder docBuilder = factory.newDocumentBuilder();
			// Every external entity, including the DTD named in the file, is read from the bundled
			// copy instead.
			docBuilder.setEntityResolver(new ADIDTDEntityResolver());
			// With a schema set, validation errors reach this handler, which rethrows them, and
			// the catch below turns that into a RuntimeException naming the path.
			docBuilder.setErrorHandler(new ADIErrorHandler());
			adi = docBuilder.parse( new File(path) );
		 
		}catch(Exception e)
		{
			throw new RuntimeException("Failed to read ADI file " + path, e);
		}
		
	}
	
	public void load(InputStream in)
	{
		 try{
			 DocumentBuilderFactory factory = DocumentBuilderFactory
				.newDefaultInstance();
			 Schema schema = loadSchema();
			 factory.setSchema(schema);
			 DocumentBuilder docBuilder = factory.newDocumentBuilder();
			 docBuilder.setEntityResolver(new ADIDTDEntityResolver());
			 docBuilder.setErrorHandler(new ADIErrorHandler());
			 // Reading and validation happen in one pass; adi is assigned only after both succeed,
			 // so a failure leaves the previous document in place.
			 adi = docBuilder.parse(in);
		 }catch(Exception e) {
			 throw new RuntimeException("Failed to read the input stream for ADI file", e);
		 }
	}
		
	public List<Asset> extractAssets() {
		
		List<Asset> assets = new ArrayList<Asset>();
		
		try {

			XPath xpath = XPathFactory.newInstance().newXPath();
			NodeList nodes = (NodeList)xpath.evaluate(ASSET_CLASS_XPATH,
										adi, XPathConstants.NODESET);
			for (int i = 0; i < nodes.getLength(); ++i) {
				Asset asset = new Asset();
				
				// An AMS element without Asset_Class or Asset_ID makes getNamedItem return null
				// and throws here; the catch below logs it and the assets built so far are still
				// returned.
				asset.setContentType(nodes.item(i).getAttributes().getNamedItem(ASSET_CLASS).getTextContent());
				asset.setAssetId(nodes.item(i).getAttributes().getNamedItem(ASSET_ID).getTextContent());
				assets.add(asset);
		
				}
								
		}catch(Exception e)
		{
			logger.error("Failed to load the set of assets from adi.xml",e);
		}
		
		return assets;
	}
	
	
	public String getBriefTitle()
	{
		return getAttributeValue(TITLE_BRIEF_XPATH, APP_DATA_VALUE);
	}
	
	public String getPackageDescription()
	{
		// Evaluated as a string, so a package without a Description yields an empty string rather
		// than null.
		return evaluate(PKG_DESC_XPATH);
	}
	
	public String getTitle()
	{
		throw new UnsupportedOperationException();
	}
	
	public String getPackageAssetID()
	{
		return getAttributeValue(PACKAGE_XPATH, ASSET_ID);
	}
	
	public String getAssetID(String asset)
	{
		throw new UnsupportedOperationException();
	}
	
	public String getAssetType(String asset)
	{
		throw new UnsupportedOperationException();
	}
	
	public String getProviderID()
	{
		return getAttributeValue(PACKAGE_XPATH, PROVIDER_ID);
	}
	
	public String getProvider()
	{
		return getAttributeValue(PACKAGE_XPATH, PROVIDER);
	}

	public String getRunTime()
	{
		return getAttributeValue(RUN_TIME_XPATH, APP_DATA_VALUE);
	}
	
	
		
	
	/**
	 * Unlike the getters, XPath errors propagate to the caller and the node list is returned as
	 * found.
	 */
	public NodeList getNodes(String xpathStr) throws XPathExpressionException {
		XPath xpath = XPathFactory.newInstance().newXPath();
		
		NodeList nodes = (NodeList)xpath.evaluate(xpathStr,
				adi, XPathConstants.NODESET);
		return nodes;
		
	}
	
	private String getAttributeValue(String xpath, String attribute)
	{
		try {
			Node node = (Node)XPathFactory.newInstance().newXPath().evaluate(xpath,
					adi, XPathConstants.NODE);
			// No matching element gives null; a matched element lacking the attribute instead
			// throws NullPointerException at the next line.
			if ( node == null )
				return null;
			return node.getAttributes().getNamedItem(attribute).getTextContent();
		} catch (XPathExpressionException e) {
			throw new RuntimeException();
		}
	}
	
	private String evaluate(String xpath)
	{
		try {
			return (String)XPathFactory.newInstance().newXPath().evaluate(xpath,
					adi, XPathConstants.STRING);
		} catch (XPathExpressionException e) {
			throw new RuntimeException();
		}
	}
	
	private Schema loadSchema() throws Exception {
		// Loaded through the class loader, so the path has no leading slash; the schema is
		// compiled anew on each load.
		InputStream stream = getClass().getClassLoader().getResourceAsStream(ADI_XSD);
		return SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema").
		newSchema(new StreamSource(stream));
		
		
	}
	
	 // Resolves every external entity to the bundled ADI DTD
	 class ADIDTDEntityResolver implements EntityResolver {

		private static final String DTD_FILE_PATH = "com/sysavio/workflow/util/adi/ADI.DTD";
		
		@Override
		public InputSource resolveEntity (String publicId, String systemId)
    		throws SAXException, IOException {
			// A new stream is opened on each call, so each entity gets its own readable copy of
			// the DTD.
			InputStream s = getClass().getClassLoader().getResourceAsStream(DTD_FILE_PATH);
			return new InputSource(s);
		}

	}

	 // Validation errors fail the parse; warnings are only logged
	 class ADIErrorHandler implements ErrorHandler {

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
