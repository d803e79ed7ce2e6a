/*
 * Converts AssetFactory object references into and out of Any values and streams, and narrows
 * generic CORBA Objects to AssetFactory. A foreign reference is wrapped in a new _AssetFactoryStub
 * that shares the original delegate, so invocations reach the same object. The interface TypeCode
 * is built once on demand and cached.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * AssetFactory defines an Asset servant factory interface
 */
public final class AssetFactoryHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(Any a, AssetFactory that) {
    a.insert_Object(that, type());
  }
  public static AssetFactory extract(Any a) {
    // Only an Any whose TypeCode is equivalent to AssetFactory's is extracted. The stored object
    // then still passes through narrow.
    if (a.type().equivalent(type()))
      return narrow(a.extract_Object());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(AssetFactoryHelper.id(),"AssetFactory");
    }
    return typeCode_;
  }
  public static String id() {
    return "IDL:isa.quaradex.com/AssetModule/AssetFactory:1.0";
  }
  /**
   * read trusts the stream and skips the _is_a check that narrow performs. A null reference is
   * returned as null.
   */
  public static AssetFactory read(org.omg.CORBA.portable.InputStream istream) {
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj == null || obj instanceof AssetFactory)
      return (AssetFactory)obj;
    _AssetFactoryStub stub = new _AssetFactoryStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return(AssetFactory)stub;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, AssetFactory value) {
    ostream.write_Object(value);
  }
  public static AssetFactory narrow(final org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    if (obj instanceof AssetFactory)
      return (AssetFactory)obj;
    // Fails with BAD_PARAM when the object, possibly asked remotely, does not support this
    // repository ID.
    if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();

    _AssetFactoryStub stub = new _AssetFactoryStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

    return(AssetFactory)stub;
  }

  /**
   * Wraps the reference with no type check, avoiding the remote _is_a round trip.
   */
  public static AssetFactory unchecked_narrow(final org.omg.CORBA.Object obj) {
    if (obj == null)
      return null;
    if (obj instanceof AssetFactory)
      return (AssetFactory)obj;
    _AssetFactoryStub stub = new _AssetFactoryStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return(AssetFactory)stub;
  }
}
