/*
 * Wraps a RequestFailed value as a Streamable, so ORB code can read, write or type it through
 * RequestFailedHelper.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class RequestFailedHolder
	implements Streamable
{
	public RequestFailed value;
	
	/**
	 * value starts null and must be set before _write is called.
	 */
	public RequestFailedHolder()
	{
	}
	
	public RequestFailedHolder(RequestFailed val)
	{
		value = val;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = RequestFailedHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		RequestFailedHelper.write(out, value);
	}
	
	public TypeCode _type()
	{
		return RequestFailedHelper.type();
	}
	
}
