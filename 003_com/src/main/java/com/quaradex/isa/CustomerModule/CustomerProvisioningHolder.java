/*
 * Wraps a CustomerProvisioning for out and inout parameters, passing stream reads, writes and the
 * type code through to CustomerProvisioningHelper.
 */
package com.quaradex.isa.CustomerModule;

public final class CustomerProvisioningHolder implements org.omg.CORBA.portable.Streamable
{
  public CustomerProvisioning value = null;

  public CustomerProvisioningHolder ()
  {
  }

  public CustomerProvisioningHolder (CustomerProvisioning initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces any current value with a newly decoded struct.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CustomerProvisioningHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CustomerProvisioningHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CustomerProvisioningHelper.type ();
  }

}
