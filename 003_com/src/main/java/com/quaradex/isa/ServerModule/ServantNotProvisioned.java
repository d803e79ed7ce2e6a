/*
 * User exception holding a message and a CompletionCode, identified on the wire by its repository
 * ID string.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UserException;

public final class ServantNotProvisioned
	extends UserException
{
	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/ServantNotProvisioned:1.0";
	public String message;
	public CompletionCode theCompletionCode;

	public ServantNotProvisioned()
	{
		super(_ob_id);
	}
	public ServantNotProvisioned(String _m, CompletionCode _ob_a1)
	{
		super(_ob_id);
		message = _m;
		theCompletionCode = _ob_a1;
	}
	/**
	 * The Java exception message becomes the ID, a space and the reason; message and completion
	 * code are stored as given.
	 */
	public ServantNotProvisioned(String reason, String _m, CompletionCode _ob_a1)
	{
		super(_ob_id + " " + reason);
		message = _m;
		theCompletionCode = _ob_a1;
	}
}
