/*
 * Marshals ForwardErrorCorrection values as a single ulong holding the ordinal and moves them in
 * and out of a CORBA Any. read maps the ulong back through from_int, so an ordinal of 2 or more
 * fails with BAD_PARAM. type() builds an enum TypeCode once, listing the member names in ordinal
 * order. insert and extract use write and read, with the TypeCode tagging or checking the Any.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of enum "ForwardErrorCorrection"
 */

public final class ForwardErrorCorrectionHelper
{
	/**
	 * Cached enum TypeCode, built on the first type() call.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(final org.omg.CORBA.Any any, final com.quaradex.isa.SessionModule.ForwardErrorCorrection s)
	{
		// The value is first written to a scratch stream, then read into the Any under this enum's
		// TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.quaradex.isa.SessionModule.ForwardErrorCorrection extract(final org.omg.CORBA.Any any)
	{
		// Only an Any with an equivalent TypeCode is decoded; anything else raises BAD_OPERATION.
		if (any.type().equivalent( type() ) )
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			String members[] = new String[2];

			// Name positions must match the ordinals in ForwardErrorCorrection, because the
			// TypeCode maps index 0 and index 1 to these names.
			members[0] = "fec_FecTransmissionSystem";
			members[1] = "fec_FecDavic";
			_type = orb.create_enum_tc(com.quaradex.isa.SessionModule.ForwardErrorCorrectionHelper.id(), 
			      "ForwardErrorCorrection",
			      members );
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/ForwardErrorCorrection:1.0";
	}

	public static com.quaradex.isa.SessionModule.ForwardErrorCorrection read(final org.omg.CORBA.portable.InputStream in)
	{
		return com.quaradex.isa.SessionModule.ForwardErrorCorrection.from_int(in.read_ulong());
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _out, final com.quaradex.isa.SessionModule.ForwardErrorCorrection s)
	{
		_out.write_ulong(s.value() );
	}
}
