package com.quaradex.isa.SessionModule;

/**
	*	Generated from IDL interface "Resource"
	*/

public interface Resource extends ResourceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
