/*
 * User exception holding a message and a CompletionCode; getCreateTime and getLastModifiedTime
 * declare it, and ServantFactoryPOA sends it back as an exception reply.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UserException;

public final class Unimplemented
	extends UserException
{
	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/Unimplemented:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public Unimplemented()
	{
		super(_ob_id);
	}
	public Unimplemented(String _m, CompletionCode _ob_a1)
	{
		super(_ob_id);
		message = _m;
		theCompletionCode = _ob_a1;
	}
	/**
	 * Appends the reason after the ID and a space in the Java exception message.
	 */
	public Unimplemented(String reason, String _m, CompletionCode _ob_a1)
	{
		super(_ob_id + " " + reason);
		message = _m;
		theCompletionCode = _ob_a1;
	}
}
