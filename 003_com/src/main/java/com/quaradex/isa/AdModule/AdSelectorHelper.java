/*
 * Converts AdSelector references to and from CORBA streams and Any values, and supplies the type
 * code for the interface. Both read and extract pass the raw object reference through narrow.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class AdSelectorHelper {
    public AdSelectorHelper() {
    }

    public static AdSelector extract(Any a) {
        return narrow(a.extract_Object());
    }

    public static void insert(Any a, AdSelector that) {
        a.insert_Object(that);
    }

    /**
     * Builds a new interface type code from the singleton ORB on each call.
     */
    public static TypeCode type() {
        return ORB.init().create_interface_tc(id(), "AdSelector");
    }

    public static String id() {
        return "IDL:isa.quaradex.com/AdModule/AdSelector:1.0";
    }

    public static AdSelector read(InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        return narrow(obj);
    }

    public static void write(OutputStream ostream, AdSelector value) {
        ostream.write_Object(value);
    }

    /**
     * A null reference stays null. A local object that already implements AdSelector is cast
     * directly. A remote object is wrapped in a stub that shares its delegate, once _is_a confirms
     * the ID. Any other object raises BAD_PARAM.
     */
    public static AdSelector narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else
            try {
                return (AdSelector) obj;
            } catch (ClassCastException ex) {
                if (obj._is_a("IDL:isa.quaradex.com/AdModule/AdSelector:1.0")) {
                    _AdSelectorStub _ad = new _AdSelectorStub();
                    _ad._set_delegate(((ObjectImpl) obj)._get_delegate());
                    return _ad;
                }

                throw new BAD_PARAM("Narrow failed");
            }
    }
}
