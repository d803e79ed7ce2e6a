/*
 * Defines a CORBA object type whose callable methods come from SessionUUOperations.
 */
package com.quaradex.isa.DSM;

public interface SessionUU extends SessionUUOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

}
