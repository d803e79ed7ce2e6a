/*
 * Server-side skeleton for the event channel. The POA calls _invoke with an operation name. That
 * name is found by binary search in a sorted name table and dispatched to a private handler. Each
 * handler calls the abstract operation a subclass implements, creates the reply, and writes any
 * result into it. _this narrows the servant's own reference through PurchaseEventChannelHelper.
 */
package com.quaradex.isa.PurchaseModule;

public abstract class PurchaseEventChannelPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, PurchaseEventChannelOperations
{
    /**
     * Narrowing checks the servant's own reference against this interface's id.
     */
    public PurchaseEventChannel _this() { return PurchaseEventChannelHelper.narrow(super._this_object()); }
    public PurchaseEventChannel _this(org.omg.CORBA.ORB orb) { return PurchaseEventChannelHelper.narrow(super._this_object(orb)); }
    /**
     * Repository ids this servant supports, most derived first; the same array is returned for
     * every POA and object id.
     */
    static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/PurchaseModule/PurchaseEventChannel:1.0","IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"};

    public String[] _all_interfaces(org.omg.PortableServer.POA poa,byte[] objectId) { return _ob_ids_; }

    public org.omg.CORBA.portable.OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Must stay sorted in String.compareTo order and aligned with the case numbers below, or
        // the search and the dispatch break.
        final String[] opsList =
        {
            "destroy","for_consumers","for_suppliers"
        };
        
        // binary search over the sorted operation names
        int left = 0;
        // right is exclusive. For "destroy": pos 1 gives "for_consumers", which compares greater,
        // so right becomes 1; pos 0 then matches and index is 0.
        int right = opsList.length;
        int index = -1;
        do 
        {
            int pos = (left + right) / 2;
            int res = opsList[pos].compareTo(opName);
            if (res == 0) 
            {
                index = pos;
                break;
            }
            if (res > 0)
            {
                right = pos;
            } 
            else
            {
                left = pos + 1;
            }
        }
        while (left < right);
        
        // A name that is not found leaves index at -1, which falls to default and raises
        // BAD_OPERATION.
        switch (index) 
        {
        case 0:  // destroy
            return _OB_op_destroy(_is, handler);

        case 1:  // for_consumers
            return _OB_op_for_consumers(_is, handler);

        case 2:  // for_suppliers
            return _OB_op_for_suppliers(_is, handler);

        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_destroy(final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        // The operation runs before the reply is created. These operations take no arguments, so
        // _is is never read.
        destroy();
        _out = handler.createReply();
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_for_consumers(final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final org.omg.CosEventChannelAdmin.ConsumerAdmin __result = for_consumers();
        // populate results
        _out = handler.createReply();
        {
            // The returned admin reference is the whole reply body.
            org.omg.CosEventChannelAdmin.ConsumerAdminHelper.write(_out,__result);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_for_suppliers(final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final org.omg.CosEventChannelAdmin.SupplierAdmin __result = for_suppliers();
        // populate results
        _out = handler.createReply();
        {
            // The supplier admin reference is marshalled as an object reference into the reply.
            org.omg.CosEventChannelAdmin.SupplierAdminHelper.write(_out,__result);
        }
        return _out;
    }

}
