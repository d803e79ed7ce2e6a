package com.quaradex.isa.ProviderModule;

/**
	*	Generated from IDL interface "ProviderFactory"
	*/

public interface ProviderFactoryOperations extends com.quaradex.isa.ServerModule.ServantFactoryOperations
{
	com.quaradex.isa.ProviderModule.Provider[] theProvider();
	void theProvider(com.quaradex.isa.ProviderModule.Provider[] arg);
}
