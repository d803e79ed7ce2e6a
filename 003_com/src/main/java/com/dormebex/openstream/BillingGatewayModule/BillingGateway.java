package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL interface "BillingGateway".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public interface BillingGateway
	extends BillingGatewayOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
