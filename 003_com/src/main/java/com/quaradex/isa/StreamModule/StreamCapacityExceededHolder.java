/*
 * Streamable holder that lets a StreamCapacityExceeded be passed as an out or inout parameter.
 * _read overwrites value from the stream, _write emits value through the helper, and _type reports
 * the helper's cached TypeCode.
 */
package com.quaradex.isa.StreamModule;

public final class StreamCapacityExceededHolder implements org.omg.CORBA.portable.Streamable
{
	public StreamCapacityExceeded	value;


	public StreamCapacityExceededHolder()
	{
	}


	public StreamCapacityExceededHolder(StreamCapacityExceeded initial)
	{
		value = initial;
	}


	public org.omg.CORBA.TypeCode _type()
	{
		return StreamCapacityExceededHelper.type();
	}


	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = StreamCapacityExceededHelper.read(istream);
	}


	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		StreamCapacityExceededHelper.write(ostream, value);
	}

}
