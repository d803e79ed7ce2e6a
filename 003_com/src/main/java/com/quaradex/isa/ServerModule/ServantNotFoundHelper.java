/*
 * Converts ServantNotFound to and from CORBA streams and Any values. write emits the repository
 * ID, then the message, then the completion code. read expects exactly that order and stops with
 * MARSHAL on any other ID. insert and extract go through the same stream format, and type()
 * supplies the matching TypeCode.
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

public final class ServantNotFoundHelper
{
	/**
	 * Built by the first type() call and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;
	public static void insert(Any any, ServantNotFound von)
	{
		OutputStream out = any.create_output_stream();
		write(out, von);
		// Loads the freshly written stream into the Any together with this TypeCode, so extract
		// can later check it.
		any.read_value(out.create_input_stream(), type());
	}
	public static ServantNotFound extract(Any any)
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
			// Uses the argument-less singleton ORB here only as a TypeCode factory.
			ORB orb = ORB.init();
			StructMember members[];
			members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "message";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			members[1] = new StructMember();
			members[1].name = "theCompletionCode";
			members[1].type = CompletionCodeHelper.type();
			typeCode_ = orb.create_exception_tc(id(), "ServantNotFound", members);
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:isa.quaradex.com/ServerModule/ServantNotFound:1.0";
	}
	public static ServantNotFound read(InputStream in)
	{
		if(!id().equals(in.read_string())) {
			throw new MARSHAL();
		}
		ServantNotFound von = new ServantNotFound();
		von.message = in.read_string();
		von.theCompletionCode = CompletionCodeHelper.read(in);
		return von;
	}
	public static void write(OutputStream out, ServantNotFound von)
	{
		out.write_string(id());
		out.write_string(von.message);
		CompletionCodeHelper.write(out, von.theCompletionCode);
	}
}
