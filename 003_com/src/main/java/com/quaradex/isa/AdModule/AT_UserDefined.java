package com.quaradex.isa.AdModule;

/**
*	Union tag class
*/
public interface AT_UserDefined
{
	//tag for choice
	public final static int value = 1;
}
