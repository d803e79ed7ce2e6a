package com.quaradex.isa.util;

/**
 * This class is used as a Data Holder for the metadata cache
 */
public class MetaDataCache
{
	public String tag;
	public String value;
	public String IOR;

	public MetaDataCache()
	{}

	public MetaDataCache(String tag, String value, String ior)
	{
		this.tag = tag;
		this.value = value;
		IOR = ior;
	}
}

// end of class
