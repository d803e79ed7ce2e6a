/*
 * Converts the PurchaseMetadata struct of three strings (tag, description and value) to and from
 * CORBA streams and Any values. Its struct TypeCode is built once and then reused.
 */
package com.quaradex.isa.PurchaseModule;

public final class PurchaseMetadataHelper 
{
	private static org.omg.CORBA.TypeCode  typeCode_;

	public static void insert(org.omg.CORBA.Any any, PurchaseMetadata val)
	{
		// Encodes the struct into a scratch stream, then loads the Any from that stream together
		// with this type's TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static PurchaseMetadata extract(org.omg.CORBA.Any any)
	{
		// The check uses equivalence rather than identity, so a TypeCode with the same structure
		// but built elsewhere is still accepted.
		if( any.type().equivalent(type()) )
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if( typeCode_ == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The member order here must match the field order in read and write. The strings are
			// encoded one after another with no field names, so swapping the order would silently
			// exchange their values.
			org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[3];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "tag";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "description";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "value";
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			typeCode_ = orb.create_struct_tc(id(), "PurchaseMetadata", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/PurchaseModule/PurchaseMetadata:1.0";
	}

	public static PurchaseMetadata read(org.omg.CORBA.portable.InputStream input)
	{
		PurchaseMetadata result = new PurchaseMetadata();
		result.tag = (String)input.read_string();
		result.description = (String)input.read_string();
		result.value = (String)input.read_string();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream output, PurchaseMetadata val)
	{
		output.write_string(val.tag);
		output.write_string(val.description);
		output.write_string(val.value);
	}

}
