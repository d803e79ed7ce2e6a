package com.quaradex.isa.SessionModule;

/**
	*	Generated from IDL interface "N2BBSession"
	*/

public interface N2BBSessionOperations extends com.quaradex.isa.SessionModule.SessionOperations
{
	void setAsset(String assetName, String assetId);
	String[] getOrderedStreamServiceList();
	void setOrderedStreamServiceList(String[] list);
}
