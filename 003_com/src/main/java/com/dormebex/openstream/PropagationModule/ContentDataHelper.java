/*
 * Marshals ContentData structs: contentName, contRef, contentStoreName and exportStatus, in that
 * order in write, read and the member list of type(). The content reference and export status go
 * through their own helpers, so this type code nests theirs. insert and extract go through write
 * and read, and extract raises BAD_OPERATION when the Any's type code is not equivalent.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.ContentModule.ContentHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ContentDataHelper {
	
	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static TypeCode typeCode_;
	
	public static void insert(Any a, ContentData that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static ContentData extract(Any a) {
		if (!a.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[4];
			members[0] = new StructMember();
			members[0].name = "contentName";
			members[0].type = orb.get_primitive_tc(TCKind.tk_string);
			members[1] = new StructMember();
			members[1].name = "contRef";
			members[1].type = ContentHelper.type();
			members[2] = new StructMember();
			members[2].name = "contentStoreName";
			members[2].type = orb.get_primitive_tc(TCKind.tk_string);
			members[3] = new StructMember();
			members[3].name = "exportStatus";
			members[3].type = ContentExportStatusHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "ContentData", members);
		}
		return typeCode_;
	}
	
	public static String id() {
		return "IDL:openstream.dormebex.com/PropagationModule/ContentData:1.0";
	}
	
	public static ContentData read(InputStream in) {
		ContentData result = new ContentData();
		result.contentName = in.read_string();
		// contRef sits between the two strings; read must follow the exact order write uses, or
		// the store name and the status are misread.
		result.contRef = ContentHelper.read(in);
		result.contentStoreName = in.read_string();
		result.exportStatus = ContentExportStatusHelper.read(in);
		return result;
	}
	
	public static void write(OutputStream out, ContentData s) {
		// A null s throws NullPointerException at this first field access.
		out.write_string(s.contentName);
		ContentHelper.write(out, s.contRef);
		out.write_string(s.contentStoreName);
		ContentExportStatusHelper.write(out, s.exportStatus);
	}
}
