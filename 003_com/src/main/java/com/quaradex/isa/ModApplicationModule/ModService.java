/*
 * Client-side ModService reference type, combining its own operations with Service.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ApplicationModule.Service;

public interface ModService extends ModServiceOperations, Service, org.omg.CORBA.portable.IDLEntity
{
} // interface ModService
