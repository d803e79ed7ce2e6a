/*
 * Converts PackageExportData to and from CORBA streams and Any values. write sends pkgData through
 * PackageDataHelper and then the content array through AssetContentDataListHelper. read takes them
 * back in that same order, and insert and extract go through these two methods. The struct
 * TypeCode is assembled once from the two members' TypeCodes and cached.
 */
package com.dormebex.openstream.PropagationModule;

public final class PackageExportDataHelper
{
	public static void insert(org.omg.CORBA.Any $any, PackageExportData $value) {
		org.omg.CORBA.portable.OutputStream $os = $any.create_output_stream();
		write($os, $value);
		$any.read_value($os.create_input_stream(), type());
	}

	public static PackageExportData extract(org.omg.CORBA.Any $any) {
		// Only an Any with an equivalent TypeCode is decoded. Others raise BAD_OPERATION.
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
			org.omg.CORBA.StructMember[] $members = new org.omg.CORBA.StructMember[2];
			$members[0] = new org.omg.CORBA.StructMember();
			// The first member's type comes from the com.quaradex.isa PackageModule helper, so the two
			// modules must agree on that type.
			$members[0].name = "pkgData"; $members[0].type = com.quaradex.isa.PackageModule.PackageDataHelper.type();
			$members[1] = new org.omg.CORBA.StructMember();
			$members[1].name = "pkgAssetContentData"; $members[1].type = AssetContentDataListHelper.type();
			typeCode_ = $orb.create_struct_tc(id(), "PackageExportData", $members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:openstream.dormebex.com/PropagationModule/PackageExportData:1.0";
	}

	public static PackageExportData read(org.omg.CORBA.portable.InputStream $is)
	{
		// The field order must match write and the TypeCode member order, or every later byte in
		// the stream is misread.
		PackageExportData $value = new PackageExportData();
		$value.pkgData = com.quaradex.isa.PackageModule.PackageDataHelper.read($is);
		$value.pkgAssetContentData = AssetContentDataListHelper.read($is);
		return $value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream $os, PackageExportData $value)
	{
		com.quaradex.isa.PackageModule.PackageDataHelper.write($os, $value.pkgData);
		AssetContentDataListHelper.write($os, $value.pkgAssetContentData);
	}

	private static org.omg.CORBA.TypeCode typeCode_;
}
