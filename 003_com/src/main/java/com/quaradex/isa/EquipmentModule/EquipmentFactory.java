package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.ServantFactory;

import org.omg.CORBA.portable.IDLEntity;

/** 
 * Creates named instances of Equipment
*/
public interface EquipmentFactory extends EquipmentFactoryOperations, ServantFactory, IDLEntity
{
} // interface EquipmentFactory
