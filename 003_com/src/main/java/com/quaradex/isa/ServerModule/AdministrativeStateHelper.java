package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;

/**
*	Generated from IDL type "AdministrativeState".
*
*/

final public class AdministrativeStateHelper {
	/** Internal TypeCode value */
	private static TypeCode typeCode_ = null;

	/**
	 * Inserts an AdministrativeState into an Any.
	 */
	public static void insert(org.omg.CORBA.Any any, AdministrativeState s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		// Encode and re-read so the Any carries both the bytes and the enum TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extracts an AdministrativeState from an Any.
	 * 
	 * @return AdministrativeState
	 */
	public static AdministrativeState extract(org.omg.CORBA.Any any) {
		// Extraction needs an equivalent TypeCode; anything else is BAD_OPERATION.
		if (!any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		return read(in);
	}

	/**
	 * Return a TypeCode that describes a AdministrativeState value.
	 */
	public static TypeCode type() {
		// Lazy, unsynchronized cache; a race just creates a duplicate equivalent TypeCode.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Member names are listed in ordinal order; position n must match constant value n,
			// for example as_InService is 2.
			typeCode_ =
				orb.create_enum_tc(
					id(),
					"AdministrativeState",
					new String[] {
						"as_Unprovisioned",
						"as_OutOfService",
						"as_InService" });
		}
		return typeCode_;
	}

	/**
	 * Return repository ID for a AdministrativeState.
	 * 
	 * @return java.lang.String
	 */
	public static String id() {
		return "IDL:isa.quaradex.com/ServerModule/AdministrativeState:1.0";
	}

	/**
	 * Get a AdministrativeState value from a CORBA stream.
	 * 
	 * @param in
	 *            Java input stream
	 * 
	 * @return AdministrativeState
	 */
	public static AdministrativeState read(org.omg.CORBA.portable.InputStream in) {
		// The enum is encoded as a ulong ordinal; from_int rejects values of 3 or more.
		return AdministrativeState.from_int(in.read_ulong());
	}

	/**
	 * Write a AdministrativeState value to a CORBA stream.
	 * 
	 * @param out Java output stream
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, AdministrativeState s) {
		// A null state throws here.
		out.write_ulong(s.value());
	}
}
