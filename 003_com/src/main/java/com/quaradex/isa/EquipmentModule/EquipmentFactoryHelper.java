/*
 * Converts between generic CORBA object references and EquipmentFactory for Any values, streams
 * and narrowing. read, narrow and unchecked_narrow follow one pattern. A null reference, or one
 * that already implements EquipmentFactory, is returned unchanged. Any other reference has its
 * delegate moved into a new _EquipmentFactoryStub, so calls go through that stub. The three differ
 * only in checking: narrow first asks the object whether it supports this interface's ID, and read
 * and unchecked_narrow do not ask.
 */
package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class EquipmentFactoryHelper
{
  private static String  _id = "IDL:isa.quaradex.com/EquipmentModule/EquipmentFactory:1.0";

  public static void insert (Any a, EquipmentFactory that)
  {
    // The Any holds the object reference itself, tagged with the interface TypeCode.
    a.insert_Object (that, type ());
  }

  public static EquipmentFactory extract (Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new BAD_OPERATION ();
    // Extraction goes through narrow, so a reference that fails the _is_a check raises BAD_PARAM
    // here.
    return narrow (a.extract_Object ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Cached after the first call. An interface TypeCode carries only the ID and the name.
      __typeCode = ORB.init ().create_interface_tc (EquipmentFactoryHelper.id (), "EquipmentFactory");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static EquipmentFactory read (InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null || obj instanceof EquipmentFactory)
      return (EquipmentFactory)obj;
    else
    {
      // A non-null reference that is not an EquipmentFactory must be an ObjectImpl for this cast
      // to succeed.
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _EquipmentFactoryStub stub = new _EquipmentFactoryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (OutputStream ostream, EquipmentFactory value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static EquipmentFactory narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof EquipmentFactory)
      return (EquipmentFactory)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _EquipmentFactoryStub stub = new _EquipmentFactoryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a query, so the stub it returns is never checked against this interface's ID.
   */
  public static EquipmentFactory unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof EquipmentFactory)
      return (EquipmentFactory)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _EquipmentFactoryStub stub = new _EquipmentFactoryStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
