/*
 * Converts ResourceStatus to and from CORBA streams and Any values. write emits the ordinal as an
 * unsigned long, and read maps it back through ResourceStatus.from_int. insert and extract go
 * through these same two methods, and type supplies the enum TypeCode that extract checks first.
 */
package com.quaradex.isa.SessionModule;

/**
* Helper class for : IDL:isa.quaradex.com/SessionModule/ResourceStatus:1.0
* 
*/
public final class ResourceStatusHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.ResourceStatus that)
  {
    // Writes the value into a scratch stream, then has the Any read it back together with this
    // TypeCode, so the Any holds both value and type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.ResourceStatus extract (org.omg.CORBA.Any a)
  {
    // An Any holding any other type is rejected with BAD_OPERATION before decoding.
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on first call and cached; the label order must match ordinals 0 to 7.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_enum_tc (com.quaradex.isa.SessionModule.ResourceStatusHelper.id (), "ResourceStatus", new String[] { "rs_Requested", "rs_InProgress", "rs_AlternateAssigned", "rs_Assigned", "rs_Failed", "rs_Unprocessed", "rs_Invalid", "rs_Released"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/SessionModule/ResourceStatus:1.0";
  }

  public static com.quaradex.isa.SessionModule.ResourceStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // An out-of-range ordinal from the stream makes from_int raise BAD_PARAM.
    return com.quaradex.isa.SessionModule.ResourceStatus.from_int (istream.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.ResourceStatus value)
  {
    ostream.write_ulong (value.value ());
  }

}
