/*
 * Defines the InvalidName user exception with a message and a completion code, using its
 * repository id as the UserException reason.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UserException;

public final class InvalidName extends UserException {

	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/InvalidName:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public InvalidName() {
		super(_ob_id);
	}

	public InvalidName(String theMessage,
			CompletionCode completionCode) {
		super(_ob_id);
		message = theMessage;
		theCompletionCode = completionCode;
	}

	public InvalidName(String id, String theMessage,
			CompletionCode completionCode) {
		// Appends a space and the given id to the repository id, so an id of "x" yields a reason
		// ending in " x".
		super(_ob_id + " " + id);
		message = theMessage;
		theCompletionCode = completionCode;
	}

}
