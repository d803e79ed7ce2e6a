/*
 * Marshals the authorizationNotFound exception, which carries no fields, as just its repository id
 * string. write emits that id, read checks it and builds a new exception, and insert and extract
 * use the same encoding inside an Any guarded by the cached exception type code.
 */
package com.quaradex.isa.CustomerModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;

public final class authorizationNotFoundHelper
{
  public static void insert (org.omg.CORBA.Any a, authorizationNotFound that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static authorizationNotFound extract (org.omg.CORBA.Any a)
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
      // The empty member array matches the id-only encoding.
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (authorizationNotFoundHelper.id (), "authorizationNotFound", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/CustomerModule/authorizationNotFound:1.0";
  }

  public static authorizationNotFound read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
      throw new MARSHAL ();
    // Built with the no-argument constructor, so any reason text on the sending side is not
    // restored.
    return new authorizationNotFound ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, authorizationNotFound value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
