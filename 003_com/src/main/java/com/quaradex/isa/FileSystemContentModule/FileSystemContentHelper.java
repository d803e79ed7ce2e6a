/*
 * Converts FileSystemContent object references to and from Any values and portable CORBA streams,
 * and turns plain CORBA objects into this type. insert and extract go through Any, read and write
 * through streams, and read, narrow and unchecked_narrow share one way of wrapping a non-local
 * object: its delegate is copied into a new _FileSystemContentStub. The TypeCode is built on first
 * call to type and cached in a static field that insert and extract reuse.
 */
package com.quaradex.isa.FileSystemContentModule;

public final class FileSystemContentHelper
{
  private static String  _id = "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContent:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.FileSystemContentModule.FileSystemContent that)
  {
    a.insert_Object (that, type ());
  }

  /**
   * Rejects an Any whose TypeCode is not equivalent with BAD_OPERATION, then passes the stored
   * object through narrow, so a reference failing _is_a ends in BAD_PARAM.
   */
  public static com.quaradex.isa.FileSystemContentModule.FileSystemContent extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return narrow (a.extract_Object ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built lazily on first use; the interface TypeCode carries only the repository id and the
    // name.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.quaradex.isa.FileSystemContentModule.FileSystemContentHelper.id (), "FileSystemContent");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.FileSystemContentModule.FileSystemContent read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // Objects that are not local implementations are wrapped in a stub without an _is_a check
    if (obj == null || obj instanceof com.quaradex.isa.FileSystemContentModule.FileSystemContent)
      return (com.quaradex.isa.FileSystemContentModule.FileSystemContent)obj;
    else
    {
      // The cast assumes any non-local object is an ObjectImpl; reusing its delegate makes the
      // stub reach the same object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.FileSystemContentModule._FileSystemContentStub stub = new com.quaradex.isa.FileSystemContentModule._FileSystemContentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.FileSystemContentModule.FileSystemContent value)
  {
    ostream.write_Object (value);
  }

  /**
   * Null gives null and a local implementation is returned as is; otherwise _is_a is asked about
   * this id and BAD_PARAM is thrown when it answers false.
   */
  public static com.quaradex.isa.FileSystemContentModule.FileSystemContent narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.FileSystemContentModule.FileSystemContent)
      return (com.quaradex.isa.FileSystemContentModule.FileSystemContent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.FileSystemContentModule._FileSystemContentStub stub = new com.quaradex.isa.FileSystemContentModule._FileSystemContentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Wraps the same way as narrow but skips the _is_a check, so a mismatched type is not detected
   * here.
   */
  public static com.quaradex.isa.FileSystemContentModule.FileSystemContent unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quaradex.isa.FileSystemContentModule.FileSystemContent)
      return (com.quaradex.isa.FileSystemContentModule.FileSystemContent)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quaradex.isa.FileSystemContentModule._FileSystemContentStub stub = new com.quaradex.isa.FileSystemContentModule._FileSystemContentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
