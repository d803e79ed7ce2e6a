/*
 * Server-side skeleton for AdEventChannel. It takes each incoming request by operation name and
 * looks up a numeric index in a static table. It then calls the matching abstract operation that a
 * subclass supplies and writes any result into the reply. _this and _this(ORB) narrow the
 * servant's own object reference to the typed interface.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosEventChannelAdmin.ConsumerAdminHelper;
import org.omg.CosEventChannelAdmin.SupplierAdminHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AdEventChannelPOA extends Servant
        implements InvokeHandler, AdEventChannelOperations {
    // Methods public:

    public AdEventChannel _this() {
        return AdEventChannelHelper.narrow(_this_object());
    }

    public AdEventChannel _this(ORB orb) {
        return AdEventChannelHelper.narrow(_this_object(orb));
    }

    /**
     * None of the three operations takes arguments, so _input is never read. An operation name
     * missing from m_opsHash raises BAD_OPERATION before any reply is created.
     */
    public OutputStream _invoke(String method, InputStream _input,
                                ResponseHandler handler) throws SystemException {
        OutputStream _output = null;

        // look up the operation index by its name
        Integer __method = (Integer) m_opsHash.get(method);
        if (null == __method)
            throw new BAD_OPERATION(method + " not found");

        switch (__method.intValue()) {
            case 0: // EventChannel/for_consumers
            {

                // The reply stream is created before the operation runs, and the returned admin
                // reference is then written into it.
                _output = handler.createReply();
                ConsumerAdminHelper.write(_output, this.for_consumers());
                break;
            }

            case 1: // EventChannel/destroy
            {

                // destroy returns nothing, so its reply carries no body.
                _output = handler.createReply();
                this.destroy();
                break;
            }

            case 2: // EventChannel/for_suppliers
            {

                _output = handler.createReply();
                SupplierAdminHelper.write(_output, this.for_suppliers());
                break;
            }

        }
        return _output;
    }

    public String[] _all_interfaces(POA poa, byte[] oid) {
        return ids;
    }

    // Fields private:
    private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();

    static {
        // Each index in this table must equal a case label in _invoke.
        m_opsHash.put("for_consumers", new java.lang.Integer(0));
        m_opsHash.put("destroy", new java.lang.Integer(1));
        m_opsHash.put("for_suppliers", new java.lang.Integer(2));

    }

    /**
     * Repository IDs that _all_interfaces reports, most derived first.
     */
    private String[] ids = {"IDL:isa.quaradex.com/AdModule/AdEventChannel:1.0",
                            "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0",
                            "IDL:omg.org/CORBA/Object:1.0"};
}
