/*
 * Marshals the DsmccType byte sequence as a ulong count followed by raw octets and wraps it in Any
 * values, using an alias TypeCode over an unbounded octet sequence that is created once and
 * cached.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL sequence "DsmccType".
 */

public final class DsmccTypeHelper
{

	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static void insert(org.omg.CORBA.Any any, byte[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static byte[] extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this alias is decoded; anything else raises
		// BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "DsmccType", orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/DsmccType:1.0";
	}

	public static byte[] read(org.omg.CORBA.portable.InputStream in)
	{
		{int len0 = in.read_ulong();
		byte[] that = new byte[len0];
		in.read_octet_array(that, 0, len0);
		return that;
	}
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, byte[] that)
	{
		int len;
		len = that.length;
		// A 10-byte array yields length 10 then ten octets; no upper bound is checked.
		out.write_ulong(len);
		out.write_octet_array(that, 0, len);
	}

}
