/*
 * Converts ServiceGroup to and from CORBA streams and Any values. The encoding is the single
 * 64-bit field written with write_longlong and read back with read_longlong. insert and extract
 * reuse write and read, and type builds a one-member struct TypeCode, caching it after the first
 * call.
 */
package com.quaradex.isa.SessionModule;

/**
* Helper class for : IDL:isa.quaradex.com/SessionModule/ServiceGroup:1.0
* 
*/
public final class ServiceGroupHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.ServiceGroup that)
  {
    // Encodes into a scratch stream, then has the Any read that encoding under this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.ServiceGroup extract (org.omg.CORBA.Any a)
  {
    // An Any of any other type is refused with BAD_OPERATION.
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
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // tk_longlong matches the 64-bit Java long field; tk_long would describe only 32 bits.
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[0] = new org.omg.CORBA.StructMember (
        "sg_ServiceGroup",
        _tcOf_members0,
        null);
      __typeCode = orb.create_struct_tc (com.quaradex.isa.SessionModule.ServiceGroupHelper.id (), "ServiceGroup", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/SessionModule/ServiceGroup:1.0";
  }

  public static com.quaradex.isa.SessionModule.ServiceGroup read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.SessionModule.ServiceGroup value = new com.quaradex.isa.SessionModule.ServiceGroup ();
    // Reads exactly 8 bytes of value, matching write_longlong below.
    value.sg_ServiceGroup = istream.read_longlong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.ServiceGroup value)
  {
    // Writes the full 64-bit value, so numbers above the int range survive unchanged.
    ostream.write_longlong (value.sg_ServiceGroup);
  }

}
