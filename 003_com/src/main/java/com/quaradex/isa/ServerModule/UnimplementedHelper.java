/*
 * Converts Unimplemented exception values to and from CORBA streams and Any containers, and
 * describes their shape with an exception TypeCode built on first use. write puts the repository
 * id first, then the message string, then the completion code, and read expects exactly that
 * order. insert writes the value into a fresh output stream and loads the Any from the resulting
 * input stream. extract compares TypeCodes first, so a mismatched Any fails before any bytes are
 * read.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class UnimplementedHelper {
    /**
     * Null until the first call to type(), which builds the TypeCode and stores it here for every
     * later call.
     */
    private static TypeCode typeCode_ = null;

    // Insert  into an  Any
    public static void insert(Any a, Unimplemented that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write (out, that);
        a.read_value(out.create_input_stream(), type());
    }

    // Extract  from an Any
    public static Unimplemented extract(Any a) {
        // Equivalence rather than identity, so a separately built TypeCode for the same exception
        // still matches; any other type raises BAD_OPERATION.
        if (!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(a.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Member order here must match the field order used by read and write: message at
            // index 0, theCompletionCode at index 1.
            StructMember[] _members_ = new StructMember[2];
            StructMember[] _tpmembers_ = _members_;
            // build a member
            {   
                StructMember _tmp = new StructMember();
                _tmp.name = "message";
                _tmp.type = orb.get_primitive_tc(TCKind.tk_string);
                _tmp.type_def = null;
                _tpmembers_[0] = _tmp;
            }

            // build a member
            {   
                StructMember _tmp = new StructMember();
                _tmp.name = "theCompletionCode";
                _tmp.type = CompletionCodeHelper.type();
                _tmp.type_def = null;
                _tpmembers_[1] = _tmp;
            }

            // The id and the two members form the TypeCode that insert attaches to an Any and
            // extract compares against.
            typeCode_ = orb.create_exception_tc(id(), "Unimplemented", _members_);
        } 
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ServerModule/Unimplemented:1.0";
    }

    public static Unimplemented read(org.omg.CORBA.portable.InputStream istream) {
        // read and check the repository ID
        if (!id().equals(istream.read_string()))
            throw new MARSHAL();

        // Reached only after the id check passes, so fields are filled only from a stream that
        // claims to hold an Unimplemented.
        Unimplemented value = new Unimplemented();
        value.message = istream.read_string();
        value.theCompletionCode = CompletionCodeHelper.read(istream);
        return value;
    }

    public static void write(
            org.omg.CORBA.portable.OutputStream ostream, Unimplemented value) {
        // The id goes first so that read can reject a stream holding some other exception with
        // MARSHAL before touching any field.
        ostream.write_string(id());
        ostream.write_string( value.message );
        CompletionCodeHelper.write(ostream, value.theCompletionCode );
    }
}
