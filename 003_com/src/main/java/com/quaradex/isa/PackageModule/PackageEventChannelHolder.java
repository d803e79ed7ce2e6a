/*
 * Holds a PackageEventChannel reference as an out or inout parameter. It reads through
 * PackageEventChannelHelper.read, which can return a stub, and writes and gets its type code
 * through the same helper.
 */
package com.quaradex.isa.PackageModule;

public final class PackageEventChannelHolder implements org.omg.CORBA.portable.Streamable
{
	public PackageEventChannel value;
	public PackageEventChannelHolder()
	{
	}
	public PackageEventChannelHolder(PackageEventChannel value)
	{
		this.value = value;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = PackageEventChannelHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		PackageEventChannelHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return PackageEventChannelHelper.type();
	}
}
