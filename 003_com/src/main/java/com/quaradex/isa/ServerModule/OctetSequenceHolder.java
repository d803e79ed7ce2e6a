package com.quaradex.isa.ServerModule;

/**
 * Java Holder for: OctetSequence.
 */
public final class OctetSequenceHolder
	implements org.omg.CORBA.portable.Streamable
{
	//Contained data
	public byte[] value;

	//constructors
	public OctetSequenceHolder()
	{
	}

	/**
	 * <p>Constructor for OctetSequenceHolder.</p>
	 *
	 * @param  initial
	 */
	public OctetSequenceHolder(byte[] initial)
	{
		// The array is held by reference, not copied.
		this.value = initial;
	}

	/**
	 * <p>_read.</p>
	 *
	 * @param  in
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// The holder is replaced by a newly allocated array read from the stream.
		value = OctetSequenceHelper.read(in);
	}

	/**
	 * <p>_write.</p>
	 *
	 * @param  out
	 */
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		OctetSequenceHelper.write(out,value);
	}

	/**
	 * <p>_type.</p>
	 *
	 * @return  TypeCode
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return OctetSequenceHelper.type();
	}

}
