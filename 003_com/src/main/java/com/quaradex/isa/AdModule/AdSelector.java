/*
 * CORBA object interface that combines ad selection with the shared servant management operations
 * of ServantBase.
 */
package com.quaradex.isa.AdModule;

import com.quaradex.isa.ServerModule.ServantBase;

import org.omg.CORBA.portable.IDLEntity;

public interface AdSelector extends AdSelectorOperations, org.omg.CORBA.Object, IDLEntity, ServantBase {
}
