/*
 * Wraps a FailureReason in a public value field so it can act as an out or inout parameter, and
 * delegates reading, writing and the TypeCode to FailureReasonHelper.
 */
package com.quaradex.isa.AdvertisingModule;

import org.omg.CORBA.TypeCode;

public final class FailureReasonHolder   implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it.
   */
  public FailureReason value;

  public FailureReasonHolder() {}

  public FailureReasonHolder(FailureReason v)
  {
    value = v; 
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = com.quaradex.isa.AdvertisingModule.FailureReasonHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.quaradex.isa.AdvertisingModule.FailureReasonHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return com.quaradex.isa.AdvertisingModule.FailureReasonHelper.type();
  }
}
