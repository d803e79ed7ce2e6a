/*
 * Carries a ContentStore array as an out or inout parameter. _read, _write and _type all delegate
 * to aContentStore_defHelper, so holder and helper share one wire format and TypeCode.
 */
package com.quaradex.isa.ApplicationModule.ApplicationPackage;

import com.quaradex.isa.ContentModule.ContentStore;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aContentStore_defHolder
    implements Streamable
{
    /**
     * Null until a constructor or _read sets it.
     */
    public ContentStore value[];

    public aContentStore_defHolder()
    {
    }

    public aContentStore_defHolder(ContentStore[] initial)
    {
        value = initial;
    }

    public void _read(InputStream stream)
    {
        value = aContentStore_defHelper.read(stream);
    }

    public void _write(OutputStream stream)
    {
        aContentStore_defHelper.write(stream, value);
    }

    public TypeCode _type()
    {
        return aContentStore_defHelper.type();
    }
}
