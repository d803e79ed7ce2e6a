/*
 * Carries a PackagePropagationData array in a public field for Streamable use by the ORB; _read
 * swaps in a newly built array, _write emits the current one and _type reports the alias TypeCode,
 * all through PackagePropagationDataListHelper.
 */
package com.quaradex.isa.PackageModule;

public final class PackagePropagationDataListHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PackagePropagationData[] value;
    
    public PackagePropagationDataListHolder()
    {
    }
    
    public PackagePropagationDataListHolder(PackagePropagationData[] initialValue)
    {
        value = initialValue;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PackagePropagationDataListHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PackagePropagationDataListHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PackagePropagationDataListHelper.type();
    }

}
