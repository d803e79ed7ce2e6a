/*
 * Marshals Terminal arrays as an unbounded CORBA sequence aliased under the repository id from
 * id(). write puts the element count first as an unsigned long and then each Terminal through
 * TerminalHelper, and read takes them back in the same order. insert and extract route these
 * through an Any, while type() builds the alias type code on first use and keeps it for later
 * calls.
 */
package com.quaradex.isa.SessionModule.SessionGatewayPackage;

import com.quaradex.isa.EquipmentModule.Terminal;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aTerminal_defHelper
{
	public static void insert (Any any, Terminal[] that)
	{
		OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static Terminal[] extract (Any any)
	{
		if (any.type ().equivalent (type ()))
			return read (any.create_input_stream ());
		throw new BAD_OPERATION ();
	}

	private static TypeCode _tc;
	public static TypeCode type ()
	{
		if (_tc == null) {
                    org.omg.CORBA.ORB orb = ORB.init();
                    // A bound of 0 makes the sequence unbounded; element type codes come from
                    // TerminalHelper.
                    _tc = orb.create_alias_tc(id(), "aTerminal_def",orb.create_sequence_tc(0, com.quaradex.isa.EquipmentModule.TerminalHelper.type()));

                }                                   
		return _tc;
	}

	public static String id ()
	{
		return "IDL:isa.quaradex.com/SessionModule/SessionGateway/aTerminal_def:1.0";
	}

	public static Terminal[] read (InputStream istream)
	{
		Terminal[] new_one;
                   int _len0 = istream.read_ulong ();
                   new_one = new Terminal[_len0];
		for (int _o1 = 0;_o1 < new_one.length; ++_o1)
			new_one[_o1] = com.quaradex.isa.EquipmentModule.TerminalHelper.read (istream);
		return new_one;
                 

	}

	public static void write (OutputStream ostream, Terminal[] value)
	{
		// value must be non-null; its length goes first so the reader can size its array.
		ostream.write_ulong (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.quaradex.isa.EquipmentModule.TerminalHelper.write (ostream, value[_i0]);
	}

}
