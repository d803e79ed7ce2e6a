/*
 * Declares the five BillingGateway operations that the servant base class implements against. None
 * of them returns a value directly. Results go into holder parameters that end with a CBIStatus
 * holder and a reason string holder, and failures are reported as BillingDown or
 * UnspecifiedException.
 */
package com.dormebex.openstream.BillingGatewayModule;


/**
 * Generated from IDL interface "BillingGateway".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public interface BillingGatewayOperations
{
	/* constants */
	/* operations  */
	void getCustomerTrans(java.lang.String customerName, com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHolder customer, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException;
	/**
	 * equipmentName is the only input. equipment, status and reason are outputs that
	 * BillingGatewayPOA writes into the reply in that order after the call returns.
	 */
	void getEquipmentTrans(java.lang.String equipmentName, com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHolder equipment, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException;
	/**
	 * Has the same shape as getAuthorizationsForTerminal. The authorizations come back as a string
	 * list in auths, which AuthorizationListHelper marshals.
	 */
	void getAuthorizationsForCustomer(java.lang.String customerName, com.dormebex.openstream.BillingGatewayModule.AuthorizationListHolder auths, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException;
	void getAuthorizationsForTerminal(java.lang.String terminalName, com.dormebex.openstream.BillingGatewayModule.AuthorizationListHolder auths, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException;
	/**
	 * The only operation whose input is a struct rather than a name, and the only one with just
	 * two outputs, status and reason.
	 */
	void createPurchaseTrans(com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO purchase, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException;
}
