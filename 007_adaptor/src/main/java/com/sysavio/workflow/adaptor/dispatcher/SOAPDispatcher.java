/*
 * Sends a message's payload as a SOAP envelope over a SOAPConnection to the URL of its HTTPDevice
 * destination and returns the serialised reply as an HTTPMessage. send builds a SOAPMessage, adds
 * the message's attachment if it has one, sets the SOAPAction header and loads the payload text as
 * the SOAP part. It then makes a blocking call, and createXMLString turns the reply's SOAP part
 * back into text. SOAP and transformation failures are rethrown as DispatcherException.
 */
package com.sysavio.workflow.adaptor.dispatcher;

import com.sysavio.workflow.adaptor.conf.DispatcherParameter;
import com.sysavio.workflow.adaptor.conf.IDispatcherConfiguration;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.comm.IDestination;
import com.sysavio.workflow.message.HTTPMessage;
import com.sysavio.workflow.message.HTTPPayload;
import com.sysavio.workflow.message.IMessage;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * The SOAPDispatcher .
 *
 * This class implements the Dispatcher interface and expects the message that it sends to contains a {@link HTTPPayload}.
 * The payload itself must be a string whose content will be used to make a call using the {@link javax.xml.soap.SOAPConnection}.
 *
 */
public class SOAPDispatcher extends AbstractDispatcher
{
    private static final Logger logger = Logger.getLogger(SOAPDispatcher.class);

    public SOAPDispatcher(IDispatcherConfiguration conf, IDestination destination)
    {
        super(conf, destination);
    }

    public IMessage send(IMessage msg) throws DispatcherException
    {
        IMessage responseMessage = null;
        try
        {
            //we assume the payload is the SOAP payload.  If it is not valid, then an exception
            //will occur.
            SOAPMessage message = MessageFactory.newInstance().createMessage();
            // Only the single attachment returned by getAttachment is carried over, built from its
            // content and content type.
            if(msg.getAttachment() != null) {
                Object attachContent = msg.getAttachment().getContent();
                String attachType = msg.getAttachment().getContentType();
                AttachmentPart ap = message.createAttachmentPart(attachContent,
                        attachType);
                message.addAttachmentPart(ap);
            }

            MimeHeaders headers = message.getMimeHeaders();

            String soapAction = getConfiguration().getParameterValue(DispatcherParameter.SOAP_ACTION);
            // An unconfigured SOAP action is sent as an empty SOAPAction header rather than
            // omitted.
            soapAction = (soapAction == null) ? "" : soapAction;
            headers.addHeader("SOAPAction", soapAction);

            SOAPPart soapPart = message.getSOAPPart();
            String msgContent = msg.getPayload().getContent();
            // The payload must be a complete SOAP envelope in text form; content that does not
            // parse surfaces as a SOAPException, which is wrapped below.
            soapPart.setContent(new StreamSource(new StringReader(msgContent)));

            SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
            // The destination must be an HTTPDevice; any other type raises a ClassCastException
            // that is not wrapped.
            String url = ((HTTPDevice)getDestination()).getUrl();
            logger.debug("Making SOAP call to " + url);
            SOAPMessage reply = connection.call(message, url);

            SOAPBody body = reply.getSOAPBody();
            // A SOAP fault is only logged; the reply, fault included, is still returned as a
            // normal response, so callers must inspect the XML themselves.
            if (body.getFault() != null)
            {
                //todo: worry more about this.  Detail objects?
                SOAPFault fault = body.getFault();
                logger.warn(fault.getFaultString());
            }

            // The whole SOAP part, envelope and headers included, is serialised, not just the body
            // contents.
            String response = createXMLString(reply.getSOAPPart());
            responseMessage = new HTTPMessage(new HTTPPayload(response));
            logger.debug("responsemessage: " + responseMessage);
            connection.close();
            return responseMessage;
        }
        catch (SOAPException ex)
        {
            throw new DispatcherException("Could not send SOAP message.", ex);
        }
        catch (TransformerException ex)
        {
            throw new DispatcherException("Could not send xml from SOAP responce message.", ex);
        }
    }

    /**
     * Serialises a DOM node with an identity Transformer, which by default writes an XML
     * declaration ahead of the markup; the 1024 is only the writer's starting capacity.
     */
    private String createXMLString(Node xmlNode) throws TransformerException
    {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        StringWriter writer = new StringWriter(1024);
        transformer.transform(new DOMSource(xmlNode), new StreamResult(writer));
        return writer.toString();

    }
}
