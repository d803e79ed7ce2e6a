/*
 * Holds one AtscModulationMode in its public value field so callers can receive it as an out or
 * inout parameter; streaming and type lookup are passed to AtscModulationModeHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "AtscModulationMode".
 */

public final class AtscModulationModeHolder
	implements org.omg.CORBA.portable.Streamable
{
    public AtscModulationMode value;

	public AtscModulationModeHolder()
	{
	}

	public AtscModulationModeHolder(AtscModulationMode valueParam)
	{
		this.value = valueParam;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = AtscModulationModeHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		AtscModulationModeHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AtscModulationModeHelper.type();
	}

}
