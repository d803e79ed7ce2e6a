package com.quaradex.isa.ConditionalAccessSystemModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

// This is the key interface for a module that will return Access Criteria
// expressions based on the criteria name passed into the interface
public final class AccessCriteriaGeneratorHolder implements Streamable
{
  /**
   * Starts null so the holder can serve as an out parameter filled by _read.
   */
  public AccessCriteriaGenerator value = null;
  public AccessCriteriaGeneratorHolder ()
  {
  }
  public AccessCriteriaGeneratorHolder (AccessCriteriaGenerator initialValue)
  {
    value = initialValue;
  }
  public void _read (InputStream i)
  {
    // Replaces value with the reference read from the stream, which may be null.
    value = AccessCriteriaGeneratorHelper.read (i);
  }
  public void _write (OutputStream o)
  {
    AccessCriteriaGeneratorHelper.write (o, value);
  }
  public TypeCode _type ()
  {
    return AccessCriteriaGeneratorHelper.type ();
  }
}
