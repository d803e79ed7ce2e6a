/*
 * Wraps one Unimplemented value so it can travel as an out or inout argument, handing its type,
 * reading and writing to UnimplementedHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class UnimplementedHolder implements Streamable {
    public Unimplemented value;

    public UnimplementedHolder() {}

    public UnimplementedHolder(final Unimplemented initial) {
        value = initial;
    }

    public TypeCode _type() {
        return UnimplementedHelper.type();
    }

    public void _read(final org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a newly decoded instance instead of filling the old one.
        value = UnimplementedHelper.read(istream);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream ostream) {
        UnimplementedHelper.write(ostream, value);
    }
}
