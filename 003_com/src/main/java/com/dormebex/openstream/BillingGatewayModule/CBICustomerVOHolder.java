/*
 * Holds one CBICustomerVO in a mutable value field so it can travel as an out or inout argument;
 * _type, _read and _write all defer to CBICustomerVOHelper.
 */
package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL struct "CBICustomerVO".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class CBICustomerVOHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.dormebex.openstream.BillingGatewayModule.CBICustomerVO value;

	public CBICustomerVOHolder ()
	{
	}
	public CBICustomerVOHolder(final com.dormebex.openstream.BillingGatewayModule.CBICustomerVO initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHelper.type ();
	}
	public void _read(final org.omg.CORBA.portable.InputStream _in)
	{
		// Replaces value with a newly built instance rather than filling the old one.
		value = com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHelper.read(_in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream _out)
	{
		com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHelper.write(_out, value);
	}
}
