/*
 * Marshals an array of PackageData as an unbounded sequence, written as a length prefix followed
 * by each element through PackageDataHelper. Its type code aliases that sequence under the
 * PackageDataList id.
 */
package com.quaradex.isa.PackageModule;

public final class PackageDataListHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	public static void insert(org.omg.CORBA.Any any, PackageData[] val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}
	public static PackageData[] extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 in create_sequence_tc means the sequence has no length limit.
			typeCode_ = orb.create_alias_tc(id(), "PackageDataList", orb.create_sequence_tc(0, PackageDataHelper.type()));
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/PackageModule/PackageDataList:1.0";
	}
	public static PackageData[] read(org.omg.CORBA.portable.InputStream in)
	{
		PackageData[] val;
		// The prefix sizes the array up front, so a prefix of 2 yields a two-element array read in
		// order.
		int len0 = in.read_ulong();
		val = new PackageData[len0];
		for (int i0=0; i0 < len0; i0++) {
			val[i0] = PackageDataHelper.read(in);
		}
		return val;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, PackageData[] val)
	{
		// An empty array writes just the prefix 0.
		out.write_ulong(val.length);
		for (int i0=0; i0 < val.length; i0++) {
			PackageDataHelper.write(out, val[i0]);
		}
	}
}
