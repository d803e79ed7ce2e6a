/*
 * Serves the MetadataList interface on the server side. A subclass supplies the
 * MetadataListOperations methods, and the ORB hands each incoming request to _invoke, which finds
 * the operation name by binary search in a sorted table and jumps to a private handler. Each
 * handler reads any in-arguments from the request stream, calls the abstract operation, then asks
 * the ResponseHandler for a normal reply and writes the result or out-holder value into it.
 * Declared user exceptions are caught and written into an exception reply by the matching helper;
 * any other exception leaves _invoke uncaught.
 */
package com.quaradex.isa.MetadataModule;

/**
 * Abstract because the operations themselves are left to a subclass, such as MetadataListPOATie,
 * which forwards them to a delegate.
 */
public abstract class MetadataListPOA 
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, MetadataListOperations
{
    /**
     * Gets the generic object reference for this servant from the Servant base and narrows it to a
     * typed MetadataList reference.
     */
    public com.quaradex.isa.MetadataModule.MetadataList _this()
    {
        return com.quaradex.isa.MetadataModule.MetadataListHelper.narrow( super._this_object());
    }

    /**
     * Same narrowing as the no-argument form, but the base is given an explicit ORB to use.
     */
    public com.quaradex.isa.MetadataModule.MetadataList _this(org.omg.CORBA.ORB orb)
    {
        return com.quaradex.isa.MetadataModule.MetadataListHelper.narrow( super._this_object(orb));
    }

    /**
     * Repository ids reported to the ORB, the most specific interface first, then ServantBase.
     * Every instance shares this array, and it is returned without copying, so changing an element
     * changes what every servant reports.
     */
    static final String[] _ob_ids_ = 
	{
            "IDL:isa.quaradex.com/MetadataModule/MetadataList:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
        };

    /**
     * Ignores poa and obj_id, so every object served by this class reports the same interface
     * list.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
    {
	return _ob_ids_;
    }

    /**
     * Attribute accessors arrive under the _get_ and _set_ prefixes, which is why those names sit
     * in the table alongside the plain operations.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, 
						       org.omg.CORBA.portable.InputStream input, 
						       org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Must stay sorted in String.compareTo order, because the search below halves the range on
        // each comparison, and each name's position is also its case label in the switch.
        // Underscore sorts before lowercase letters, so the _get_ and _set_ names come first.
        // Adding an operation means inserting it in order and renumbering every case after it.
        String[] ids = 
	    {
		"_get_aMetadata",
		"_get_name",
		"_set_aMetadata",
		"destroy",
		"getAdminState",
		"getCreateTime",
		"getLastModifiedTime",
		"getMetadataSet",
		"getOpState",
		"getProvisioning",
		"getValue",
		"provision",
		"provisioningGui",
		"setAdminState",
		"setMetadataSet",
		"statusGui",
		"unstreamMetadataList"
	    };

	// Binary search over the half-open range [first, last); i stays -1 when no name matches.
	// Example for "getValue": mid 8 (getOpState) is smaller, so first becomes 9; mid 13
	// (setAdminState) is larger, so last becomes 13; mid 11 (provision) is larger, so last becomes
	// 11; mid 10 matches and i is 10.
	int first=0, last=ids.length, i=-1;
	while (first<last) 
	    {
		int mid=(first+last)/2;
		int signum=ids[mid].compareTo(method);
		if (signum==0) {i=mid;break;}
		else if (signum>0) last=mid; else first=mid+1;
	    }
        
	// Each case number must equal its name's position in ids; the note on each case names the
	// entry it expects.
	switch(i)
	    {
	    case 0: // _get_aMetadata
		return _OB_att_get_aMetadata(input, handler);
	    case 1: // _get_name
		return _OB_att_get_name(input, handler);
	    case 2: // _set_aMetadata
		return _OB_att_set_aMetadata(input, handler);
	    case 3: // destroy
		return _OB_op_destroy(input, handler);
	    case 4: // getAdminState
		return _OB_op_getAdminState(input, handler);
	    case 5: // getCreateTime
		return _OB_op_getCreateTime(input, handler);
	    case 6: // getLastModifiedTime
		return _OB_op_getLastModifiedTime(input, handler);
	    case 7: // getMetadataSet
		return _OB_op_getMetadataSet(input, handler);
	    case 8: // getOpState
		return _OB_op_getOpState(input, handler);
	    case 9: // getProvisioning
		return _OB_op_getProvisioning(input, handler);
	    case 10: // getValue
		return _OB_op_getValue(input, handler);
	    case 11: // provision
		return _OB_op_provision(input, handler);
	    case 12: // provisioningGui
		return _OB_op_provisioningGui(input, handler);
	    case 13: // setAdminState
		return _OB_op_setAdminState(input, handler);
	    case 14: // setMetadataSet
		return _OB_op_setMetadataSet(input, handler);
	    case 15: // statusGui
		return _OB_op_statusGui(input, handler);
	    case 16: // unstreamMetadataList
		return _OB_op_unstreamMetadataList(input, handler);
	    // Reached when i is -1, meaning the name is not in the table; compareTo is case-sensitive,
	    // so a name that differs only in case also lands here.
	    default:
		throw new org.omg.CORBA.BAD_OPERATION();
	    }
    }

    /**
     * An attribute read with no declared user exceptions, so there is no try block; the array is
     * written through the attribute's own alias helper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_aMetadata(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
	com.quaradex.isa.MetadataModule.Metadata[] _result;
	_result = aMetadata();

	org.omg.CORBA.portable.OutputStream output = handler.createReply();
	com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper.write(output, _result);
	return output;
    }

    /**
     * Same shape as the aMetadata getter: nothing to read from the request, one string to write.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
	String _result;
	_result = name();

	org.omg.CORBA.portable.OutputStream output = handler.createReply();
	output.write_string(_result);
	return output;
    }

    /**
     * An attribute write: the whole array is read from the request before the setter runs, and the
     * reply has no body.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_set_aMetadata(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
	com.quaradex.isa.MetadataModule.Metadata[] _value;
	_value = com.quaradex.isa.MetadataModule.MetadataListPackage.aMetadata_defHelper.read(input);

	aMetadata(_value);
	return handler.createReply();
    }

    /**
     * A normal reply is created only after destroy() returns, so when it throws one of the two
     * caught exceptions the request gets only an exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		destroy();
		output = handler.createReply();
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.DestroyFailed ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.DestroyFailedHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * The result is written with the state's helper; only UnspecifiedException is turned into an
     * exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.AdministrativeState _result = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		_result = getAdminState();
		output = handler.createReply();
		com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(output, _result);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * The time comes back through an out parameter: a fresh LongHolder is passed in, and whatever
     * value the operation leaves there is sent as a long long. If the operation never sets it, the
     * holder's default of 0 is sent.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.LongHolder time = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		time = new org.omg.CORBA.LongHolder();
		getCreateTime(time);
		output = handler.createReply();
		output.write_longlong(time.value);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.Unimplemented ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnimplementedHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * Same out-parameter pattern as getCreateTime, for the last-modified time.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.LongHolder time = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		time = new org.omg.CORBA.LongHolder();
		getLastModifiedTime(time);
		output = handler.createReply();
		output.write_longlong(time.value);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.Unimplemented ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnimplementedHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * The array comes back through a MetadataSetHolder, and MetadataSetHelper.write reads
     * value.length. A null value left in the holder therefore throws NullPointerException here
     * instead of producing a reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getMetadataSet(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.MetadataModule.MetadataSetHolder _list = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		_list = new com.quaradex.isa.MetadataModule.MetadataSetHolder();
		getMetadataSet(_list);
		output = handler.createReply();
		com.quaradex.isa.MetadataModule.MetadataSetHelper.write(output, _list.value);
	    }
	catch (com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.Unimplemented ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnimplementedHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * Like getAdminState, but writes the operational state.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.OperationalState _result = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		_result = getOpState();
		output = handler.createReply();
		com.quaradex.isa.ServerModule.OperationalStateHelper.write(output, _result);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * Returns no value to the client: success is an empty reply, and ServantNotProvisioned or
     * UnspecifiedException becomes an exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getProvisioning(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		getProvisioning();
		output = handler.createReply();
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.ServantNotProvisioned ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * The requested name is read from the request before the call. A failure while reading it is
     * not among the caught types, so it propagates out of _invoke.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getValue(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        String _name = null;
        String _result = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		_name = input.read_string();
		_result = getValue(_name);
		output = handler.createReply();
		output.write_string(_result);
	    }
	catch (com.quaradex.isa.ServerModule.OutOfService ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.OutOfServiceHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.NameNotFound ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.NameNotFoundHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * Empty reply on success; each of the three declared exceptions is written with its own
     * helper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_provision(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		provision();
		output = handler.createReply();
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.InvalidStateChange ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.ProvisioningFailed ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * The page text comes back through a StringHolder out parameter and is sent as a string.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.StringHolder page = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		page = new org.omg.CORBA.StringHolder();
		provisioningGui(page);
		output = handler.createReply();
		output.write_string(page.value);
	    }
	catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * The new state is read from the request before the call; an InvalidStateChange from the
     * operation becomes an exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.ServerModule.AdministrativeState _state = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		_state = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(input);
		setAdminState(_state);
		output = handler.createReply();
	    }
	catch (com.quaradex.isa.ServerModule.InvalidStateChange ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * The replacement array is read with MetadataSetHelper as a ulong count followed by that many
     * Metadata elements.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_setMetadataSet(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quaradex.isa.MetadataModule.Metadata[] _newList = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		_newList = com.quaradex.isa.MetadataModule.MetadataSetHelper.read(input);
		setMetadataSet(_newList);
		output = handler.createReply();
	    }
	catch (com.quaradex.isa.ServerModule.ProvisioningFailed ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.Unimplemented ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnimplementedHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * Same shape as provisioningGui, for the status page.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.StringHolder page = null;

	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		page = new org.omg.CORBA.StringHolder();
		statusGui(page);
		output = handler.createReply();
		output.write_string(page.value);
	    }
	catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	return output;
    }

    /**
     * Takes no arguments and returns no result; OutOfService and UnspecifiedException become
     * exception replies.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_unstreamMetadataList(org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream output = null;
	try
	    {
		unstreamMetadataList();
		output = handler.createReply();
	    }
	catch (com.quaradex.isa.ServerModule.OutOfService ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.OutOfServiceHelper.write(output, ex);
	    }
	catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
	    {
		output = handler.createExceptionReply();
		com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(output, ex);
	    }
	return output;
    }

}
