/*
 * Carries a CaInfoByteType byte array through its value field for out or inout parameters, passing
 * reads, writes and type queries to CaInfoByteTypeHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL sequence "CaInfoByteType".
 */

public final class CaInfoByteTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
    public byte[] value;

	public CaInfoByteTypeHolder()
	{
	}

	public CaInfoByteTypeHolder(byte[] valueParam)
	{
		this.value = valueParam;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = CaInfoByteTypeHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		CaInfoByteTypeHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return CaInfoByteTypeHelper.type();
	}

}
