/*
 * Wraps one EthernetInterface in a public value field for out and inout parameters; its Streamable
 * methods delegate reading, writing and type lookup to EthernetInterfaceHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "EthernetInterface".
 */

public final class EthernetInterfaceHolder
	implements org.omg.CORBA.portable.Streamable
{
    public EthernetInterface value;

	public EthernetInterfaceHolder()
	{
	}

	public EthernetInterfaceHolder(EthernetInterface valueParam)
	{
		this.value = valueParam;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = EthernetInterfaceHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		EthernetInterfaceHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return EthernetInterfaceHelper.type();
	}

}
