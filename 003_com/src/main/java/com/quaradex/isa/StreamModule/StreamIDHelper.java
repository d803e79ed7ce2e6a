/*
 * Handles StreamID, which its TypeCode declares as an alias of the IDL string type, so on the wire
 * it is a plain string. read and write map directly onto read_string and write_string. insert and
 * extract move that string through an Any tagged with the alias TypeCode. type() builds that
 * TypeCode once and caches it in _type.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.BAD_OPERATION;

public final class StreamIDHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any any, String that)
  {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, that);
	any.read_value(out.create_input_stream(), type());
  }
  public static String extract(org.omg.CORBA.Any any)
  {
	if (any.type().equivalent(type()))
	  return read(any.create_input_stream());
	else
	  throw new BAD_OPERATION();
  }
  public static org.omg.CORBA.TypeCode type()
  {
	if (_type == null)
	{
	  org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	  _type = orb.create_alias_tc(com.quaradex.isa.StreamModule.StreamIDHelper.id(), "StreamID", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	}
	return _type;
  }
  public static String id()
  {
	return "IDL:isa.quaradex.com/StreamModule/StreamID:1.0";
  }
  public static String read(org.omg.CORBA.portable.InputStream istream)
  {
	String value = null;
	value = istream.read_string();
	return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, String value)
  {
	ostream.write_string(value);
  }
}
