/*
 * Serialises EthernetInterface structs to CORBA streams, moves them into and out of Any values,
 * and lazily builds the struct TypeCode that names its six members. Each member is handed to the
 * helper for its descriptor type: IntResourceDescriptorValueHelper for ports,
 * LongResourceDescriptorValueHelper for IP addresses and LongLongResourceDescriptorValueHelper for
 * MAC addresses. The source trio precedes the destination trio on the wire, and read, write and
 * the member list in type() all keep that same order.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "EthernetInterface".
 */

public final class EthernetInterfaceHelper
{

	private static org.omg.CORBA.TypeCode typeCode_ = null;
	/**
	 * Writes the struct to a fresh stream from the Any, then reads it back into the Any tagged
	 * with this type's TypeCode.
	 */
	public static void insert(org.omg.CORBA.Any any, EthernetInterface that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static EthernetInterface extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * The first call builds the TypeCode through nested helper type() calls and caches it in
	 * typeCode_; later calls reuse it.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "sourceUdpPort";
			members[0].type = IntResourceDescriptorValueHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "sourceIpAddr";
			members[1].type = LongResourceDescriptorValueHelper.type();
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "sourceMacAddr";
			members[2].type = LongLongResourceDescriptorValueHelper.type();
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "destinationUdpPort";
			members[3].type = IntResourceDescriptorValueHelper.type();
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "destinationIpAddr";
			members[4].type = LongResourceDescriptorValueHelper.type();
			members[5] = new org.omg.CORBA.StructMember();
			members[5].name = "destinationMacAddr";
			members[5].type = LongLongResourceDescriptorValueHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "EthernetInterface", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/EthernetInterface:1.0";
	}

	/**
	 * Fields are filled in the order write emits them; swapping two members of the same descriptor
	 * type would still decode but silently exchange source and destination values.
	 */
	public static EthernetInterface read(org.omg.CORBA.portable.InputStream in)
	{
		EthernetInterface that = new EthernetInterface();
		that.sourceUdpPort = IntResourceDescriptorValueHelper.read(in);
		that.sourceIpAddr = LongResourceDescriptorValueHelper.read(in);
		that.sourceMacAddr = LongLongResourceDescriptorValueHelper.read(in);
		that.destinationUdpPort = IntResourceDescriptorValueHelper.read(in);
		that.destinationIpAddr = LongResourceDescriptorValueHelper.read(in);
		that.destinationMacAddr = LongLongResourceDescriptorValueHelper.read(in);
		return that;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, EthernetInterface that)
	{
		IntResourceDescriptorValueHelper.write(out, that.sourceUdpPort);
		LongResourceDescriptorValueHelper.write(out, that.sourceIpAddr);
		LongLongResourceDescriptorValueHelper.write(out, that.sourceMacAddr);
		IntResourceDescriptorValueHelper.write(out, that.destinationUdpPort);
		LongResourceDescriptorValueHelper.write(out, that.destinationIpAddr);
		LongLongResourceDescriptorValueHelper.write(out, that.destinationMacAddr);
	}

}
