/*
 * Converts SessionNegotiationCallback references to and from Any values and streams, and narrows
 * plain object references to that interface. If a reference already implements the interface, it
 * is returned directly. Otherwise a _SessionNegotiationCallbackStub is made that shares the
 * reference's delegate. The TypeCode is created on first use and cached in a static field.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class SessionNegotiationCallbackHelper {
    /**
     * This is filled once by type() and reused on every later call.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, SessionNegotiationCallback that) {
        a.insert_Object(that, SessionNegotiationCallbackHelper.type());
    }

    public static SessionNegotiationCallback extract(Any a) {
        // If the Any holds a TypeCode that is not equivalent to this interface's, the call throws
        // BAD_OPERATION rather than returning null.
        if (a.type().equivalent(type()))
            return SessionNegotiationCallbackHelper.narrow(a.extract_Object());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // The singleton ORB from ORB.init() acts only as a factory for the interface TypeCode.
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(SessionNegotiationCallbackHelper.id(), "SessionNegotiationCallback");
        }
        return typeCode_;
    }

    public static java.lang.String id() {
        return "IDL:isa.quaradex.com/SessionModule/SessionNegotiationCallback:1.0";
    }

    public static SessionNegotiationCallback read(InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        try {
            // A reference read from the stream is wrapped in a stub without an _is_a check
            // whenever the cast fails.
            return (SessionNegotiationCallback) obj;
        } catch (ClassCastException c) {
            ObjectImpl impl = (ObjectImpl) obj;
            _SessionNegotiationCallbackStub gen = new _SessionNegotiationCallbackStub();
            gen._set_delegate(((ObjectImpl) impl)._get_delegate());
            return gen;
        }
    }

    public static void write(OutputStream o, SessionNegotiationCallback val) {
        o.write_Object(val);
    }

    public static SessionNegotiationCallback narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else {
            try {
                return (SessionNegotiationCallback) obj;
            } catch (ClassCastException c) {
                // A reference that fails the cast is accepted only if _is_a confirms the
                // repository ID, and otherwise BAD_PARAM is thrown.
                if (obj._is_a(id())) {
                    _SessionNegotiationCallbackStub gen = new _SessionNegotiationCallbackStub();
                    gen._set_delegate(((ObjectImpl) obj)._get_delegate());
                    return gen;
                } else throw new BAD_PARAM();
            }
        }
    }

    /**
     * Behaves like narrow but skips the _is_a test, so a wrong-typed reference goes unnoticed
     * until it is used.
     */
    public static SessionNegotiationCallback unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else {
            try {
                return (SessionNegotiationCallback) obj;
            } catch (ClassCastException c) {
                _SessionNegotiationCallbackStub gen = new _SessionNegotiationCallbackStub();
                gen._set_delegate(((ObjectImpl) obj)._get_delegate());
                return gen;
            }
        }
    }

}
