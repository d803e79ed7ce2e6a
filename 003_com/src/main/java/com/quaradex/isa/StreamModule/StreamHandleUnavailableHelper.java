/*
 * Marshals the StreamHandleUnavailable exception to and from CORBA streams and Any values. write
 * and read share one wire layout: the repository ID string from id(), then message, then
 * theCompletionCode through CompletionCodeHelper. insert and extract reuse that layout on the
 * Any's own streams. type() describes the same two members in the same order, so a change to read
 * or write must be matched there.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;

public final class StreamHandleUnavailableHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any any, com.quaradex.isa.StreamModule.StreamHandleUnavailable that)
  {
	// The value is encoded into a scratch stream and read back, so the Any ends up holding the
	// encoded bytes paired with the exception TypeCode.
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, that);
	any.read_value(out.create_input_stream(), type());
  }
  public static com.quaradex.isa.StreamModule.StreamHandleUnavailable extract(org.omg.CORBA.Any any)
  {
	// An Any carrying any other TypeCode is rejected with BAD_OPERATION instead of being decoded
	// with the wrong layout.
	if (any.type().equivalent(type()))
	  return read(any.create_input_stream());
	else
	  throw new BAD_OPERATION();
  }
  public static org.omg.CORBA.TypeCode type()
  {
	// The TypeCode is built on the first call only, and later calls return the cached _type.
	if (_type == null)
	{
	  org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	  org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[2];
	  members[0] = new org.omg.CORBA.StructMember();
	  members[0].name = "message";
	  members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
	  members[1] = new org.omg.CORBA.StructMember();
	  members[1].name = "theCompletionCode";
	  members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type();
	  _type = orb.create_exception_tc(com.quaradex.isa.StreamModule.StreamHandleUnavailableHelper.id(), "StreamHandleUnavailable", members);
	}
	return _type;
  }
  public static String id()
  {
	return "IDL:isa.quaradex.com/StreamModule/StreamHandleUnavailable:1.0";
  }
  public static com.quaradex.isa.StreamModule.StreamHandleUnavailable read(org.omg.CORBA.portable.InputStream istream)
  {
	// read and check the repository ID
	if (!id().equals(istream.read_string()))
	  throw new MARSHAL();
	com.quaradex.isa.StreamModule.StreamHandleUnavailable value = new com.quaradex.isa.StreamModule.StreamHandleUnavailable();
	value.message = istream.read_string();
	value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(istream);
	return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.StreamModule.StreamHandleUnavailable value)
  {
	// write the repository ID
	ostream.write_string(id());
	ostream.write_string(value.message);
	com.quaradex.isa.ServerModule.CompletionCodeHelper.write(ostream, value.theCompletionCode);
  }
}
