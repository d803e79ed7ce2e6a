/*
 * Holds a byte array for PrivateDataUU out and inout parameters and passes all stream work and the
 * TypeCode to PrivateDataUUHelper, so the value travels as a length-prefixed octet sequence.
 */
package com.quaradex.isa.DSM;

/** 
* Generated from IDL alias "PrivateDataUU"
*/
public final class PrivateDataUUHolder implements org.omg.CORBA.portable.Streamable
{
  public byte[] value;

  public PrivateDataUUHolder ()
  {
  }

  public PrivateDataUUHolder (byte[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.DSM.PrivateDataUUHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.DSM.PrivateDataUUHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.DSM.PrivateDataUUHelper.type ();
  }

}
