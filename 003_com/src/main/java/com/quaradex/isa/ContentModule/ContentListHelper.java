/*
 * Marshals ContentList, an unbounded sequence of Content references held as a Content array, to
 * and from streams and Any values. write emits a ulong count and then each reference through
 * ContentHelper, in index order; read consumes that same layout. insert and extract reuse this
 * pair. type() creates the alias TypeCode once and caches it in a shared static field.
 */
package com.quaradex.isa.ContentModule;

final public class ContentListHelper
{
  /**
   * Cached alias TypeCode; it stays null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type_code = null;

  public ContentListHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.ContentModule.Content[] s)
  {
    // The array is marshalled into a scratch stream that the Any then reads back under the
    // ContentList TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (),
                    type());
  }

  public static com.quaradex.isa.ContentModule.Content[] extract (final org.omg.CORBA.Any any)
  {
    // A mismatched TypeCode throws BAD_OPERATION before anything is read.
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
        // Bound 0 makes the list unbounded; elements are typed by ContentHelper.
        _type_code = orb.create_alias_tc (id (),"ContentList",orb.create_sequence_tc (0, com.quaradex.isa.ContentModule.ContentHelper.type()));
      }
    return _type_code;
  }

  public static String id()
  {
    return _id;
  }

  private static final String _id = "IDL:isa.quaradex.com/ContentModule/ContentList:1.0";

  public static com.quaradex.isa.ContentModule.Content[] read (final org.omg.CORBA.portable.InputStream in)
  {
    com.quaradex.isa.ContentModule.Content[] _result;
    // For example, a count of 0 yields an empty array and no element reads.
    int _l_result20 = in.read_ulong();
    _result = new com.quaradex.isa.ContentModule.Content[_l_result20];
    for (int _o_i1 = 0;_o_i1 < _result.length; ++_o_i1)
      _result[_o_i1] = com.quaradex.isa.ContentModule.ContentHelper.read (in);

    return _result;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream out, final com.quaradex.isa.ContentModule.Content[] s)
  {
    // The count goes first, matching read; a null array throws NullPointerException on s.length.
    out.write_ulong (s.length);
    for (int _i1 = 0;_i1 < s.length; ++_i1)
      com.quaradex.isa.ContentModule.ContentHelper.write (out,s[_i1]);

  }

}
