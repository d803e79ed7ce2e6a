/*
 * Marshals the Avail struct and supplies its type code: availId as a string, then the AvailData
 * union through AvailDataHelper, in that order for both reading and writing.
 */
package com.quaradex.isa.AdModule;

public class AvailHelper
{
    /**
     * Built at class load; calling AvailDataHelper.type() here forces that helper's lazily built
     * union type code to exist first.
     */
    private static org.omg.CORBA.TypeCode _type =
	org.omg.CORBA.ORB.init().create_struct_tc
	(
	 id(),
	 "Avail",
	 new org.omg.CORBA.StructMember []{
	     new org.omg.CORBA.StructMember
	     (
	      "availId",
	      org.omg.CORBA.ORB.init().create_string_tc(0),
	      null
	      ),
	     new org.omg.CORBA.StructMember
	     (
	      "theAvailData",
	      AvailDataHelper.type(),
	      null
	      )
	 }
	 );

    public static void insert(org.omg.CORBA.Any any, Avail that)
    {
	any.type(type());
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, that);
    }
    
    public static Avail extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
	return _type;
    }

    public static String id()
    {
	return "IDL:isa.quaradex.com/AdModule/Avail:1.0";
    }
    
    public static Avail read(org.omg.CORBA.portable.InputStream istream)
    {
	// Fields are read in declaration order; reordering them would misalign every later field.
	Avail value = new Avail();
	value.availId = istream.read_string();
	value.theAvailData = AvailDataHelper.read(istream);
	return value;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, Avail value)
    {
	ostream.write_string(value.availId);
	AvailDataHelper.write(ostream, value.theAvailData);
    }
}
