/*
 * Value type pairing a PackageData from another IDL module with an array of AssetContentData
 * records. It travels over CORBA as a two-member struct.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.PackageModule.PackageData;

public final class PackageExportData
	implements org.omg.CORBA.portable.IDLEntity
{

	// Constructors

	public PackageExportData() {
	}

	public PackageExportData(PackageData $pkgData, AssetContentData[] $pkgAssetContentData) {
		pkgData = $pkgData;
		pkgAssetContentData = $pkgAssetContentData;
	}

	// Members

	public PackageData pkgData;
	public AssetContentData[] pkgAssetContentData;

	// implementation

	private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/PackageExportData:1.0";
}
