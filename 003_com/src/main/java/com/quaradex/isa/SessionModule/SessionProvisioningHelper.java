/*
 * Converts SessionProvisioning values to and from CORBA streams and Any containers and builds the
 * struct TypeCode that describes them. read and write handle the three fields in the fixed order
 * terminal, serviceGroup, privateData, handing terminal to TerminalHelper and privateData to
 * PrivateDataHelper. insert and extract reuse those same methods through the Any's own streams.
 * The TypeCode is built on first use and kept in a static field.
 */
package com.quaradex.isa.SessionModule;

final public class SessionProvisioningHelper
{
  public static void insert (org.omg.CORBA.Any a, /*in*/ com.quaradex.isa.SessionModule.SessionProvisioning that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The value is written into a stream from the Any, then the Any reads it back tagged with this
    // struct's TypeCode, so the Any holds the encoded fields.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.SessionProvisioning extract (org.omg.CORBA.Any a)
  {
    // An Any whose TypeCode is not equivalent to this struct's gets BAD_OPERATION instead of
    // having its bytes misread as these fields.
    if ( !a.type().equivalent(type()) ){
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return com.quaradex.isa.SessionModule.SessionProvisioningHelper.read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and reused afterwards.
    if (typeCode_ == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode
      // factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = com.quaradex.isa.EquipmentModule.TerminalHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
            "terminal",
            _tcOf_members0,
            null);
      // tk_long is the 32-bit IDL long, matching the Java int field and the read_long/write_long
      // calls below.
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[1] = new org.omg.CORBA.StructMember (
            "serviceGroup",
            _tcOf_members0,
            null);
      _tcOf_members0 = com.quaradex.isa.SessionModule.PrivateDataHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
            "privateData",
            _tcOf_members0,
            null);
      typeCode_ = orb.create_struct_tc (com.quaradex.isa.SessionModule.SessionProvisioningHelper.id (), "SessionProvisioning", _members0);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/SessionModule/SessionProvisioning:1.0";
  }

  public static com.quaradex.isa.SessionModule.SessionProvisioning read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.SessionModule.SessionProvisioning value = new com.quaradex.isa.SessionModule.SessionProvisioning ();
    value.terminal = com.quaradex.isa.EquipmentModule.TerminalHelper.read (istream);
    // Reads must follow the same order as write and as the members in type(); changing one side
    // alone makes later fields decode from the wrong bytes.
    value.serviceGroup = istream.read_long ();
    value.privateData = com.quaradex.isa.SessionModule.PrivateDataHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.SessionProvisioning value)
  {
    com.quaradex.isa.EquipmentModule.TerminalHelper.write (ostream, value.terminal);
    // A null value, or a null field that a helper cannot encode, fails here while writing rather
    // than being skipped.
    ostream.write_long (value.serviceGroup);
    com.quaradex.isa.SessionModule.PrivateDataHelper.write (ostream, value.privateData);
  }

}
