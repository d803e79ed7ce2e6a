/*
 * Declares the CORBA object type joining N2BBCustomerOperations with Customer.
 */
package com.quaradex.isa.CustomerModule;

public interface N2BBCustomer extends N2BBCustomerOperations, com.quaradex.isa.CustomerModule.Customer, org.omg.CORBA.portable.IDLEntity
{
} // interface N2BBCustomer
