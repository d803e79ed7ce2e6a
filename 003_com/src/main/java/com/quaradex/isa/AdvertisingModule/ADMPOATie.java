/*
 * Lets an object that implements ADMOperations serve ADM requests without extending ADMPOA. Both
 * operations are passed unchanged to the delegate, which can be replaced at any time through
 * _delegate(ADMOperations).
 */
package com.quaradex.isa.AdvertisingModule;

import com.quaradex.isa.AdvertisingModule.ADMPackage.AdsNotFound;
import com.quaradex.isa.PlaylistModule.OperationFailed;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed;
import com.quaradex.isa.PlaylistModule.Segment;

 public class ADMPOATie extends ADMPOA
{
    public ADMPOATie(ADMOperations delegate)
    {
        _ob_delegate_ = delegate;
    }
    public ADMPOATie(ADMOperations delegate, org.omg.PortableServer.POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    //methods
    public ADMOperations _delegate() {
        return _ob_delegate_;
    }
    public void _delegate(ADMOperations delegate) {
        _ob_delegate_ = delegate;
    }
    @Override
    public org.omg.PortableServer.POA _default_POA() {
        // A POA passed to the constructor takes precedence; without one, the superclass's default
        // POA is used.
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }
    public Segment[] getAds(AdRequest request) throws AdsNotFound, ConnectToServiceFailed, OperationFailed
    {
        return _ob_delegate_.getAds(request);
    }
    public void handleAvailComplete(AvailStatus availStatus) throws ConnectToServiceFailed, OperationFailed
    {
        _ob_delegate_.handleAvailComplete(availStatus);
    }
    /**
     * Receives every getAds and handleAvailComplete call made on this servant.
     */
    private ADMOperations _ob_delegate_;
    private org.omg.PortableServer.POA _ob_poa_;
}
