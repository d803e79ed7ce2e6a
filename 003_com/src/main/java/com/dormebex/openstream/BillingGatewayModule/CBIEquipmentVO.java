package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL struct "CBIEquipmentVO".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class CBIEquipmentVO
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * All six fields are strings that start empty, so a default-built object already has a value
	 * for every member.
	 */
	public CBIEquipmentVO(){}
	public java.lang.String manufacturer = "";
	public java.lang.String model = "";
	public java.lang.String serialno = "";
	public java.lang.String outlet = "";
	public java.lang.String macAddress = "";
	public java.lang.String customerId = "";
	/**
	 * Arguments are stored as given, null included; nothing is checked or trimmed.
	 */
	public CBIEquipmentVO(java.lang.String manufacturer, java.lang.String model, java.lang.String serialno, java.lang.String outlet, java.lang.String macAddress, java.lang.String customerId)
	{
		this.manufacturer = manufacturer;
		this.model = model;
		this.serialno = serialno;
		this.outlet = outlet;
		this.macAddress = macAddress;
		this.customerId = customerId;
	}
}
