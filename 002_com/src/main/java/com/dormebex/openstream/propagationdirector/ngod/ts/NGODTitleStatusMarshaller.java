/*
 * Turns a TitleStatusType into formatted XML text, checked against the TS.xsd schema found through
 * the system class loader. The constructor builds the JAXB context, marshaller, object factory and
 * schema and stores them in static fields, so all instances share them and each new instance
 * replaces them for all. marshallTitleStatus then wraps the value in its root element and writes
 * it out as a string.
 */
package com.dormebex.openstream.propagationdirector.ngod.ts;

import com.evtario.LogModule.N2BB_LogClient;
import com.dormebex.openstream.ngod.ts.v2_0.jaxb.ObjectFactory;
import com.dormebex.openstream.ngod.ts.v2_0.jaxb.TitleStatusType;

import java.io.CharArrayWriter;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class NGODTitleStatusMarshaller {

	static JAXBContext jc = null;
	static Marshaller marshaller = null;
	static ObjectFactory objFactory = null;
	static DatatypeFactory datatypeFactory = null;
	static SchemaFactory sf = null;
	static Schema schema = null;

	private final static String myClass = "NGODTitleStatusMarshaller";
	private static String xsdFile = "TS.xsd";

	/**
	 * Setup errors are only printed, not rethrown, so a failed setup leaves later fields null;
	 * marshallTitleStatus then fails inside its catch and returns null.
	 */
	public void setUpJaxbContext() {
		try {

			jc = JAXBContext.newInstance("com.dormebex.openstream.ngod.ts.v2_0.jaxb");
			marshaller = jc.createMarshaller();
			marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);

			objFactory = new ObjectFactory();
			datatypeFactory = DatatypeFactory.newInstance();

			// validate marshalled output against the TS schema
			sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			// The schema file is looked up on the system class path, so TS.xsd must be reachable
			// there for the marshaller to get a schema.
			URL schemaUrl = ClassLoader.getSystemResource(NGODTitleStatusMarshaller.xsdFile);
			schema = sf.newSchema(schemaUrl);
			marshaller.setSchema(schema);
		} catch (SAXException se) {
			se.printStackTrace();
		} catch (JAXBException je) {
			je.printStackTrace();
		} catch (DatatypeConfigurationException dtce) {
			dtce.printStackTrace();
		}

	}

	public NGODTitleStatusMarshaller() {
		//
		// Setup JAXB context, marshaller and objectfactory for NGODTitleStatus
		// classes
		//
		setUpJaxbContext();
	}

	/**
	 * Returns null when wrapping, schema validation or writing fails; the error is logged with its
	 * stack trace, so callers must check for null.
	 */
	public String marshallTitleStatus(TitleStatusType titleStatusType) {
		
		N2BB_LogClient.instance().debug("NGODTitleStatusMarshaller", "marshallTitleStatus", "NGODA2MessageHelper::sendAssetStatusRequest");
		System.out.println("NGODA2MessageHelper::sendAssetStatusRequest");
		
		String titleStatusXml = null;
		
		try {
			// The object factory wraps the value as the TitleStatus element, which the marshaller
			// writes as the document root.
			JAXBElement<TitleStatusType> titleStatus = objFactory.createTitleStatus(titleStatusType);
			CharArrayWriter writer = new CharArrayWriter();
			marshaller.marshal(titleStatus, writer);
			titleStatusXml = writer.toString();
		}
		catch (Exception e) {
			N2BB_LogClient.instance().logStackTrace("NGODTitleStatusMarshaller", "marshallTitleStatus", "NGODA2MessageHelper::sendAssetStatusRequest", e);
		}
		return titleStatusXml;
	}
}
