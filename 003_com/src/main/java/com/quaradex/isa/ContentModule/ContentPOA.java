/*
 * Dispatches CORBA requests for the Content interface to an implementing subclass. The ORB calls
 * _invoke with an operation name and the request stream; _invoke finds the name by binary search
 * in a sorted table, and the index it finds selects one private handler. Each handler decodes its
 * in-arguments in IDL order and calls the matching abstract operation. It then opens a normal
 * reply and encodes the result and out-parameters, or, when a declared user exception is thrown,
 * opens an exception reply and encodes that exception instead. _this and _all_interfaces give the
 * POA the typed object reference and the repository ids this servant supports.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.ContentModule.ContentPackage.aStream_defHelper;
import com.quaradex.isa.StreamModule.Stream;

/**
 * Server-side skeleton dispatching requests for the IDL interface "Content".
 */

public abstract class ContentPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler , ContentOperations
{
    /**
     * Repository ids this servant answers to: the Content id first, then the ServantBase id of the
     * interface it extends. A client that checks for either id therefore accepts this object.
     */
    static final java.lang.String _ob_ids_[] =
        {
            "IDL:isa.quaradex.com/ContentModule/Content:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

    /**
     * Gets the reference for this servant from the Servant base class and narrows it through
     * ContentHelper, so callers receive a typed Content reference instead of a plain CORBA object.
     */
    public Content _this()
    {
        return ContentHelper.narrow(super._this_object());
    }

    /**
     * Works like the no-argument form but resolves the reference against the ORB that is passed
     * in.
     */
    public Content _this(org.omg.CORBA.ORB orb)
    {
        return ContentHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both the POA and the object id, so every object this servant incarnates reports the
     * same two repository ids.
     */
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    /**
     * Entry point the ORB calls once per request on this servant. It returns the stream that holds
     * the encoded normal or exception reply, and any exception a handler does not catch propagates
     * out of this method to the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String operation,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {
        // sorted, so the operation can be found by binary search
        final String[] _ob_names = {
            "_get_aStream",
            "_get_name",
            "_get_theAsset",
            "_get_theContentSourceUrl",
            "_get_theContentStore",
            "_set_aStream",
            "_set_theAsset",
            "_set_theContentSourceUrl",
            "_set_theContentStore",
            "destroy",
            "getAdminState",
            "getCreateTime",
            "getLastModifiedTime",
            "getOpState",
            "getProvisioning",
            "getPushUrl",
            "provision",
            "provisionForPush",
            "provisioningGui",
            "returnAsset",
            "returnContentStore",
            "returnHandle",
            "returnStreamServiceList",
            "setAdminState",
            "statusGui" };

        // The search below only works if the table stays in ascending String.compareTo order, and
        // each case label below must equal a name's index. Adding an operation means inserting its
        // name in sort order and renumbering every case after it.
        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        // The range is half-open, [left, right). The index stays -1 when the name is absent, and
        // that sends the switch to the default case.
        int _ob_index = -1;

        // Example for "provision": with left 0 and right 25, the midpoint 12 holds
        // getLastModifiedTime, which sorts before it, so left becomes 13. The midpoint 19 holds
        // returnAsset, which sorts after it, so right becomes 19. The midpoint 16 then matches,
        // and the index is 16.
        while (_ob_left < _ob_right)
            {
                // left + right is at most 49 with a 25-entry table, so the midpoint cannot
                // overflow.
                int _ob_M = (_ob_left + _ob_right)/2;
                // A negative result means the table entry sorts before the requested name, so the
                // search keeps the upper half. A positive result keeps the lower half.
                int _ob_res = _ob_names[_ob_M].compareTo(operation);
                if (_ob_res == 0)
                    {_ob_index = _ob_M; break;}
                else if (_ob_res > 0)
                    _ob_right = _ob_M;
                else
                    _ob_left = _ob_M+1;
            }

        // Attribute accesses arrive as _get_ and _set_ names, and plain operation names follow
        // them. Names inherited from ServantBase are dispatched here alongside the Content
        // operations.
        switch (_ob_index)
            {
            case 0: // ContentModule::Content::aStream
                {
                    return _OB_att_get_aStream(_input,handler);
                }
            // name is read-only: the table has _get_name but no _set_name, so a set request for it
            // ends in BAD_OPERATION.
            case 1: // ServerModule::ServantBase::name
                {
                    return _OB_att_get_name(_input,handler);
                }
            case 2: // ContentModule::Content::theAsset
                {
                    return _OB_att_get_theAsset(_input,handler);
                }
            case 3: // ContentModule::Content::theContentSourceUrl
                {
                    return _OB_att_get_theContentSourceUrl(_input,handler);
                }
            case 4: // ContentModule::Content::theContentStore
                {
                    return _OB_att_get_theContentStore(_input,handler);
                }
            // The setters come after every getter in the table because "_s" sorts after "_g".
            case 5: // ContentModule::Content::aStream
                {
                    return _OB_att_set_aStream(_input,handler);
                }
            case 6: // ContentModule::Content::theAsset
                {
                    return _OB_att_set_theAsset(_input,handler);
                }
            case 7: // ContentModule::Content::theContentSourceUrl
                {
                    return _OB_att_set_theContentSourceUrl(_input,handler);
                }
            case 8: // ContentModule::Content::theContentStore
                {
                    return _OB_att_set_theContentStore(_input,handler);
                }
            // The plain operation names start here. They sort after every underscore-prefixed
            // accessor because '_' (95) is below every lowercase letter (97 and up).
            case 9: // ServerModule::ServantBase::destroy
                {
                    return _OB_op_destroy(_input,handler);
                }
            case 10: // ServerModule::ServantBase::getAdminState
                {
                    return _OB_op_getAdminState(_input,handler);
                }
            case 11: // ServerModule::ServantBase::getCreateTime
                {
                    return _OB_op_getCreateTime(_input,handler);
                }
            case 12: // ServerModule::ServantBase::getLastModifiedTime
                {
                    return _OB_op_getLastModifiedTime(_input,handler);
                }
            case 13: // ServerModule::ServantBase::getOpState
                {
                    return _OB_op_getOpState(_input,handler);
                }
            case 14: // ContentModule::Content::getProvisioning
                {
                    return _OB_op_getProvisioning(_input,handler);
                }
            case 15: // ContentModule::Content::getPushUrl
                {
                    return _OB_op_getPushUrl(_input,handler);
                }
            // provision, provisionForPush and provisioningGui sort in that order: the shorter
            // shared prefix comes first, and 'F' (70) sorts before 'i' (105).
            case 16: // ContentModule::Content::provision
                {
                    return _OB_op_provision(_input,handler);
                }
            case 17: // ContentModule::Content::provisionForPush
                {
                    return _OB_op_provisionForPush(_input,handler);
                }
            case 18: // ServerModule::ServantBase::provisioningGui
                {
                    return _OB_op_provisioningGui(_input,handler);
                }
            case 19: // ContentModule::Content::returnAsset
                {
                    return _OB_op_returnAsset(_input,handler);
                }
            case 20: // ContentModule::Content::returnContentStore
                {
                    return _OB_op_returnContentStore(_input,handler);
                }
            case 21: // ContentModule::Content::returnHandle
                {
                    return _OB_op_returnHandle(_input,handler);
                }
            case 22: // ContentModule::Content::returnStreamServiceList
                {
                    return _OB_op_returnStreamServiceList(_input,handler);
                }
            case 23: // ServerModule::ServantBase::setAdminState
                {
                    return _OB_op_setAdminState(_input,handler);
                }
            case 24: // ServerModule::ServantBase::statusGui
                {
                    return _OB_op_statusGui(_input,handler);
                }
            // Reached only when the search found no name and the index is still -1. BAD_OPERATION
            // is a system exception, so the ORB reports it to the client without any handler
            // running.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }
    }

    /**
     * Attribute getters declare no user exceptions, so the value is fetched first, then the reply
     * is opened and the array is written with aStream_defHelper. The request body is not read.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_aStream(org.omg.CORBA.portable.InputStream _input,
                                                                    org.omg.CORBA.portable.ResponseHandler handler)
    {
        Stream[] _result = aStream();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        aStream_defHelper.write(_out,_result);
        return _out;
    }

    /**
     * Returns the name attribute that ServantBase declares, encoded as a CDR string in an
     * otherwise empty reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream _input,
                                                                 org.omg.CORBA.portable.ResponseHandler handler)
    {
        java.lang.String _result = name();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        _out.write_string(_result);
        return _out;
    }

    /**
     * Follows the same pattern as the other getters, but the Asset value goes through AssetHelper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_theAsset(org.omg.CORBA.portable.InputStream _input,
                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        Asset _result = theAsset();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        AssetHelper.write(_out,_result);
        return _out;
    }

    /**
     * Writes the source URL attribute as a single CDR string.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_theContentSourceUrl(org.omg.CORBA.portable.InputStream _input,
                                                                                org.omg.CORBA.portable.ResponseHandler handler)
    {
        java.lang.String _result = theContentSourceUrl();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        _out.write_string(_result);
        return _out;
    }

    /**
     * Encodes the ContentStore reference with ContentStoreHelper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_theContentStore(org.omg.CORBA.portable.InputStream _input,
                                                                            org.omg.CORBA.portable.ResponseHandler handler)
    {
        ContentStore _result = theContentStore();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        ContentStoreHelper.write(_out,_result);
        return _out;
    }

    /**
     * Each setter decodes the new value from the request body, passes it to the implementation and
     * answers with an empty normal reply. If the setter throws, no reply is created here and the
     * exception leaves _invoke.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_set_aStream(org.omg.CORBA.portable.InputStream _input,
                                                                    org.omg.CORBA.portable.ResponseHandler handler)
    {
        aStream(aStream_defHelper.read(_input));
        return handler.createReply();
    }

    /**
     * Decodes the Asset with AssetHelper before passing it to the setter.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_set_theAsset(org.omg.CORBA.portable.InputStream _input,
                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        theAsset(AssetHelper.read(_input));
        return handler.createReply();
    }

    /**
     * The new URL is the only item in the request body.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_set_theContentSourceUrl(org.omg.CORBA.portable.InputStream _input,
                                                                                org.omg.CORBA.portable.ResponseHandler handler)
    {
        theContentSourceUrl(_input.read_string());
        return handler.createReply();
    }

    /**
     * The store reference is decoded with ContentStoreHelper, the same helper the getter uses for
     * writing it.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_set_theContentStore(org.omg.CORBA.portable.InputStream _input,
                                                                            org.omg.CORBA.portable.ResponseHandler handler)
    {
        theContentStore(ContentStoreHelper.read(_input));
        return handler.createReply();
    }

    /**
     * destroy takes no arguments and returns nothing, so a normal reply has no body, and each of
     * its two declared exceptions gets its own exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream _input,
                                                               org.omg.CORBA.portable.ResponseHandler handler)
    {
        // _out is assigned either in the try block or in one of the catch blocks before it is
        // returned.
        org.omg.CORBA.portable.OutputStream _out = null;

        // The normal reply is only created after destroy() returns, so when destroy() throws, no
        // half-built normal reply exists and the exception reply is the only one.
        try
            {
                // in
                destroy();
                // out
                _out = handler.createReply();
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.DestroyFailed _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * Takes no arguments; the state is written with AdministrativeStateHelper only after
     * getAdminState returns normally.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream _input,
                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.AdministrativeState _ob_Result = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                _ob_Result = getAdminState();
                // out
                _out = handler.createReply();
                // The result is encoded after the reply is opened, so the state goes into the body
                // of the normal reply.
                com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_out,_ob_Result);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * creationDateTime is an out parameter: the request carries nothing for it, the skeleton
     * creates an empty LongHolder, the implementation sets its value, and the reply carries that
     * value as an IDL long long.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream _input,
                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        org.omg.CORBA.LongHolder creationDateTime = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                creationDateTime = new org.omg.CORBA.LongHolder();
                // A LongHolder that the implementation leaves untouched still holds Java's default
                // 0, and that 0 is what gets sent.
                getCreateTime(creationDateTime);
                // out
                _out = handler.createReply();
                // write_longlong encodes the full 64-bit Java long.
                _out.write_longlong(creationDateTime.value);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.Unimplemented _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                // Unimplemented is marshalled like any other declared exception, so the client
                // sees a user exception and not a system error.
                com.quaradex.isa.ServerModule.UnimplementedHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * Follows the same out-parameter pattern as getCreateTime: an empty LongHolder is filled by
     * the implementation and sent as a long long after a normal return.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream _input,
                                                                           org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        org.omg.CORBA.LongHolder lastModifiedDateTime = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                lastModifiedDateTime = new org.omg.CORBA.LongHolder();
                getLastModifiedTime(lastModifiedDateTime);
                // out
                _out = handler.createReply();
                // The value is written only after getLastModifiedTime returns, so a thrown
                // exception sends no time at all.
                _out.write_longlong(lastModifiedDateTime.value);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.Unimplemented _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnimplementedHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * Takes no arguments and encodes the operational state with OperationalStateHelper after a
     * normal return; UnspecifiedException is the only declared failure.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream _input,
                                                                  org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.OperationalState _ob_Result = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                _ob_Result = getOpState();
                // out
                _out = handler.createReply();
                com.quaradex.isa.ServerModule.OperationalStateHelper.write(_out,_ob_Result);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * All five parameters are out-only, so nothing is read from the request. The skeleton
     * allocates empty holders, the implementation fills them, and a normal reply carries their
     * values.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getProvisioning(org.omg.CORBA.portable.InputStream _input,
                                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        org.omg.CORBA.StringHolder contentSourceUrl = null;
        org.omg.CORBA.StringHolder module = null;
        com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState = null;
        com.quaradex.isa.ServerModule.OperationalStateHolder opState = null;
        com.quaradex.isa.AssetModule.AssetHolder provAsset = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                contentSourceUrl = new org.omg.CORBA.StringHolder();
                module = new org.omg.CORBA.StringHolder();
                adminState = new com.quaradex.isa.ServerModule.AdministrativeStateHolder();
                opState = new com.quaradex.isa.ServerModule.OperationalStateHolder();
                provAsset = new com.quaradex.isa.AssetModule.AssetHolder();
                // The holders are passed in the declared parameter order, so each value the
                // implementation sets goes into the matching reply slot.
                getProvisioning(contentSourceUrl, module,
                                adminState, opState, provAsset);
                // out
                _out = handler.createReply();
                // CDR carries no field names, so the order of these five writes is the reply
                // layout, and it follows the parameter order in the IDL signature.
                _out.write_string(contentSourceUrl.value);
                _out.write_string(module.value);
                com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_out,adminState.value);
                com.quaradex.isa.ServerModule.OperationalStateHelper.write(_out,opState.value);
                // The asset is written last, after the two state values.
                com.quaradex.isa.AssetModule.AssetHelper.write(_out,provAsset.value);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.ServantNotProvisioned _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(_out,_ob_ex);
            }

        return _out;
    }
    /**
     * getPushUrl declares no exceptions, so there is no try block; anything it throws leaves
     * _invoke before a reply is created here.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getPushUrl(org.omg.CORBA.portable.InputStream _input,
                                                                  org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        org.omg.CORBA.StringHolder pushUrl = new org.omg.CORBA.StringHolder();

        org.omg.CORBA.portable.OutputStream _out = null;

        // in
        pushUrl = new org.omg.CORBA.StringHolder();
        // The holder starts empty, so the URL written below is whatever the implementation set.
        getPushUrl(pushUrl);
        // out
        _out = handler.createReply();
        // A normal reply holds just this one string.
        _out.write_string(pushUrl.value);

        return _out;
    }

    /**
     * Decodes the three in-arguments (a string, a state and an asset) before calling provision. A
     * normal reply has no body, and each of the six declared exceptions gets its own exception
     * reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_provision(org.omg.CORBA.portable.InputStream _input,
                                                                 org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        java.lang.String contentSourceUrl = null;
        com.quaradex.isa.ServerModule.AdministrativeState adminState = null;
        com.quaradex.isa.AssetModule.Asset aAsset = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                contentSourceUrl = _input.read_string();
                // The request stream is read sequentially, so the decoding order must be the URL,
                // then the state, then the asset, matching how the request was encoded.
                adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);
                aAsset = com.quaradex.isa.AssetModule.AssetHelper.read(_input);
                // Only called once all three arguments have been decoded.
                provision(contentSourceUrl, adminState, aAsset);
                // out
                _out = handler.createReply();
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.InvalidStateChange _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.ServantNotFound _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.ProvisioningFailed _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ContentModule.BadUrl _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                // BadUrl is the only exception in this handler from ContentModule; the others come
                // from ServerModule.
                com.quaradex.isa.ContentModule.BadUrlHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.InvalidIor _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.InvalidIorHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * Decodes and handles exceptions as provision does, with an extra pushUrl out parameter that
     * goes into the reply only when provisionForPush returns normally.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_provisionForPush(org.omg.CORBA.portable.InputStream _input,
                                                   org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        java.lang.String contentSourceUrl = null;
        com.quaradex.isa.ServerModule.AdministrativeState adminState = null;
        com.quaradex.isa.AssetModule.Asset aAsset = null;

        org.omg.CORBA.portable.OutputStream _out = null;
        // Created before the try block because pushUrl is out-only: nothing is read for it from
        // the request, and the implementation fills it during the call.
        org.omg.CORBA.StringHolder pushUrl= new org.omg.CORBA.StringHolder();


        try
            {
                // in
                contentSourceUrl = _input.read_string();
                adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);
                aAsset = com.quaradex.isa.AssetModule.AssetHelper.read(_input);
                // The three in-arguments are decoded before this call, in the same order that
                // provision uses.
                provisionForPush(contentSourceUrl, adminState, aAsset,pushUrl);
                // out
                _out = handler.createReply();
                // An exception reply never carries pushUrl, since this write only runs after the
                // call succeeds.
                _out.write_string(pushUrl.value);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.InvalidStateChange _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.ServantNotFound _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.ProvisioningFailed _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ContentModule.BadUrl _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ContentModule.BadUrlHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.InvalidIor _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.InvalidIorHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * A ServantBase operation with one string out parameter. The skeleton allocates the holder,
     * the implementation fills it, and NoGuiProvisioned or UnspecifiedException replaces the
     * normal reply with an exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream _input,
                                                                        org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        org.omg.CORBA.StringHolder gui = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                gui = new org.omg.CORBA.StringHolder();
                provisioningGui(gui);
                // out
                _out = handler.createReply();
                // The string is written only after provisioningGui returns normally.
                _out.write_string(gui.value);
            }
        catch (com.quaradex.isa.ServerModule.NoGuiProvisioned _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * Takes no arguments. On success the Asset result goes through AssetHelper, and each of the
     * three declared exceptions gets its own exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_returnAsset(org.omg.CORBA.portable.InputStream _input,
                                                                   org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.AssetModule.Asset _ob_Result = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                _ob_Result = returnAsset();
                // out
                _out = handler.createReply();
                // AssetHelper encodes the asset only after returnAsset returns normally.
                com.quaradex.isa.AssetModule.AssetHelper.write(_out,_ob_Result);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.OutOfService _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.ServantNotProvisioned _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * Encodes the returned ContentStore reference with ContentStoreHelper. OutOfService and
     * UnspecifiedException are its only declared failures.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_returnContentStore(org.omg.CORBA.portable.InputStream _input,
                                                                          org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ContentModule.ContentStore _ob_Result = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                _ob_Result = returnContentStore();
                // out
                _out = handler.createReply();
                // The store is written only after returnContentStore returns normally.
                com.quaradex.isa.ContentModule.ContentStoreHelper.write(_out,_ob_Result);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.OutOfService _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * The returned byte array is written with ContentHandleHelper, which ContentOperations also
     * names as the marshalling for this result.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_returnHandle(org.omg.CORBA.portable.InputStream _input,
                                                                    org.omg.CORBA.portable.ResponseHandler handler)
    {
        byte [] _ob_Result = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                _ob_Result = returnHandle();
                // out
                _out = handler.createReply();
                // If returnHandle throws, nothing is written here and an exception reply is sent
                // instead.
                com.quaradex.isa.ContentModule.ContentHandleHelper.write(_out,_ob_Result);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.OutOfService _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.ServantNotProvisioned _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * asg is the only in-argument and is decoded first. ssl is out-only, so a fresh holder is
     * passed in, and its value is written with StreamServicelistHelper after a normal return.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_returnStreamServiceList(org.omg.CORBA.portable.InputStream _input,
                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        com.quaradex.isa.SessionModule.ServiceGroup asg = null;
        com.quaradex.isa.ContentModule.StreamServicelistHolder ssl = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                asg = com.quaradex.isa.SessionModule.ServiceGroupHelper.read(_input);
                ssl = new com.quaradex.isa.ContentModule.StreamServicelistHolder();
                // The holder is filled during this call.
                returnStreamServiceList(asg, ssl);
                // out
                _out = handler.createReply();
                // Only reached when returnStreamServiceList returns normally; on an exception the
                // list is never written.
                com.quaradex.isa.ContentModule.StreamServicelistHelper.write(_out,ssl.value);
            }
        catch (com.quaradex.isa.ServerModule.ServantNotProvisioned _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.Unimplemented _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnimplementedHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * Decodes the requested state with AdministrativeStateHelper and passes it to setAdminState. A
     * normal reply is empty, and InvalidStateChange or UnspecifiedException from the
     * implementation becomes an exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream _input,
                                                                     org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        com.quaradex.isa.ServerModule.AdministrativeState newAdminState = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                newAdminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);
                // The state is decoded from the request before this call.
                setAdminState(newAdminState);
                // out
                _out = handler.createReply();
            }
        catch (com.quaradex.isa.ServerModule.InvalidStateChange _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }

        return _out;
    }

    /**
     * Follows the same pattern as provisioningGui: an empty StringHolder is filled by statusGui
     * and written after a normal return, and its two declared exceptions each get an exception
     * reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream _input,
                                                                 org.omg.CORBA.portable.ResponseHandler handler)
    {
        // in arguments
        org.omg.CORBA.StringHolder gui = null;

        org.omg.CORBA.portable.OutputStream _out = null;

        try
            {
                // in
                gui = new org.omg.CORBA.StringHolder();
                statusGui(gui);
                // out
                _out = handler.createReply();
                // A normal reply carries only this string.
                _out.write_string(gui.value);
            }
        catch (com.quaradex.isa.ServerModule.NoGuiProvisioned _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_out,_ob_ex);
            }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException _ob_ex)
            {
                // this can only be an exception type we declared;
                _out = handler.createExceptionReply();
                com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out,_ob_ex);
            }

        // _out holds either the normal reply or the exception reply from one of the catch blocks.
        return _out;
    }

}
