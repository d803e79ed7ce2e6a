/*
 * Acts as the client-side proxy for a StreamService object reference, turning each interface call
 * into either a remote request or a direct call on a servant in the same process. Every method
 * runs the same loop. If _is_local() is false, it builds a request with _request, writes the
 * in-arguments through the generated helpers in parameter order, calls _invoke, and reads the
 * result or out-values back in reply order. Otherwise it asks _servant_preinvoke for the
 * collocated servant, typed by _ob_opsClass, calls it directly, and pairs that with
 * _servant_postinvoke. A RemarshalException or a null ServantObject sends the loop round again;
 * declared user exceptions are rebuilt from their repository ID, and any other ID becomes CORBA
 * UNKNOWN.
 */
package com.quaradex.isa.StreamModule;

public class _StreamServiceStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.StreamModule.StreamService
{

    /**
     * Repository IDs that _ids() reports for this reference. The first names StreamService itself
     * and the other four name further interfaces under the same module prefix. The array is
     * static, so every instance of the stub shares it.
     */
    private static final String[] _ob_ids_
            = { "IDL:isa.quaradex.com/StreamModule/StreamService:1.0",
                "IDL:isa.quaradex.com/ApplicationModule/Service:1.0",
                "IDL:isa.quaradex.com/DSM/SessionUU:1.0",
                "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
                "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0"
              };

