package com.quaradex.isa.PackageModule;

/**<P>
* Content package object; its operations are declared in PackageOperations
* and inherited from the Asset interface.</P>
*/
public interface Package extends PackageOperations, com.quaradex.isa.AssetModule.Asset, org.omg.CORBA.portable.IDLEntity
{
} // interface Package
