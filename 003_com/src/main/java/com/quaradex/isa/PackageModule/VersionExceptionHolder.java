/*
 * Holds a VersionException for out or inout parameters, with marshalling and the TypeCode taken
 * from VersionExceptionHelper, so the value's stream form starts with its repository id.
 */
package com.quaradex.isa.PackageModule;

public final class VersionExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  // Instance variables
  public com.quaradex.isa.PackageModule.VersionException value;

  // Constructors
  public VersionExceptionHolder ()
  {
  }

  public VersionExceptionHolder (com.quaradex.isa.PackageModule.VersionException initial)
  {
    value = initial;
  }

  // Read and write from a CDR stream
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Overwrites the held value with a new exception decoded from the stream.
    value = VersionExceptionHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    VersionExceptionHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VersionExceptionHelper.type ();
  }

}
