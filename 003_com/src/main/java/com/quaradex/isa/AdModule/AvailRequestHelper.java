/*
 * Marshals the AvailRequest struct and supplies its type code. The fields go on the wire in a
 * fixed order: the AdiAssetId, then the Avail list through AvailListHelper, then the private bytes
 * through PrivateDataHelper. Read, write and the type code's members must keep that same order.
 */
package com.quaradex.isa.AdModule;

import com.quaradex.isa.SessionModule.PrivateDataHelper;

public class AvailRequestHelper
{
    /**
     * Built once at class load with each nested type written out inline rather than taken from its
     * helper. The one exception is the AvailData union, which comes from AvailDataHelper.type().
     * The members here must stay in the same order as read and write.
     */
    private static org.omg.CORBA.TypeCode _type =
	org.omg.CORBA.ORB.init().create_struct_tc
	(
	 id(),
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
	 );
    
    /**
     * Sets the Any's type before writing, so the Any holds both the type code and the contents.
     */
    public static void insert(org.omg.CORBA.Any any, AvailRequest that)
    {
	any.type(type());
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, that);
    }
    
    /**
     * Decodes the Any's contents as an AvailRequest without checking its type code first.
     */
    public static AvailRequest extract(org.omg.CORBA.Any any)
    {
	return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
	return _type;
    }

    public static String id()
    {
	return "IDL:isa.quaradex.com/AdModule/AvailRequest:1.0";
    }
    
    public static AvailRequest read(org.omg.CORBA.portable.InputStream istream)
    {
	AvailRequest value = new AvailRequest();
	value.theAsset = AdiAssetIdHelper.read(istream);
	value.theAvails = AvailListHelper.read(istream);
	// Private data is read last, after the whole Avail list, because it follows that list on the
	// wire.
	value.privateData = PrivateDataHelper.read(istream);
	return value;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, AvailRequest value)
    {
	AdiAssetIdHelper.write(ostream, value.theAsset);
	AvailListHelper.write(ostream, value.theAvails);
	PrivateDataHelper.write(ostream, value.privateData);
    }
}
