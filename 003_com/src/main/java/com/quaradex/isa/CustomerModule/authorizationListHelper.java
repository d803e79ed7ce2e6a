/*
 * Marshals String arrays as the unbounded sequence alias authorizationList, built directly on the
 * CORBA string type rather than on another helper. write emits a ulong count followed by each
 * string, read takes them in the same order, and insert and extract carry that encoding inside an
 * Any checked against the type code cached by type.
 */
package com.quaradex.isa.CustomerModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public final class authorizationListHelper
{
  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      org.omg.CORBA.TypeCode contentType = null;
      // The element type is the primitive string, wrapped in an unbounded sequence and then named
      // by the alias.
      contentType = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      contentType = orb.create_sequence_tc (0, contentType);
      __typeCode = orb.create_alias_tc (com.quaradex.isa.CustomerModule.authorizationListHelper.id (), "authorizationList", contentType);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/CustomerModule/authorizationList:1.0";
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    int length = istream.read_ulong ();
    value = new String[length];
    // Example: count 2 then two strings yields a two-element array.
    for (int i = 0; i < value.length; ++i)
      value[i] = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_ulong (value.length);
    for (int i = 0; i < value.length; ++i)
      ostream.write_string (value[i]);
  }

}
