/*
 * Marshals the Ip struct as three fields in a fixed order: protocol, address, port. Unlike the
 * exception helpers, no repository ID goes on the wire, so read trusts the stream to hold an Ip.
 * insert and extract reuse read and write inside an Any tagged with the TypeCode that type()
 * builds once.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class IpHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, Ip obj) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, obj);
        any.read_value(os.create_input_stream(), type());
    }

    public static Ip extract(Any any) {
        if (any.type().equivalent(type())) return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The three members are listed in the same order that read and write use.
            StructMember[] members = new StructMember[3];
            members[0] = new StructMember();
            members[0].name = "ipProtocol";
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1] = new StructMember();
            members[1].name = "destinationIpAddress";
            members[1].type = orb.get_primitive_tc(TCKind.tk_string);
            members[2] = new StructMember();
            members[2].name = "destinationPort";
            members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            // A struct TypeCode, not an exception one, so the encoding carries no leading ID.
            typeCode_ = orb.create_struct_tc(id(), "Ip", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/Ip:1.0";
    }

    public static Ip read(org.omg.CORBA.portable.InputStream is) {
        Ip s = new Ip();
        s.ipProtocol = is.read_long();
        s.destinationIpAddress = is.read_string();
        s.destinationPort = is.read_long();
        return s;
    }

    /**
     * A null s or a null address fails while writing, because the fields are dereferenced
     * directly.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, Ip s) {
        os.write_long(s.ipProtocol);
        os.write_string(s.destinationIpAddress);
        os.write_long(s.destinationPort);
    }

}
