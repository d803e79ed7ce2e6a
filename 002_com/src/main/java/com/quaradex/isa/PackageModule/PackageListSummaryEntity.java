/*
 * Builds a package-list summary and converts it to the CORBA PackageListSummary. Callers fill the
 * public pls fields and add per-asset-class content flags. convertToCorba then copies the flags
 * into the array field and replaces null strings and states with empty strings and in-service
 * states.
 */
package com.quaradex.isa.PackageModule;

import com.dormebex.openstream.PropagationModule.AssetContentFlag;
import com.dormebex.openstream.PropagationModule.PackageListSummary;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;

import java.util.ArrayList;

public class PackageListSummaryEntity
{
	public PackageListSummary pls = new PackageListSummary();
    ArrayList<AssetContentFlag> assetContentFlags = new ArrayList<AssetContentFlag>();
	
	public void addAssetContentFlag(String assetClass, int isProvisioned)
	{
            // Null, empty or whitespace-only class names are dropped without a flag.
            if(assetClass ==null || assetClass.trim().length() ==0){
                return;
            }
            // title assets are always flagged as provisioned
            if("title".equals(assetClass)){
               // The match is case-sensitive, so "Title" is not forced to provisioned.
               isProvisioned =1;
            }
            // Only exactly 1 counts as provisioned; 0, 2 or -1 all give false.
            assetContentFlags.add(new AssetContentFlag(
                    assetClass==null?"" : assetClass,
                    isProvisioned==1));
	}
    
    PackageListSummary convertToCorba(){
        AssetContentFlag [] flags = new AssetContentFlag[assetContentFlags.size()];
        // Rebuilds the array from the whole list in insertion order, so repeated calls reflect
        // every flag added so far.
        pls.contentFlags = assetContentFlags.toArray(flags);
        
        pls.assetID = pls.assetID==null? "" : pls.assetID;
        pls.name = pls.name==null? "" : pls.name;
        pls.productName = pls.productName==null? "" : pls.productName;
        pls.providerID = pls.providerID==null? "" : pls.providerID;
        pls.providerName = pls.providerName==null? "" : pls.providerName;

        // Null states default to in service, both administrative and operational.
        pls.adminState = pls.adminState == null ? AdministrativeState.as_InService :pls.adminState;
        pls.opState = pls.opState == null ? OperationalState.os_InService :pls.opState;

        return pls;
    }
}
