/*
 * Moves ClientConditionalAccess structs between CORBA streams and Any values, with a cached struct
 * TypeCode describing a short, a long and a CaInfoByteType sequence. Fields travel in declaration
 * order, caSystemId, caInfoLength, then caInfoByte, and read mirrors write step for step.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "ClientConditionalAccess".
 */

public final class ClientConditionalAccessHelper
{

	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static void insert(org.omg.CORBA.Any any, ClientConditionalAccess that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static ClientConditionalAccess extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "caSystemId";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "caInfoLength";
			// IDL long is 32 bits, matching the Java int field caInfoLength.
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "caInfoByte";
			members[2].type = CaInfoByteTypeHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "ClientConditionalAccess", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/ClientConditionalAccess:1.0";
	}

	public static ClientConditionalAccess read(org.omg.CORBA.portable.InputStream in)
	{
		ClientConditionalAccess that = new ClientConditionalAccess();
		that.caSystemId = in.read_short();
		that.caInfoLength = in.read_long();
		// The array size comes from the sequence's own length prefix, not from caInfoLength; the
		// two values are read independently and never compared.
		that.caInfoByte = CaInfoByteTypeHelper.read(in);
		return that;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ClientConditionalAccess that)
	{
		out.write_short(that.caSystemId);
		// caInfoLength is written as given, whatever the actual caInfoByte length is.
		out.write_long(that.caInfoLength);
		CaInfoByteTypeHelper.write(out, that.caInfoByte);
	}

}
