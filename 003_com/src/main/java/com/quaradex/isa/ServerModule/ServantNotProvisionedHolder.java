/*
 * Wraps a ServantNotProvisioned so it can travel as a Streamable. It delegates reading, writing
 * and type lookup to ServantNotProvisionedHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;

public final class ServantNotProvisionedHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ServantNotProvisioned value;
	public ServantNotProvisionedHolder()
	{
	}
	public ServantNotProvisionedHolder(ServantNotProvisioned initialValue)
	{
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = ServantNotProvisionedHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ServantNotProvisionedHelper.write(out, value);
	}
	/**
	 * Reports the helper's cached TypeCode.
	 */
	public TypeCode _type()
	{
		return ServantNotProvisionedHelper.type();
	}
}
