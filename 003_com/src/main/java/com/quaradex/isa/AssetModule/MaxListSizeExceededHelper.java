/*
 * Marshals MaxListSizeExceeded exceptions and builds their TypeCode. The encoding is the
 * repository ID string followed by the message string. read checks the ID before decoding, and
 * insert and extract route through write and read.
 */
package com.quaradex.isa.AssetModule;

public final class MaxListSizeExceededHelper {

	//
	// Private static instance variables
	//

	private static org.omg.CORBA.TypeCode typeCode_;

	//
	// Helper methods
	//

	public static void insert(org.omg.CORBA.Any a, MaxListSizeExceeded value) {
		// Writes the exception into a scratch stream, then loads the Any from it tagged with this
		// TypeCode.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, value);
		a.read_value(out.create_input_stream(), type());
	}

	public static MaxListSizeExceeded extract(org.omg.CORBA.Any a) {
		// Only an Any with an equivalent TypeCode is decoded; any other throws BAD_OPERATION.
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() {
		// Built lazily with a single string member, then cached.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];

			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "message";
			members[0].type = orb
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);

			typeCode_ = orb.create_exception_tc(
					MaxListSizeExceededHelper.id(), "MaxListSizeExceeded",
					members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:isa.quaradex.com/AssetModule/MaxListSizeExceeded:1.0";
	}

	public static MaxListSizeExceeded read(org.omg.CORBA.portable.InputStream in) {
		MaxListSizeExceeded result = new MaxListSizeExceeded();
		// the repository id is marshalled ahead of the members
		String _ob_id = in.read_string();
		// Throws MARSHAL when the stream's leading ID names some other exception.
		if (!id().equals(_ob_id))
			throw new org.omg.CORBA.MARSHAL();
		result.message = in.read_string();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			MaxListSizeExceeded value) {
		// Writes the ID ahead of the message so read can verify it.
		out.write_string(id());
		out.write_string(value.message);
	}
}
