/*
 * Converts SessionProvisioning_142 values to and from CORBA streams and Any containers and builds
 * their struct TypeCode. It differs from SessionProvisioningHelper in the first two fields: the
 * terminal goes out as a plain string, and serviceGroup is handed to ServiceGroupHelper instead of
 * being a 32-bit long. insert and extract route through read and write via the Any's own streams,
 * and the TypeCode is built lazily and cached in a static field.
 */
package com.quaradex.isa.SessionModule;

final public class SessionProvisioning_142Helper
{
  public static void insert (org.omg.CORBA.Any a, /*in*/ com.quaradex.isa.SessionModule.SessionProvisioning_142 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any reads back the freshly written bytes under this struct's TypeCode, so it holds the
    // encoded fields.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.SessionProvisioning_142 extract (org.omg.CORBA.Any a)
  {
    // A mismatched TypeCode gets BAD_OPERATION before any bytes are read.
    if ( !a.type().equivalent(type()) ){
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return com.quaradex.isa.SessionModule.SessionProvisioning_142Helper.read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once on the first call and returned from the cache afterwards.
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // tk_string matches the read_string/write_string calls used for the terminal field.
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[0] = new org.omg.CORBA.StructMember (
            "terminal",
            _tcOf_members0,
            null);
      _tcOf_members0 = com.quaradex.isa.SessionModule.ServiceGroupHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
            "serviceGroup",
            _tcOf_members0,
            null);
      _tcOf_members0 = com.quaradex.isa.SessionModule.PrivateDataHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
            "privateData",
            _tcOf_members0,
            null);
      typeCode_ = orb.create_struct_tc (com.quaradex.isa.SessionModule.SessionProvisioning_142Helper.id (), "SessionProvisioning_142", _members0);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/SessionModule/SessionProvisioning_142:1.0";
  }

  public static com.quaradex.isa.SessionModule.SessionProvisioning_142 read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.SessionModule.SessionProvisioning_142 value = new com.quaradex.isa.SessionModule.SessionProvisioning_142 ();
    // Field order here must match write and the member order in type(); otherwise later fields
    // decode from the wrong bytes.
    value.terminal = istream.read_string ();
    value.serviceGroup = com.quaradex.isa.SessionModule.ServiceGroupHelper.read (istream);
    value.privateData = com.quaradex.isa.SessionModule.PrivateDataHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.SessionProvisioning_142 value)
  {
    // A null terminal string cannot be written as an IDL string, so the terminal must be set
    // before marshalling.
    ostream.write_string (value.terminal);
    com.quaradex.isa.SessionModule.ServiceGroupHelper.write (ostream, value.serviceGroup);
    com.quaradex.isa.SessionModule.PrivateDataHelper.write (ostream, value.privateData);
  }

}
