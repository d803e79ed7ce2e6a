/*
 * Joins CustomerEventChannelOperations with the standard EventChannel interface, declaring nothing
 * new.
 */
package com.quaradex.isa.CustomerModule;

import org.omg.CosEventChannelAdmin.EventChannel;

public interface CustomerEventChannel
    extends CustomerEventChannelOperations, EventChannel,org.omg.CORBA.portable.IDLEntity
{
}
