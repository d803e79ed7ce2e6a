/*
 * Reference type combining the channel's operations with the standard EventChannel interface.
 */
package com.quaradex.isa.PurchaseModule;

public interface PurchaseEventChannel
    extends PurchaseEventChannelOperations, org.omg.CosEventChannelAdmin.EventChannel, org.omg.CORBA.portable.IDLEntity
{
}
