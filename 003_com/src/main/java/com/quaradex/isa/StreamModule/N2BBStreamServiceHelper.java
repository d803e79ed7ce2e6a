/*
 * Turns generic CORBA object references into N2BBStreamService and back, for both streams and Any
 * values. read, narrow and unchecked_narrow each try a direct cast first. If the cast fails, they
 * build a _N2BBStreamServiceStub that shares the reference's delegate, so calls use the same ORB
 * binding. Only narrow asks the object whether it supports this interface before wrapping it.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class N2BBStreamServiceHelper
{
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, N2BBStreamService service)
  {
    // The reference goes into the Any as an object reference, not as encoded struct bytes.
    any.insert_Object(service, type());
  }
  
  public static N2BBStreamService extract(Any any)
  {
    if (any.type().equivalent(type())) {
      // Goes through narrow, so a reference to some other interface raises BAD_PARAM.
      return narrow(any.extract_Object());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(id(), "N2BBStreamService");
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/StreamModule/N2BBStreamService:1.0";
  }
  
  public static N2BBStreamService read(InputStream stream)
  {
    org.omg.CORBA.Object object = stream.read_Object();
    try
    {
      return (N2BBStreamService)object;
    }
    catch (ClassCastException e)
    {
      // Unlike narrow, this makes no _is_a check before wrapping the reference.
      _N2BBStreamServiceStub stub = new _N2BBStreamServiceStub();
      stub._set_delegate(((ObjectImpl)object)._get_delegate());
      return stub;
    }
  }
  
  public static void write(OutputStream stream, N2BBStreamService service)
  {
    stream.write_Object(service);
  }
  
  public static N2BBStreamService narrow(org.omg.CORBA.Object object)
  {
    if (object == null) {
      return null;
    }
    try
    {
      return (N2BBStreamService)object;
    }
    catch (ClassCastException e)
    {
      // _is_a may make a remote call to confirm the interface. A reference that denies it falls
      // through to BAD_PARAM.
      if (object._is_a(id()))
      {
        _N2BBStreamServiceStub stub = new _N2BBStreamServiceStub();
        stub._set_delegate(((ObjectImpl)object)._get_delegate());
        return stub;
      }
    }
    throw new BAD_PARAM();
  }
  
  public static N2BBStreamService unchecked_narrow(org.omg.CORBA.Object object)
  {
    // Wraps the reference without asking the object, so a wrong interface only shows up when a
    // later call fails.
    if (object == null) {
      return null;
    }
    try
    {
      return (N2BBStreamService)object;
    }
    catch (ClassCastException e)
    {
      _N2BBStreamServiceStub stub = new _N2BBStreamServiceStub();
      stub._set_delegate(((ObjectImpl)object)._get_delegate());
      return stub;
    }
  }
}
