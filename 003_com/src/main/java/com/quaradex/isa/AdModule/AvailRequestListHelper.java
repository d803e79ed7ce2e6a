/*
 * Converts an array of AvailRequest structs to and from CORBA streams and Any values, and supplies
 * its type code. On the wire the array is a 32-bit count followed by each request encoded by
 * AvailRequestHelper, which in turn writes an asset id, an Avail list and private bytes.
 */
package com.quaradex.isa.AdModule;

import com.quaradex.isa.SessionModule.PrivateDataHelper;

import org.omg.CORBA.TypeCode;

public class AvailRequestListHelper
{
    /**
     * Alias of an unbounded sequence whose element is the full AvailRequest struct written out
     * inline. That struct holds an AdiAssetId struct of two strings, an AvailList alias of Avail
     * structs, and a PrivateData alias of an octet sequence.
     */
    private static TypeCode _type = 
	org.omg.CORBA.ORB.init().create_alias_tc
	(
	 AvailRequestListHelper.id(),
	 "AvailRequestList",
	 org.omg.CORBA.ORB.init().create_sequence_tc
	 (
	  0,
	  org.omg.CORBA.ORB.init().create_struct_tc
	  (
	   AvailRequestHelper.id(),
	   "AvailRequest",
	   new org.omg.CORBA.StructMember [] {
	       new org.omg.CORBA.StructMember
	       (
		"theAsset",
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
		 ),
		null
		),
	       new org.omg.CORBA.StructMember
	       (
		"theAvails",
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
		 ),
		null
		),
	       new org.omg.CORBA.StructMember
	       (
		"privateData",
		org.omg.CORBA.ORB.init().create_alias_tc
		(
		 PrivateDataHelper.id(),
		 "PrivateData",
		 org.omg.CORBA.ORB.init().create_sequence_tc
		 (
		  0,
		  org.omg.CORBA.ORB.init().get_primitive_tc
		  (
		   org.omg.CORBA.TCKind.from_int(10) // octet
		   )
		  )
		 ),
		null
		)
	   }
	   )
	  )
	 );

    /**
     * The type is set on the Any before its body is written.
     */
    public static void insert(org.omg.CORBA.Any any, AvailRequest[] that)
    {
	any.type(type());
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, that);
    }
    
    public static AvailRequest[] extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
	return _type;
    }

    public static String id()
    {
	return "IDL:isa.quaradex.com/AdModule/AvailRequestList:1.0";
    }
    
    public static AvailRequest[] read(org.omg.CORBA.portable.InputStream istream)
    {
	AvailRequest[] value = null;
	int _len0 = istream.read_long();
	// A negative count is rejected with MARSHAL instead of reaching the array allocation.
	if (_len0 < 0)
	    throw new org.omg.CORBA.MARSHAL("Invalid sequence length: " + _len0);
	try
	{
	    int _avail0 = istream.available();
	    // Counts above the reported remaining bytes are refused, for example 200 requests with 64
	    // bytes left; a reported 0 means the size is unknown and skips the check.
	    if (_avail0 > 0 && _len0 > _avail0)
		throw new org.omg.CORBA.MARSHAL("Sequence length exceeds available data: " + _len0);
	}
	catch (java.io.IOException e)
	{
	    // An IOException from available() is rethrown as MARSHAL.
	    throw new org.omg.CORBA.MARSHAL(e.toString());
	}
	value = new AvailRequest[_len0];
	for (int i = 0;i < value.length; ++i)
	    value[i] = AvailRequestHelper.read(istream);
	return value;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, AvailRequest[] value)
    {
	// The request count is written before the elements, and a null array cannot be written.
	ostream.write_long(value.length);
	for (int i = 0;i < value.length; ++i)
	    AvailRequestHelper.write(ostream, value[i]);
    }
}
