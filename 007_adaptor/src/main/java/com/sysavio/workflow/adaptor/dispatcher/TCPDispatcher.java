package com.sysavio.workflow.adaptor.dispatcher;

import com.sysavio.workflow.adaptor.conf.IDispatcherConfiguration;
import com.sysavio.workflow.comm.IDestination;
import com.sysavio.workflow.comm.TCPDevice;
import com.sysavio.workflow.message.IMessage;
import com.sysavio.workflow.message.TCPMessage;
import com.sysavio.workflow.message.TCPPayload;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * The TCPDispatcher .
 *
 * This class implements the Dispatcher interface and expects the message that it sends to contain a TCPPayload.
 * Only message payloads of type {@link TCPPayload} are supported by this dispatcher.  Before sending the message,
 * it will configure the TCPDispatcher.  This means that it will create the {@link java.net.Socket} and connect to the
 * the destination machine.  The {@link java.io.BufferedReader} and {@link java.io.PrintWriter} will become no long
 * readable or writable after the send() method has been called.  After receiving the response,
 * it will tear down the connection.
 *
 */
public class TCPDispatcher extends AbstractDispatcher
{
    private static final Logger logger = Logger.getLogger(TCPDispatcher.class);
    private Socket socket;
    private BufferedReader reader;
    private PrintWriter writer;

    protected TCPDispatcher()
    {

    }

    public TCPDispatcher(IDispatcherConfiguration conf, IDestination destination)
    {
        super(conf, destination);
    }

    protected BufferedReader getReader()
    {
        return reader;
    }

    protected void setReader(BufferedReader reader)
    {
        this.reader = reader;
    }

    protected Socket getSocket()
    {
        return socket;
    }

    protected void setSocket(Socket socket)
    {
        this.socket = socket;
    }

    protected PrintWriter getWriter()
    {
        return writer;
    }

    protected void setWriter(PrintWriter writer)
    {
        this.writer = writer;
    }

    /**
     * Connect must come first because the streams are taken from the socket.
     */
    protected void initialize() throws DispatcherException
    {
        logger.debug("Initializing...");
        connect();
        openStreams();
    }

    /**
     * Streams are closed before the socket; both steps null their fields so the next send starts
     * fresh.
     */
    protected void destroy() throws DispatcherException
    {
        logger.debug("Destroying...");
        closeStreams();
        disconnect();
    }

    /**
     * Each call opens a new connection and tears it down afterwards, even when sending fails; an
     * exception from destroy replaces the one from sending.
     */
    public IMessage send(IMessage msg) throws DispatcherException
    {
        try
        {
            initialize();
            return sendMessage(msg);
        }
        finally
        {
            destroy();
        }
    }

    /* This method checks that the payload of msg is a TCPPayload.  It then gets
    the payload content and writes it to the socket.  It then reads one line of response and
    returns it as the response message.
     */
    protected TCPMessage sendMessage(IMessage msg) throws DispatcherException
    {
        // Only TCPPayload is accepted; other payload types fail without writing anything.
        if (msg.getPayload() instanceof TCPPayload)
        {
            try
            {
                String payload = msg.getPayload().getContent();
                // Autoflush on the writer pushes the line out immediately, ending with the
                // platform line separator.
                writer.println(payload);
                // Waits for exactly one line; a null result means the peer closed the connection
                // without replying.
                String responseString = reader.readLine();
                TCPPayload responsePayload = new TCPPayload(responseString);
                TCPMessage responseMessage = new TCPMessage(responsePayload);
                return responseMessage;
            }
            catch (Exception ex)
            {
                throw new DispatcherException("Could not send message", ex);
            }
        }
        else
        {
            throw new DispatcherException("Cannot handle anything other than TCPPayload");
        }
    }

    /* Only recreate the socket if it does not already exist.  If the socket is not null, and it
    is closed or disconnected, then create a new one.
     */
    protected void connect() throws DispatcherException
    {
        try
        {
            // A socket still open and connected is reused; a closed or unconnected one is
            // replaced.
            if (socket == null || socket.isClosed() || !socket.isConnected())
            {
                TCPDevice tcpDestination = (TCPDevice)getDestination();
                this.socket = new Socket(tcpDestination.getIP(), tcpDestination.getPort());
                logger.debug("New socket created for: " + tcpDestination);
            }
        }
        catch (IOException ioe)
        {
            throw new DispatcherException("Could not connect to the destination", ioe);
        }
    }

    protected void disconnect() throws DispatcherException
    {
        try
        {
            if (this.socket != null)
            {
                // The socket is nulled even when it was already closed, so connect always makes a
                // new one next time.
                if (!this.socket.isClosed()) this.socket.close();
                this.socket = null;
                logger.debug("Socket disconnected");
            }
        }
        catch (IOException ioe)
        {
            throw new DispatcherException("Could not disconnect", ioe);
        }
    }

    /* If the reader/writer are already set, then reuse them.  Create new ones otherwise. */
    protected void openStreams() throws DispatcherException
    {
        try
        {
            // Existing streams are kept, so a reader or writer set through the setters is used
            // instead of the socket's own.
            if (reader == null)
            {
                reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            }
            if (writer == null)
            {
                // Autoflush is on, so println sends without an explicit flush.
                writer = new PrintWriter(socket.getOutputStream(), true);
            }
            logger.debug("Opening streams successful");
        }
        catch (IOException ioe)
        {
            throw new DispatcherException("Could not open streams", ioe);
        }
    }

    protected void closeStreams() throws DispatcherException
    {
        try
        {
            if (reader != null)
            {
                // If closing the reader throws, the writer stays open and set, and disconnect is
                // not reached.
                reader.close();
                reader = null;
            }
            if (writer != null)
            {
                writer.close();
                writer = null;
            }
            logger.debug("Closing Streams successful");
        }
        catch (IOException ioe)
        {
            throw new DispatcherException("Could not close the streams", ioe);
        }
    }
}
