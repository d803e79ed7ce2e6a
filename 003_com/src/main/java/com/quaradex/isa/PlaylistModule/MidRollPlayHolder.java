/*
 * Streamable holder for a MidRollPlay, used as an out or inout slot. _read, _write and _type
 * delegate to MidRollPlayHelper.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MidRollPlayHolder implements Streamable
{
  public MidRollPlay value;
  
  public MidRollPlayHolder() {}
  
  public MidRollPlayHolder(MidRollPlay initialValue) {
    value = initialValue;
  }
  
  public void _read(InputStream in)
  {
    value = MidRollPlayHelper.read(in);
  }
  
  public void _write(OutputStream out) {
    MidRollPlayHelper.write(out, value);
  }
  
  public TypeCode _type() {
    return MidRollPlayHelper.type();
  }
}
