package com.quaradex.isa.PackageModule;

/** <P>
* Helper for the ExportStatus enumeration.
*/
public final class ExportStatusHelper
{
	/** <data>
	* TypeCode data member.
	*/
	private static org.omg.CORBA.TypeCode typeCode_;

	/** <methods>
	* Defines ExportStatus insert method.
	* @param any   Any object.
	* @param val   ExportStatus object.
	*/
	public static void insert(org.omg.CORBA.Any any, ExportStatus val)
	{
		// Marshals the value and reads it back into the Any, so the Any holds its own encoded copy
		// tagged with this type code.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	/** <methods>
	* Defines ExportStatus extract method.
	* @param any   Any object.
	* @return ExportStatus object.
	*/
	public static ExportStatus extract(org.omg.CORBA.Any any)
	{
		// Refuses to decode an Any of any other type rather than misreading its bytes.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}
	/** <methods>
	* Defines ExportStatus type method.
	* @return ExportStatus TypeCode.
	*/
	public static org.omg.CORBA.TypeCode type()
	{
		// Built lazily on first call; the member names must sit at their constants' integer codes,
		// because an enum type code lists members in code order.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			String[] members = new String[8];
			members[ExportStatus._es_Undefined] = "es_Undefined";
			members[ExportStatus._es_Created] = "es_Created";
			members[ExportStatus._es_Success] = "es_Success";
			members[ExportStatus._es_Transferring] = "es_Transferring";
			members[ExportStatus._es_Failed] = "es_Failed";
			members[ExportStatus._es_Canceled] = "es_Canceled";
			members[ExportStatus._es_Destroyed] = "es_Destroyed";
			members[ExportStatus._es_Partial] = "es_Partial";
			// The repository id and member names must match the peer's IDL definition, otherwise
			// equivalent() checks against remote type codes fail.
			typeCode_ = orb.create_enum_tc(id(), "ExportStatus", members);
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/PackageModule/ExportStatus:1.0";
	}
	/** <methods>
	* Defines ExportStatus read method.
	* @param in   InputStream object.
	* @return ExportStatus object.
	*/
	public static ExportStatus read(org.omg.CORBA.portable.InputStream in)
	{
		// Enum values travel as an unsigned long holding the member's code, and any code outside
		// the table is rejected by from_int.
		return ExportStatus.from_int(in.read_ulong());
	}
	/** <methods>
	* Defines ExportStatus write method.
	* @param out   OutputStream object.
	* @param val   ExportStatus object.
	*/
	public static void write(org.omg.CORBA.portable.OutputStream out, ExportStatus val)
	{
		out.write_ulong(val.value());
	}
}
