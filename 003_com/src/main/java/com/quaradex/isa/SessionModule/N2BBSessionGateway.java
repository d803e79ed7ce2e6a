/*
 * Joins the gateway operations with SessionGateway into one CORBA object interface.
 */
package com.quaradex.isa.SessionModule;

public interface N2BBSessionGateway
	extends N2BBSessionGatewayOperations, SessionGateway, org.omg.CORBA.portable.IDLEntity
{
}
