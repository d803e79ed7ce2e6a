/*
 * Holds what one POST sends. HttpClientImpl.sendRequest reads the version, path, content type,
 * charset and body from it to build the request line and headers. Each field starts with a
 * default, so a fresh instance posts an empty text/xml utf-8 body to "/".
 */
package com.dormebex.openstream.ngod.http.client;

/**
 * What an HTTP request sends: protocol, version, the request path (requestType), content type and
 * character set of the body, and the body.
 */
public class HttpRequestContent {

	private String httpProtocol = "http";
	private String httpProtocolVersion = "HTTP/1.1";
	private String charSet = "utf-8";
	private String contentType = "text/xml";
	/**
	 * Used as the request path: sendRequest turns null or empty into "/" and adds a leading slash
	 * when one is missing, so "items" becomes "/items".
	 */
	private String requestType = "/";
	private String body = "";

	public String getHttpProtocol() {
		return httpProtocol;
	}

	public void setHttpProtocol(String httpProtocol) {
		this.httpProtocol = httpProtocol;
	}

	public String getHttpProtocolVersion() {
		return httpProtocolVersion;
	}

	public void setHttpProtocolVersion(String httpProtocolVersion) {
		this.httpProtocolVersion = httpProtocolVersion;
	}

	public String getCharSet() {
		return charSet;
	}

	public void setCharSet(String charSet) {
		this.charSet = charSet;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
