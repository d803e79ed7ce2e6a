/*
 * A CORBA user exception for a failed destroy operation, carrying a text message and a
 * CompletionCode as public fields.
 */
package com.quaradex.isa.ServerModule;

/**
*	Generated from IDL type "DestroyFailed".
*
*/
/**
 * A destroy operation failed.
 * 
 */

public final class DestroyFailed
	extends org.omg.CORBA.UserException {
	/**
	 * Every constructor passes this ID to the superclass, so it always starts the exception's own
	 * message.
	 */
	private final static String _ob_id = "IDL:isa.quaradex.com/ServerModule/DestroyFailed:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public DestroyFailed() {
		super(_ob_id);
	}

	public DestroyFailed(
		String message,
		CompletionCode theCompletionCode) {
		super(_ob_id);
		this.message = message;
		this.theCompletionCode = theCompletionCode;
	}

	public DestroyFailed(
		String reason,
		String message,
		CompletionCode theCompletionCode) {
		super(_ob_id + " " + reason);
		this.message = message;
		this.theCompletionCode = theCompletionCode;
	}
}
