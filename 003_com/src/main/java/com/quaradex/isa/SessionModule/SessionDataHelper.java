/*
 * Marshals a SessionData struct to and from CORBA streams and Any values. The struct has nine
 * fields: plain strings, a 64-bit creation time, and values encoded by the AdministrativeState,
 * OperationalState, SessionState and ServiceGroup helpers. Read, write and the cached struct type
 * code all list those fields in the same fixed order, and that order is the wire format. Insert
 * and extract wrap read and write for Any values, and SessionDataHolder and SessionDataListHelper
 * reuse them for single values and sequences.
 */
package com.quaradex.isa.SessionModule;

public final class SessionDataHelper
{
  private static String  _id = "IDL:isa.quaradex.com/SessionModule/SessionData:1.0";

  public static void insert (org.omg.CORBA.Any a, SessionData that)
  {
    // The struct is written into a scratch stream that the Any then reads back along with the type
    // code, so the Any holds encoded bytes.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static SessionData extract (org.omg.CORBA.Any a)
  {
    // A type code mismatch raises BAD_OPERATION before any decoding, so a different struct in the
    // Any is never misread as SessionData.
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached in __typeCode, so later calls return the same TypeCode
    // instance without contacting the ORB.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The member order here must match the order used by read and write, or peers decoding by
      // type code would assign fields wrongly.
      __typeCode = orb.create_struct_tc (SessionDataHelper.id (), "SessionData", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "name",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null),
          new org.omg.CORBA.StructMember (
            "createTime",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
            null),
          new org.omg.CORBA.StructMember (
            "adminState",
            com.quaradex.isa.ServerModule.AdministrativeStateHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "opState",
            com.quaradex.isa.ServerModule.OperationalStateHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "sessionState",
            com.quaradex.isa.SessionModule.SessionStateHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "terminal",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null),
          new org.omg.CORBA.StructMember (
            "serviceGroup",
            com.quaradex.isa.SessionModule.ServiceGroupHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "providerId",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null),
          new org.omg.CORBA.StructMember (
            "assetId",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SessionData read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are decoded strictly in declaration order; there is no field tag on the wire, so each
    // read depends on the previous one ending at the right offset.
    SessionData value = new SessionData ();
    value.name = istream.read_string ();
    // createTime travels as a CORBA longlong, which keeps the full 64-bit Java long with no
    // truncation.
    value.createTime = istream.read_longlong ();
    value.adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (istream);
    value.opState = com.quaradex.isa.ServerModule.OperationalStateHelper.read (istream);
    value.sessionState = com.quaradex.isa.SessionModule.SessionStateHelper.read (istream);
    value.terminal = istream.read_string ();
    value.serviceGroup = com.quaradex.isa.SessionModule.ServiceGroupHelper.read (istream);
    value.providerId = istream.read_string ();
    value.assetId = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SessionData value)
  {
    // Mirrors read field for field; reordering either method without the other shifts every later
    // field, for example terminal would be decoded from the bytes of sessionState.
    ostream.write_string (value.name);
    ostream.write_longlong (value.createTime);
    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (ostream, value.adminState);
    com.quaradex.isa.ServerModule.OperationalStateHelper.write (ostream, value.opState);
    com.quaradex.isa.SessionModule.SessionStateHelper.write (ostream, value.sessionState);
    ostream.write_string (value.terminal);
    com.quaradex.isa.SessionModule.ServiceGroupHelper.write (ostream, value.serviceGroup);
    ostream.write_string (value.providerId);
    ostream.write_string (value.assetId);
  }

}
