/*
 * Marshals arrays of ContentData as the ContentDataList sequence type. On the wire an array is an
 * unsigned-long count followed by that many ContentData encodings. The TypeCode is an alias over
 * an unbounded sequence of the ContentData struct, cached once built.
 */
package com.quaradex.isa.AssetModule;

public final class ContentDataListHelper
{
	//
	// Private static instance variables
	//

	private static org.omg.CORBA.TypeCode typeCode_;

	//
	// Helper methods
	//

	public static void insert(org.omg.CORBA.Any a, ContentData[] value)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, value);
		a.read_value(out.create_input_stream(), type());
	}

	public static ContentData[] extract(org.omg.CORBA.Any a)
	{
		if(a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			
			// A sequence bound of 0 means the sequence is unbounded in CORBA.
			typeCode_ = orb.create_alias_tc(ContentDataListHelper.id(), "ContentDataList",
			orb.create_sequence_tc(0, ContentDataHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/AssetModule/ContentDataList:1.0";
	}

	public static ContentData[] read(org.omg.CORBA.portable.InputStream in)
	{
		// The count prefix fixes the array size. A count of 2, for example, is followed by two
		// name-and-store string pairs.
		int length = in.read_ulong();
		ContentData[] result = new ContentData[length];
		for(int i = 0; i < length; i++)
			result[i] = ContentDataHelper.read(in);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ContentData[] value)
	{
		// Writes the array length first so the reader can size its array. An array of 3 emits 3,
		// then three ContentData encodings.
		int length = value.length;
		out.write_ulong(length);
		for(int i = 0; i < length; i++)
			ContentDataHelper.write(out, value[i]);
	}
}
