/*
 * Converts TerminalFactory object references to and from the CORBA wire and Any forms, and turns
 * untyped object references into typed TerminalFactory references. type() builds the interface
 * TypeCode once from id() and caches it, and insert and extract use that TypeCode to tag and check
 * the Any. read, narrow and unchecked_narrow first try a direct cast. When the object is not
 * already a TerminalFactory, they wrap its delegate in a _TerminalFactoryStub so that calls go
 * through the ORB; narrow first confirms the type with _is_a, while read and unchecked_narrow do
 * not.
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


public final class TerminalFactoryHelper
{
  /**
   * Cached interface TypeCode; null until type() is first called, then reused by every later call.
   */
  private static TypeCode typeCode_ = null;

  public static void insert (Any a, TerminalFactory that)
  {
    a.insert_Object (that, type ());
  }

  public static TerminalFactory extract (Any a)
  {
    // TypeCodes are compared with equivalent rather than by identity, and a mismatch raises
    // BAD_OPERATION instead of narrowing an object of the wrong interface.
    if (a.type ().equivalent(type()))
      return narrow (a.extract_Object ());
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, which is enough to create TypeCodes.
      ORB orb = org.omg.CORBA.ORB.init ();
      typeCode_ = orb.create_interface_tc (id(), "TerminalFactory");
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/EquipmentModule/TerminalFactory:1.0";
  }

  public static TerminalFactory read (InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    try {
      // A local servant or an existing stub already implements TerminalFactory and is returned as
      // is.
      return (TerminalFactory) obj;
    }
    catch (ClassCastException ex) {
      ObjectImpl s = (ObjectImpl) obj;
      // The new stub shares the delegate of the reference just read, so both address the same
      // object.
      _TerminalFactoryStub stub = new _TerminalFactoryStub ();
      stub._set_delegate (s._get_delegate ());
      return stub;
    }
  }

  public static void write (OutputStream ostream, TerminalFactory value)
  {
    ostream.write_Object (value);
  }

  public static TerminalFactory narrow (org.omg.CORBA.Object obj)
  {
    // A null reference narrows to null rather than raising an exception.
    if (obj == null)
      return null;
    try
    {
      return (TerminalFactory) obj;
    }
    catch (ClassCastException e)
    {
      // _is_a may contact the object to confirm it supports the repository ID from id(); a
      // negative answer raises BAD_PARAM.
      if (obj._is_a (id ()))
      {
        _TerminalFactoryStub stub = new _TerminalFactoryStub ();
        stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
        return stub;
      }
      else
	throw new BAD_PARAM ();
    }
  }

  public static TerminalFactory unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (TerminalFactory) obj;
    }
    catch (ClassCastException e)
    {
      // The interface is not checked here, so any reference gets a stub and a type mismatch only
      // shows when an operation is invoked.
      _TerminalFactoryStub stub = new _TerminalFactoryStub ();
      stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
      return stub;
    }
  }

}
