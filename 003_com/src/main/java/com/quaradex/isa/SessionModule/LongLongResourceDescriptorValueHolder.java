/*
 * Holder letting the ORB read or write a LongLongResourceDescriptorValue as an out or inout
 * argument. _read replaces value with a freshly decoded struct, and _write and _type go through
 * LongLongResourceDescriptorValueHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class LongLongResourceDescriptorValueHolder implements Streamable
{
    public LongLongResourceDescriptorValue value;

    public LongLongResourceDescriptorValueHolder() {}

    public LongLongResourceDescriptorValueHolder(LongLongResourceDescriptorValue initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = LongLongResourceDescriptorValueHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        LongLongResourceDescriptorValueHelper.write(os, value);
    }

    public TypeCode _type() {
        return LongLongResourceDescriptorValueHelper.type();
    }

}
