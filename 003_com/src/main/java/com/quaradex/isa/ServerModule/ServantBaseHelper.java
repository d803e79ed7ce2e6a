/*
 * Turns generic CORBA object references into ServantBase references and moves them through streams
 * and Any values. A reference whose object already implements ServantBase is returned unchanged.
 * Any other reference gets a new _ServantBaseStub that shares the original delegate, so calls go
 * through the same connection.
 */
package com.quaradex.isa.ServerModule;

final public class ServantBaseHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, ServantBase value) {
        // The reference is stored as an object tagged with the interface TypeCode, not marshaled
        // field by field.
        any.insert_Object(value, type());
    }

    public static ServantBase extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            // Even after the TypeCode check, the extracted reference goes through narrow and may
            // still fail with BAD_PARAM.
            return narrow(any.extract_Object());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) typeCode_ =
                org.omg.CORBA.ORB.init().create_interface_tc(id(), "ServantBase");
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0";
    }

    public static ServantBase read(org.omg.CORBA.portable.InputStream is) {
        org.omg.CORBA.Object o = is.read_Object();
        try {
            // A nil reference read as null passes this cast, so read returns null without building
            // a stub.
            return (ServantBase) o;
        } catch (ClassCastException bad_cast) {
            org.omg.CORBA.portable.ObjectImpl stub =
                    (org.omg.CORBA.portable.ObjectImpl) o;
            _ServantBaseStub result = new _ServantBaseStub();
            result._set_delegate(stub._get_delegate());
            return (ServantBase) result;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, ServantBase value) {
        // Passes the value on as a plain object reference; the stream handles its marshaling.
        os.write_Object((org.omg.CORBA.Object) value);
    }

    public static ServantBase narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            try {
                return (ServantBase) obj;
            } catch (ClassCastException bad_cast) {
                // _is_a asks the object itself whether it supports this repository ID, which may
                // involve a call to the remote object; a refusal raises BAD_PARAM.
                if (obj._is_a(id())) {
                    _ServantBaseStub result = new _ServantBaseStub();
                    result._set_delegate(
                            ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                    return (ServantBase) result;
                } else
                    throw new org.omg.CORBA.BAD_PARAM();
            }
        } else return null;
    }

    /**
     * Builds the same stub as narrow but skips the _is_a check, so a reference of the wrong type
     * only shows up when an operation is later invoked on it.
     */
    public static ServantBase unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            try {
                return (ServantBase) obj;
            } catch (ClassCastException bad_cast) {
                _ServantBaseStub result = new _ServantBaseStub();
                result._set_delegate(
                        ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                return (ServantBase) result;
            }
        } else return null;
    }
}
