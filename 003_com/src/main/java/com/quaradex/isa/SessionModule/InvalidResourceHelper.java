/*
 * Converts InvalidResource exceptions to and from CORBA wire form. write emits the repository ID,
 * the message and then the completion code, and read consumes them in that same order. insert and
 * extract wrap the same encoding in an Any tagged with the TypeCode from type(), and extract
 * accepts only a matching TypeCode.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class InvalidResourceHelper
{
    /**
     * Null until the first type() call builds it; every later call returns this cached instance.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, InvalidResource obj) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, obj);
        // Re-reading the freshly written bytes loads the Any with both the value and this
        // TypeCode, which is what extract later compares against.
        any.read_value(os.create_input_stream(), type());
    }

    public static InvalidResource extract(Any any) {
        // Any other TypeCode, including one for a different exception with identical members, is
        // rejected with BAD_OPERATION rather than misread.
        if (any.type().equivalent(type())) return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "message";
            members[0].type = orb.get_primitive_tc(TCKind.tk_string);
            members[1] = new StructMember();
            members[1].name = "theCompletionCode";
            members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "InvalidResource", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/InvalidResource:1.0";
    }

    public static InvalidResource read(org.omg.CORBA.portable.InputStream is) {
        InvalidResource ex = new InvalidResource();
        // Exceptions carry their repository ID ahead of their fields, so a mismatched ID means the
        // stream holds some other type and reading aborts with MARSHAL.
        if (!id().equals(is.read_string())) throw new org.omg.CORBA.MARSHAL();
        ex.message = is.read_string();
        ex.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(is);
        return ex;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, InvalidResource obj) {
        os.write_string(id());
        os.write_string(obj.message);
        com.quaradex.isa.ServerModule.CompletionCodeHelper.write(os, obj.theCompletionCode);
    }

}
