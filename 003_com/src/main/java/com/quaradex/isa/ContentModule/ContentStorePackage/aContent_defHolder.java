/*
 * Carries a Content array as a Streamable holder for out and inout parameters, with
 * aContent_defHelper doing the marshalling and supplying the TypeCode.
 */
package com.quaradex.isa.ContentModule.ContentStorePackage;

import com.quaradex.isa.ContentModule.Content;

/**
 * Holder class for : aContent_def
 *  
 */
public final class aContent_defHolder implements org.omg.CORBA.portable.Streamable
{
    public Content value[] = null;

    public aContent_defHolder ()
    {
    }
    public aContent_defHolder (Content[] initial)
    {
        value = initial;
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // Discards any earlier array; an empty sequence yields a zero-length array, not null.
        value = aContent_defHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        aContent_defHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return aContent_defHelper.type ();
    }

}
