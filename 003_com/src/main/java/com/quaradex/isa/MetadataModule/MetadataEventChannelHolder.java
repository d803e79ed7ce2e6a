package com.quaradex.isa.MetadataModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * <b>Metadata Module</b>
 * <p>
 * Metadata Event Channel interface. This interface provides a mechanism for
 * event propagation to registered consumers. This derived interface enforces
 * consumer/supplier as application requires.
 * 
 * <br>
 * 
 * Derived from CosEventChannelAdmin::EventChannel
 * @see CosEventChannelAdmin::EventChannel
 */

final public class MetadataEventChannelHolder implements Streamable
{
    public MetadataEventChannel value;

    public MetadataEventChannelHolder ()
    {
    }

    public MetadataEventChannelHolder (MetadataEventChannel value)
    {
        this.value = value;
    }

    /**
     * Replaces value with the reference read from the stream, which is a stub when the object is
     * not local.
     */
    public void _read (InputStream i)
    {
        value = MetadataEventChannelHelper.read (i);
    }

    /**
     * Writes value as an object reference; a null value is written as a nil reference by the ORB.
     */
    public void _write (OutputStream o)
    {
        MetadataEventChannelHelper.write (o, value);
    }

    public TypeCode _type ()
    {
        return MetadataEventChannelHelper.type ();
    }

} // class MetadataEventChannelHolder
