package com.quaradex.isa.MetadataModule;

import com.quaradex.isa.ServerModule.ServantFactory;

import org.omg.CORBA.portable.IDLEntity;

/**
 * <b>Metadata Module</b>
 * <p>
 * Metadata List interface.  This interface allows 
 * adding and retrieving of value only attribute or data type attributes. The
 * object is pre-defined with attributes by the factory 
 * 
 */

public interface MetadataListFactory extends MetadataListFactoryOperations, ServantFactory, IDLEntity
{
} // interface MetadataListFactory
