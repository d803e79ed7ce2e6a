/*
 * Converts CORBA object references to Application for Any values and streams. narrow confirms the
 * remote type with _is_a before wrapping, unchecked_narrow skips that check, and read converts a
 * reference taken from a stream. A reference that is not already an Application is wrapped in a
 * new _ApplicationStub that shares its delegate, so calls reach the same remote object.
 */
package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ApplicationHelper
{
  private static String  _id = "IDL:isa.quaradex.com/ApplicationModule/Application:1.0";

  public static void insert (Any a, Application that)
  {
    // The reference is stored under the interface TypeCode, so extract can check it later.
    a.insert_Object (that, type ());
  }

  public static Application extract (Any a)
  {
    // An Any holding any other type raises BAD_OPERATION before any extraction.
    if (!a.type ().equivalent (type ()))
      throw new BAD_OPERATION ();
    return narrow (a.extract_Object ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_interface_tc (ApplicationHelper.id (), "Application");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Application read (InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A null reference comes back as null, and an object that already implements Application needs
    // no stub.
    if (obj == null || obj instanceof Application)
      return (Application)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate ();
      _ApplicationStub stub = new _ApplicationStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (OutputStream ostream, Application value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static Application narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Application)
      return (Application)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate ();
      _ApplicationStub stub = new _ApplicationStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * No _is_a check is made, so a reference of the wrong type shows up only when an operation is
   * invoked on the stub.
   */
  public static Application unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Application)
      return (Application)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate ();
      _ApplicationStub stub = new _ApplicationStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
