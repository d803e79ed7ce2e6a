/*
 * Handles IntResourceValue, an alias for an unbounded sequence of IDL shorts held in Java as
 * short[]. A value travels as a ulong count followed by that many shorts. read sizes the array
 * from the count and fills it in one bulk call, and write mirrors this. type() wraps the sequence
 * TypeCode in an alias with this type's name and id.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of type "IntResourceValue"
 */

public final class IntResourceValueHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(final org.omg.CORBA.Any any, final short[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}
	public static short[] extract(final org.omg.CORBA.Any any)
	{
		// A non-equivalent TypeCode in the Any raises BAD_OPERATION.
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
			_type = orb.create_alias_tc(com.quaradex.isa.SessionModule.IntResourceValueHelper.id(),
				"IntResourceValue",
				orb.create_sequence_tc(0,orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short) ));
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/IntResourceValue:1.0";
	}
	public static short[] read(final org.omg.CORBA.portable.InputStream _in)
	{
		// For example, a count of 3 yields a new short[3] filled from the next three shorts; a
		// count of 0 gives an empty array.
		int seq1_len = _in.read_ulong();
		short[] seq1_value;
		seq1_value = new short[seq1_len];
		_in.read_short_array(seq1_value,0,seq1_len);
		return seq1_value;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out,final short[] s)
	{
		// The array must be non-null; all of its elements are always written after the count.
		int seq1_len = s.length;
		_out.write_ulong(seq1_len);
		_out.write_short_array(s,0,seq1_len);
	}
}
