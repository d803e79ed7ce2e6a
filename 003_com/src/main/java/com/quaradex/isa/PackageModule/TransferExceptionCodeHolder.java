/*
 * Wraps a TransferExceptionCode in a mutable holder so it can travel as an out or inout argument,
 * with all marshalling and the TypeCode taken from TransferExceptionCodeHelper.
 */
package com.quaradex.isa.PackageModule;

public final class TransferExceptionCodeHolder
  implements org.omg.CORBA.portable.Streamable
{
  // Instance variables
  public com.quaradex.isa.PackageModule.TransferExceptionCode value;

  // Constructors
  public TransferExceptionCodeHolder ()
  {
  }

  public TransferExceptionCodeHolder (com.quaradex.isa.PackageModule.TransferExceptionCode initial)
  {
    value = initial;
  }

  // Read and write from a CDR stream
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Replaces any existing value with the one decoded from the stream.
    value = TransferExceptionCodeHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    TransferExceptionCodeHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TransferExceptionCodeHelper.type ();
  }

}
