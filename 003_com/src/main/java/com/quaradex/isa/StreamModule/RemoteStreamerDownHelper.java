/*
 * Marshals RemoteStreamerDown on CORBA streams. write sends the repository id, then the message,
 * then the completion code, and read expects exactly that order and refuses any other id. type
 * builds the exception TypeCode on first use and reuses it after that. insert and extract wrap the
 * same stream format inside an Any.
 */
package com.quaradex.isa.StreamModule;

public final class RemoteStreamerDownHelper
{
	private static org.omg.CORBA.TypeCode _type = null;


	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built only on the first call, and later calls return the cached object.
		// A string bound of 0 means an unbounded string.
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init()
				.create_exception_tc(
					com.quaradex.isa.StreamModule.RemoteStreamerDownHelper.id(),
					"RemoteStreamerDown", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("message", org.omg.CORBA.ORB.init().create_string_tc(0), null), new org.omg.CORBA.StructMember("theCompletionCode", com.quaradex.isa.ServerModule.CompletionCodeHelper.type(), null) });
		}

		return _type;
	}


	public static void insert(org.omg.CORBA.Any any, com.quaradex.isa.StreamModule.RemoteStreamerDown theUserException)
	{
		any.type(type());
		org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
		write(ostream, theUserException);
		// Reads the bytes just written back into the Any, so the Any holds the value and not only
		// its TypeCode.
		any.read_value(ostream.create_input_stream(), type());
	}


	public static com.quaradex.isa.StreamModule.RemoteStreamerDown extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}


	public static String id()
	{
		return "IDL:isa.quaradex.com/StreamModule/RemoteStreamerDown:1.0";
	}


	public static com.quaradex.isa.StreamModule.RemoteStreamerDown read(org.omg.CORBA.portable.InputStream istream)
	{
		com.quaradex.isa.StreamModule.RemoteStreamerDown	theUserException	= new com.quaradex.isa.StreamModule.RemoteStreamerDown();
		String					theId				= istream.read_string();

		// Stream data for any other exception fails here with MARSHAL, before any field is
		// consumed.
		if (! theId.equals(id()))
		{
			throw new org.omg.CORBA.MARSHAL("wrong id");
		}

		theUserException.message		= istream.read_string();
		theUserException.theCompletionCode	= com.quaradex.isa.ServerModule.CompletionCodeHelper.read(istream);
		return theUserException;
	}


	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.StreamModule.RemoteStreamerDown theUserException)
	{
		ostream.write_string(id());
		ostream.write_string(theUserException.message);
		com.quaradex.isa.ServerModule.CompletionCodeHelper.write(ostream, theUserException.theCompletionCode);
	}

}
