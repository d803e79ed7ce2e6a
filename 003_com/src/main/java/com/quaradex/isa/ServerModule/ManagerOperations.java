package com.quaradex.isa.ServerModule;

/**
	*	Generated from IDL interface "Manager"
	*/

public interface ManagerOperations extends ServantBaseOperations
{
}
