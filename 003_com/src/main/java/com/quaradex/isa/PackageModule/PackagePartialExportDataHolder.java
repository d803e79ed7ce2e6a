/*
 * Wraps one PackagePartialExportData in a mutable public field so the ORB can stream it in place,
 * as Holder types do for out and inout parameters; every stream and TypeCode operation is
 * delegated to PackagePartialExportDataHelper.
 */
package com.quaradex.isa.PackageModule;

public final class PackagePartialExportDataHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PackagePartialExportData value;
    
    public PackagePartialExportDataHolder()
    {
    }
    
    public PackagePartialExportDataHolder(PackagePartialExportData initialValue)
    {
        value = initialValue;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PackagePartialExportDataHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PackagePartialExportDataHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PackagePartialExportDataHelper.type();
    }

}
