/*
 * Holds a ModApplicationProvisioning array for use as an out or inout argument, leaving the
 * encoding, decoding and TypeCode to the list helper.
 */
package com.quaradex.isa.ModApplicationModule;

public final class ModApplicationProvisioningListHolder implements org.omg.CORBA.portable.Streamable
{

	public com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[] value;

	public ModApplicationProvisioningListHolder()
	{
	}


	public ModApplicationProvisioningListHolder(com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning[] initialValue)
	{
		value = initialValue;
	}


	/**
	 * Replaces the held array with a freshly decoded one whose length comes from the stream.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = ModApplicationProvisioningListHelper.read(istream);
	}


	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		ModApplicationProvisioningListHelper.write(ostream, value);
	}


	public org.omg.CORBA.TypeCode _type()
	{
		return ModApplicationProvisioningListHelper.type();
	}

}
