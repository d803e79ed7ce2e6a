/*
 * Holds a single PackagePropagationData in a public field so it can be passed where the ORB needs
 * a mutable, Streamable slot; reading, writing and the TypeCode all come from
 * PackagePropagationDataHelper.
 */
package com.quaradex.isa.PackageModule;

public final class PackagePropagationDataHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PackagePropagationData value;
    
    public PackagePropagationDataHolder()
    {
    }
    
    public PackagePropagationDataHolder(PackagePropagationData initialValue)
    {
        value = initialValue;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PackagePropagationDataHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PackagePropagationDataHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PackagePropagationDataHelper.type();
    }

}
