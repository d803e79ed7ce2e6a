/*
 * Struct answering an avail request: the target asset, the avail identifier, the ads chosen for
 * it, and opaque private bytes. availId starts as an empty string and the other fields start as
 * null.
 */
package com.quaradex.isa.AdModule;

public final class AvailResponse implements org.omg.CORBA.portable.IDLEntity
{
    public AdiAssetId targetAsset;
    public String availId = "";
    public AdiAssetId[] theAds;
    public byte[] privateData;
    
    public AvailResponse()
    {
    }
    
    public AvailResponse(AdiAssetId _targetAsset, String _availId, AdiAssetId[] _theAds, byte[] _privateData)
    {
	this.targetAsset = _targetAsset;
	this.availId = _availId;
	this.theAds = _theAds;
	this.privateData = _privateData;
    }
}
