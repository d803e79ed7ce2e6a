/*
 * Converts NoGuiProvisioned between Java objects, CORBA streams and Any values. write emits the
 * repository id, then message, then theCompletionCode. read verifies the id before reading the
 * same two fields in order. insert and extract route through a stream tagged with type(), and
 * type() builds the exception TypeCode once and keeps it in typeCode_. ManagerPOA uses write to
 * send this exception from provisioningGui and statusGui.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.ORB;

/**
 * Java Helper for: NoGuiProvisioned.
 */
public final class NoGuiProvisionedHelper
{
	//Contained operations
	/**
	 * insert.
	 *
	 * @param  any
	 * @param  that
	 */
	public static void insert(org.omg.CORBA.Any any,
		NoGuiProvisioned that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		// Serialises the value into a temporary output stream, then loads that stream into any
		// under this exception's TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * extract.
	 *
	 * @param  any
	 *
	 * @return  NoGuiProvisioned
	 */
	public static NoGuiProvisioned extract(
		org.omg.CORBA.Any any)
	{
		// An Any holding a non-equivalent TypeCode raises BAD_OPERATION rather than being decoded.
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
		// Built on the first call and cached; the member list message then theCompletionCode
		// matches the field order that read and write use.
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
			typeCode_ = orb.create_exception_tc(id(),"NoGuiProvisioned",members);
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
		return "IDL:isa.quaradex.com/ServerModule/NoGuiProvisioned:1.0";
	}

	/**
	 * read.
	 *
	 * @param  in
	 *
	 * @return  NoGuiProvisioned
	 */
	public static NoGuiProvisioned read(
		org.omg.CORBA.portable.InputStream in)
	{
		NoGuiProvisioned result = null;
		// The id is the first string on the wire; a mismatch raises MARSHAL before message or
		// theCompletionCode is read.
		String _ob_id = in.read_string();
		if(!id().equals(_ob_id))
		{
			throw new org.omg.CORBA.MARSHAL();
		}
		result = new NoGuiProvisioned();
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
		NoGuiProvisioned value)
	{
		// Field order here must stay identical to read, or the receiver will decode the wrong
		// fields.
		out.write_string(id());
		out.write_string(value.message);
		CompletionCodeHelper.write(out,value.theCompletionCode);
	}

}
