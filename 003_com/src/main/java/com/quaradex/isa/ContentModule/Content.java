/*
 * Declares the Content object reference type by combining its operations with ServantBase and
 * marking it as an IDL entity.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ServerModule.ServantBase;

import org.omg.CORBA.portable.IDLEntity;

public interface Content
  extends ContentOperations, ServantBase, IDLEntity
{
} // interface Content
