package com.dormebex.openstream.PropagationModule;

/**
 * CORBA object interface for the propagation director operations.
 *
 */
public interface PropagationDirector extends PropagationDirectorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