    /**
     * Returns the static array itself rather than a copy, so a caller that writes into the result
     * changes the IDs seen by every instance of this stub.
     */
    @Override
    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Reads the aStream attribute. On the wire the getter goes out as operation _get_aStream with
     * no arguments, and the whole reply body is the Stream sequence.
     */
    @Override
    public Stream[] aStream()
    {
        // Loops until the call returns or throws. Only two paths go round again: an empty
        // RemarshalException handler and a null ServantObject. Each retry starts over from the
        // _is_local() test.
        while (true)
        {
            // _is_local() is tested on every pass, so a reference that stops being collocated
            // between passes takes the remote branch on the next one.
            if (!_is_local())
            {
                // Declared outside the try so the finally block can release whatever reply stream
                // exists. It stays null if _request or _invoke throws before a reply arrives, and
                // _releaseReply accepts null.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The second argument true marks the request as expecting a reply, so _invoke
                    // waits for the server's answer instead of returning at once.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_aStream", true);

                    // _invoke sends the buffered request and blocks for the reply. A user
                    // exception surfaces as ApplicationException, while a RemarshalException falls
                    // into the empty handler below so the while loop re-sends the request from
                    // scratch.
                    _in = _invoke(_out);
                    Stream[] _result = null;
                    // The result is decoded straight from the open reply stream, which is why
                    // _releaseReply runs only in the finally block after this read has finished.
                    _result = com.quaradex.isa.StreamModule.StreamServicePackage.aStream_defHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // This attribute declares no user exceptions, so any ApplicationException here
                    // is unexpected. Only its repository ID is kept, for the UNKNOWN message.
                    String _id = _ax.getId();
                    // UNKNOWN is an unchecked system exception, so it needs no throws clause and
                    // leaves the retry loop at once. _in is still null here because _invoke threw
                    // before assigning it.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    // Runs on every exit: normal return, thrown exception, or fall-through after a
                    // remarshal. This gives the reply buffer back to the ORB once decoding is
                    // done.
                    _releaseReply(_in);
                }
            }
            else
            {
                // Local branch: asks the ORB for the collocated servant. Unlike the remote branch,
                // which sends _get_aStream, the getter and the setter both pass the plain
                // attribute name aStream here.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aStream", _ob_opsClass);
                // A null ServantObject means the ORB will not allow a direct call at this moment.
                // continue restarts the loop and re-tests _is_local(), which may now route the
                // call remotely.
                if (_so == null)
                   continue;
                // The cast relies on the ORB having matched the servant against _ob_opsClass, the
                // same type passed to _servant_preinvoke.
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant's return value and any exception it throws reach the caller
                    // directly. No copy or marshalling happens, unlike the remote branch.
                    return _self.aStream();
                }	finally	{
                    // Each _servant_preinvoke that returned non-null must be balanced by exactly
                    // one _servant_postinvoke. The finally ensures this even when the servant
                    // throws.
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Writes the aStream attribute as operation _set_aStream. The new sequence is the only
     * argument and the reply carries no data.
     */
    @Override
    public void aStream(Stream[] value)
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_set_aStream", true);

                    // The sequence is marshalled into the request buffer before _invoke. If this
                    // write throws, nothing is sent and _in is still null when the finally block
                    // releases it.
                    com.quaradex.isa.StreamModule.StreamServicePackage.aStream_defHelper.write(_out,value);

                    // The reply has no body. _in is assigned only so the finally block can release
                    // the reply stream.
                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // A setter with no declared user exceptions treats any ApplicationException as
                    // unexpected, the same as the getter above.
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // On the local branch the caller's array reference goes to the servant as is. The
                // remote branch instead sends a serialized copy, so later changes to the caller's
                // array behave differently on the two branches.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aStream", _ob_opsClass);
                // A null here retries the whole setter, including the _is_local() test, rather
                // than failing.
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // After the servant returns, return ends the loop. A thrown exception also
                    // ends it, after the finally block runs _servant_postinvoke.
                    _self.aStream(value);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Reads the theApplication attribute, an object reference, through the _get_theApplication
     * operation with no arguments.
     */
    @Override
    public com.quaradex.isa.ApplicationModule.Application theApplication()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // Getter requests use the _get_ prefix on the wire, while the local branch
                    // below passes the bare attribute name theApplication.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_theApplication", true);

                    _in = _invoke(_out);
                    com.quaradex.isa.ApplicationModule.Application _result = null;
                    // ApplicationHelper.read rebuilds an Application reference from the reply
                    // stream. The reference is decoded before the stream is released in the
                    // finally block.
                    _result = com.quaradex.isa.ApplicationModule.ApplicationHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // No user exceptions are declared for this attribute, so every
                    // ApplicationException ID ends in UNKNOWN.
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The local lookup uses the attribute name theApplication, shared by the getter
                // and the setter.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theApplication", _ob_opsClass);
                // A null ServantObject restarts the loop, so the call is decided again from
                // _is_local().
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The reference the servant returns goes to the caller directly.
                    return _self.theApplication();
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Writes the theApplication attribute through _set_theApplication, sending the new Application
     * reference as the only argument.
     */
    @Override
    public void theApplication(com.quaradex.isa.ApplicationModule.Application value)
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_set_theApplication", true);

                    // ApplicationHelper.write marshals the reference into the request. It must
                    // come after _request and before _invoke, because the request buffer only
                    // exists in between.
                    com.quaradex.isa.ApplicationModule.ApplicationHelper.write(_out,value);

                    // The reply for a setter is empty. The stream is kept only so that finally can
                    // release it.
                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // Local setter path, keyed by the same attribute name as the getter.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theApplication", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The caller's Application reference is handed to the servant as is.
                    _self.theApplication(value);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Reads the anOffering attribute as _get_anOffering. The Offering sequence is decoded with
     * anOffering_defHelper from ApplicationModule.ServicePackage, not from a StreamModule package.
     */
    @Override
    public com.quaradex.isa.ApplicationModule.Offering[] anOffering()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The operation name is fixed by the attribute and takes no arguments, so
                    // _invoke follows _request immediately.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_anOffering", true);

                    _in = _invoke(_out);
                    com.quaradex.isa.ApplicationModule.Offering[] _result = null;
                    // This decodes the same Java type, Offering[], that returnOfferings produces,
                    // but through a different helper.
                    _result = com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // Undeclared exceptions for this attribute become UNKNOWN with the received ID
                    // appended.
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The local branch passes anOffering whichever accessor is being called.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("anOffering", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant's array is returned without being copied.
                    return _self.anOffering();
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Writes the anOffering attribute through _set_anOffering, with the Offering array as the only
     * argument.
     */
    @Override
    public void anOffering(com.quaradex.isa.ApplicationModule.Offering[] value)
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_set_anOffering", true);

                    // anOffering_defHelper writes the array to the request. The matching getter
                    // reads with the same helper, so the encoding is symmetrical.
                    com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper.write(_out,value);

                    // The empty reply is kept in _in only so the finally block releases it.
                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // Collocated setter path. A null result retries the whole call.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("anOffering", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The caller's array reference reaches the servant directly.
                    _self.anOffering(value);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Reads the name attribute through _get_name. This stub defines a getter for name but no
     * setter.
     */
    @Override
    public String name()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // No arguments are written, since attribute getters take none.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_name", true);

                    _in = _invoke(_out);
                    String _result = null;
                    // read_string decodes a CDR string directly from the reply, so no generated
                    // helper is needed for this primitive type.
                    _result = _in.read_string();
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // Any user exception on this getter is reported as UNKNOWN carrying its
                    // repository ID.
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The local lookup uses the attribute name name, not _get_name.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant's string is returned as is.
                    return _self.name();
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Creates a servant from five in-arguments and returns it as a ServantBase reference. Seven
     * user exceptions are declared, and the catch block maps each repository ID back to its typed
     * exception.
     */
    @Override
    public com.quaradex.isa.ServerModule.ServantBase createStream(String name, com.quaradex.isa.SessionModule.Session boundSession, com.quaradex.isa.ContentModule.Content content, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.StreamModule.StreamState stateOfStream) throws com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.InvalidStateChange
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // Arguments follow immediately in declaration order: name, boundSession,
                    // content, adminState, stateOfStream. The receiver reads them by position, so
                    // the order of the writes must not change.
                    org.omg.CORBA.portable.OutputStream _out = _request("createStream", true);
                    _out.write_string(name);
                    // Object references and enum-like states each go through their own helper,
                    // while the plain string name uses write_string directly.
                    com.quaradex.isa.SessionModule.SessionHelper.write(_out,boundSession);
                    com.quaradex.isa.ContentModule.ContentHelper.write(_out,content);
                    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_out,adminState);
                    // The last argument written; after this the request body is complete and ready
                    // for _invoke.
                    com.quaradex.isa.StreamModule.StreamStateHelper.write(_out,stateOfStream);

                    // On success the reply holds only the ServantBase reference; a declared
                    // failure arrives as ApplicationException.
                    _in = _invoke(_out);
                    com.quaradex.isa.ServerModule.ServantBase _result = null;
                    // ServantBaseHelper.read rebuilds the returned reference before the stream is
                    // released.
                    _result = com.quaradex.isa.ServerModule.ServantBaseHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // For a user exception the reply stream is taken from the exception and stored
                    // in _in. The helpers below decode the exception body from it, and the finally
                    // block releases it.
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // IDs are compared with equals against each helper's id(). The first match
                    // decodes the body into its typed exception and throws it, so at most one
                    // branch runs.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id()))
                    {
                        // ProvisioningFailed is one of the seven IDs this operation declares, and
                        // it is matched just like the others.
                        throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(_in);
                    }
                    // Reached only when the ID matches none of the seven declared exceptions, for
                    // example a server raising a user exception this operation does not list.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // Local branch: the five arguments go to the servant unmarshalled, and any
                // declared exception it throws passes through without ID matching.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStream", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // Object references and the name string are handed over as the caller supplied
                    // them.
                    return _self.createStream(name, boundSession, content, adminState, stateOfStream);
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Same as createStream, except that content is a Content array. The exception mapping is
     * identical.
     */
    @Override
    public com.quaradex.isa.ServerModule.ServantBase createStreamMultiple(String name, com.quaradex.isa.SessionModule.Session boundSession, com.quaradex.isa.ContentModule.Content[] content, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.StreamModule.StreamState stateOfStream) throws com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.InvalidStateChange
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // Uses its own operation name, so the server can tell it apart from
                    // createStream even though both take a name first.
                    org.omg.CORBA.portable.OutputStream _out = _request("createStreamMultiple", true);
                    _out.write_string(name);
                    com.quaradex.isa.SessionModule.SessionHelper.write(_out,boundSession);
                    // ContentListHelper marshals the whole array as the single third argument, in
                    // the slot that createStream uses for one Content.
                    com.quaradex.isa.ContentModule.ContentListHelper.write(_out,content);
                    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_out,adminState);
                    // Order matches the parameter list, ending with stateOfStream, just as in
                    // createStream.
                    com.quaradex.isa.StreamModule.StreamStateHelper.write(_out,stateOfStream);

                    _in = _invoke(_out);
                    com.quaradex.isa.ServerModule.ServantBase _result = null;
                    _result = com.quaradex.isa.ServerModule.ServantBaseHelper.read(_in);
                    // The result is read back the same way as in createStream.
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // The exception body is read from the exception's own stream, which the
                    // finally block then releases.
                    _in = _ax.getInputStream();
                    // The ID checks run in the throws-clause order; the first match decides which
                    // typed exception is thrown.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(_in);
                    }
                    // Any ID outside the seven declared ones ends here as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated call uses the operation name createStreamMultiple for the lookup.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createStreamMultiple", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The caller's Content array is passed to the servant without being copied.
                    return _self.createStreamMultiple(name, boundSession, content, adminState, stateOfStream);
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Takes no in-arguments. Both results come back as out-parameters, so the caller passes holder
     * objects whose value fields are overwritten on success.
     */
    @Override
    public void getSelectionCriteria(com.quaradex.isa.SessionModule.ServiceGroupListHolder selectionCriteria, org.omg.CORBA.ShortHolder selectionCriteriaCount) throws com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The request body is empty; everything of interest is in the reply.
                    org.omg.CORBA.portable.OutputStream _out = _request("getSelectionCriteria", true);

