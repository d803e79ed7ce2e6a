/*
 * A CORBA user exception for a duplicate servant, holding a text message and a CompletionCode as
 * public fields.
 */
package com.quaradex.isa.ServerModule;

/**
*	Generated from IDL type "DuplicateServant".
*
*/
/**
 * ServerModule server exception: a duplicate servant.
 * 
 */

public final class DuplicateServant
	extends org.omg.CORBA.UserException {
	private final static String _ob_id = "IDL:isa.quaradex.com/ServerModule/DuplicateServant:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public DuplicateServant() {
		super(_ob_id);
	}

	public DuplicateServant(
		String message,
		CompletionCode theCompletionCode) {
		super(_ob_id);
		this.message = message;
		this.theCompletionCode = theCompletionCode;
	}

	public DuplicateServant(
		String reason,
		String message,
		CompletionCode theCompletionCode) {
		// The reason follows the repository ID after a single space, so a reason of "x" gives the
		// ID followed by " x".
		super(_ob_id + " " + reason);
		this.message = message;
		this.theCompletionCode = theCompletionCode;
	}
}
