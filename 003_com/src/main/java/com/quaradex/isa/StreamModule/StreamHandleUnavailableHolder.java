/*
 * Boxes a StreamHandleUnavailable so it can be passed as a holder argument whose value field
 * carries the result. _read, _write and _type all delegate to StreamHandleUnavailableHelper, so
 * the box always uses the helper's wire format.
 */
package com.quaradex.isa.StreamModule;

public final class StreamHandleUnavailableHolder
        implements org.omg.CORBA.portable.Streamable
{
  public StreamHandleUnavailable value;

  public StreamHandleUnavailableHolder()
  {
  }
  public StreamHandleUnavailableHolder(StreamHandleUnavailable initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = StreamHandleUnavailableHelper.read(i);
  }
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    StreamHandleUnavailableHelper.write(o, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return StreamHandleUnavailableHelper.type();
  }
}
