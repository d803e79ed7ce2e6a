/*
 * User exception carrying a message and a CompletionCode. Every constructor passes the repository
 * id to UserException as its text, and the three-argument form appends a space and the reason;
 * reason "x" gives the id followed by " x".
 */
package com.quaradex.isa.ServerModule;

/**
 * <p>NameNotFound.</p>
 */
public final class NameNotFound
	extends org.omg.CORBA.UserException
{
	//Constructors
	public NameNotFound()
	{
		super(_ob_id);
	}

	public NameNotFound(
		String _ob_m_message,
		CompletionCode _ob_m_theCompletionCode)
	{
		super(_ob_id);
		message = _ob_m_message;
		theCompletionCode = _ob_m_theCompletionCode;
	}

	public NameNotFound(String ___reason,
		String _ob_m_message,
		CompletionCode _ob_m_theCompletionCode)
	{
		super(_ob_id + " " + ___reason);
		message = _ob_m_message;
		theCompletionCode = _ob_m_theCompletionCode;
	}

	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/NameNotFound:1.0";
	//Contained attributes
	public String message;
	public CompletionCode theCompletionCode;
}
