/*
 * Wraps one ModApplicationProvisioning so it can serve as an out or inout argument; the ORB fills
 * or sends value through the helper.
 */
package com.quaradex.isa.ModApplicationModule;

public final class ModApplicationProvisioningHolder implements org.omg.CORBA.portable.Streamable
{

	public com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning value;

	public ModApplicationProvisioningHolder()
	{
	}


	public ModApplicationProvisioningHolder(com.quaradex.isa.ModApplicationModule.ModApplicationProvisioning initialValue)
	{
		value = initialValue;
	}


	/**
	 * Overwrites value with a newly decoded struct, dropping whatever it held before.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = ModApplicationProvisioningHelper.read(istream);
	}


	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		ModApplicationProvisioningHelper.write(ostream, value);
	}


	public org.omg.CORBA.TypeCode _type()
	{
		return ModApplicationProvisioningHelper.type();
	}

}
