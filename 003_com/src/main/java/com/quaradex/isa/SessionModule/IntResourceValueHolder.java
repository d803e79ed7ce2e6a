/*
 * Holds one IntResourceValue short array in a public field so it can be passed as a Streamable.
 * Reading swaps in a newly decoded array, and IntResourceValueHelper does all the encoding.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of type "IntResourceValue"
 */

public final class IntResourceValueHolder
	implements org.omg.CORBA.portable.Streamable
{
	public short[] value;
	public IntResourceValueHolder ()
	{
	}
	public IntResourceValueHolder(final short[] initial_value)
	{
		value = initial_value;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return com.quaradex.isa.SessionModule.IntResourceValueHelper.type();
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = com.quaradex.isa.SessionModule.IntResourceValueHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		com.quaradex.isa.SessionModule.IntResourceValueHelper.write(out,value);
	}
}
