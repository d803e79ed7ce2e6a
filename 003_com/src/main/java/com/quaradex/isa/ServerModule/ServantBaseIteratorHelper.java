/*
 * Converts and marshals ServantBaseIterator object references. read, narrow and unchecked_narrow
 * all follow one pattern. A reference whose object already implements the interface is cast and
 * returned. Otherwise a fresh _ServantBaseIteratorStub is made that takes over the reference's
 * delegate. Only narrow first checks the repository ID with _is_a. insert and extract carry the
 * reference inside an Any under the interface TypeCode.
 */
package com.quaradex.isa.ServerModule;

final public class ServantBaseIteratorHelper {
    /**
     * Interface TypeCode, created lazily by type() and then reused.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, ServantBaseIterator value) {
        any.insert_Object(value, type());
    }

    public static ServantBaseIterator extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            // Extraction needs an equivalent TypeCode first, and then still goes through narrow's
            // checks.
            return narrow(any.extract_Object());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) typeCode_ =
                org.omg.CORBA.ORB.init().create_interface_tc(id(), "ServantBaseIterator");
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ServerModule/ServantBaseIterator:1.0";
    }

    public static ServantBaseIterator read(org.omg.CORBA.portable.InputStream is) {
        // A reference read from the stream is never checked against the repository ID here; the
        // caller relies on the interface being what the wire says.
        org.omg.CORBA.Object o = is.read_Object();
        try {
            return (ServantBaseIterator) o;
        } catch (ClassCastException bad_cast) {
            org.omg.CORBA.portable.ObjectImpl stub =
                    (org.omg.CORBA.portable.ObjectImpl) o;
            _ServantBaseIteratorStub result = new _ServantBaseIteratorStub();
            result._set_delegate(stub._get_delegate());
            return (ServantBaseIterator) result;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, ServantBaseIterator value) {
        os.write_Object((org.omg.CORBA.Object) value);
    }

    public static ServantBaseIterator narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            try {
                return (ServantBaseIterator) obj;
            } catch (ClassCastException bad_cast) {
                // Only a reference whose object confirms this repository ID gets wrapped; any
                // other reference raises BAD_PARAM rather than returning a stub.
                if (obj._is_a(id())) {
                    _ServantBaseIteratorStub result = new _ServantBaseIteratorStub();
                    result._set_delegate(
                            ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                    return (ServantBaseIterator) result;
                } else
                    throw new org.omg.CORBA.BAD_PARAM();
            }
        } else return null;
    }

    /**
     * Trusts the caller that the reference supports the interface, which avoids the _is_a round
     * trip that narrow makes.
     */
    public static ServantBaseIterator unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            try {
                return (ServantBaseIterator) obj;
            } catch (ClassCastException bad_cast) {
                _ServantBaseIteratorStub result = new _ServantBaseIteratorStub();
                result._set_delegate(
                        ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                return (ServantBaseIterator) result;
            }
        } else return null;
    }
}
