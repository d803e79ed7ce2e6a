/*
 * Marshals AdsNotFound to and from CORBA streams and Any values. write emits the repository ID and
 * then the message, and read checks that ID before reading the message back. insert and extract
 * both go through these two methods, and they tag or test the Any with a lazily built exception
 * TypeCode.
 */
package com.quaradex.isa.AdvertisingModule.ADMPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AdsNotFoundHelper
{
  private static String  _id = "IDL:isa.quaradex.com/AdvertisingModule/ADM/AdsNotFound:1.0";

  public static void insert (Any a, AdsNotFound that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    // The value goes through a stream so that the Any holds the encoded form tagged with this
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static AdsNotFound extract (Any a)
  {
    // An Any of any other type raises BAD_OPERATION rather than being misread.
    if (!a.type ().equivalent (type ()))
      throw new BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    // Built from the default ORB on the first call and reused on later calls.
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_exception_tc (AdsNotFoundHelper.id (), "AdsNotFound",
            new StructMember[]
            {
              new StructMember ("message", ORB.init ().get_primitive_tc (TCKind.tk_string), null)
            });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static AdsNotFound read (InputStream istream)
  {
    // the repository ID must match this exception
    if (!id ().equals (istream.read_string ()))
      throw new MARSHAL ();
    // The no-argument constructor is used, so the exception read here carries the plain ID as its
    // detail text and never a reason.
    AdsNotFound value = new AdsNotFound ();
    value.message = istream.read_string ();
    return value;
  }

  public static void write (OutputStream ostream, AdsNotFound value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // The message must follow the ID, because read consumes the strings in this order.
    ostream.write_string (value.message);
  }

}  // class AdsNotFoundHelper
