/*
 * Wraps one EthernetInterface_143 in a public mutable field so it can be passed where CORBA
 * expects a Streamable, as with out and inout parameters. Reading, writing and the TypeCode lookup
 * all delegate to EthernetInterface_143Helper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of struct "EthernetInterface_143"
 */

public final class EthernetInterface_143Holder
	implements org.omg.CORBA.portable.Streamable
{
	public com.quaradex.isa.SessionModule.EthernetInterface_143 value;
	public EthernetInterface_143Holder ()
	{
	}
	public EthernetInterface_143Holder(final com.quaradex.isa.SessionModule.EthernetInterface_143 initial_value)
	{
		value = initial_value;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly decoded struct and does not update the previous one.
		value = com.quaradex.isa.SessionModule.EthernetInterface_143Helper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		com.quaradex.isa.SessionModule.EthernetInterface_143Helper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return com.quaradex.isa.SessionModule.EthernetInterface_143Helper.type();
	}
}
