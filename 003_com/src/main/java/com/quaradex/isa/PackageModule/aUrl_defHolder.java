/*
 * Carries an aUrl_def value as an out or inout CORBA parameter, delegating its stream encoding to
 * aUrl_defHelper.
 */
package com.quaradex.isa.PackageModule;

public final class aUrl_defHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until it is set directly, through the constructor or through _read.
	 */
	public RTIProvisioningInfo value[] = null;

	public aUrl_defHolder ()
	{
	}

	public aUrl_defHolder (RTIProvisioningInfo[] initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = com.quaradex.isa.PackageModule.aUrl_defHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		com.quaradex.isa.PackageModule.aUrl_defHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quaradex.isa.PackageModule.aUrl_defHelper.type ();
	}

}
