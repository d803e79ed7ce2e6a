package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL alias "AuthorizationList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class AuthorizationListHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * _write hands this straight to the helper, which reads its length.
	 */
	public java.lang.String[] value;

	public AuthorizationListHolder ()
	{
	}
	public AuthorizationListHolder (final java.lang.String[] initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return AuthorizationListHelper.type ();
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		// This replaces value with a newly read array rather than filling the old one.
		value = AuthorizationListHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		AuthorizationListHelper.write (out,value);
	}
}
