/*
 * Converts AssetEventChannel object references between their CORBA forms: inside an Any, on a
 * stream, and from a generic CORBA Object. A reference that is not already an AssetEventChannel is
 * wrapped in a new _AssetEventChannelStub. The stub shares the original's delegate, so calls reach
 * the same object.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * AssetEventChannel defines an Asset's event channel, administered
 * via the common EventChannel administration interfaces.
 */
public final class AssetEventChannelHelper
{
  /**
   * Interface TypeCode, built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(Any a, AssetEventChannel that) {
    a.insert_Object(that, type());
  }
  public static AssetEventChannel extract(Any a) {
    if (a.type().equivalent(type()))
      return narrow(a.extract_Object());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(AssetEventChannelHelper.id(),"AssetEventChannel");
    }
    return typeCode_;
  }
  public static String id() {
    return "IDL:isa.quaradex.com/AssetModule/AssetEventChannel:1.0";
  }
  public static AssetEventChannel read(org.omg.CORBA.portable.InputStream istream) {
    org.omg.CORBA.Object obj = istream.read_Object();
    // Unlike narrow, read makes no _is_a check. The stream is taken to carry an AssetEventChannel
    // reference.
    if (obj == null || obj instanceof AssetEventChannel)
      return (AssetEventChannel)obj;
    _AssetEventChannelStub stub = new _AssetEventChannelStub();
    // A non-null reference must be an ObjectImpl, otherwise the cast throws ClassCastException.
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return(AssetEventChannel)stub;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, AssetEventChannel value) {
    ostream.write_Object(value);
  }
  public static AssetEventChannel narrow(final org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    if (obj instanceof AssetEventChannel)
      return (AssetEventChannel)obj;
    // _is_a may contact the remote object. A reference that denies this repository ID yields
    // BAD_PARAM.
    if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();

    _AssetEventChannelStub stub = new _AssetEventChannelStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

    return(AssetEventChannel)stub;
  }

  /**
   * Behaves like narrow without the _is_a check, so the stub is returned with no type check and no
   * remote call.
   */
  public static AssetEventChannel unchecked_narrow(final org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    if (obj instanceof AssetEventChannel)
      return (AssetEventChannel)obj;
    _AssetEventChannelStub stub = new _AssetEventChannelStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return(AssetEventChannel)stub;
  }
}
