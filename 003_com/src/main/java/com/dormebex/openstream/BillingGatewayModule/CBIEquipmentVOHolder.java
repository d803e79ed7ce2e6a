/*
 * Wraps a CBIEquipmentVO in a mutable value field for out and inout parameters, delegating type
 * lookup and streaming to CBIEquipmentVOHelper.
 */
package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL struct "CBIEquipmentVO".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class CBIEquipmentVOHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO value;

	public CBIEquipmentVOHolder ()
	{
	}
	public CBIEquipmentVOHolder(final com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHelper.type ();
	}
	public void _read(final org.omg.CORBA.portable.InputStream _in)
	{
		value = com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHelper.read(_in);
	}
	/**
	 * value is handed to the helper as it is; a holder made with the no-argument constructor has a
	 * null value until it is set or read.
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream _out)
	{
		com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHelper.write(_out, value);
	}
}
