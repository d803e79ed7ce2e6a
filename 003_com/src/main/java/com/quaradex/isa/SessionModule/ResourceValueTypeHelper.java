/*
 * Converts ResourceValueType to and from CORBA streams and Any values. write emits the ordinal as
 * an unsigned long, and read turns it back into the shared instance through from_int. insert and
 * extract reuse write and read, and type supplies the cached enum TypeCode that extract compares
 * against.
 */
package com.quaradex.isa.SessionModule;

/**
* Helper class for : IDL:isa.quaradex.com/SessionModule/ResourceValueType:1.0
* 
*/
public final class ResourceValueTypeHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.ResourceValueType that)
  {
    // Encodes into a scratch stream, then loads that encoding into the Any together with this
    // TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.ResourceValueType extract (org.omg.CORBA.Any a)
  {
    // Refuses an Any of another type with BAD_OPERATION.
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Created once and cached; the three labels must stay in ordinal order.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_enum_tc (com.quaradex.isa.SessionModule.ResourceValueTypeHelper.id (), "ResourceValueType", new String[] { "rvt_Single", "rvt_Range", "rvt_List"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/SessionModule/ResourceValueType:1.0";
  }

  public static com.quaradex.isa.SessionModule.ResourceValueType read (org.omg.CORBA.portable.InputStream istream)
  {
    // A value of 3 or more from the stream raises BAD_PARAM in from_int.
    return com.quaradex.isa.SessionModule.ResourceValueType.from_int (istream.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.ResourceValueType value)
  {
    ostream.write_ulong (value.value ());
  }

}
