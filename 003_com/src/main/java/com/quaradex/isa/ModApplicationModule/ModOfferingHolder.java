/*
 * Holds one ModOffering reference for out or inout arguments, reading, writing and typing it
 * through ModOfferingHelper, so a nil reference read from a stream leaves value null.
 */
package com.quaradex.isa.ModApplicationModule;

public final class ModOfferingHolder implements org.omg.CORBA.portable.Streamable
{

	public ModOffering value;

	public ModOfferingHolder()
	{
	}


	public ModOfferingHolder(ModOffering initialValue)
	{
		value = initialValue;
	}


	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = ModOfferingHelper.read(istream);
	}


	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		ModOfferingHelper.write(ostream, value);
	}


	public org.omg.CORBA.TypeCode _type()
	{
		return ModOfferingHelper.type();
	}

}
