/*
 * Wraps an LscMode in a mutable value field for out and inout parameters. Reading, writing and
 * type lookup all go through LscModeHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LscModeHolder
  implements Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public LscMode value;
  
  public LscModeHolder() {}
  
  public LscModeHolder(LscMode value)
  {
    this.value = value;
  }
  
  public void _read(InputStream stream)
  {
    this.value = LscModeHelper.read(stream);
  }
  
  public void _write(OutputStream stream)
  {
    LscModeHelper.write(stream, this.value);
  }
  
  public TypeCode _type()
  {
    return LscModeHelper.type();
  }
}
