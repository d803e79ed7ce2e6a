package com.quaradex.isa.MetadataModule;

/**
	*	Generated from IDL interface "MetadataEventChannel"
	*/

public interface MetadataEventChannelOperations extends org.omg.CosEventChannelAdmin.EventChannelOperations
{
}
