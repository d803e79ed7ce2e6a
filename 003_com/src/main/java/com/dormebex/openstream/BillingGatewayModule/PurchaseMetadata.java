package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL struct "PurchaseMetadata".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class PurchaseMetadata
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Both fields start as empty strings, so an instance made with no arguments marshals as two
	 * empty strings.
	 */
	public PurchaseMetadata(){}
	public java.lang.String tag = "";
	public java.lang.String value = "";
	/**
	 * Arguments are stored as given, null included.
	 */
	public PurchaseMetadata(java.lang.String tag, java.lang.String value)
	{
		this.tag = tag;
		this.value = value;
	}
}
