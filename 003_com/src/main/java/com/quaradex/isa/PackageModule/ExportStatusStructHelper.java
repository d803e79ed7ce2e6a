/*
 * Marshals ExportStatusStruct by writing its status and then its provisioning info, and reads them
 * back in the same order. For Any values it uses a lazily built struct type code. insert
 * serializes into the Any's own stream and reloads it with that type code, while extract checks
 * type equivalence first.
 */
package com.quaradex.isa.PackageModule;

public final class ExportStatusStructHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	public static void insert(org.omg.CORBA.Any any, ExportStatusStruct val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}
	public static ExportStatusStruct extract(org.omg.CORBA.Any any)
	{
		// Any whose type code is not equivalent is rejected with BAD_OPERATION rather than having
		// mismatched bytes read.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}
	public static org.omg.CORBA.TypeCode type()
	{
		// Built on the first call and reused afterwards, and its member order must match read and
		// write.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "theStatus";
			members[0].type = ExportStatusHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "provisioningInfo";
			members[1].type = RTIProvisioningInfoHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "ExportStatusStruct", members);
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/PackageModule/ExportStatusStruct:1.0";
	}
	public static ExportStatusStruct read(org.omg.CORBA.portable.InputStream in)
	{
		ExportStatusStruct val = new ExportStatusStruct();
		val.theStatus = ExportStatusHelper.read(in);
		val.provisioningInfo = RTIProvisioningInfoHelper.read(in);
		return val;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, ExportStatusStruct val)
	{
		ExportStatusHelper.write(out, val.theStatus);
		RTIProvisioningInfoHelper.write(out, val.provisioningInfo);
	}
}
