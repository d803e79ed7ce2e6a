/*
 * Wraps an Offering array so it can be passed as an out or inout argument; stream I/O and the
 * TypeCode come from anOffering_defHelper.
 */
package com.quaradex.isa.ApplicationModule.ServicePackage;

import com.quaradex.isa.ApplicationModule.Offering;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class anOffering_defHolder
    implements Streamable
{
    /**
     * Starts null with the no-argument constructor; the other constructor stores the given array
     * reference as is.
     */
    public Offering value[];

    public anOffering_defHolder()
    {
    }

    public anOffering_defHolder(Offering[] initial)
    {
        value = initial;
    }

    public void _read(InputStream stream)
    {
        value = anOffering_defHelper.read(stream);
    }

    public void _write(OutputStream stream)
    {
        anOffering_defHelper.write(stream, value);
    }

    public TypeCode _type()
    {
        return anOffering_defHelper.type();
    }
}
