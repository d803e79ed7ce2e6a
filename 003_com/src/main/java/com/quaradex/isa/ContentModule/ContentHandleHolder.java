/*
 * Wraps a replaceable byte array so a ContentHandle can be an out or inout parameter; streaming is
 * delegated to ContentHandleHelper.
 */
package com.quaradex.isa.ContentModule;

public final class ContentHandleHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced by _read and sent by _write; it is null after the no-argument constructor.
   */
  public byte[] value;

  public ContentHandleHolder ()
  {
  }

  public ContentHandleHolder (final byte[] initial)
  {
    value = initial;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = com.quaradex.isa.ContentModule.ContentHandleHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    ContentHandleHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ContentHandleHelper.type ();
  }

}
