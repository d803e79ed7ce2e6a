/*
 * Converts arrays of Asset to and from the CORBA wire form of the unbounded sequence aliased as
 * aChildAsset_def, and to and from Any values. read and write carry the data: first a ulong
 * element count, then each element in index order, marshalled by AssetHelper. insert and extract
 * both go through that same pair. type() builds the alias TypeCode once and caches it in a static
 * field that every caller shares.
 */
package com.quaradex.isa.AssetModule.AssetPackage;

import com.quaradex.isa.AssetModule.Asset;

final public class aChildAsset_defHelper
{
  /**
   * Cached alias TypeCode; it stays null until the first call to type().
   */
  private static org.omg.CORBA.TypeCode _type_code = null;

  public aChildAsset_defHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any any, Asset[] s)
  {
    // The value is marshalled into a scratch stream first, so the Any can read it back under this
    // alias TypeCode and end up holding both the value and its type.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (),
                    type());
  }

  public static Asset[] extract (final org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode does not match the alias is rejected here, so read never parses data
    // of another shape.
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
        // Bound 0 makes the sequence unbounded; the element TypeCode comes from AssetHelper.
        _type_code = orb.create_alias_tc (id (),"aChildAsset_def",orb.create_sequence_tc (0, com.quaradex.isa.AssetModule.AssetHelper.type()));
      }
    return _type_code;
  }

  public static String id()
  {
    return _id;
  }

  private static final String _id = "IDL:isa.quaradex.com/AssetModule/Asset/aChildAsset_def:1.0";

  public static Asset[] read (final org.omg.CORBA.portable.InputStream in)
  {
    Asset[] _result;
    // The count comes before the elements. For example, a count of 3 allocates three slots and
    // then reads three Assets in order.
    int _l_result20 = in.read_ulong();
    _result = new Asset[_l_result20];
    for (int _o_i1 = 0;_o_i1 < _result.length; ++_o_i1)
      _result[_o_i1] = com.quaradex.isa.AssetModule.AssetHelper.read (in);

    return _result;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream out, final Asset[] s)
  {
    // This must mirror read: the count first, then the elements in the same order. A null array
    // throws NullPointerException on s.length.
    out.write_ulong (s.length);
    for (int _i1 = 0;_i1 < s.length; ++_i1)
      com.quaradex.isa.AssetModule.AssetHelper.write (out,s[_i1]);

  }

}
