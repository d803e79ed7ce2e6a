/*
 * Lets a StreamServiceOperations implementation serve requests for a StreamService without
 * extending the skeleton. Each operation, whether defined for streams, for services in general or
 * for servant factories, forwards its arguments to the delegate and either returns its result or
 * lets its declared exceptions pass. The delegate must be present before any request arrives,
 * because every method dereferences it without a check. A POA supplied at construction replaces
 * the one _default_POA would otherwise report.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.DSM.DsmException;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.Session;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class StreamServicePOATie
    extends StreamServicePOA
{
    //
    // Constructors
    //

    public
        StreamServicePOATie(StreamServiceOperations delegate)
    {
        // With this constructor _ob_poa_ stays null, so _default_POA defers to the superclass.
        _ob_delegate_ = delegate;
    }

    public
        StreamServicePOATie(StreamServiceOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        // A null POA here behaves like the single-argument constructor.
        _ob_poa_ = poa;
    }

    //
    // Get and set the delegate
    //

    public StreamServiceOperations
        _delegate()
    {
        return _ob_delegate_;
    }

    public void
        _delegate(StreamServiceOperations delegate)
    {
        // Every operation reads this field on each call, so a new delegate takes effect from the
        // next request.
        _ob_delegate_ = delegate;
    }

    //
    // Get the default POA
    //

    public POA
        _default_POA()
    {
        // The constructor's POA takes priority; otherwise the inherited implementation chooses.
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

    public Stream[]
        aStream()
    {
        // The stream list, application and offering accessors hold no state in the tie; the
        // delegate owns the values.
        return _ob_delegate_.aStream();
    }

    public void
        aStream(Stream[] stream)
    {
        _ob_delegate_.aStream(stream);
    }

    public Application
        theApplication()
    {
        return _ob_delegate_.theApplication();
    }

    public void
        theApplication(Application theApplication)
    {
        _ob_delegate_.theApplication(theApplication);
    }

    public Offering[]
        anOffering()
    {
        return _ob_delegate_.anOffering();
    }

    public void
        anOffering(Offering[] offering)
    {
        _ob_delegate_.anOffering(offering);
    }

    public String
        name()
    {
        return _ob_delegate_.name();
    }

    /**
     * Returns the new servant as a ServantBase. The name, session, content and both states are
     * passed through untouched, and any DuplicateServant or ServantCreateFailed comes from the
     * delegate.
     */
    public ServantBase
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
               InvalidStateChange
    {
        return _ob_delegate_.createStream(name,
                                          theSession,
                                          theContent,
                                          adminState,
                                          streamState);
    }

    public ServantBase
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
               InvalidStateChange
    {
        return _ob_delegate_.createStreamMultiple(name,
                                                  theSession,
                                                  theContent,
                                                  adminState,
                                                  streamState);
    }

    /**
     * Both holders are out parameters whose value fields the delegate sets for the caller.
     */
    public void
        getSelectionCriteria(ServiceGroupListHolder offering,
                             ShortHolder rank)
        throws ServantNotProvisioned,
               Unimplemented,
               UnspecifiedException
    {
        _ob_delegate_.getSelectionCriteria(offering, rank);
    }

    public Offering[]
        returnOfferings()
        throws OutOfService,
               UnspecifiedException,
               ServantNotProvisioned
    {
        return _ob_delegate_.returnOfferings();
    }

    /**
     * theHtml returns text through its value field, and ServantNotFound and NoGuiProvisioned come
     * from the delegate unchanged.
     */
    public void
        customerStatusGui(Customer theCustomer,
                          StringHolder theHtml)
        throws ServantNotFound,
               NoGuiProvisioned,
               OutOfService,
               UnspecifiedException
    {
        _ob_delegate_.customerStatusGui(theCustomer, theHtml);
    }

    public Offering
        findOfferingByName(String name)
        throws OutOfService,
               ServantNotFound,
               Unimplemented,
               UnspecifiedException
    {
        return _ob_delegate_.findOfferingByName(name);
    }

    /**
     * The command bytes are forwarded as the same array object, and any DsmException from the
     * delegate reaches the caller as declared.
     */
    public void
        attach(byte[] dsmCommand, Session theSession)
        throws OutOfService,
               UnspecifiedException,
               DsmException
    {
        _ob_delegate_.attach(dsmCommand, theSession);
    }

    /**
     * The two detach forms differ by argument, one taking an offering name and the other a
     * session, and each forwards to the delegate's method of the same name.
     */
    public void
        detach(String offeringName)
        throws OutOfService,
               UnspecifiedException
    {
        _ob_delegate_.detach(offeringName);
    }

    public void
        detach_142(Session theSession)
        throws OutOfService,
               UnspecifiedException,
               Unimplemented
    {
        _ob_delegate_.detach_142(theSession);
    }

    /**
     * The GUI operations return text in the StringHolder or pass on NoGuiProvisioned from the
     * delegate.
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

    /**
     * Forwards the requested state; InvalidStateChange, if raised, comes from the delegate.
     */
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
     * The tie only forwards this call and does not remove the servant from its POA.
     */
    public void
        destroy()
        throws UnspecifiedException,
               DestroyFailed
    {
        _ob_delegate_.destroy();
    }

    /**
     * Time values come back in the LongHolder out parameters, and the delegate may raise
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

    /**
     * The servant factory operations (create, list, find and remove servants) start here and are
     * handled entirely by the delegate.
     */
    public ServantBase
        createServant(String theName)
        throws DuplicateServant,
               ServantCreateFailed,
               OutOfService,
               UnspecifiedException,
               InvalidName
    {
        return _ob_delegate_.createServant(theName);
    }

    /**
     * theCount is passed on unchecked, so an invalid count is reported only through the delegate's
     * InvalidCount; results arrive in the list and iterator holders.
     */
    public void
        list(int theCount,
             ServantBaseListHolder theServantList,
             ServantBaseIteratorHolder theIterator)
        throws UnspecifiedException,
               InvalidCount
    {
        _ob_delegate_.list(theCount, theServantList, theIterator);
    }

    public ServantBase
        find(String theName)
        throws NameNotFound,
               UnspecifiedException
    {
        return _ob_delegate_.find(theName);
    }

    /**
     * Takes the servant reference rather than a name, unlike find and createServant.
     */
    public void
        removeServant(ServantBase theServant)
        throws ServantNotFound,
               OutOfService,
               UnspecifiedException,
               DestroyFailed
    {
        _ob_delegate_.removeServant(theServant);
    }

    //
    // Data members
    //

    private StreamServiceOperations _ob_delegate_;
    /**
     * Null unless the two-argument constructor supplied a POA.
     */
    private POA _ob_poa_;
}
