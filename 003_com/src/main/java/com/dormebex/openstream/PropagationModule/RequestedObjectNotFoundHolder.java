/*
 * Wraps a RequestedObjectNotFound in a public value field for Streamable use. Decoding replaces
 * that field with a new instance, and encoding and typing defer to RequestedObjectNotFoundHelper.
 */
package com.dormebex.openstream.PropagationModule;

final public class RequestedObjectNotFoundHolder implements org.omg.CORBA.portable.Streamable
{
  public RequestedObjectNotFound value = null;

  public RequestedObjectNotFoundHolder() {}

  public RequestedObjectNotFoundHolder(RequestedObjectNotFound initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RequestedObjectNotFoundHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RequestedObjectNotFoundHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return RequestedObjectNotFoundHelper.type();
  }
}
