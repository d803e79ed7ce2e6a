/*
 * Holds one ForwardErrorCorrection in a public mutable field so it can travel as a Streamable, for
 * instance as an out or inout argument. Reading, writing and the TypeCode lookup all defer to
 * ForwardErrorCorrectionHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL definition of enum "ForwardErrorCorrection"
 */

public final class ForwardErrorCorrectionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quaradex.isa.SessionModule.ForwardErrorCorrection value;
	public ForwardErrorCorrectionHolder ()
	{
	}
	public ForwardErrorCorrectionHolder(final com.quaradex.isa.SessionModule.ForwardErrorCorrection initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		// Sets value to the shared instance matching the ulong read from the stream; an unknown
		// ordinal throws BAD_PARAM.
		value = com.quaradex.isa.SessionModule.ForwardErrorCorrectionHelper.read(in);
	}
	public TypeCode _type()
	{
		return com.quaradex.isa.SessionModule.ForwardErrorCorrectionHelper.type();
	}
	
	public void _write(final org.omg.CORBA.portable.OutputStream _out)
	{
		com.quaradex.isa.SessionModule.ForwardErrorCorrectionHelper.write(_out,value);
	}

}
