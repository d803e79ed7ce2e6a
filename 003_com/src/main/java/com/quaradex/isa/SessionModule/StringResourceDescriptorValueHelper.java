/*
 * Converts StringResourceDescriptorValue between Java objects and CORBA streams or Any values.
 * write sends value through StringResourceValueHelper and then theResourceValueType through
 * ResourceValueTypeHelper, and read consumes them in that same order. insert encodes to a
 * temporary stream and loads it into the Any under type(). extract first checks the Any's TypeCode
 * and throws BAD_OPERATION on a mismatch.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StringResourceDescriptorValueHelper {
    public StringResourceDescriptorValueHelper() {
    } // ctor

    public static void insert(Any any, StringResourceDescriptorValue that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static StringResourceDescriptorValue extract(Any any) {
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        InputStream in = any.create_input_stream();
        return read(in);
    }

    private static TypeCode _tc = null;

    public static TypeCode type() {
        // Built once and cached. The struct TypeCode lists its two members in the same order that
        // read and write use, and each member takes its TypeCode from its own helper.
        if (_tc == null) {
            ORB orb = ORB.init();
            StructMember[] _members0 = new StructMember[2];
            TypeCode _tcOf_members0 = null;
            _tcOf_members0 = com.quaradex.isa.SessionModule.StringResourceValueHelper.type();
            _members0[0] = new StructMember("value", _tcOf_members0, null);
            _tcOf_members0 = com.quaradex.isa.SessionModule.ResourceValueTypeHelper.type();
            _members0[1] = new StructMember("theResourceValueType", _tcOf_members0, null);
            _tc = orb.create_struct_tc(com.quaradex.isa.SessionModule.StringResourceDescriptorValueHelper.id(),
                    "StringResourceDescriptorValue", _members0);
        }
        return _tc;
    }

    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:isa.quaradex.com/SessionModule/StringResourceDescriptorValue:1.0";

    public static StringResourceDescriptorValue read(InputStream istream) {
        // Creates a new instance on every call rather than filling an existing one, so holders
        // always receive a fresh object.
        StringResourceDescriptorValue value = new StringResourceDescriptorValue();
        value.value = com.quaradex.isa.SessionModule.StringResourceValueHelper.read(istream);
        value.theResourceValueType = com.quaradex.isa.SessionModule.ResourceValueTypeHelper.read(istream);
        return value;
    }

    public static void write(OutputStream ostream, StringResourceDescriptorValue value) {
        // A null struct throws NullPointerException at the first field access. An empty value
        // array writes only a zero count, followed by the type field.
        com.quaradex.isa.SessionModule.StringResourceValueHelper.write(ostream, value.value);
        com.quaradex.isa.SessionModule.ResourceValueTypeHelper.write(ostream, value.theResourceValueType);
    }

}
