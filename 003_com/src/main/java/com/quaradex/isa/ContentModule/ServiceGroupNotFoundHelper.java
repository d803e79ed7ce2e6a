/*
 * Converts ServiceGroupNotFound values to and from CORBA streams and Any values, and describes
 * them with a struct TypeCode. write emits the repository ID, then the message, then the
 * completion code; read expects that same order and rejects a stream whose leading ID differs.
 * insert and extract wrap these two methods around streams taken from an Any.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ServiceGroupNotFoundHelper
{
  /**
   * Built once when the class loads. The string bound of 0 means unbounded, and the enum labels
   * give the three completion code values in order.
   */
  private static TypeCode _type =
       ORB.init ().create_struct_tc (id (), "ServiceGroupNotFound", new StructMember[]{
            new StructMember ("message", ORB.init (). create_string_tc (0), null)
           ,
            new StructMember ("theCompletionCode",
                 ORB.init ().create_enum_tc (CompletionCodeHelper.id (), "CompletionCode", new String[]{"cc_Yes", "cc_No", "cc_Maybe"}),
                 null)
       }
      );

  public static void insert (final Any a, final ServiceGroupNotFound that)
  {
    a.type (type ());
    final OutputStream out = a.create_output_stream ();
    write (out, that);
  }

  public static ServiceGroupNotFound extract (final Any a)
  {
    return read (a.create_input_stream ());
  }

  public static TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/ContentModule/ServiceGroupNotFound:1.0";
  }

  public static ServiceGroupNotFound read (final InputStream istream)
  {
    ServiceGroupNotFound value = new ServiceGroupNotFound ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      throw new MARSHAL ("wrong id");
    }
    value.message = istream.read_string ();
    value.theCompletionCode = CompletionCodeHelper.read(istream);
    return value;
  }

  public static void write (final OutputStream ostream, final ServiceGroupNotFound value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.message);
    CompletionCodeHelper.write(ostream,value.theCompletionCode);
  }

}
