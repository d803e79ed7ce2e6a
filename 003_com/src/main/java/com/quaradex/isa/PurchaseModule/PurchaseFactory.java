/*
 * Reference type joining the factory operations with ServantFactory; it declares nothing more.
 */
package com.quaradex.isa.PurchaseModule;

public interface PurchaseFactory
    extends PurchaseFactoryOperations, com.quaradex.isa.ServerModule.ServantFactory, org.omg.CORBA.portable.IDLEntity
{
}
