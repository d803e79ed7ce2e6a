/*
 * Declares what a Content servant must implement on top of the operations it gets from
 * ServantBaseOperations, and ContentPOA turns each incoming request into a call on one of these
 * methods. The four attributes are getter and setter pairs. The other methods take the source URL,
 * an administrative state and an asset, or report the store, asset, handle, stream services and
 * push URL. Extra results come back through Holder parameters, which the skeleton creates empty
 * and writes into the reply once the call returns normally.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBaseOperations;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.StreamModule.Stream;

/**
 * Operations of the IDL interface "Content".
 */

public interface ContentOperations
    extends ServantBaseOperations
{
    //	IDL operations

    public String theContentSourceUrl();
    /**
     * Each setter receives the value the skeleton has just decoded from the request and sends back
     * an empty reply, because the IDL gives setters no user exceptions.
     */
    public void theContentSourceUrl(String newVal);

    public ContentStore theContentStore();
    public void theContentStore(ContentStore newVal);

    public Asset theAsset();
    public void theAsset(Asset newVal);

    public Stream[] aStream();
    public void aStream(Stream[] newVal);

    /**
     * The arguments are decoded from the request in this order, and each of the six listed
     * exceptions is sent back to the client as a user exception reply.
     */
    public void provision(
        String contentSourceUrl,
        AdministrativeState adminState,
        Asset aAsset)
        throws
        UnspecifiedException,
        InvalidStateChange,
        ServantNotFound,
        ProvisioningFailed,
        BadUrl,
        InvalidIor;

    public ContentStore returnContentStore()
        throws
        UnspecifiedException,
        OutOfService;

    /**
     * All five parameters are out-only: the implementation fills each holder's value, and after a
     * normal return the skeleton writes them in this order: two strings, the two states, then the
     * asset.
     */
    public void getProvisioning(
        org.omg.CORBA.StringHolder contentSourceUrl,
        org.omg.CORBA.StringHolder module,
        AdministrativeStateHolder adminState,
        OperationalStateHolder opState,
        AssetHolder provAsset)
        throws
        UnspecifiedException,
        ServantNotProvisioned;

    public Asset returnAsset()
        throws
        UnspecifiedException,
        OutOfService,
        ServantNotProvisioned;

    /**
     * The byte array is marshalled with ContentHandleHelper.
     */
    public byte[] /*ContentHandle*/ returnHandle()
        throws
        UnspecifiedException,
        OutOfService,
        ServantNotProvisioned;

    public void returnStreamServiceList(
        ServiceGroup asg,
        StreamServicelistHolder ssl)
        throws
        ServantNotProvisioned,
        Unimplemented,
        UnspecifiedException;
    /**
     * Declares no exceptions, so the skeleton has no exception reply for this call, and the
     * implementation reports through pushUrl.value.
     */
    public void getPushUrl(
        org.omg.CORBA.StringHolder pushUrl)
        ;
    /**
     * Takes the same inputs as provision plus an out holder for the push URL, and the skeleton
     * only writes that holder into the reply when this method returns normally.
     */
    public void provisionForPush(
        String contentSourceUrl,
        AdministrativeState adminState,
        Asset aAsset,
        org.omg.CORBA.StringHolder pushUrl)
        throws
        UnspecifiedException,
        InvalidStateChange,
        ServantNotFound,
        ProvisioningFailed,
        BadUrl,
        InvalidIor;

}
