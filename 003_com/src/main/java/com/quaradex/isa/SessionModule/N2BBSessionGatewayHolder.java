/*
 * Streamable wrapper whose public value field carries an N2BBSessionGateway reference as an out or
 * inout argument; reads go through N2BBSessionGatewayHelper.read, so plain references come back
 * wrapped in a stub.
 */
package com.quaradex.isa.SessionModule;

final public class N2BBSessionGatewayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public N2BBSessionGateway value;

	public N2BBSessionGatewayHolder ()
	{
	}

	public N2BBSessionGatewayHolder(N2BBSessionGateway value)
	{
		this.value = value;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = N2BBSessionGatewayHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		N2BBSessionGatewayHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return N2BBSessionGatewayHelper.type ();
	}
}
