/*
 * Holder so a long long sequence can be passed as an out or inout value. Each _read swaps in a
 * newly allocated array from LongLongResourceValueHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class LongLongResourceValueHolder implements Streamable
{
    public long[] value;

    public LongLongResourceValueHolder() {}

    public LongLongResourceValueHolder(long[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = LongLongResourceValueHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        LongLongResourceValueHelper.write(os, value);
    }

    public TypeCode _type() {
        return LongLongResourceValueHelper.type();
    }

}
