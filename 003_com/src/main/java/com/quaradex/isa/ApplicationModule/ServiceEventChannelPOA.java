/*
 * Server-side base for a ServiceEventChannel implementation: a subclass supplies destroy,
 * for_consumers and for_suppliers, and this class turns incoming requests into calls on them.
 * _invoke looks the operation name up by binary search and calls the matching private helper. Each
 * helper runs the operation before creating the reply and writing any result into it.
 * _all_interfaces and _this expose the interface ids and a typed reference for the servant.
 */
package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.portable.InvokeHandler;

public abstract class ServiceEventChannelPOA
    extends org.omg.PortableServer.Servant
    implements InvokeHandler, ServiceEventChannelOperations
{
    /**
     * The most derived id comes first, followed by the standard event channel id it inherits; both
     * are reported for any POA and object id.
     */
    static final String[] _ob_ids_ = 
    {
        "IDL:isa.quaradex.com/ApplicationModule/ServiceEventChannel:1.0", 
        "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"
    };

    public ServiceEventChannel _this ()
    {
        // Obtains the servant's reference from the superclass and narrows it with
        // ServiceEventChannelHelper; the overload below does the same with an explicit ORB.
        return ServiceEventChannelHelper.narrow (super._this_object ());
    }

    public ServiceEventChannel _this (org.omg.CORBA.ORB orb)
    {
        return ServiceEventChannelHelper.narrow (super._this_object (orb));
    }

    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Must stay in ascending String.compareTo order, and each position must match its case
        // label in the switch below, or the binary search will miss names or dispatch to the wrong
        // helper.
        String[] _names = {
            "destroy",
            "for_consumers",
            "for_suppliers"
        };
        org.omg.CORBA.portable.OutputStream _out = null;
        // quick lookup of operation
        java.lang.Integer __method = null;
        {
            String __the_opName = opName;
            int __left = 0;
            int __right = _names.length;
            // Half-open search over __left up to but excluding __right. For "for_suppliers",
            // middle 1 gives "for_consumers", which sorts lower, so __left becomes 2; middle
            // (2+3)/2 = 2 then matches and __method is 2.
            while (__right > __left)
            {
                int __middle = (__left + __right) / 2;
                int __res = _names[__middle].compareTo (__the_opName);
                if (__res == 0)
                {
                    __method = new java.lang.Integer (__middle);
                    break;
                }
                else
                    if (__res > 0)
                        __right = __middle;
                    else
                        __left = __middle + 1;
            }
        }
        // A name not in the table, such as an operation of another interface, is rejected with
        // BAD_OPERATION before any helper runs.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION ();
        switch (__method.intValue ())
        {
            case 0:  // ApplicationModule/ServiceEventChannel/destroy
            {
                // destroy takes no arguments, so the input stream is never read; the same holds
                // for both channel admin operations.
                _out = _OB_op_destroy (_is, handler);
                break;
            }
            case 1:  // CosEventChannelAdmin/EventChannel/for_consumers
            {
                _out = _OB_op_for_consumers (_is, handler);
                break;
            }
            case 2:  // CosEventChannelAdmin/EventChannel/for_suppliers
            {
                _out = _OB_op_for_suppliers (_is, handler);
                break;
            }
        }
        return _out;
    }

// helper methods
    // ApplicationModule/ServiceEventChannel/destroy
    private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        @SuppressWarnings("unused")
		boolean _invalid = false;
        // call method
        destroy ();
        // The reply is created only after destroy returns, so an exception from it propagates
        // before any reply is started; destroy has no result, so the reply carries no body.
        _out = handler.createReply ();
        return _out;
    }

    // CosEventChannelAdmin/EventChannel/for_consumers
    private org.omg.CORBA.portable.OutputStream _OB_op_for_consumers (org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        @SuppressWarnings("unused")
		boolean _invalid = false;
        // call method
        org.omg.CosEventChannelAdmin.ConsumerAdmin _arg_res = for_consumers ();
        _out = handler.createReply ();
        // write return value
        org.omg.CosEventChannelAdmin.ConsumerAdminHelper.write (_out, _arg_res);
        return _out;
    }

    // CosEventChannelAdmin/EventChannel/for_suppliers
    private org.omg.CORBA.portable.OutputStream _OB_op_for_suppliers (org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        @SuppressWarnings("unused")
		boolean _invalid = false;
        // call method
        org.omg.CosEventChannelAdmin.SupplierAdmin _arg_res = for_suppliers ();
        _out = handler.createReply ();
        // write return value
        org.omg.CosEventChannelAdmin.SupplierAdminHelper.write (_out, _arg_res);
        return _out;
    }

} // class ServiceEventChannelPOA
