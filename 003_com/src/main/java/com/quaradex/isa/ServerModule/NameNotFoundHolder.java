package com.quaradex.isa.ServerModule;

/**
 * Java Holder for: NameNotFound.
 */
public final class NameNotFoundHolder
	implements org.omg.CORBA.portable.Streamable
{
	//Contained data
	public NameNotFound value;

	//constructors
	public NameNotFoundHolder()
	{
	}

	/**
	 * <p>Constructor for NameNotFoundHolder.</p>
	 *
	 * @param  initial
	 */
	public NameNotFoundHolder(NameNotFound initial)
	{
		// The holder stores the given reference as is, and null is allowed.
		this.value = initial;
	}

	/**
	 * <p>_read.</p>
	 *
	 * @param  in
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// _read replaces value with a freshly read instance.
		value = NameNotFoundHelper.read(in);
	}

	/**
	 * <p>_write.</p>
	 *
	 * @param  out
	 */
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		NameNotFoundHelper.write(out,value);
	}

	/**
	 * <p>_type.</p>
	 *
	 * @return  TypeCode
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return NameNotFoundHelper.type();
	}

}
