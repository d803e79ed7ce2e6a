/*
 * Marshals AssetIdentifier as two strings, providerID then assetID, and builds the matching struct
 * type code once and caches it. insert and extract wrap write and read around an Any; extract
 * first checks that the Any's type is equivalent and raises BAD_OPERATION otherwise.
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

public final class AssetIdentifierHelper {
	
	private static TypeCode typeCode_;
	
	public static void insert(Any a, AssetIdentifier that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static AssetIdentifier extract(Any a) {
		if (!a.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	/**
	 * Both members are plain strings; their order here must match read and write.
	 */
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "providerID";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			members[1] = new StructMember();
			members[1].name = "assetID";
			members[1].type = orb.get_primitive_tc(TCKind.tk_string);
			typeCode_ = orb.create_struct_tc(id(), "AssetIdentifier",
					members);
		}
		return typeCode_;
	}
	
	public static String id() {
		return "IDL:openstream.dormebex.com/PropagationModule/AssetIdentifier:1.0";
	}
	
	public static AssetIdentifier read(InputStream in) {
		AssetIdentifier result = new AssetIdentifier();
		// Both fields are strings, so swapping these reads would raise no error but would exchange
		// the two values.
		result.providerID = in.read_string();
		result.assetID = in.read_string();
		return result;
	}
	
	public static void write(OutputStream out, AssetIdentifier s) {
		out.write_string(s.providerID);
		out.write_string(s.assetID);
	}
}
