/*
 * Converts an array of Avail structs to and from CORBA streams and Any values, and supplies its
 * type code. On the wire the array is a 32-bit count followed by each Avail encoded by
 * AvailHelper.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.TypeCode;

public class AvailListHelper
{
    /**
     * Alias of an unbounded sequence of the Avail struct, written out inline as an unbounded
     * string availId followed by the AvailData union type.
     */
    private static TypeCode _type = 
	org.omg.CORBA.ORB.init().create_alias_tc
	(
	 AvailListHelper.id(),
	 "AvailList",
	 org.omg.CORBA.ORB.init().create_sequence_tc
	 (
	  0,
	  org.omg.CORBA.ORB.init().create_struct_tc
	  (
	   AvailHelper.id(),
	   "Avail",
	   new org.omg.CORBA.StructMember [] {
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
	   )
	  )
	 );

    public static void insert(org.omg.CORBA.Any any, Avail[] that)
    {
	any.type(type());
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, that);
    }
    
    public static Avail[] extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
	return _type;
    }

    public static String id()
    {
	return "IDL:isa.quaradex.com/AdModule/AvailList:1.0";
    }
    
    public static Avail[] read(org.omg.CORBA.portable.InputStream istream)
    {
	Avail[] value = null;
	int _len0 = istream.read_long();
	// A negative count fails with MARSHAL before any allocation.
	if (_len0 < 0)
	    throw new org.omg.CORBA.MARSHAL("Invalid sequence length: " + _len0);
	try
	{
	    int _avail0 = istream.available();
	    // A count above the reported remaining bytes is refused, for example 500 with 120 bytes
	    // left; a reported 0 skips the check.
	    if (_avail0 > 0 && _len0 > _avail0)
		throw new org.omg.CORBA.MARSHAL("Sequence length exceeds available data: " + _len0);
	}
	catch (java.io.IOException e)
	{
	    throw new org.omg.CORBA.MARSHAL(e.toString());
	}
	value = new Avail[_len0];
	for (int i = 0;i < value.length; ++i)
	    value[i] = AvailHelper.read(istream);
	return value;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, Avail[] value)
    {
	// The array must be non-null; its length is written first so that read knows how many elements
	// follow.
	ostream.write_long(value.length);
	for (int i = 0;i < value.length; ++i)
	    AvailHelper.write(ostream, value[i]);
    }
}
