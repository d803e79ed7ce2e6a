package com.dormebex.openstream.ngod.http.client;

import com.evtario.SSModule.SClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Sends one HTTP POST per call over a plain socket and reads the peer's answer.
 */
public class HttpClientImpl {

	private static HttpClientImpl instance = null;

	private HttpClientImpl() {
	}

	/**
	 * Every caller gets the one shared instance, made on the first call. The class keeps no
	 * per-request state, so one instance serves all calls. The synchronized lookup keeps two first
	 * callers from making two.
	 */
	public static synchronized HttpClientImpl getInstance(SClient sClient) {
		if (instance == null) {
			instance = new HttpClientImpl();
		}
		return instance;
	}

	/**
	 * Posts the content's body to host:port at the content's path. With keepAlive false the
	 * request asks the peer to close the connection after answering; the socket is closed either
	 * way. The timeout (milliseconds) bounds the connect and each read.
	 */
	public HttpResponse sendRequest(String host, int port, HttpRequestContent content, boolean keepAlive, int timeoutMs)
			throws IOException {
		// An empty or null path becomes "/", and a path without a leading slash gets one: "ngod/x"
		// is sent as "/ngod/x".
		String path = content.getRequestType();
		if (path == null || path.length() == 0) {
			path = "/";
		} else if (!path.startsWith("/")) {
			path = "/" + path;
		}
		// The body is encoded before the header is built so that Content-Length counts bytes, not
		// characters. For example, "é" in utf-8 is 2 bytes.
		byte[] body = content.getBody().getBytes(content.getCharSet());
		StringBuilder head = new StringBuilder();
		head.append("POST ").append(path).append(' ').append(content.getHttpProtocolVersion()).append("\r\n");
		head.append("Host: ").append(host).append(':').append(port).append("\r\n");
		head.append("Content-Type: ").append(content.getContentType()).append("; charset=").append(content.getCharSet()).append("\r\n");
		head.append("Content-Length: ").append(body.length).append("\r\n");
		head.append("Connection: ").append(keepAlive ? "keep-alive" : "close").append("\r\n\r\n");

		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, port), timeoutMs);
			socket.setSoTimeout(timeoutMs);
			OutputStream out = socket.getOutputStream();
			// The header lines are ASCII text, so ISO-8859-1 writes each character as one byte.
			out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
			out.write(body);
			out.flush();
			// Half-closing the output tells the peer the request is complete. The answer is then
			// read until the peer closes its side.
			socket.shutdownOutput();

			InputStream in = socket.getInputStream();
			ByteArrayOutputStream all = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// This reads to end of stream. If no data arrives within timeoutMs, the read throws
			// SocketTimeoutException out of the method, and the socket is still closed.
			while ((n = in.read(buf)) > 0) {
				all.write(buf, 0, n);
			}
			String text = new String(all.toByteArray(), StandardCharsets.ISO_8859_1);
			// Headers and body are split at the first blank line. With no blank line, the whole
			// answer counts as headers and the body is "".
			int end = text.indexOf("\r\n\r\n");
			String headers = end < 0 ? text : text.substring(0, end);
			String responseBody = end < 0 ? "" : text.substring(end + 4);
			int status = -1;
			// The status is the second token of the status line: "HTTP/1.1 200 OK" gives 200. It
			// stays -1 when that token is missing or not a number.
			String[] statusLine = headers.split("\r\n", 2)[0].split(" ");
			if (statusLine.length > 1) {
				try {
					status = Integer.parseInt(statusLine[1]);
				} catch (NumberFormatException nfe) {
					status = -1;
				}
			}
			return new HttpResponse(status, headers, responseBody);
		}
	}
}
