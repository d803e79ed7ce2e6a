package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;

/**
 * A holder for an AssetListSummary CORBA struct.
 */
public class AssetListSummaryEntity  
{
	public AssetListSummary assetSummary;
	
	public AssetListSummaryEntity()
	{
		assetSummary = new AssetListSummary();
	}
	
	/**
	 * Converts to a real CORBA struct with null strings replaced by empty strings
	 * and null states replaced by in-service states.
	 */
	AssetListSummary convertToCorba()
	{
		// CORBA struct strings and enums must not be null when marshalled, so each missing field
		// gets a default.
		assetSummary.assetID = (assetSummary.assetID == null) ? "" : assetSummary.assetID;
		assetSummary.providerID = (assetSummary.providerID == null) ? "" : assetSummary.providerID;
		assetSummary.description = (assetSummary.description == null) ? "" : assetSummary.description;
		// A missing state counts as in service.
		assetSummary.adminState = (assetSummary.adminState == null) ? AdministrativeState.as_InService : assetSummary.adminState;
		assetSummary.opState = (assetSummary.opState == null) ? OperationalState.os_InService : assetSummary.opState;
		// The stored struct itself is changed and returned, so later reads of assetSummary see the
		// defaults too.
		return assetSummary;
	}
}
