/*
 * Defines the InvalidCount user exception, which carries a message and a completion code and
 * passes its repository id to UserException as the reason text.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UserException;

public final class InvalidCount extends UserException {

	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/InvalidCount:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public InvalidCount() {
		super(_ob_id);
	}

	public InvalidCount(String theMessage,
			CompletionCode completionCode) {
		super(_ob_id);
		message = theMessage;
		theCompletionCode = completionCode;
	}

	public InvalidCount(String id, String theMessage,
			CompletionCode completionCode) {
		// Appends the given id after a space, so an id of "x" yields the repository id followed by
		// " x" as the reason.
		super(_ob_id + " " + id);
		message = theMessage;
		theCompletionCode = completionCode;
	}

}
