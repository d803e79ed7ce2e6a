/*
 * Holds a StreamEventChannel reference for out and inout parameters, passing stream and TypeCode
 * work to StreamEventChannelHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class StreamEventChannelHolder implements Streamable
{
    public StreamEventChannel value;
    public StreamEventChannelHolder ()
    {
        value = null;
    }
    public StreamEventChannelHolder (StreamEventChannel initial)
    {
        value = initial;
    }
    public void _read (InputStream istream)
    {
        // The helper casts the reference read or wraps it in a stub, so value implements
        // StreamEventChannel or is null.
        value = StreamEventChannelHelper.read (istream);
    }
    public void _write (OutputStream ostream)
    {
        StreamEventChannelHelper.write (ostream, value);
    }
    public TypeCode _type ()
    {
        return StreamEventChannelHelper.type ();
    }
}
