package com.quaradex.isa.MetadataModule;

/**
	*	Generated from IDL struct "Metadata"
	*/

public final class Metadata
	implements org.omg.CORBA.portable.IDLEntity
{
	public String name = "";
	public String type = "";
	public String value = "";

	public Metadata()
	{
	}

	public Metadata(String name, String type, String value)
	{
		this.name = name;
		this.type = type;
		this.value = value;
	}
}
