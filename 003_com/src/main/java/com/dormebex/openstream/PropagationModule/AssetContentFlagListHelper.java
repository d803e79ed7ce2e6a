/*
 * Marshals AssetContentFlag arrays as an unbounded CORBA sequence aliased under its own repository
 * id: an unsigned length, then each flag through AssetContentFlagHelper. extract demands an Any
 * whose type is equivalent to that alias.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AssetContentFlagListHelper {
	
	private static TypeCode typeCode_;
	
	public static void insert(Any a, AssetContentFlag[] that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static AssetContentFlag[] extract(Any a) {
		if (!a.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(AssetContentFlagListHelper
					.id(), "AssetContentFlagList", orb
					.create_sequence_tc(0, AssetContentFlagHelper.type()));
		}
		return typeCode_;
	}
	
	public static String id() {
		return "IDL:openstream.dormebex.com/PropagationModule/AssetContentFlagList:1.0";
	}
	
	public static AssetContentFlag[] read(InputStream in) {
		AssetContentFlag[] result;
		// A length above Integer.MAX_VALUE comes back negative and makes the allocation throw
		// NegativeArraySizeException.
		int length0 = in.read_ulong();
		result = new AssetContentFlag[length0];
		for (int i0 = 0; i0 < length0; i0++) {
			result[i0] = AssetContentFlagHelper.read(in);
		}
		return result;
	}
	
	public static void write(OutputStream out, AssetContentFlag[] s) {
		int length0 = s.length;
		// For two flags this writes 2, then each assetClass string and boolean in turn; a null
		// array throws NullPointerException at s.length.
		out.write_ulong(length0);
		for (int i0 = 0; i0 < length0; i0++) {
			AssetContentFlagHelper.write(out, s[i0]);
		}
	}
}
