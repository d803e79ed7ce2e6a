/*
 * Converts Terminal object references to and from the CORBA wire and Any forms, and turns untyped
 * object references into typed Terminal references. type() lazily builds and caches the interface
 * TypeCode from id(), which insert and extract use to tag and check the Any. read, narrow and
 * unchecked_narrow return an object that is already a Terminal unchanged. Otherwise they wrap its
 * delegate in a _TerminalStub; narrow first confirms the interface with _is_a and raises BAD_PARAM
 * if that check fails.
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


public final class TerminalHelper
{
  /**
   * Cached TypeCode; null until type() is first called.
   */
  private static TypeCode typeCode_ = null;

  public static void insert (Any a, Terminal that)
  {
    a.insert_Object (that, type ());
  }

  public static Terminal extract (Any a)
  {
    // A mismatched Any raises BAD_OPERATION rather than yielding a reference of the wrong
    // interface.
    if (a.type ().equivalent(type()))
      return narrow (a.extract_Object ());
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      ORB orb = org.omg.CORBA.ORB.init ();
      typeCode_ = orb.create_interface_tc (id(), "Terminal");
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/EquipmentModule/Terminal:1.0";
  }

  public static Terminal read (InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    try {
      return (Terminal) obj;
    }
    catch (ClassCastException ex) {
      ObjectImpl s = (ObjectImpl) obj;
      _TerminalStub stub = new _TerminalStub ();
      // The stub reuses the delegate of the reference just read, so both refer to the same object.
      stub._set_delegate (s._get_delegate ());
      return stub;
    }
  }

  public static void write (OutputStream ostream, Terminal value)
  {
    ostream.write_Object (value);
  }

  public static Terminal narrow (org.omg.CORBA.Object obj)
  {
    // A null reference narrows to null without an exception.
    if (obj == null)
      return null;
    try
    {
      return (Terminal) obj;
    }
    catch (ClassCastException e)
    {
      // _is_a may contact the object to confirm it supports the repository ID from id().
      if (obj._is_a (id ()))
      {
        _TerminalStub stub = new _TerminalStub ();
        stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
        return stub;
      }
      else
	throw new BAD_PARAM ();
    }
  }

  public static Terminal unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (Terminal) obj;
    }
    catch (ClassCastException e)
    {
      // The interface is not checked, so a mismatch only shows when an operation is invoked
      // through the stub.
      _TerminalStub stub = new _TerminalStub ();
      stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
      return stub;
    }
  }

}
