/*
 * CORBA struct value describing one partial export entry: package, asset and content names,
 * content store and store factory names, a timestamp and remarks. PackagePartialExportDataHelper
 * marshals the fields in declaration order.
 */
package com.quaradex.isa.PackageModule;

public final class PackagePartialExportData
	implements org.omg.CORBA.portable.IDLEntity
{
	//	Constructors

	public PackagePartialExportData()
	{
	}

	public PackagePartialExportData(
		java.lang.String _pkgname,
		java.lang.String _assetname,
		java.lang.String _contentName,
		java.lang.String _contentStoreName,
		java.lang.String _contentStoreFactoryName,
		long _timestamp,
		java.lang.String _remarks)
	{
		// Assigns each argument as given; the no-argument constructor instead leaves the strings
		// null and timestamp at 0.
		this.pkgname = _pkgname;
		this.assetname = _assetname;
		this.contentName = _contentName;
		this.contentStoreName = _contentStoreName;
		this.contentStoreFactoryName = _contentStoreFactoryName;
		this.timestamp = _timestamp;
		this.remarks = _remarks;
	}

	//	Data Members

	public java.lang.String pkgname;
	public java.lang.String assetname;
	public java.lang.String contentName;
	public java.lang.String contentStoreName;
	public java.lang.String contentStoreFactoryName;
	public long timestamp;
	public java.lang.String remarks;

	private static final String _ob_id = "IDL:isa.quaradex.com/PackageModule/PackagePartialExportData:1.0";
}
