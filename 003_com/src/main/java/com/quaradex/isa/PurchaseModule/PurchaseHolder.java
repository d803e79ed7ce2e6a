/*
 * Holds a Purchase reference for out and inout parameters and delegates reading, writing and
 * TypeCode lookup to PurchaseHelper. The value is null when the no-argument constructor is used.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Purchase value;

	public PurchaseHolder()
	{
	}

	public PurchaseHolder(Purchase value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = PurchaseHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		PurchaseHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PurchaseHelper.type();
	}
}
