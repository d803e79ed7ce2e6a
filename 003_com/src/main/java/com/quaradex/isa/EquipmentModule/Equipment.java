/*
 * Combines the Equipment operations with ServantBase and the IDLEntity marker.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.ServantBase;

import org.omg.CORBA.portable.IDLEntity;

public interface Equipment extends EquipmentOperations, ServantBase, IDLEntity
{
} // interface Equipment
