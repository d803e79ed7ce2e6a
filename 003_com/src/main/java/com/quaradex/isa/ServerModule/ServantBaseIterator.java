package com.quaradex.isa.ServerModule;

/**
	*	Generated from IDL interface "ServantBaseIterator"
	*/

public interface ServantBaseIterator extends ServantBaseIteratorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
