/*
 * Wraps a DsmException in a mutable holder for out and inout parameters, and passes reading,
 * writing and its TypeCode to DsmExceptionHelper.
 */
package com.quaradex.isa.DSM;

public final class DsmExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.DSM.DsmException value;

  public DsmExceptionHolder ()
  {
  }

  public DsmExceptionHolder (com.quaradex.isa.DSM.DsmException initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.DSM.DsmExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.DSM.DsmExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.DSM.DsmExceptionHelper.type ();
  }

}
