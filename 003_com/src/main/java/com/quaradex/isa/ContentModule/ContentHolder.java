/*
 * Wraps a replaceable Content reference for out and inout parameters; reading, writing and the
 * TypeCode all come from ContentHelper.
 */
package com.quaradex.isa.ContentModule;

public final class ContentHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced by _read and written by _write; it is null until assigned.
   */
  public com.quaradex.isa.ContentModule.Content value;

  public ContentHolder ()
  {
  }

  public ContentHolder (final com.quaradex.isa.ContentModule.Content initial)
  {
    value = initial;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = com.quaradex.isa.ContentModule.ContentHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    ContentHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ContentHelper.type ();
  }

}
