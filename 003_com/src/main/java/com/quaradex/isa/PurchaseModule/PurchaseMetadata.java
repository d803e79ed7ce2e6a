package com.quaradex.isa.PurchaseModule;

/**
	*	Generated from IDL struct "PurchaseMetadata"
	*/

public final class PurchaseMetadata
	implements org.omg.CORBA.portable.IDLEntity
{
	public String tag = "";
	public String description = "";
	public String value = "";

	public PurchaseMetadata()
	{
	}

	public PurchaseMetadata(String tag, String description, String value)
	{
		this.tag = tag;
		this.description = description;
		this.value = value;
	}
}
