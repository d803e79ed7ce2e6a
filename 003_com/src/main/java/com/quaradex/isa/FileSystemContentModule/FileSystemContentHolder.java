/*
 * Boxes a FileSystemContent reference in a Streamable so it can be filled from or written to a
 * stream, delegating to FileSystemContentHelper.
 */
package com.quaradex.isa.FileSystemContentModule;

public final class FileSystemContentHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null unless given; _write then passes null to the helper.
   */
  public com.quaradex.isa.FileSystemContentModule.FileSystemContent value = null;

  public FileSystemContentHolder ()
  {
  }

  public FileSystemContentHolder (com.quaradex.isa.FileSystemContentModule.FileSystemContent initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with whatever the helper reads, which may be null or a new stub.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.FileSystemContentModule.FileSystemContentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.FileSystemContentModule.FileSystemContentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.FileSystemContentModule.FileSystemContentHelper.type ();
  }

}
