/*
 * Reuses the standard CORBA event channel operations unchanged, declaring no methods of its own.
 */
package com.quaradex.isa.AssetModule;

public interface AssetEventChannelOperations extends org.omg.CosEventChannelAdmin.EventChannelOperations
{
} // interface AssetEventChannelOperations
