/*
 * Holds one CustomerEventChannel reference for out and inout parameters, with
 * CustomerEventChannelHelper doing the marshalling and TypeCode.
 */
package com.quaradex.isa.CustomerModule;

/**
 * Holder class for : CustomerEventChannel
 *  
 */
public final class CustomerEventChannelHolder implements org.omg.CORBA.portable.Streamable
{
    public CustomerEventChannel value = null;

    public CustomerEventChannelHolder ()
    {
    }
    public CustomerEventChannelHolder (CustomerEventChannel initial)
    {
        value = initial;
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // If the reference read is not already a CustomerEventChannel, the helper wraps its
        // delegate in a new _CustomerEventChannelStub.
        value = CustomerEventChannelHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        CustomerEventChannelHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return CustomerEventChannelHelper.type ();
    }

}
