package com.quaradex.isa.MetadataModule;

import org.omg.CORBA.portable.IDLEntity;
import org.omg.CosEventChannelAdmin.EventChannel;

/**
 * <b>Metadata Module</b>
 * <p>
 * Metadata Event Channel interface. This interface provides a mechanism for
 * event propagation to registered consumers. This derived interface enforces
 * consumer/supplier as application requires.
 * 
 * <br>
 * 
 * Derived from CosEventChannelAdmin::EventChannel
 * @see CosEventChannelAdmin::EventChannel
 */

public interface MetadataEventChannel extends MetadataEventChannelOperations, EventChannel, IDLEntity
{
} // interface MetadataEventChannel
