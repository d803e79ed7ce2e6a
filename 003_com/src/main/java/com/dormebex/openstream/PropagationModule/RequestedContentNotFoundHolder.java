/*
 * Carries a RequestedContentNotFound in its value field so it can travel wherever a Streamable is
 * expected. _read, _write and _type each delegate to RequestedContentNotFoundHelper, so the wire
 * layout is defined only there.
 */
package com.dormebex.openstream.PropagationModule;

final public class RequestedContentNotFoundHolder implements org.omg.CORBA.portable.Streamable
{
  public RequestedContentNotFound value = null;

  public RequestedContentNotFoundHolder() {}

  public RequestedContentNotFoundHolder(RequestedContentNotFound initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RequestedContentNotFoundHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RequestedContentNotFoundHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return RequestedContentNotFoundHelper.type();
  }
}
