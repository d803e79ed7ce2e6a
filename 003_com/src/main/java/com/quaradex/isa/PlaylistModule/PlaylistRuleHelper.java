/*
 * Converts PlaylistRule values to and from CORBA streams and Any containers and supplies their
 * type code; read and write handle the two fields in one fixed order, id then text.
 */
package com.quaradex.isa.PlaylistModule;

public final class PlaylistRuleHelper
{
  private static String  _id = "IDL:isa.quaradex.com/PlaylistModule/PlaylistRule:1.0";

  /**
   * Marshals the value into a fresh stream, then loads the Any from that stream, tagged with this
   * struct's type code.
   */
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.PlaylistModule.PlaylistRule that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * An Any whose type code is not equivalent to this struct's is rejected with BAD_OPERATION
   * instead of being misread.
   */
  public static com.quaradex.isa.PlaylistModule.PlaylistRule extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Built on the first call to type() and reused by later calls.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quaradex.isa.PlaylistModule.PlaylistRuleHelper.id (), "PlaylistRule", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "ruleID",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
              null),
            new org.omg.CORBA.StructMember (
              "ruleXML",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
              null)
          });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.PlaylistModule.PlaylistRule read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.PlaylistModule.PlaylistRule value = new com.quaradex.isa.PlaylistModule.PlaylistRule ();
    value.ruleID = istream.read_longlong ();
    value.ruleXML = istream.read_string ();
    return value;
  }

  /**
   * Writes ruleID and then ruleXML, the order read expects; swapping them would misplace both
   * fields on the wire.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PlaylistModule.PlaylistRule value)
  {
    ostream.write_longlong (value.ruleID);
    ostream.write_string (value.ruleXML);
  }

}
