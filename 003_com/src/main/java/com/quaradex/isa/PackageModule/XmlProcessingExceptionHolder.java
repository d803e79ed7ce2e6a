/*
 * Holds an XmlProcessingException for out or inout parameters; _read, _write and _type forward to
 * XmlProcessingExceptionHelper, so the stream form begins with the repository id.
 */
package com.quaradex.isa.PackageModule;

public final class XmlProcessingExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  // Instance variables
  public com.quaradex.isa.PackageModule.XmlProcessingException value;

  // Constructors
  public XmlProcessingExceptionHolder ()
  {
  }

  public XmlProcessingExceptionHolder (com.quaradex.isa.PackageModule.XmlProcessingException initial)
  {
    value = initial;
  }

  // Read and write from a CDR stream
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces the held value with a newly built exception read from the stream.
    value = XmlProcessingExceptionHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    XmlProcessingExceptionHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return XmlProcessingExceptionHelper.type ();
  }

}
