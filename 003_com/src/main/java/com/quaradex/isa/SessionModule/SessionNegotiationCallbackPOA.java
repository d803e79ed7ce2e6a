/*
 * Dispatches incoming SessionNegotiationCallback requests to an implementation of snCallback.
 * _invoke maps the operation name to an index and passes control to a private handler. That
 * handler unmarshals the arguments in order, calls snCallback, and writes either a normal reply or
 * an exception reply. The _this methods turn the activated servant into a typed reference through
 * the helper's narrow.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SessionNegotiationCallbackPOA extends Servant
        implements SessionNegotiationCallbackOperations, InvokeHandler {

    /**
     * These repository IDs are what _all_interfaces reports for every object ID and POA.
     */
    static final String[] _ob_ids_ = {
            "IDL:isa.quaradex.com/SessionModule/SessionNegotiationCallback:1.0"};

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * _this_object activates or looks up this servant, and narrow converts the reference to the
     * typed interface.
     */
    public SessionNegotiationCallback _this() {
        return SessionNegotiationCallbackHelper.narrow(
                super._this_object());
    }

    public SessionNegotiationCallback _this(org.omg.CORBA.ORB orb) {
        return SessionNegotiationCallbackHelper.narrow(
                super._this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        // The binary search below only works if these names stay in sorted order whenever
        // operations are added.
        String[] _ob_names = {
                "snCallback"
        };

        // binary search for the operation name
        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;
        // With one name, left=0 and right=1 give m=0, so the name "snCallback" yields index 0 and
        // any other name ends the loop with index -1.
        while (_ob_left < _ob_right) {
            int _ob_m = (_ob_left + _ob_right) / 2;
            int _ob_res = _ob_names[_ob_m].compareTo(method);
            if (_ob_res == 0) {
                _ob_index = _ob_m;
                break;
            } else if (_ob_res > 0) _ob_right = _ob_m;
            else _ob_left = _ob_m + 1;
        }
        // An index of -1, meaning the operation is unknown, reaches the default branch and throws
        // BAD_OPERATION.
        switch (_ob_index) {
            case 0:
                return _OB_op_snCallback(_input, handler);

            default:
                throw new BAD_OPERATION();
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_snCallback(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // Arguments must be read in the same order the caller wrote them: resources, then
            // state, then the string.
            com.quaradex.isa.SessionModule.Resource[] aResource = com.quaradex.isa.SessionModule.ResourcesHelper.read(_input);
            com.quaradex.isa.SessionModule.SessionState state = com.quaradex.isa.SessionModule.SessionStateHelper.read(_input);
            java.lang.String data = _input.read_string();
            boolean _result = snCallback(aResource, state, data);
            // The reply stream is created only after snCallback returns, so a declared exception
            // can still produce an exception reply instead.
            _output = handler.createReply();
            _output.write_boolean(_result);
        } catch (com.quaradex.isa.ServerModule.Unimplemented _ob_ex) {
            // Each declared exception is written with its own helper, and any other exception
            // passes out of _invoke uncaught.
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output, _ob_ex);
        } catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex) {
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, _ob_ex);
        }
        return _output;
    }

} // class SessionNegotiationCallbackPOA
