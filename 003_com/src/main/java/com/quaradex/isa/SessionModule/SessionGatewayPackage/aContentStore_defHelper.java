/*
 * Marshals ContentStore arrays as an unbounded CORBA sequence aliased under the repository id from
 * id(). write sends the count as an unsigned long, then each element via ContentStoreHelper; read
 * consumes that layout in the same order. insert and extract wrap these around an Any, and type()
 * builds the type code once and caches it.
 */
package com.quaradex.isa.SessionModule.SessionGatewayPackage;

import com.quaradex.isa.ContentModule.ContentStore;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aContentStore_defHelper
{
	public static void insert (Any any, ContentStore[] that)
	{
		OutputStream out = any.create_output_stream ();
		write (out, that);
		// Loads the written bytes back into the Any under the alias type code, which extract later
		// checks.
		any.read_value (out.create_input_stream (), type ());
	}

	public static ContentStore[] extract (Any any)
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
                    _tc = orb.create_alias_tc(id(), "aContentStore_def",orb.create_sequence_tc(0, com.quaradex.isa.ContentModule.ContentStoreHelper.type()));
		}                                   
		return _tc;
	}

	public static String id ()
	{
		return "IDL:isa.quaradex.com/SessionModule/SessionGateway/aContentStore_def:1.0";
	}

	public static ContentStore[] read (InputStream istream)
	{
		ContentStore[] new_one;
                int _len0 = istream.read_ulong ();
                // The count sizes the array: a count of 3 reads exactly three elements, and 0
                // yields an empty array.
                new_one = new ContentStore[_len0];
                for (int _o1 = 0;_o1 < new_one.length; ++_o1)
                    new_one[_o1] = com.quaradex.isa.ContentModule.ContentStoreHelper.read (istream);
		return new_one;

	}

	public static void write (OutputStream ostream, ContentStore[] value)
	{
		ostream.write_ulong (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.quaradex.isa.ContentModule.ContentStoreHelper.write (ostream, value[_i0]);
	}

}
