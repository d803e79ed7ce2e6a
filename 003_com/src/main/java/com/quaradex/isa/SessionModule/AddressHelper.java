/*
 * Converts Address values to and from CORBA streams and Any containers, and builds the struct
 * TypeCode that describes them. insert encodes through write and loads the bytes into the Any
 * tagged with type(); extract checks the Any's TypeCode against type() before decoding with read.
 * read and write must visit udpPort, ipAddress and macAddress in the same order, since the stream
 * carries no field names.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "Address".
 */

public final class AddressHelper
{

	/**
	 * Null until the first type() call, then reused by insert, extract and holders.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static void insert(org.omg.CORBA.Any any, Address that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static Address extract(org.omg.CORBA.Any any)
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
			members[0].name = "udpPort";
			members[0].type = IntResourceDescriptorValueHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "ipAddress";
			// Bounded sequences of at most 4 octets for ipAddress and 6 for macAddress, matching
			// the checks in write.
			members[1].type = orb.create_sequence_tc(4,ei_OctetHelper.type());
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "macAddress";
			members[2].type = orb.create_sequence_tc(6,ei_OctetHelper.type());
			typeCode_ = orb.create_struct_tc(id(), "Address", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/Address:1.0";
	}

	public static Address read(org.omg.CORBA.portable.InputStream in)
	{
		Address that = new Address();
		that.udpPort = IntResourceDescriptorValueHelper.read(in);
		{int len0 = in.read_ulong();
		that.ipAddress = new byte[len0];
		in.read_octet_array(that.ipAddress, 0, len0);
		}
		{int len1 = in.read_ulong();
		that.macAddress = new byte[len1];
		in.read_octet_array(that.macAddress, 0, len1);
		}
		return that;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, Address that)
	{
		IntResourceDescriptorValueHelper.write(out, that.udpPort);
		int len;
		len = that.ipAddress.length;
		// A 5-byte ipAddress raises MARSHAL before its length is written; a 4-byte one goes out as
		// length 4 and four octets. Null arrays fail with NullPointerException.
		if(len > 4)
			throw new org.omg.CORBA.MARSHAL();
		out.write_ulong(len);
		out.write_octet_array(that.ipAddress, 0, len);
		len = that.macAddress.length;
		if(len > 6)
			throw new org.omg.CORBA.MARSHAL();
		out.write_ulong(len);
		out.write_octet_array(that.macAddress, 0, len);
	}

}
