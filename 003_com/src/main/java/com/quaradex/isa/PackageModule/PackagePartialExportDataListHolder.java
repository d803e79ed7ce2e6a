/*
 * Boxes a PackagePartialExportData array in a mutable public field so the ORB can fill or emit it
 * through Streamable; _read replaces the whole array rather than filling the old one, and all work
 * goes through PackagePartialExportDataListHelper.
 */
package com.quaradex.isa.PackageModule;

public final class PackagePartialExportDataListHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PackagePartialExportData[] value;
    
    public PackagePartialExportDataListHolder()
    {
    }
    
    public PackagePartialExportDataListHolder(PackagePartialExportData[] initialValue)
    {
        value = initialValue;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PackagePartialExportDataListHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PackagePartialExportDataListHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PackagePartialExportDataListHelper.type();
    }

}
