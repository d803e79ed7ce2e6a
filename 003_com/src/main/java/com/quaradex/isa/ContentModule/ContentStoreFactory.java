/*
 * Reference type ContentStoreFactory: its operations plus ServantFactory, marked as an IDL entity.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ServerModule.ServantFactory;

import org.omg.CORBA.portable.IDLEntity;

public interface ContentStoreFactory
    extends ContentStoreFactoryOperations, ServantFactory, IDLEntity
{
} // interface ContentStoreFactory
