/*
 * Holds one customer record as public, mutable fields, which CBICustomerVOHelper writes as the
 * first output of getCustomerTrans. Until they are set, the string fields are empty, the two
 * arrays are null and the numeric fields are zero.
 */
package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL struct "CBICustomerVO".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class CBICustomerVO
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves every field at its default, including the two null arrays.
	 */
	public CBICustomerVO(){}
	public java.lang.String lastName = "";
	public java.lang.String firstName = "";
	public java.lang.String middleInitial = "";
	public java.lang.String address1 = "";
	public java.lang.String address2 = "";
	public java.lang.String city = "";
	public java.lang.String state = "";
	public java.lang.String zipCode = "";
	public java.lang.String homePhone = "";
	public java.lang.String secondPhone = "";
	public int theAccountStatus;
	public long currentBalance;
	public long creditLimit;
	public int creditCount;
	public int delinquencyDays;
	public java.lang.String privacyCode = "";
	public java.lang.String currentFinancial = "";
	public java.lang.String previousStatement = "";
	public java.lang.String customerType = "";
	public java.lang.String rightOfEntry = "";
	public java.lang.String[] equipmentIds;
	public java.lang.String[] authorizations;
	/**
	 * Assigns each argument as given. The two arrays are stored by reference, so later changes to
	 * the caller's arrays show through this object, and a null string argument replaces the empty
	 * default.
	 */
	public CBICustomerVO(java.lang.String lastName, java.lang.String firstName, java.lang.String middleInitial, java.lang.String address1, java.lang.String address2, java.lang.String city, java.lang.String state, java.lang.String zipCode, java.lang.String homePhone, java.lang.String secondPhone, int theAccountStatus, long currentBalance, long creditLimit, int creditCount, int delinquencyDays, java.lang.String privacyCode, java.lang.String currentFinancial, java.lang.String previousStatement, java.lang.String customerType, java.lang.String rightOfEntry, java.lang.String[] equipmentIds, java.lang.String[] authorizations)
	{
		this.lastName = lastName;
		this.firstName = firstName;
		this.middleInitial = middleInitial;
		this.address1 = address1;
		this.address2 = address2;
		this.city = city;
		this.state = state;
		this.zipCode = zipCode;
		this.homePhone = homePhone;
		this.secondPhone = secondPhone;
		this.theAccountStatus = theAccountStatus;
		this.currentBalance = currentBalance;
		this.creditLimit = creditLimit;
		this.creditCount = creditCount;
		this.delinquencyDays = delinquencyDays;
		this.privacyCode = privacyCode;
		this.currentFinancial = currentFinancial;
		this.previousStatement = previousStatement;
		this.customerType = customerType;
		this.rightOfEntry = rightOfEntry;
		this.equipmentIds = equipmentIds;
		this.authorizations = authorizations;
	}
}
