/*
 * Adds to the servant factory operations a read/write attribute holding an array of Customer
 * references.
 */
package com.quaradex.isa.CustomerModule;

/**
	*	Generated from IDL interface "CustomerFactory"
	*/

public interface CustomerFactoryOperations extends com.quaradex.isa.ServerModule.ServantFactoryOperations
{
	com.quaradex.isa.CustomerModule.Customer[] theCustomer();
	void theCustomer(com.quaradex.isa.CustomerModule.Customer[] arg);
}
