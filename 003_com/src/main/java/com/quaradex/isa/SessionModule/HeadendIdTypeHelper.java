/*
 * Handles HeadendIdType, an alias for an unbounded octet sequence held in Java as byte[]. On the
 * wire a value is a ulong length followed by that many raw bytes. read allocates the array from
 * the length and fills it in one bulk call, and write mirrors this. type() wraps the sequence
 * TypeCode in an alias carrying this type's name and id.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of type "HeadendIdType"
 */

public final class HeadendIdTypeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(final org.omg.CORBA.Any any, final byte[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}
	public static byte[] extract(final org.omg.CORBA.Any any)
	{
		// An Any with a non-equivalent TypeCode raises BAD_OPERATION.
		if ( ! any.type().equivalent(type()))
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(com.quaradex.isa.SessionModule.HeadendIdTypeHelper.id(),
				"HeadendIdType",
				orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet) ));
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/HeadendIdType:1.0";
	}
	public static byte[] read(final org.omg.CORBA.portable.InputStream _in)
	{
		// For example, a prefix of 4 yields a new byte[4] filled from the next four octets, and a
		// prefix of 0 yields an empty array.
		int seq1_len = _in.read_ulong();
		byte[] seq1_value;
		seq1_value = new byte[seq1_len];
		_in.read_octet_array(seq1_value,0,seq1_len);
		return seq1_value;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out,final byte[] s)
	{
		// The array must be non-null; its full length is always sent, so there is no partial
		// write.
		int seq1_len = s.length;
		_out.write_ulong(seq1_len);
		_out.write_octet_array(s,0,seq1_len);
	}
}