                    _in = _invoke(_out);
                    // The reply is read in the order the server wrote it: first the ServiceGroup
                    // list, then the count. Swapping these reads would misparse the reply.
                    selectionCriteria.value = com.quaradex.isa.SessionModule.ServiceGroupListHelper.read(_in);
                    // read_ushort returns a Java short, so counts above 32767 show up negative;
                    // for example, 40000 arrives as -25536.
                    selectionCriteriaCount.value = _in.read_ushort();
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Takes over the exception's reply stream so the matching helper can decode
                    // the exception body.
                    _in = _ax.getInputStream();
                    // Three user exceptions are declared here, each checked by repository ID.
                    if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    // Any other ID becomes UNKNOWN, and neither holder is touched.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by getSelectionCriteria.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSelectionCriteria", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant receives the caller's own holder objects, so whatever it stores
                    // in their value fields is what the caller sees.
                    _self.getSelectionCriteria(selectionCriteria, selectionCriteriaCount);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Returns the Offering array as the operation result, with three declared user exceptions.
     */
    @Override
    public com.quaradex.isa.ApplicationModule.Offering[] returnOfferings() throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // A plain operation rather than an attribute getter, so its wire name has no
                    // _get_ prefix.
                    org.omg.CORBA.portable.OutputStream _out = _request("returnOfferings", true);

