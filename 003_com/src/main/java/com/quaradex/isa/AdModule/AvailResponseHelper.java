/*
 * Marshals the AvailResponse struct and supplies its type code. The fields go on the wire as the
 * target AdiAssetId, the availId string, the ad list through AdiAssetIdListHelper, and the private
 * bytes through PrivateDataHelper. Read, write and the type code's members all follow that order.
 */
package com.quaradex.isa.AdModule;

import com.quaradex.isa.SessionModule.PrivateDataHelper;

public class AvailResponseHelper
{
    /**
     * Built once at class load with nested types written out inline. The AdiAssetId struct appears
     * both as targetAsset and as the element of the AdiAssetIdList alias, and privateData is an
     * alias of an unbounded octet sequence.
     */
    private static org.omg.CORBA.TypeCode _type = 
	org.omg.CORBA.ORB.init().create_struct_tc
	(
	 id(),
	 "AvailResponse",
	 new org.omg.CORBA.StructMember [] {
	     new org.omg.CORBA.StructMember
	     (
	      "targetAsset",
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
	       "availId",
	       org.omg.CORBA.ORB.init().create_string_tc(0),
	       null
	       ),
	      new org.omg.CORBA.StructMember
	      (
	       "theAds",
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
	);

    /**
     * Sets the Any's type before writing its body.
     */
    public static void insert(org.omg.CORBA.Any any, AvailResponse that)
    {
	any.type(type());
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, that);
    }
    
    /**
     * Decodes the contents as an AvailResponse without comparing the Any's type code.
     */
    public static AvailResponse extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
	return _type;
    }

    public static String id()
    {
	return "IDL:isa.quaradex.com/AdModule/AvailResponse:1.0";
    }
    
    public static AvailResponse read(org.omg.CORBA.portable.InputStream istream)
    {
	AvailResponse value = new AvailResponse();
	value.targetAsset = AdiAssetIdHelper.read(istream);
	// availId sits between the target asset and the ad list on the wire, so it is read second.
	value.availId = istream.read_string();
	value.theAds = AdiAssetIdListHelper.read(istream);
	value.privateData = PrivateDataHelper.read(istream);
	return value;
    }
    
    /**
     * theAds must be non-null, because AdiAssetIdListHelper.write reads its length.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, AvailResponse value)
    {
	AdiAssetIdHelper.write(ostream, value.targetAsset);
	ostream.write_string(value.availId);
	AdiAssetIdListHelper.write(ostream, value.theAds);
	PrivateDataHelper.write(ostream, value.privateData);
    }
}
