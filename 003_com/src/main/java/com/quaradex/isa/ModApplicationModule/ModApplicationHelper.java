/*
 * Converts generic CORBA object references to the ModApplication type, and carries them in Any
 * values and streams. A reference that is not already a ModApplication is wrapped in a
 * _ModApplicationStub that shares the original delegate. narrow first asks the target whether it
 * supports the repository id, while read and unchecked_narrow wrap without that check.
 */
package com.quaradex.isa.ModApplicationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ModApplicationHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, ModApplication value) {
        any.insert_Object(value, type());
    }

    public static ModApplication extract(Any any) {
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        // The interface TypeCode is built once from the repository id and cached for later calls.
        if (typeCode_ == null) {
            typeCode_ = ORB.init().create_interface_tc(id(), "ModApplication");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ModApplicationModule/ModApplication:1.0";
    }

    public static ModApplication read(InputStream stream) {
        org.omg.CORBA.Object obj = stream.read_Object();
        try {
            // A local servant or stub that already implements ModApplication is returned as is;
            // anything else must be an ObjectImpl, whose delegate is reused.
            return (ModApplication) obj;
        } catch (ClassCastException e) {
            ObjectImpl objImpl = (ObjectImpl) obj;
            _ModApplicationStub stub = new _ModApplicationStub();
            stub._set_delegate(objImpl._get_delegate());
            return stub;
        }
    }

    public static void write(OutputStream stream, ModApplication value) {
        stream.write_Object(value);
    }

    public static ModApplication narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }

        try {
            return (ModApplication) obj;
        } catch (ClassCastException e) {
            // The target is asked through _is_a whether it supports the ModApplication repository
            // id; a reference that does not is refused with BAD_PARAM.
            if (obj._is_a(id())) {
                _ModApplicationStub stub = new _ModApplicationStub();
                stub._set_delegate(((ObjectImpl) obj)._get_delegate());
                return stub;
            }
            throw new BAD_PARAM();
        }
    }

    public static ModApplication unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        }

        try {
            return (ModApplication) obj;
        } catch (ClassCastException e) {
            _ModApplicationStub stub = new _ModApplicationStub();
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
    }
}
