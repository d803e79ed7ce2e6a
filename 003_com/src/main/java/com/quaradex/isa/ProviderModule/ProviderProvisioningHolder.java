/*
 * Wraps a ProviderProvisioning so it can be passed as an out or inout argument, as getProvisioning
 * does. _read and _write hand the marshalling to ProviderProvisioningHelper.
 */
package com.quaradex.isa.ProviderModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProviderProvisioningHolder
  implements Streamable
{

  public ProviderProvisioning value;

  public ProviderProvisioningHolder() { }
  public ProviderProvisioningHolder(ProviderProvisioning initial)
  {
    value = initial;
  }

  /**
   * Replaces value with a newly read struct rather than filling in the existing one.
   */
  public void _read(InputStream in)
  {
    value = ProviderProvisioningHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    ProviderProvisioningHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ProviderProvisioningHelper.type();
  }

} // class ProviderProvisioningHolder
