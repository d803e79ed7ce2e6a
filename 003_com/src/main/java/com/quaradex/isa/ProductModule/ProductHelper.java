/*
 * Converts Product object references to and from CORBA streams and Any values, and narrows generic
 * references to Product. When the object is not already a Product, it builds a _ProductStub around
 * the object's delegate. type and id supply the interface TypeCode and repository ID that the Any
 * checks compare against.
 */
package com.quaradex.isa.ProductModule;

public final class ProductHelper
{
  private static String  _id = "IDL:isa.quaradex.com/ProductModule/Product:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.ProductModule.Product that)
  {
    a.insert_Object (that, type ());
  }

  public static com.quaradex.isa.ProductModule.Product extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Built on first use with the singleton ORB from ORB.init(), then cached for later calls.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.quaradex.isa.ProductModule.ProductHelper.id (), "Product");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.ProductModule.Product read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // Unlike narrow, read makes no _is_a check: a reference that is not a Product is wrapped in a
    // stub without asking the object its type.
    if (obj == null || obj instanceof com.quaradex.isa.ProductModule.Product)
      return (com.quaradex.isa.ProductModule.Product)obj;
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
    com.quaradex.isa.ProductModule._ProductStub stub = new com.quaradex.isa.ProductModule._ProductStub ();
    stub._set_delegate(delegate);
    return stub;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.ProductModule.Product value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.quaradex.isa.ProductModule.Product narrow (org.omg.CORBA.Object obj)
  {
    // A null reference stays null and a local Product is returned as is. Otherwise _is_a asks the
    // object whether it supports the Product ID, and a refusal throws BAD_PARAM.
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.ProductModule.Product)
      return (com.quaradex.isa.ProductModule.Product)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.ProductModule._ProductStub stub = new com.quaradex.isa.ProductModule._ProductStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a query and wraps any reference that is not a Product in a stub.
   */
  public static com.quaradex.isa.ProductModule.Product unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.ProductModule.Product)
      return (com.quaradex.isa.ProductModule.Product)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.ProductModule._ProductStub stub = new com.quaradex.isa.ProductModule._ProductStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
