/*
 * Converts ModulationFormat values to and from CORBA streams and Any containers, putting each
 * value on the wire as an unsigned long taken from value() and decoding it with from_int. insert
 * and extract both go through write and read, and type() supplies the enum TypeCode they tag or
 * check against.
 */
package com.quaradex.isa.SessionModule;

final public class ModulationFormatHelper
{
	private static String  _id = "IDL:isa.quaradex.com/SessionModule/ModulationFormat:1.0";

	public static void insert (org.omg.CORBA.Any a, ModulationFormat that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		// The Any is filled by re-reading the marshalled bytes under the enum TypeCode, so a later
		// extract sees a matching type.
		a.read_value (out.create_input_stream (), type ());
	}

	public static ModulationFormat extract(org.omg.CORBA.Any a)
	{
		// A mismatched type raises BAD_OPERATION before any bytes are read.
		if ( !a.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Enum labels are positional, so mm_Unknown is 0 and mm_Qam256 is 5.
			_type = orb.create_enum_tc (id (), "ModulationFormat", new String[] {
				"mm_Unknown",
				"mm_Qam16",
				"mm_Qam32",
				"mm_Qam64",
				"mm_Qam128",
				"mm_Qam256",
			});
		}
		return _type;
	}

	public static String id () { return _id; }

	public static ModulationFormat read (org.omg.CORBA.portable.InputStream in)
	{
		return ModulationFormat.from_int (in.read_ulong ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, ModulationFormat that)
	{
		out.write_ulong (that.value ());
	}
}
