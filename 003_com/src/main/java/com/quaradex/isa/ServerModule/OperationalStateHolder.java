package com.quaradex.isa.ServerModule;

/**
 * Java Holder for: OperationalState.
 */
public final class OperationalStateHolder
	implements org.omg.CORBA.portable.Streamable
{
	//Contained data
	public OperationalState value;

	//constructors
	public OperationalStateHolder()
	{
	}

	/**
	 * <p>Constructor for OperationalStateHolder.</p>
	 *
	 * @param  initial
	 */
	public OperationalStateHolder(OperationalState initial)
	{
		// The holder keeps the given constant, and null is allowed until it is written.
		this.value = initial;
	}

	/**
	 * <p>_read.</p>
	 *
	 * @param  in
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// The holder is set from the ordinal read off the stream. An out-of-range ordinal fails in
		// from_int.
		value = OperationalStateHelper.read(in);
	}

	/**
	 * <p>_write.</p>
	 *
	 * @param  out
	 */
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		OperationalStateHelper.write(out,value);
	}

	/**
	 * <p>_type.</p>
	 *
	 * @return  TypeCode
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return OperationalStateHelper.type();
	}

}
