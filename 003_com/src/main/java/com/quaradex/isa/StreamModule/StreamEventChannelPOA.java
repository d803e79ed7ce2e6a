/*
 * Server-side base for StreamEventChannel servants. The ORB passes each incoming request to
 * _invoke, which maps the operation name to an index and calls the matching private handler. Each
 * handler runs the abstract operation supplied by a subclass, creates the reply and writes any
 * return value into it. _this narrows the servant's own object reference, and _all_interfaces
 * reports the repository IDs the servant supports.
 */
package com.quaradex.isa.StreamModule;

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

abstract public class StreamEventChannelPOA extends Servant
    implements InvokeHandler, StreamEventChannelOperations
{
    public StreamEventChannel _this ()
    {
        return StreamEventChannelHelper.narrow (_this_object ());
    }
    public StreamEventChannel _this (ORB orb)
    {
        return StreamEventChannelHelper.narrow (_this_object (orb));
    }
    /**
     * Maps each of the three operation names to the dispatch index used by _invoke; names not in
     * the map are rejected.
     */
    private static final java.util.Dictionary m_opsHash = new java.util.Hashtable ();
    static
    {
        m_opsHash.put ("for_suppliers",
                new Integer (0));
        m_opsHash.put ("for_consumers",
                new Integer (1));
        m_opsHash.put ("destroy",
                new Integer (2));
    }
    /**
     * Most-derived ID first, then the inherited EventChannel ID, so clients checking either type
     * accept this servant.
     */
    static final String[] _ob_ids_ =
        {"IDL:isa.quaradex.com/StreamModule/StreamEventChannel:1.0",
        "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"};
    public String[] _all_interfaces (POA poa, byte[] objectId)
    {
        // The same list is returned whatever POA or object ID is passed.
        return _ob_ids_;
    }
    public OutputStream _invoke (String method, InputStream input,
            ResponseHandler handler)
    {
        // look up the operation index by name
        java.lang.Object opsIndx = m_opsHash.get (method);
        if (opsIndx != null)
        {
            // do switch on int value of opsIndx
            switch (((Integer) opsIndx).intValue ())
            {
                case 2:
                    return _OB_op_destroy (input, handler); // destroy
                case 1:
                    return _OB_op_for_consumers (input, handler); // for_consumers
                case 0:
                    return _OB_op_for_suppliers (input, handler); // for_suppliers
            }
        }
        // Reached for any name not in the table, such as a misspelled operation.
        throw new BAD_OPERATION ();
    }
    private OutputStream _OB_op_destroy (InputStream input, ResponseHandler handler)
    {
        OutputStream out = null;
        // None of the three operations takes arguments, so input is not read. The operation runs
        // before the reply is created, so an exception from it leaves no normal reply.
        destroy ();
        out = handler.createReply ();
        return out;
    }
    private OutputStream _OB_op_for_consumers (InputStream input, ResponseHandler handler)
    {
        OutputStream out = null;
        ConsumerAdmin _OB_ret = for_consumers ();
        out = handler.createReply ();
        // The returned admin reference is marshalled into the reply as an object reference.
        ConsumerAdminHelper.write (out, _OB_ret);
        return out;
    }
    private OutputStream _OB_op_for_suppliers (InputStream input, ResponseHandler handler)
    {
        OutputStream out = null;
        SupplierAdmin _OB_ret = for_suppliers ();
        out = handler.createReply ();
        SupplierAdminHelper.write (out, _OB_ret);
        return out;
    }
}
