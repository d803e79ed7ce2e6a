/*
 * Remote-object type that joins the ModApplication operations with Application and the IDL
 * mapping.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ApplicationModule.Application;

import org.omg.CORBA.portable.IDLEntity;

public interface ModApplication extends ModApplicationOperations, Application, IDLEntity {
}
