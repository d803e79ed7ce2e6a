/*
 * Defines the InvalidStateChange user exception, which carries a message and a completion code and
 * passes its repository id to UserException as the reason text.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UserException;

public final class InvalidStateChange extends UserException {

	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/InvalidStateChange:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public InvalidStateChange() {
		super(_ob_id);
	}

	public InvalidStateChange(String theMessage,
			CompletionCode completionCode) {
		super(_ob_id);
		message = theMessage;
		theCompletionCode = completionCode;
	}

	public InvalidStateChange(String id, String theMessage,
			CompletionCode completionCode) {
		// Adds a space and the given id after the repository id, so an id of "x" produces a reason
		// ending in " x".
		super(_ob_id + " " + id);
		message = theMessage;
		theCompletionCode = completionCode;
	}

}
