/*
 * Combines AssetOperations, ServantBase and IDLEntity into one interface, adding no members.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.ServantBase;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface Asset
    extends AssetOperations, ServantBase, IDLEntity
{
}
