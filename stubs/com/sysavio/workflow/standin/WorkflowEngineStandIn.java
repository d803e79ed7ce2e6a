/*
 * STAND-IN for the workflow engine, which can't be had: a plain receiver that accepts and records
 * (prints, one line each) every message it is sent and acknowledges it. HTTP on the first port: a
 * SOAP envelope (or a multipart SOAP message) is answered with a SOAP envelope, anything else with
 * an <ack/>; TCP on the second port: each line is answered with one line.
 * Usage: WorkflowEngineStandIn [httpPort [tcpPort]] (defaults 12090, 12091).
 */
package com.sysavio.workflow.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkflowEngineStandIn
{
    private static final AtomicInteger received = new AtomicInteger();

    public static void main(String[] args) throws Exception
    {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 12090;
        int tcpPort = args.length > 1 ? Integer.parseInt(args[1]) : 12091;

        HttpServer http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        http.createContext("/", new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws IOException
            {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                boolean soap = body.contains("Envelope") || (contentType != null && contentType.startsWith("multipart/related"));
                int n = record((soap ? "soap " : "http ") + exchange.getRequestMethod() + " " + exchange.getRequestURI(), body);
                String reply = soap
                    ? "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                      + "<received number=\"" + n + "\" bytes=\"" + body.length() + "\"/></soapenv:Body></soapenv:Envelope>"
                    : "<ack number=\"" + n + "\" bytes=\"" + body.length() + "\"/>";
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        http.start();

        final ServerSocket tcp = new ServerSocket(tcpPort);
        Thread acceptor = new Thread()
        {
            public void run()
            {
                while (true)
                {
                    try
                    {
                        final Socket socket = tcp.accept();
                        new Thread()
                        {
                            public void run()
                            {
                                serve(socket);
                            }
                        }.start();
                    }
                    catch (IOException e)
                    {
                        System.err.println("accept failed: " + e);
                        return;
                    }
                }
            }
        };
        acceptor.start();
        System.out.println("WorkflowEngineStandIn listening: http port " + httpPort + ", tcp port " + tcpPort);
    }

    private static void serve(Socket socket)
    {
        try (Socket s = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(s.getOutputStream(), true))
        {
            String line;
            while ((line = in.readLine()) != null)
            {
                int n = record("tcp", line);
                out.println("ACK " + n + " " + line.length());
            }
        }
        catch (IOException e)
        {
            System.err.println("tcp connection failed: " + e);
        }
    }

    private static synchronized int record(String how, String content)
    {
        int n = received.incrementAndGet();
        System.out.println("RECEIVED " + n + " " + how + ": " + content.replace('\r', ' ').replace('\n', ' '));
        System.out.flush();
        return n;
    }
}
