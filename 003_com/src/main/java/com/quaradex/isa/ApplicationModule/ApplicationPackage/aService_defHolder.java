/*
 * Lets a Service array travel as an out or inout parameter. _read, _write and _type all go through
 * aService_defHelper, so holder and helper share one layout and TypeCode.
 */
package com.quaradex.isa.ApplicationModule.ApplicationPackage;

import com.quaradex.isa.ApplicationModule.Service;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aService_defHolder
    implements Streamable
{
    /**
     * Null until a constructor or _read assigns it.
     */
    public Service value[];

    public aService_defHolder()
    {
    }

    public aService_defHolder(Service[] initial)
    {
        value = initial;
    }

    public void _read(InputStream stream)
    {
        value = aService_defHelper.read(stream);
    }

    public void _write(OutputStream stream)
    {
        aService_defHelper.write(stream, value);
    }

    public TypeCode _type()
    {
        return aService_defHelper.type();
    }
}
