/*
 * Converts Session arrays to and from an unbounded CORBA sequence aliased by the repository id in
 * id(). On the wire the element count comes first as an unsigned long, followed by each Session
 * written by SessionHelper; read must consume them in that order. insert and extract move the
 * array through an Any, and type() creates the alias type code lazily and reuses it.
 */
package com.quaradex.isa.SessionModule.SessionGatewayPackage;

import com.quaradex.isa.SessionModule.Session;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aSession_defHelper
{
	public static void insert (Any any, Session[] that)
	{
		OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static Session[] extract (Any any)
	{
		// Equivalence compares type codes, so an Any holding another type raises BAD_OPERATION
		// instead of being misread.
		if (any.type ().equivalent (type ()))
			return read (any.create_input_stream ());
		throw new BAD_OPERATION ();
	}

	private static TypeCode _tc;
	public static TypeCode type ()
	{
		if (_tc == null) {
                    org.omg.CORBA.ORB orb = ORB.init();
                    _tc = orb.create_alias_tc(id(), "aSession_def",orb.create_sequence_tc(0, com.quaradex.isa.SessionModule.SessionHelper.type()));
		}                                   
		return _tc;
	}

	public static String id ()
	{
		return "IDL:isa.quaradex.com/SessionModule/SessionGateway/aSession_def:1.0";
	}

	public static Session[] read (InputStream istream)
	{
		Session[] new_one;
                   int _len0 = istream.read_ulong ();
                   new_one = new Session[_len0];
		for (int _o1 = 0;_o1 < new_one.length; ++_o1)
			new_one[_o1] = com.quaradex.isa.SessionModule.SessionHelper.read (istream);
		return new_one;

	}

	public static void write (OutputStream ostream, Session[] value)
	{
		ostream.write_ulong (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.quaradex.isa.SessionModule.SessionHelper.write (ostream, value[_i0]);
	}

}
