/*
 * Converts ContentEventChannel object references to and from streams and Any values, and narrows
 * generic CORBA objects to this type. write sends the reference as is. read and both narrow
 * methods first try a plain Java cast; when that fails, they wrap the object's delegate in a
 * _ContentEventChannelStub so calls go through the same ORB connection. narrow asks the object via
 * _is_a before wrapping it, while unchecked_narrow does not. type() lazily builds and caches the
 * interface TypeCode.
 */
package com.quaradex.isa.ContentModule;

final public class ContentEventChannelHelper
{
  /**
   * Cached interface TypeCode; it stays null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type_code = null;

  public ContentEventChannelHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.ContentModule.ContentEventChannel s)
  {
    // The reference is stored in the Any under the interface TypeCode, with no intermediate
    // stream.
    any.insert_Object (s, type());
  }

  public static com.quaradex.isa.ContentModule.ContentEventChannel extract (final org.omg.CORBA.Any any)
  {
    if (!any.type().equivalent (type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    // The extracted reference goes through narrow, so a reference of another interface throws
    // BAD_PARAM.
    return narrow (any.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type_code == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        _type_code = orb.create_interface_tc (id (),"ContentEventChannel");
      }
    return _type_code;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/ContentModule/ContentEventChannel:1.0";
  }

  public static com.quaradex.isa.ContentModule.ContentEventChannel read (final org.omg.CORBA.portable.InputStream _in)
  {
    org.omg.CORBA.Object _ob;
    com.quaradex.isa.ContentModule.ContentEventChannel _ret;
    _ob = _in.read_Object();
    try
      {
        // A reference that already implements the interface, or a nil reference read as null,
        // passes through this cast unchanged.
        _ret = (com.quaradex.isa.ContentModule.ContentEventChannel)_ob;
      }
    catch (ClassCastException c)
      {
        // Otherwise a new stub reuses the received reference's delegate; if the object is not an
        // ObjectImpl, this cast throws ClassCastException.
        org.omg.CORBA.portable.ObjectImpl _io = (org.omg.CORBA.portable.ObjectImpl)_ob;
        _ContentEventChannelStub _stub = new _ContentEventChannelStub();
        _stub._set_delegate (_io._get_delegate());
        _ret = (com.quaradex.isa.ContentModule.ContentEventChannel)_stub;
      }
    return _ret;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream _out, final com.quaradex.isa.ContentModule.ContentEventChannel _s)
  {
    _out.write_Object (_s);
  }

  public static com.quaradex.isa.ContentModule.ContentEventChannel narrow (org.omg.CORBA.Object o)
  {
    com.quaradex.isa.ContentModule.ContentEventChannel _ret;
    // A null input gives null back, not an exception.
    if (o == null)
      return null;
    try
      {
        _ret = (com.quaradex.isa.ContentModule.ContentEventChannel)o;
      }
    catch (ClassCastException c)
      {
        // The object is asked whether it supports this repository id; a false answer throws
        // BAD_PARAM.
        if (o._is_a (id ()))
          {
            _ContentEventChannelStub _stub;
            _stub = new _ContentEventChannelStub();
            ((org.omg.CORBA.portable.ObjectImpl) _stub)._set_delegate (((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate ());
            return _stub;
          }
        throw new org.omg.CORBA.BAD_PARAM ();
      }
    return _ret;
  }

  public static com.quaradex.isa.ContentModule.ContentEventChannel unchecked_narrow (org.omg.CORBA.Object o)
  {
    com.quaradex.isa.ContentModule.ContentEventChannel _ret;
    if (o == null)
      return null;
    try
      {
        _ret = (com.quaradex.isa.ContentModule.ContentEventChannel)o;
      }
    catch (ClassCastException c)
      {
        // The delegate is wrapped without asking the object whether it supports the interface.
        _ContentEventChannelStub _stub;
        _stub = new _ContentEventChannelStub();
        ((org.omg.CORBA.portable.ObjectImpl) _stub)._set_delegate (((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate ());
        return _stub;
      }
    return _ret;
  }

}
