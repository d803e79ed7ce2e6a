/*
 * Gives a ClientConditionalAccess a mutable container for out and inout parameters; _read replaces
 * value with a freshly decoded struct, and _write and _type delegate to
 * ClientConditionalAccessHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "ClientConditionalAccess".
 */

public final class ClientConditionalAccessHolder
	implements org.omg.CORBA.portable.Streamable
{
    public ClientConditionalAccess value;

	public ClientConditionalAccessHolder()
	{
	}

	public ClientConditionalAccessHolder(ClientConditionalAccess valueParam)
	{
		this.value = valueParam;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = ClientConditionalAccessHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		ClientConditionalAccessHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ClientConditionalAccessHelper.type();
	}

}
