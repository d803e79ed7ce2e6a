/*
 * Holds an N2BBStreamService reference in a mutable value field for out and inout parameters.
 * Stream reading, writing and the TypeCode all come from N2BBStreamServiceHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class N2BBStreamServiceHolder
  implements Streamable
{
  /**
   * Null until it is assigned by the constructor or by _read.
   */
  public N2BBStreamService value;
  
  public N2BBStreamServiceHolder() {}
  
  public N2BBStreamServiceHolder(N2BBStreamService value)
  {
    this.value = value;
  }
  
  public void _read(InputStream stream)
  {
    this.value = N2BBStreamServiceHelper.read(stream);
  }
  
  public void _write(OutputStream stream)
  {
    N2BBStreamServiceHelper.write(stream, this.value);
  }
  
  public TypeCode _type()
  {
    return N2BBStreamServiceHelper.type();
  }
}
