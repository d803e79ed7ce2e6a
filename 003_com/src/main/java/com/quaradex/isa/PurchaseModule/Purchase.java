/*
 * Object-reference type joining the Purchase operations with ServantBase; it adds nothing.
 */
package com.quaradex.isa.PurchaseModule;

public interface Purchase
    extends PurchaseOperations, com.quaradex.isa.ServerModule.ServantBase, org.omg.CORBA.portable.IDLEntity
{
}
