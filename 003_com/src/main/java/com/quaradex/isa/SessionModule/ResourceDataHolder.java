/*
 * Wraps a ResourceData in a public, mutable value field so it can act as an out or inout argument,
 * handing stream reads, writes and the type lookup to ResourceDataHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ResourceDataHolder
  implements Streamable
{
  public ResourceData value;
  
  public ResourceDataHolder() {}
  
  public ResourceDataHolder(ResourceData initial)
  {
    value = initial;
  }
  
  public void _read(InputStream i)
  {
    value = ResourceDataHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    ResourceDataHelper.write(o, value);
  }
  
  public TypeCode _type()
  {
    return ResourceDataHelper.type();
  }
}
