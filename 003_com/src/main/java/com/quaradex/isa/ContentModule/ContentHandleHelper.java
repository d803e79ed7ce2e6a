/*
 * Marshals a ContentHandle, an unbounded sequence of octets held as a byte array, to and from
 * streams and Any values. write sends the length as a ulong and then the raw bytes in one block;
 * read mirrors that layout. type() caches the alias TypeCode on first use.
 */
package com.quaradex.isa.ContentModule;

final public class ContentHandleHelper
{
  /**
   * Cached alias TypeCode; it stays null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type_code = null;

  public ContentHandleHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any any, byte[] s)
  {
    // The bytes go into a scratch stream that the Any reads back under the alias TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (),
                    type());
  }

  public static byte[] extract (final org.omg.CORBA.Any any)
  {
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
        // The element type is octet, so the bytes pass through without any conversion.
        _type_code = orb.create_alias_tc (id (),"ContentHandle",orb.create_sequence_tc (0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
      }
    return _type_code;
  }

  public static String id()
  {
    return _id;
  }

  private static final String _id = "IDL:isa.quaradex.com/ContentModule/ContentHandle:1.0";

  public static byte[] read (final org.omg.CORBA.portable.InputStream in)
  {
    byte[] _result;
    int _l_result20 = in.read_ulong();
    // For example, a length of 4 allocates four bytes and fills them with a single array read.
    _result = new byte[_l_result20];
    in.read_octet_array (_result,0,_result.length);
    return _result;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream out, final byte[] s)
  {
    // The same length is used both for the prefix and to bound the byte copy, so read knows
    // exactly how many bytes follow.
    int tmp_l1 = s.length;
    out.write_ulong (tmp_l1);
    out.write_octet_array (s,0,tmp_l1);
  }

}
