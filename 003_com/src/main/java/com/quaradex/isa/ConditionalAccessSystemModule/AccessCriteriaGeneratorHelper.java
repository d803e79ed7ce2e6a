/*
 * Converts AccessCriteriaGenerator references to and from the forms CORBA carries them in: Any
 * values, stream encodings, a TypeCode and its repository id. read and extract both go through
 * narrow, which either returns the reference as it is or wraps the remote object's delegate in a
 * _AccessCriteriaGeneratorStub.
 */
package com.quaradex.isa.ConditionalAccessSystemModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

// This is the key interface for a module that will return Access Criteria
// expressions based on the criteria name passed into the interface
public final class AccessCriteriaGeneratorHelper
{
  public static void insert (Any a, AccessCriteriaGenerator that)
  {
    a.insert_Object (that);
  }
  public static AccessCriteriaGenerator extract (Any a)
  {
    return narrow (a.extract_Object ());
  }
  public static TypeCode type ()
  {
    ORB orb = ORB.init();
    // A new interface TypeCode is built from the same id as id() on every call; nothing is kept
    // between calls.
    return orb.create_interface_tc ("IDL:isa.quaradex.com/ConditionalAccessSystemModule/AccessCriteriaGenerator:1.0", "AccessCriteriaGenerator");
  }
  public static String id ()
  {
    return "IDL:isa.quaradex.com/ConditionalAccessSystemModule/AccessCriteriaGenerator:1.0";
  }
  public static AccessCriteriaGenerator read (InputStream istream)
  {
    return narrow (istream.read_Object ());
  }
  public static void write (OutputStream ostream, AccessCriteriaGenerator value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }
  /**
   * A CORBA object is handed to the CORBA overload below, and anything else, null included, raises
   * BAD_PARAM.
   */
  public static AccessCriteriaGenerator narrow (Object obj)
  {
    if (obj instanceof AccessCriteriaGenerator)
      return (AccessCriteriaGenerator)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object) obj);
    throw new BAD_PARAM ("Failed to narrow in helper");
  }
  public static AccessCriteriaGenerator narrow (org.omg.CORBA.Object obj)
  {
    // Null passes through as null; extract and read reach this overload because their argument is
    // typed org.omg.CORBA.Object.
    if (obj == null)
      return null;
    else if (obj instanceof AccessCriteriaGenerator)
      return (AccessCriteriaGenerator)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ("Narrow failed");

    _AccessCriteriaGeneratorStub stub = new _AccessCriteriaGeneratorStub ();
    // The stub reuses obj's delegate, so obj must be an ObjectImpl, and both then reach the same
    // remote object.
    stub._set_delegate(((ObjectImpl) obj)._get_delegate ());
    return stub;
  }
  public static AccessCriteriaGenerator unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Same as narrow but with no _is_a check before wrapping.
    if (obj == null)
      return null;
    else if (obj instanceof AccessCriteriaGenerator)
      return (AccessCriteriaGenerator)obj;

    _AccessCriteriaGeneratorStub stub = new _AccessCriteriaGeneratorStub ();
    stub._set_delegate(((ObjectImpl) obj)._get_delegate ());
    return stub;
  }
}
