/*
 * Marshals Resource arrays as an unbounded CORBA sequence aliased under the repository id in id().
 * The element count is written first as an unsigned long, then each Resource through
 * ResourceHelper, and read mirrors that order exactly. insert and extract carry the array in an
 * Any, and type() creates the alias type code once and returns the cached instance afterwards.
 */
package com.quaradex.isa.SessionModule.SessionPackage;

import com.quaradex.isa.SessionModule.Resource;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aResource_defHelper
{
	public static void insert (Any any, Resource[] that)
	{
		OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static Resource[] extract (Any any)
	{
		if (any.type ().equivalent (type ()))
			return read (any.create_input_stream ());
		throw new BAD_OPERATION ();
	}

	/**
	 * Once set on the first type() call, later calls return this same instance.
	 */
	private static TypeCode _tc;
	public static TypeCode type ()
	{
		if (_tc == null) {
                    org.omg.CORBA.ORB orb = ORB.init();

                    _tc = orb.create_alias_tc(id(), "aResource_def",orb.create_sequence_tc(0, com.quaradex.isa.SessionModule.ResourceHelper.type()));
		}                                   
		return _tc;
	}

	public static String id ()
	{
		return "IDL:isa.quaradex.com/SessionModule/Session/aResource_def:1.0";
	}

	public static Resource[] read (InputStream istream)
	{
            Resource[] new_one;
                   int _len0 = istream.read_ulong ();
                   // The count read first sizes the array; a count of 2 reads exactly two Resource
                   // values.
                   new_one = new Resource[_len0];
		for (int _o1 = 0;_o1 < new_one.length; ++_o1)
			new_one[_o1] = com.quaradex.isa.SessionModule.ResourceHelper.read (istream);
		return new_one;
	}

	public static void write (OutputStream ostream, Resource[] value)
	{
		ostream.write_ulong (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.quaradex.isa.SessionModule.ResourceHelper.write (ostream, value[_i0]);
	}

}
