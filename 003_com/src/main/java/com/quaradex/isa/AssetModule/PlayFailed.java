/*
 * A CORBA user exception for a failed play request. It carries a message and a completion code
 * under its own repository ID.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.CompletionCode;

public final class PlayFailed extends org.omg.CORBA.UserException {

	//
	// Instance Variables
	//

	public String message;
	/**
	 * Holds the completion code passed to the two-argument or three-argument constructor; it stays
	 * null after the no-argument one.
	 */
	public CompletionCode theCompletionCode;

	//
	// Private static variables
	//

	private static final String _ob_id = "IDL:isa.quaradex.com/AssetModule/PlayFailed:1.0";

	//
	// Constructors
	//

	public PlayFailed() {
		super(_ob_id);
	}

	public PlayFailed(String _message, CompletionCode _theCompletionCode) {
		super(_ob_id);
		message = _message;
		theCompletionCode = _theCompletionCode;
	}

	/**
	 * The reason is joined to the repository ID with a space to form the exception text, while
	 * message and code are stored separately.
	 */
	public PlayFailed(String _reason, String _message,
			CompletionCode _theCompletionCode) {
		super(_ob_id + " " + _reason);
		message = _message;
		theCompletionCode = _theCompletionCode;
	}

}
