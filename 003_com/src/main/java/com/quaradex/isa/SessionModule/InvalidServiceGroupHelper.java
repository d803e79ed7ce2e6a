/*
 * Encodes and decodes InvalidServiceGroup exceptions for CORBA. write sends the repository ID, the
 * message and the completion code, and read expects exactly that sequence. insert stores the
 * encoding in an Any, and extract refuses any Any whose TypeCode is not equivalent to the one
 * type() builds on first use.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class InvalidServiceGroupHelper
{
    /**
     * Created lazily by type() and kept for all later calls.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, InvalidServiceGroup obj) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, obj);
        // Reading back what was just written fills the Any and stamps it with this exception's
        // TypeCode.
        any.read_value(os.create_input_stream(), type());
    }

    public static InvalidServiceGroup extract(Any any) {
        if (any.type().equivalent(type())) return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Member order and names must match the order read and write use on the stream.
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "message";
            members[0].type = orb.get_primitive_tc(TCKind.tk_string);
            members[1] = new StructMember();
            members[1].name = "theCompletionCode";
            members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type();
            // Built as an exception TypeCode rather than a struct, matching the ID-first layout
            // written below.
            typeCode_ = orb.create_exception_tc(id(), "InvalidServiceGroup", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/InvalidServiceGroup:1.0";
    }

    public static InvalidServiceGroup read(org.omg.CORBA.portable.InputStream is) {
        InvalidServiceGroup ex = new InvalidServiceGroup();
        // The leading string must equal this helper's ID; anything else means a different
        // exception was sent, so decoding stops with MARSHAL.
        if (!id().equals(is.read_string())) throw new org.omg.CORBA.MARSHAL();
        ex.message = is.read_string();
        ex.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(is);
        return ex;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, InvalidServiceGroup obj) {
        os.write_string(id());
        os.write_string(obj.message);
        com.quaradex.isa.ServerModule.CompletionCodeHelper.write(os, obj.theCompletionCode);
    }

}
