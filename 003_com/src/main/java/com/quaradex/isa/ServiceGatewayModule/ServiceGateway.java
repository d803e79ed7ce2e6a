package com.quaradex.isa.ServiceGatewayModule;

/**
 * The ServiceGateways's interface.
 */
public interface ServiceGateway
	extends ServiceGatewayOperations, com.quaradex.isa.DSM.SessionUU, org.omg.CORBA.portable.IDLEntity
{
} // interface ServiceGateway
