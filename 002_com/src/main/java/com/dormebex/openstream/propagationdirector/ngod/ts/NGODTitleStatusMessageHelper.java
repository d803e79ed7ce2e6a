/*
 * Sends a title status update to a metadata hub over HTTP. sendTitleStatus reads the hub address
 * and HTTP settings from the SClient configuration, turns the title status into XML with
 * NGODTitleStatusMarshaller, and embeds that XML as the blob of an MT1 new-item message. It then
 * marshals that message against MT1.xsd and posts it. The JAXB context, marshaller, object factory
 * and schema are static, so all instances share them and each constructor call rebuilds them. It
 * returns the HTTP response, or null when no server is configured or any step fails.
 */
package com.dormebex.openstream.propagationdirector.ngod.ts;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.ngod.http.client.HttpClientImpl;
import com.dormebex.openstream.ngod.http.client.HttpRequestContent;
import com.dormebex.openstream.ngod.http.client.HttpResponse;
import com.dormebex.openstream.ngod.mt1.v2_0.jaxb.MT1NewItemType;
import com.dormebex.openstream.ngod.mt1.v2_0.jaxb.ObjectFactory;
import com.dormebex.openstream.ngod.ts.v2_0.jaxb.TitleStatusType;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.UUID;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class NGODTitleStatusMessageHelper {
    
    static JAXBContext jc = null;
    static Marshaller marshaller = null;
    static ObjectFactory objFactory = null;
    static DatatypeFactory datatypeFactory = null;
    static SchemaFactory sf = null;
    static Schema schema = null;
    
    private static String xsdFile = "MT1.xsd";
    /**
     * Supplies the configuration read on every send and is handed on to HttpClientImpl for the
     * request.
     */
    private SClient sClient = null;
    
	private final static String myClass = "NGODTitleStatusMessageHelper";
    
    /**
     * Maps each status to its text form, for example EXPIRED gives "Expired" through value().
     */
    public enum TSStatus {
    	
    	DELETED ("Deleted"),
    	EXPIRED ("Expired"),
    	AVAILABLE ("Available");
    	
    	private String value = "";
    	TSStatus(String value) {
    		this.value=value;
    	}
    	
    	public String value() {
    		return value;
        }
    }
	
    /**
     * Errors are printed and not rethrown, so a failed setup leaves the marshaller or factory null
     * and later sends fail inside sendTitleStatus's catch, returning null.
     */
    public void setUpJaxbContext()
    {
	    try
	    {
			jc = JAXBContext.newInstance("com.dormebex.openstream.ngod.mt1.v2_0.jaxb");
			marshaller = jc.createMarshaller();
			marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);
			
			objFactory = new ObjectFactory();
			datatypeFactory = DatatypeFactory.newInstance();
			
			// validate marshalled output against the MT1 schema
			sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");		
			URL schemaUrl = ClassLoader.getSystemResource(NGODTitleStatusMessageHelper.xsdFile);  
			schema = sf.newSchema(schemaUrl);   
		    marshaller.setSchema(schema);
	    }
	    catch(SAXException se) {
	       se.printStackTrace();
	    }
	    catch (JAXBException je) {        
	       je.printStackTrace();
	    } 
	    catch (DatatypeConfigurationException dtce) {
	       dtce.printStackTrace();
	    }
	    
    }

    public NGODTitleStatusMessageHelper(SClient sClient) {
    	
    	this.sClient = sClient;
    	//
    	// Setup JAXB context, marshaller and objectfactory for MT1 classes
    	//
    	setUpJaxbContext();        
    }
    
    /**
     * titleStatus must not be null, since its fields are read for the log message before any try
     * block; a null creationDate instead fails inside the send block and yields null.
     */
    public HttpResponse sendTitleStatus(TitleStatusType titleStatus, String packageName, String creationSource, java.util.Date creationDate)
    {
    	String myMethod = "sendTitleStatus";
    	
    	N2BB_LogClient LOG = N2BB_LogClient.instance();
    	LOG.debug("NGODTitleStatusMessageHelper", "sendTitleStatus", "NGODTitleStatusMessageHelper::sendTitleStatus");
    	
        String sMsg = "TitleStatus '" + titleStatus.getStatus() + "' update for asset " +
        			  "providerID/assetID : " +  
        		       titleStatus.getProviderID() + "/" + titleStatus.getAssetID() +
        		      " for package export on package : " + packageName +
        			  " from source : " +  creationSource;
    	String sInfo = "Sending " + sMsg;
    	LOG.info("NGODTitleStatusMessageHelper", "sendTitleStatus", sInfo);
    		
    	int serverPort = -1;
	   	String serverIp = null;
	   	String httpProtocolVersion = null;
	   	String creationServer = null;
	   	String serverUrlPath = null;
 	    int titleStatusSocketTimeout = 5000;
	
    	try { 
			// Settings come from the "ts" section, except the creation server name, which comes
			// from "propagationdirector"; each lookup supplies its own default, such as port 0 and
			// a 5000 ms timeout.
			serverPort = sClient.getLong("", "ts", "metadata.hub.destination.port", 0);
			serverIp = sClient.getString("", "ts", "metadata.hub.destination.server", "");
			serverUrlPath = sClient.getString("", "ts", "metadata.hub.destination.url.path", "0.0.0.0");
	    	httpProtocolVersion = sClient.getString("", "ts", "http.protocol.version", "HTTP/1.1");
	    	creationServer = sClient.getString("", "propagationdirector", "ngod.source.server.name", "TTV");
	    	titleStatusSocketTimeout = sClient.getLong("", "ts", "http.client.socket.timeout.millis", 5000);
	    	// An empty server address means sending is turned off: the message is logged as
	    	// skipped and null is returned before anything is built.
	    	if ("".equals(serverIp)) {
		    	LOG.info("NGODTitleStatusMessageHelper", "sendTitleStatus", "No MT1 server configured, Skip sending :" + sMsg);    		
	    		return null;
	    	}
    	}
	    catch(Exception e) {
	    	// Any failure while reading the configuration is logged and ends the send with null.
	    	LOG.logStackTrace("NGODTitleStatusMessageHelper", "sendTitleStatus", "Failed on send", e); 	
	    	return null;
	    } 
	   	
        try {
        	MT1NewItemType mt1NewItemType = new MT1NewItemType();
			
        	// A fresh random UUID gives each message its own item id, even when the same title
        	// status is sent twice.
        	mt1NewItemType.setItemId(UUID.randomUUID().toString());
			mt1NewItemType.setItemName(packageName);
			mt1NewItemType.setItemType("TS");
			mt1NewItemType.setItemOriginalCreationServer(creationServer);
			mt1NewItemType.setItemOriginalCreationSource(creationSource); 
			
			GregorianCalendar gCal = new GregorianCalendar();
			gCal.setTime(creationDate);
			
			// Normalizing converts the creation date to UTC before it is written into the XML.
			mt1NewItemType.setItemOriginalCreationDate(datatypeFactory.newXMLGregorianCalendar(gCal).normalize());
			// A new marshaller instance is built on every send and its XML becomes the item blob;
			// if that marshalling fails, the blob is null.
			mt1NewItemType.setItemBlob(new NGODTitleStatusMarshaller().marshallTitleStatus(titleStatus));
			
			JAXBElement<MT1NewItemType> mt1NewItem = objFactory.createMT1NewItem(mt1NewItemType);
			CharArrayWriter writer = new CharArrayWriter();
			// With the MT1 schema set on the marshaller, an invalid message throws here and
			// nothing is sent.
			marshaller.marshal(mt1NewItem, new PrintWriter(writer));
			LOG.debug("NGODTitleStatusMessageHelper", "sendTitleStatus", "TSTitleStatusRequest: " + writer.toString());
			
			HttpRequestContent content = new HttpRequestContent();
			
			content.setHttpProtocol("http");
			content.setHttpProtocolVersion(httpProtocolVersion);
			content.setCharSet("utf-8");
			content.setContentType("text/xml");
			content.setRequestType(serverUrlPath);
			content.setBody(writer.toString());
            
			HttpResponse httpResponse = HttpClientImpl.getInstance(sClient).sendRequest(serverIp, serverPort, content, false, titleStatusSocketTimeout);
			
			LOG.debug("NGODTitleStatusMessageHelper", "sendTitleStatus", "TSTitleStatusRequest - response from server");
            LOG.debug("NGODTitleStatusMessageHelper", "sendTitleStatus", "Status:: " + httpResponse.getStatus());
            LOG.debug("NGODTitleStatusMessageHelper", "sendTitleStatus", "Response:: " +  httpResponse.getResponse());
            LOG.debug("NGODTitleStatusMessageHelper", "sendTitleStatus", "Response Body:: " +  httpResponse.getResponseBody());
                       	
            int rStat = httpResponse.getStatus();
            // Only status 200 is logged as success; any other status is logged as an error, but
            // the response is still returned to the caller.
            if  (rStat == 200) {
            	LOG.info("NGODTitleStatusMessageHelper", "sendTitleStatus", "Successfully sent " + sMsg);
            } else {
            	LOG.error("NGODTitleStatusMessageHelper", "sendTitleStatus", "ERROR! sending " + sMsg + " response status : " + rStat);
            }
               
            return httpResponse;
            
        } catch (Exception e) {
        	
        	// Marshalling, validation or HTTP failures are logged with their stack trace and end
        	// in the null return below.
        	LOG.logStackTrace("NGODTitleStatusMessageHelper", "sendTitleStatus", "NGODTitleStatusMessageHelper::sendTitleStatus Exception=" + e.getLocalizedMessage(), e);            
        }
        return null;
    }

}
