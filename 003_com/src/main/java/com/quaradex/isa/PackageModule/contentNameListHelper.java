/*
 * Marshals contentNameList, an unbounded sequence of strings, for CORBA streams and Any values.
 * The alias TypeCode is built once and then cached. read and write use a matching
 * count-then-elements layout.
 */
package com.quaradex.isa.PackageModule;

public final class contentNameListHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, String[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		com.quaradex.isa.PackageModule.contentNameListHelper.write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static String[] extract (org.omg.CORBA.Any a)
	{
		if (!a.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		return read (a.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
			// Bound 0 means unbounded; the element type is the ORB's primitive string TypeCode.
			_type = _orb.create_sequence_tc(0, _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_type = _orb.create_alias_tc(com.quaradex.isa.PackageModule.contentNameListHelper.id (), "contentNameList", _type);
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:isa.quaradex.com/PackageModule/contentNameList:1.0";
	}

	public static String[] read (org.omg.CORBA.portable.InputStream istream)
	{
		String value[] = null;
		// The length prefix decides how many strings are read; for example, a prefix of 3 is
		// followed by three strings.
		int length = istream.read_ulong ();
		value = new String[length];
		for (int i = 0;i < value.length; ++i)
			value[i] = istream.read_string ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
	{
		// The array must be non-null, and the count written is simply its length.
		ostream.write_ulong (value.length);
		for (int i = 0;i < value.length; ++i)
			ostream.write_string (value[i]);
	}

}