                    _in = _invoke(_out);
                    com.quaradex.isa.ApplicationModule.Offering[] _result = null;
                    // Unlike the anOffering getter, this result is decoded with OfferingsHelper,
                    // although both return Offering[].
                    _result = com.quaradex.isa.ApplicationModule.OfferingsHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // The checks follow the throws order: OutOfService, then UnspecifiedException,
                    // then ServantNotProvisioned.
                    if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read(_in);
                    }
                    // Reached only for IDs outside the three declared exceptions.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // Local lookup under returnOfferings; a null result sends the call round the loop
                // again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnOfferings", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The array comes straight from the servant.
                    return _self.returnOfferings();
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Sends a Customer reference and returns a string through the StringHolder out-parameter file;
     * the method itself returns nothing.
     */
    @Override
    public void customerStatusGui(com.quaradex.isa.CustomerModule.Customer customer, org.omg.CORBA.StringHolder file) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("customerStatusGui", true);
                    // The customer reference is the only in-argument.
                    com.quaradex.isa.CustomerModule.CustomerHelper.write(_out,customer);

                    _in = _invoke(_out);
                    // The string read from the reply is stored in the holder. On failure the
                    // holder keeps whatever value it had before.
                    file.value = _in.read_string();
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // Four declared exceptions are tested in throws-clause order before falling
                    // back to UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    // Undeclared IDs end here, and the holder is left unchanged.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by customerStatusGui.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("customerStatusGui", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant fills the caller's StringHolder directly.
                    _self.customerStatusGui(customer, file);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Looks up one Offering by the given name string, with four declared user exceptions.
     */
    @Override
    public com.quaradex.isa.ApplicationModule.Offering findOfferingByName(String anOfferingName) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("findOfferingByName", true);
                    // The name is the single in-argument, written as a CDR string.
                    _out.write_string(anOfferingName);

                    _in = _invoke(_out);
                    com.quaradex.isa.ApplicationModule.Offering _result = null;
                    // OfferingHelper decodes a single Offering, not a sequence.
                    _result = com.quaradex.isa.ApplicationModule.OfferingHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // The exceptions are matched in throws order: OutOfService, ServantNotFound,
                    // Unimplemented, UnspecifiedException.
                    if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    // Any unlisted ID is reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by findOfferingByName.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findOfferingByName", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant's Offering is returned directly.
                    return _self.findOfferingByName(anOfferingName);
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Sends private data and a Session. The only outcomes are success or one of three user
     * exceptions drawn from two modules.
     */
    @Override
    public void attach(byte[] privateData, com.quaradex.isa.SessionModule.Session aSession) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.DSM.DsmException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("attach", true);
                    // PrivateDataUUHelper from the DSM module marshals the byte array first, and
                    // the session reference follows; the receiver reads them in that order.
                    com.quaradex.isa.DSM.PrivateDataUUHelper.write(_out,privateData);
                    com.quaradex.isa.SessionModule.SessionHelper.write(_out,aSession);

                    // The reply carries no data. It is kept only so the finally block can release
                    // it.
                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Takes over the exception's reply stream so the matching helper can decode
                    // the exception body.
                    _in = _ax.getInputStream();
                    if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.DSM.DsmExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.DSM.DsmExceptionHelper.read(_in);
                    }
                    // Unlisted IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // Local lookup under attach.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("attach", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The caller's byte array and session reference go to the servant uncopied.
                    _self.attach(privateData, aSession);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Sends a service group name. Two user exceptions are declared.
     */
    @Override
    public void detach(String serviceGroupName) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("detach", true);
                    // The string is the only in-argument.
                    _out.write_string(serviceGroupName);

                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // OutOfService is tested before UnspecifiedException; each ID has exactly one
                    // matching branch.
                    if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    // IDs outside the two declared exceptions become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by detach.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("detach", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant receives the name string directly.
                    _self.detach(serviceGroupName);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Goes out under operation name detach_142, distinct from detach, and carries a Session
     * reference instead of a string.
     */
    @Override
    public void detach_142(com.quaradex.isa.SessionModule.Session aSession) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The wire name here must be detach_142. Sending detach would reach the
                    // string-argument operation, which expects a different request body.
                    org.omg.CORBA.portable.OutputStream _out = _request("detach_142", true);
                    // SessionHelper writes the reference as the only argument.
                    com.quaradex.isa.SessionModule.SessionHelper.write(_out,aSession);

                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // Three declared exceptions: OutOfService, UnspecifiedException,
                    // Unimplemented.
                    if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_in);
                    }
                    // Unlisted IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The local lookup also uses detach_142, matching the remote operation name.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("detach_142", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The session reference is passed to the servant unchanged.
                    _self.detach_142(aSession);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * No in-arguments. The reply string is delivered through the StringHolder file.
     */
    @Override
    public void provisioningGui(org.omg.CORBA.StringHolder file) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("provisioningGui", true);

                    _in = _invoke(_out);
                    // The holder is written only after a successful reply. A failure leaves its
                    // previous value in place.
                    file.value = _in.read_string();
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // Two declared exceptions, NoGuiProvisioned and UnspecifiedException, are
                    // matched by ID.
                    if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    // Any other ID becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by provisioningGui.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant sets the caller's holder itself.
                    _self.provisioningGui(file);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Same shape as provisioningGui but sent as operation statusGui.
     */
    @Override
    public void statusGui(org.omg.CORBA.StringHolder file) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("statusGui", true);

                    _in = _invoke(_out);
                    // The reply string fills the caller's holder.
                    file.value = _in.read_string();
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // Declared exceptions are matched by ID before falling back to UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by statusGui.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The holder is passed through to the servant.
                    _self.statusGui(file);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Sends a new administrative state. InvalidStateChange is among the two declared failures.
     */
    @Override
    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState newState) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("setAdminState", true);
                    // AdministrativeStateHelper marshals the state value as the only argument.
                    com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_out,newState);

                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // InvalidStateChange is tested first, then UnspecifiedException.
                    if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    // Unlisted IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by setAdminState.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The state object reaches the servant as passed.
                    _self.setAdminState(newState);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Reads the administrative state as a return value. Only UnspecifiedException is declared.
     */
    @Override
    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getAdminState", true);

                    _in = _invoke(_out);
                    com.quaradex.isa.ServerModule.AdministrativeState _result = null;
                    // The same AdministrativeStateHelper used for writing in setAdminState decodes
                    // the reply here.
                    _result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // With a single declared exception, one check decides between it and UNKNOWN.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by getAdminState.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant's state object is returned directly.
                    return _self.getAdminState();
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Reads the operational state, decoded by OperationalStateHelper rather than the
     * administrative-state helper.
     */
    @Override
    public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getOpState", true);

                    _in = _invoke(_out);
                    com.quaradex.isa.ServerModule.OperationalState _result = null;
                    // Decoding finishes before the finally block releases the stream.
                    _result = com.quaradex.isa.ServerModule.OperationalStateHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // UnspecifiedException is the only declared failure.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by getOpState.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // Returned straight from the servant.
                    return _self.getOpState();
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * No arguments and no result. Only the two declared exceptions report failure.
     */
    @Override
    public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("destroy", true);

                    // An empty reply signals success.
                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // UnspecifiedException is tested before DestroyFailed.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_in);
                    }
                    // Undeclared IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by destroy.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant's destroy runs directly, and the finally block still calls
                    // _servant_postinvoke afterwards.
                    _self.destroy();
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Returns a 64-bit value through the LongHolder value rather than as a return value.
     */
    @Override
    public void getCreateTime(org.omg.CORBA.LongHolder value) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getCreateTime", true);

                    _in = _invoke(_out);
                    // read_longlong decodes a signed 64-bit integer into the holder. It is written
                    // only on success.
                    value.value = _in.read_longlong();
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // UnspecifiedException is tested before Unimplemented.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by getCreateTime.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant fills the caller's holder.
                    _self.getCreateTime(value);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Same shape as getCreateTime but sent as getLastModifiedTime.
     */
    @Override
    public void getLastModifiedTime(org.omg.CORBA.LongHolder value) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getLastModifiedTime", true);

                    _in = _invoke(_out);
                    // The signed 64-bit reply value is placed in the holder.
                    value.value = _in.read_longlong();
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // The two declared exceptions are checked in throws order.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by getLastModifiedTime.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The holder is passed through to the servant.
                    _self.getLastModifiedTime(value);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Creates a servant from only a name and returns its ServantBase reference. Five user
     * exceptions are declared, including InvalidName.
     */
    @Override
    public com.quaradex.isa.ServerModule.ServantBase createServant(String name) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("createServant", true);
                    // The name string is the only in-argument.
                    _out.write_string(name);

                    _in = _invoke(_out);
                    com.quaradex.isa.ServerModule.ServantBase _result = null;
                    // The new reference is decoded before the stream is released.
                    _result = com.quaradex.isa.ServerModule.ServantBaseHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // The checks run in throws order, DuplicateServant first and InvalidName last.
                    if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(_in);
                    }
                    // IDs outside the five declared ones become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by createServant.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant's reference is returned directly.
                    return _self.createServant(name);
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Sends a count how_many and receives two out-parameters: a ServantBase list and an iterator
     * reference, each delivered through its holder.
     */
    @Override
    public void list(int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder servant_list, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iter) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("list", true);
                    // write_ulong sends the Java int's 32 bits as an unsigned value, so a negative
                    // count reaches the server as a large one; for example, -1 arrives as
                    // 4294967295.
                    _out.write_ulong(how_many);

                    _in = _invoke(_out);
                    // The list is read before the iterator because that is the order the reply
                    // holds them. Both holders are set only if both reads succeed in sequence.
                    servant_list.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read(_in);
                    iter.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read(_in);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // UnspecifiedException is tested before InvalidCount.
                    if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(_in);
                    }
                    // Any other ID becomes UNKNOWN, and the holders are not written.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by list.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant receives the caller's holders and fills them itself.
                    _self.list(how_many, servant_list, iter);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Looks up a servant by name. NameNotFound is one of the two declared failures.
     */
    @Override
    public com.quaradex.isa.ServerModule.ServantBase find(String name) throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("find", true);
                    // The name is the only in-argument.
                    _out.write_string(name);

                    _in = _invoke(_out);
                    com.quaradex.isa.ServerModule.ServantBase _result = null;
                    // The matching servant reference is decoded from the reply.
                    _result = com.quaradex.isa.ServerModule.ServantBaseHelper.read(_in);
                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // NameNotFound is matched before UnspecifiedException.
                    if (_id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by find.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The servant's reference is returned directly.
                    return _self.find(name);
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Sends a servant reference to remove. Four user exceptions are declared, and success returns
     * nothing.
     */
    @Override
    public void removeServant(com.quaradex.isa.ServerModule.ServantBase servant) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("removeServant", true);
                    // ServantBaseHelper.write marshals the reference argument, the counterpart of
                    // the reads in createServant and find.
                    com.quaradex.isa.ServerModule.ServantBaseHelper.write(_out,servant);

                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _rm)	{
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // The checks run in throws order: ServantNotFound, OutOfService,
                    // UnspecifiedException, DestroyFailed.
                    if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_in);
                    }
                    else if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
                    {
                        throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_in);
                    }
                    // Unlisted IDs become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            }
            else
            {
                // The collocated lookup is keyed by removeServant.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
                if (_so == null)
                   continue;
                com.quaradex.isa.StreamModule.StreamServiceOperations _self = (com.quaradex.isa.StreamModule.StreamServiceOperations) _so.servant;
                try	{
                    // The caller's reference goes to the servant unchanged.
                    _self.removeServant(servant);
                    return;
                }	finally	{
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * The expected servant type passed to every _servant_preinvoke call; the casts to
     * StreamServiceOperations depend on it. Although it is declared after the methods, static
     * initialization completes before any instance method runs, so the methods always see it set.
     */
    public static final Class _ob_opsClass = com.quaradex.isa.StreamModule.StreamServiceOperations.class;

}
