/*
 * Marshals long arrays as ListOfIds, an alias of an unbounded sequence of 64-bit long long values.
 * After the length it moves all elements in one bulk array call rather than one element at a time.
 */
package com.dormebex.openstream.PropagationModule;

public final class ListOfIdsHelper
{
	public static void insert(org.omg.CORBA.Any $any, long[] $value) {
		org.omg.CORBA.portable.OutputStream $os = $any.create_output_stream();
		write($os, $value);
		$any.read_value($os.create_input_stream(), type());
	}

	public static long[] extract(org.omg.CORBA.Any $any) {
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
			typeCode_ = $orb.create_alias_tc(id(), "ListOfIds", $orb.create_sequence_tc(0, $orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:openstream.dormebex.com/PropagationModule/ListOfIds:1.0";
	}

	public static long[] read(org.omg.CORBA.portable.InputStream $is)
	{
		long[] $value;
		int $len0 = $is.read_ulong();
		$value = new long[$len0];
		// Exactly $len0 values are read into the new array starting at offset 0. For example, a
		// length of 4 consumes four long long values.
		$is.read_longlong_array($value, 0, $len0);
		return $value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream $os, long[] $value)
	{
		int $len0 = $value.length; 
		$os.write_ulong($len0);
		$os.write_longlong_array($value, 0, $len0);
	}

	private static org.omg.CORBA.TypeCode typeCode_;
}
