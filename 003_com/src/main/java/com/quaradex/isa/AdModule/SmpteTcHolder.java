/*
 * Lets a SmpteTc travel as a CORBA out or inout argument by holding it in a public field and
 * delegating marshalling to SmpteTcHelper.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SmpteTcHolder implements Streamable {
    public SmpteTc value;

    public SmpteTcHolder() {}

    public SmpteTcHolder(SmpteTc s)
    {
        value = s;
    }

    public TypeCode _type()
    {
        return SmpteTcHelper.type();
    }

    public void _read(InputStream i)
    {
        // Replaces value with a newly decoded instance.
        value = SmpteTcHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        // A null value throws in SmpteTcHelper.write.
        SmpteTcHelper.write(o, value);
    }
}
