/*
 * Joins N2BBSessionOperations and Session into one CORBA IDL object type.
 */
package com.quaradex.isa.SessionModule;

public interface N2BBSession
	extends N2BBSessionOperations, Session, org.omg.CORBA.portable.IDLEntity
{
}
