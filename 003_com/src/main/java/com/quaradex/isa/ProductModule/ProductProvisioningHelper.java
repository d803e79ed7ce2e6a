/*
 * Converts ProductProvisioning structs to and from CORBA streams and Any values. insert and
 * extract delegate to write and read, which use the same field order (identifier, then
 * description), so a value written by one decodes correctly with the other.
 */
package com.quaradex.isa.ProductModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ProductProvisioningHelper
{
	public static void insert ( Any any, ProductProvisioning val )
	{
		// The type code is set before the value is written, so the Any carries this struct's type.
		any.type ( type () );
		write ( any.create_output_stream (), val );
	}
	public static ProductProvisioning extract ( Any any )
	{
		return read ( any.create_input_stream () );
	}
	/**
	 * A string bound of zero declares description as unbounded, and the member order here matches
	 * read and write.
	 */
	private static TypeCode _type = ORB.init().create_struct_tc( id(), "ProductProvisioning", new StructMember[]{ new StructMember( "identifier", ORB.init().get_primitive_tc( TCKind.from_int (3) ), null ) , new StructMember( "description", ORB.init().create_string_tc(0), null)} );
	public static TypeCode type ()
	{
		return _type;
	}
	public static String id ()
	{
		return "IDL:isa.quaradex.com/ProductModule/ProductProvisioning:1.0";
	}
	public static ProductProvisioning read ( InputStream in )
	{
		ProductProvisioning _var = new ProductProvisioning();
		// Fields are read in the order write emits them; changing that order would misalign the
		// stream.
		_var.identifier = in.read_long();
		_var.description = in.read_string();
		return _var;
	}
	public static void write ( OutputStream out, ProductProvisioning val )
	{
		out.write_long( val.identifier );
		out.write_string( val.description );
	}
}
