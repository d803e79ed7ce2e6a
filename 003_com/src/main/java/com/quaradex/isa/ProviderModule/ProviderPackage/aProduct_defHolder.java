/*
 * Holds a Product array so it can be passed back through out or inout parameters; _read, _write
 * and _type all delegate to aProduct_defHelper.
 */
package com.quaradex.isa.ProviderModule.ProviderPackage;

final public class aProduct_defHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.quaradex.isa.ProductModule.Product[] value;

    public aProduct_defHolder()
    {
    }

    public aProduct_defHolder(com.quaradex.isa.ProductModule.Product[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        // Assigns a new array read from the stream, dropping whatever was held before.
        value = com.quaradex.isa.ProviderModule.ProviderPackage.aProduct_defHelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        com.quaradex.isa.ProviderModule.ProviderPackage.aProduct_defHelper.write(_os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quaradex.isa.ProviderModule.ProviderPackage.aProduct_defHelper.type();
    }

}
