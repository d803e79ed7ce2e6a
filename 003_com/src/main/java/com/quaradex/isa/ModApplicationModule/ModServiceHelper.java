/*
 * Converts ModService references to and from CORBA Any values and streams, and turns generic
 * object references into typed ModService references. type() builds the interface TypeCode once
 * and caches it for insert and extract. read, narrow and unchecked_narrow return objects that are
 * already ModService as they are; other references are wrapped in a _ModServiceStub that shares
 * the original delegate. narrow adds an _is_a check against the repository id, while
 * unchecked_narrow trusts the caller.
 */
package com.quaradex.isa.ModApplicationModule;

public final class ModServiceHelper
{
  /**
   * Repository id that type() puts in the TypeCode and that narrow passes to _is_a.
   */
  private static String  _id = "IDL:isa.quaradex.com/ModApplicationModule/ModService:1.0";

  public static void insert (org.omg.CORBA.Any a, ModService that)
  {
    a.insert_Object (that, type ());
  }

  public static ModService extract (org.omg.CORBA.Any a)
  {
    // An Any holding any other type is rejected with BAD_OPERATION instead of being narrowed.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built on the first call through ORB.init() and reused after that.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (ModServiceHelper.id (), "ModService");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ModService read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A null reference, or one that is already a ModService, needs no stub.
    if (obj == null || obj instanceof ModService)
      return (ModService)obj;
    // Wrap a remote reference in a local stub
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
    // The stub reuses the existing delegate, so it refers to the same remote object.
    com.quaradex.isa.ModApplicationModule._ModServiceStub stub = new com.quaradex.isa.ModApplicationModule._ModServiceStub ();
    stub._set_delegate(delegate);
    return (ModService) stub;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ModService value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static ModService narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ModService)
      return (ModService)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.ModApplicationModule._ModServiceStub stub = new com.quaradex.isa.ModApplicationModule._ModServiceStub ();
      stub._set_delegate(delegate);
      return (ModService) stub;
    }
  }

  public static ModService unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ModService)
      return (ModService)obj;
    else
    {
      // With no type check, a mismatched reference shows up only when an operation is invoked on
      // the stub.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.ModApplicationModule._ModServiceStub stub = new com.quaradex.isa.ModApplicationModule._ModServiceStub ();
      stub._set_delegate(delegate);
      return (ModService) stub;
    }
  }

}
