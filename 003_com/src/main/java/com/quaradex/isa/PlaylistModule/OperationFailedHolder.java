/*
 * Streamable holder for an OperationFailed exception. Its reading, writing and TypeCode come from
 * OperationFailedHelper, so the id check in read also applies to _read.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OperationFailedHolder implements Streamable
{
  public OperationFailed value;
  
  public OperationFailedHolder() {}
  
  public OperationFailedHolder(OperationFailed initialValue) {
    value = initialValue;
  }
  
  public void _read(InputStream in)
  {
    value = OperationFailedHelper.read(in);
  }
  
  public void _write(OutputStream out) {
    OperationFailedHelper.write(out, value);
  }
  
  public TypeCode _type() {
    return OperationFailedHelper.type();
  }
}
