/*
 * Converts UnspecifiedException values to and from CORBA streams and Any containers, and supplies
 * a matching exception TypeCode that is created once and cached. On the wire the exception is its
 * repository id, then the message string, then the completion code written by
 * CompletionCodeHelper. read checks the leading id against id() before decoding the fields. insert
 * round-trips the value through an output stream into the Any, and extract decodes only after
 * confirming that the Any's type is equivalent.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class UnspecifiedExceptionHelper {
    /**
     * Cached TypeCode; it stays null until type() runs the first time.
     */
    private static TypeCode typeCode_ = null;

    // Insert  into an  Any
    public static void insert(Any a, UnspecifiedException that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write (out, that);
        a.read_value(out.create_input_stream(), type());
    }

    // Extract  from an Any
    public static UnspecifiedException extract(Any a) {
        // A type mismatch raises BAD_OPERATION before the Any's stream is opened.
        if (!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(a.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Two members in the same order as the stream layout: message as a primitive string,
            // then theCompletionCode with CompletionCodeHelper's TypeCode.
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

            // create_exception_tc takes the repository id, the simple name and the members; the
            // result is reused by insert, extract and the holder.
            typeCode_ = orb.create_exception_tc(id(), "UnspecifiedException", _members_);
        } 
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0";
    }

    public static UnspecifiedException read(org.omg.CORBA.portable.InputStream istream) {
        // read and check the repository ID
        if (!id().equals(istream.read_string()))
            throw new MARSHAL();

        UnspecifiedException value = new UnspecifiedException();
        value.message = istream.read_string();
        value.theCompletionCode = CompletionCodeHelper.read(istream);
        return value;
    }

    public static void write(
            org.omg.CORBA.portable.OutputStream ostream, UnspecifiedException value) {
        // Writes the id ahead of the fields, mirroring the check in read.
        ostream.write_string(id());
        ostream.write_string( value.message );
        CompletionCodeHelper.write(ostream, value.theCompletionCode );
    }
}
