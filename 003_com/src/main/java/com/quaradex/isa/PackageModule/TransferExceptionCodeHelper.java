/*
 * Encodes and decodes the TransferExceptionCode enumeration for CORBA streams and Any values.
 * write sends the enum's integer value as an unsigned long, and read turns it back into the enum
 * through from_int. insert and extract route through that pair, using the TypeCode that type()
 * builds on its first call.
 */
package com.quaradex.isa.PackageModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class TransferExceptionCodeHelper
{
  /**
   * Enum TypeCode cache: null until the first type() call builds it, then reused.
   */
  private static TypeCode typeCode_ = null;

  /** insert (put) this object into the any.
   * @param a the Any
   * @param that the object to be inserted.
   */
  public static void insert (Any a, com.quaradex.isa.PackageModule.TransferExceptionCode that)
  {
    // Marshalling into a scratch stream and letting the Any read it back stores the value together
    // with its TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /** extract (get) the object from the Any.
   * @param a the Any
   * @return the extracted object
   */
  public static com.quaradex.isa.PackageModule.TransferExceptionCode extract (org.omg.CORBA.Any a)
  {
    // A TypeCode that is not equivalent raises BAD_OPERATION before any bytes are read.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Member order is the wire encoding: the name at index 2 matches the unsigned long 2 that
      // write sends.
      String[] _members0 = new String[7];
      _members0[0] = "tec_NotEnoughSpace";
      _members0[1] = "tec_CheckSumMismatch";
      _members0[2] = "tec_SizeMismatch";
      _members0[3] = "tec_ConnectionRefused";
      _members0[4] = "tec_NetworkTimeout";
      _members0[5] = "tec_NoRoute";
      _members0[6] = "tec_HostNameLookup";
      typeCode_ = orb.create_enum_tc (com.quaradex.isa.PackageModule.TransferExceptionCodeHelper.id (), "TransferExceptionCode", _members0);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/PackageModule/TransferExceptionCode:1.0";
  }

  public static com.quaradex.isa.PackageModule.TransferExceptionCode read (org.omg.CORBA.portable.InputStream in)
  {
    return com.quaradex.isa.PackageModule.TransferExceptionCode.from_int (in.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, com.quaradex.isa.PackageModule.TransferExceptionCode that)
  {
    out.write_ulong (that.value ());
  }

}
