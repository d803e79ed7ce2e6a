/*
 * Marker interface that combines the Application operations and ServantFactory into one CORBA IDL
 * object type.
 */
package com.quaradex.isa.ApplicationModule;

import com.quaradex.isa.ServerModule.ServantFactory;

import org.omg.CORBA.portable.IDLEntity;

public interface Application extends ApplicationOperations, ServantFactory, IDLEntity
{
} // interface Application
