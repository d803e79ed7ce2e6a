/*
 * Converts AvailResponse arrays to and from CORBA streams as a count followed by each element,
 * with each element handled by AvailResponseHelper. insert and extract carry the same encoding
 * inside an Any, and type() returns a type code built once when the class loads.
 */
package com.quaradex.isa.AdModule;

import com.quaradex.isa.SessionModule.PrivateDataHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AvailResponseListHelper {
    /**
     * Describes an alias of an unbounded sequence of AvailResponse structs, since bound 0 means
     * unbounded. Its member names and order must stay in step with AvailResponseHelper, and the
     * nested AdiAssetId description is repeated in two places.
     */
    private static TypeCode _type = ORB.init().create_alias_tc(
    	id(),
    	"AvailResponseList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(AvailResponseHelper.id(),"AvailResponse",
        new StructMember[] {
            new StructMember("targetAsset", ORB.init().create_struct_tc(AdiAssetIdHelper.id(),"AdiAssetId",
	            new StructMember[] {
        			new StructMember("providerId", ORB.init().create_string_tc(0), null),
                    new StructMember("assetId", ORB.init().create_string_tc(0), null)
                }), null),
            new StructMember("availId", ORB.init().create_string_tc(0), null),
            new StructMember("theAds", ORB.init().create_alias_tc(AdiAssetIdListHelper.id(),"AdiAssetIdList",
            	ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(AdiAssetIdHelper.id(),"AdiAssetId",
		            new StructMember[] {
        				new StructMember("providerId", ORB.init().create_string_tc(0), null),
	                    new StructMember("assetId", ORB.init().create_string_tc(0), null)
	                }))), null),
            new StructMember("privateData", ORB.init().create_alias_tc(PrivateDataHelper.id(), "PrivateData", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)
            }
    )));

    public AvailResponseListHelper() {}

    public static void insert(Any e, AvailResponse[] s)
    {
        // The type code is set before writing. extract performs no type check, so the Any it
        // receives must already hold this encoding.
        e.type(type());
        write(e.create_output_stream(), s);
    }

    public static AvailResponse[] extract(Any a)
    {
        return AvailResponseListHelper.read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        return _type;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/AdModule/AvailResponseList:1.0";
    }

    public static AvailResponse[] read(InputStream i)
    {
        // The leading long is the element count, so a stream starting with 2 yields two elements
        // read in order; a negative count throws NegativeArraySizeException before any element is
        // read.
        AvailResponse result[] = new AvailResponse[i.read_long()];
        for(int c = 0; c < result.length; c++) result[c] = AvailResponseHelper.read(i);

        return result;
    }

    public static void write(OutputStream o, AvailResponse s[])
    {
        // Writes the count first, then the elements in index order, mirroring read; a null array
        // throws NullPointerException.
        o.write_long(s.length);
        for(int i = 0; i < s.length; i++) AvailResponseHelper.write(o, s[i]);
    }
}
