/*
 * Marshals arrays of ContentStoreGroup as an unbounded sequence under the ContentStoreGroups
 * alias. write sends the element count as an unsigned long and then each struct via
 * ContentStoreGroupHelper. read reverses those steps in the same order. The alias TypeCode is
 * built on first use and cached.
 */
package com.dormebex.openstream.PropagationModule;

public final class ContentStoreGroupsHelper
{
	public static void insert(org.omg.CORBA.Any $any, ContentStoreGroup[] $value) {
		org.omg.CORBA.portable.OutputStream $os = $any.create_output_stream();
		write($os, $value);
		$any.read_value($os.create_input_stream(), type());
	}

	public static ContentStoreGroup[] extract(org.omg.CORBA.Any $any) {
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
			// A bound of 0 makes the sequence unbounded.
			typeCode_ = $orb.create_alias_tc(id(), "ContentStoreGroups", $orb.create_sequence_tc(0, ContentStoreGroupHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:openstream.dormebex.com/PropagationModule/ContentStoreGroups:1.0";
	}

	public static ContentStoreGroup[] read(org.omg.CORBA.portable.InputStream $is)
	{
		ContentStoreGroup[] $value;
		// The count sizes the array before any element is read. For example, a count of 2 yields a
		// two-element array filled by two struct reads.
		int $len0 = $is.read_ulong();
		$value = new ContentStoreGroup[$len0];
		for(int $i0 = 0; $i0 < $len0; $i0++) {
			$value[$i0] = ContentStoreGroupHelper.read($is);
		}
		return $value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream $os, ContentStoreGroup[] $value)
	{
		int $len0 = $value.length; 
		$os.write_ulong($len0);
		for(int $i0 = 0; $i0 < $len0; $i0++) {
			ContentStoreGroupHelper.write($os, $value[$i0]);
		}
	}

	private static org.omg.CORBA.TypeCode typeCode_;
}
