/*
 * Wraps a replaceable ContentEventChannel reference for out and inout parameters; reading, writing
 * and the TypeCode are all delegated to ContentEventChannelHelper.
 */
package com.quaradex.isa.ContentModule;

public final class ContentEventChannelHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced by _read and sent by _write; it is null until assigned.
   */
  public com.quaradex.isa.ContentModule.ContentEventChannel value;

  public ContentEventChannelHolder ()
  {
  }

  public ContentEventChannelHolder (final com.quaradex.isa.ContentModule.ContentEventChannel initial)
  {
    value = initial;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = com.quaradex.isa.ContentModule.ContentEventChannelHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    ContentEventChannelHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ContentEventChannelHelper.type ();
  }

}
