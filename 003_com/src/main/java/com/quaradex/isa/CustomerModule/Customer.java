/*
 * Joins CustomerOperations and ServantBase into one IDL entity, declaring nothing new.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.ServerModule.ServantBase;

public interface Customer
    extends CustomerOperations, ServantBase,org.omg.CORBA.portable.IDLEntity
{
}
