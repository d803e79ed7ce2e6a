/*
 * Runs the HTTP, SOAP and TCP dispatchers end to end against a separate workflow program started
 * through Launched, which serves HTTP on port 13600 and TCP on port 13601. The first test checks
 * each reply, then checks the program's log to confirm what actually arrived. The second test
 * starts nothing and expects every kind of failure to come back as DispatcherException. Each
 * dispatcher is built from two parts: a configuration made by conf, which answers from a map, and
 * a device that says where to connect.
 */
package com.sysavio.workflow.adaptor.dispatcher;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysavio.testsupport.Launched;
import com.sysavio.workflow.adaptor.conf.DispatcherParameter;
import com.sysavio.workflow.adaptor.conf.IDispatcherConfiguration;
import com.sysavio.workflow.comm.HTTPDevice;
import com.sysavio.workflow.comm.TCPDevice;
import com.sysavio.workflow.message.HTTPMessage;
import com.sysavio.workflow.message.HTTPMethod;
import com.sysavio.workflow.message.HTTPPayload;
import com.sysavio.workflow.message.IAttachment;
import com.sysavio.workflow.message.IMessage;
import com.sysavio.workflow.message.TCPMessage;
import com.sysavio.workflow.message.TCPPayload;

/** The host's part of the adaptor: one message through each dispatcher to the workflow engine stand-in. */
class DispatchersTest
{
    /**
     * JUnit makes a fresh directory for each test and removes it afterwards, so Launched never
     * sees files left by an earlier run.
     */
    @TempDir
    Path dir;

    private static IDispatcherConfiguration conf(Map<DispatcherParameter, String> values)
    {
        // The method reference makes the map's get the configuration, so any parameter missing
        // from the map reads as null; conf(Map.of()) therefore leaves a dispatcher on its own
        // defaults.
        return values::get;
    }

    @Test
    void eachDispatcherSendsToTheEngineAndReadsItsReply() throws Exception
    {
        // Closing programs here still happens when an assertion below throws.
        try (Launched programs = new Launched(dir))
        {
            // The two ports given to the program must match the URL on the next line and the
            // TCPDevice further down; change them together.
            Path log = programs.start("workflow", "listening", List.of(),
                "com.sysavio.workflow.standin.WorkflowEngineStandIn", "13600", "13601");
            String url = "http://localhost:13600/workflow";

            HTTPDispatcher http = new HTTPDispatcher(conf(Map.of(DispatcherParameter.CONNECTION_TIMEOUT, "5",
                DispatcherParameter.CONTENT_TYPE, "text/xml")), new HTTPDevice(url));
            IMessage reply = http.send(new HTTPMessage(new HTTPPayload("<message uid=\"Hello\"/>")));
            assertTrue(reply.getPayload().getContent().startsWith("<ack number="), reply.toString());

            // With GET the payload text is not expected to reach the engine: the reply must report
            // bytes="0".
            HTTPMessage get = new HTTPMessage(new HTTPPayload("ignored"));
            get.setMethod(HTTPMethod.GET);
            assertTrue(http.send(get).getPayload().getContent().contains("bytes=\"0\""));

            SOAPDispatcher soap = new SOAPDispatcher(conf(Map.of(DispatcherParameter.SOAP_ACTION, "notify")), new HTTPDevice(url));
            HTTPMessage soapMessage = new HTTPMessage(new HTTPPayload(
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                    + "<status>done</status></soapenv:Body></soapenv:Envelope>"));
            // The attachment's text is checked in the log below, which shows that the SOAP
            // dispatcher sends attachments along with the envelope.
            soapMessage.setAttachment(new IAttachment()
            {
                public Object getContent()
                {
                    return "attached text";
                }

                public String getContentType()
                {
                    return "text/plain";
                }
            });
            String soapReply = soap.send(soapMessage).getPayload().getContent();
            assertTrue(soapReply.contains("Envelope") && soapReply.contains("<received "), soapReply);

            // An empty map gives the TCP dispatcher no settings at all.
            TCPDispatcher tcp = new TCPDispatcher(conf(Map.of()), new TCPDevice("localhost", 13601));
            IMessage tcpReply = tcp.send(new TCPMessage(new TCPPayload("hello over tcp")));
            // The last number is the payload length: "hello over tcp" is 5+1+4+1+3 = 14
            // characters, and "again" below gives 5.
            assertTrue(tcpReply.getPayload().getContent().matches("ACK \\d+ 14"), tcpReply.toString());
            // one connection per send: a second send works the same
            assertTrue(tcp.send(new TCPMessage(new TCPPayload("again"))).getPayload().getContent().endsWith(" 5"));

            // The TCP text is the last one sent, so once it shows in the log the earlier HTTP and
            // SOAP lines should be in the returned text as well.
            String received = Launched.waitFor(log, "hello over tcp", 10);
            assertTrue(received.contains("http POST /workflow: <message uid=\"Hello\"/>"), received);
            assertTrue(received.contains("http GET /workflow"), received);
            assertTrue(received.contains("soap POST /workflow") && received.contains("attached text"), received);
        }
    }

    /**
     * No program is started here, so port 13602 must stay unused on the test machine.
     */
    @Test
    void failuresSurfaceAsDispatcherExceptions()
    {
        // nothing listens on 13602
        HTTPDispatcher http = new HTTPDispatcher(conf(Map.of()), new HTTPDevice("http://localhost:13602/workflow"));
        assertThrows(DispatcherException.class, () -> http.send(new HTTPMessage(new HTTPPayload("x"))));
        // A URL with no scheme must fail as a DispatcherException, not as some other exception
        // escaping send.
        HTTPDispatcher badUrl = new HTTPDispatcher(conf(Map.of()), new HTTPDevice("no-scheme"));
        assertThrows(DispatcherException.class, () -> badUrl.send(new HTTPMessage(new HTTPPayload("x"))));
        TCPDispatcher tcp = new TCPDispatcher(conf(Map.of()), new TCPDevice("localhost", 13602));
        assertThrows(DispatcherException.class, () -> tcp.send(new TCPMessage(new TCPPayload("x"))));
        SOAPDispatcher soap = new SOAPDispatcher(conf(Map.of()), new HTTPDevice("http://localhost:13602/workflow"));
        // The payload is not XML and the port is closed, so either fault may be the one reported;
        // the test only needs the exception type.
        assertThrows(DispatcherException.class, () -> soap.send(new HTTPMessage(new HTTPPayload("not xml"))));
    }
}
