/*
 * Wraps a ContentStore array for use as an out or inout CORBA parameter; reading, writing and its
 * TypeCode all go through aContentStore_defHelper.
 */
package com.quaradex.isa.ContentModule.ContentStoreFactoryPackage;

import com.quaradex.isa.ContentModule.ContentStore;

/**
 * Holder class for : aContentStore_def
 *  
 */
public final class aContentStore_defHolder implements org.omg.CORBA.portable.Streamable
{
    public ContentStore value[] = null;

    public aContentStore_defHolder ()
    {
    }
    public aContentStore_defHolder (ContentStore[] initial)
    {
        value = initial;
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = aContentStore_defHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        // The helper reads value.length first, so value must be set, not left null, before this is
        // called.
        aContentStore_defHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return aContentStore_defHelper.type ();
    }

}
