/*
 * Marshals PackagePartialExportData structs for CORBA. write and read move the seven fields
 * through a stream in one fixed order, and type() describes the same fields in the same order as a
 * struct TypeCode cached after first use. insert and extract wrap values in an Any by going
 * through those stream methods. The three orders must stay aligned, or values are read back into
 * the wrong fields.
 */
package com.quaradex.isa.PackageModule;

public final class PackagePartialExportDataHelper
{
	//	Operations

	public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.PackageModule.PackagePartialExportData that)
	{
		// The value is copied into the Any by writing it to a scratch stream and reading that back
		// against type(), so the Any holds encoded data, not the Java object.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static com.quaradex.isa.PackageModule.PackagePartialExportData extract(org.omg.CORBA.Any a)
	{
		// A TypeCode mismatch raises BAD_OPERATION before any data is read.
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Seven members, indexed 0 to 6, in the same order as read and write.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[7];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "pkgname";
			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "assetname";
			_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "contentName";
			_members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

			_members[3] = new org.omg.CORBA.StructMember();
			_members[3].name = "contentStoreName";
			_members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

			_members[4] = new org.omg.CORBA.StructMember();
			_members[4].name = "contentStoreFactoryName";
			_members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

			_members[5] = new org.omg.CORBA.StructMember();
			_members[5].name = "timestamp";
			// tk_longlong is the 64-bit CORBA type matching the Java long timestamp.
			_members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);

			_members[6] = new org.omg.CORBA.StructMember();
			_members[6].name = "remarks";
			_members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

			// Cached in _typeCode so the member list is built only once.
			_typeCode = orb.create_struct_tc(id(), "PackagePartialExportData", _members);
		}
		return _typeCode;
	}

	public static java.lang.String id()
	{
		return "IDL:isa.quaradex.com/PackageModule/PackagePartialExportData:1.0";
	}

	public static com.quaradex.isa.PackageModule.PackagePartialExportData read(org.omg.CORBA.portable.InputStream istream)
	{
		// Fields are read in exactly the order write emits them; the sixth value must be the
		// 64-bit timestamp, or every later field shifts.
		com.quaradex.isa.PackageModule.PackagePartialExportData value = new com.quaradex.isa.PackageModule.PackagePartialExportData();
		value.pkgname = istream.read_string();
		value.assetname = istream.read_string();
		value.contentName = istream.read_string();
		value.contentStoreName = istream.read_string();
		value.contentStoreFactoryName = istream.read_string();
		value.timestamp = istream.read_longlong();
		value.remarks = istream.read_string();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PackageModule.PackagePartialExportData value)
	{
		// The five strings, the long and the final string go out in the struct's declared order,
		// matching type() member by member.
		ostream.write_string(value.pkgname);
		ostream.write_string(value.assetname);
		ostream.write_string(value.contentName);
		ostream.write_string(value.contentStoreName);
		ostream.write_string(value.contentStoreFactoryName);
		ostream.write_longlong(value.timestamp);
		ostream.write_string(value.remarks);
	}

	//	Data Members

	private static org.omg.CORBA.TypeCode _typeCode;
}
