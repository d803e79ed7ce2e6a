/*
 * Marshals CustomerNotFound to and from CORBA streams and Any values, and describes it with a
 * TypeCode. write and read fix one wire order: the repository ID string, the message string, then
 * the completion code through CompletionCodeHelper. insert and extract put that same pair around
 * an Any's stream. A change to the field order in one method has to be made in the other and in
 * type() too.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CustomerNotFoundHelper
{
  private static String  _id = "IDL:isa.quaradex.com/EquipmentModule/CustomerNotFound:1.0";

  public static void insert (Any a, CustomerNotFound that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    // The bytes just written are read back into the Any under this exception's TypeCode, so
    // extract can check the type later.
    a.read_value (out.create_input_stream (), type ());
  }

  public static CustomerNotFound extract (Any a)
  {
    // A mismatched TypeCode raises BAD_OPERATION instead of misreading the stream.
    if (!a.type ().equivalent (type ()))
      throw new BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    // The TypeCode is built on the first call and then cached in the static field. Its member list
    // follows the same order that read and write use.
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      __typeCode = orb.create_exception_tc (CustomerNotFoundHelper.id (), "CustomerNotFound", new StructMember[]
        {
          new StructMember (
            "message",
            orb.get_primitive_tc (TCKind.tk_string),
            null),
          new StructMember (
            "theCompletionCode",
            CompletionCodeHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CustomerNotFound read (InputStream istream)
  {
    // the repository ID must match this exception
    if (!id ().equals (istream.read_string ()))
      throw new MARSHAL ();
    // The no-argument constructor leaves both fields null until the two reads below fill them.
    CustomerNotFound value = new CustomerNotFound ();
    value.message = istream.read_string ();
    value.theCompletionCode = CompletionCodeHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, CustomerNotFound value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.message);
    CompletionCodeHelper.write (ostream, value.theCompletionCode);
  }

}
