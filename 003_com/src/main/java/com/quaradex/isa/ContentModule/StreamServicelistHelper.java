/*
 * Marshals arrays of StreamService object references as a CORBA sequence aliased to
 * StreamServicelist. On the wire this is a long element count followed by each reference, and
 * StreamServiceHelper writes and reads each reference in turn. read rebuilds the array from that
 * count. type() returns an alias TypeCode over an unbounded sequence of the StreamService
 * interface.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.StreamModule.StreamService;
import com.quaradex.isa.StreamModule.StreamServiceHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class StreamServicelistHelper
{
  private static TypeCode _type = ORB.init().create_alias_tc(
                id (),
                "StreamServicelist",
                ORB.init().create_sequence_tc(0, ORB.init().create_interface_tc("IDL:isa.quaradex.com/StreamModule/StreamService:1.0", "StreamService"))
       );

  public static void insert (final Any a, final StreamService[] that)
  {
    a.type (type ());
    final OutputStream out = a.create_output_stream ();
    write (out, that);
  }

  public static StreamService[] extract (final Any a)
  {
    return read (a.create_input_stream ());
  }

  public static TypeCode type ()
  {
    return _type;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/ContentModule/StreamServicelist:1.0";
  }

  public static StreamService[] read (final InputStream istream)
  {
    StreamService value[] = null;
    // The count comes straight from the stream: 0 yields an empty array, and a negative value
    // makes the array allocation throw NegativeArraySizeException.
    int length = istream.read_long ();
    value = new StreamService[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = StreamServiceHelper.read (istream);
    return value;
  }

  public static void write (final OutputStream ostream, final StreamService[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      StreamServiceHelper.write (ostream, value[i]);
  }

}
