/*
 * Combines the Manager operations with ServantBase as an IDL entity type.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.portable.IDLEntity;

public interface Manager extends ManagerOperations, ServantBase, IDLEntity {

}
