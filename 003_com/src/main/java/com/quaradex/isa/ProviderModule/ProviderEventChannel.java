/*
 * Combines the ProviderEventChannel operations with the standard event channel interface.
 */
package com.quaradex.isa.ProviderModule;

public interface ProviderEventChannel extends ProviderEventChannelOperations, org.omg.CosEventChannelAdmin.EventChannel, org.omg.CORBA.portable.IDLEntity {
}
