/*
 * Marshals ServantBaseList, a sequence of ServantBase references. The sequence is written as an
 * unsigned long count followed by each reference through ServantBaseHelper, and read back in the
 * same order. type() describes it as an alias of an unbounded sequence, using 0 as the sequence
 * bound.
 */
package com.quaradex.isa.ServerModule;

final public class ServantBaseListHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, ServantBase[] value) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, value);
        // The Any holds the marshaled sequence together with the alias TypeCode.
        any.read_value(os.create_input_stream(), type());
    }

    public static ServantBase[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ =
                    orb.create_alias_tc(id(),
                            "ServantBaseList",
                            orb.create_sequence_tc(0,
                                    ServantBaseHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ServerModule/ServantBaseList:1.0";
    }

    public static ServantBase[] read(org.omg.CORBA.portable.InputStream is) {
        ServantBase[] result;
        // The count read here sets the array size before any element is read; a count of 0 gives
        // an empty array.
        int size0 = is.read_ulong();
        result = new ServantBase[size0];
        for (int i0 = 0; i0 < size0; i0++) result[i0] = ServantBaseHelper.read(is);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, ServantBase[] value) {
        int size0 = value.length;
        // Example: a two-element array writes 2 and then two object references; an empty array
        // writes only 0.
        os.write_ulong(size0);
        for (int i0 = 0; i0 < size0; i0++) ServantBaseHelper.write(os, value[i0]);
    }
}
