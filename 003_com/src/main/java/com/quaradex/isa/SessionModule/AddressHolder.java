/*
 * Wraps an Address in a mutable holder so it can serve as an out or inout argument; _read, _write
 * and _type all delegate to AddressHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "Address".
 */

public final class AddressHolder
	implements org.omg.CORBA.portable.Streamable
{
    public Address value;

	public AddressHolder()
	{
	}

	public AddressHolder(Address valueParam)
	{
		this.value = valueParam;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = AddressHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		AddressHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AddressHelper.type();
	}

}
