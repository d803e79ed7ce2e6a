/*
 * Converts SessionUU object references to and from streams and Any values, and narrows generic
 * CORBA references to SessionUU. A reference already of that Java type passes through unchanged.
 * Any other reference is wrapped in a new _SessionUUStub that shares the original delegate, so
 * calls still reach the same target. narrow asks the object whether it supports the SessionUU
 * repository ID, while read and unchecked_narrow skip that check.
 */
package com.quaradex.isa.DSM;

public final class SessionUUHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.DSM.SessionUU that)
  {
    a.insert_Object (that, type ());
  }

  public static com.quaradex.isa.DSM.SessionUU extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    // extract refuses an Any of another type with BAD_OPERATION, then narrows the stored
    // reference.
    return narrow (a.extract_Object ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The interface TypeCode is created once and cached for later calls.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.quaradex.isa.DSM.SessionUUHelper.id (), "SessionUU");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/DSM/SessionUU:1.0";
  }

  public static com.quaradex.isa.DSM.SessionUU read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null || obj instanceof com.quaradex.isa.DSM.SessionUU)
      return (com.quaradex.isa.DSM.SessionUU)obj;
    else
    {
      // wrap the remote reference in a stub without checking its type
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.DSM._SessionUUStub stub = new com.quaradex.isa.DSM._SessionUUStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.DSM.SessionUU value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.quaradex.isa.DSM.SessionUU narrow (org.omg.CORBA.Object obj)
  {
    // A null reference stays null rather than raising an error.
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.DSM.SessionUU)
      return (com.quaradex.isa.DSM.SessionUU)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.DSM._SessionUUStub stub = new com.quaradex.isa.DSM._SessionUUStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static com.quaradex.isa.DSM.SessionUU unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.DSM.SessionUU)
      return (com.quaradex.isa.DSM.SessionUU)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.DSM._SessionUUStub stub = new com.quaradex.isa.DSM._SessionUUStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
