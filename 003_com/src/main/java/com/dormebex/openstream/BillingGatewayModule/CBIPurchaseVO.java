/*
 * Plain data carrier for one purchase record; CBIPurchaseVOHelper reads and writes its public
 * fields in declaration order.
 */
package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL struct "CBIPurchaseVO".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class CBIPurchaseVO
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves the strings empty, the integers zero and both arrays null.
	 */
	public CBIPurchaseVO(){}
	public java.lang.String purchaseName = "";
	public java.lang.String customerBillingId = "";
	public java.lang.String customerNumber = "";
	public java.lang.String providerId = "";
	public java.lang.String productId = "";
	public java.lang.String serviceId = "";
	public java.lang.String assetId = "";
	public java.lang.String description = "";
	/**
	 * The int fields travel as 32-bit integers; quantity and timeStamp travel as 64-bit.
	 */
	public int chargeAmount;
	public int chargeType;
	public int purchaseStatus;
	public int purchaseType;
	public long quantity;
	public long timeStamp;
	/**
	 * Defaults to null. EquipmentIdListHelper.write reads equipmentIds.length, so this field must
	 * be set, even to an empty array, before the value is written.
	 */
	public java.lang.String[] equipmentIds;
	public com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[] thePurchaseMetadataList;
	/**
	 * Stores every argument as given; the two arrays are kept by reference, so later changes by
	 * the caller show through this instance.
	 */
	public CBIPurchaseVO(java.lang.String purchaseName, java.lang.String customerBillingId, java.lang.String customerNumber, java.lang.String providerId, java.lang.String productId, java.lang.String serviceId, java.lang.String assetId, java.lang.String description, int chargeAmount, int chargeType, int purchaseStatus, int purchaseType, long quantity, long timeStamp, java.lang.String[] equipmentIds, com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata[] thePurchaseMetadataList)
	{
		this.purchaseName = purchaseName;
		this.customerBillingId = customerBillingId;
		this.customerNumber = customerNumber;
		this.providerId = providerId;
		this.productId = productId;
		this.serviceId = serviceId;
		this.assetId = assetId;
		this.description = description;
		this.chargeAmount = chargeAmount;
		this.chargeType = chargeType;
		this.purchaseStatus = purchaseStatus;
		this.purchaseType = purchaseType;
		this.quantity = quantity;
		this.timeStamp = timeStamp;
		this.equipmentIds = equipmentIds;
		this.thePurchaseMetadataList = thePurchaseMetadataList;
	}
}
