/*
 * Combines the Provider operations with ServantBase as one IDL entity type.
 */
package com.quaradex.isa.ProviderModule;

import com.quaradex.isa.ServerModule.ServantBase;

public interface Provider extends ProviderOperations, ServantBase, org.omg.CORBA.portable.IDLEntity {
}
