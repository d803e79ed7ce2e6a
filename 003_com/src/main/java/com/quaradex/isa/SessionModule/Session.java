/*
 * Combines session operations with the ServerModule servant base as a CORBA entity.
 */
package com.quaradex.isa.SessionModule;

public interface Session extends SessionOperations, com.quaradex.isa.ServerModule.ServantBase, org.omg.CORBA.portable.IDLEntity 
{
} // interface Session
