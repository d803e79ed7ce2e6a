/*
 * Holds an IpAddrUnavailable in a mutable value field so it can travel as an out or inout
 * argument. Its Streamable methods hand reading, writing and type lookup to
 * IpAddrUnavailableHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IpAddrUnavailableHolder
  implements Streamable
{
  public IpAddrUnavailable value;
  
  public IpAddrUnavailableHolder() {}
  
  public IpAddrUnavailableHolder(IpAddrUnavailable value)
  {
    this.value = value;
  }
  
  public void _read(InputStream stream)
  {
    this.value = IpAddrUnavailableHelper.read(stream);
  }
  
  public void _write(OutputStream stream)
  {
    IpAddrUnavailableHelper.write(stream, this.value);
  }
  
  public TypeCode _type()
  {
    return IpAddrUnavailableHelper.type();
  }
}
