package com.quaradex.isa.ServerModule;

/**
 * Java Holder for: NoGuiProvisioned.
 */
public final class NoGuiProvisionedHolder
	implements org.omg.CORBA.portable.Streamable
{
	//Contained data
	public NoGuiProvisioned value;

	//constructors
	public NoGuiProvisionedHolder()
	{
	}

	/**
	 * <p>Constructor for NoGuiProvisionedHolder.</p>
	 *
	 * @param  initial
	 */
	public NoGuiProvisionedHolder(NoGuiProvisioned initial)
	{
		// The holder keeps the reference it is given, and null is accepted.
		this.value = initial;
	}

	/**
	 * <p>_read.</p>
	 *
	 * @param  in
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// The holder is filled from the stream and replaces any previous value.
		value = NoGuiProvisionedHelper.read(in);
	}

	/**
	 * <p>_write.</p>
	 *
	 * @param  out
	 */
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		NoGuiProvisionedHelper.write(out,value);
	}

	/**
	 * <p>_type.</p>
	 *
	 * @return  TypeCode
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return NoGuiProvisionedHelper.type();
	}

}
