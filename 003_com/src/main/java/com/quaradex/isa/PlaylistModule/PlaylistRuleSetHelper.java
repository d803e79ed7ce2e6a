/*
 * Converts arrays of PlaylistRule to and from CORBA streams and Any values, typed as an unbounded
 * sequence under an alias TypeCode. write emits the element count and then each element through
 * PlaylistRuleHelper, and read mirrors that order, so the two must change together. insert and
 * extract build on write and read, with type() supplying the TypeCode that extract checks first.
 */
package com.quaradex.isa.PlaylistModule;

public final class PlaylistRuleSetHelper
{
  private static String  _id = "IDL:isa.quaradex.com/PlaylistModule/PlaylistRuleSet:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.PlaylistModule.PlaylistRule[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any reads back the bytes just written together with type(), replacing its previous
    // contents and TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.PlaylistModule.PlaylistRule[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    // Reached when the Any holds some other type; nothing is read and the Any is left as it was.
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;

  /**
   * Return the isa.quaradex.com/PlaylistModule/PlaylistRuleSet:1.0 TypeCode
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Bound 0 makes the sequence unbounded, and PlaylistRuleHelper builds the element TypeCode;
      // the result is cached so later calls reuse it.
      __typeCode = orb.create_alias_tc (com.quaradex.isa.PlaylistModule.PlaylistRuleSetHelper.id (), "PlaylistRuleSet", orb.create_sequence_tc (0, com.quaradex.isa.PlaylistModule.PlaylistRuleHelper.type ()));
    }
    return __typeCode;
  }

  /**
   * Return the isa.quaradex.com/PlaylistModule/PlaylistRuleSet:1.0 IDL ID
   */
  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.PlaylistModule.PlaylistRule[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.PlaylistModule.PlaylistRule value[] = null;
    int _len0 = istream.read_ulong ();
    value = new com.quaradex.isa.PlaylistModule.PlaylistRule[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quaradex.isa.PlaylistModule.PlaylistRuleHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PlaylistModule.PlaylistRule[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quaradex.isa.PlaylistModule.PlaylistRuleHelper.write (ostream, value[_i0]);
  }

}
