/*
 * Converts PackageData to and from CORBA streams and Any values. write emits the seventeen fields
 * in one fixed order, and read consumes them in that same order into a new object. type builds,
 * once, a struct type code that lists the same fields in the same order. All three must agree, or
 * a peer misreads every field after the first mismatch. insert and extract move values through an
 * Any using that type code.
 */
package com.quaradex.isa.PackageModule;

public final class PackageDataHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	/**
	 * Serializes into a stream owned by the Any and then loads it back with this type code, so the
	 * Any carries both the bytes and their type.
	 */
	public static void insert(org.omg.CORBA.Any any, PackageData val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}
	public static PackageData extract(org.omg.CORBA.Any any)
	{
		// An Any holding another type is rejected with BAD_OPERATION before any bytes are read.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}
	public static org.omg.CORBA.TypeCode type()
	{
		// Built lazily on first use and cached in typeCode_, so later calls return the same
		// object.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[17];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "name";
			// Plain strings are unbounded tk_string, while nested enums and sequences take their
			// type codes from their own helpers.
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "createTime";
			// tk_longlong matches the 64-bit createTime and the read_longlong and write_longlong
			// calls below.
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "providerName";
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "productName";
			members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "adminState";
			members[4].type = com.quaradex.isa.ServerModule.AdministrativeStateHelper.type();
			members[5] = new org.omg.CORBA.StructMember();
			members[5].name = "opState";
			members[5].type = com.quaradex.isa.ServerModule.OperationalStateHelper.type();
			members[6] = new org.omg.CORBA.StructMember();
			members[6].name = "packageIOR";
			members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[7] = new org.omg.CORBA.StructMember();
			members[7].name = "pkg_metadata";
			// Both metadata members share the aMetadata_def sequence type code.
			members[7].type = com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper.type();
			members[8] = new org.omg.CORBA.StructMember();
			members[8].name = "title_metadata";
			members[8].type = com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper.type();
			members[9] = new org.omg.CORBA.StructMember();
			members[9].name = "contentNames";
			members[9].type = contentNameListHelper.type();
			members[10] = new org.omg.CORBA.StructMember();
			members[10].name = "bPropagationError";
			members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[11] = new org.omg.CORBA.StructMember();
			members[11].name = "metadataSpecVersion";
			members[11].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[12] = new org.omg.CORBA.StructMember();
			members[12].name = "providerID";
			members[12].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[13] = new org.omg.CORBA.StructMember();
			members[13].name = "assetID";
			members[13].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[14] = new org.omg.CORBA.StructMember();
			members[14].name = "assetName";
			members[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[15] = new org.omg.CORBA.StructMember();
			members[15].name = "versionMajor";
			members[15].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[16] = new org.omg.CORBA.StructMember();
			members[16].name = "versionMinor";
			members[16].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			// extract and remote peers compare this id string, so it must stay in step with the
			// IDL repository id used by the other side.
			typeCode_ = orb.create_struct_tc(id(), "PackageData", members);
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/PackageModule/PackageData:1.0";
	}
	/**
	 * Creates an empty PackageData and fills each field in wire order, so the result is complete
	 * only once all seventeen reads succeed.
	 */
	public static PackageData read(org.omg.CORBA.portable.InputStream in)
	{
		PackageData val = new PackageData();
		val.name = in.read_string();
		// Read between two strings, so swapping it with a neighbouring string read would shift
		// every later field.
		val.createTime = in.read_longlong();
		val.providerName = in.read_string();
		val.productName = in.read_string();
		// Delegates the two state fields to their own helpers, in the same order that write uses.
		val.adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
		val.opState = com.quaradex.isa.ServerModule.OperationalStateHelper.read(in);
		val.packageIOR = in.read_string();
		val.pkg_metadata = com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper.read(in);
		val.title_metadata = com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper.read(in);
		val.contentNames = contentNameListHelper.read(in);
		val.bPropagationError = in.read_boolean();
		val.metadataSpecVersion = in.read_string();
		val.providerID = in.read_string();
		val.assetID = in.read_string();
		val.assetName = in.read_string();
		val.versionMajor = in.read_string();
		val.versionMinor = in.read_string();
		return val;
	}
	/**
	 * Mirrors read step for step, so writing a field in a different position from where read
	 * expects it corrupts every later value on the other side.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, PackageData val)
	{
		out.write_string(val.name);
		out.write_longlong(val.createTime);
		out.write_string(val.providerName);
		out.write_string(val.productName);
		com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out, val.adminState);
		com.quaradex.isa.ServerModule.OperationalStateHelper.write(out, val.opState);
		out.write_string(val.packageIOR);
		com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper.write(out, val.pkg_metadata);
		com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper.write(out, val.title_metadata);
		contentNameListHelper.write(out, val.contentNames);
		out.write_boolean(val.bPropagationError);
		out.write_string(val.metadataSpecVersion);
		out.write_string(val.providerID);
		out.write_string(val.assetID);
		out.write_string(val.assetName);
		out.write_string(val.versionMajor);
		out.write_string(val.versionMinor);
	}
}
