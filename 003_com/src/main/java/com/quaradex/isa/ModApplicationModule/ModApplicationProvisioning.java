/*
 * Carries one provisioning entry, pairing an asset type name with a ContentStore reference, as a
 * plain CORBA struct with public fields that its helper reads and writes in a fixed order.
 */
package com.quaradex.isa.ModApplicationModule;

public final class ModApplicationProvisioning implements org.omg.CORBA.portable.IDLEntity
{

	//
	// IDL:isa.quaradex.com/ModApplicationModule/ModApplicationProvisioning:1.0
	//
	private static final String _ob_id =
		"IDL:isa.quaradex.com/ModApplicationModule/ModApplicationProvisioning:1.0";

	public String assetType;
	public com.quaradex.isa.ContentModule.ContentStore contentStore;

	public ModApplicationProvisioning()
	{
	}

	public ModApplicationProvisioning(String assetType, com.quaradex.isa.ContentModule.ContentStore contentStore)
	{
		this.assetType = assetType;
		this.contentStore = contentStore;
	}

}
