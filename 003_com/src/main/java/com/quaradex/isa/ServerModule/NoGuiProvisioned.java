/*
 * User exception with a message and a CompletionCode, raised by the Manager GUI operations. Each
 * constructor gives UserException the repository id as text, and the three-argument form adds a
 * space and the reason; reason "x" becomes the id followed by " x".
 */
package com.quaradex.isa.ServerModule;

/**
 * <p>NoGuiProvisioned.</p>
 */
public final class NoGuiProvisioned
	extends org.omg.CORBA.UserException
{
	//Constructors
	public NoGuiProvisioned()
	{
		super(_ob_id);
	}

	public NoGuiProvisioned(
		String _ob_m_message,
		CompletionCode _ob_m_theCompletionCode)
	{
		super(_ob_id);
		message = _ob_m_message;
		theCompletionCode = _ob_m_theCompletionCode;
	}

	public NoGuiProvisioned(String ___reason,
		String _ob_m_message,
		CompletionCode _ob_m_theCompletionCode)
	{
		super(_ob_id + " " + ___reason);
		message = _ob_m_message;
		theCompletionCode = _ob_m_theCompletionCode;
	}

	private static final String _ob_id = "IDL:isa.quaradex.com/ServerModule/NoGuiProvisioned:1.0";
	//Contained attributes
	public String message;
	public CompletionCode theCompletionCode;
}
