/*
 * Encodes Pod structs for CORBA streams and Any values. The struct TypeCode built in type() lists
 * id and then playIntervals, and read and write handle the fields in that same order. Reordering
 * one of them without the others would make Any contents disagree with their TypeCode. insert and
 * extract wrap write and read with that TypeCode.
 */
package com.quaradex.isa.PlaylistModule;

public final class PodHelper
{
  private static String  _id = "IDL:isa.quaradex.com/PlaylistModule/Pod:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.PlaylistModule.Pod that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.PlaylistModule.Pod extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Two members, matching Pod's two fields; the names given here are the member names carried
      // in the TypeCode.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember (
        "id",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members0[1] = new org.omg.CORBA.StructMember (
        "playIntervals",
        com.quaradex.isa.PlaylistModule.PlayIntervalListHelper.type (),
        null);
      // Built on the first call and kept in __typeCode; later calls return this same object.
      __typeCode = orb.create_struct_tc (com.quaradex.isa.PlaylistModule.PodHelper.id (), "Pod", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.PlaylistModule.Pod read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the no-arg constructor, then fills each field from the stream in wire order.
    com.quaradex.isa.PlaylistModule.Pod value = new com.quaradex.isa.PlaylistModule.Pod ();
    value.id = istream.read_string ();
    value.playIntervals = com.quaradex.isa.PlaylistModule.PlayIntervalListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PlaylistModule.Pod value)
  {
    ostream.write_string (value.id);
    com.quaradex.isa.PlaylistModule.PlayIntervalListHelper.write (ostream, value.playIntervals);
  }

}
