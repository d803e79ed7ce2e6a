/*
 * Converts ServantNotProvisioned to and from CORBA streams and Any values. write emits the
 * repository ID, then the message, then the completion code, and read expects that same order.
 * read throws MARSHAL when the leading ID differs. extract accepts only an Any whose TypeCode is
 * equivalent to type(), and type() builds that TypeCode once from the two fields.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ServantNotProvisionedHelper
{
	/**
	 * Cached after the first type() call.
	 */
	private static TypeCode typeCode_ = null;
	public static void insert(Any any, ServantNotProvisioned von)
	{
		OutputStream out = any.create_output_stream();
		write(out, von);
		// Writes into a scratch stream first, then loads it into the Any with this TypeCode so
		// extract can recognise it.
		any.read_value(out.create_input_stream(), type());
	}
	public static ServantNotProvisioned extract(Any any)
	{
		if(any.type().equivalent(type())) {
			InputStream in = any.create_input_stream();
			return read(in);
		}
		throw new BAD_OPERATION();
	}
	public static TypeCode type()
	{
		if(typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember members[];
			members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "message";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			members[1] = new StructMember();
			members[1].name = "theCompletionCode";
			members[1].type = CompletionCodeHelper.type();
			typeCode_ = orb.create_exception_tc(id(), "ServantNotProvisioned", members);
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/ServerModule/ServantNotProvisioned:1.0";
	}
	public static ServantNotProvisioned read(InputStream in)
	{
		// The ID is checked before any field is read, so a different exception's data is rejected
		// without being decoded.
		if(!id().equals(in.read_string())) {
			throw new MARSHAL();
		}
		ServantNotProvisioned von = new ServantNotProvisioned();
		von.message = in.read_string();
		von.theCompletionCode = CompletionCodeHelper.read(in);
		return von;
	}
	public static void write(OutputStream out, ServantNotProvisioned von)
	{
		out.write_string(id());
		out.write_string(von.message);
		CompletionCodeHelper.write(out, von.theCompletionCode);
	}
}
