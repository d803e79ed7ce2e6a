/*
 * Converts Stream object references between CORBA streams, Any values and the typed Stream
 * interface. insert and extract move the reference through an Any as an object tagged with the
 * cached interface TypeCode. read, narrow and unchecked_narrow return null as null and an object
 * that already implements Stream unchanged. For any other reference they copy its delegate into a
 * new _StreamStub. They differ only in checking: narrow asks the object through _is_a whether it
 * supports id(), while read and unchecked_narrow wrap the reference unchecked.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;

public final class StreamHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert(org.omg.CORBA.Any any, com.quaradex.isa.StreamModule.Stream that)
  {
	any.insert_Object(that, type());
  }
  public static com.quaradex.isa.StreamModule.Stream extract(org.omg.CORBA.Any any)
  {
	if (any.type().equivalent(type()))
	  return narrow(any.extract_Object());
	else
	  throw new BAD_OPERATION();
  }
  public static org.omg.CORBA.TypeCode type()
  {
	if (_type == null)
	{
	  _type = org.omg.CORBA.ORB.init().create_interface_tc(com.quaradex.isa.StreamModule.StreamHelper.id(), "Stream");
	}
	return _type;
  }
  public static String id()
  {
	return "IDL:isa.quaradex.com/StreamModule/Stream:1.0";
  }
  public static com.quaradex.isa.StreamModule.Stream read(org.omg.CORBA.portable.InputStream istream)
  {
	org.omg.CORBA.Object obj = istream.read_Object();
	// A null reference passes through as null, and a local Stream is returned as it is without
	// creating a stub.
	if (obj == null || obj instanceof com.quaradex.isa.StreamModule.Stream)
	  return (com.quaradex.isa.StreamModule.Stream)obj;
	else
	{
	  // wrap the received reference in a stub without a type check
	  org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	  // The stub takes over the received reference's delegate, so calls made on it reach the same
	  // object the reference points to.
	  org.omg.CORBA.portable.ObjectImpl stub = new _StreamStub();
	  ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
	  return (com.quaradex.isa.StreamModule.Stream)stub;
	}
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.StreamModule.Stream value)
  {
	ostream.write_Object((org.omg.CORBA.Object)value);
  }
  public static com.quaradex.isa.StreamModule.Stream narrow(org.omg.CORBA.Object obj)
  {
	if (obj == null)
	  return null;
	else if (obj instanceof com.quaradex.isa.StreamModule.Stream)
	  return (com.quaradex.isa.StreamModule.Stream)obj;
	else if (!obj._is_a(id()))
	  throw new BAD_PARAM();
	else
	{
	  org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	  org.omg.CORBA.portable.ObjectImpl stub = new _StreamStub();
	  ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
	  return (com.quaradex.isa.StreamModule.Stream)stub;
	}
  }
  public static com.quaradex.isa.StreamModule.Stream unchecked_narrow(org.omg.CORBA.Object obj)
  {
	if (obj == null)
	  return null;
	else if (obj instanceof com.quaradex.isa.StreamModule.Stream)
	  return (com.quaradex.isa.StreamModule.Stream)obj;
	else
	{
	  org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	  org.omg.CORBA.portable.ObjectImpl stub = new _StreamStub();
	  ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(delegate);
	  return (com.quaradex.isa.StreamModule.Stream)stub;
	}
  }
}
