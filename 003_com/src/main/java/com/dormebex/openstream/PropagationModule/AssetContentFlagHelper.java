/*
 * Marshals AssetContentFlag structs to and from CORBA streams and Any values. On the wire a flag
 * is the assetClass string followed by the bContentProvisioned boolean, and read, write and the
 * member list in type() all keep that order. insert writes the struct and rereads it into the Any
 * under this type code; extract checks the type code first.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AssetContentFlagHelper {
	
	/**
	 * Cached after the first type() call.
	 */
	private static TypeCode typeCode_;
	
	public static void insert(Any a, AssetContentFlag that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static AssetContentFlag extract(Any a) {
		if (!a.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "assetClass";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			members[1] = new StructMember();
			members[1].name = "bContentProvisioned";
			members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
			typeCode_ = orb.create_struct_tc(id(), "AssetContentFlag",
					members);
		}
		return typeCode_;
	}
	
	public static String id() {
		return "IDL:openstream.dormebex.com/PropagationModule/AssetContentFlag:1.0";
	}
	
	public static AssetContentFlag read(InputStream in) {
		AssetContentFlag result = new AssetContentFlag();
		// Reading the boolean before the string would misalign the stream, so this order mirrors
		// write.
		result.assetClass = in.read_string();
		result.bContentProvisioned = in.read_boolean();
		return result;
	}
	
	public static void write(OutputStream out, AssetContentFlag s) {
		out.write_string(s.assetClass);
		out.write_boolean(s.bContentProvisioned);
	}
}
