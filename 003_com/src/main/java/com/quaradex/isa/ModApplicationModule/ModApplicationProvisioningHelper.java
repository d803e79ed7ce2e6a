/*
 * Converts ModApplicationProvisioning structs to and from CORBA streams and Any values, and builds
 * the struct TypeCode. Both insert and extract go through write and read, so they share one field
 * order: assetType as a string, then contentStore through its own helper.
 */
package com.quaradex.isa.ModApplicationModule;

public final class ModApplicationProvisioningHelper
{

	//
	// IDL:isa.quaradex.com/ModApplicationModule/ModApplicationProvisioning:1.0
	//
	private static final String _ob_id =
		"IDL:isa.quaradex.com/ModApplicationModule/ModApplicationProvisioning:1.0";
	

	/**
	 * Marshals the struct into a scratch stream, then loads those bytes into the Any together with
	 * the TypeCode, so the Any carries both the value and its type.
	 */
	public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning extract(org.omg.CORBA.Any a)
	{
		// Rejects an Any holding any other type with BAD_OPERATION before reading, so a mismatched
		// payload is never decoded as this struct.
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
		// Builds the TypeCode on first use and reuses the cached one afterwards; the member order
		// here matches the order read and write use.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name="assetType";
			_members[0].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name="contentStore";
			_members[1].type=com.quaradex.isa.ContentModule.ContentStoreHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "ModApplicationProvisioning", _members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return _ob_id;
	}

	public static com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning read(org.omg.CORBA.portable.InputStream istream)
	{
		com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning value = new com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning();
		// Fields are read in the same order write emits them; changing one side alone would
		// misalign every later value in the stream.
		value.assetType = istream.read_string();
		value.contentStore = com.quaradex.isa.ContentModule.ContentStoreHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning value)
	{
		_out.write_string(value.assetType);
		com.quaradex.isa.ContentModule.ContentStoreHelper.write(_out, value.contentStore);
	}

}
