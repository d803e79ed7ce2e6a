/*
 * User exception that carries a free-text message, the only field its helper marshals.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.UserException;

public final class RequestFailed
	extends UserException
{
	private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/RequestFailed:1.0";
	public String message;
	
	public RequestFailed()
	{
		super(_ob_id);
	}
	
	public RequestFailed(String _ob_reason)
	{
		super(_ob_id);
		this.message = _ob_reason;
	}
	
	/**
	 * Joins the repository id and the reason with a space for the exception's own description, and
	 * stores message separately.
	 */
	public RequestFailed(String _ob_reason, String message)
	{
		super(_ob_id + " " + _ob_reason);
		this.message = message;
	}
	
}
