/*
 * Converts Session object references to and from CORBA Any values and marshalling streams, and
 * narrows generic object references to Session. A reference that already is a Session is returned
 * as it is. Any other reference is wrapped in a new _SessionStub that shares the original
 * reference's delegate. The interface TypeCode is built the first time it is needed and then kept
 * in a static field.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class SessionHelper {
    /**
     * This starts null and is filled on the first call to type(), after which later calls reuse
     * it.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, Session that) {
        a.insert_Object(that, SessionHelper.type());
    }

    public static Session extract(Any a) {
        // Extraction is allowed only when the Any's TypeCode is equivalent to the Session
        // TypeCode; otherwise BAD_OPERATION is thrown.
        if (a.type().equivalent(type()))
            return SessionHelper.narrow(a.extract_Object());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init() returns the singleton ORB, which serves here only to
            // create the TypeCode.
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(SessionHelper.id(), "Session");
        }
        return typeCode_;
    }

    public static java.lang.String id() {
        return "IDL:isa.quaradex.com/SessionModule/Session:1.0";
    }

    public static Session read(InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        try {
            // Unlike narrow, this path makes no _is_a check before wrapping the reference read
            // from the stream in a stub.
            return (Session) obj;
        } catch (ClassCastException c) {
            ObjectImpl impl = (ObjectImpl) obj;
            _SessionStub gen = new _SessionStub();
            gen._set_delegate(((ObjectImpl) impl)._get_delegate());
            return gen;
        }
    }

    public static void write(OutputStream o, Session val) {
        o.write_Object(val);
    }

    public static Session narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else {
            try {
                return (Session) obj;
            } catch (ClassCastException c) {
                // _is_a tests the reference against the Session repository ID; if the test fails,
                // BAD_PARAM is thrown instead of returning a stub.
                if (obj._is_a(id())) {
                    _SessionStub gen = new _SessionStub();
                    gen._set_delegate(((ObjectImpl) obj)._get_delegate());
                    return gen;
                } else throw new BAD_PARAM();
            }
        }
    }

    public static Session unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else {
            try {
                return (Session) obj;
            } catch (ClassCastException c) {
                // No type check is made, so a reference of the wrong type only shows up when an
                // operation is later invoked through the stub.
                _SessionStub gen = new _SessionStub();
                gen._set_delegate(((ObjectImpl) obj)._get_delegate());
                return gen;
            }
        }
    }

}
