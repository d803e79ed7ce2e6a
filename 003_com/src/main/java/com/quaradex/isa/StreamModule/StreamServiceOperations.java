/*
 * Declares the operations a stream service offers on top of the general service and servant
 * factory operations: access to its list of streams, creation of stream servants from one or
 * several contents, and reporting of the criteria by which it is selected. Tie classes and stubs
 * implement this interface, so adding a method here requires every implementation to add it too.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ApplicationModule.ServiceOperations;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactoryOperations;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.Session;

import org.omg.CORBA.ShortHolder;

public interface StreamServiceOperations
    extends ServiceOperations,
            ServantFactoryOperations
{
    /**
     * This getter and the setter below expose the stream list as one attribute.
     */
    Stream[]
    aStream();

    void
    aStream(Stream[] stream);

    ServantBase
    createStream(String name,
                 Session theSession,
                 Content theContent,
                 AdministrativeState adminState,
                 StreamState streamState)
    throws Unimplemented,
           UnspecifiedException,
           OutOfService,
           ProvisioningFailed,
           DuplicateServant,
           ServantCreateFailed,
           InvalidStateChange;

    /**
     * Same as createStream, but it takes an array of Content for one stream.
     */
    ServantBase
    createStreamMultiple(String name,
                         Session theSession,
                         Content[] theContent,
                         AdministrativeState adminState,
                         StreamState streamState)
    throws Unimplemented,
           UnspecifiedException,
           OutOfService,
           ProvisioningFailed,
           DuplicateServant,
           ServantCreateFailed,
           InvalidStateChange;

    /**
     * Results come back through the two holders: the service groups in offering and a short value
     * in rank.
     */
    void
    getSelectionCriteria(ServiceGroupListHolder offering,
                         ShortHolder rank)
    throws ServantNotProvisioned,
           Unimplemented,
           UnspecifiedException;
}
