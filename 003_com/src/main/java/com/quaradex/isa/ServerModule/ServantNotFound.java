/*
 * User exception holding a message and a CompletionCode; removeServant may throw it, and its ID
 * string identifies it on the wire.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UserException;

public final class ServantNotFound
	extends UserException
{
	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/ServantNotFound:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public ServantNotFound()
	{
		super(_ob_id);
	}
	public ServantNotFound(String _m, CompletionCode _ob_a1)
	{
		super(_ob_id);
		message = _m;
		theCompletionCode = _ob_a1;
	}
	/**
	 * The Java exception message becomes the ID, a space and the reason; the IDL fields are set as
	 * given.
	 */
	public ServantNotFound(String reason, String _m, CompletionCode _ob_a1)
	{
		super(_ob_id + " " + reason);
		message = _m;
		theCompletionCode = _ob_a1;
	}
}
