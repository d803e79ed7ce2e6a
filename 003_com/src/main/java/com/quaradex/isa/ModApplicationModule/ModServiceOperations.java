package com.quaradex.isa.ModApplicationModule;

/**
	*	Generated from IDL interface "ModService"
	*/

public interface ModServiceOperations extends com.quaradex.isa.ApplicationModule.ServiceOperations
{
}
