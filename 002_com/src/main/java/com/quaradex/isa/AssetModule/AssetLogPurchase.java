/*
 * Holds the Asset_impl of one purchase together with its purchase, stream, product and provider
 * names, which AssetLogPurchaseConsumer passes field by field to the report driver's DBWriteTrans.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.SessionModule.Session;

public class AssetLogPurchase{
    /**
     * Passed by the consumer as the first argument of DBWriteTrans.
     */
    String purchase;
    Asset_impl asset;
    String stream;
    String product;
    String provider;
    Session aSession;

    public AssetLogPurchase(String purchaseName, Asset_impl asset, String streamName, String productName, String providerName)
    {
	purchase = purchaseName;
	this.asset = asset;
	stream = streamName;
	product = productName;
	provider = providerName;
    }


    ////////////////////////////////////////
    // Accessors
    ////////////////////////////////////////
    public void setPurchase(String purchaseName) 
    {
        purchase = purchaseName;
    }

    public String getPurchase() 
    {
        return purchase;
    }

    public void setAsset(String s) 
    {
        purchase = s;
    }

    public Asset_impl getAsset() 
    {
        return asset;
    }

    public void setProduct(String s) 
    {
        product = s;
    }

    public String getProduct() 
    {
        return product;
    }

    public void setProvider(String s) 
    {
        provider = s;
    }

    public String getProvider() 
    {
        return provider;
    }


    public void setStream(String s) 
    {
        stream = s;
    }

    public String getStream() 
    {
        return stream;
    }

}
