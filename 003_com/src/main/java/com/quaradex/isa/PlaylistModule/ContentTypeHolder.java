/*
 * Streamable holder for a ContentType, used as an out or inout slot. Each operation delegates to
 * ContentTypeHelper, so the shared-instance mapping also applies when the holder reads.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ContentTypeHolder implements Streamable
{
  public ContentType value;
  
  public ContentTypeHolder() {}
  
  public ContentTypeHolder(ContentType initialValue) {
    value = initialValue;
  }
  
  public void _read(InputStream in)
  {
    value = ContentTypeHelper.read(in);
  }
  
  public void _write(OutputStream out) {
    ContentTypeHelper.write(out, value);
  }
  
  public TypeCode _type() {
    return ContentTypeHelper.type();
  }
}
