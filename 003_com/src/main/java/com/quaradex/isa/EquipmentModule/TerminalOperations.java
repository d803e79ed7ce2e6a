/*
 * Extends equipment operations with two read/write attributes, each a getter and setter pair: the
 * terminal's Session array and its SessionGateway reference.
 */
package com.quaradex.isa.EquipmentModule;

/**
	*	Generated from IDL interface "Terminal"
	*/

public interface TerminalOperations extends com.quaradex.isa.EquipmentModule.EquipmentOperations
{
	com.quaradex.isa.SessionModule.Session[] aSession();
	void aSession(com.quaradex.isa.SessionModule.Session[] arg);
	com.quaradex.isa.SessionModule.SessionGateway theSessionGateway();
	void theSessionGateway(com.quaradex.isa.SessionModule.SessionGateway arg);
}
