/*
 * Lets a separate object implement the asset factory without subclassing the servant. This class
 * is the servant that AssetFactoryPOA dispatches into, and each operation passes its arguments
 * unchanged to the held AssetFactoryOperations delegate and returns the delegate's result.
 * Exceptions from the delegate pass straight back to the dispatcher, which turns declared ones
 * into exception replies. The delegate can be replaced at run time, and an optional POA sets which
 * adapter _default_POA reports.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;

import org.omg.PortableServer.POA;

public class AssetFactoryPOATie
        extends AssetFactoryPOA {
    /**
     * Read on every call rather than cached, so a replacement set through _delegate applies to the
     * next request; while it is null, every operation fails with NullPointerException.
     */
    private AssetFactoryOperations _ob_delegate_;

    /**
     * Null unless the two-argument constructor was used, in which case _default_POA returns it
     * instead of the inherited choice.
     */
    private POA _ob_poa_;

    /**
     * Leaves the POA unset, so _default_POA falls back to the base class default.
     */
    public AssetFactoryPOATie(AssetFactoryOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public AssetFactoryPOATie(AssetFactoryOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public AssetFactoryOperations _delegate() {
        return _ob_delegate_;
    }

    /**
     * Replaces the implementation for later requests; a call already running inside the old
     * delegate finishes there.
     */
    public void _delegate(AssetFactoryOperations delegate) {
        _ob_delegate_ = delegate;
    }

    @Override
    public POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    /**
     * The tie copies the array in neither direction, so the caller gets the same array object the
     * delegate returns or receives.
     */
    public Asset[] anAsset() {
        return _ob_delegate_.anAsset();
    }

    public void anAsset(Asset[] newValue) {
        _ob_delegate_.anAsset(newValue);
    }

    /**
     * name comes from ServantFactoryOperations and is forwarded in the same way as the asset
     * operations.
     */
    public String name() {
        return _ob_delegate_.name();
    } // name

    public com.quaradex.isa.AssetModule.Asset findAsset(String tn, String landlineServicePort)
            throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.findAsset(tn, landlineServicePort);
    } // findAsset

    public com.quaradex.isa.AssetModule.AssetData[] listAssetDetails()
            throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.listAssetDetails();
    } // listAssetDetails

    public com.quaradex.isa.AssetModule.AssetDataSummary[] listAssetDataSummary()
            throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.listAssetDataSummary();
    } // listAssetDataSummary

    public com.quaradex.isa.AssetModule.AssetListSummary[] getAssetListSummaries(com.quaradex.isa.AssetModule.AssetListQuery filter)
            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.AssetModule.MaxListSizeExceeded {
        return _ob_delegate_.getAssetListSummaries(filter);
    } // getAssetListSummaries

    public com.quaradex.isa.AssetModule.AssetWithRelations getAssetDetails(String seqno)
            throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.getAssetDetails(seqno);
    } // getAssetDetails

    /**
     * The servant-management operations from here on are forwarded in the same way, and every
     * declared exception is rethrown unchanged.
     */
    public com.quaradex.isa.ServerModule.ServantBase createServant(String servantName)
            throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName {
        return _ob_delegate_.createServant(servantName);
    } // createServant

    /**
     * The dispatcher passes these holders in empty, and the tie writes nothing into them, so the
     * delegate must fill both.
     */
    public void list(int count, ServantBaseListHolder limitedList, ServantBaseIteratorHolder more)
            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount {
        _ob_delegate_.list(count, limitedList, more);
    } // list

    public com.quaradex.isa.ServerModule.ServantBase find(String name)
            throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.find(name);
    } // find

    public void removeServant(com.quaradex.isa.ServerModule.ServantBase servant)
            throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed {
        _ob_delegate_.removeServant(servant);
    } // removeServant

    /**
     * The StringHolder the dispatcher created is passed on as is, so whatever the delegate stores
     * in gui.value becomes the reply.
     */
    public void provisioningGui(org.omg.CORBA.StringHolder gui)
            throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException {
        _ob_delegate_.provisioningGui(gui);
    } // provisioningGui

    public void statusGui(org.omg.CORBA.StringHolder gui)
            throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException {
        _ob_delegate_.statusGui(gui);
    } // statusGui

    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState target)
            throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException {
        _ob_delegate_.setAdminState(target);
    } // setAdminState

    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
            throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.getAdminState();
    } // getAdminState

    public com.quaradex.isa.ServerModule.OperationalState getOpState()
            throws com.quaradex.isa.ServerModule.UnspecifiedException {
        return _ob_delegate_.getOpState();
    } // getOpState

    public void destroy()
            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed {
        _ob_delegate_.destroy();
    } // destroy

    /**
     * The LongHolder is passed through untouched; the value the delegate stores is what the
     * dispatcher writes into the reply.
     */
    public void getCreateTime(org.omg.CORBA.LongHolder creationTime)
            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {
        _ob_delegate_.getCreateTime(creationTime);
    } // getCreateTime

    public void getLastModifiedTime(org.omg.CORBA.LongHolder modTime)
            throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {
        _ob_delegate_.getLastModifiedTime(modTime);
    } // getLastModifiedTime

}  // class AssetFactoryPOATie
