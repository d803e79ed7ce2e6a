/*
 * Marshals VersionException: write sends the repository id, the message string and the completion
 * code, and read checks the id and then decodes the two fields in the same order. insert and
 * extract pass the value through an Any, using the TypeCode that type() builds once from a string
 * member and CompletionCodeHelper's type.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;

public final class VersionExceptionHelper
{
  /**
   * Null until type() first runs, then shared by every caller.
   */
  private static TypeCode typeCode_ = null;

  /** insert (put) this object into the any.
   * @param a the Any
   * @param that the object to be inserted.
   */
  public static void insert (Any a, com.quaradex.isa.PackageModule.VersionException that)
  {
    // Reading the scratch stream back leaves the Any holding the value and this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /** extract (get) the object from the Any.
   * @param a the Any
   * @return the extracted object
   */
  public static com.quaradex.isa.PackageModule.VersionException extract (org.omg.CORBA.Any a)
  {
    // An Any holding another type raises BAD_OPERATION before any decoding.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Member order must match the field order in read and write.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[0] = new org.omg.CORBA.StructMember (
                                                     "message",
                                                     _tcOf_members0,
                                                     null);
      _tcOf_members0 = com.quaradex.isa.ServerModule.CompletionCodeHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
                                                     "theCompletionCode",
                                                     _tcOf_members0,
                                                     null);
      typeCode_ = orb.create_exception_tc (com.quaradex.isa.PackageModule.VersionExceptionHelper.id (), "VersionException", _members0);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/PackageModule/VersionException:1.0";
  }

  public static com.quaradex.isa.PackageModule.VersionException read (org.omg.CORBA.portable.InputStream _in)
  {
    // A leading id other than this one throws MARSHAL, and the fields are then left unread.
    if (!id ().equals (_in.read_string ()))
      throw new MARSHAL ();
    com.quaradex.isa.PackageModule.VersionException _ex0 = new com.quaradex.isa.PackageModule.VersionException ();
    // Mirrors write's order; changing one side needs the same change on the other.
    _ex0.message = _in.read_string ();
    _ex0.theCompletionCode = CompletionCodeHelper.read (_in);
    return _ex0;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, com.quaradex.isa.PackageModule.VersionException _s)
  {
    // Written first because read rejects the stream unless this id comes before the fields.
    _out.write_string (id ());
    _out.write_string (_s.message);
    CompletionCodeHelper.write (_out, _s.theCompletionCode);
  }

}
