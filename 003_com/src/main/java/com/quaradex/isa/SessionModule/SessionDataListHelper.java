/*
 * Marshals SessionDataList, an alias for an unbounded sequence of SessionData, which in Java is a
 * plain SessionData array. The wire form is an unsigned element count followed by each struct
 * encoded by SessionDataHelper, and the type code wraps that sequence in an alias carrying this
 * repository id.
 */
package com.quaradex.isa.SessionModule;

public final class SessionDataListHelper
{
  private static String  _id = "IDL:isa.quaradex.com/SessionModule/SessionDataList:1.0";

  public static void insert (org.omg.CORBA.Any a, SessionData[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static SessionData[] extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The alias keeps the SessionDataList name and id in the type code while the content stays
      // an unbounded sequence, bound 0, of SessionData.
      __typeCode = orb.create_alias_tc (SessionDataListHelper.id (), "SessionDataList", orb.create_sequence_tc (0, com.quaradex.isa.SessionModule.SessionDataHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SessionData[] read (org.omg.CORBA.portable.InputStream istream)
  {
    SessionData value[] = null;
    // The count sets the array size, so a count of 0 gives an empty array rather than null.
    int length = istream.read_ulong ();
    value = new SessionData[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = com.quaradex.isa.SessionModule.SessionDataHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SessionData[] value)
  {
    // The array itself must be non-null, since its length is written as the count prefix.
    ostream.write_ulong (value.length);
    for (int i = 0;i < value.length; ++i)
      com.quaradex.isa.SessionModule.SessionDataHelper.write (ostream, value[i]);
  }

}
