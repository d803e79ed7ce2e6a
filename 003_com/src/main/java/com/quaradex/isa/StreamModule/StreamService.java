/*
 * Combines the stream service operations with the Service and ServantFactory interfaces into one
 * CORBA object type.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ApplicationModule.Service;
import com.quaradex.isa.ServerModule.ServantFactory;

import org.omg.CORBA.portable.IDLEntity;

public interface StreamService
    extends StreamServiceOperations,
            Service,
            ServantFactory,
            IDLEntity
{
}
