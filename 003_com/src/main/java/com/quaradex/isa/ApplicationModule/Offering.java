/*
 * Joins the Offering operations with the shared servant base and IDLEntity marker.
 */
package com.quaradex.isa.ApplicationModule;

public interface Offering
        extends OfferingOperations, com.quaradex.isa.ServerModule.ServantBase, org.omg.CORBA.portable.IDLEntity {
} // interface Offering
