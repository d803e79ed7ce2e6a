/*
 * Holds one SmpteAvail in a public field for CORBA out or inout passing, taking all marshalling
 * and the type code from SmpteAvailHelper.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SmpteAvailHolder implements Streamable {
    public SmpteAvail value;

    public SmpteAvailHolder() {}

    public SmpteAvailHolder(SmpteAvail s)
    {
        value = s;
    }

    public TypeCode _type()
    {
        return SmpteAvailHelper.type();
    }

    public void _read(InputStream i)
    {
        // Replaces value with a newly decoded instance.
        value = SmpteAvailHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        // A null value throws NullPointerException in SmpteAvailHelper.write.
        SmpteAvailHelper.write(o, value);
    }
}
