package com.quaradex.isa.StreamModule;

public final class RemoteStreamerDown extends org.omg.CORBA.UserException
{
	public String	message			= "";
	public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;


	public RemoteStreamerDown()
	{
		super(RemoteStreamerDownHelper.id());
	}


	public RemoteStreamerDown(String reason, String message, com.quaradex.isa.ServerModule.CompletionCode theCompletionCode)
	{
		// Example: a reason of "timeout" gives the id string followed directly by "timeout".
		super(RemoteStreamerDownHelper.id() + "" + reason);
		this.message		= message;
		this.theCompletionCode	= theCompletionCode;
	}


	public RemoteStreamerDown(String message, com.quaradex.isa.ServerModule.CompletionCode theCompletionCode)
	{
		this.message		= message;
		this.theCompletionCode	= theCompletionCode;
	}

}
