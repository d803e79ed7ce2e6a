package com.dormebex.openstream.BillingGatewayModule;
/**
 * Generated from IDL enum "CBIStatus".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class CBIStatusHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null after the no-arg constructor; _write would then fail in the helper.
	 */
	public CBIStatus value;

	public CBIStatusHolder ()
	{
	}
	public CBIStatusHolder (final CBIStatus initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return CBIStatusHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = CBIStatusHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		CBIStatusHelper.write (out,value);
	}
}
