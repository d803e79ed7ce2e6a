/*
 * Routes each Stream operation received by the POA skeleton it extends to a separate
 * StreamOperations object, so the servant logic need not inherit from StreamPOA. Each operation
 * method passes its arguments to the delegate unchanged and either returns the delegate's result
 * or lets the delegate's declared exceptions propagate. A delegate must be set, by a constructor
 * or the _delegate setter, before the servant handles a request, because every operation
 * dereferences it without a check. An optional POA given at construction overrides the POA that
 * _default_POA would otherwise report.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHolder;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OctetSequenceHolder;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.InvalidServiceGroup;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHolder;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class StreamPOATie
    extends StreamPOA
{
    //
    // Constructors
    //

    public
        StreamPOATie(StreamOperations delegate)
    {
        // The single-argument form leaves _ob_poa_ null, so _default_POA falls back to the
        // superclass choice.
        _ob_delegate_ = delegate;
    }

    public
        StreamPOATie(StreamOperations delegate, POA poa)
    {
        // Keeps the supplied POA; passing null here has the same effect as using the
        // single-argument constructor.
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    //
    // Get and set the delegate
    //

    public StreamOperations
        _delegate()
    {
        return _ob_delegate_;
    }

    public void
        _delegate(StreamOperations delegate)
    {
        // Every operation reads this field on each call, so a new delegate takes effect from the
        // next request; a null delegate makes the next forwarded call throw NullPointerException.
        _ob_delegate_ = delegate;
    }

    //
    // Get the default POA
    //

    public POA
        _default_POA()
    {
        // A POA chosen at construction takes priority; otherwise the inherited implementation
        // decides.
        if (_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else
        {
            return super._default_POA();
        }
    }

    //
    // Operations
    //

    public StreamService
        theStreamFactory()
    {
        // This getter, its setter and the other attribute accessors read and write state held only
        // by the delegate; the tie itself stores none of it.
        return _ob_delegate_.theStreamFactory();
    }

    public void
        theStreamFactory(StreamService theStreamFactory)
    {
        _ob_delegate_.theStreamFactory(theStreamFactory);
    }

    public Content
        theContent()
    {
        return _ob_delegate_.theContent();
    }

    public void
        theContent(Content theContent)
    {
        _ob_delegate_.theContent(theContent);
    }

    public StreamState
        theStreamState()
    {
        return _ob_delegate_.theStreamState();
    }

    public void
        theStreamState(StreamState theStreamState)
    {
        _ob_delegate_.theStreamState(theStreamState);
    }

    public Session
        theSession()
    {
        return _ob_delegate_.theSession();
    }

    public void
        theSession(Session theSession)
    {
        _ob_delegate_.theSession(theSession);
    }

    public String
        name()
    {
        return _ob_delegate_.name();
    }

    /**
     * play, pause, resume and jump all forward the play-time and scale arguments in the same order
     * and return the delegate's StreamResponse as is; the tie adds no state checks, so
     * OutOfService or ServantNotProvisioned can come only from the delegate.
     */
    public StreamResponse
        play(NormalPlayTime theNormalPlayTime, NormalPlayTime theEndOfStream, Scale theScale)
        throws UnspecifiedException,
               OutOfService,
               ServantNotProvisioned
    {
        return _ob_delegate_.play(theNormalPlayTime, theEndOfStream, theScale);
    }

    public StreamResponse
        pause(NormalPlayTime theNormalPlayTime)
        throws UnspecifiedException,
               OutOfService,
               ServantNotProvisioned
    {
        return _ob_delegate_.pause(theNormalPlayTime);
    }

    public StreamResponse
        resume(NormalPlayTime theNormalPlayTime, Scale theScale)
        throws UnspecifiedException,
               OutOfService,
               ServantNotProvisioned
    {
        return _ob_delegate_.resume(theNormalPlayTime, theScale);
    }

    /**
     * The three holders are out parameters: whatever the delegate stores in their value fields is
     * what the skeleton sends back to the caller.
     */
    public void
        getProvisioning(StringHolder theOffering,
                        SessionHolder theSession,
                        ContentHolder theContent)
        throws UnspecifiedException,
               ServantNotProvisioned
    {
        _ob_delegate_.getProvisioning(theOffering, theSession, theContent);
    }

    /**
     * Every declared exception, including InvalidIor and InvalidServiceGroup from other modules,
     * reaches the caller directly from the delegate.
     */
    public void
        provision(Session theSession,
                  Content theContent,
                  AdministrativeState theAdministrativeState,
                  StreamState theStreamState)
        throws UnspecifiedException,
               InvalidStateChange,
               ServantNotFound,
               ProvisioningFailed,
               InvalidIor,
               InvalidServiceGroup
    {
        _ob_delegate_.provision(theSession, theContent, theAdministrativeState, theStreamState);
    }

    /**
     * Address, port and handle all come back through holders, and each of IpAddrUnavailable,
     * PortUnavailable and StreamHandleUnavailable passes through unchanged.
     */
    public void
        encodeStreamAddress(OctetSequenceHolder theIpAddress,
                            IntHolder thePort,
                            OctetSequenceHolder theStreamHandle)
        throws UnspecifiedException,
               OutOfService,
               IpAddrUnavailable,
               PortUnavailable,
               ServantNotProvisioned,
               StreamHandleUnavailable
    {
        _ob_delegate_.encodeStreamAddress(theIpAddress, thePort, theStreamHandle);
    }

    public StreamResponse
        status()
        throws UnspecifiedException,
               ServantNotProvisioned
    {
        return _ob_delegate_.status();
    }

    public StreamResponse
        reset()
        throws UnspecifiedException,
               ServantNotProvisioned
    {
        return _ob_delegate_.reset();
    }

    public StreamResponse
        jump(NormalPlayTime theNormalPlayTime,
             NormalPlayTime theEndOfStream,
             Scale theScale)
        throws UnspecifiedException,
               OutOfService,
               ServantNotProvisioned
    {
        return _ob_delegate_.jump(theNormalPlayTime, theEndOfStream, theScale);
    }

    /**
     * Takes an array of Content instead of a single one, and unlike provision it does not declare
     * InvalidIor.
     */
    public void
        provisionMultiple(Session theSession,
                          Content[] theContent,
                          AdministrativeState theAdministrativeState,
                          StreamState theStreamState)
        throws UnspecifiedException,
               InvalidStateChange,
               ServantNotFound,
               ProvisioningFailed,
               InvalidServiceGroup
    {
        _ob_delegate_.provisionMultiple(theSession,
                                        theContent,
                                        theAdministrativeState,
                                        theStreamState);
    }

    /**
     * Multiple-content counterpart of getProvisioning, which returns the content list through a
     * ContentListHolder.
     */
    public void
        getProvisioningMultiple(StringHolder theOffering,
                                SessionHolder theSession,
                                ContentListHolder theContent)
        throws UnspecifiedException,
               ServantNotProvisioned
    {
        _ob_delegate_.getProvisioningMultiple(theOffering, theSession, theContent);
    }

    /**
     * provisioningGui and statusGui return text through the StringHolder's value field, and the
     * delegate may raise NoGuiProvisioned instead.
     */
    public void
        provisioningGui(StringHolder theHtml)
        throws NoGuiProvisioned,
               UnspecifiedException
    {
        _ob_delegate_.provisioningGui(theHtml);
    }

    public void
        statusGui(StringHolder theHtml)
        throws NoGuiProvisioned,
               UnspecifiedException
    {
        _ob_delegate_.statusGui(theHtml);
    }

    public void
        setAdminState(AdministrativeState theAdminState)
        throws InvalidStateChange,
               UnspecifiedException
    {
        _ob_delegate_.setAdminState(theAdminState);
    }

    public AdministrativeState
        getAdminState()
        throws UnspecifiedException
    {
        return _ob_delegate_.getAdminState();
    }

    public OperationalState
        getOpState()
        throws UnspecifiedException
    {
        return _ob_delegate_.getOpState();
    }

    /**
     * The tie does nothing beyond forwarding, so deactivating the servant in its POA is left to
     * the delegate or the caller.
     */
    public void
        destroy()
        throws UnspecifiedException,
               DestroyFailed
    {
        _ob_delegate_.destroy();
    }

    /**
     * Both time getters report through LongHolder out parameters, and the delegate may raise
     * Unimplemented instead.
     */
    public void
        getCreateTime(LongHolder theCreateTime)
        throws UnspecifiedException,
               Unimplemented
    {
        _ob_delegate_.getCreateTime(theCreateTime);
    }

    public void
        getLastModifiedTime(LongHolder theLastModifiedTime)
        throws UnspecifiedException,
               Unimplemented
    {
        _ob_delegate_.getLastModifiedTime(theLastModifiedTime);
    }

    //
    // Data members
    //

    private StreamOperations _ob_delegate_;
    /**
     * Null unless the two-argument constructor supplied a POA.
     */
    private POA _ob_poa_;
}
