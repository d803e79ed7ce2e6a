/*
 * User exception holding a message and a CompletionCode. All three constructors give UserException
 * the repository id as text, and the reason form appends a space and the reason; reason "x" gives
 * the id followed by " x".
 */
package com.quaradex.isa.ServerModule;

/**
 * <p>OutOfService.</p>
 */
public final class OutOfService
	extends org.omg.CORBA.UserException
{
	//Constructors
	public OutOfService()
	{
		super(_ob_id);
	}

	public OutOfService(
		String _ob_m_message,
		CompletionCode _ob_m_theCompletionCode)
	{
		super(_ob_id);
		message = _ob_m_message;
		theCompletionCode = _ob_m_theCompletionCode;
	}

	public OutOfService(String ___reason,
		String _ob_m_message,
		CompletionCode _ob_m_theCompletionCode)
	{
		super(_ob_id + " " + ___reason);
		message = _ob_m_message;
		theCompletionCode = _ob_m_theCompletionCode;
	}

	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/OutOfService:1.0";
	//Contained attributes
	public String message;
	public CompletionCode theCompletionCode;
}
