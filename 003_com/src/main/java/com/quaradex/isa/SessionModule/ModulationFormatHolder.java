/*
 * Holds a ModulationFormat in a public mutable field so it can serve as an out or inout argument,
 * with marshalling and type lookup handed to ModulationFormatHelper.
 */
package com.quaradex.isa.SessionModule;

final public class ModulationFormatHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ModulationFormat value;

	public ModulationFormatHolder ()
	{
	}

	public ModulationFormatHolder(ModulationFormat value)
	{
		this.value = value;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = ModulationFormatHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		ModulationFormatHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return ModulationFormatHelper.type ();
	}

}
