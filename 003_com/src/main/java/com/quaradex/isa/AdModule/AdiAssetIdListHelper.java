/*
 * Converts an array of AdiAssetId structs to and from CORBA streams and Any values, and supplies
 * its type code. On the wire the array is a 32-bit element count followed by each element in
 * order, each one encoded by AdiAssetIdHelper.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.TypeCode;

public class AdiAssetIdListHelper
{
    /**
     * Built once at class load as an alias of an unbounded sequence (bound 0) of a struct holding
     * two unbounded strings, providerId then assetId.
     */
    private static TypeCode _type = 
	org.omg.CORBA.ORB.init().create_alias_tc
	(
	 AdiAssetIdListHelper.id(),
	 "AdiAssetIdList",
	 org.omg.CORBA.ORB.init().create_sequence_tc
	 (
	  0,
	  org.omg.CORBA.ORB.init().create_struct_tc
	  (
	   AdiAssetIdHelper.id(),
	   "AdiAssetId",
	   new org.omg.CORBA.StructMember [] {
	       new org.omg.CORBA.StructMember
	       (
		"providerId",
		org.omg.CORBA.ORB.init().create_string_tc(0),
		null
		),
	       new org.omg.CORBA.StructMember
	       (
		"assetId",
		org.omg.CORBA.ORB.init().create_string_tc(0),
		null
		)
	   }
	   )
	  )
	 );

    public static void insert(org.omg.CORBA.Any any, AdiAssetId[] that)
    {
	any.type(type());
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, that);
    }
    
    public static AdiAssetId[] extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
	return _type;
    }

    public static String id()
    {
	return "IDL:isa.quaradex.com/AdModule/AdiAssetIdList:1.0";
    }
    
    public static AdiAssetId[] read(org.omg.CORBA.portable.InputStream istream)
    {
	AdiAssetId[] value = null;
	int _len0 = istream.read_long();
	// A negative count fails with MARSHAL here instead of reaching the array allocation as a
	// negative size.
	if (_len0 < 0)
	    throw new org.omg.CORBA.MARSHAL("Invalid sequence length: " + _len0);
	try
	{
	    int _avail0 = istream.available();
	    // For example, a count of 1000 with 40 bytes left throws before anything is allocated;
	    // when available() reports 0 the size is unknown and the check is skipped.
	    if (_avail0 > 0 && _len0 > _avail0)
		throw new org.omg.CORBA.MARSHAL("Sequence length exceeds available data: " + _len0);
	}
	catch (java.io.IOException e)
	{
	    throw new org.omg.CORBA.MARSHAL(e.toString());
	}
	value = new AdiAssetId[_len0];
	for (int i = 0;i < value.length; ++i)
	    value[i] = AdiAssetIdHelper.read(istream);
	return value;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, AdiAssetId[] value)
    {
	ostream.write_long(value.length);
	for (int i = 0;i < value.length; ++i)
	    AdiAssetIdHelper.write(ostream, value[i]);
    }
}
