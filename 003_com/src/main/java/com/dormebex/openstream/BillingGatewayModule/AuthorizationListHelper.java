/*
 * Converts a list of strings to and from CORBA streams and Any values, encoded as a count followed
 * by that many strings. write and read are the two halves of that format, insert and extract wrap
 * them for an Any, and type builds the alias TypeCode once and shares it.
 */
package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL alias "AuthorizationList".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class AuthorizationListHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, java.lang.String[] s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static java.lang.String[] extract (final org.omg.CORBA.Any any)
	{
		if ( any.type().kind() == org.omg.CORBA.TCKind.tk_null)
		{
			throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
		}
		return read (any.create_input_stream ());
	}

	/**
	 * Double-checked locking on the volatile _type means concurrent first callers build at most
	 * one TypeCode. The alias wraps an unbounded sequence (bound 0) of unbounded strings.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(AuthorizationListHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_alias_tc(com.dormebex.openstream.BillingGatewayModule.AuthorizationListHelper.id(), "AuthorizationList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_string_tc(0)));
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/dormebex/openstream/BillingGatewayModule/AuthorizationList:1.0";
	}
	public static java.lang.String[] read (final org.omg.CORBA.portable.InputStream _in)
	{
		java.lang.String[] _result;
		int _l_result0 = _in.read_long();
		try
		{
			 int x = _in.available();
			 // A declared count larger than the bytes the stream reports as available fails at
			 // once with MARSHAL. When available reports 0, the check is skipped.
			 if ( x > 0 && _l_result0 > x )
				{
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _l_result0);
				}
		}
		catch (java.io.IOException e)
		{
		}
		_result = new java.lang.String[_l_result0];
		for (int i=0;i<_result.length;i++)
		{
			_result[i]=_in.read_string();
		}

		return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream _out, java.lang.String[] _s)
	{
		
		// The count goes first so that read can size its array before reading any string. A null
		// array throws NullPointerException here.
		_out.write_long(_s.length);
		for (int i=0; i<_s.length;i++)
		{
			java.lang.String tmpResult2 = _s[i];
_out.write_string( tmpResult2 );
		}

	}
}
