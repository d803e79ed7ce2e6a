/*
 * Streamable holder for LongResourceDescriptorValue out and inout parameters. _read replaces value
 * with a newly decoded struct, and _write and _type delegate to LongResourceDescriptorValueHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class LongResourceDescriptorValueHolder implements Streamable
{
    public LongResourceDescriptorValue value;

    public LongResourceDescriptorValueHolder() {}

    public LongResourceDescriptorValueHolder(LongResourceDescriptorValue initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = LongResourceDescriptorValueHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        LongResourceDescriptorValueHelper.write(os, value);
    }

    public TypeCode _type() {
        return LongResourceDescriptorValueHelper.type();
    }

}
