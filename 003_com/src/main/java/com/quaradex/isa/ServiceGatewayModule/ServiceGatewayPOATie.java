/*
 * Tie servant that forwards each operation unchanged to a separate ServiceGatewayOperations
 * object, so an implementation does not have to extend ServiceGatewayPOA. The target can be
 * swapped at runtime through _delegate(...). A POA passed to the constructor overrides the default
 * one that Servant would return.
 */
package com.quaradex.isa.ServiceGatewayModule;

public class ServiceGatewayPOATie
    extends ServiceGatewayPOA
{
    //
    // Instance variables
    //
    private com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations _ob_delegate_;

    /**
     * Null when the one-argument constructor is used; _default_POA then falls back to Servant's
     * default.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    public ServiceGatewayPOATie(com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public ServiceGatewayPOATie(com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations delegate, org.omg.PortableServer.POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations _delegate() {
        return _ob_delegate_;
    }

    /**
     * Replaces the target; every call dispatched after this goes to the new object.
     */
    public void _delegate(com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        }
        else {
            return super._default_POA();
        }
    }

    public void attach(byte[] privateData, com.quaradex.isa.SessionModule.Session session)
        throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.DSM.DsmException
    {
        // Exceptions from the delegate propagate unchanged, and ServiceGatewayPOA's handler turns
        // the declared ones into exception replies.
        _ob_delegate_.attach(privateData, session);
    } // attach

    public void detach(String deviceID)
        throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        _ob_delegate_.detach(deviceID);
    } // detach

    public void detach_142(com.quaradex.isa.SessionModule.Session session)
        throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
        _ob_delegate_.detach_142(session);
    } // detach_142

} // class ServiceGatewayPOATie
