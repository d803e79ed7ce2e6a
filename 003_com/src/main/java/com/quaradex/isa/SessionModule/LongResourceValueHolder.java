/*
 * Holder that lets a long sequence travel as an out or inout value. All operations delegate to
 * LongResourceValueHelper, and _read installs a new array.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class LongResourceValueHolder implements Streamable
{
    public int[] value;

    public LongResourceValueHolder() {}

    public LongResourceValueHolder(int[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = LongResourceValueHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        LongResourceValueHelper.write(os, value);
    }

    public TypeCode _type() {
        return LongResourceValueHelper.type();
    }

}
