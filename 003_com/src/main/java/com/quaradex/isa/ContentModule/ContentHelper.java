/*
 * Converts Content object references to and from streams and Any values, and narrows generic CORBA
 * objects to Content. read, narrow and unchecked_narrow all try a direct Java cast first; on
 * failure they place the object's delegate in a new _ContentStub. narrow checks support with _is_a
 * before doing so, and unchecked_narrow skips that check. type() lazily creates the interface
 * TypeCode and caches it in a static field.
 */
package com.quaradex.isa.ContentModule;

final public class ContentHelper
{
  /**
   * Cached interface TypeCode; it stays null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type_code = null;

  public ContentHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.ContentModule.Content s)
  {
    // The reference is inserted directly with the interface TypeCode, with no stream involved.
    any.insert_Object (s, type());
  }

  public static com.quaradex.isa.ContentModule.Content extract (final org.omg.CORBA.Any any)
  {
    if (!any.type().equivalent (type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    // The extracted object is narrowed, so a reference of another interface throws BAD_PARAM.
    return narrow (any.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type_code == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        _type_code = orb.create_interface_tc (id (),"Content");
      }
    return _type_code;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/ContentModule/Content:1.0";
  }

  public static com.quaradex.isa.ContentModule.Content read (final org.omg.CORBA.portable.InputStream _in)
  {
    org.omg.CORBA.Object _ob;
    com.quaradex.isa.ContentModule.Content _ret;
    _ob = _in.read_Object();
    try
      {
        // A reference that already implements Content, or a nil reference read as null, is
        // returned by this cast unchanged.
        _ret = (com.quaradex.isa.ContentModule.Content)_ob;
      }
    catch (ClassCastException c)
      {
        // Otherwise a stub is built around the reference's delegate; a non-ObjectImpl object
        // throws ClassCastException here.
        org.omg.CORBA.portable.ObjectImpl _io = (org.omg.CORBA.portable.ObjectImpl)_ob;
        _ContentStub _stub = new _ContentStub();
        _stub._set_delegate (_io._get_delegate());
        _ret = (com.quaradex.isa.ContentModule.Content)_stub;
      }
    return _ret;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream _out, final com.quaradex.isa.ContentModule.Content _s)
  {
    _out.write_Object (_s);
  }

  public static com.quaradex.isa.ContentModule.Content narrow (org.omg.CORBA.Object o)
  {
    com.quaradex.isa.ContentModule.Content _ret;
    // A null input yields null rather than an exception.
    if (o == null)
      return null;
    try
      {
        _ret = (com.quaradex.isa.ContentModule.Content)o;
      }
    catch (ClassCastException c)
      {
        // The object must confirm the Content repository id; otherwise BAD_PARAM is thrown.
        if (o._is_a (id ()))
          {
            _ContentStub _stub;
            _stub = new _ContentStub();
            ((org.omg.CORBA.portable.ObjectImpl) _stub)._set_delegate (((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate ());
            return _stub;
          }
        throw new org.omg.CORBA.BAD_PARAM ();
      }
    return _ret;
  }

  public static com.quaradex.isa.ContentModule.Content unchecked_narrow (org.omg.CORBA.Object o)
  {
    com.quaradex.isa.ContentModule.Content _ret;
    if (o == null)
      return null;
    try
      {
        _ret = (com.quaradex.isa.ContentModule.Content)o;
      }
    catch (ClassCastException c)
      {
        // The delegate is wrapped without any _is_a check.
        _ContentStub _stub;
        _stub = new _ContentStub();
        ((org.omg.CORBA.portable.ObjectImpl) _stub)._set_delegate (((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate ());
        return _stub;
      }
    return _ret;
  }

}
