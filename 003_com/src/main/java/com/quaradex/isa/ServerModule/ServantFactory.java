/*
 * Object reference type joining the factory operations with those of ServantBase.
 */
package com.quaradex.isa.ServerModule;

public interface ServantFactory extends ServantFactoryOperations,ServantBase,org.omg.CORBA.portable.IDLEntity
{
}
