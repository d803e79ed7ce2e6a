/*
 * Converts Asset object references to and from stream and Any form. write and read marshal the
 * reference, insert and extract wrap it in an Any tagged with the cached interface TypeCode, and
 * narrow turns a plain CORBA Object into an Asset. When a reference is not already an Asset, read
 * and both narrow methods wrap its delegate in a new _AssetStub, so calls on the result go through
 * that same delegate.
 */
package com.quaradex.isa.AssetModule;

public final class AssetHelper
{
  private static String  _id = "IDL:isa.quaradex.com/AssetModule/Asset:1.0";

  public static void insert (org.omg.CORBA.Any a, Asset that)
  {
    a.insert_Object (that, type ());
  }

  public static Asset extract (org.omg.CORBA.Any a)
  {
    // An Any holding any other TypeCode is rejected with BAD_OPERATION before the object is pulled
    // out.
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return narrow (a.extract_Object ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached; later calls return the same TypeCode.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.quaradex.isa.AssetModule.AssetHelper.id (), "Asset");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Asset read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    try
    {
      // A nil reference casts to null without error, so it comes back as null rather than as a
      // stub.
      return (Asset)obj;
    }
    catch (ClassCastException e)
    {
      // wrap a foreign reference in a local stub
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.AssetModule._AssetStub stub = new com.quaradex.isa.AssetModule._AssetStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Asset value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static Asset narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Asset)
      return (Asset)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.AssetModule._AssetStub stub = new com.quaradex.isa.AssetModule._AssetStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Unlike narrow, this skips the _is_a check, so any non-null reference that is not already an
   * Asset is wrapped without asking its type.
   */
  public static Asset unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Asset)
      return (Asset)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.AssetModule._AssetStub stub = new com.quaradex.isa.AssetModule._AssetStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
