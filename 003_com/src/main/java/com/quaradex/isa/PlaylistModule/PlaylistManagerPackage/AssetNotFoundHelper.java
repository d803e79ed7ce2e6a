/*
 * Marshals AssetNotFound to and from CORBA streams and Any values, encoding the repository id
 * followed by the message string. insert and extract route through write and read, and type()
 * supplies the matching exception TypeCode.
 */
package com.quaradex.isa.PlaylistModule.PlaylistManagerPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AssetNotFoundHelper
{
	private static TypeCode typeCode_;



	// Operations

	public static void insert(org.omg.CORBA.Any any, AssetNotFound value) {
		OutputStream output = any.create_output_stream();
		write(output, value);
		// The encoded bytes are loaded back into the Any together with the TypeCode, so extract
		// can later check it.
		any.read_value(output.create_input_stream(), type());
	}

	public static AssetNotFound extract(org.omg.CORBA.Any any) {
		if(!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
		InputStream input = any.create_input_stream();
		return read(input);
	}

	public static TypeCode type() {
		// Built on first use and cached in typeCode_.
		if(typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[1];

			members[0] = new StructMember();
			members[0].name = "message";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			typeCode_ = orb.create_exception_tc(id(), "AssetNotFound", members);
		}

		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/PlaylistModule/PlaylistManager/AssetNotFound:1.0";
	}

	public static AssetNotFound read(InputStream input) {
		// A stream whose leading string is not this id is rejected with MARSHAL before any field
		// is read.
		if(!id().equals(input.read_string())) throw new org.omg.CORBA.MARSHAL();
		AssetNotFound result = new AssetNotFound();
		result.message = input.read_string();
		return result;
	}

	public static void write(OutputStream output, AssetNotFound value) {
		output.write_string(id());
		output.write_string(value.message);
	}
}
