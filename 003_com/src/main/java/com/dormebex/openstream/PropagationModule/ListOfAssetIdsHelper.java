/*
 * Marshals arrays of AssetIdentifier as ListOfAssetIds, an unbounded sequence whose elements are
 * encoded by AssetIdentifierHelper. write emits the length as an unsigned long and then each
 * element in index order. read builds an array of that length and fills it in the same order. The
 * TypeCode is built once and cached.
 */
package com.dormebex.openstream.PropagationModule;

public final class ListOfAssetIdsHelper
{
	public static void insert(org.omg.CORBA.Any $any, AssetIdentifier[] $value) {
		org.omg.CORBA.portable.OutputStream $os = $any.create_output_stream();
		write($os, $value);
		$any.read_value($os.create_input_stream(), type());
	}

	public static AssetIdentifier[] extract(org.omg.CORBA.Any $any) {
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
			typeCode_ = $orb.create_alias_tc(id(), "ListOfAssetIds", $orb.create_sequence_tc(0, AssetIdentifierHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:openstream.dormebex.com/PropagationModule/ListOfAssetIds:1.0";
	}

	public static AssetIdentifier[] read(org.omg.CORBA.portable.InputStream $is)
	{
		AssetIdentifier[] $value;
		// The length read here fixes how many elements are decoded. For example, a length of 3
		// means three AssetIdentifier reads follow.
		int $len0 = $is.read_ulong();
		$value = new AssetIdentifier[$len0];
		for(int $i0 = 0; $i0 < $len0; $i0++) {
			$value[$i0] = AssetIdentifierHelper.read($is);
		}
		return $value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream $os, AssetIdentifier[] $value)
	{
		int $len0 = $value.length; 
		$os.write_ulong($len0);
		for(int $i0 = 0; $i0 < $len0; $i0++) {
			AssetIdentifierHelper.write($os, $value[$i0]);
		}
	}

	private static org.omg.CORBA.TypeCode typeCode_;
}
