/*
 * A CORBA user exception reporting that requested content could not be found. It carries a message
 * and a completion code, and its repository ID is passed to the UserException base.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.CompletionCode;

public final class ContentNotFound extends org.omg.CORBA.UserException {

	//
	// Instance Variables
	//

	public String message;
	/**
	 * The completion code is marshalled after the message by ContentNotFoundHelper.
	 */
	public CompletionCode theCompletionCode;

	//
	// Private static variables
	//

	private static final String _ob_id = "IDL:isa.quaradex.com/AssetModule/ContentNotFound:1.0";

	//
	// Constructors
	//

	public ContentNotFound() {
		super(_ob_id);
	}

	public ContentNotFound(String _message, CompletionCode _theCompletionCode) {
		super(_ob_id);
		message = _message;
		theCompletionCode = _theCompletionCode;
	}

	/**
	 * The reason is appended to the repository ID. The reason "index 7" gives
	 * "IDL:isa.quaradex.com/AssetModule/ContentNotFound:1.0 index 7" as the exception text.
	 */
	public ContentNotFound(String _reason, String _message,
			CompletionCode _theCompletionCode) {
		super(_ob_id + " " + _reason);
		message = _message;
		theCompletionCode = _theCompletionCode;
	}

}
