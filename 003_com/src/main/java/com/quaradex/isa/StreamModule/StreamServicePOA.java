/*
 * Receives remote requests for the StreamService interface and turns each one into a call on an
 * abstract operation that a subclass implements. _invoke is the single entry point: it
 * binary-searches a sorted table of operation names, and its switch maps the found index to one
 * private handler. Each handler reads its arguments from the request stream in a fixed order,
 * calls the operation, and then asks the response handler for a reply stream. It writes either the
 * result and out parameters, or a caught user exception through that exception's helper. The
 * static repository id list is what _all_interfaces reports for every object this servant backs.
 */
package com.quaradex.isa.StreamModule;

/**
 * Subclasses supply the StreamServiceOperations methods; this abstract class adds the Servant and
 * InvokeHandler plumbing, so incoming requests reach those methods through _invoke and its private
 * handlers.
 */
public abstract class StreamServicePOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.quaradex.isa.StreamModule.StreamServiceOperations
{
    /**
     * Under the POA convention the first id names the most derived interface, StreamService, and
     * the rest are the other interfaces the servant reports supporting; type checks and narrowing
     * of references to this servant compare against these exact strings.
     */
    static final String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/StreamModule/StreamService:1.0",
        "IDL:isa.quaradex.com/ApplicationModule/Service:1.0",
        "IDL:isa.quaradex.com/DSM/SessionUU:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0"
    };
    
    /** 
     * Returns a reference to an object of type StreamService that is associated
     * with this servant.
     */
    public StreamService _this() 
    {
        // _this_object yields a generic reference for this servant in its POA, and narrow checks
        // it against StreamService before casting, so callers get a typed reference without a
        // manual cast.
        return StreamServiceHelper.narrow(super._this_object());
    }
    
    /** 
     * Returns a reference to an object of type StreamService that is associated
     * with the given ORB and this servant.
     */
    public StreamService _this(org.omg.CORBA.ORB orb) 
    {
        // Same as the no-argument form, except the servant is first tied to the given ORB, which
        // matters when it has not yet been associated with one.
        return StreamServiceHelper.narrow(super._this_object(orb));
    }
    
    /** 
     * Returns the repository ids of the interfaces this servant supports.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        // Both arguments are ignored, and the shared static array itself is returned, so every
        // object this servant serves reports the same ids and any write into the returned array
        // would change them for all later calls.
        return _ob_ids_;
    }
    
    /** 
     * Invokes the method corresponding to the passed in <code>String</code>.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName, final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // -1 survives the search only when opName matches no table entry, and the switch sends
        // that value to its default case.
        int opIndex = -1;
        {
            // The search below only works while this table stays sorted by String.compareTo, which
            // orders by UTF-16 code unit: '_' sorts before lowercase letters, so the attribute
            // accessors come first, capitals sort before lowercase, so getAdminState precedes
            // getCreateTime, and a prefix sorts first, so detach precedes detach_142. Each name's
            // position is its case number in the switch, so inserting a name means renumbering
            // every later case.
            String opsList[] = {
                "_get_aStream",
                "_get_anOffering",
                "_get_name",
                "_get_theApplication",
                "_set_aStream",
                "_set_anOffering",
                "_set_theApplication",
                "attach",
                "createServant",
                "createStream",
                "createStreamMultiple",
                "customerStatusGui",
                "destroy",
                "detach",
                "detach_142",
                "find",
                "findOfferingByName",
                "getAdminState",
                "getCreateTime",
                "getLastModifiedTime",
                "getOpState",
                "getSelectionCriteria",
                "list",
                "provisioningGui",
                "removeServant",
                "returnOfferings",
                "setAdminState",
                "statusGui"
            };
            // [_begin, _end) is the half-open range still holding candidates; with 28 names it
            // shrinks 28, 14, 7, 3, 1, so the loop runs at most five times.
            int _begin = 0;
            int _end = opsList.length;
            while (_begin < _end)
            {
                // The sum stays far below int overflow at this table size. Tracing opName "find":
                // index 14, detach_142, sorts before it, so _begin becomes 15; 21,
                // getSelectionCriteria, and 18, getCreateTime, sort after it; 16,
                // findOfferingByName, also sorts after because "find" is its prefix; then 15
                // matches and opIndex becomes 15.
                int _middle = (_begin + _end) / 2;
                // A positive result means the table entry sorts after opName, so a match can only
                // lie below _middle; a negative one moves the search above it.
                int _compare = opsList[_middle].compareTo(opName);
                if (_compare == 0)
                {
                    opIndex = _middle;
                    break;
                }
                else if (_compare > 0)
                    _end = _middle;
                else
                    _begin = _middle + 1;
            }
        }
        // Each case number must equal the name's index in opsList; the trailing comment on each
        // case records the name that index must hold.
        switch (opIndex)
        {
            case 0: // _get_aStream
                return _OB_att_get_aStream( in, handler);

            case 1: // _get_anOffering
                return _OB_att_get_anOffering( in, handler);

            case 2: // _get_name
                return _OB_att_get_name( in, handler);

            case 3: // _get_theApplication
                return _OB_att_get_theApplication( in, handler);

            case 4: // _set_aStream
                return _OB_att_set_aStream( in, handler);

            case 5: // _set_anOffering
                return _OB_att_set_anOffering( in, handler);

            case 6: // _set_theApplication
                return _OB_att_set_theApplication( in, handler);

            case 7: // attach
                return _OB_op_attach( in, handler);

            case 8: // createServant
                return _OB_op_createServant( in, handler);

            case 9: // createStream
                return _OB_op_createStream( in, handler);

            case 10: // createStreamMultiple
                return _OB_op_createStreamMultiple( in, handler);

            case 11: // customerStatusGui
                return _OB_op_customerStatusGui( in, handler);

            case 12: // destroy
                return _OB_op_destroy( in, handler);

            case 13: // detach
                return _OB_op_detach( in, handler);

            case 14: // detach_142
                return _OB_op_detach_142( in, handler);

            case 15: // find
                return _OB_op_find( in, handler);

            case 16: // findOfferingByName
                return _OB_op_findOfferingByName( in, handler);

            case 17: // getAdminState
                return _OB_op_getAdminState( in, handler);

            case 18: // getCreateTime
                return _OB_op_getCreateTime( in, handler);

            case 19: // getLastModifiedTime
                return _OB_op_getLastModifiedTime( in, handler);

            case 20: // getOpState
                return _OB_op_getOpState( in, handler);

            case 21: // getSelectionCriteria
                return _OB_op_getSelectionCriteria( in, handler);

            case 22: // list
                return _OB_op_list( in, handler);

            case 23: // provisioningGui
                return _OB_op_provisioningGui( in, handler);

            case 24: // removeServant
                return _OB_op_removeServant( in, handler);

            case 25: // returnOfferings
                return _OB_op_returnOfferings( in, handler);

            case 26: // setAdminState
                return _OB_op_setAdminState( in, handler);

            case 27: // statusGui
                return _OB_op_statusGui( in, handler);

            default:
                // Names absent from the table end here. This system exception is thrown out of
                // _invoke instead of being written into a reply stream, so reporting it to the
                // client is left to the ORB.
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL ATTRIBUTE.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_aStream(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Getters take no arguments, so the request stream is not read; the null starting value is
        // replaced by the subclass's array before anything is marshaled.
        com.quaradex.isa.StreamModule.Stream __result[] = (com.quaradex.isa.StreamModule.Stream[])null;
        __result = this.aStream();
        // The reply is opened only after the accessor returns, so an exception from aStream()
        // propagates out of _invoke with no reply stream created; attribute handlers catch
        // nothing.
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        // The sequence helper for this attribute's IDL type decides the wire layout of the array,
        // and the setter below reads with the same helper.
        com.quaradex.isa.StreamModule.StreamServicePackage.aStream_defHelper.write(_out, __result);
        return _out;
    } // _OB_att_get_aStream
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL ATTRIBUTE.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_anOffering(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Same pattern as the aStream getter; this sequence type is defined with the Service
        // interface in ApplicationModule, one of the interfaces named in the repository ids.
        com.quaradex.isa.ApplicationModule.Offering __result[] = (com.quaradex.isa.ApplicationModule.Offering[])null;
        __result = this.anOffering();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper.write(_out, __result);
        return _out;
    } // _OB_att_get_anOffering
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL ATTRIBUTE.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_name(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // opsList has a _get_name entry but no _set_name, so name is read-only over the wire and
        // no setter handler exists for it.
        String __result = null;
        __result = this.name();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        // Marshaled directly as a CORBA string, with no helper involved.
        _out.write_string(__result);
        return _out;
    } // _OB_att_get_name
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL ATTRIBUTE.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_theApplication(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // An object reference, written by ApplicationHelper so the client receives a reference to
        // the application rather than a copy of its state.
        com.quaradex.isa.ApplicationModule.Application __result = null;
        __result = this.theApplication();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        com.quaradex.isa.ApplicationModule.ApplicationHelper.write(_out, __result);
        return _out;
    } // _OB_att_get_theApplication
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL ATTRIBUTE.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_set_aStream(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // The new array is fully unmarshaled before the subclass setter runs, so a request that
        // fails to unmarshal never reaches aStream(value).
        com.quaradex.isa.StreamModule.Stream __value[] = (com.quaradex.isa.StreamModule.Stream[])null;
        __value = com.quaradex.isa.StreamModule.StreamServicePackage.aStream_defHelper.read(in);
        this.aStream(__value);
        // A setter has no result, so the reply carries no body; the client only learns that the
        // call completed.
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        return _out;
    } // _OB_att_set_aStream
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL ATTRIBUTE.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_set_anOffering(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Read with the same helper that the getter writes with, keeping the request and reply
        // forms of the attribute symmetric.
        com.quaradex.isa.ApplicationModule.Offering __value[] = (com.quaradex.isa.ApplicationModule.Offering[])null;
        __value = com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper.read(in);
        this.anOffering(__value);
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        return _out;
    } // _OB_att_set_anOffering
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL ATTRIBUTE.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_set_theApplication(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // The incoming reference replaces the attribute through the subclass setter; as with the
        // other setters, any exception it throws leaves _invoke uncaught.
        com.quaradex.isa.ApplicationModule.Application __value = null;
        __value = com.quaradex.isa.ApplicationModule.ApplicationHelper.read(in);
        this.theApplication(__value);
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        return _out;
    } // _OB_att_set_theApplication
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_attach(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Every operation handler starts with out null. Each path that completes normally assigns
        // it, either via createReply after the call or createExceptionReply in a catch; any
        // exception type not caught here leaves the method instead.
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // Both arguments are read inline. Java evaluates arguments left to right, so the
            // private data is unmarshaled before the session, matching the order the client wrote
            // them; swapping the two reads would misinterpret the stream.
            this.attach(com.quaradex.isa.DSM.PrivateDataUUHelper.read(in), com.quaradex.isa.SessionModule.SessionHelper.read(in));
            // Created only after attach returns, so if it throws a caught exception no normal
            // reply has been opened and an exception reply can be built instead.
            out = handler.createReply();
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            // Each caught user exception gets an exception reply, and its helper writes the
            // exception's identity and fields so the client can rebuild the same exception type.
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.DSM.DsmException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.DSM.DsmExceptionHelper.write(out, $ex);
        }
        // The returned stream is either an empty normal reply or one of three exception replies;
        // _invoke hands it back unchanged.
        return out;
    } // _OB_op_attach
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_createServant(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            String __servantName = null;
            // The only in argument is the name of the servant to create, passed through to the
            // subclass as received.
            __servantName = in.read_string();
            com.quaradex.isa.ServerModule.ServantBase __result = null;
            __result = this.createServant(__servantName);
            out = handler.createReply();
            // The new servant's reference is the reply body, written as a ServantBase reference.
            com.quaradex.isa.ServerModule.ServantBaseHelper.write(out, __result);
        }
        catch (com.quaradex.isa.ServerModule.DuplicateServant $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.DuplicateServantHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.ServantCreateFailed $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.InvalidName $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidNameHelper.write(out, $ex);
        }
        // Five user exceptions are mapped here; DuplicateServant and InvalidName can come back for
        // a name the subclass rejects, alongside creation and service failures.
        return out;
    } // _OB_op_createServant
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_createStream(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            String __servantName = null;
            // Arguments are consumed in IDL declaration order: name, session, content,
            // administrative state, then stream state; each read must follow the previous one
            // because the stream has no field markers.
            __servantName = in.read_string();
            com.quaradex.isa.SessionModule.Session __theSession = null;
            __theSession = com.quaradex.isa.SessionModule.SessionHelper.read(in);
            com.quaradex.isa.ContentModule.Content __content = null;
            __content = com.quaradex.isa.ContentModule.ContentHelper.read(in);
            com.quaradex.isa.ServerModule.AdministrativeState __admin = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
            com.quaradex.isa.StreamModule.StreamState __state = com.quaradex.isa.StreamModule.StreamStateHelper.read(in);
            com.quaradex.isa.ServerModule.ServantBase __result = null;
            // All five values reach the subclass unchanged; any checks on them happen there, and
            // failures return through the seven exception types caught below.
            __result = this.createStream(__servantName, __theSession, __content, __admin, __state);
            out = handler.createReply();
            // On success the reply holds only the created servant's reference.
            com.quaradex.isa.ServerModule.ServantBaseHelper.write(out, __result);
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.ProvisioningFailed $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.DuplicateServant $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.DuplicateServantHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.ServantCreateFailed $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.InvalidStateChange $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(out, $ex);
        }
        // Exceptions thrown while unmarshaling the arguments are not among the caught types, so
        // they leave _invoke rather than becoming exception replies.
        return out;
    } // _OB_op_createStream
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_createStreamMultiple(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            com.quaradex.isa.ServerModule.ServantBase __result = null;
            // Same wire layout as createStream except the third argument is a content list rather
            // than a single content; the reads sit inline as arguments and rely on left-to-right
            // evaluation to consume the stream in order.
            __result = this.createStreamMultiple(in.read_string(),
                com.quaradex.isa.SessionModule.SessionHelper.read(in),
                com.quaradex.isa.ContentModule.ContentListHelper.read(in),
                com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in),
                com.quaradex.isa.StreamModule.StreamStateHelper.read(in));
            out = handler.createReply();
            com.quaradex.isa.ServerModule.ServantBaseHelper.write(out, __result);
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
        {
            // The seven caught exceptions and their order mirror createStream exactly, so both
            // creation paths report failures the same way.
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.ProvisioningFailed $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.DuplicateServant $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.DuplicateServantHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.ServantCreateFailed $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.InvalidStateChange $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_createStreamMultiple
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_customerStatusGui(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            com.quaradex.isa.CustomerModule.Customer __theCustomer = null;
            __theCustomer = com.quaradex.isa.CustomerModule.CustomerHelper.read(in);
            // The GUI is an out parameter: the holder starts empty, the subclass sets
            // holder.value, and only that value is written to the reply.
            org.omg.CORBA.StringHolder __theGui = new org.omg.CORBA.StringHolder();
            this.customerStatusGui(__theCustomer, __theGui);
            out = handler.createReply();
            // The customer reference was the only in argument; this string is the whole reply
            // body.
            out.write_string(__theGui.value);
        }
        catch (com.quaradex.isa.ServerModule.ServantNotFound $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_customerStatusGui
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_destroy(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // destroy takes no arguments and returns nothing, and DestroyFailed and
            // UnspecifiedException are the only failures turned into exception replies.
            this.destroy();
            out = handler.createReply();
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.DestroyFailed $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.DestroyFailedHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_destroy
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_detach(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            String __App = null;
            // detach takes an application name as a plain string, while detach_142 takes a Session
            // reference; they are separate names in opsList and so reach different handlers.
            __App = in.read_string();
            this.detach(__App);
            out = handler.createReply();
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_detach
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_detach_142(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            com.quaradex.isa.SessionModule.Session __session = null;
            // Unlike detach, this handler also maps Unimplemented, so a subclass that does not
            // support session-based detach can report that to the client.
            __session = com.quaradex.isa.SessionModule.SessionHelper.read(in);
            this.detach_142(__session);
            out = handler.createReply();
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_detach_142
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_find(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            String __servantName = null;
            // The name is passed through as received; NameNotFound thrown by the subclass becomes
            // an exception reply rather than a null reference.
            __servantName = in.read_string();
            com.quaradex.isa.ServerModule.ServantBase __result = null;
            __result = this.find(__servantName);
            out = handler.createReply();
            com.quaradex.isa.ServerModule.ServantBaseHelper.write(out, __result);
        }
        catch (com.quaradex.isa.ServerModule.NameNotFound $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.NameNotFoundHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_find
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_findOfferingByName(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            String anOffer = null;
            // Unlike find, the lookup result is an Offering written with OfferingHelper, and the
            // name is read as the single string argument.
            anOffer = in.read_string();
            com.quaradex.isa.ApplicationModule.Offering __result = null;
            __result = this.findOfferingByName(anOffer);
            out = handler.createReply();
            com.quaradex.isa.ApplicationModule.OfferingHelper.write(out, __result);
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.ServantNotFound $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_findOfferingByName
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // No initializer is needed because the call assigns __result before any read; if it
            // throws, control jumps to the catch and the variable is never used.
            com.quaradex.isa.ServerModule.AdministrativeState __result;
            __result = this.getAdminState();
            out = handler.createReply();
            // The state enum is written by its helper, the counterpart of the read used by
            // setAdminState and createStream.
            com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out, __result);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_getAdminState
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // The time comes back through an out parameter rather than a return value. A new
            // LongHolder's value starts at 0, so if the subclass never sets it the reply carries
            // 0.
            org.omg.CORBA.LongHolder __result = new org.omg.CORBA.LongHolder();
            this.getCreateTime(__result);
            out = handler.createReply();
            // write_longlong sends all 64 bits of the Java long unchanged.
            out.write_longlong(__result.value);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_getCreateTime
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // Same out-parameter pattern as getCreateTime; an untouched holder also replies 0.
            org.omg.CORBA.LongHolder __result = new org.omg.CORBA.LongHolder();
            this.getLastModifiedTime(__result);
            out = handler.createReply();
            out.write_longlong(__result.value);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_getLastModifiedTime
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            com.quaradex.isa.ServerModule.OperationalState __result;
            // Like getAdminState, only UnspecifiedException is mapped, so the operational state is
            // otherwise always returned when the call completes.
            __result = this.getOpState();
            out = handler.createReply();
            com.quaradex.isa.ServerModule.OperationalStateHelper.write(out, __result);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_getOpState
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getSelectionCriteria(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // One call fills two out parameters; they are written in declaration order, service
            // groups then criteria, and the client reads them back in that same order.
            com.quaradex.isa.SessionModule.ServiceGroupListHolder __ServiceGroups = new com.quaradex.isa.SessionModule.ServiceGroupListHolder();
            org.omg.CORBA.ShortHolder __SelectionCriteria = new org.omg.CORBA.ShortHolder();
            this.getSelectionCriteria(__ServiceGroups, __SelectionCriteria);
            out = handler.createReply();
            com.quaradex.isa.SessionModule.ServiceGroupListHelper.write(out, __ServiceGroups.value);
            // The IDL value is unsigned but Java's short is signed, so criteria above 32767 sit in
            // the holder as negatives; write_ushort sends the same 16 bits, so -1 goes out as
            // 65535.
            out.write_ushort(__SelectionCriteria.value);
        }
        catch (com.quaradex.isa.ServerModule.ServantNotProvisioned $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_getSelectionCriteria
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_list(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // read_ulong returns an unsigned 32-bit count in a signed int, so counts above
            // 2147483647 arrive negative; 3000000000 becomes -1294967296. Rejecting such counts
            // through InvalidCount is left to the subclass.
            int how_many = in.read_ulong();
            com.quaradex.isa.ServerModule.ServantBaseListHolder servants = new com.quaradex.isa.ServerModule.ServantBaseListHolder();
            com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iter = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder();
            // Both results are out parameters filled by the subclass in one call.
            this.list(how_many, servants, iter);
            out = handler.createReply();
            // The list is written before the iterator reference, and that order is part of the
            // reply layout the client expects.
            com.quaradex.isa.ServerModule.ServantBaseListHelper.write(out, servants.value);
            com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write(out, iter.value);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.InvalidCount $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidCountHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_list
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // provisioningGui takes no in arguments; the GUI returns through the holder, as in
            // customerStatusGui.
            org.omg.CORBA.StringHolder __theGui = new org.omg.CORBA.StringHolder();
            this.provisioningGui(__theGui);
            out = handler.createReply();
            // As with the other GUI handlers, only the holder's value reaches the reply.
            out.write_string(__theGui.value);
        }
        catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_provisioningGui
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_removeServant(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            com.quaradex.isa.ServerModule.ServantBase servant = null;
            // The servant to remove is identified by its object reference read from the request,
            // not by name as in find and createServant.
            servant = com.quaradex.isa.ServerModule.ServantBaseHelper.read(in);
            this.removeServant(servant);
            out = handler.createReply();
        }
        catch (com.quaradex.isa.ServerModule.ServantNotFound $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.DestroyFailed $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.DestroyFailedHelper.write(out, $ex);
        }
        // Four user exceptions are mapped here, including DestroyFailed, which destroy also
        // reports.
        return out;
    } // _OB_op_removeServant
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_returnOfferings(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // No arguments are read; the offerings come back as the operation's return value.
            com.quaradex.isa.ApplicationModule.Offering __result[] = null;
            __result = this.returnOfferings();
            out = handler.createReply();
            // Written with OfferingsHelper, a different helper from the one the anOffering
            // attribute uses, so each reply follows its own IDL sequence type.
            com.quaradex.isa.ApplicationModule.OfferingsHelper.write(out, __result);
        }
        catch (com.quaradex.isa.ServerModule.OutOfService $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.ServantNotProvisioned $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_returnOfferings
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            com.quaradex.isa.ServerModule.AdministrativeState newState;
            // The new state is unmarshaled before the call; any InvalidStateChange the subclass
            // throws becomes an exception reply, and the reply is otherwise empty.
            newState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
            this.setAdminState(newState);
            out = handler.createReply();
        }
        catch (com.quaradex.isa.ServerModule.InvalidStateChange $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        return out;
    } // _OB_op_setAdminState
    
    /** 
     * Used by <code>_invoke</code> to call the correct method
     * on this object when the operation string corresponds
     * to an IDL OPERATION.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(final org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try
        {
            // Same out-parameter pattern as provisioningGui, with the same two exceptions mapped.
            org.omg.CORBA.StringHolder __theGui = new org.omg.CORBA.StringHolder();
            this.statusGui(__theGui);
            out = handler.createReply();
            out.write_string(__theGui.value);
        }
        catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(out, $ex);
        }
        catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
        {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, $ex);
        }
        // The finished reply goes back to _invoke, which returns it to the ORB as the response to
        // this request.
        return out;
    } // _OB_op_statusGui
    


}
