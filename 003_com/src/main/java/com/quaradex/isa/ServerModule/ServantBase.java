package com.quaradex.isa.ServerModule;

/**
	*	Generated from IDL interface "ServantBase"
	*/

public interface ServantBase extends ServantBaseOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
