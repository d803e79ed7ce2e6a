/*
 * Converts AssetContentData values to and from CORBA streams and Any values, and describes their
 * wire type. write and read visit the five fields in one fixed order, and type() lists the same
 * members in that order, so all three must change together. Nested fields go to the helpers for
 * identifiers, metadata and content lists.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AssetContentDataHelper {
	
	/**
	 * Built on the first call to type() and reused on every later call.
	 */
	private static TypeCode typeCode_;
	
	public static void insert(Any a, AssetContentData that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static AssetContentData extract(Any a) {
		// Rejects an Any whose type code is not equivalent to this struct's, raising BAD_OPERATION
		// before any bytes are read.
		if (!a.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	public static TypeCode type() {
		if (typeCode_ == null) {
			// The no-argument ORB.init() gives the singleton ORB, used here only to create type
			// codes.
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[5];
			members[0] = new StructMember();
			members[0].name = "aID";
			members[0].type = AssetIdentifierHelper.type();
			members[1] = new StructMember();
			members[1].name = "aClass";
			members[1].type = orb.get_primitive_tc(TCKind.tk_string);
			members[2] = new StructMember();
			members[2].name = "assetMeta";
			members[2].type = aMetadata_defHelper.type();
			members[3] = new StructMember();
			members[3].name = "bContentProvisioned";
			members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[4] = new StructMember();
			members[4].name = "contentList";
			members[4].type = ContentDataListHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "AssetContentData",
					members);
		}
		return typeCode_;
	}
	
	public static String id() {
		return "IDL:openstream.dormebex.com/PropagationModule/AssetContentData:1.0";
	}
	
	public static AssetContentData read(InputStream in) {
		// Fields are read in the order write emits them; any other order would misalign every
		// later field.
		AssetContentData result = new AssetContentData();
		result.aID = AssetIdentifierHelper.read(in);
		result.aClass = in.read_string();
		result.assetMeta = aMetadata_defHelper.read(in);
		result.bContentProvisioned = in.read_boolean();
		result.contentList = ContentDataListHelper.read(in);
		return result;
	}
	
	public static void write(OutputStream out, AssetContentData s) {
		// A null s throws NullPointerException at this first field access.
		AssetIdentifierHelper.write(out, s.aID);
		out.write_string(s.aClass);
		aMetadata_defHelper.write(out, s.assetMeta);
		out.write_boolean(s.bContentProvisioned);
		ContentDataListHelper.write(out, s.contentList);
	}
}
