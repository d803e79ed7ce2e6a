/*
 * Converts CustomerFactory object references to and from CORBA wire and Any forms. insert and
 * extract move a reference into or out of an Any tagged with the interface TypeCode, read and
 * write marshal it on portable streams, and narrow or unchecked_narrow turn a plain CORBA object
 * into the typed interface. Whenever a received object is not already a CustomerFactory, its
 * delegate is attached to a fresh _CustomerFactoryStub, so calls on the result go through that
 * same delegate. The TypeCode is built once and then shared through a static field by every
 * caller.
 */
package com.quaradex.isa.CustomerModule;

public final class CustomerFactoryHelper
{
  /**
   * Repository id matched by the _is_a check in narrow and used to build the interface TypeCode.
   */
  private static String  _id = "IDL:isa.quaradex.com/CustomerModule/CustomerFactory:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.CustomerModule.CustomerFactory that)
  {
    a.insert_Object (that, type ());
  }

  public static com.quaradex.isa.CustomerModule.CustomerFactory extract (org.omg.CORBA.Any a)
  {
    // A mismatched TypeCode ends in BAD_OPERATION rather than a wrong cast; a match still goes
    // through narrow, so the extracted reference comes back typed.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on first use with the singleton ORB from ORB.init(), then cached in the static field
    // for later calls.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.quaradex.isa.CustomerModule.CustomerFactoryHelper.id (), "CustomerFactory");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.CustomerModule.CustomerFactory read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A null reference and an object that already implements the interface are returned as they
    // are, without a stub.
    if (obj == null || obj instanceof com.quaradex.isa.CustomerModule.CustomerFactory)
      return (com.quaradex.isa.CustomerModule.CustomerFactory)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.CustomerModule._CustomerFactoryStub stub = new com.quaradex.isa.CustomerModule._CustomerFactoryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.CustomerModule.CustomerFactory value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.quaradex.isa.CustomerModule.CustomerFactory narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.CustomerModule.CustomerFactory)
      return (com.quaradex.isa.CustomerModule.CustomerFactory)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.CustomerModule._CustomerFactoryStub stub = new com.quaradex.isa.CustomerModule._CustomerFactoryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a check, so any non-null object that is not already of the interface type is
   * wrapped in a stub.
   */
  public static com.quaradex.isa.CustomerModule.CustomerFactory unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.CustomerModule.CustomerFactory)
      return (com.quaradex.isa.CustomerModule.CustomerFactory)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.CustomerModule._CustomerFactoryStub stub = new com.quaradex.isa.CustomerModule._CustomerFactoryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
