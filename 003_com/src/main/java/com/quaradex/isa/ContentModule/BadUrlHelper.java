/*
 * Marshals BadUrl exceptions to and from CORBA streams and Any values, and supplies their
 * exception TypeCode. write emits the repository id, then the message, then the completion code
 * via CompletionCodeHelper. read expects exactly that order and checks the id before reading any
 * field. insert and extract reuse that pair, and type() builds the two-member exception TypeCode
 * once and caches it.
 */
package com.quaradex.isa.ContentModule;

final public class BadUrlHelper
{
  /**
   * Cached exception TypeCode; it stays null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type_code = null;

  public BadUrlHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.ContentModule.BadUrl s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    // The exception is written into a scratch stream, which the Any then reads back under the
    // exception TypeCode.
    write (out, s);
    any.read_value (out.create_input_stream (),
                    type());
  }

  public static com.quaradex.isa.ContentModule.BadUrl extract (final org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode does not match throws BAD_OPERATION instead of being parsed.
    if (!any.type().equivalent (type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
      return read (in);
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type_code == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // The member order must match the order in which write and read handle the fields on the
        // wire.
        org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
        org.omg.CORBA.TypeCode _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
        _members[0] = new org.omg.CORBA.StructMember ("message", _tcOf_members0, null);
        _members[1] = new org.omg.CORBA.StructMember (
                                                      "theCompletionCode",
                                                      com.quaradex.isa.ServerModule.CompletionCodeHelper.type(),
                                                      null);
        _type_code = orb.create_exception_tc (BadUrlHelper.id (),"BadUrl",_members);
      }
    return _type_code;
  }

  public static String id()
  {
    return "IDL:isa.quaradex.com/ContentModule/BadUrl:1.0";
  }

  public static com.quaradex.isa.ContentModule.BadUrl read (final org.omg.CORBA.portable.InputStream _in)
  {
    // The id leads the encoding, so a mismatch throws MARSHAL before any field is read.
    if (!id ().equals (_in.read_string ()))
      throw new org.omg.CORBA.MARSHAL ();
    // The no-argument constructor is used here so the fields can be filled in as they arrive.
    com.quaradex.isa.ContentModule.BadUrl _s = new com.quaradex.isa.ContentModule.BadUrl();
    _s.message = _in.read_string();
    _s.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read (_in);
    return _s;
  }

  public static void write (final org.omg.CORBA.portable.OutputStream _out, final com.quaradex.isa.ContentModule.BadUrl _s)
  {
    // This id is the value that read checks first; the fields follow in member order.
    _out.write_string (id ());
    _out.write_string(_s.message);
    com.quaradex.isa.ServerModule.CompletionCodeHelper.write (_out, _s.theCompletionCode);
  }

}
