/*
 * Event channel object type that adds stream-specific operations to a standard EventChannel.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.portable.IDLEntity;
import org.omg.CosEventChannelAdmin.EventChannel;

public interface StreamEventChannel extends StreamEventChannelOperations, EventChannel, IDLEntity
{
}
