/*
 * Ties a Content servant to a separate implementation object. The POA dispatches requests to this
 * skeleton subclass, and every operation and attribute forwards to the held ContentOperations
 * delegate. Results come back unchanged, and exceptions propagate unchanged. The delegate can be
 * replaced at any time, and later calls then go to the new object. The POA used for default
 * activation is either one supplied at construction or the skeleton's own default.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.StreamModule.Stream;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class ContentPOATie extends ContentPOA
{
    /**
     * No method checks this for null, so a delegate must be in place before any request arrives,
     * or the forwarding call throws NullPointerException.
     */
    private ContentOperations _ob_delegate_;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited default.
     */
    private POA _ob_poa_;

    public ContentPOATie (ContentOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }
    public ContentPOATie (ContentOperations delegate, POA poa)
    {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }
    public ContentOperations _delegate()
    {
        return this._ob_delegate_;
    }
    /**
     * Swaps the implementation object; every forwarded call made after this reaches the new
     * delegate.
     */
    public void _delegate (ContentOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }
    /**
     * Picks the POA reported for this servant: the one from the two-argument constructor if one
     * was given, otherwise whatever the superclass chooses.
     */
    public POA _default_POA()
    {
        if (_ob_poa_ != null)
            {
                return _ob_poa_;
            }
        else
            {
                return super._default_POA();
            }
    }
    public String theContentSourceUrl()
    {
        return this._ob_delegate_.theContentSourceUrl();
    }
    public void theContentSourceUrl (String newValue)
    {
        this._ob_delegate_.theContentSourceUrl(newValue);
    }
    public ContentStore theContentStore()
    {
        return this._ob_delegate_.theContentStore();
    }
    public void theContentStore (ContentStore newValue)
    {
        this._ob_delegate_.theContentStore(newValue);
    }
    public Asset theAsset()
    {
        return this._ob_delegate_.theAsset();
    }
    public void theAsset (Asset newValue)
    {
        this._ob_delegate_.theAsset(newValue);
    }
    public Stream[] aStream()
    {
        return this._ob_delegate_.aStream();
    }
    public void aStream (Stream[] newValue)
    {
        this._ob_delegate_.aStream(newValue);
    }
    public String name()
    {
        return this._ob_delegate_.name();
    }
    /**
     * Passes all three arguments through untouched, so any validation and the six declared
     * exceptions come from the delegate.
     */
    public void provision (String theName, AdministrativeState theAdminState, Asset theAsset)
        throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, BadUrl, InvalidIor
    {
        this._ob_delegate_.provision(theName, theAdminState, theAsset);
    }
    public ContentStore returnContentStore()
        throws UnspecifiedException, OutOfService
    {
        return this._ob_delegate_.returnContentStore();
    }
    /**
     * The five holders are out parameters that the delegate fills; the caller reads their value
     * fields after this returns.
     */
    public void getProvisioning (StringHolder theName, StringHolder theUrl, AdministrativeStateHolder theAdmin, OperationalStateHolder theOp, AssetHolder theAsset)
        throws UnspecifiedException, ServantNotProvisioned
    {
        this._ob_delegate_.getProvisioning(theName, theUrl, theAdmin, theOp, theAsset);
    }
    public Asset returnAsset()
        throws UnspecifiedException, OutOfService, ServantNotProvisioned
    {
        return this._ob_delegate_.returnAsset();
    }
    public byte[] returnHandle()
        throws UnspecifiedException, OutOfService, ServantNotProvisioned
    {
        return this._ob_delegate_.returnHandle();
    }
    public void returnStreamServiceList (ServiceGroup which, StreamServicelistHolder list)
        throws ServantNotProvisioned, Unimplemented, UnspecifiedException
    {
        this._ob_delegate_.returnStreamServiceList(which, list);
    }
    /**
     * Declares no checked exceptions, so the delegate can report failure here only through runtime
     * exceptions.
     */
    public void getPushUrl (StringHolder thePush)
    {
        this._ob_delegate_.getPushUrl(thePush);
    }
    /**
     * Takes the same inputs and exceptions as provision, and also hands back a string through the
     * StringHolder out parameter.
     */
    public void provisionForPush (String theName, AdministrativeState theAdminState, Asset theAsset, StringHolder thePush)
        throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, BadUrl, InvalidIor
    {
        this._ob_delegate_.provisionForPush(theName, theAdminState, theAsset, thePush);
    }
    public void provisioningGui (StringHolder gui)
        throws NoGuiProvisioned, UnspecifiedException
    {
        this._ob_delegate_.provisioningGui(gui);
    }
    public void statusGui (StringHolder gui)
        throws NoGuiProvisioned, UnspecifiedException
    {
        this._ob_delegate_.statusGui(gui);
    }
    public void setAdminState (AdministrativeState newState)
        throws InvalidStateChange, UnspecifiedException
    {
        this._ob_delegate_.setAdminState(newState);
    }
    public AdministrativeState getAdminState()
        throws UnspecifiedException
    {
        return this._ob_delegate_.getAdminState();
    }
    public OperationalState getOpState()
        throws UnspecifiedException
    {
        return this._ob_delegate_.getOpState();
    }
    /**
     * Only forwards destroy; nothing here deactivates this servant in its POA.
     */
    public void destroy()
        throws UnspecifiedException, DestroyFailed
    {
        this._ob_delegate_.destroy();
    }
    /**
     * The delegate writes the time into the LongHolder, or throws Unimplemented to decline.
     */
    public void getCreateTime (LongHolder createTime)
        throws UnspecifiedException, Unimplemented
    {
        this._ob_delegate_.getCreateTime(createTime);
    }
    public void getLastModifiedTime (LongHolder lastModifiedTime)
        throws UnspecifiedException, Unimplemented
    {
        this._ob_delegate_.getLastModifiedTime(lastModifiedTime);
    }
}
