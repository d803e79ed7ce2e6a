/*
 * Extends the standard CosEventChannelAdmin event channel with product channel operations.
 */
package com.quaradex.isa.ProductModule;

public interface ProductEventChannel 
	extends ProductEventChannelOperations, org.omg.CosEventChannelAdmin.EventChannel, org.omg.CORBA.portable.IDLEntity
{
} // interface ProductEventChannel
