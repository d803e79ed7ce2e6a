/*
 * Client-side proxy for a purchase event channel: each of its three operations either sends a
 * request through the ORB to a remote object or, when the target lives in the same ORB, calls the
 * servant directly through the operations interface. Every method runs inside a loop that restarts
 * when the ORB asks for a remarshal or when a local servant cannot be obtained, and locality is
 * checked again on each pass. The only fields declared here are two statics: the repository ids
 * handed to the ORB, and the operations class given to _servant_preinvoke.
 */
package com.quaradex.isa.PurchaseModule;

import org.omg.CORBA.portable.ObjectImpl;

public class _PurchaseEventChannelStub extends ObjectImpl implements PurchaseEventChannel {
    // Type IDs
    private static final String[] _ob_ids_ = { "IDL:isa.quaradex.com/PurchaseModule/PurchaseEventChannel:1.0",
            "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0" };
    /**
     * Passed to _servant_preinvoke as the expected type, so a colocated servant is handed back
     * only if it implements PurchaseEventChannelOperations, which the casts in the local branches
     * rely on.
     */
    public static final Class _ob_opsClass = com.quaradex.isa.PurchaseModule.PurchaseEventChannelOperations.class;

    /**
     * Repository ids this reference answers to, most derived first, with the standard
     * CosEventChannelAdmin event channel it extends listed second.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    // IDL operations
    // Implementation of org.omg.CosEventChannelAdmin.EventChannel interface
    public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers() {
        // The loop never ends on its own; each pass returns, throws, or restarts after a remarshal
        // or a null ServantObject.
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // for_consumers has no arguments, so the request stream is invoked as soon as
                    // it is created; true asks for a reply, which carries the ConsumerAdmin
                    // reference decoded by its helper.
                    _is = _invoke(_request("for_consumers", true));
                    return (org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read(_is));
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // No user exceptions are declared for this operation, so any id is reported as
                    // the UNKNOWN system exception naming it; the reply stream is kept in _is so
                    // the finally block releases it.
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward, so the loop builds a fresh request.
                    continue;
                } finally {
                    // Runs on every exit path, including return and throw, and hands the reply
                    // stream back to the ORB.
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_consumers", _ob_opsClass);
                // A null ServantObject means the servant cannot be used locally right now;
                // continuing runs _is_local again, which may send the call down the remote branch
                // instead.
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseEventChannelOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseEventChannelOperations) _so.servant;
                try {
                    return _self.for_consumers();
                }

                finally {
                    // Each successful preinvoke is paired with postinvoke, also when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    /**
     * Same pattern as for_consumers, reading a SupplierAdmin reference from the reply instead.
     */
    public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers() {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    _is = _invoke(_request("for_suppliers", true));
                    return (org.omg.CosEventChannelAdmin.SupplierAdminHelper.read(_is));
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_suppliers", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseEventChannelOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseEventChannelOperations) _so.servant;
                try {
                    return _self.for_suppliers();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

    public void destroy() {
        while (true) {
            if (!_is_local()) {
                // remote request
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = null;
                    // destroy has no result, so the reply is only waited for; the stream still
                    // goes to _releaseReply in the finally block.
                    _is = _invoke(_request("destroy", true));
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } else // local request
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if (_so == null)
                    continue; // retry
                com.quaradex.isa.PurchaseModule.PurchaseEventChannelOperations _self = (com.quaradex.isa.PurchaseModule.PurchaseEventChannelOperations) _so.servant;
                try {
                    _self.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while
    }

}
