package com.quaradex.isa.ProductModule;

/**
	*	Generated from IDL interface "ProductFactory"
	*/

public interface ProductFactoryOperations extends com.quaradex.isa.ServerModule.ServantFactoryOperations
{
	com.quaradex.isa.ProductModule.Product[] theProduct();
	void theProduct(com.quaradex.isa.ProductModule.Product[] arg);
}
