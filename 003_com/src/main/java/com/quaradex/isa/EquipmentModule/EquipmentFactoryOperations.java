/*
 * Adds to the servant factory operations a read/write attribute holding an array of Equipment
 * references.
 */
package com.quaradex.isa.EquipmentModule;

/**
	*	Generated from IDL interface "EquipmentFactory"
	*/

public interface EquipmentFactoryOperations extends com.quaradex.isa.ServerModule.ServantFactoryOperations
{
	com.quaradex.isa.EquipmentModule.Equipment[] theEquipment();
	void theEquipment(com.quaradex.isa.EquipmentModule.Equipment[] arg);
}
