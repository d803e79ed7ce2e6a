/*
 * Holds a Stream array so it can be passed as an out or inout CORBA parameter, with
 * aStream_defHelper doing the marshalling and supplying the TypeCode.
 */
package com.quaradex.isa.ContentModule.ContentPackage;

import com.quaradex.isa.StreamModule.Stream;

/**
 * Holder class for : aStream_def
 *  
 */
public final class aStream_defHolder implements org.omg.CORBA.portable.Streamable
{
    public Stream value[] = null;

    public aStream_defHolder ()
    {
    }
    public aStream_defHolder (Stream[] initial)
    {
        value = initial;
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // Replaces value with a fresh array sized by the length prefix read from the stream.
        value = aStream_defHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        aStream_defHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return aStream_defHelper.type ();
    }

}
