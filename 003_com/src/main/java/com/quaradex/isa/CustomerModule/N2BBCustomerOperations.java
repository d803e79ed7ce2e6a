/*
 * Adds one call that fills the given holder with the customer's authorizations and may raise
 * authorizationNotFound.
 */
package com.quaradex.isa.CustomerModule;

/**
	*	Generated from IDL interface "N2BBCustomer"
	*/

public interface N2BBCustomerOperations extends com.quaradex.isa.CustomerModule.CustomerOperations
{
	void getAuthorizations(com.quaradex.isa.CustomerModule.authorizationListHolder list) throws com.quaradex.isa.CustomerModule.authorizationNotFound;
}
