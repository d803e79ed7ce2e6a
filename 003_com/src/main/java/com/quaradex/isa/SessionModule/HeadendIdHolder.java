/*
 * Wraps a HeadendId in a public mutable field so it can be passed as a Streamable, as for out and
 * inout parameters. All stream and TypeCode work is delegated to HeadendIdHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of struct "HeadendId"
 */

public final class HeadendIdHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quaradex.isa.SessionModule.HeadendId value;
	public HeadendIdHolder ()
	{
	}
	public HeadendIdHolder(final com.quaradex.isa.SessionModule.HeadendId initial_value)
	{
		value = initial_value;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = com.quaradex.isa.SessionModule.HeadendIdHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		com.quaradex.isa.SessionModule.HeadendIdHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return com.quaradex.isa.SessionModule.HeadendIdHelper.type();
	}
}
