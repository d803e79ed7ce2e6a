/*
 * Server-side skeleton for ServantBaseIterator. The ORB calls _invoke with an operation name,
 * which is turned into an index by binary search and sent to a private method for that operation.
 * Each such method reads the arguments from the request stream and calls the abstract operation
 * that a subclass implements. It then writes the reply: the boolean result first, then the out
 * parameter. The client must read the reply in that same order.
 */
package com.quaradex.isa.ServerModule;

abstract public class ServantBaseIteratorPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, ServantBaseIteratorOperations {
    /**
     * Single repository ID this servant reports as its most derived interface.
     */
    static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/ServerModule/ServantBaseIterator:1.0"};

    public ServantBaseIterator _this() {
        // Narrows the reference the base Servant produces for this servant, so callers get a typed
        // ServantBaseIterator.
        return ServantBaseIteratorHelper.narrow(super._this_object());
    }

    public ServantBaseIterator _this(org.omg.CORBA.ORB orb) {
        return ServantBaseIteratorHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        // Returns the shared static array itself, so callers must not modify it.
        return (String[]) _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler) {
        // Operation names must stay sorted for the binary search below
        String[] m_opnames =
                {"destroy", "get_n",
                        "next_n", "next_one"};
        // Stays -1 when the name is not found, which falls through to BAD_OPERATION.
        int _opid = -1;
        int _lo = 0;
        int _hi = m_opnames.length;
        while (_lo < _hi) {
            int _mid = (_lo + _hi) / 2;
            // Example: for "get_n", mid 2 gives "next_n", which compares greater, so hi becomes 2;
            // mid 1 then matches and _opid is 1. For "foo" the search narrows to lo 1 and hi 1
            // without a match, so _opid stays -1.
            int _code = m_opnames[_mid].compareTo(opName);
            if (_code == 0) {
                _opid = _mid;
                break;
            } else if (_code > 0) _hi = _mid;
            else _lo = _mid + 1;
        }
        // The case numbers are positions in m_opnames, so adding or reordering names means
        // renumbering these cases.
        switch (_opid) {
            case 0:
                return _OB_op_destroy(_input, handler);
            case 1:
                return _OB_op_get_n(_input, handler);
            case 2:
                return _OB_op_next_n(_input, handler);
            case 3:
                return _OB_op_next_one(_input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream _input,
                                                               org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.StringHolder _ob_h0 = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        destroy();
        // destroy has no result or out parameters, so the reply is empty.
        _output = handler.createReply();
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_get_n(org.omg.CORBA.portable.InputStream _input,
                                                             org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.StringHolder _ob_h0 = null;
        // The two unsigned longs are read in the order n, then m, matching get_n's parameters;
        // values above 2^31-1 arrive as negative ints.
        int _ob_a0 = _input.read_ulong();
        int _ob_a1 = _input.read_ulong();
        // An empty holder that the implementation must fill, because write reads the array's
        // length.
        ServantBaseListHolder _ob_h2 = new ServantBaseListHolder();
        boolean _ob_rt = get_n(_ob_a0, _ob_a1, _ob_h2);
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        // The boolean result precedes the list in the reply body.
        _output.write_boolean(_ob_rt);
        ServantBaseListHelper.write(_output, _ob_h2.value);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_next_n(org.omg.CORBA.portable.InputStream _input,
                                                              org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.StringHolder _ob_h0 = null;
        // how_many arrives as an unsigned long held in a Java int.
        int _ob_a0 = _input.read_ulong();
        ServantBaseListHolder _ob_h1 = new ServantBaseListHolder();
        boolean _ob_rt = next_n(_ob_a0, _ob_h1);
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        _output.write_boolean(_ob_rt);
        ServantBaseListHelper.write(_output, _ob_h1.value);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_next_one(org.omg.CORBA.portable.InputStream _input,
                                                                org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.StringHolder _ob_h0 = null;
        ServantBaseHolder _ob_h1 = new ServantBaseHolder();
        boolean _ob_rt = next_one(_ob_h1);
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        // The result flag goes first, then the single reference that next_one left in the holder.
        _output.write_boolean(_ob_rt);
        ServantBaseHelper.write(_output, _ob_h1.value);
        return _output;
    }
}
