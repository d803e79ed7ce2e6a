/*
 * Client-side proxy for AdEventChannel. Each of its three operations makes a remote call while the
 * target is not local: it marshals the operation name, invokes it and unmarshals the reply. Once
 * _is_local() reports true, it falls back to calling the servant directly. Both paths release
 * their reply or servant in finally blocks, and _ids() supplies the repository ids the ORB checks
 * type queries against.
 */
package com.quaradex.isa.AdModule;

/**
 * Client stub for the AdEventChannel interface.
 */
public class _AdEventChannelStub extends org.omg.CORBA.portable.ObjectImpl
        implements AdEventChannel
{
    /**
     * Lists this interface first, then the inherited EventChannel id and the base Object id; _is_a
     * compares requested ids against this array.
     */
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Passed to _servant_preinvoke as the type the local servant must implement, which is what the
     * later cast to AdEventChannelOperations relies on.
     */
    public final static Class _opsClass = com.quaradex.isa.AdModule.AdEventChannelOperations.class;

    /**
     * Operation for_consumers
     */
    public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers()
    {
        // Retry remote calls on remarshal until the object turns out to be local
        while( !this._is_local() )
        {
            org.omg.CORBA.portable.InputStream _input = null;
            try
            {
                // The true argument requests a reply, so _invoke returns a stream from which the
                // ConsumerAdmin reference is read.
                org.omg.CORBA.portable.OutputStream _output = this._request("for_consumers",true);
                _input = this._invoke(_output);
                org.omg.CosEventChannelAdmin.ConsumerAdmin _arg_ret = org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read(_input);
                return _arg_ret;
            }
            catch( org.omg.CORBA.portable.RemarshalException _exception )
            {
            }
            catch( org.omg.CORBA.portable.ApplicationException _exception )
            {
                // No user exception is handled for this operation, so any application exception is
                // reported as a RuntimeException naming its repository id.
                String _exception_id = _exception.getId();
                throw new RuntimeException("Unexpected exception " + _exception_id );
            }
            finally
            {
                // Runs on return, retry and exception alike. _input is still null if _request or
                // _invoke fails, which is why it is initialised before the try.
                this._releaseReply(_input);
            }
        }
        // Reached only after _is_local() becomes true. A null ServantObject means no local servant
        // was supplied, and the call fails with UNKNOWN instead of going back to the remote path.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_consumers",_opsClass);
        if( _so == null )
           throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        AdEventChannelOperations _self = (AdEventChannelOperations) _so.servant;
        try
        {
            return _self.for_consumers();
        }
        finally
        {
            // Pairs with _servant_preinvoke even when the servant throws, so whatever preinvoke
            // acquired is released.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation destroy
     */
    public void destroy()
    {
        while( !this._is_local() )
        {
            org.omg.CORBA.portable.InputStream _input = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _output = this._request("destroy",true);
                // destroy has no result, so the reply is only awaited and nothing is read from it.
                _input = this._invoke(_output);
                return;
            }
            catch( org.omg.CORBA.portable.RemarshalException _exception )
            {
            }
            catch( org.omg.CORBA.portable.ApplicationException _exception )
            {
                String _exception_id = _exception.getId();
                throw new RuntimeException("Unexpected exception " + _exception_id );
            }
            finally
            {
                this._releaseReply(_input);
            }
        }
        // Same local fallback as for_consumers, calling destroy directly on the servant.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy",_opsClass);
        if( _so == null )
           throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        AdEventChannelOperations _self = (AdEventChannelOperations) _so.servant;
        try
        {
            _self.destroy();
            return;
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation for_suppliers
     */
    public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers()
    {
        while( !this._is_local() )
        {
            org.omg.CORBA.portable.InputStream _input = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _output = this._request("for_suppliers",true);
                _input = this._invoke(_output);
                // Mirrors for_consumers but reads a SupplierAdmin reference from the reply.
                org.omg.CosEventChannelAdmin.SupplierAdmin _arg_ret = org.omg.CosEventChannelAdmin.SupplierAdminHelper.read(_input);
                return _arg_ret;
            }
            catch( org.omg.CORBA.portable.RemarshalException _exception )
            {
            }
            catch( org.omg.CORBA.portable.ApplicationException _exception )
            {
                String _exception_id = _exception.getId();
                throw new RuntimeException("Unexpected exception " + _exception_id );
            }
            finally
            {
                this._releaseReply(_input);
            }
        }
        // Local fallback identical to the other two operations.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_suppliers",_opsClass);
        if( _so == null )
           throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        AdEventChannelOperations _self = (AdEventChannelOperations) _so.servant;
        try
        {
            return _self.for_suppliers();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    // Repository ids of this interface and the interfaces it inherits
    private String[] ids = { "IDL:isa.quaradex.com/AdModule/AdEventChannel:1.0", "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0", "IDL:omg.org/CORBA/Object:1.0"};
}
