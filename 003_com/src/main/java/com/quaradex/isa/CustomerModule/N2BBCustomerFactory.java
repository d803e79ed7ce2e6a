/*
 * Declares the CORBA object type joining N2BBCustomerFactoryOperations with CustomerFactory.
 */
package com.quaradex.isa.CustomerModule;

public interface N2BBCustomerFactory extends N2BBCustomerFactoryOperations, com.quaradex.isa.CustomerModule.CustomerFactory, org.omg.CORBA.portable.IDLEntity
{
} // interface N2BBCustomerFactory
