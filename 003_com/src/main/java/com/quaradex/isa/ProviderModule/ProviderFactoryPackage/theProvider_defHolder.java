/*
 * Mutable container for a Provider array, used where a CORBA call needs to pass a value back, as
 * with out and inout parameters. Reading, writing and the type code all come from
 * theProvider_defHelper, so the holder shares its wire format.
 */
package com.quaradex.isa.ProviderModule.ProviderFactoryPackage;

final public class theProvider_defHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.quaradex.isa.ProviderModule.Provider[] value;

    public theProvider_defHolder()
    {
    }

    public theProvider_defHolder(com.quaradex.isa.ProviderModule.Provider[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        // Replaces the held reference with a newly read array rather than filling the old one.
        value = com.quaradex.isa.ProviderModule.ProviderFactoryPackage.theProvider_defHelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        com.quaradex.isa.ProviderModule.ProviderFactoryPackage.theProvider_defHelper.write(_os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quaradex.isa.ProviderModule.ProviderFactoryPackage.theProvider_defHelper.type();
    }

}
