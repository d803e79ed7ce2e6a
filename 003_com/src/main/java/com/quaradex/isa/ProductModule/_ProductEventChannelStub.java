/*
 * Client proxy that sends the three event-channel operations to a remote object through request
 * and reply streams or, once the reference is local, straight to an in-process servant. Each
 * remote attempt builds a request that expects a reply, invokes it and decodes any result with a
 * helper, starting over on remarshal. A local call fetches the servant with _servant_preinvoke and
 * must release it with _servant_postinvoke.
 */
package com.quaradex.isa.ProductModule;

/**
 * Client stub for the IDL interface "ProductEventChannel".
 */
public class _ProductEventChannelStub extends org.omg.CORBA.portable.ObjectImpl
        implements ProductEventChannel {

    /**
     * Repository IDs this reference answers to: the channel's own ID first, then the EventChannel
     * ID it inherits.
     */
    private String ids[] = {
            "IDL:isa.quaradex.com/ProductModule/ProductEventChannel:1.0",
            "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0" };

    public String[] _ids() {
        return ids;
    }

    public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers() {
        // remote call, retried on remarshal
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // The true flag requests a reply, because the result is read from it.
                org.omg.CORBA.portable.OutputStream _os = _request(
                        "for_consumers", true);
                _is = _invoke(_os);
                return org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read(_is);
            } catch (org.omg.CORBA.portable.RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                // No user exceptions are declared here, so any application exception becomes an
                // unchecked error that carries only its repository ID.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                // Runs on every exit, including the successful return, and _is is still null if
                // _request or _invoke threw.
                _releaseReply(_is);
            }
        }
        // Reached only once _is_local() is true, and a null ServantObject is reported as UNKNOWN
        // rather than retried remotely.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                "for_consumers", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN(
                    "local invocations not supported!");
        ProductEventChannelOperations _self = (ProductEventChannelOperations) _so.servant;
        try {
            return _self.for_consumers();
        } finally {
            // Pairs with _servant_preinvoke and runs even if the servant throws.
            _servant_postinvoke(_so);
        }
    }

    public void destroy() {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("destroy",
                        true);
                // Nothing is decoded for destroy, but the reply was still requested and is
                // released in finally.
                _is = _invoke(_os);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                _releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                "destroy", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN(
                    "local invocations not supported!");
        ProductEventChannelOperations _self = (ProductEventChannelOperations) _so.servant;
        try {
            _self.destroy();
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers() {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request(
                        "for_suppliers", true);
                _is = _invoke(_os);
                // Same flow as for_consumers, using SupplierAdminHelper to decode the reply.
                return org.omg.CosEventChannelAdmin.SupplierAdminHelper.read(_is);
            } catch (org.omg.CORBA.portable.RemarshalException _rx) {
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            } finally {
                _releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                "for_suppliers", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN(
                    "local invocations not supported!");
        ProductEventChannelOperations _self = (ProductEventChannelOperations) _so.servant;
        try {
            return _self.for_suppliers();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Passed to _servant_preinvoke so that the local path gets a servant it can cast to
     * ProductEventChannelOperations.
     */
    public static final Class _opsClass = com.quaradex.isa.ProductModule.ProductEventChannelOperations.class;

}
