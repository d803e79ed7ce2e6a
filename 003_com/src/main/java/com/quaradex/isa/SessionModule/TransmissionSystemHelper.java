/*
 * Converts TransmissionSystem enum values to and from CORBA streams and Any containers, and
 * describes the enum to the ORB. insert and extract go through write and read, which carry each
 * value as one unsigned 32-bit integer. type() builds the enum TypeCode with its three labels on
 * the first call and then returns the cached object.
 */
package com.quaradex.isa.SessionModule;

public final class TransmissionSystemHelper
{
  private static String  _id = "IDL:isa.quaradex.com/SessionModule/TransmissionSystem:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.TransmissionSystem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.TransmissionSystem extract (org.omg.CORBA.Any a)
  {
    // An Any is read only when its TypeCode is equivalent to this enum's. Any other content raises
    // BAD_OPERATION before a byte is consumed.
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.quaradex.isa.SessionModule.TransmissionSystemHelper.id (), "TransmissionSystem", new String[] { "ts_Unknown", "ts_SaDvb", "ts_Gi"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.SessionModule.TransmissionSystem read (org.omg.CORBA.portable.InputStream istream)
  {
    return com.quaradex.isa.SessionModule.TransmissionSystem.from_int (istream.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.TransmissionSystem value)
  {
    ostream.write_ulong (value.value ());
  }

}
