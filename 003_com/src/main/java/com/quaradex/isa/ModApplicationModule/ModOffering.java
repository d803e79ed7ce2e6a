/*
 * Declares the ModOffering object type, combining ModOfferingOperations with Offering.
 */
package com.quaradex.isa.ModApplicationModule;

public interface ModOffering extends ModOfferingOperations, com.quaradex.isa.ApplicationModule.Offering, org.omg.CORBA.portable.IDLEntity
{
}
