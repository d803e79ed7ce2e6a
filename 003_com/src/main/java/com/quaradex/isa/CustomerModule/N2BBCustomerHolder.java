/*
 * Mutable box for one N2BBCustomer reference, used for out and inout parameters; reading, writing
 * and the type code all go through N2BBCustomerHelper.
 */
package com.quaradex.isa.CustomerModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class N2BBCustomerHolder implements Streamable
{
	public N2BBCustomer value;
	public N2BBCustomerHolder()
	{
	}
	public N2BBCustomerHolder(N2BBCustomer value)
	{
		this.value = value;
	}
	public void _read(InputStream in)
	{
		value = N2BBCustomerHelper.read(in);
	}
	public void _write(OutputStream out)
	{
		N2BBCustomerHelper.write(out, value);
	}
	public TypeCode _type()
	{
		return N2BBCustomerHelper.type();
	}
}
