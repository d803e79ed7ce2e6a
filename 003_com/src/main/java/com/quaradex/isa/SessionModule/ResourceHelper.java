/*
 * Marshals Resource object references and turns plain CORBA objects into Resource. insert and
 * extract pass the reference itself through the Any, and extract then sends it through narrow.
 * type() lazily builds and caches an interface TypeCode. When an object is not already a Resource,
 * read, narrow and unchecked_narrow wrap its delegate in a new _ResourceStub.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ResourceHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any any, Resource that)
  {
    any.insert_Object(that, ResourceHelper.type());
  }
  
  public static Resource extract(Any any)
  {
    if (any.type().equivalent(ResourceHelper.type()))
      return narrow(any.extract_Object());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(id(), "Resource");
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/SessionModule/Resource:1.0";
  }
  
  public static Resource read(InputStream in)
  {
    org.omg.CORBA.Object v = in.read_Object();
    try
    {
      return (Resource)v;
    }
    catch (ClassCastException c)
    {
      // A reference that is not a Resource instance keeps its existing delegate but gains the
      // Resource interface through a fresh stub.
      ObjectImpl obj = (ObjectImpl)v;
      _ResourceStub stub = new _ResourceStub();
      stub._set_delegate(obj._get_delegate());
      return stub;
    }
  }
  
  public static void write(OutputStream out, Resource that)
  {
    out.write_Object(that);
  }
  
  public static Resource narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null) {
      return null;
    }
    if ((obj instanceof Resource)) {
      return (Resource)obj;
    }
    // Asks the object whether it supports the Resource repository id, which may involve a remote
    // call; an object that fails the check gets BAD_PARAM.
    if (obj._is_a(id()))
    {
      _ResourceStub stub = new _ResourceStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
    throw new BAD_PARAM();
  }
  
  public static Resource unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null) {
      return null;
    }
    if ((obj instanceof Resource)) {
      return (Resource)obj;
    }
    // Skips the _is_a check, so the stub is built without confirming that the target really
    // implements Resource.
    _ResourceStub stub = new _ResourceStub();
    stub._set_delegate(((ObjectImpl)obj)._get_delegate());
    return stub;
  }
}
