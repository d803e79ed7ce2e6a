/*
 * Wraps a StreamState in a mutable holder for out and inout parameters, and passes reading,
 * writing and the TypeCode to StreamStateHelper.
 */
package com.quaradex.isa.StreamModule;

public final class StreamStateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it.
   */
  public com.quaradex.isa.StreamModule.StreamState value;

  public StreamStateHolder() {}

  public StreamStateHolder(com.quaradex.isa.StreamModule.StreamState initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    value = StreamStateHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    StreamStateHelper.write(ostream,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return StreamStateHelper.type();
  }
}
