package com.dormebex.openstream.ngod.http.client;

/**
 * A peer's answer: the status code, the status line with the headers, and the body.
 */
public class HttpResponse {

	/**
	 * The status is -1 when the peer's status line gave no numeric code.
	 */
	private final int status;
	/**
	 * This is the status line and header lines, without the blank line that ends them.
	 */
	private final String response;
	private final String responseBody;

	public HttpResponse(int status, String response, String responseBody) {
		this.status = status;
		this.response = response;
		this.responseBody = responseBody;
	}

	public int getStatus() {
		return status;
	}

	public String getResponse() {
		return response;
	}

	public String getResponseBody() {
		return responseBody;
	}
}
