/*
 * Wraps an aStream_def array in a Streamable whose _read, _write and _type all delegate to
 * aStream_defHelper.
 */
package com.quaradex.isa.StreamModule.StreamServicePackage;

import com.quaradex.isa.StreamModule.Stream;

public final class aStream_defHolder implements org.omg.CORBA.portable.Streamable
{

    /**
     * Stays null until the constructor or _read sets it, and _write needs it non-null because the
     * helper reads its length.
     */
    public Stream[] value = null;

    public aStream_defHolder ()
    {
    }

    public aStream_defHolder (Stream[] initial)
    {
        this.value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        this.value = aStream_defHelper.read (istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        aStream_defHelper.write (ostream, this.value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return aStream_defHelper.type ();
    }

}
