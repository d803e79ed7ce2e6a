/*
 * Marshals the aUrl_def type, an unbounded sequence of RTIProvisioningInfo, to and from CORBA
 * streams and Any values. type() builds the alias TypeCode once and caches it. read and write use
 * the same layout, so either can decode what the other encodes.
 */
package com.quaradex.isa.PackageModule;

public final class aUrl_defHelper
{
	/**
	 * Lazily built by type() and then reused for the life of the class.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, RTIProvisioningInfo[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		com.quaradex.isa.PackageModule.aUrl_defHelper.write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static RTIProvisioningInfo[] extract (org.omg.CORBA.Any a)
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
			// A bound of 0 makes the sequence unbounded; the alias built next gives it the
			// repository id and the name aUrl_def.
			_type = _orb.create_sequence_tc(0, RTIProvisioningInfoHelper.type());
			_type = _orb.create_alias_tc(com.quaradex.isa.PackageModule.aUrl_defHelper.id (), "aUrl_def", _type);
		}
		return _type;
	}

	public static String id ()
	{
		return "IDL:isa.quaradex.com/PackageModule/aUrl_def:1.0";
	}

	public static RTIProvisioningInfo[] read (org.omg.CORBA.portable.InputStream istream)
	{
		RTIProvisioningInfo value[] = null;
		// The element count comes first; for example, a count of 2 is followed by two
		// RTIProvisioningInfo records.
		int length = istream.read_ulong ();
		value = new RTIProvisioningInfo[length];
		for (int i = 0;i < value.length; ++i)
			value[i] = RTIProvisioningInfoHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, RTIProvisioningInfo[] value)
	{
		// The array must not be null, since its length is read before anything is written.
		ostream.write_ulong (value.length);
		for (int i = 0;i < value.length; ++i)
			RTIProvisioningInfoHelper.write (ostream, value[i]);
	}

}
