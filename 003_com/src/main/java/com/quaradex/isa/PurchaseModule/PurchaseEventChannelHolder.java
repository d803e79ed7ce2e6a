/*
 * Holds a PurchaseEventChannel reference for out or inout parameters. Its Streamable methods
 * delegate to PurchaseEventChannelHelper.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseEventChannelHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.quaradex.isa.PurchaseModule.PurchaseEventChannel value;

    public PurchaseEventChannelHolder()
    {
    }

    public PurchaseEventChannelHolder(com.quaradex.isa.PurchaseModule.PurchaseEventChannel __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        // Replaces the held reference with one read from the stream, which may be a new stub.
        value = com.quaradex.isa.PurchaseModule.PurchaseEventChannelHelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        com.quaradex.isa.PurchaseModule.PurchaseEventChannelHelper.write(_os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quaradex.isa.PurchaseModule.PurchaseEventChannelHelper.type();
    }

}
