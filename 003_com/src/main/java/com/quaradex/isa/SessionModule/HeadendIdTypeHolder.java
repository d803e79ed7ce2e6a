/*
 * Holds one HeadendIdType byte array in a public field so it can be passed as a Streamable.
 * Reading replaces the array reference, and all encoding is done by HeadendIdTypeHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of type "HeadendIdType"
 */

public final class HeadendIdTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public byte[] value;
	public HeadendIdTypeHolder ()
	{
	}
	public HeadendIdTypeHolder(final byte[] initial_value)
	{
		value = initial_value;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return com.quaradex.isa.SessionModule.HeadendIdTypeHelper.type();
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = com.quaradex.isa.SessionModule.HeadendIdTypeHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		com.quaradex.isa.SessionModule.HeadendIdTypeHelper.write(out,value);
	}
}
