/*
 * Wraps a ServantNotFound so it can travel as a Streamable, passing reading, writing and type
 * lookup to ServantNotFoundHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;

public final class ServantNotFoundHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ServantNotFound value;
	public ServantNotFoundHolder()
	{
	}
	public ServantNotFoundHolder(ServantNotFound initialValue)
	{
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly decoded exception.
		value = ServantNotFoundHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ServantNotFoundHelper.write(out, value);
	}
	public TypeCode _type()
	{
		return ServantNotFoundHelper.type();
	}
}
