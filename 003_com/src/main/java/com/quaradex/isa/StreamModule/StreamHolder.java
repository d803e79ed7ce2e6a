/*
 * Boxes a Stream reference so it can be passed as a holder argument whose value field carries the
 * result. Reading, writing and the TypeCode all come from StreamHelper.
 */
package com.quaradex.isa.StreamModule;

public final class StreamHolder
        implements org.omg.CORBA.portable.Streamable
{
  public Stream value;

  public StreamHolder()
  {
  }
  public StreamHolder(Stream initialValue)
  {
    value = initialValue;
  }
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = StreamHelper.read(i);
  }
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    StreamHelper.write(o, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return StreamHelper.type();
  }
}
