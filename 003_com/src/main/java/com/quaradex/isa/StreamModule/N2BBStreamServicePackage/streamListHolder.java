/*
 * Wraps a streamList array in a Streamable whose _read, _write and _type all delegate to
 * streamListHelper.
 */
package com.quaradex.isa.StreamModule.N2BBStreamServicePackage;

public final class streamListHolder implements org.omg.CORBA.portable.Streamable
{

    /**
     * Stays null until the constructor or _read sets it, and _write needs it non-null because the
     * helper reads its length.
     */
    public String[] value = null;

    public streamListHolder ()
    {
    }

    public streamListHolder (String[] initial)
    {
        this.value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        this.value = streamListHelper.read (istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        streamListHelper.write (ostream, this.value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return streamListHelper.type ();
    }

}
