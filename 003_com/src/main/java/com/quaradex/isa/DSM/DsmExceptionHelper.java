/*
 * Converts DsmException to and from CORBA streams and Any values, and builds its TypeCode. write
 * puts the repository ID first, then the completion code, message, service name and response code.
 * read expects the same order and throws MARSHAL when the first string is a different ID. insert
 * and extract go through these same stream methods, and extract first checks the Any's TypeCode.
 */
package com.quaradex.isa.DSM;

public final class DsmExceptionHelper
{
  private static String  _id = "IDL:isa.quaradex.com/DSM/DsmException:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.DSM.DsmException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reading the just-written stream back into the Any stores the value under this helper's
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.DSM.DsmException extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on the first call and cached in the static field, so later calls
    // return the same object.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Member order here must match read and write. The long kind is a 32-bit CORBA long, which
      // fits the Java int responseCode.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [4];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = com.quaradex.isa.ServerModule.CompletionCodeHelper.type ();
      _members[0] = new org.omg.CORBA.StructMember (
        "theCompletionCode",
        _tcOf_members0,
        null);
      _members[1] = new org.omg.CORBA.StructMember (
        "message",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members[2] = new org.omg.CORBA.StructMember (
        "serviceName",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members[3] = new org.omg.CORBA.StructMember (
        "responseCode",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
        null);
      __typeCode = orb.create_exception_tc (com.quaradex.isa.DSM.DsmExceptionHelper.id (), "DsmException", _members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.DSM.DsmException read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.DSM.DsmException value = new com.quaradex.isa.DSM.DsmException ();
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
      throw new org.omg.CORBA.MARSHAL ();

    // Fields are read in exactly the order write emits them; reordering either side corrupts every
    // value after the change.
    value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read (istream);
    value.message = istream.read_string ();
    value.serviceName = istream.read_string ();
    value.responseCode = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.DSM.DsmException value)
  {
    // write the repository ID
    ostream.write_string (id ());

    com.quaradex.isa.ServerModule.CompletionCodeHelper.write (ostream, value.theCompletionCode);
    ostream.write_string (value.message);
    ostream.write_string (value.serviceName);
    ostream.write_long (value.responseCode);
  }

}
