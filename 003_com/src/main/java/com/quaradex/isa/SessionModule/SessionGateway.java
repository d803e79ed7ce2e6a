/*
 * Combines session gateway operations with the ServerModule servant factory interface.
 */
package com.quaradex.isa.SessionModule;

public interface SessionGateway extends SessionGatewayOperations, com.quaradex.isa.ServerModule.ServantFactory, org.omg.CORBA.portable.IDLEntity 
{
} // interface SessionGateway
