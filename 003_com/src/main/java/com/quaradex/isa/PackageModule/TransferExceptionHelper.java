/*
 * Marshals the TransferException user exception. write sends the repository id, then the message,
 * the completion code and the transfer exception code, and read expects that exact sequence.
 * insert and extract wrap the same pair around an Any. type() builds the matching exception
 * TypeCode from three member TypeCodes, two of which come from other helpers.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;

public final class TransferExceptionHelper
{
  /**
   * Built by type() on its first call and then reused by insert, extract and the holder's _type.
   */
  private static TypeCode typeCode_ = null;

  /** insert (put) this object into the any.
   * @param a the Any
   * @param that the object to be inserted.
   */
  public static void insert (Any a, com.quaradex.isa.PackageModule.TransferException that)
  {
    // Serialising first and then letting the Any read the stream back stores the value and its
    // TypeCode together.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /** extract (get) the object from the Any.
   * @param a the Any
   * @return the extracted object
   */
  public static com.quaradex.isa.PackageModule.TransferException extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this exception's is decoded; any other raises
    // BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The three members must stay in the same order as the fields in write and read.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[0] = new org.omg.CORBA.StructMember (
                                                     "message",
                                                     _tcOf_members0,
                                                     null);
      // Building this TypeCode also triggers the other helpers' own lazy builds.
      _tcOf_members0 = com.quaradex.isa.ServerModule.CompletionCodeHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
                                                     "theCompletionCode",
                                                     _tcOf_members0,
                                                     null);
      _tcOf_members0 = com.quaradex.isa.PackageModule.TransferExceptionCodeHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
                                                     "theTransferExceptionCode",
                                                     _tcOf_members0,
                                                     null);
      typeCode_ = orb.create_exception_tc (com.quaradex.isa.PackageModule.TransferExceptionHelper.id (), "TransferException", _members0);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/PackageModule/TransferException:1.0";
  }

  public static com.quaradex.isa.PackageModule.TransferException read (org.omg.CORBA.portable.InputStream _in)
  {
    // The stream must begin with this exception's repository id; any other id throws MARSHAL
    // before a field is consumed.
    if (!id ().equals (_in.read_string ()))
      throw new MARSHAL ();
    com.quaradex.isa.PackageModule.TransferException _ex0 = new com.quaradex.isa.PackageModule.TransferException ();
    // Reads follow write's order exactly, so reordering either side shifts every later field.
    _ex0.message = _in.read_string ();
    _ex0.theCompletionCode = CompletionCodeHelper.read (_in);
    _ex0.theTransferExceptionCode = TransferExceptionCodeHelper.read (_in);
    return _ex0;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, com.quaradex.isa.PackageModule.TransferException _s)
  {
    // The id goes first so read can check it before decoding members.
    _out.write_string (id ());
    _out.write_string (_s.message);
    CompletionCodeHelper.write (_out, _s.theCompletionCode);
    TransferExceptionCodeHelper.write (_out, _s.theTransferExceptionCode);
  }

}
