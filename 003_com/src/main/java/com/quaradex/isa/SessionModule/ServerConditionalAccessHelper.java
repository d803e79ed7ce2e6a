/*
 * Converts ServerConditionalAccess to and from CORBA streams and Any values. write and read handle
 * the four fields in a fixed order: caSystemId, userId, copyProtection, userCount. userId is
 * delegated to StringResourceDescriptorValueHelper, and the others are 32-bit longs. insert and
 * extract go through write and read, and type builds a struct TypeCode from member descriptions
 * that follow the same order.
 */
package com.quaradex.isa.SessionModule;

/**
* Helper class for : IDL:isa.quaradex.com/SessionModule/ServerConditionalAccess:1.0
* 
*/
public final class ServerConditionalAccessHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.ServerConditionalAccess that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.ServerConditionalAccess extract (org.omg.CORBA.Any a)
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
      // Member order here must match the field order used by read and write.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // IDL long for caSystemId, matching the Java int field.
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
        "caSystemId",
        _tcOf_members0,
        null);
      // The nested field's TypeCode comes from its own helper, so its layout is defined there.
      _tcOf_members0 = com.quaradex.isa.SessionModule.StringResourceDescriptorValueHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
        "userId",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[2] = new org.omg.CORBA.StructMember (
        "copyProtection",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[3] = new org.omg.CORBA.StructMember (
        "userCount",
        _tcOf_members0,
        null);
      // Built once, then cached in __typeCode for later calls.
      __typeCode = orb.create_struct_tc (com.quaradex.isa.SessionModule.ServerConditionalAccessHelper.id (), "ServerConditionalAccess", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/SessionModule/ServerConditionalAccess:1.0";
  }

  public static com.quaradex.isa.SessionModule.ServerConditionalAccess read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stream carries no field names, so fields must be read in exactly the order write emits
    // them; a swap would silently put values in the wrong fields.
    com.quaradex.isa.SessionModule.ServerConditionalAccess value = new com.quaradex.isa.SessionModule.ServerConditionalAccess ();
    value.caSystemId = istream.read_long ();
    // Consumes however many bytes the nested helper's encoding takes before the next long is read.
    value.userId = com.quaradex.isa.SessionModule.StringResourceDescriptorValueHelper.read (istream);
    value.copyProtection = istream.read_long ();
    value.userCount = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.ServerConditionalAccess value)
  {
    // The order here, caSystemId, userId, copyProtection, userCount, is the order read expects.
    ostream.write_long (value.caSystemId);
    com.quaradex.isa.SessionModule.StringResourceDescriptorValueHelper.write (ostream, value.userId);
    ostream.write_long (value.copyProtection);
    ostream.write_long (value.userCount);
  }

}
