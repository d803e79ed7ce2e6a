/*
 * Holds a TransferException for out or inout parameters; _read, _write and _type all forward to
 * TransferExceptionHelper, so the value's stream form starts with the repository id.
 */
package com.quaradex.isa.PackageModule;

public final class TransferExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  // Instance variables
  public com.quaradex.isa.PackageModule.TransferException value;

  // Constructors
  public TransferExceptionHolder ()
  {
  }

  public TransferExceptionHolder (com.quaradex.isa.PackageModule.TransferException initial)
  {
    value = initial;
  }

  // Read and write from a CDR stream
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces the held value with a newly built exception decoded from the stream.
    value = TransferExceptionHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    TransferExceptionHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TransferExceptionHelper.type ();
  }

}
