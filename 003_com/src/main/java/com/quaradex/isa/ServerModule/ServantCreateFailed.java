/*
 * User exception reporting that a servant could not be created, carrying a text message and a
 * completion code as public fields.
 */
package com.quaradex.isa.ServerModule;

public final class ServantCreateFailed extends org.omg.CORBA.UserException
{
	public String message;
	public CompletionCode theCompletionCode;

	public ServantCreateFailed()
	{
		super(ServantCreateFailedHelper.id());
	}

	public ServantCreateFailed(String _message, CompletionCode _theCompletionCode)
	{
		super(ServantCreateFailedHelper.id());
		message = _message;
		theCompletionCode = _theCompletionCode;
	}

	/**
	 * The reason is appended after a space to the repository id passed to the superclass; it is
	 * not stored in message.
	 */
	public ServantCreateFailed(String _reason,String _message, CompletionCode _theCompletionCode)
	{
		super(ServantCreateFailedHelper.id() + " " + _reason);
		message = _message;
		theCompletionCode = _theCompletionCode;
	}
}
