package com.quaradex.isa.EquipmentModule;

/**
 * Interface definition: TerminalFactory.
 */
public interface TerminalFactory extends TerminalFactoryOperations, 
        EquipmentFactory, org.omg.CORBA.portable.IDLEntity
{
}
