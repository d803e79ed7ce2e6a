/*
 * Holds one package's record as seventeen public fields with no checks. PackageDataHelper puts
 * these fields on the wire in declaration order, so adding, removing or reordering a field means
 * changing that helper's type code, read and write together.
 */
package com.quaradex.isa.PackageModule;

public final class PackageData implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:isa.quaradex.com/PackageModule/PackageData:1.0";

	public String name;
	/**
	 * Marshalled as a 64-bit longlong, so the full Java long range is carried.
	 */
	public long createTime;
	public String providerName;
	public String productName;
	public com.quaradex.isa.ServerModule.AdministrativeState adminState;
	public com.quaradex.isa.ServerModule.OperationalState opState;
	public String packageIOR;
	/**
	 * pkg_metadata and title_metadata share one sequence type on the wire, while contentNames goes
	 * through its own list helper.
	 */
	public com.quaradex.isa.MetadataModule.Metadata[] pkg_metadata;
	public com.quaradex.isa.MetadataModule.Metadata[] title_metadata;
	public String[] contentNames;
	public boolean bPropagationError;
	public String metadataSpecVersion;
	public String providerID;
	public String assetID;
	public String assetName;
	public String versionMajor;
	public String versionMinor;

	/**
	 * Leaves every field at its default of null, zero or false, so PackageDataHelper.read can fill
	 * the fields one by one.
	 */
	public PackageData()
	{
	}
	public PackageData(String name, long createTime, String providerName, String productName, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.ServerModule.OperationalState opState, String packageIOR, com.quaradex.isa.MetadataModule.Metadata[] pkg_metadata, com.quaradex.isa.MetadataModule.Metadata[] title_metadata, String[] contentNames, boolean bPropagationError, String metadataSpecVersion, String providerID, String assetID, String assetName, String versionMajor, String versionMinor)
	{
		this.name = name;
		this.createTime = createTime;
		this.providerName = providerName;
		this.productName = productName;
		this.adminState = adminState;
		this.opState = opState;
		this.packageIOR = packageIOR;
		this.pkg_metadata = pkg_metadata;
		this.title_metadata = title_metadata;
		this.contentNames = contentNames;
		this.bPropagationError = bPropagationError;
		this.metadataSpecVersion = metadataSpecVersion;
		this.providerID = providerID;
		this.assetID = assetID;
		this.assetName = assetName;
		this.versionMajor = versionMajor;
		this.versionMinor = versionMinor;
	}
}
