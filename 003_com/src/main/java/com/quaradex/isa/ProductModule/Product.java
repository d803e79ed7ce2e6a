/*
 * Joins product operations and the servant base into one CORBA object type.
 */
package com.quaradex.isa.ProductModule;

public interface Product 
	extends ProductOperations, com.quaradex.isa.ServerModule.ServantBase, org.omg.CORBA.portable.IDLEntity
{
} // interface Product
