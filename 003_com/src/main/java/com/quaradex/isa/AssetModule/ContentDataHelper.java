/*
 * Marshals ContentData to and from CORBA streams and Any values, and builds its TypeCode. On the
 * wire a ContentData is two strings: contentName, then contentStoreName. insert and extract reuse
 * write and read, and type() caches the struct TypeCode after its first build.
 */
package com.quaradex.isa.AssetModule;

public final class ContentDataHelper
{
	//
	// Private static instance variables
	//

	private static org.omg.CORBA.TypeCode typeCode_;

	//
	// Helper methods
	//

	public static void insert(org.omg.CORBA.Any a, ContentData value)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, value);
		// The Any is filled from the marshalled bytes and tagged with this struct's TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static ContentData extract(org.omg.CORBA.Any a)
	{
		// A mismatched TypeCode yields BAD_OPERATION instead of an attempt to decode.
		if(a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Created lazily on the first call and reused after that.
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "contentName";
			// Both members are unbounded CORBA strings.
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "contentStoreName";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			
			typeCode_ = orb.create_struct_tc(ContentDataHelper.id(), "ContentData", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/AssetModule/ContentData:1.0";
	}

	public static ContentData read(org.omg.CORBA.portable.InputStream in)
	{
		ContentData result = new ContentData();
		// The read order mirrors write: name first, then store name.
		result.contentName = in.read_string();
		result.contentStoreName = in.read_string();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ContentData value)
	{
		out.write_string(value.contentName);
		out.write_string(value.contentStoreName);
	}
}
