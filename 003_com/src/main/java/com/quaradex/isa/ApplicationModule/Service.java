/*
 * Object reference type for a service, combining its operations with the inherited session and
 * servant base interfaces.
 */
package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.portable.IDLEntity;

public interface Service
    extends ServiceOperations, com.quaradex.isa.DSM.SessionUU, com.quaradex.isa.ServerModule.ServantBase, IDLEntity
{
} // interface Service
