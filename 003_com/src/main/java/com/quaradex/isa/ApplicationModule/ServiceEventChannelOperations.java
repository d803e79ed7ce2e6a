package com.quaradex.isa.ApplicationModule;

/**
	*	Generated from IDL interface "ServiceEventChannel"
	*/

public interface ServiceEventChannelOperations extends org.omg.CosEventChannelAdmin.EventChannelOperations
{
}
