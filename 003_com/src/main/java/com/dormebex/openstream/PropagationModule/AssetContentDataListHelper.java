/*
 * Marshals arrays of AssetContentData as a CORBA sequence: a length, then each element through
 * AssetContentDataHelper. type() names the sequence as an alias, so extract only accepts an Any
 * whose type is equivalent to that alias.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AssetContentDataListHelper {
	
	private static TypeCode typeCode_;
	
	public static void insert(Any a, AssetContentData[] that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static AssetContentData[] extract(Any a) {
		if (!a.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		InputStream in = a.create_input_stream();
		return read(in);
	}
	
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// Bound 0 in create_sequence_tc makes the sequence unbounded.
			typeCode_ = orb.create_alias_tc(AssetContentDataListHelper
					.id(), "AssetContentDataList", orb
					.create_sequence_tc(0, AssetContentDataHelper.type()));
		}
		return typeCode_;
	}
	
	public static String id() {
		return "IDL:openstream.dormebex.com/PropagationModule/AssetContentDataList:1.0";
	}
	
	public static AssetContentData[] read(InputStream in) {
		AssetContentData[] result;
		// The unsigned length arrives as a Java int; a count above Integer.MAX_VALUE reads as
		// negative and the array allocation throws NegativeArraySizeException.
		int length0 = in.read_ulong();
		result = new AssetContentData[length0];
		for (int i0 = 0; i0 < length0; i0++) {
			result[i0] = AssetContentDataHelper.read(in);
		}
		return result;
	}
	
	public static void write(OutputStream out, AssetContentData[] s) {
		int length0 = s.length;
		// For a two-element array this writes 2, then both structs back to back.
		out.write_ulong(length0);
		for (int i0 = 0; i0 < length0; i0++) {
			AssetContentDataHelper.write(out, s[i0]);
		}
	}
}
