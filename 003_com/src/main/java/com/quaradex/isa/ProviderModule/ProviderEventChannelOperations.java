/*
 * Declares an operations interface that adds nothing to the CORBA event channel operations it
 * extends.
 */
package com.quaradex.isa.ProviderModule;

public interface ProviderEventChannelOperations extends org.omg.CosEventChannelAdmin.EventChannelOperations {
}
