/*
 * Holds a DsmccType byte array in value for out or inout use, with streaming and type lookup
 * handed to DsmccTypeHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL sequence "DsmccType".
 */

public final class DsmccTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
    public byte[] value;

	public DsmccTypeHolder()
	{
	}

	public DsmccTypeHolder(byte[] valueParam)
	{
		this.value = valueParam;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = DsmccTypeHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		DsmccTypeHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return DsmccTypeHelper.type();
	}

}
