/*
 * Streamable wrapper that lets AdsNotFound be passed as an out or inout parameter. _read replaces
 * value each time it runs, and _read, _write and _type all delegate to AdsNotFoundHelper.
 */
package com.quaradex.isa.AdvertisingModule.ADMPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AdsNotFoundHolder implements Streamable
{
  public AdsNotFound value;

  public AdsNotFoundHolder ()
  {
  }

  public AdsNotFoundHolder (AdsNotFound initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = AdsNotFoundHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    AdsNotFoundHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return AdsNotFoundHelper.type ();
  }

}  // class AdsNotFoundHolder
