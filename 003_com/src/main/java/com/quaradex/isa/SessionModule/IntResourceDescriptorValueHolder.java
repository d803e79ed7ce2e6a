/*
 * Keeps one IntResourceDescriptorValue in a public mutable field so it can act as a Streamable,
 * for example as an out or inout argument. _read replaces value with a freshly decoded struct, and
 * every operation goes through IntResourceDescriptorValueHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of struct "IntResourceDescriptorValue"
 */

public final class IntResourceDescriptorValueHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quaradex.isa.SessionModule.IntResourceDescriptorValue value;
	public IntResourceDescriptorValueHolder ()
	{
	}
	public IntResourceDescriptorValueHolder(final com.quaradex.isa.SessionModule.IntResourceDescriptorValue initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = com.quaradex.isa.SessionModule.IntResourceDescriptorValueHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		com.quaradex.isa.SessionModule.IntResourceDescriptorValueHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return com.quaradex.isa.SessionModule.IntResourceDescriptorValueHelper.type();
	}
}
