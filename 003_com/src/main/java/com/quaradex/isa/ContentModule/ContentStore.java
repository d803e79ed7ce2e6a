/*
 * Reference type ContentStore: its operations plus ServantFactory, marked as an IDL entity.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ServerModule.ServantFactory;

import org.omg.CORBA.portable.IDLEntity;

public interface ContentStore
    extends ContentStoreOperations, ServantFactory, IDLEntity
{
} // interface ContentStore
