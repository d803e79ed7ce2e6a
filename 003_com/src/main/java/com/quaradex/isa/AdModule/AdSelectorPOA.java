/*
 * Server-side skeleton for AdSelector. _invoke maps an incoming operation name to an index through
 * the static m_opsHash table and reads any arguments from the request stream. It then calls the
 * abstract operation that a subclass implements and writes either the result or a declared user
 * exception into the reply. Ten operations are handled: nine from ServantBase, plus fillAvails.
 * Exceptions that are not declared are not caught here and propagate out of _invoke.
 */
package com.quaradex.isa.AdModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.OperationalStateHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
*	The AdSelector chooses which ADIs are placed in each avail.
*/
public abstract class AdSelectorPOA extends Servant
        implements InvokeHandler, AdSelectorOperations {
    // Methods public:

    public AdSelector _this() {
        return AdSelectorHelper.narrow(_this_object());
    }

    public AdSelector _this(ORB orb) {
        return AdSelectorHelper.narrow(_this_object(orb));
    }

    /**
     * Each case creates a normal reply before calling the operation. If the operation throws a
     * declared exception, that reply is dropped and an exception reply takes its place, so no
     * result is written for a failed call.
     */
    public OutputStream _invoke(String method, InputStream _input,
                                ResponseHandler handler) throws SystemException {
        OutputStream _output = null;

        // look up the operation index by its name
        Integer __method = (Integer) m_opsHash.get(method);
        // Unknown names raise BAD_OPERATION without touching the request stream.
        if (null == __method)
            throw new BAD_OPERATION(method + " not found");

        switch (__method.intValue()) {
            case 0: // ServantBase/statusGui
            {

                // statusGui returns its text through an out parameter. A fresh StringHolder is
                // passed in, and its value is marshaled after the call returns.
                org.omg.CORBA.StringHolder result = new org.omg.CORBA.StringHolder();
                try {
                    _output = handler.createReply();
                    this.statusGui(result);

                    result._write(_output);

                } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
                    // Each declared exception goes back to the client through its own helper. Any
                    // other exception propagates out of _invoke.
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, ex);
                } catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_output, ex);
                }
                // Each case ends with break, so exactly one operation runs per request.
                break;
            }

            case 1: // ServantBase/getLastModifiedTime
            {

                // The time comes back through a LongHolder out parameter, whose _write marshals a
                // 32-bit IDL long.
                org.omg.CORBA.LongHolder result = new org.omg.CORBA.LongHolder();
                try {
                    _output = handler.createReply();
                    this.getLastModifiedTime(result);

                    result._write(_output);

                } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, ex);
                } catch (com.quaradex.isa.ServerModule.Unimplemented ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output, ex);
                }
                break;
            }

            // _get_name is the wire name of the getter for the name attribute, which the Java
            // mapping exposes as name(). It declares no user exceptions, so no try block is
            // needed.
            case 2: // ServantBase/_get_name
            {

                _output = handler.createReply();
                _output.write_string(this.name());
                break;
            }

            case 3: // AdSelector/fillAvails
            {


                // Arguments are read in declaration order: the Session reference, then the 64-bit
                // attendant_id, then the request list. This order must match the order in which
                // the client wrote them.
                com.quaradex.isa.SessionModule.Session p0 = com.quaradex.isa.SessionModule.SessionHelper.read(_input);


                long p1 = _input.read_longlong();


                AvailRequest[] p2 = AvailRequestListHelper.read(_input);

                try {
                    _output = handler.createReply();
                    // The response array is written by the list helper only after fillAvails
                    // returns.
                    AvailResponseListHelper.write(_output, this.fillAvails(p0, p1, p2));
                } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
                    // fillAvails declares only UnspecifiedException, so that is the only exception
                    // turned into an exception reply here.
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, ex);
                }
                break;
            }

            case 4: // ServantBase/getOpState
            {


                // getOpState takes no arguments. Its result is marshaled with
                // OperationalStateHelper.
                try {
                    _output = handler.createReply();
                    OperationalStateHelper.write(_output, this.getOpState());
                } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, ex);
                }
                break;
            }

            case 5: // ServantBase/destroy
            {

                try {
                    // destroy returns nothing, so a successful reply has an empty body.
                    // DestroyFailed and UnspecifiedException each become an exception reply.
                    _output = handler.createReply();
                    this.destroy();

                } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, ex);
                } catch (com.quaradex.isa.ServerModule.DestroyFailed ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_output, ex);
                }
                break;
            }

            case 6: // ServantBase/setAdminState
            {


                // The new state is read before the try block, so a failure while reading it is not
                // turned into a user exception reply.
                AdministrativeState p0 = AdministrativeStateHelper.read(_input);
                try {
                    _output = handler.createReply();
                    this.setAdminState(p0);

                } catch (com.quaradex.isa.ServerModule.InvalidStateChange ex) {
                    // An InvalidStateChange thrown by setAdminState is sent to the client as its
                    // own exception type.
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_output, ex);
                } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, ex);
                }
                break;
            }

            case 7: // ServantBase/provisioningGui
            {

                // Follows the same out-parameter pattern as statusGui, with the same two declared
                // exceptions.
                org.omg.CORBA.StringHolder result = new org.omg.CORBA.StringHolder();
                try {
                    _output = handler.createReply();
                    this.provisioningGui(result);

                    result._write(_output);

                } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, ex);
                } catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_output, ex);
                }
                break;
            }

            case 8: // ServantBase/getCreateTime
            {

                // Mirrors getLastModifiedTime: a LongHolder receives the creation time and is
                // written only if no exception was thrown.
                org.omg.CORBA.LongHolder result = new org.omg.CORBA.LongHolder();
                try {
                    _output = handler.createReply();
                    this.getCreateTime(result);

                    result._write(_output);

                } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, ex);
                } catch (com.quaradex.isa.ServerModule.Unimplemented ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output, ex);
                }
                break;
            }

            case 9: // ServantBase/getAdminState
            {


                try {
                    _output = handler.createReply();
                    // Marshals the returned state with AdministrativeStateHelper, the same helper
                    // setAdminState uses to read one.
                    AdministrativeStateHelper.write(_output, this.getAdminState());
                } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
                    _output = handler.createExceptionReply();
                    com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, ex);
                }
                break;
            }

        }
        return _output;
    }

    /**
     * Returns the repository IDs this servant supports: AdSelector first, then ServantBase, then
     * the base CORBA Object. The POA and object ID are ignored.
     */
    public String[] _all_interfaces(POA poa, byte[] oid) {
        return ids;
    }

    // Fields private:
    private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();

    static {
        // These indices must match the case labels in _invoke. The table is filled once when the
        // class loads and is only read afterwards.
        m_opsHash.put("statusGui", new java.lang.Integer(0));
        m_opsHash.put("getLastModifiedTime", new java.lang.Integer(1));
        m_opsHash.put("_get_name", new java.lang.Integer(2));
        m_opsHash.put("fillAvails", new java.lang.Integer(3));
        m_opsHash.put("getOpState", new java.lang.Integer(4));
        m_opsHash.put("destroy", new java.lang.Integer(5));
        m_opsHash.put("setAdminState", new java.lang.Integer(6));
        m_opsHash.put("provisioningGui", new java.lang.Integer(7));
        m_opsHash.put("getCreateTime", new java.lang.Integer(8));
        m_opsHash.put("getAdminState", new java.lang.Integer(9));

    }

    private String[] ids = {"IDL:isa.quaradex.com/AdModule/AdSelector:1.0",
                            "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
                            "IDL:omg.org/CORBA/Object:1.0"};
}
