/*
 * Encodes PostRollPlay for CORBA streams and Any values. The struct has one member, so write emits
 * just the Pod through PodHelper, and read wraps the decoded Pod in a new PostRollPlay. The bytes
 * therefore match those of a bare Pod. Inside an Any, only the TypeCode, with its own repository
 * ID and name, tells the two apart.
 */
package com.quaradex.isa.PlaylistModule;

public final class PostRollPlayHelper
{
  private static String  _id = "IDL:isa.quaradex.com/PlaylistModule/PostRollPlay:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.PlaylistModule.PostRollPlay that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.PlaylistModule.PostRollPlay extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    // Thrown when the Any's TypeCode is not equivalent to this struct's, for example when it holds
    // a bare Pod, whose struct TypeCode has two members instead of one.
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      _members0[0] = new org.omg.CORBA.StructMember (
        "pod",
        com.quaradex.isa.PlaylistModule.PodHelper.type (),
        null);
      // Built once and cached; it nests PodHelper's TypeCode as the type of the single member.
      __typeCode = orb.create_struct_tc (com.quaradex.isa.PlaylistModule.PostRollPlayHelper.id (), "PostRollPlay", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.PlaylistModule.PostRollPlay read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.PlaylistModule.PostRollPlay value = new com.quaradex.isa.PlaylistModule.PostRollPlay ();
    value.pod = com.quaradex.isa.PlaylistModule.PodHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PlaylistModule.PostRollPlay value)
  {
    com.quaradex.isa.PlaylistModule.PodHelper.write (ostream, value.pod);
  }

}
