package com.quaradex.isa.ModApplicationModule;

/**
	*	Generated from IDL interface "ModOffering"
	*/

public interface ModOfferingOperations extends com.quaradex.isa.ApplicationModule.OfferingOperations
{
}
