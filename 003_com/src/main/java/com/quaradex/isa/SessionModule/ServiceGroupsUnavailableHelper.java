/*
 * Marshals the ServiceGroupsUnavailable exception to and from CORBA streams and Any values. The
 * wire form is the repository id string, then the message, then the completion code. Read checks
 * the id before decoding any fields, and insert, extract and the holder all route through read and
 * write.
 */
package com.quaradex.isa.SessionModule;

public final class ServiceGroupsUnavailableHelper
{
  private static String  _id = "IDL:isa.quaradex.com/SessionModule/ServiceGroupsUnavailable:1.0";

  public static void insert (org.omg.CORBA.Any a, ServiceGroupsUnavailable that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ServiceGroupsUnavailable extract (org.omg.CORBA.Any a)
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
      // Exception type code whose two members, message and theCompletionCode, are listed in the
      // order read and write use them.
      __typeCode = orb.create_exception_tc (ServiceGroupsUnavailableHelper.id (), "ServiceGroupsUnavailable", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "message",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null),
          new org.omg.CORBA.StructMember (
            "theCompletionCode",
            com.quaradex.isa.ServerModule.CompletionCodeHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ServiceGroupsUnavailable read (org.omg.CORBA.portable.InputStream istream)
  {
    ServiceGroupsUnavailable value = new ServiceGroupsUnavailable ();
    // The stream is expected to start with the repository id; any other string ends decoding with
    // MARSHAL before the fields are read.
    String _id = istream.read_string ();

    if (!id().equals(_id))
    {
      throw new org.omg.CORBA.MARSHAL ();
    }

    value.message = istream.read_string ();
    value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ServiceGroupsUnavailable value)
  {
    // The id must be written first so that read's id check passes, followed by the fields in the
    // same order read consumes them.
    ostream.write_string (id());
    ostream.write_string (value.message);
    com.quaradex.isa.ServerModule.CompletionCodeHelper.write (ostream, value.theCompletionCode);
  }

}
