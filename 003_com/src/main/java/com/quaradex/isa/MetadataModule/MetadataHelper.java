/*
 * Marshals the Metadata struct, which is three strings in the fixed order name, type, value, and
 * builds the matching struct TypeCode. insert writes the struct into a scratch output stream and
 * loads those bytes into the Any under this TypeCode. extract checks the TypeCode, then reads the
 * struct back from the Any's input stream. read, write and type() must all list the fields in the
 * same order.
 */
package com.quaradex.isa.MetadataModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

/**
 * <b>Metadata Module</b>
 * <p>
 * A Metadata data
 * 
 */
final public class MetadataHelper
{
    private static String _id = "IDL:isa.quaradex.com/MetadataModule/Metadata:1.0";

    public static void insert(org.omg.CORBA.Any a, Metadata that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // read_value copies the marshalled bytes into the Any and sets its type, so later changes
        // to that do not alter the Any's contents.
        a.read_value(out.create_input_stream(), type());
    }

    public static Metadata extract(org.omg.CORBA.Any a)
    {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new BAD_OPERATION();
    }

    private static TypeCode __typeCode = null;

    public static TypeCode type()
    {
        if (__typeCode == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member order here declares the wire layout and must match the order used by read and
            // write below.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "name";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "type";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "value";
            _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            __typeCode = orb.create_struct_tc(MetadataHelper.id(), "Metadata", _members);
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static Metadata read(org.omg.CORBA.portable.InputStream istream)
    {
        // Every call returns a new Metadata, filled field by field in declaration order.
        Metadata value = new Metadata();
        value.name = istream.read_string();
        value.type = istream.read_string();
        value.value = istream.read_string();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, Metadata value)
    {
        ostream.write_string(value.name);
        ostream.write_string(value.type);
        ostream.write_string(value.value);
    }

} // class MetadataHelper
