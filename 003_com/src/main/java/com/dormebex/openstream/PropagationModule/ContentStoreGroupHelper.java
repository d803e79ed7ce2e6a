/*
 * Converts ContentStoreGroup values to and from CORBA streams and Any values, and builds the
 * matching struct TypeCode once and caches it. read and write handle the fields in the same order:
 * name, id, then store list, with the list handed to ContentStoreListHelper. insert and extract go
 * through these two methods.
 */
package com.dormebex.openstream.PropagationModule;

public final class ContentStoreGroupHelper
{
	public static void insert(org.omg.CORBA.Any $any, ContentStoreGroup $value) {
		org.omg.CORBA.portable.OutputStream $os = $any.create_output_stream();
		write($os, $value);
		$any.read_value($os.create_input_stream(), type());
	}

	public static ContentStoreGroup extract(org.omg.CORBA.Any $any) {
		// The Any's TypeCode is compared with this struct's before reading. An Any holding another
		// type raises BAD_OPERATION instead of being misread as a group.
		if($any.type().equivalent(type())) {
			return read($any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is created on first use and reused afterwards. Its member order must match
		// the order used by read and write.
		if(typeCode_ == null) {
			org.omg.CORBA.ORB $orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] $members = new org.omg.CORBA.StructMember[3];
			$members[0] = new org.omg.CORBA.StructMember();
			$members[0].name = "csgName"; $members[0].type = $orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			$members[1] = new org.omg.CORBA.StructMember();
			$members[1].name = "csgId"; $members[1].type = $orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
			$members[2] = new org.omg.CORBA.StructMember();
			$members[2].name = "csList"; $members[2].type = ContentStoreListHelper.type();
			typeCode_ = $orb.create_struct_tc(id(), "ContentStoreGroup", $members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:openstream.dormebex.com/PropagationModule/ContentStoreGroup:1.0";
	}

	public static ContentStoreGroup read(org.omg.CORBA.portable.InputStream $is)
	{
		ContentStoreGroup $value = new ContentStoreGroup();
		$value.csgName = $is.read_string();
		$value.csgId = $is.read_longlong();
		$value.csList = ContentStoreListHelper.read($is);
		return $value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream $os, ContentStoreGroup $value)
	{
		$os.write_string($value.csgName);
		$os.write_longlong($value.csgId);
		ContentStoreListHelper.write($os, $value.csList);
	}

	private static org.omg.CORBA.TypeCode typeCode_;
}
