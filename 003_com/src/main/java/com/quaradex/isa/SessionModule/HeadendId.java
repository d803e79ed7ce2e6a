/*
 * Plain data struct holding a byte-sequence identifier, a HeadEndFlag and a 64-bit tsid. Fields
 * are public, the full constructor stores the given references unchanged, and HeadendIdHelper
 * fixes their wire order.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of struct "HeadendId"
 */

public final class HeadendId 
	implements org.omg.CORBA.portable.IDLEntity
{
	public byte[] theHeadendId;
	public com.quaradex.isa.SessionModule.HeadEndFlag theHeadEndFlag;
	/**
	 * Carried as an IDL long long on the wire, so the full signed 64-bit range passes through.
	 */
	public long tsid;
	public HeadendId ()
	{
	}
	public HeadendId (
		byte[] theHeadendId,
		com.quaradex.isa.SessionModule.HeadEndFlag theHeadEndFlag,
		long tsid)
	{
		this.theHeadendId = theHeadendId;
		this.theHeadEndFlag = theHeadEndFlag;
		this.tsid = tsid;
	}
	private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/HeadendId:1.0";
}
