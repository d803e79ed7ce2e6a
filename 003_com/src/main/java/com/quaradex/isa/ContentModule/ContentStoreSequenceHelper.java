/*
 * Converts arrays of ContentStore references to and from the ContentStoreSequence IDL type. read
 * and write handle the stream form element by element through ContentStoreHelper. insert and
 * extract move that same form into and out of a CORBA Any, checked against the TypeCode that type
 * builds once and caches.
 */
package com.quaradex.isa.ContentModule;

/**
 * Helper class for : ContentStoreSequence
 */
public final class ContentStoreSequenceHelper {
    /**
     * Insert ContentStoreSequence into an any
     */
    public static void insert(org.omg.CORBA.Any any, ContentStore[] s) {
        // The sequence is written into a stream created by the Any, then read back into the Any
        // together with this type's TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract ContentStoreSequence from an any
     */
    public static ContentStore[] extract(final org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to ContentStoreSequence is decoded; any other
        // content raises BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode _tc;

    /**
     * Return the ContentStoreSequence TypeCode
     */
    public static org.omg.CORBA.TypeCode type() {
        // Built on first use and cached: an alias named ContentStoreSequence over an unbounded
        // sequence, since a bound of 0 means no limit.
        if (_tc == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _tc = orb.create_alias_tc(id(), "ContentStoreSequence", orb
                    .create_sequence_tc(0, ContentStoreHelper.type()));
        }
        return _tc;
    }

    /**
     * Return the ContentStoreSequence IDL ID
     */
    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:isa.quaradex.com/ContentModule/ContentStoreSequence:1.0";

    /**
     * Read ContentStoreSequence from a marshalled stream
     */
    public static ContentStore[] read(final org.omg.CORBA.portable.InputStream istream) {
        ContentStore[] value = null;
        // A ulong count comes first; the array is sized from it and then filled with that many
        // references.
        int _len0 = istream.read_ulong();
        value = new ContentStore[_len0];

        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = ContentStoreHelper.read(istream);
        return value;
    }

    /**
     * Write ContentStoreSequence into a marshalled stream
     */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream,
            ContentStore[] value) {
        // Writes the count and then each element, the layout read expects; a null array throws
        // NullPointerException here.
        ostream.write_ulong(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            ContentStoreHelper.write(ostream, value[_i0]);

    }

}
