/*
 * Streamable wrapper that lets a RemoteStreamerDown travel as an out or inout value. _read
 * replaces value with a newly read instance, and _write hands value to the helper's wire format.
 */
package com.quaradex.isa.StreamModule;

public final class RemoteStreamerDownHolder implements org.omg.CORBA.portable.Streamable
{
	public RemoteStreamerDown	value;


	public RemoteStreamerDownHolder()
	{
	}


	public RemoteStreamerDownHolder(RemoteStreamerDown initial)
	{
		value = initial;
	}


	public org.omg.CORBA.TypeCode _type()
	{
		return RemoteStreamerDownHelper.type();
	}


	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = RemoteStreamerDownHelper.read(istream);
	}


	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		RemoteStreamerDownHelper.write(ostream, value);
	}

}
