/*
 * Object reference type for an event channel that adds service-specific operations to the standard
 * CORBA event channel.
 */
package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.portable.IDLEntity;

public interface ServiceEventChannel
    extends ServiceEventChannelOperations, org.omg.CosEventChannelAdmin.EventChannel, IDLEntity
{
} // interface ServiceEventChannel
