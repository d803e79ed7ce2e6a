/*
 * Holds one TargetCode in value for out and inout parameters, and delegates reading, writing and
 * the TypeCode to TargetCodeHelper.
 */
package com.quaradex.isa.AdvertisingModule;

import org.omg.CORBA.TypeCode;

public final class TargetCodeHolder   implements org.omg.CORBA.portable.Streamable
{
  public TargetCode value;

  public TargetCodeHolder() {}

  public TargetCodeHolder(TargetCode v)
  {
    value = v; 
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a newly read instance rather than filling in the old one.
    value = com.quaradex.isa.AdvertisingModule.TargetCodeHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.quaradex.isa.AdvertisingModule.TargetCodeHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return com.quaradex.isa.AdvertisingModule.TargetCodeHelper.type();
  }
}
