/*
 * Carries a Package reference as an out or inout CORBA parameter, marshalling value through
 * PackageHelper.
 */
package com.quaradex.isa.PackageModule;

public final class PackageHolder
	implements org.omg.CORBA.portable.Streamable
{
	//	Constructors

	public PackageHolder()
	{
	}

	public PackageHolder(com.quaradex.isa.PackageModule.Package that)
	{
		this.value = that;
	}

	//	Operations

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		// Replaces value with the stream's reference, which may be null.
		this.value = PackageHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		PackageHelper.write(ostream, this.value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PackageHelper.type();
	}

	//	Data Members

	public com.quaradex.isa.PackageModule.Package value;
}
