/*
 * Server-side dispatch for MetadataEventChannel. A servant subclass implements destroy,
 * for_consumers and for_suppliers, and this class routes incoming requests to them. The ORB calls
 * _invoke with the operation name, which is looked up by binary search in a sorted name table. The
 * index it finds selects a private handler, which calls the implementation and marshals any result
 * into the reply made by the ResponseHandler. _all_interfaces reports both the derived and the
 * base EventChannel repository ids for the servant.
 */
package com.quaradex.isa.MetadataModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.ConsumerAdminHelper;
import org.omg.CosEventChannelAdmin.SupplierAdmin;
import org.omg.CosEventChannelAdmin.SupplierAdminHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * <b>Metadata Module</b>
 * <p>
 * Metadata Event Channel interface. This interface provides a mechanism for
 * event propagation to registered consumers. This derived interface enforces
 * consumer/supplier as application requires.
 * 
 * <br>
 * 
 * Derived from CosEventChannelAdmin::EventChannel
 * @see CosEventChannelAdmin::EventChannel
 */

abstract public class MetadataEventChannelPOA extends Servant
    implements InvokeHandler, MetadataEventChannelOperations
{
    /**
     * Gets the servant's generic reference from _this_object and narrows it to the typed interface
     * through the helper.
     */
    public MetadataEventChannel _this ()
    {
        return MetadataEventChannelHelper.narrow (super._this_object ());
    }

    /**
     * Same as _this(), but the caller names the ORB used to obtain the reference.
     */
    public MetadataEventChannel _this (ORB orb)
    {
        return MetadataEventChannelHelper.narrow (super._this_object (orb));
    }

    /**
     * Most-derived id first, then the base CosEventChannelAdmin id. This lets type queries for
     * either interface match the servant.
     */
    static final String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/MetadataModule/MetadataEventChannel:1.0",
        "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0",
    };

    public String[] _all_interfaces (POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public OutputStream _invoke (String method, InputStream _input, ResponseHandler handler)
    {
        // These names must stay in ascending String.compareTo order because the loop below
        // binary-searches them. The switch cases use their positions, so adding an operation means
        // inserting it in order and renumbering the cases.
        String __method__[] = {
            "destroy",
            "for_consumers",
            "for_suppliers",
        };
        int __mid__ = -1;
        // Example for "for_suppliers": l=0, u=3 gives i=1, and "for_consumers" compares below it,
        // so l=2; then i=2 matches and __mid__ becomes 2. An unknown name leaves __mid__ at -1,
        // which the default case turns into BAD_OPERATION.
        for (int i = 0, l = 0, u = __method__.length; l < u;) {
            i = (l + u) / 2;
            int c = __method__ [i].compareTo (method);
            if (c == 0) { __mid__ = i; break; }
            else if (c > 0) u = i;
            else l = i + 1;
        }
        switch (__mid__) {
            case 0: return _OB_op_destroy (_input, handler);
            case 1: return _OB_op_for_consumers (_input, handler);
            case 2: return _OB_op_for_suppliers (_input, handler);
            default: throw new BAD_OPERATION ();
        }
    }

    /**
     * destroy takes no arguments, so the input stream is not read, and the reply carries no body.
     */
    private OutputStream _OB_op_destroy (InputStream _input, ResponseHandler handler)
    {
        Object __useless__ = null;
        destroy ();
        return handler.createReply ();
    }

    private OutputStream _OB_op_for_consumers (InputStream _input, ResponseHandler handler)
    {
        Object __useless__ = null;
        ConsumerAdmin result = for_consumers ();
        // The reply is created only after for_consumers returns, so an exception thrown by the
        // implementation propagates before any reply stream exists.
        OutputStream __result = handler.createReply ();
        ConsumerAdminHelper.write (__result, result);
        return __result;
    }

    private OutputStream _OB_op_for_suppliers (InputStream _input, ResponseHandler handler)
    {
        Object __useless__ = null;
        SupplierAdmin result = for_suppliers ();
        OutputStream __result = handler.createReply ();
        SupplierAdminHelper.write (__result, result);
        return __result;
    }

} // class MetadataEventChannelPOA
