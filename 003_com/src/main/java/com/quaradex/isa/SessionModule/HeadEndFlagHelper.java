/*
 * Marshals HeadEndFlag values as a ulong ordinal and moves them in and out of a CORBA Any. read
 * passes the ulong to HeadEndFlag.from_int, so values of 4 or more fail with BAD_PARAM. type()
 * lazily builds an enum TypeCode naming the four members in ordinal order. insert writes to a
 * scratch stream and loads the bytes into the Any, and extract checks the Any's TypeCode before
 * decoding.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of enum "HeadEndFlag"
 */

public final class HeadEndFlagHelper
{
	/**
	 * Cached enum TypeCode, created on the first call to type() and returned unchanged afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert(final org.omg.CORBA.Any any, final com.quaradex.isa.SessionModule.HeadEndFlag s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.quaradex.isa.SessionModule.HeadEndFlag extract(final org.omg.CORBA.Any any)
	{
		// A mismatched TypeCode raises BAD_OPERATION instead of decoding foreign bytes as a flag.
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
			String members[] = new String[4];

			// Index order must match the ordinals in HeadEndFlag; for example, index 2 names the
			// value written as ulong 2, hef_HeadendsWithQams.
			members[0] = "hef_NamedHeadend";
			members[1] = "hef_IntroductionHeadend";
			members[2] = "hef_HeadendsWithQams";
			members[3] = "hef_QamNamedByTsid";
			_type = orb.create_enum_tc(com.quaradex.isa.SessionModule.HeadEndFlagHelper.id(), 
			      "HeadEndFlag",
			      members );
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/HeadEndFlag:1.0";
	}

	public static com.quaradex.isa.SessionModule.HeadEndFlag read(final org.omg.CORBA.portable.InputStream in)
	{
		return com.quaradex.isa.SessionModule.HeadEndFlag.from_int(in.read_ulong());
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _out, final com.quaradex.isa.SessionModule.HeadEndFlag s)
	{
		_out.write_ulong(s.value() );
	}
}
