package com.quaradex.isa.PackageModule;

/**<P>
* Event channel for package events; its own operations are declared in
* PackageEventChannelOperations.</P>
*/

public interface PackageEventChannel extends PackageEventChannelOperations, org.omg.CosEventChannelAdmin.EventChannel, org.omg.CORBA.portable.IDLEntity
{
} // interface PackageEventChannel
