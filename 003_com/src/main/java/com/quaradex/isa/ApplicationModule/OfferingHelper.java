/*
 * Moves Offering object references through CORBA streams and Any values and turns generic
 * references into Offering. When a reference is not already an Offering, read, narrow and
 * unchecked_narrow each wrap its delegate in a new _OfferingStub. Of the three, only narrow
 * confirms the remote type with _is_a first. The interface TypeCode is built once and cached.
 */
package com.quaradex.isa.ApplicationModule;

public final class OfferingHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public OfferingHelper() {
    }

    public static void insert(org.omg.CORBA.Any any,
                              com.quaradex.isa.ApplicationModule.Offering offering) {
        // Stored as an object reference tagged with the interface TypeCode, not as encoded fields.
        any.insert_Object(offering, type());
    }

    public static com.quaradex.isa.ApplicationModule.Offering extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            // The reference goes through narrow, so a null reference yields null and one failing
            // the _is_a check raises BAD_PARAM.
            return narrow(any.extract_Object());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc(id() , "Offering");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ApplicationModule/Offering:1.0";
    }

    public static com.quaradex.isa.ApplicationModule.Offering read(org.omg.CORBA.portable.InputStream inputStream) {
        // A null reference passes the cast and is returned as null.
        org.omg.CORBA.Object aValue = inputStream.read_Object();
        try {
            return (com.quaradex.isa.ApplicationModule.Offering)aValue;
        } catch (ClassCastException e) {
            // Unlike narrow, no _is_a query is made; the reference is rewrapped as an Offering
            // stub as it stands.
            org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl) aValue;
            com.quaradex.isa.ApplicationModule._OfferingStub stub = new com.quaradex.isa.ApplicationModule._OfferingStub();
            stub._set_delegate(objectImpl._get_delegate());
            return stub;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream outputStream,
                             com.quaradex.isa.ApplicationModule.Offering offering) {
        outputStream.write_Object(offering);
    }

    public static com.quaradex.isa.ApplicationModule.Offering narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        }
        try {
            return (com.quaradex.isa.ApplicationModule.Offering)object;
        } catch (ClassCastException e) {
            // Asks the object whether it supports the Offering repository id; only then is a stub
            // created, otherwise BAD_PARAM follows.
            if (object._is_a(id())) {
                com.quaradex.isa.ApplicationModule._OfferingStub stub = new com.quaradex.isa.ApplicationModule._OfferingStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
                return stub;
            }
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static com.quaradex.isa.ApplicationModule.Offering unchecked_narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        }
        try {
            return (com.quaradex.isa.ApplicationModule.Offering)object;
        } catch (ClassCastException e) {
            // Wraps without the _is_a query, so the reference's actual type is not verified.
            com.quaradex.isa.ApplicationModule._OfferingStub stub = new com.quaradex.isa.ApplicationModule._OfferingStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
            return stub;
        }
    }
}
