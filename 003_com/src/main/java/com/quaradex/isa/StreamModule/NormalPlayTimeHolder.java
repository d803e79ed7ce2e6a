/*
 * Holds a NormalPlayTime in a mutable value field for out and inout parameters. Stream reading,
 * writing and type lookup are handed to NormalPlayTimeHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NormalPlayTimeHolder
  implements Streamable
{
  public NormalPlayTime value;
  
  public NormalPlayTimeHolder() {}
  
  public NormalPlayTimeHolder(NormalPlayTime value)
  {
    this.value = value;
  }
  
  public void _read(InputStream stream)
  {
    this.value = NormalPlayTimeHelper.read(stream);
  }
  
  public void _write(OutputStream stream)
  {
    NormalPlayTimeHelper.write(stream, this.value);
  }
  
  public TypeCode _type()
  {
    return NormalPlayTimeHelper.type();
  }
}
