package com.quaradex.isa.AssetModule;

import org.omg.CORBA.portable.IDLEntity;
import org.omg.CosEventChannelAdmin.EventChannel;

/**
 * AssetEventChannel defines an Asset's event channel, administered
 * via the common EventChannel administration interfaces.
 */
public interface AssetEventChannel extends AssetEventChannelOperations, EventChannel, IDLEntity 
{
} // interface AssetEventChannel
