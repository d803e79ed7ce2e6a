/*
 * Converts Service references between Any values, marshalling streams and typed Java references,
 * all keyed by the repository id from id(). type() builds the interface TypeCode on first use and
 * caches it in typeCode_, and insert, extract and ServiceHolder rely on it. narrow,
 * unchecked_narrow and read each return an object that already implements Service as it is.
 * Otherwise they copy its delegate into a new _ServiceStub, so the stub forwards calls through
 * that same delegate.
 */
package com.quaradex.isa.ApplicationModule;

public final class ServiceHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.ApplicationModule.Service that)
  {
    a.insert_Object (that, type ());
  }

  public static com.quaradex.isa.ApplicationModule.Service extract (org.omg.CORBA.Any a)
  {
    // An Any whose TypeCode is not equivalent to this interface's is rejected with BAD_OPERATION
    // and never narrowed.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // ORB.init() with no arguments gives the singleton ORB, so building the TypeCode needs no
      // application ORB.
      typeCode_ = org.omg.CORBA.ORB.init ().create_interface_tc (com.quaradex.isa.ApplicationModule.ServiceHelper.id (), "Service");
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/ApplicationModule/Service:1.0";
  }

  public static com.quaradex.isa.ApplicationModule.Service read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    try
    {
      return (com.quaradex.isa.ApplicationModule.Service)obj;
    }
    catch (ClassCastException ex)
    {
      // not a local servant: wrap the remote reference in a stub
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.ApplicationModule._ServiceStub stub = new com.quaradex.isa.ApplicationModule._ServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.ApplicationModule.Service value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.quaradex.isa.ApplicationModule.Service narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.ApplicationModule.Service)
      return (com.quaradex.isa.ApplicationModule.Service)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.ApplicationModule._ServiceStub stub = new com.quaradex.isa.ApplicationModule._ServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Behaves like narrow without the _is_a check, so a reference of some other type is wrapped in a
   * stub without any error.
   */
  public static com.quaradex.isa.ApplicationModule.Service unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.ApplicationModule.Service)
      return (com.quaradex.isa.ApplicationModule.Service)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.ApplicationModule._ServiceStub stub = new com.quaradex.isa.ApplicationModule._ServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
