/*
 * Server-side skeleton. _invoke maps an incoming operation name to a private handler. The handler
 * reads the arguments in IDL order, calls the abstract operation a subclass supplies, and returns
 * either an empty reply or an exception reply that carries the declared user exception.
 * _all_interfaces reports both repository ids, so the servant answers as ServiceGateway and as
 * SessionUU. _this wraps the servant's reference through ServiceGatewayHelper.narrow.
 */
package com.quaradex.isa.ServiceGatewayModule;

public abstract class ServiceGatewayPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations
{
    /**
     * Same ids, in the same order, as the stub's _ob_ids_; the first equals
     * ServiceGatewayHelper.id().
     */
    static final String[] _ob_ids_ =
        {
            "IDL:isa.quaradex.com/ServiceGatewayModule/ServiceGateway:1.0",
            "IDL:isa.quaradex.com/DSM/SessionUU:1.0"
        };

    public com.quaradex.isa.ServiceGatewayModule.ServiceGateway _this() {
        return com.quaradex.isa.ServiceGatewayModule.ServiceGatewayHelper.narrow(super._this_object());
    }

    public com.quaradex.isa.ServiceGatewayModule.ServiceGateway _this(org.omg.CORBA.ORB orb) {
        return com.quaradex.isa.ServiceGatewayModule.ServiceGatewayHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Binary search over names that must stay sorted by String.compareTo ("attach" < "detach"
        // < "detach_142"); the index found is the switch case, so adding an operation means
        // inserting it in sorted position and renumbering the cases.
        String[] _ob_names = {"attach","detach","detach_142"};
        int key = 0, i = 0, j = _ob_names.length, k;
        int c = 0;
        do {
            // Trace for "detach_142": i=0, j=3, k=1, and "detach" compares below it, so i=2; then
            // k=2 matches and key=2. For "foo": k=1 gives c<0 and i=2, k=2 gives c<0 and i=3, and
            // i>=j throws.
            k = (i+j)/2;
            c = (_ob_names[k].compareTo(method));
            if (c == 0) { key = k; break; }
            if (c > 0) j = k; else i = k + 1;
            if (i >= j) throw new org.omg.CORBA.BAD_OPERATION();
        } while (true);

        switch (key) {
        case 0:
            return _OB_op_attach(_input, handler);
        case 1:
            return _OB_op_detach(_input, handler);
        case 2:
            return _OB_op_detach_142(_input, handler);
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_attach(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;

        // Arguments are read before the try, in the order the stub writes them, so an
        // unmarshalling failure escapes as a system exception rather than a user exception reply.
        byte[] privateData = com.quaradex.isa.DSM.PrivateDataUUHelper.read(_input);
        com.quaradex.isa.SessionModule.Session session = com.quaradex.isa.SessionModule.SessionHelper.read(_input);

        try {
            attach(privateData, session);
            // The operation is void, so the normal reply is created only after attach returns and
            // has no body.
            _output = handler.createReply();

            return _output;
        }
        catch (com.quaradex.isa.ServerModule.OutOfService _ex) {
            // Each declared user exception is written into an exception reply; any other exception
            // is left to the ORB.
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output, _ex);
            return _output;
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex) {
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, _ex);
            return _output;
        }
        catch (com.quaradex.isa.DSM.DsmException _ex) {
            _output = handler.createExceptionReply();
            com.quaradex.isa.DSM.DsmExceptionHelper.write(_output, _ex);
            return _output;
        }

    }

    private org.omg.CORBA.portable.OutputStream _OB_op_detach(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;

        // The single string argument is read before the try, like the other handlers.
        String deviceID = _input.read_string();

        try {
            detach(deviceID);
            _output = handler.createReply();

            return _output;
        }
        catch (com.quaradex.isa.ServerModule.OutOfService _ex) {
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output, _ex);
            return _output;
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex) {
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, _ex);
            return _output;
        }

    }

    private org.omg.CORBA.portable.OutputStream _OB_op_detach_142(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;

        com.quaradex.isa.SessionModule.Session session = com.quaradex.isa.SessionModule.SessionHelper.read(_input);

        try {
            detach_142(session);
            _output = handler.createReply();

            return _output;
        }
        catch (com.quaradex.isa.ServerModule.OutOfService _ex) {
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output, _ex);
            return _output;
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex) {
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, _ex);
            return _output;
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented _ex) {
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output, _ex);
            return _output;
        }

    }

}
