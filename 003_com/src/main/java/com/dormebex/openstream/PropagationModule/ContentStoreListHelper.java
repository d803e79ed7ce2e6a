/*
 * Marshals a String array as ContentStoreList, an alias of an unbounded string sequence. This is
 * the form ContentStoreGroupHelper uses for a group's store list. Each value is written as a count
 * followed by that many strings and read back in the same order.
 */
package com.dormebex.openstream.PropagationModule;

public final class ContentStoreListHelper
{
	public static void insert(org.omg.CORBA.Any $any, String[] $value) {
		org.omg.CORBA.portable.OutputStream $os = $any.create_output_stream();
		write($os, $value);
		$any.read_value($os.create_input_stream(), type());
	}

	public static String[] extract(org.omg.CORBA.Any $any) {
		// Only an Any whose TypeCode is equivalent to this alias is read. Anything else raises
		// BAD_OPERATION.
		if($any.type().equivalent(type())) {
			return read($any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null) {
			org.omg.CORBA.ORB $orb = org.omg.CORBA.ORB.init();
			typeCode_ = $orb.create_alias_tc(id(), "ContentStoreList", $orb.create_sequence_tc(0, $orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:openstream.dormebex.com/PropagationModule/ContentStoreList:1.0";
	}

	public static String[] read(org.omg.CORBA.portable.InputStream $is)
	{
		String[] $value;
		int $len0 = $is.read_ulong();
		$value = new String[$len0];
		for(int $i0 = 0; $i0 < $len0; $i0++) {
			$value[$i0] = $is.read_string();
		}
		return $value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream $os, String[] $value)
	{
		// An empty array writes only a count of 0, and reading that back gives an empty array.
		int $len0 = $value.length; 
		$os.write_ulong($len0);
		for(int $i0 = 0; $i0 < $len0; $i0++) {
			$os.write_string($value[$i0]);
		}
	}

	private static org.omg.CORBA.TypeCode typeCode_;
}
