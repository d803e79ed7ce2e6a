/*
 * Joins CustomerFactoryOperations and ServantFactory into one IDL entity, declaring nothing new.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.ServerModule.ServantFactory;

public interface CustomerFactory
    extends CustomerFactoryOperations, ServantFactory,org.omg.CORBA.portable.IDLEntity
{
}
