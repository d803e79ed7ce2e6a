/*
 * Struct grouping the asset an avail request concerns, the avails requested for it, and opaque
 * private bytes; all three fields start as null.
 */
package com.quaradex.isa.AdModule;

public final class AvailRequest implements org.omg.CORBA.portable.IDLEntity
{
    public AdiAssetId theAsset;
    public Avail[] theAvails;
    public byte[] privateData;

    public AvailRequest()
    {
    }
    
    public AvailRequest(AdiAssetId _theAsset, Avail[] _theAvails, byte[] _privateData)
    {
	this.theAsset = _theAsset;
	this.theAvails = _theAvails;
	this.privateData = _privateData;
    }
}
