package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.ServantFactory;

import org.omg.CORBA.portable.IDLEntity;

/**
 * AssetFactory defines an Asset servant factory interface
 */
public interface AssetFactory extends AssetFactoryOperations, ServantFactory, IDLEntity 
{
} // interface AssetFactory
