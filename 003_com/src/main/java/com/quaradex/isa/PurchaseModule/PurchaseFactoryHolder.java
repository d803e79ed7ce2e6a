/*
 * Carries a PurchaseFactory reference for out and inout parameters: the ORB calls _read and _write
 * on the public value field, and these methods and _type all delegate to PurchaseFactoryHelper.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseFactoryHolder
	implements org.omg.CORBA.portable.Streamable
{
	public PurchaseFactory value;

	public PurchaseFactoryHolder()
	{
	}

	public PurchaseFactoryHolder(PurchaseFactory value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = PurchaseFactoryHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		PurchaseFactoryHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return PurchaseFactoryHelper.type();
	}
}
