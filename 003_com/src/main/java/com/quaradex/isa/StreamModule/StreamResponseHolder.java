/*
 * Wraps a StreamResponse so it can be passed as a CORBA out or inout parameter, with its
 * Streamable methods handing marshalling and the TypeCode to StreamResponseHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StreamResponseHolder
    implements Streamable
{
    public StreamResponse value;

    public
        StreamResponseHolder()
    {
    }

    public
        StreamResponseHolder(StreamResponse value)
    {
        this.value = value;
    }

    public void
        _read(InputStream in)
    {
        // Replaces value with a newly decoded instance rather than updating the old one.
        value = StreamResponseHelper.read(in);
    }

    public void
        _write(OutputStream out)
    {
        StreamResponseHelper.write(out, value);
    }

    public TypeCode
        _type()
    {
        return StreamResponseHelper.type();
    }
}
