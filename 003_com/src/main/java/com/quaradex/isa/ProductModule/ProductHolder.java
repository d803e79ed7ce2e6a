/*
 * Carries a Product reference as a CORBA out or inout parameter, with _read, _write and _type all
 * delegating to ProductHelper; value stays null until a constructor or _read sets it.
 */
package com.quaradex.isa.ProductModule;

public final class ProductHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.ProductModule.Product value = null;

  public ProductHolder ()
  {
  }

  public ProductHolder (com.quaradex.isa.ProductModule.Product initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.ProductModule.ProductHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.ProductModule.ProductHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.ProductModule.ProductHelper.type ();
  }

}
