/*
 * Marshals AssociationFailed exceptions, whose wire form is the repository id string followed by
 * the message string. write emits both, read checks the id before taking the message, and type()
 * builds an exception type code with the single message member.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AssociationFailedHelper {
	
	private static TypeCode typeCode_;
	
	public static void insert(Any a, AssociationFailed that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static AssociationFailed extract(Any a) {
		if (!a.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[1];
			members[0] = new StructMember();
			members[0].name = "message";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			typeCode_ = orb.create_exception_tc(id(),
					"AssociationFailed", members);
		}
		return typeCode_;
	}
	
	public static String id() {
		return "IDL:openstream.dormebex.com/PropagationModule/AssociationFailed:1.0";
	}
	
	public static AssociationFailed read(InputStream in) {
		AssociationFailed result = new AssociationFailed();
		// A stream whose leading string is not this exception's id raises MARSHAL, so read does
		// not turn another exception's data into this one.
		if (!id().equals(in.read_string()))
			throw new MARSHAL();
		result.message = in.read_string();
		return result;
	}
	
	public static void write(OutputStream out, AssociationFailed s) {
		// The id comes first because read consumes and checks it before the message.
		out.write_string(id());
		out.write_string(s.message);
	}
}
