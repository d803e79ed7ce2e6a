/*
 * Sends a message over a URLConnection to the URL of its HTTPDevice destination and wraps the
 * reply text in a new HTTPMessage. send opens the connection, applies the configured connect
 * timeout and sets headers through addHeaders. Unless the method is GET, it writes the payload
 * with sendMessage, and then it reads the reply with getResponse. The headers must be set before
 * sendMessage or getResponse, because either call connects, and a connected connection rejects new
 * request properties. I/O failures are rethrown as DispatcherException.
 */
package com.sysavio.workflow.adaptor.dispatcher;

import com.sysavio.workflow.adaptor.conf.DispatcherParameter;
import com.sysavio.workflow.adaptor.conf.IDispatcherConfiguration;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.comm.IDestination;
import com.sysavio.workflow.message.HTTPMessage;
import com.sysavio.workflow.message.HTTPMethod;
import com.sysavio.workflow.message.HTTPPayload;
import com.sysavio.workflow.message.IMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.log4j.Logger;

/**
 * The HTTPDispatcher .
 *
 * This class implements the Dispatcher interface and expects the message that it sends to contain a {@link HTTPPayload}.
 * Unless the {@link HTTPMethod} of the {@link HTTPMessage} is GET, the payload content is written to the connection.
 *
 */
public class HTTPDispatcher extends AbstractDispatcher
{
    private static final Logger logger = Logger.getLogger(HTTPDispatcher.class);

    public HTTPDispatcher(IDispatcherConfiguration conf, IDestination destination)
    {
        super(conf, destination);
    }

    /**
     * @throws DispatcherException if the {@link IDestination destination} associated with this dispatcher
     *                             could not be reached or the message could not be sent.
     */
    public IMessage send(IMessage msg) throws DispatcherException
    {
        // Declared outside the try so the MalformedURLException handler can name it; if the URL
        // constructor itself throws, it is still null there.
        URL url = null;
        logger.debug("Sending message to: " + getDestination());
        try
        {
            // The destination must be an HTTPDevice and the message an HTTPMessage with an
            // HTTPPayload; a wrong type raises a ClassCastException, which is not wrapped.
            url = new URL(((HTTPDevice)getDestination()).getUrl());
            URLConnection conn = url.openConnection();
            // The timeout is configured in seconds, so a value of "30" becomes 30000 ms. A missing
            // or non-integer value leaves the connection's default timeout in place, and only the
            // connect phase is bounded, not reading.
            String timeout = getConfiguration().getParameterValue(DispatcherParameter.CONNECTION_TIMEOUT);
            if (timeout != null)
            {
                try
                {
                    logger.debug("Timeout read from the config : "+ timeout);
                    int connectTimeout = Integer.parseInt(timeout);

                    conn.setConnectTimeout(connectTimeout * 1000);
                } catch (Exception ex)
                {
                    logger.error("Timeout specified "+ timeout + " is not an integer."+
                     " It should be an integer value in seconds.");
                }
            }

            addHeaders(conn);
            HTTPMessage message = (HTTPMessage)msg;
            HTTPPayload payload = (HTTPPayload)message.getPayload();

            HTTPMethod method = message.getMethod();
            // The request method is never set on the connection itself; it only decides whether a
            // body is written.
            if (!HTTPMethod.GET.equals(method))
            {
                sendMessage(conn, payload.getContent());
            }

            String response = getResponse(conn);
            HTTPMessage responseMsg = new HTTPMessage(new HTTPPayload(response));
            logger.debug("Received message: " + responseMsg);
            return responseMsg;
        }
        catch (MalformedURLException ex)
        {
            throw new DispatcherException("Invalid url: " + url, ex);
        }
        catch (IOException ex)
        {
            throw new DispatcherException("Could not open a connection to destination URL.", ex);
        }
    }

    protected void addHeaders(URLConnection conn)
    {
        String soapAction = getConfiguration().getParameterValue(DispatcherParameter.SOAP_ACTION);
        if (soapAction == null)
        {
            // The SOAPAction header is always sent, as an empty string when not configured, while
            // Content-Type is added only when configured.
            conn.setRequestProperty("SOAPAction", "");
        }
        else
        {
            conn.setRequestProperty("SOAPAction", soapAction);
        }

        String contentType = getConfiguration().getParameterValue(DispatcherParameter.CONTENT_TYPE);
        if (contentType != null)
        {
            conn.setRequestProperty("Content-Type", contentType);
        }
    }

    protected void sendMessage(URLConnection conn, String dataToSend) throws DispatcherException
    {
        try
        {
            // Output must be enabled before getOutputStream is called; the text is encoded with
            // the platform default charset.
            conn.setDoOutput(true);
            OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
            writer.write(dataToSend);
            writer.flush();
            writer.close();
        }
        catch (IOException ex)
        {
            throw new DispatcherException("Could not write data to destination URL.", ex);
        }
    }

    protected String getResponse(URLConnection conn) throws DispatcherException
    {
        StringBuilder stringBuilder = new StringBuilder();
        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null)
            {
                // readLine drops line terminators, so a reply of two lines "a" and "b" comes back
                // as "ab"; an empty body yields an empty string.
                stringBuilder.append(line);
            }
            reader.close();
        }
        catch (IOException ex)
        {
            throw new DispatcherException("Could not read response from destination URL.", ex);
        }
        return stringBuilder.toString();
    }
}
