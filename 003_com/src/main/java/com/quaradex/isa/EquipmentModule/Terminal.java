package com.quaradex.isa.EquipmentModule;

/**
 * Interface definition: Terminal.
 */
public interface Terminal extends TerminalOperations, Equipment, 
        org.omg.CORBA.portable.IDLEntity
{
}
