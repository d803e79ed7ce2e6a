/*
 * A CORBA user exception for a billing system that is down, carrying a text message and a
 * CompletionCode as public fields.
 */
package com.quaradex.isa.ServerModule;

/**
*	Generated from IDL type "BillingDown".
*
*/
/**
 * The billingSystem is down.
 * 
 */

public final class BillingDown
	extends org.omg.CORBA.UserException {
	private final static String _ob_id = "IDL:isa.quaradex.com/ServerModule/BillingDown:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public BillingDown() {
		super(_ob_id);
	}

	public BillingDown(
		String message,
		CompletionCode theCompletionCode) {
		super(_ob_id);
		this.message = message;
		this.theCompletionCode = theCompletionCode;
	}

	public BillingDown(
		String reason,
		String message,
		CompletionCode theCompletionCode) {
		// The reason is appended after the repository ID, so the exception's own message reads as
		// the ID, a space, then the reason.
		super(_ob_id + " " + reason);
		this.message = message;
		this.theCompletionCode = theCompletionCode;
	}
}
