package com.quaradex.isa.PackageModule;

import com.quaradex.isa.AssetModule.AssetFactory;

import org.omg.CORBA.portable.IDLEntity;

/**
 * PackageFactory extends the capabilities of AssetFactory with package operations.
 */
public interface PackageFactory extends PackageFactoryOperations, AssetFactory, IDLEntity {
}
