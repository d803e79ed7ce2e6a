/*
 * Defines the InvalidIor user exception with a message and a completion code, using its repository
 * id as the UserException reason.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UserException;

public final class InvalidIor extends UserException {

	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/InvalidIor:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public InvalidIor() {
		super(_ob_id);
	}

	public InvalidIor(String theMessage,
			CompletionCode completionCode) {
		super(_ob_id);
		message = theMessage;
		theCompletionCode = completionCode;
	}

	public InvalidIor(String id, String theMessage,
			CompletionCode completionCode) {
		// The reason becomes the repository id, a space, then the given id; for an id of "x" it
		// ends in " x".
		super(_ob_id + " " + id);
		message = theMessage;
		theCompletionCode = completionCode;
	}

}
