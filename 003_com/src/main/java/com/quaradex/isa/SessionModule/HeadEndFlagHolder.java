/*
 * Holds one HeadEndFlag in a public mutable field so it can be passed as a Streamable, such as an
 * out or inout argument. Its _read, _write and _type calls all delegate to HeadEndFlagHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL definition of enum "HeadEndFlag"
 */

public final class HeadEndFlagHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quaradex.isa.SessionModule.HeadEndFlag value;
	public HeadEndFlagHolder ()
	{
	}
	public HeadEndFlagHolder(final com.quaradex.isa.SessionModule.HeadEndFlag initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = com.quaradex.isa.SessionModule.HeadEndFlagHelper.read(in);
	}
	public TypeCode _type()
	{
		return com.quaradex.isa.SessionModule.HeadEndFlagHelper.type();
	}
	
	public void _write(final org.omg.CORBA.portable.OutputStream _out)
	{
		com.quaradex.isa.SessionModule.HeadEndFlagHelper.write(_out,value);
	}
}
