/*
 * Wraps a replaceable BadUrl so it can be streamed as an out or inout value; _read, _write and
 * _type all delegate to BadUrlHelper.
 */
package com.quaradex.isa.ContentModule;

public final class BadUrlHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced by _read and written by _write; it is null after the no-argument constructor.
   */
  public com.quaradex.isa.ContentModule.BadUrl value;

  public BadUrlHolder ()
  {
  }

  public BadUrlHolder (final com.quaradex.isa.ContentModule.BadUrl initial)
  {
    value = initial;
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = com.quaradex.isa.ContentModule.BadUrlHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    BadUrlHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return BadUrlHelper.type ();
  }

}
