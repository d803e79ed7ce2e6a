/*
 * Converts SessionEventChannel object references to and from streams and Any values, and narrows
 * generic CORBA objects to this interface. Remote references end up as _SessionEventChannelStub
 * instances that share the original reference's delegate. narrow confirms the interface with _is_a
 * first, while read and unchecked_narrow skip that check.
 */
package com.quaradex.isa.SessionModule;

public final class SessionEventChannelHelper
{
  private static String  _id = "IDL:isa.quaradex.com/SessionModule/SessionEventChannel:1.0";

  public static void insert (org.omg.CORBA.Any a, SessionEventChannel that)
  {
    // Object references go into the Any as references tagged with the interface type code, not as
    // marshalled struct bytes.
    a.insert_Object (that, type ());
  }

  public static SessionEventChannel extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    // After the type code check, narrow turns the extracted reference into a usable channel, a
    // stub when it is remote.
    return narrow (a.extract_Object ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The interface type code needs only the repository id and name, and is cached after the
      // first call.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (SessionEventChannelHelper.id (), "SessionEventChannel");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SessionEventChannel read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A null reference, or one that already implements the interface locally, is returned as it is
    // without building a stub.
    if (obj == null || obj instanceof SessionEventChannel)
      return (SessionEventChannel)obj;
    // No type check here: wrap the remote reference in a stub directly
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
    _SessionEventChannelStub stub = new _SessionEventChannelStub ();
    stub._set_delegate(delegate);
    return stub;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SessionEventChannel value)
  {
    // The value is written as a plain CORBA object reference, so null and local or remote
    // instances all go through write_Object.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static SessionEventChannel narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof SessionEventChannel)
      return (SessionEventChannel)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub reuses the existing delegate, so invocations go through the same connection
      // and object key as the original reference.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _SessionEventChannelStub stub = new _SessionEventChannelStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static SessionEventChannel unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Same as narrow without the _is_a check, so no remote round trip is made; a wrong interface
    // shows up only when a call fails.
    if (obj == null)
      return null;
    else if (obj instanceof SessionEventChannel)
      return (SessionEventChannel)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _SessionEventChannelStub stub = new _SessionEventChannelStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
