/*
 * Receives ProviderFactory requests from the ORB and turns each into a call on the abstract
 * operations a subclass supplies. _invoke looks up the operation name in a sorted table and hands
 * the request to a private handler. That handler unmarshals the in-arguments from the request
 * stream and calls the operation. It then writes either a normal reply carrying the result and
 * out-values, or an exception reply carrying the declared user exception. _all_interfaces reports
 * this interface and its ServantFactory and ServantBase base interfaces, and _this turns the
 * servant into a typed reference through ProviderFactoryHelper.narrow.
 */
package com.quaradex.isa.ProviderModule;

abstract public class ProviderFactoryPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.quaradex.isa.ProviderModule.ProviderFactoryOperations
{
    /**
     * Gets this servant's object reference from the Servant base and narrows it through
     * ProviderFactoryHelper. A reference that is not already a ProviderFactory is wrapped in a
     * _ProviderFactoryStub, or BAD_PARAM is raised if it does not support the interface.
     */
    public ProviderFactory _this()
    {
        return ProviderFactoryHelper.narrow(super._this_object());
    }

    public ProviderFactory _this(org.omg.CORBA.ORB orb)
    {
        // Same as _this(), except that the reference is obtained through the given ORB.
        return ProviderFactoryHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both arguments: every object served by this servant reports the same list of
     * repository ids.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    /**
     * Dispatches one incoming request by operation name and returns the reply stream built by the
     * chosen handler. Exceptions a handler does not catch leave _invoke unchanged.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Operation names, sorted for a binary search
        final String[] _ob_names = {
            "_get_name", "_get_theProvider", "_set_theProvider", "createServant", "destroy", "find",
            "getAdminState", "getCreateTime", "getLastModifiedTime", "getOpState", "list", "provisioningGui",
            "removeServant", "setAdminState", "statusGui"
        };

        // Binary search over the half-open range from _ob_left up to, but not including,
        // _ob_right; _ob_index stays -1 when nothing matches. Example with method "find": m=7
        // gives "getCreateTime", which sorts after "find", so right becomes 7. Then m=3 gives
        // "createServant", which sorts before it, so left becomes 4. Then m=5 matches and the
        // index is 5.
        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;

        while(_ob_left < _ob_right)
        {
            int _ob_m = (_ob_left + _ob_right) / 2;
            // String.compareTo orders by UTF-16 code units, so the underscore-prefixed attribute
            // names sort before lowercase letters, and "getAdminState" sorts before
            // "getCreateTime". The table must stay in exactly this order, or the search skips past
            // entries that are present.
            int _ob_res = _ob_names[_ob_m].compareTo(method);
            if(_ob_res == 0)
            {
                _ob_index = _ob_m;
                break;
            }
            else if(_ob_res > 0)
                _ob_right = _ob_m;
            else
                _ob_left = _ob_m + 1;
        }

        // Case numbers are positions in _ob_names, so inserting a name into the table means
        // renumbering every case after it as well.
        switch(_ob_index)
        {
            case 0: // _get_name
                return _OB_att_get_name(_input, handler);
            case 1: // _get_theProvider
                return _OB_att_get_theProvider(_input, handler);
            case 2: // _set_theProvider
                return _OB_att_set_theProvider(_input, handler);
            case 3: // createServant
                return _OB_op_createServant(_input, handler);
            case 4: // destroy
                return _OB_op_destroy(_input, handler);
            case 5: // find
                return _OB_op_find(_input, handler);
            case 6: // getAdminState
                return _OB_op_getAdminState(_input, handler);
            case 7: // getCreateTime
                return _OB_op_getCreateTime(_input, handler);
            case 8: // getLastModifiedTime
                return _OB_op_getLastModifiedTime(_input, handler);
            case 9: // getOpState
                return _OB_op_getOpState(_input, handler);
            case 10: // list
                return _OB_op_list(_input, handler);
            case 11: // provisioningGui
                return _OB_op_provisioningGui(_input, handler);
            case 12: // removeServant
                return _OB_op_removeServant(_input, handler);
            case 13: // setAdminState
                return _OB_op_setAdminState(_input, handler);
            case 14: // statusGui
                return _OB_op_statusGui(_input, handler);
            default:
                // Reached when the name matches no table entry; BAD_OPERATION is thrown out of
                // _invoke instead of building any reply.
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Getter for the read-only name attribute. No arguments are read and no user exceptions are
     * declared, so this handler only ever builds a normal reply holding one string.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        String _result = name();
        org.omg.CORBA.portable.OutputStream _output = _rh.createReply();
        _output.write_string(_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_get_theProvider(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // The Provider sequence is marshalled with theProvider_defHelper from
        // ProviderFactoryPackage, the same helper the setter below uses to read it.
        com.quaradex.isa.ProviderModule.Provider[] _result = theProvider();
        org.omg.CORBA.portable.OutputStream _output = _rh.createReply();
        com.quaradex.isa.ProviderModule.ProviderFactoryPackage.theProvider_defHelper.write(_output,_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_set_theProvider(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // The new Provider sequence is fully read from the request before the setter runs. The
        // reply carries no body and only acknowledges the assignment.
        com.quaradex.isa.ProviderModule.Provider[] value = com.quaradex.isa.ProviderModule.ProviderFactoryPackage.theProvider_defHelper.read(_input);
        theProvider(value);
        org.omg.CORBA.portable.OutputStream _output = _rh.createReply();
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_createServant(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // The servant name is unmarshalled before any reply exists. Each of the five declared
        // createServant exceptions then gets an exception reply written by its own helper.
        String name = _input.read_string();
        com.quaradex.isa.ServerModule.ServantBase _result = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            _result = createServant(name);
            // The reply is created only after the operation returns, so a thrown user exception
            // never leaves a half-written normal reply behind; the catch blocks start a fresh
            // exception reply instead.
            _output = _rh.createReply();
            com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output,_result);
        }
        catch(com.quaradex.isa.ServerModule.DuplicateServant ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.DuplicateServantHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.ServantCreateFailed ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.OutOfService ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.InvalidName ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidNameHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_list(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // read_ulong maps the unsigned IDL count onto a Java int, so counts above
        // Integer.MAX_VALUE arrive here as negative numbers.
        int how_many = _input.read_ulong();
        // The two out-parameters start as empty holders. list fills their value fields, and
        // nothing from them is sent if list throws.
        com.quaradex.isa.ServerModule.ServantBaseListHolder world = new com.quaradex.isa.ServerModule.ServantBaseListHolder();
        com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iter = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder();
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            list(how_many, world, iter);
            _output = _rh.createReply();
            // Out-values are written in declaration order, the servant list before the iterator,
            // into the same normal reply.
            com.quaradex.isa.ServerModule.ServantBaseListHelper.write(_output,world.value);
            com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write(_output,iter.value);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.InvalidCount ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidCountHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_find(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        String servantName = _input.read_string();
        com.quaradex.isa.ServerModule.ServantBase _result = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            // Only NameNotFound and UnspecifiedException are turned into exception replies; the
            // found servant reference is the whole body of a normal reply.
            _result = find(servantName);
            _output = _rh.createReply();
            com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output,_result);
        }
        catch(com.quaradex.isa.ServerModule.NameNotFound ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.NameNotFoundHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_removeServant(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // The servant to remove arrives as an object reference read with ServantBaseHelper before
        // removeServant is called.
        com.quaradex.isa.ServerModule.ServantBase servant = com.quaradex.isa.ServerModule.ServantBaseHelper.read(_input);
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            // A successful removal sends an empty reply. ServantNotFound, OutOfService,
            // UnspecifiedException and DestroyFailed each become an exception reply.
            removeServant(servant);
            _output = _rh.createReply();
        }
        catch(com.quaradex.isa.ServerModule.ServantNotFound ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.OutOfService ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.DestroyFailed ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // The URL is an out-parameter: the holder starts empty, and provisioningGui is expected to
        // set url.value, which becomes the only content of the normal reply.
        org.omg.CORBA.StringHolder url = new org.omg.CORBA.StringHolder();
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            provisioningGui(url);
            _output = _rh.createReply();
            _output.write_string(url.value);
        }
        catch(com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
        {
            // NoGuiProvisioned signals that no provisioning URL exists; it is sent back as a user
            // exception rather than as an empty string.
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // Same out-parameter pattern as provisioningGui, with the same two declared exceptions.
        org.omg.CORBA.StringHolder url = new org.omg.CORBA.StringHolder();
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            statusGui(url);
            _output = _rh.createReply();
            _output.write_string(url.value);
        }
        catch(com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // The requested state is read as an AdministrativeState before setAdminState decides
        // whether the change is allowed. A refused change comes back as InvalidStateChange.
        com.quaradex.isa.ServerModule.AdministrativeState state = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            setAdminState(state);
            // A successful state change sends a reply with no body.
            _output = _rh.createReply();
        }
        catch(com.quaradex.isa.ServerModule.InvalidStateChange ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        com.quaradex.isa.ServerModule.AdministrativeState _result = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            // Takes no arguments; the current administrative state is marshalled with
            // AdministrativeStateHelper as the whole reply body.
            _result = getAdminState();
            _output = _rh.createReply();
            com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_output,_result);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        com.quaradex.isa.ServerModule.OperationalState _result = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            // Mirrors getAdminState but returns the operational state, written through
            // OperationalStateHelper.
            _result = getOpState();
            _output = _rh.createReply();
            com.quaradex.isa.ServerModule.OperationalStateHelper.write(_output,_result);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // No arguments are read. A successful destroy sends an empty reply, and
        // UnspecifiedException or DestroyFailed become exception replies.
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            destroy();
            _output = _rh.createReply();
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.DestroyFailed ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // The time travels through a LongHolder out-parameter and is written as a 64-bit IDL long
        // long.
        org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder();
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            getCreateTime(time);
            _output = _rh.createReply();
            _output.write_longlong(time.value);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.Unimplemented ex)
        {
            _output = _rh.createExceptionReply();
            // Unimplemented lets an implementation decline to supply a time; it is sent back as a
            // user exception rather than as a placeholder value.
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _rh)
    {
        // Same shape as getCreateTime, including the Unimplemented exception an implementation may
        // raise instead of a time.
        org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder();
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            getLastModifiedTime(time);
            _output = _rh.createReply();
            _output.write_longlong(time.value);
        }
        catch(com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,ex);
        }
        catch(com.quaradex.isa.ServerModule.Unimplemented ex)
        {
            _output = _rh.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,ex);
        }
        return _output;
    }

    /**
     * Repository ids returned by _all_interfaces, most-derived first, followed by ServantFactory
     * and then ServantBase. Servant's default _is_a answers by searching this list.
     */
    static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/ProviderModule/ProviderFactory:1.0","IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0","IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",};
}
