/*
 * Static helpers for MetadataList object references: they convert between Any values, CDR streams
 * and typed references, and build the interface TypeCode. read and both narrow methods turn a
 * generic CORBA object into a MetadataList, either by a direct cast or by wrapping its delegate in
 * a _MetadataListStub.
 */
package com.quaradex.isa.MetadataModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class MetadataListHelper
{
  /**
   * Cached TypeCode, built on the first call to type().
   */
  private static TypeCode _tc;
  public static void insert (Any a, MetadataList that)
  {
    a.insert_Object(that, type ());
  }

  /**
   * Accepts only an Any whose TypeCode is equivalent to this interface's TypeCode and throws
   * BAD_OPERATION otherwise.
   */
  public static MetadataList extract (Any a)
  {
    if(a.type().equivalent(type ()))
    {
      return narrow(a.extract_Object());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type ()
  {
    if(_tc == null) {
      // ORB.init() with no arguments returns the singleton ORB, which is enough for creating
      // TypeCodes.
      ORB orb = ORB.init();
      _tc = orb.create_interface_tc(id(), "MetadataList");
    }
    return _tc;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/MetadataModule/MetadataList:1.0";
  }

  /**
   * Unlike narrow, makes no _is_a check: a reference that is not already a MetadataList is wrapped
   * in a stub as it is. A null reference passes the cast and comes back as null.
   */
  public static MetadataList read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object();
    try
    {
      return (MetadataList) obj;
    }
    catch(ClassCastException _ob_e)
    {
      org.omg.CORBA.portable.ObjectImpl obimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
      _MetadataListStub stub = new _MetadataListStub();
      stub._set_delegate(obimpl._get_delegate());
      return (MetadataList) stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MetadataList value)
  {
    ostream.write_Object(value);
  }

  /**
   * A null reference gives null. Otherwise the object is asked through _is_a, which may contact
   * the remote object, and BAD_PARAM is thrown when it does not support the MetadataList ID.
   */
  public static MetadataList narrow (org.omg.CORBA.Object obj)
  {
    if(obj != null)
    {
      try
      {
        return (MetadataList) obj;
      }
      catch(ClassCastException _ob_e)
      {
        if(obj._is_a(id()))
        {
          org.omg.CORBA.portable.ObjectImpl obimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
          _MetadataListStub stub = new _MetadataListStub();
          stub._set_delegate(obimpl._get_delegate());
          return (MetadataList) stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
      }
    }
    return null;
  }

  /**
   * Wraps the reference without any _is_a check, so it never makes the possible remote call that
   * narrow makes.
   */
  public static MetadataList unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if(obj != null)
    {
      try
      {
        return (MetadataList) obj;
      }
      catch(ClassCastException _ob_e)
      {
        org.omg.CORBA.portable.ObjectImpl obimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _MetadataListStub stub = new _MetadataListStub();
        stub._set_delegate(obimpl._get_delegate());
        return (MetadataList) stub;
      }
    }
    return null;
  }
}
