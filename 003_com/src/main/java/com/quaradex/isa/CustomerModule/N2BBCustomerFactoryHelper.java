/*
 * Converts N2BBCustomerFactory object references for CORBA: insert and extract carry them in an
 * Any, read and write move them over streams, and narrow and unchecked_narrow convert a generic
 * CORBA Object. When the object is not already an N2BBCustomerFactory, each conversion wraps its
 * delegate in an _N2BBCustomerFactoryStub. narrow first asks the object through _is_a whether it
 * supports this repository id, while read and unchecked_narrow skip that check. The interface
 * TypeCode is built once and cached in a static field.
 */
package com.quaradex.isa.CustomerModule;

public final class N2BBCustomerFactoryHelper
{
  private static org.omg.CORBA.TypeCode _type_code;
  public N2BBCustomerFactoryHelper ()
  {
  }

  /**
   * Stores the reference itself, tagged with the interface TypeCode.
   */
  public static void insert (org.omg.CORBA.Any any, N2BBCustomerFactory that)
  {
    any.insert_Object (that, type ());
  }

  /**
   * A type mismatch gives BAD_OPERATION; otherwise narrow may still reject the object with
   * BAD_PARAM.
   */
  public static N2BBCustomerFactory extract (org.omg.CORBA.Any any)
  {
      if (any.type().equivalent(type())) 
          return narrow(any.extract_Object());
      else 
          throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type_code == null)
    {
      org.omg.CORBA.ORB _ORB = org.omg.CORBA.ORB.init ();
      _type_code = _ORB.create_interface_tc (N2BBCustomerFactoryHelper.id (), "N2BBCustomerFactory");
    }
    return _type_code;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/CustomerModule/N2BBCustomerFactory:1.0";
  }

  public static N2BBCustomerFactory read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    try
    {
      return (N2BBCustomerFactory) obj;
    }
    catch (ClassCastException c)
    {
      // plain object reference: wrap its delegate in a stub without checking the type
      _N2BBCustomerFactoryStub stub = new _N2BBCustomerFactoryStub ();
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, N2BBCustomerFactory value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static N2BBCustomerFactory narrow (org.omg.CORBA.Object obj)
  {
    // A null reference narrows to null, not to an exception.
    if (obj == null)
      return null;
    try
    {
      return (N2BBCustomerFactory) obj;
    }
    catch (ClassCastException c)
    {
      // _is_a may contact the object to check whether it supports the repository id.
      if (obj._is_a (id ()))
      {
        _N2BBCustomerFactoryStub stub = new _N2BBCustomerFactoryStub ();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return stub;
      }
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * Same as narrow but with no _is_a check, so the stub is built whatever the object really
   * supports.
   */
  public static N2BBCustomerFactory unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      return (N2BBCustomerFactory) obj;
    }
    catch (ClassCastException c)
    {
        _N2BBCustomerFactoryStub stub = new _N2BBCustomerFactoryStub ();
        stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

}
