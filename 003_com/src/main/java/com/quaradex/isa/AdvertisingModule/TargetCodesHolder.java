/*
 * Carries a TargetCode array as an out or inout parameter: _read swaps in a new array from
 * TargetCodesHelper, and _write sends the current one.
 */
package com.quaradex.isa.AdvertisingModule;

import org.omg.CORBA.TypeCode;

public final class TargetCodesHolder   implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null when built without an argument, so it must be set before _write, which reads its length.
   */
  public TargetCode[] value = null;

  public TargetCodesHolder() {}

  public TargetCodesHolder(TargetCode[] v)
  {
    value = v; 
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = com.quaradex.isa.AdvertisingModule.TargetCodesHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.quaradex.isa.AdvertisingModule.TargetCodesHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return com.quaradex.isa.AdvertisingModule.TargetCodesHelper.type();
  }
}
