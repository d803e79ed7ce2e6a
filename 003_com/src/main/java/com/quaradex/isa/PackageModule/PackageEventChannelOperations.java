package com.quaradex.isa.PackageModule;

/**
	*	Generated from IDL interface "PackageEventChannel"
	*/

public interface PackageEventChannelOperations extends org.omg.CosEventChannelAdmin.EventChannelOperations
{
}
