/*
 * Marshals AdiAssetId as two consecutive strings, providerId then assetId, for both streams and
 * Any values. The struct type code is built once, when the class loads.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AdiAssetIdHelper {
    /**
     * Both members use an unbounded string type code, with a length bound of 0.
     */
    private static org.omg.CORBA.TypeCode _type = ORB.init().create_struct_tc(AdiAssetIdHelper.id(), "AdiAssetId",
            new StructMember[]{new StructMember("providerId", ORB.init().create_string_tc(0), null),
                               new StructMember("assetId", ORB.init().create_string_tc(0), null)});

    /**
     * Sets the Any's type before writing, so the stored value is tagged as AdiAssetId.
     */
    public static void insert(Any a, AdiAssetId s) {
        a.type(type());
        write(a.create_output_stream(), s);
    }

    /**
     * Reads without checking the Any's type code, so the Any must hold an AdiAssetId.
     */
    public static AdiAssetId extract(Any a) {
        return read(a.create_input_stream());
    }

    public static TypeCode type() {
        return _type;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/AdModule/AdiAssetId:1.0";
    }

    public static AdiAssetId read(InputStream istream) {
        AdiAssetId new_one = new AdiAssetId();
        new_one.providerId = istream.read_string();
        new_one.assetId = istream.read_string();

        return new_one;
    }

    public static void write(OutputStream ostream, AdiAssetId value) {
        ostream.write_string(value.providerId);
        ostream.write_string(value.assetId);
    }
}
