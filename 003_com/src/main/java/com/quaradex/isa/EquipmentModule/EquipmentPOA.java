/*
 * Receives remote requests for the Equipment interface on the server side and turns each one into
 * a call on the abstract EquipmentOperations methods that a subclass supplies. _invoke looks up
 * the operation name in a sorted table with a binary search, and the index it finds selects a
 * private handler in a switch. Each handler reads any in-arguments from the request stream in
 * declaration order and calls the implementation. It then asks the ResponseHandler for a normal
 * reply and writes the result and out-values into it. When the implementation throws a user
 * exception that the operation declares, the handler instead creates an exception reply and writes
 * that exception with its helper; an unknown operation name ends in BAD_OPERATION.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.EquipmentModule.EquipmentPackage.aPurchase_defHelper;

/**
 * Interface definition: Equipment.
 */
public abstract class EquipmentPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, EquipmentOperations
{
    /**
     * Repository ids that this servant reports as supported: the Equipment id first, then the
     * ServantBase id it inherits from. _all_interfaces returns this array as it is, so both
     * entries must match the ids that clients narrow to.
     */
    static final String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/EquipmentModule/Equipment:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    /**
     * Returns a reference of this servant.
     */
    public Equipment _this()
    {
        // Wraps the generic reference from _this_object() as an Equipment through
        // EquipmentHelper.narrow, so callers get a typed reference rather than a plain CORBA
        // Object.
        return EquipmentHelper.narrow(super._this_object());
    }

