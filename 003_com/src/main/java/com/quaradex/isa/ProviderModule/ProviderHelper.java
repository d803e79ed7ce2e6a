/*
 * Converts Provider references to and from the generic CORBA forms: Any values, marshalling
 * streams and plain org.omg.CORBA.Object references. type() builds the interface TypeCode from
 * id() once and caches it, and insert and extract use it to tag and check Any contents. read,
 * narrow and unchecked_narrow return the reference itself when it already is a Provider, and
 * otherwise wrap its delegate in a _ProviderStub.
 */
package com.quaradex.isa.ProviderModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ProviderHelper
{
  /**
   * Null until the first type() call, then reused by every later call.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert (Any any, Provider value)
  {
    any.insert_Object(value, type());
  }

  public static Provider extract (Any any)
  {
    // A mismatched TypeCode ends in BAD_OPERATION rather than a failed cast.
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
      typeCode_ = ORB.init().create_interface_tc(id(), "Provider");
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/ProviderModule/Provider:1.0";
  }

  public static Provider read (InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object();
    try
    {
      return (Provider) obj;
    }
    catch (ClassCastException ex)
    {
      // Unlike narrow, no _is_a query is made here before wrapping.
      ObjectImpl o = (ObjectImpl) obj;
      _ProviderStub stub = new _ProviderStub();
      stub._set_delegate(o._get_delegate());
      return stub;
    }
  }

  public static void write (OutputStream out, Provider value)
  {
    out.write_Object(value);
  }

  public static Provider narrow (org.omg.CORBA.Object obj)
  {
    // A null reference narrows to null instead of failing.
    if (obj == null)
      return null;
    try
    {
      return (Provider) obj;
    }
    catch (ClassCastException ex)
    {
      // _is_a asks whether the object supports the Provider repository id; if it does not,
      // BAD_PARAM is thrown.
      if (obj._is_a(id()))
      {
        _ProviderStub stub = new _ProviderStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
      }
      else
        throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  public static Provider unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (Provider) obj;
    }
    catch (ClassCastException ex)
    {
        // Wraps the delegate without an _is_a query.
        _ProviderStub stub = new _ProviderStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
    }
  }

}
