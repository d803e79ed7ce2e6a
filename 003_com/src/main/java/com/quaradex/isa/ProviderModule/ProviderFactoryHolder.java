/*
 * Carries a ProviderFactory reference as an out or inout parameter. It reads and writes value
 * through ProviderFactoryHelper and reports that helper's interface TypeCode.
 */
package com.quaradex.isa.ProviderModule;

final public class ProviderFactoryHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.quaradex.isa.ProviderModule.ProviderFactory value;

    public ProviderFactoryHolder()
    {
    }

    public ProviderFactoryHolder(com.quaradex.isa.ProviderModule.ProviderFactory initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with whatever the helper reads, which may be a newly built stub rather
        // than the previous object.
        value = ProviderFactoryHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        ProviderFactoryHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ProviderFactoryHelper.type();
    }

}
