/*
 * Converts arrays of Content object references to and from the CORBA wire form of the unbounded
 * sequence aliased as aContent_def, and to and from Any values. write emits a ulong count and then
 * each reference through ContentHelper, and read consumes the same layout in the same order.
 * insert and extract reuse that pair. type() builds the alias TypeCode once and keeps it in a
 * shared static field.
 */
package com.quaradex.isa.AssetModule.AssetPackage;

import com.quaradex.isa.ContentModule.Content;

final public class aContent_defHelper
{
  /**
   * Cached alias TypeCode; it stays null until type() is first called.
   */
  private static org.omg.CORBA.TypeCode _type_code = null;

  public aContent_defHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any any, Content[] s)
  {
    // The array is marshalled into a scratch stream that the Any then reads back under the alias
    // TypeCode, so the Any carries both the value and its type.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (),
                    type());
  }

  public static Content[] extract (final org.omg.CORBA.Any any)
  {
    // Any values with a non-matching TypeCode throw BAD_OPERATION before anything is read.
    if (!any.type().equivalent (type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
      return read (in);
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type_code == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // Bound 0 means unbounded; the elements are Content interface references, typed by
        // ContentHelper.
        _type_code = orb.create_alias_tc (id (),"aContent_def",orb.create_sequence_tc (0, com.quaradex.isa.ContentModule.ContentHelper.type()));
      }
    return _type_code;
  }

  public static String id()
  {
    return _id;
  }

  private static final String _id = "IDL:isa.quaradex.com/AssetModule/Asset/aContent_def:1.0";

  public static Content[] read (final org.omg.CORBA.portable.InputStream in)
  {
    Content[] _result;
    // For example, a count of 2 allocates two slots and then reads two references, each turned
    // into a Content by ContentHelper.read.
    int _l_result20 = in.read_ulong();
    _result = new Content[_l_result20];
    for (int _o_i1 = 0;_o_i1 < _result.length; ++_o_i1)
      _result[_o_i1] = com.quaradex.isa.ContentModule.ContentHelper.read (in);

    return _result;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream out, final Content[] s)
  {
    // The count precedes the elements, matching read; a null array throws NullPointerException on
    // s.length.
    out.write_ulong (s.length);
    for (int _i1 = 0;_i1 < s.length; ++_i1)
      com.quaradex.isa.ContentModule.ContentHelper.write (out,s[_i1]);

  }

}
