package com.quaradex.isa.MetadataModule;

/**
	*	Generated from IDL interface "MetadataListFactory"
	*/

public interface MetadataListFactoryOperations extends com.quaradex.isa.ServerModule.ServantFactoryOperations
{
}
