/*
 * Holds a Product array for ProductList out and inout parameters and reads and writes it through
 * ProductListHelper. value starts null, so it must be assigned before _write is called.
 */
package com.quaradex.isa.ProductModule;

public final class ProductListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.ProductModule.Product value[] = null;

  public ProductListHolder ()
  {
  }

  public ProductListHolder (com.quaradex.isa.ProductModule.Product[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.ProductModule.ProductListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.ProductModule.ProductListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.ProductModule.ProductListHelper.type ();
  }

}
