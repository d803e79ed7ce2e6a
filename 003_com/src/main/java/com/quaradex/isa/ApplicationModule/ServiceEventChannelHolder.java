/*
 * Holds a ServiceEventChannel reference for out and in/out parameters; _read and _write go through
 * ServiceEventChannelHelper, so a received reference becomes a stub when it is not already of that
 * type.
 */
package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.portable.Streamable;

public final class ServiceEventChannelHolder
    implements Streamable
{
    /**
     * May hold null; _write passes it to write_Object unchanged.
     */
    public ServiceEventChannel value;

    public ServiceEventChannelHolder ()
    {
    }

    public ServiceEventChannelHolder (ServiceEventChannel initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = ServiceEventChannelHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        ServiceEventChannelHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return ServiceEventChannelHelper.type ();
    }

} // class ServiceEventChannelHolder
