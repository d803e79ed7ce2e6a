/*
 * Lets a PackageData travel as an out or inout parameter. _read replaces value with a new object
 * built by PackageDataHelper, and _write sends the current one.
 */
package com.quaradex.isa.PackageModule;

public final class PackageDataHolder implements org.omg.CORBA.portable.Streamable
{
	public PackageData value;
	public PackageDataHolder()
	{
	}
	public PackageDataHolder(PackageData value)
	{
		this.value = value;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = PackageDataHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		PackageDataHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return PackageDataHelper.type();
	}
}
