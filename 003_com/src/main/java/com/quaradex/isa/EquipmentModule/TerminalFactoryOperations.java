package com.quaradex.isa.EquipmentModule;

/**
	*	Generated from IDL interface "TerminalFactory"
	*/

public interface TerminalFactoryOperations extends com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations
{
}
