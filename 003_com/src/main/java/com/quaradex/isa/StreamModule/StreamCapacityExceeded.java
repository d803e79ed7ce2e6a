/*
 * CORBA user exception that reports a stream capacity condition with a text message and a
 * completion code. StreamCapacityExceededHelper marshals both fields after the repository id. The
 * reason constructor concatenates the reason directly onto that id.
 */
package com.quaradex.isa.StreamModule;

public final class StreamCapacityExceeded extends org.omg.CORBA.UserException
{
	public String	message			= "";
	public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;


	public StreamCapacityExceeded()
	{
		super(StreamCapacityExceededHelper.id());
	}


	public StreamCapacityExceeded(String reason, String message, com.quaradex.isa.ServerModule.CompletionCode theCompletionCode)
	{
		// Example: a reason of "full" yields the id string immediately followed by "full".
		super(StreamCapacityExceededHelper.id() + "" + reason);
		this.message		= message;
		this.theCompletionCode	= theCompletionCode;
	}


	public StreamCapacityExceeded(String message, com.quaradex.isa.ServerModule.CompletionCode theCompletionCode)
	{
		this.message		= message;
		this.theCompletionCode	= theCompletionCode;
	}

}
