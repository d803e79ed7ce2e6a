package com.quaradex.isa.ServiceGatewayModule;

/**
	*	Generated from IDL interface "ServiceGateway"
	*/

public interface ServiceGatewayOperations extends com.quaradex.isa.DSM.SessionUUOperations
{
}
