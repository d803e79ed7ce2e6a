/*
 * Marshals arrays of ModApplicationProvisioning as a named sequence type: a length count followed
 * by each struct in index order, with insert and extract wrapping the same format in an Any.
 */
package com.quaradex.isa.ModApplicationModule;

public final class ModApplicationProvisioningListHelper
{

	//
	// IDL:isa.quaradex.com/ModApplicationModule/ModApplicationProvisioningList:1.0
	//
	private static final String _ob_id =
		"IDL:isa.quaradex.com/ModApplicationModule/ModApplicationProvisioningList:1.0";


	public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[] extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type())) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return read(a.create_input_stream());
	}


	//
	// Internal TypeCode value
	//
	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 marks the sequence as unbounded; the alias gives it the list's own
			// repository id and name over the element TypeCode.
			typeCode_ = orb.create_alias_tc(id(), "ModApplicationProvisioningList", orb.create_sequence_tc(0, com.quaradex.isa.ModApplicationModule.ModApplicationProvisioningHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return _ob_id;
	}

	public static com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[] read(org.omg.CORBA.portable.InputStream istream)
	{
		com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[] value;
		{
			// The count is read as a ulong into an int, then exactly that many structs are
			// decoded; for example, a count of 2 yields a two-element array filled entry by entry.
			int _len0 = istream.read_ulong();
			value = new com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[_len0];
			for (int _o1 = 0;_o1 < value.length; ++_o1)
				value[_o1] = com.quaradex.isa.ModApplicationModule.ModApplicationProvisioningHelper.read(istream);
		}
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[] value)
	{
		// A null array fails here with a NullPointerException before anything is written.
		_out.write_ulong(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			com.quaradex.isa.ModApplicationModule.ModApplicationProvisioningHelper.write(_out, value[_i0]);
	}

}
