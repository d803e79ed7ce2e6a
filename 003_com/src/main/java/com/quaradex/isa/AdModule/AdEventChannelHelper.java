/*
 * Converts AdEventChannel references to and from CORBA streams and Any values, and builds the type
 * code for the interface. Both read and extract pass the raw object reference through narrow,
 * which turns a generic reference into the typed interface.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class AdEventChannelHelper {
    public AdEventChannelHelper() {
    }

    public static AdEventChannel extract(Any a) {
        return narrow(a.extract_Object());
    }

    public static void insert(Any a, AdEventChannel that) {
        a.insert_Object(that);
    }

    public static TypeCode type() {
        // Builds a new interface type code from the singleton ORB on each call.
        return ORB.init().create_interface_tc(id(), "AdEventChannel");
    }

    public static String id() {
        return "IDL:isa.quaradex.com/AdModule/AdEventChannel:1.0";
    }

    public static AdEventChannel read(InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        return narrow(obj);
    }

    public static void write(OutputStream ostream, AdEventChannel value) {
        ostream.write_Object(value);
    }

    /**
     * A null reference returns null. A local object that already implements the interface is cast
     * directly. A remote object is wrapped in a stub that shares its delegate, once _is_a confirms
     * the repository ID. Any other object raises BAD_PARAM.
     */
    public static AdEventChannel narrow(org.omg.CORBA.Object obj) {
        if (obj == null)
            return null;
        else
            try {
                return (AdEventChannel) obj;
            } catch (ClassCastException ex) {
                if (obj._is_a("IDL:isa.quaradex.com/AdModule/AdEventChannel:1.0")) {
                    _AdEventChannelStub _ad = new _AdEventChannelStub();
                    _ad._set_delegate(((ObjectImpl) obj)._get_delegate());
                    return _ad;
                }

                throw new BAD_PARAM("Narrow failed");
            }
    }
}
