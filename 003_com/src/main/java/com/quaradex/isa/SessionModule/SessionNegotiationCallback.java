package com.quaradex.isa.SessionModule;

/**
	*	Generated from IDL interface "SessionNegotiationCallback"
	*/

public interface SessionNegotiationCallback extends SessionNegotiationCallbackOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
