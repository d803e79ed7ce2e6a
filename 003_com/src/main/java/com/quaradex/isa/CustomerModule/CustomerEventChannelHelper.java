package com.quaradex.isa.CustomerModule;

/**
 * Helper class for : CustomerEventChannel
 *  
 */
public final class CustomerEventChannelHelper
{
/**
 * Insert CustomerEventChannel into an any
 * @param a an Any
 * @param that CustomerEventChannel
 */
public static void insert (org.omg.CORBA.Any a, CustomerEventChannel that)
  {
    // Object references go into the Any directly, without a stream copy.
    a.insert_Object (that, type ());
  }

/**
 * Extract CustomerEventChannel from an Any
 * @param a an Any
 * @return CustomerEventChannel
 */
public static CustomerEventChannel extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    else
     return narrow (a.extract_Object ());
  }

    //
    // Internal TypeCode value
    //
    private static org.omg.CORBA.TypeCode _tc = null;

/**
 * Return the com.quaradex.isa.CustomerModule.CustomerEventChannel TypeCode
 * @return TypeCode
 */
public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        _tc = orb.create_interface_tc (id (), "CustomerEventChannel");
    }
    return _tc;
  }

/**
 * Return the CustomerEventChannel IDL ID
 * @return ID
 */
public static String id ()
  {
    return "IDL:isa.quaradex.com/CustomerModule/CustomerEventChannel:1.0";
  }

/**
 * Read CustomerEventChannel from a marshalled stream
 * @param istream the input stream
 * @return the read CustomerEventChannel value
 */
public static CustomerEventChannel read (org.omg.CORBA.portable.InputStream istream)
  {
    CustomerEventChannel new_one;
    // A nil reference gives null; the cast then succeeds and null is returned.
    org.omg.CORBA.Object obj = istream.read_Object ();

    try
      {
        new_one = (CustomerEventChannel) obj;
      }
    catch (ClassCastException c)
      {
      org.omg.CORBA.portable.ObjectImpl objimpl;
      com.quaradex.isa.CustomerModule._CustomerEventChannelStub stub;
      // Assumes a non-matching reference is an ObjectImpl; there is no _is_a check, unlike narrow.
      objimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
      stub = new com.quaradex.isa.CustomerModule._CustomerEventChannelStub ();
      stub._set_delegate (objimpl._get_delegate ());
      new_one = stub;
    }
    return new_one;
  }

/**
 * Write CustomerEventChannel into a marshalled stream
 * @param ostream the output stream
 * @param value CustomerEventChannel value
 */
public static void write (org.omg.CORBA.portable.OutputStream ostream, CustomerEventChannel value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

/**
 * Narrow CORBA::Object to CustomerEventChannel
 * @param obj the CORBA Object
 * @return CustomerEventChannel
 */
public static CustomerEventChannel narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
        return (CustomerEventChannel) obj;
    }
    catch (ClassCastException c)
    {
        // Remote type check; a reference that is not of this type falls through to BAD_PARAM.
        if (obj._is_a (id ()))
        {
          _CustomerEventChannelStub stub;
          stub = new _CustomerEventChannelStub ();
          stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
          return stub;
        }
    }
    throw new org.omg.CORBA.BAD_PARAM ();
  }

/**
 * Unchecked Narrow CORBA::Object to CustomerEventChannel
 * @param obj the CORBA Object
 * @return CustomerEventChannel
 */
public static CustomerEventChannel unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    try
    {
        return (CustomerEventChannel) obj;
    }
    catch (ClassCastException c)
    {
          // No type check is made; a wrong type shows up only when an operation is called.
          _CustomerEventChannelStub stub = new _CustomerEventChannelStub ();
          stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
          return stub;
    }
  }

}
