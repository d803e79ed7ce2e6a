/*
 * Converts package factory references between Any values, CDR streams and the typed interface, and
 * supplies the interface's type code and repository ID. read and both narrow methods return the
 * object directly when it already implements PackageFactory. Otherwise they wrap its delegate in a
 * new _PackageFactoryStub. narrow first confirms the remote type with _is_a, while
 * unchecked_narrow and read skip that check.
 */
package com.quaradex.isa.PackageModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class PackageFactoryHelper {

    /**
     * Built lazily by type() on first use and reused afterwards.
     */
    private static TypeCode typeCode_;

    // Methods
    public static void insert(Any any, PackageFactory value) {
        any.insert_Object(value, type());
    }

    public static PackageFactory extract(Any any) {
        // An Any whose type code is not equivalent to this interface's is rejected before anything
        // is extracted.
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init() returns the singleton ORB, which serves here only as a
            // type code factory.
            ORB any_orb = ORB.init();
            typeCode_ =
                    any_orb.create_interface_tc(id(), "PackageFactory");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/PackageModule/PackageFactory:1.0";
    }

    public static PackageFactory read(InputStream is) {
        org.omg.CORBA.Object obj = is.read_Object();
        try {
            return (PackageFactory) obj;
        } catch (ClassCastException ex) {
            // The reference must be an ObjectImpl so the new stub can share its delegate.
            ObjectImpl value = (ObjectImpl) obj;
            _PackageFactoryStub stub = new _PackageFactoryStub();
            stub._set_delegate(value._get_delegate());
            return stub;
        }
    }

    public static void write(OutputStream os, PackageFactory value) {
        os.write_Object(value);
    }

    public static PackageFactory narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            // A null reference narrows to null rather than raising an exception.
            return null;
        } else {
            try {
                return (PackageFactory) obj;
            } catch (ClassCastException ex) {
                // _is_a may ask the remote object whether it supports this repository ID, and a
                // negative answer gives BAD_PARAM.
                if (obj._is_a(id())) {
                    _PackageFactoryStub stub =
                            new _PackageFactoryStub();
                    stub._set_delegate(((ObjectImpl) obj)._get_delegate());
                    return stub;
                } else {
                    throw new BAD_PARAM();
                }
            }
        }
    }

    public static PackageFactory unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else {
            try {
                return (PackageFactory) obj;
            } catch (ClassCastException ex) {
                _PackageFactoryStub stub =
                        new _PackageFactoryStub();
                stub._set_delegate(((ObjectImpl) obj)._get_delegate());
                return stub;
            }
        }
    }
}
