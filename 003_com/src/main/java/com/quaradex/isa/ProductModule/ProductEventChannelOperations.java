/*
 * Gives the CORBA event channel operations a product-specific type name, adding no members.
 */
package com.quaradex.isa.ProductModule;

public interface ProductEventChannelOperations 
extends org.omg.CosEventChannelAdmin.EventChannelOperations
{
} // interface ProductEventChannelOperations
