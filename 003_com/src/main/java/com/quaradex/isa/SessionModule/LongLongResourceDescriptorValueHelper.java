/*
 * Marshals LongLongResourceDescriptorValue as its value type followed by its long long sequence,
 * delegating each field to its own helper. The TypeCode from type() nests those helpers'
 * TypeCodes, and insert and extract reuse the same stream encoding inside an Any. No repository ID
 * is written, so read relies on the caller knowing the stream holds this struct.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class LongLongResourceDescriptorValueHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, LongLongResourceDescriptorValue obj) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, obj);
        any.read_value(os.create_input_stream(), type());
    }

    public static LongLongResourceDescriptorValue extract(Any any) {
        if (any.type().equivalent(type())) return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Members appear type first, then values; this order must agree with read and write.
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "theResourceValueType";
            members[0].type = com.quaradex.isa.SessionModule.ResourceValueTypeHelper.type();
            members[1] = new StructMember();
            members[1].name = "value";
            // Nests the alias TypeCode for an unbounded long long sequence, so the struct's
            // TypeCode records the element type.
            members[1].type = com.quaradex.isa.SessionModule.LongLongResourceValueHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "LongLongResourceDescriptorValue", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/LongLongResourceDescriptorValue:1.0";
    }

    public static LongLongResourceDescriptorValue read(org.omg.CORBA.portable.InputStream is) {
        LongLongResourceDescriptorValue s = new LongLongResourceDescriptorValue();
        // The type comes before the values here, whereas LongResourceDescriptorValue streams its
        // values first; each helper must keep its own order.
        s.theResourceValueType = com.quaradex.isa.SessionModule.ResourceValueTypeHelper.read(is);
        s.value = com.quaradex.isa.SessionModule.LongLongResourceValueHelper.read(is);
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, LongLongResourceDescriptorValue s) {
        com.quaradex.isa.SessionModule.ResourceValueTypeHelper.write(os, s.theResourceValueType);
        // The sequence is written as a length prefix followed by the elements, as
        // LongLongResourceValueHelper does.
        com.quaradex.isa.SessionModule.LongLongResourceValueHelper.write(os, s.value);
    }

}