    /**
     * Returns a reference of this servant.
     */
    public Equipment _this(org.omg.CORBA.ORB orb)
    {
        // Same as the no-argument form, but the reference is obtained through the given ORB.
        return EquipmentHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the ids of the interfaces supported by this servant.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
    {
        // The POA and object id are ignored, so every object served by this class reports the same
        // two ids.
        return _ob_ids_;
    }

    /**
     * Operation dispatcher.
     * This method dispatchs the remote call to the right method using the
     * operation name.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       org.omg.CORBA.portable.InputStream _is,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {

        /*
         * Search for the operation name into the operations table
         * using a binary search.
         */
        int _opsIndex = -1;
        {
            // The names must stay in ascending String.compareTo order for the binary search below,
            // and each name's position is the case number it is dispatched under in the switch.
            // Attribute accessors appear under their wire names with _get_ and _set_ prefixes, and
            // because '_' sorts before lowercase letters they come first. Adding an operation
            // means inserting its name in order and renumbering every later case.
            String _ops_list[] =
            {
                "_get_aPurchase",
                "_get_name",
                "_get_theCustomer",
                "_get_theEquipmentFactory",
                "_get_theEquipmentProvisioning",
                "_set_aPurchase",
                "_set_theCustomer",
                "_set_theEquipmentFactory",
                "_set_theEquipmentProvisioning",
                "destroy",
                "getAdminState",
                "getCreateTime",
                "getEquipmentProvisioning",
                "getLastModifiedTime",
                "getOpState",
                "provision",
                "provisioningGui",
                "returnCustomer",
                "setAdminState",
                "statusGui",
            };
            // The search range is half-open, [_left, _right): _right starts one past the last
            // entry, and the loop ends once the range is empty.
            int _left = 0;
            int _right = _ops_list.length;
            while (_right > _left)
            {
                // Example for opName "getOpState" with 20 entries: median 10 ("getAdminState") is
                // smaller, so _left becomes 11; median 15 ("provision") is larger, so _right
                // becomes 15; median 13 ("getLastModifiedTime") is smaller, so _left becomes 14;
                // median 14 matches and _opsIndex becomes 14.
                int _median = (_left + _right) / 2;
                // A negative result means the table entry sorts before opName and a positive one
                // means it sorts after; zero is an exact, case-sensitive match.
                int _res = _ops_list[_median].compareTo(opName);
                if (_res == 0)
                {
                    _opsIndex = _median;
                    break;
                }
                if (_res > 0)
                {
                    // The entry is larger than opName, so a match can only lie left of median;
                    // median itself drops out because _right is exclusive.
                    _right = _median;
                }
                else
                {
                    // The entry is smaller, so the search continues to the right of median.
                    _left = _median + 1;
                }
            }
        }

        /*
         * Query the operation name to call the good method
         */
        switch (_opsIndex)
        {

            // Read operation for attribute aPurchase
            case 0:
                return _OB_att_get_aPurchase(_is, handler);

            // Read operation for attribute String name
            case 1:
                return _OB_att_get_name(_is, handler);

            // Read operation for attribute Customer theCustomer
            case 2:
                return _OB_att_get_theCustomer(_is, handler);

            // Read operation for attribute EquipmentFactory theEquipmentFactory
            case 3:
                return _OB_att_get_theEquipmentFactory(_is, handler);

            // Read operation for attribute EquipmentProvisioning theEquipmentProvisioning
            case 4:
                return _OB_att_get_theEquipmentProvisioning(_is, handler);

            // Write operation for attribute aPurchase
            case 5:
                return _OB_att_set_aPurchase(_is, handler);

            // Write operation for attribute Customer theCustomer
            case 6:
                return _OB_att_set_theCustomer(_is, handler);

            // Write operation for attribute EquipmentFactory theEquipmentFactory
            case 7:
                return _OB_att_set_theEquipmentFactory(_is, handler);

            // Write operation for attribute EquipmentProvisioning theEquipmentProvisioning
            case 8:
                return _OB_att_set_theEquipmentProvisioning(_is, handler);

            // Operation destroy
            case 9:
                return _OB_op_destroy(_is, handler);

            // Operation getAdminState
            case 10:
                return _OB_op_getAdminState(_is, handler);

            // Operation getCreateTime
            case 11:
                return _OB_op_getCreateTime(_is, handler);

            // Operation getEquipmentProvisioning
            case 12:
                return _OB_op_getEquipmentProvisioning(_is, handler);

            // Operation getLastModifiedTime
            case 13:
                return _OB_op_getLastModifiedTime(_is, handler);

            // Operation getOpState
            case 14:
                return _OB_op_getOpState(_is, handler);

            // Operation provision
            case 15:
                return _OB_op_provision(_is, handler);

            // Operation provisioningGui
            case 16:
                return _OB_op_provisioningGui(_is, handler);

            // Operation returnCustomer
            case 17:
                return _OB_op_returnCustomer(_is, handler);

            // Operation setAdminState
            case 18:
                return _OB_op_setAdminState(_is, handler);

            // Operation statusGui
            case 19:
                return _OB_op_statusGui(_is, handler);
            // A name that is not in the table leaves _opsIndex at -1 and arrives here.
            default:
                // The request gets a CORBA BAD_OPERATION system exception instead of a reply
                // stream.
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    // ------------------------------------------------------------
    // Attribute handlers
    // ------------------------------------------------------------

    private org.omg.CORBA.portable.OutputStream _OB_att_get_aPurchase(
                                                                      org.omg.CORBA.portable.InputStream _is,
                                                                      org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Attribute getters take no arguments, so the request stream is not read; the value is
        // fetched before the reply is created.
        com.quaradex.isa.PurchaseModule.Purchase[] _OB_result = aPurchase();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        // The Purchase sequence is marshaled by aPurchase_defHelper, the helper named for the
        // attribute's definition, so the read in _OB_att_set_aPurchase must use the same helper.
        aPurchase_defHelper.write(_output, _OB_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_get_name(
                                                                 org.omg.CORBA.portable.InputStream _is,
                                                                 org.omg.CORBA.portable.ResponseHandler handler)
    {
        java.lang.String _OB_result = name();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        // write_string marshals the name as a CORBA string.
        _output.write_string(_OB_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_get_theCustomer(
                                                                        org.omg.CORBA.portable.InputStream _is,
                                                                        org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.CustomerModule.Customer _OB_result = theCustomer();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        // CustomerHelper.write puts the result in the Customer wire form, which
        // CustomerHelper.read in the setter expects back.
        com.quaradex.isa.CustomerModule.CustomerHelper.write(_output, _OB_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_get_theEquipmentFactory(
                                                                                org.omg.CORBA.portable.InputStream _is,
                                                                                org.omg.CORBA.portable.ResponseHandler handler)
    {
        EquipmentFactory _OB_result = theEquipmentFactory();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        EquipmentFactoryHelper.write(_output, _OB_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_get_theEquipmentProvisioning(
                                                                                     org.omg.CORBA.portable.InputStream _is,
                                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        EquipmentProvisioning _OB_result = theEquipmentProvisioning();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        EquipmentProvisioningHelper.write(_output, _OB_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_set_aPurchase(
                                                                      org.omg.CORBA.portable.InputStream _is,
                                                                      org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Setters read the new value from the request, pass it to the implementation, and then
        // return an empty reply to acknowledge it.
        com.quaradex.isa.PurchaseModule.Purchase[] _OB_value = aPurchase_defHelper.read(_is);
        aPurchase(_OB_value);
        // The reply has no body, and it is created only after the setter returns, so an exception
        // thrown by the setter leaves this method before any reply exists.
        return handler.createReply();
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_set_theCustomer(
                                                                        org.omg.CORBA.portable.InputStream _is,
                                                                        org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.CustomerModule.Customer _OB_value = com.quaradex.isa.CustomerModule.CustomerHelper.read(_is);
        theCustomer(_OB_value);
        return handler.createReply();
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_set_theEquipmentFactory(
                                                                                org.omg.CORBA.portable.InputStream _is,
                                                                                org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Same read, set and acknowledge pattern as the other setters, using
        // EquipmentFactoryHelper for the wire form.
        EquipmentFactory _OB_value = EquipmentFactoryHelper.read(_is);
        theEquipmentFactory(_OB_value);
        return handler.createReply();
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_set_theEquipmentProvisioning(
                                                                                     org.omg.CORBA.portable.InputStream _is,
                                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        // The struct's four strings are read here in the order that
        // EquipmentProvisioningHelper.read defines.
        EquipmentProvisioning _OB_value = EquipmentProvisioningHelper.read(_is);
        theEquipmentProvisioning(_OB_value);
        return handler.createReply();
    }

    // ------------------------------------------------------------
    // Operation handlers
    // ------------------------------------------------------------

    private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream _is,
                                                               org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Each declared user exception has its own variable; only the one that is caught gets
        // assigned and written.
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        com.quaradex.isa.ServerModule.DestroyFailed exDestroyFailed = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // The implementation runs before createReply, so a reply stream is started only for
            // the outcome actually reached: a normal reply when destroy returns, an exception
            // reply in the matching catch.
            destroy();
            _output = handler.createReply();
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            // createExceptionReply starts a reply marked as a user exception, and the helper then
            // marshals the caught exception into it. Exceptions that destroy does not declare are
            // not caught here and propagate out of _invoke.
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        catch (com.quaradex.isa.ServerModule.DestroyFailed ex)
        {
            exDestroyFailed = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_output, exDestroyFailed);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(
                                                                     org.omg.CORBA.portable.InputStream _is,
                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // The result is obtained first, so if getAdminState throws UnspecifiedException no
            // normal reply is started.
            com.quaradex.isa.ServerModule.AdministrativeState _OB_result = getAdminState();
            _output = handler.createReply();
            com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_output, _OB_result);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(
                                                                     org.omg.CORBA.portable.InputStream _is,
                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        com.quaradex.isa.ServerModule.Unimplemented exUnimplemented = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // This is an out-parameter. The holder starts with value 0 and the implementation is
            // expected to set it, but whatever the holder contains when getCreateTime returns is
            // sent, so an unset holder replies with 0.
            org.omg.CORBA.LongHolder arg = new org.omg.CORBA.LongHolder();
            getCreateTime(arg);
            _output = handler.createReply();
            // write_longlong sends the 64-bit IDL long long that matches a Java long.
            _output.write_longlong(arg.value);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented ex)
        {
            exUnimplemented = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output, exUnimplemented);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getEquipmentProvisioning(
                                                                                org.omg.CORBA.portable.InputStream _is,
                                                                                org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        com.quaradex.isa.ServerModule.ServantNotProvisioned exServantNotProvisioned = null;
        com.quaradex.isa.ServerModule.BillingDown exBillingDown = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // Three empty holders receive the out-parameters. The implementation fills them, and
            // they are written back in the order the operation declares them.
            EquipmentProvisioningHolder arg = new EquipmentProvisioningHolder();
            com.quaradex.isa.ServerModule.AdministrativeStateHolder adminstate = new com.quaradex.isa.ServerModule.AdministrativeStateHolder();
            com.quaradex.isa.ServerModule.OperationalStateHolder opstate = new com.quaradex.isa.ServerModule.OperationalStateHolder();
            getEquipmentProvisioning(arg, adminstate, opstate);
            _output = handler.createReply();
            // EquipmentProvisioningHelper.write reads value.manufacturer and the other fields
            // directly, so the implementation must set arg.value to a non-null struct before
            // returning.
            EquipmentProvisioningHelper.write(_output, arg.value);
            // The three writes must follow the order the client reads them in: provisioning, then
            // administrative state, then operational state.
            com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_output, adminstate.value);
            com.quaradex.isa.ServerModule.OperationalStateHelper.write(_output, opstate.value);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        catch (com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
        {
            exServantNotProvisioned = ex;
            // ServantNotProvisioned gets its own exception reply, so a client can tell an
            // unprovisioned servant apart from the BillingDown and unspecified failures.
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(_output, exServantNotProvisioned);
        }
        catch (com.quaradex.isa.ServerModule.BillingDown ex)
        {
            exBillingDown = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.BillingDownHelper.write(_output, exBillingDown);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(
                                                                           org.omg.CORBA.portable.InputStream _is,
                                                                           org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        com.quaradex.isa.ServerModule.Unimplemented exUnimplemented = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // Same out-parameter pattern as getCreateTime: the holder's default of 0 is sent if
            // the implementation does not set it.
            org.omg.CORBA.LongHolder arg = new org.omg.CORBA.LongHolder();
            getLastModifiedTime(arg);
            _output = handler.createReply();
            _output.write_longlong(arg.value);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented ex)
        {
            exUnimplemented = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output, exUnimplemented);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(
                                                                  org.omg.CORBA.portable.InputStream _is,
                                                                  org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // A plain return value rather than a holder; it is written only after getOpState
            // completes without throwing.
            com.quaradex.isa.ServerModule.OperationalState _OB_result = getOpState();
            _output = handler.createReply();
            com.quaradex.isa.ServerModule.OperationalStateHelper.write(_output, _OB_result);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_provision(
                                                                 org.omg.CORBA.portable.InputStream _is,
                                                                 org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        com.quaradex.isa.ServerModule.InvalidStateChange exInvalidStateChange = null;
        com.quaradex.isa.ServerModule.ProvisioningFailed exProvisioningFailed = null;
        com.quaradex.isa.ServerModule.BillingDown exBillingDown = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // In-arguments are read in declaration order, the struct's four strings first and then
            // the administrative state. Reading them in any other order would misparse the
            // request.
            EquipmentProvisioning aPart = EquipmentProvisioningHelper.read(_is);
            com.quaradex.isa.ServerModule.AdministrativeState adminstate = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is);
            // On success the reply has no body, because provision returns nothing and has no
            // out-parameters.
            provision(aPart, adminstate);
            _output = handler.createReply();
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            // Each of the four declared exceptions maps to its own exception reply. The order of
            // the catch clauses would matter only if one of these types extended another.
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        catch (com.quaradex.isa.ServerModule.InvalidStateChange ex)
        {
            exInvalidStateChange = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_output, exInvalidStateChange);
        }
        catch (com.quaradex.isa.ServerModule.ProvisioningFailed ex)
        {
            exProvisioningFailed = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(_output, exProvisioningFailed);
        }
        catch (com.quaradex.isa.ServerModule.BillingDown ex)
        {
            exBillingDown = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.BillingDownHelper.write(_output, exBillingDown);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(
                                                                       org.omg.CORBA.portable.InputStream _is,
                                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.NoGuiProvisioned exNoGuiProvisioned = null;
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // Out-parameter for the HTML text. The implementation fills htmlGui.value, and that
            // value is then written as a CORBA string.
            org.omg.CORBA.StringHolder htmlGui = new org.omg.CORBA.StringHolder();
            provisioningGui(htmlGui);
            _output = handler.createReply();
            _output.write_string(htmlGui.value);
        }
        catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
        {
            // NoGuiProvisioned is reported as a distinct user exception, so a client can tell a
            // missing GUI apart from other failures.
            exNoGuiProvisioned = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_output, exNoGuiProvisioned);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_returnCustomer(
                                                                      org.omg.CORBA.portable.InputStream _is,
                                                                      org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        com.quaradex.isa.ServerModule.OutOfService exOutOfService = null;
        CustomerNotFound exCustomerNotFound = null;
        com.quaradex.isa.ServerModule.BillingDown exBillingDown = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // The returned Customer is written only after returnCustomer completes; any of its
            // four declared exceptions replaces the normal reply.
            com.quaradex.isa.CustomerModule.Customer _OB_result = returnCustomer();
            _output = handler.createReply();
            com.quaradex.isa.CustomerModule.CustomerHelper.write(_output, _OB_result);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        catch (com.quaradex.isa.ServerModule.OutOfService ex)
        {
            exOutOfService = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output, exOutOfService);
        }
        catch (CustomerNotFound ex)
        {
            exCustomerNotFound = ex;
            _output = handler.createExceptionReply();
            // CustomerNotFound and its helper come from this package, unlike the other exceptions
            // here, which come from ServerModule.
            CustomerNotFoundHelper.write(_output, exCustomerNotFound);
        }
        catch (com.quaradex.isa.ServerModule.BillingDown ex)
        {
            exBillingDown = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.BillingDownHelper.write(_output, exBillingDown);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(
                                                                     org.omg.CORBA.portable.InputStream _is,
                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.InvalidStateChange exInvalidStateChange = null;
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // The new state is read from the request before the implementation is called. If
            // setAdminState throws InvalidStateChange, the caller gets an exception reply instead
            // of an empty one.
            com.quaradex.isa.ServerModule.AdministrativeState arg = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is);
            setAdminState(arg);
            _output = handler.createReply();
        }
        catch (com.quaradex.isa.ServerModule.InvalidStateChange ex)
        {
            exInvalidStateChange = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_output, exInvalidStateChange);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(
                                                                 org.omg.CORBA.portable.InputStream _is,
                                                                 org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.NoGuiProvisioned exNoGuiProvisioned = null;
        com.quaradex.isa.ServerModule.UnspecifiedException exUnspecified = null;
        org.omg.CORBA.portable.OutputStream _output;

        try
        {
            // Same out-parameter handling as provisioningGui, applied to the status page.
            org.omg.CORBA.StringHolder htmlGui = new org.omg.CORBA.StringHolder();
            statusGui(htmlGui);
            _output = handler.createReply();
            _output.write_string(htmlGui.value);
        }
        catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
        {
            exNoGuiProvisioned = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_output, exNoGuiProvisioned);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
        {
            exUnspecified = ex;
            _output = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output, exUnspecified);
        }
        return _output;
    }

}
