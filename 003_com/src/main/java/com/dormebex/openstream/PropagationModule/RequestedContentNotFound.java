/*
 * User exception for content that cannot be found, built like RequestFailed, with a string message
 * field and its repository id passed to UserException.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.UserException;

public final class RequestedContentNotFound
	extends UserException
{
	private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/RequestedContentNotFound:1.0";
	public String message;
	
	public RequestedContentNotFound()
	{
		super(_ob_id);
	}
	
	public RequestedContentNotFound(String _ob_reason)
	{
		super(_ob_id);
		this.message = _ob_reason;
	}
	
	/**
	 * Appends the reason to the repository id after a space, while message holds the separate
	 * detail text.
	 */
	public RequestedContentNotFound(String _ob_reason, String message)
	{
		super(_ob_id + " " + _ob_reason);
		this.message = message;
	}
	
}
