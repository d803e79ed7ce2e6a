/*
 * Converts ServerConditionalAccess_142 to and from CORBA streams and Any values. write emits
 * caSystemId, then the userId count and each element through StringResourceDescriptorValueHelper,
 * then copyProtection and userCount. read consumes the stream in that same order. insert and
 * extract reuse these, and type builds a cached struct TypeCode whose second member is an
 * unbounded sequence.
 */
package com.quaradex.isa.SessionModule;

/**
* Helper class for : IDL:isa.quaradex.com/SessionModule/ServerConditionalAccess_142:1.0
* 
*/
public final class ServerConditionalAccess_142Helper
{
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.ServerConditionalAccess_142 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.ServerConditionalAccess_142 extract (org.omg.CORBA.Any a)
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
      // Four members, listed in the same order that read and write use.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
        "caSystemId",
        _tcOf_members0,
        null);
      // An unbounded sequence (bound 0) of the nested type; this is the one member that differs
      // from ServerConditionalAccess.
      _tcOf_members0 = orb.create_sequence_tc (0, com.quaradex.isa.SessionModule.StringResourceDescriptorValueHelper.type ());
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
      // Cached after the first call, so later calls return the same TypeCode.
      __typeCode = orb.create_struct_tc (com.quaradex.isa.SessionModule.ServerConditionalAccess_142Helper.id (), "ServerConditionalAccess_142", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/SessionModule/ServerConditionalAccess_142:1.0";
  }

  public static com.quaradex.isa.SessionModule.ServerConditionalAccess_142 read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled in stream order, since the encoding carries no field names.
    com.quaradex.isa.SessionModule.ServerConditionalAccess_142 value = new com.quaradex.isa.SessionModule.ServerConditionalAccess_142 ();
    value.caSystemId = istream.read_long ();
    // The count sits between caSystemId and the elements; with two ids the stream is caSystemId,
    // 2, id, id, copyProtection, userCount.
    int _len0 = istream.read_ulong ();
    value.userId = new com.quaradex.isa.SessionModule.StringResourceDescriptorValue[_len0];
    // Each element is decoded by the nested helper, which advances the stream to the next one.
    for (int _o1 = 0;_o1 < value.userId.length; ++_o1)
      value.userId[_o1] = com.quaradex.isa.SessionModule.StringResourceDescriptorValueHelper.read (istream);
    value.copyProtection = istream.read_long ();
    value.userCount = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.ServerConditionalAccess_142 value)
  {
    ostream.write_long (value.caSystemId);
    // userId must be non-null because its length is written first; an empty array writes a count
    // of 0 and no elements.
    ostream.write_ulong (value.userId.length);
    for (int _i0 = 0;_i0 < value.userId.length; ++_i0)
      com.quaradex.isa.SessionModule.StringResourceDescriptorValueHelper.write (ostream, value.userId[_i0]);
    // These trailing longs follow the last sequence element, as read expects.
    ostream.write_long (value.copyProtection);
    ostream.write_long (value.userCount);
  }

}
