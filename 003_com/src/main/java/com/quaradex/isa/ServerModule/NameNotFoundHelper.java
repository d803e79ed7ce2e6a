/*
 * Marshals NameNotFound to and from CORBA streams and Any values. write sends the repository id,
 * then message, then theCompletionCode. read checks the id and reads the fields back in that same
 * order. insert and extract go through a stream tagged with type(), which builds the exception
 * TypeCode on first use and caches it.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.ORB;

/**
 * Java Helper for: NameNotFound.
 */
public final class NameNotFoundHelper
{
	//Contained operations
	/**
	 * insert.
	 *
	 * @param  any
	 * @param  that
	 */
	public static void insert(org.omg.CORBA.Any any,
		NameNotFound that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		// The value is written into a scratch output stream, then loaded into any together with
		// this type's TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * extract.
	 *
	 * @param  any
	 *
	 * @return  NameNotFound
	 */
	public static NameNotFound extract(
		org.omg.CORBA.Any any)
	{
		// The Any's TypeCode must be equivalent to this exception's; any other content raises
		// BAD_OPERATION without being read.
		if( any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	private static org.omg.CORBA.TypeCode typeCode_;
	/**
	 * type.
	 *
	 * @return  TypeCode
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		// Built on first call and then reused; member order message then theCompletionCode mirrors
		// the order used by read and write.
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = orb = ORB.init();
			org.omg.CORBA.StructMember []members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "message";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "theCompletionCode";
			members[1].type = CompletionCodeHelper.type();
			typeCode_ = orb.create_exception_tc(id(),"NameNotFound",members);
		}

		return typeCode_;
	}

	/**
	 * id.
	 *
	 * @return  String
	 */
	public static String id()
	{
		return "IDL:isa.quaradex.com/ServerModule/NameNotFound:1.0";
	}

	/**
	 * read.
	 *
	 * @param  in
	 *
	 * @return  NameNotFound
	 */
	public static NameNotFound read(
		org.omg.CORBA.portable.InputStream in)
	{
		NameNotFound result = null;
		// The repository id comes first on the wire; a different id raises MARSHAL before any
		// field is read.
		String _ob_id = in.read_string();
		if(!id().equals(_ob_id))
		{
			throw new org.omg.CORBA.MARSHAL();
		}
		result = new NameNotFound();
		result.message = in.read_string();
		result.theCompletionCode = CompletionCodeHelper.read(in);
		return result;
	}

	/**
	 * write.
	 *
	 * @param  out
	 * @param  value
	 */
	public static void write(
		org.omg.CORBA.portable.OutputStream out,
		NameNotFound value)
	{
		// A null message or theCompletionCode is handed straight to the stream, with no check
		// here.
		out.write_string(id());
		out.write_string(value.message);
		CompletionCodeHelper.write(out,value.theCompletionCode);
	}

}
