/*
 * Holds an access criteria byte array as a CORBA out or inout value, so an operation can fill it
 * in place; _read and _write pass value through AccessCriteriaTypeHelper's length-prefixed octet
 * encoding.
 */
package com.quaradex.isa.ConditionalAccessSystemModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

// Sequence of octets holding an access criteria expression
public final class AccessCriteriaTypeHolder implements Streamable
{
  public byte value[] = null;
  public AccessCriteriaTypeHolder ()
  {
  }
  public AccessCriteriaTypeHolder (byte[] initialValue)
  {
    value = initialValue;
  }
  public void _read (InputStream i)
  {
    value = AccessCriteriaTypeHelper.read (i);
  }
  public void _write (OutputStream o)
  {
    AccessCriteriaTypeHelper.write (o, value);
  }
  public TypeCode _type ()
  {
    return AccessCriteriaTypeHelper.type ();
  }
}
