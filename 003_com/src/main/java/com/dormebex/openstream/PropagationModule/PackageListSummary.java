/*
 * IDL struct summarizing one package, holding its name, creation time, provider and product names,
 * provider and asset IDs, administrative and operational states, and content flags.
 * PackageListSummaryHelper marshals these fields in declaration order.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;

//	IDL:openstream.dormebex.com/PropagationModule/PackageListSummary:1.0
//
public final class PackageListSummary
    implements org.omg.CORBA.portable.IDLEntity
{

    private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/PackageListSummary:1.0";
    public String name;
    /**
     * 64-bit value carried as an IDL long long.
     */
    public long createTime;
    public String providerName;
    public String productName;
    public String providerID;
    public String assetID;
    /**
     * Both state fields use enum types from the ServerModule package, marshalled by their own
     * helpers.
     */
    public AdministrativeState adminState;
    public OperationalState opState;
    /**
     * Flag array encoded through AssetContentFlagListHelper as a nested sequence.
     */
    public AssetContentFlag[] contentFlags;

    public PackageListSummary()
    {
    }

    public PackageListSummary( String name,
                               long createTime,
                               String providerName,
                               String productName,
                               String providerID,
                               String assetID,
                               AdministrativeState adminState,
                               OperationalState opState,
                               AssetContentFlag[] contentFlags )
    {
	this.name = name;
	this.createTime = createTime;
	this.providerName = providerName;
	this.productName = productName;
	this.providerID = providerID;
	this.assetID = assetID;
	this.adminState = adminState;
	this.opState = opState;
	this.contentFlags = contentFlags;
    }
}
