/*
 * Holds a PackageData array for out or inout parameters. Reads, writes and the type code go
 * through PackageDataListHelper, and _read swaps in a new array.
 */
package com.quaradex.isa.PackageModule;

public final class PackageDataListHolder implements org.omg.CORBA.portable.Streamable
{
	public PackageData[] value;
	public PackageDataListHolder()
	{
	}
	public PackageDataListHolder(PackageData[] value)
	{
		this.value = value;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = PackageDataListHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		PackageDataListHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return PackageDataListHelper.type();
	}
}
