/*
 * Marshals a single byte as ei_Octet, an alias of the CORBA octet type identified by id(). read
 * and write move exactly one octet, and insert and extract carry it in an Any tagged with the
 * cached alias type code.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ei_OctetHelper
{
	public static void insert (Any any, byte that)
	{
		OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static byte extract (Any any)
	{
		if (any.type ().equivalent (type ()))
			return read (any.create_input_stream ());
		// Thrown when the Any's type code is not equivalent to the ei_Octet alias.
		throw new BAD_OPERATION ();
	}

	private static TypeCode _tc;
	public static TypeCode type ()
	{
		if (_tc == null) {
			org.omg.CORBA.ORB orb = ORB.init();
			_tc = orb.create_alias_tc(id(), "ei_Octet",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));

                }
		return _tc;
	}

	public static String id ()
	{
		return "IDL:isa.quaradex.com/SessionModule/ei_Octet:1.0";
	}

	public static byte read (InputStream istream)
	{
		byte new_one;
		new_one = istream.read_octet ();
		return new_one;
	}

	public static void write (OutputStream ostream, byte value)
	{
		ostream.write_octet (value);
	}

}
