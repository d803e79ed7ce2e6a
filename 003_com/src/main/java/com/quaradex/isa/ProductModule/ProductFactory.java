/*
 * Joins product factory operations with the shared servant factory contract.
 */
package com.quaradex.isa.ProductModule;

public interface ProductFactory 
	extends ProductFactoryOperations, com.quaradex.isa.ServerModule.ServantFactory, org.omg.CORBA.portable.IDLEntity
{
} // interface ProductFactory
