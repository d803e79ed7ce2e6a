/*
 * Encodes PreRollPlay for CORBA streams and Any values. write passes the single pod field to
 * PodHelper, and read wraps the decoded Pod in a new PreRollPlay. The stream bytes therefore equal
 * those of the bare Pod, and those of a PostRollPlay holding the same Pod. Inside an Any, only the
 * TypeCode from type() tells them apart.
 */
package com.quaradex.isa.PlaylistModule;

public final class PreRollPlayHelper
{
  private static String  _id = "IDL:isa.quaradex.com/PlaylistModule/PreRollPlay:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.PlaylistModule.PreRollPlay that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Loads the freshly written bytes back into the Any, along with this struct's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.PlaylistModule.PreRollPlay extract (org.omg.CORBA.Any a)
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
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      _members0[0] = new org.omg.CORBA.StructMember (
        "pod",
        com.quaradex.isa.PlaylistModule.PodHelper.type (),
        null);
      // Created on the first call, then returned from __typeCode on every later call.
      __typeCode = orb.create_struct_tc (com.quaradex.isa.PlaylistModule.PreRollPlayHelper.id (), "PreRollPlay", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.PlaylistModule.PreRollPlay read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.PlaylistModule.PreRollPlay value = new com.quaradex.isa.PlaylistModule.PreRollPlay ();
    value.pod = com.quaradex.isa.PlaylistModule.PodHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PlaylistModule.PreRollPlay value)
  {
    com.quaradex.isa.PlaylistModule.PodHelper.write (ostream, value.pod);
  }

}
