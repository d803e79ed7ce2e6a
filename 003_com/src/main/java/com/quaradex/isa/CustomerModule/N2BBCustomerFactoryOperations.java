/*
 * Extends the customer factory with two lookups, by customer id or terminal id, that fill the
 * given holder with an authorization list and may raise authorizationNotFound.
 */
package com.quaradex.isa.CustomerModule;

/**
	*	Generated from IDL interface "N2BBCustomerFactory"
	*/

public interface N2BBCustomerFactoryOperations extends com.quaradex.isa.CustomerModule.CustomerFactoryOperations
{
	void getAuthorizationsForCustomer(String customerId, com.quaradex.isa.CustomerModule.authorizationListHolder list) throws com.quaradex.isa.CustomerModule.authorizationNotFound;
	void getAuthorizationsForTerminal(String terminalId, com.quaradex.isa.CustomerModule.authorizationListHolder list) throws com.quaradex.isa.CustomerModule.authorizationNotFound;
}
