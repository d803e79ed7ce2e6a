/*
 * Streamable holder for a PAID array, used as an out or inout slot. _read, _write and _type
 * delegate to PAIDListHelper, so its wire form is the count followed by the elements.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PAIDListHolder implements Streamable
{
  public PAID[] value;
  
  public PAIDListHolder() {}
  
  public PAIDListHolder(PAID[] initialValue) {
    value = initialValue;
  }
  
  public void _read(InputStream in)
  {
    value = PAIDListHelper.read(in);
  }
  
  public void _write(OutputStream out) {
    PAIDListHelper.write(out, value);
  }
  
  public TypeCode _type() {
    return PAIDListHelper.type();
  }
}
