/*
 * CORBA user exception carrying a free-text message and a CompletionCode. Every constructor passes
 * the repository id to UserException as the Throwable message. The three-argument form appends a
 * space and the reason; for example, the reason "busy" gives the id followed by " busy". The
 * public message field is separate from that Throwable message.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of exception "InvalidResource"
 */

public final class InvalidResource
	extends org.omg.CORBA.UserException
{
	public String message;
	public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;
	public InvalidResource()
	{
		super("IDL:isa.quaradex.com/SessionModule/InvalidResource:1.0");
	}

	public InvalidResource(String _reason,String _message,com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
	{
		super("IDL:isa.quaradex.com/SessionModule/InvalidResource:1.0" + " "+ _reason);
		message = _message;
		theCompletionCode = _theCompletionCode;
	}
	public InvalidResource(String _message,com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
	{
		super("IDL:isa.quaradex.com/SessionModule/InvalidResource:1.0");
		message = _message;
		theCompletionCode = _theCompletionCode;
	}
	private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/InvalidResource:1.0";
}
