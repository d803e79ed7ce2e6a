/*
 * Marshals PhysicalChannel, a struct with one 64-bit channelId, to and from CORBA portable streams
 * and Any values, and builds its TypeCode. write puts the single longlong and read takes it back
 * into a new object. insert and extract wrap those same two methods around an Any. type() builds
 * the struct TypeCode once and keeps it in typeCode_ for every later call.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;

public final class PhysicalChannelHelper {
    /**
     * Cached struct TypeCode; null until type() first runs, then reused by insert, extract and the
     * holder.
     */
    private static TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, com.quaradex.isa.SessionModule.PhysicalChannel food) {
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, food);
        any.read_value(_out.create_input_stream(), type());
    }

    public static com.quaradex.isa.SessionModule.PhysicalChannel extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other type
        // raises BAD_OPERATION instead of being misread as a 64-bit number.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[1];
            org.omg.CORBA.StructMember _dummyMember;
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[0] = _dummyMember;
            _members[0].name = "channelId";
            // tk_longlong is the 64-bit CDR integer, matching the Java long that read_longlong and
            // write_longlong move as eight bytes.
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            typeCode_ = orb.create_struct_tc(id(), "PhysicalChannel", _members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/PhysicalChannel:1.0";
    }

    public static com.quaradex.isa.SessionModule.PhysicalChannel read(org.omg.CORBA.portable.InputStream input) {
        com.quaradex.isa.SessionModule.PhysicalChannel result;
        result = new com.quaradex.isa.SessionModule.PhysicalChannel();
        result.channelId = input.read_longlong();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, com.quaradex.isa.SessionModule.PhysicalChannel food) {
        output.write_longlong(food.channelId);
    }

    public PhysicalChannelHelper() {
    }
}
