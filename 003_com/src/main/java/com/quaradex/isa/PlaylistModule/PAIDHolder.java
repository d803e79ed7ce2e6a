/*
 * Streamable holder for a PAID, used as an out or inout slot. It delegates every operation to
 * PAIDHelper.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PAIDHolder implements Streamable
{
  public PAID value;
  
  public PAIDHolder() {}
  
  public PAIDHolder(PAID initialValue) {
    value = initialValue;
  }
  
  public void _read(InputStream in)
  {
    value = PAIDHelper.read(in);
  }
  
  public void _write(OutputStream out) {
    PAIDHelper.write(out, value);
  }
  
  public TypeCode _type() {
    return PAIDHelper.type();
  }
}
