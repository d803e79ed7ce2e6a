/*
 * Marshals Metadata arrays as the aMetadata_def alias of an unbounded IDL sequence, and moves them
 * in and out of CORBA Any values. read and write define the wire form, which is a ulong count
 * followed by each element through MetadataHelper. insert and extract reuse those two methods, and
 * type() supplies the cached TypeCode they check against.
 */
package com.quaradex.isa.MetadataModule.MetadataListPackage;

import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aMetadata_defHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, Metadata[] value) {
        OutputStream stream = any.create_output_stream();
        write(stream, value);
        // Reading the written stream back into the Any stores the encoded value together with the
        // alias TypeCode.
        any.read_value(stream.create_input_stream(), type());
    }

    public static Metadata[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "aMetadata_def", orb.create_sequence_tc(0, MetadataHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/MetadataModule/MetadataList/aMetadata_def:1.0";
    }

    public static Metadata[] read(InputStream stream) {
        // The count is an IDL unsigned long held in a Java int, so a count above 2147483647 comes
        // out negative and the allocation throws NegativeArraySizeException.
        int length = stream.read_ulong();
        Metadata[] value = new Metadata[length];
        for (int i = 0; i < length; i++) {
            value[i] = MetadataHelper.read(stream);
        }
        return value;
    }

    public static void write(OutputStream stream, Metadata[] value) {
        int length = value.length;
        stream.write_ulong(length);
        for (int i = 0; i < length; i++) {
            MetadataHelper.write(stream, value[i]);
        }
    }
}
