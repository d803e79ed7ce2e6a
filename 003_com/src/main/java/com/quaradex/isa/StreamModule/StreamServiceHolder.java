/*
 * Wraps a StreamService reference for use as a CORBA out or inout parameter, handing reading,
 * writing and the TypeCode to StreamServiceHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StreamServiceHolder
    implements Streamable
{
    public StreamService value;

    public
        StreamServiceHolder()
    {
    }

    public
        StreamServiceHolder(StreamService value)
    {
        this.value = value;
    }

    public void
        _read(InputStream in)
    {
        // Because reading goes through StreamServiceHelper.read, value may be a new stub rather
        // than the same Java object that was written.
        value = StreamServiceHelper.read(in);
    }

    public void
        _write(OutputStream out)
    {
        StreamServiceHelper.write(out, value);
    }

    public TypeCode
        _type()
    {
        return StreamServiceHelper.type();
    }
}
