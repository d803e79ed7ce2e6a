/*
 * Remote stream object type combining stream operations with common servant behaviour.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ServerModule.ServantBase;

import org.omg.CORBA.portable.IDLEntity;

public interface Stream extends StreamOperations, ServantBase, IDLEntity
{
}
