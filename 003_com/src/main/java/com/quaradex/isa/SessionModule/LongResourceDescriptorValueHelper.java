/*
 * Marshals LongResourceDescriptorValue as its long sequence followed by its value type, delegating
 * each field to its helper. insert and extract wrap that encoding in an Any whose TypeCode, from
 * type(), nests the member TypeCodes. No repository ID is written, so read assumes the stream
 * holds this struct.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class LongResourceDescriptorValueHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, LongResourceDescriptorValue obj) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, obj);
        any.read_value(os.create_input_stream(), type());
    }

    public static LongResourceDescriptorValue extract(Any any) {
        if (any.type().equivalent(type())) return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Members appear values first, then type; read and write must follow the same order.
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "value";
            // Takes the alias TypeCode for the unbounded long sequence, so the element type is
            // recorded.
            members[0].type = com.quaradex.isa.SessionModule.LongResourceValueHelper.type();
            members[1] = new StructMember();
            members[1].name = "theResourceValueType";
            members[1].type = com.quaradex.isa.SessionModule.ResourceValueTypeHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "LongResourceDescriptorValue", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/LongResourceDescriptorValue:1.0";
    }

    public static LongResourceDescriptorValue read(org.omg.CORBA.portable.InputStream is) {
        LongResourceDescriptorValue s = new LongResourceDescriptorValue();
        // Values are read before the type, the reverse of LongLongResourceDescriptorValue; mixing
        // the two layouts would decode the length prefix as a type.
        s.value = com.quaradex.isa.SessionModule.LongResourceValueHelper.read(is);
        s.theResourceValueType = com.quaradex.isa.SessionModule.ResourceValueTypeHelper.read(is);
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, LongResourceDescriptorValue s) {
        // For example, {3} with some type writes length 1, then 3, then the encoded type.
        com.quaradex.isa.SessionModule.LongResourceValueHelper.write(os, s.value);
        com.quaradex.isa.SessionModule.ResourceValueTypeHelper.write(os, s.theResourceValueType);
    }

}
