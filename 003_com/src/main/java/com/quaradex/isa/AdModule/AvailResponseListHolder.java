/*
 * Wraps an AvailResponse array in a public value field so it can be passed as a CORBA out or inout
 * argument, delegating all marshalling and its type code to AvailResponseListHelper.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AvailResponseListHolder implements Streamable {
    public AvailResponse value[];

    public AvailResponseListHolder() {}

    public AvailResponseListHolder(AvailResponse s[])
    {
        value = s;
    }

    public TypeCode _type()
    {
        return AvailResponseListHelper.type();
    }

    public void _read(InputStream i)
    {
        // Replaces any previous array with a newly decoded one rather than filling it in.
        value = AvailResponseListHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        // A null value throws NullPointerException inside AvailResponseListHelper.write.
        AvailResponseListHelper.write(o, value);
    }
}
