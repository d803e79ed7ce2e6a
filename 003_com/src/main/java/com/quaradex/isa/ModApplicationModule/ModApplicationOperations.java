package com.quaradex.isa.ModApplicationModule;

/**
	*	Generated from IDL interface "ModApplication"
	*/

public interface ModApplicationOperations extends com.quaradex.isa.ApplicationModule.ApplicationOperations
{
	void provision(com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[] provisioning);
}
