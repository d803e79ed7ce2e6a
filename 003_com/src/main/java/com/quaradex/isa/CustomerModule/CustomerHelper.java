/*
 * Marshals and types Customer object references for CORBA. insert and extract wrap a reference in
 * an Any tagged with the interface TypeCode, read and write move it over portable streams, and
 * narrow and unchecked_narrow convert a generic CORBA object. Whenever the object is not already a
 * Customer, its delegate is attached to a new _CustomerStub so calls on the stub go through that
 * same delegate.
 */
package com.quaradex.isa.CustomerModule;

public final class CustomerHelper
{
  /**
   * The id checked by narrow and embedded in the TypeCode.
   */
  private static String  _id = "IDL:isa.quaradex.com/CustomerModule/Customer:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.CustomerModule.Customer that)
  {
    a.insert_Object (that, type ());
  }

  public static com.quaradex.isa.CustomerModule.Customer extract (org.omg.CORBA.Any a)
  {
    // Extraction requires an equivalent TypeCode; otherwise BAD_OPERATION is thrown.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Lazily created once from the ORB.init() singleton and reused afterwards.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.quaradex.isa.CustomerModule.CustomerHelper.id (), "Customer");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.CustomerModule.Customer read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A null reference and an object already of type Customer are returned without a stub.
    if (obj == null || obj instanceof com.quaradex.isa.CustomerModule.Customer)
      return (com.quaradex.isa.CustomerModule.Customer)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.CustomerModule._CustomerStub stub = new com.quaradex.isa.CustomerModule._CustomerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.CustomerModule.Customer value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.quaradex.isa.CustomerModule.Customer narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.CustomerModule.Customer)
      return (com.quaradex.isa.CustomerModule.Customer)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.CustomerModule._CustomerStub stub = new com.quaradex.isa.CustomerModule._CustomerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static com.quaradex.isa.CustomerModule.Customer unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.CustomerModule.Customer)
      return (com.quaradex.isa.CustomerModule.Customer)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.CustomerModule._CustomerStub stub = new com.quaradex.isa.CustomerModule._CustomerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
