/*
 * Client-side proxy for the Stream interface. Each method either marshals a CORBA request to a
 * remote object or, when the ORB reports the object as collocated, calls the servant's
 * StreamOperations methods directly. Every method runs in a loop that ends only on return or
 * throw. A RemarshalException on the remote path, or a null ServantObject on the local path, sends
 * control round again so the ORB can choose the path afresh. Arguments are written and results
 * read in a fixed order that the receiving side must match, and declared user exceptions are
 * recognised by repository id and rebuilt through their helpers.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentHolder;
import com.quaradex.isa.ContentModule.ContentListHelper;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidIorHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OctetSequenceHelper;
import com.quaradex.isa.ServerModule.OctetSequenceHolder;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.InvalidServiceGroup;
import com.quaradex.isa.SessionModule.InvalidServiceGroupHelper;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;
import com.quaradex.isa.SessionModule.SessionHolder;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so that the ORB delegate attached to each instance does request creation,
 * invocation, reply release and collocation checks. Implements Stream so callers use it like any
 * other Stream reference. No operation here works until a delegate is set, because ObjectImpl
 * fails any call that needs a missing delegate.
 */
public class _StreamStub
    extends ObjectImpl
    implements Stream
{

    /*
     * constructors
     */
    public _StreamStub ()
    {
        // Leaves the delegate unset; it must be attached with _set_delegate before any operation
        // below is called.
        super ();
    } /* ctor */


    /**
     * Repository ids this stub reports, Stream first, then the ServantBase id it also answers to.
     * The ORB sees exactly this list through _ids.
     */
    private static final String _ob_ids_[] =
    {
        "IDL:isa.quaradex.com/StreamModule/Stream:1.0",
        "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
    };


    /**
     * Hands out the shared static array itself rather than a copy, so a change to an element by
     * any caller is seen by every stub of this class.
     */
    public String[] _ids ()
    {
        return _ob_ids_;
    }


    /*
     * Proxied RPCs
     */

    public StreamService theStreamFactory ()
    {
        // The loop exits only through a return or a thrown exception. Each pass asks _is_local
        // again, so a retry can switch between the remote and the collocated path.
        while (true)
        {
            // _is_local is true only when the ORB can hand over a servant living in this process;
            // otherwise the call goes over the wire.
            if (!_is_local ())
            {
                // in holds whichever reply stream is current so that finally can release it. It
                // starts null, so a failure before any reply leaves nothing to release.
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("_get_theStreamFactory", true));
                    // The attribute is fetched through the IDL accessor name
                    // _get_theStreamFactory, with the true flag asking for a reply. _invoke blocks
                    // until that reply arrives, and the value is then unmarshalled from it.
                    return StreamServiceHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    // An attribute declares no user exceptions, so any user exception id the
                    // server returns is unexpected here.
                    String _id = ae.getId ();
                    // The id is folded into the message of the system exception UNKNOWN, so a
                    // caller never sees a checked exception from this getter.
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // Runs on every exit, including a retry after RemarshalException while in is
                    // still null. _releaseReply does nothing for null and otherwise hands the
                    // reply stream back to the ORB.
                    _releaseReply (in);
                }
            }
            else
            {
                // Asks the ORB for the collocated servant, naming the operation and the type it
                // must implement. A null answer means the servant cannot serve this call locally,
                // for example because it was deactivated or is not a StreamOperations, and the
                // loop goes round again.
                ServantObject _so = _servant_preinvoke ("theStreamFactory", _ob_opsClass);
                if (_so == null)
                    continue;
        
                // The cast relies on _servant_preinvoke having checked the servant against
                // _ob_opsClass before returning it.
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // A plain Java call with no marshalling, so the caller receives the very
                    // object the servant returns.
                    return _self.theStreamFactory ();
                }
                finally 
                {
                    // Pairs with the successful _servant_preinvoke above. It sits in finally so
                    // the ORB learns the call ended even when the servant throws.
                    _servant_postinvoke (_so);
                }
            }
        }
    }
    /**
     * Sets the attribute through the _set_theStreamFactory operation. The new value is the only
     * argument and the reply carries no data, so the method returns as soon as _invoke completes.
     */
    public void theStreamFactory (StreamService newTheStreamFactory)
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    // The request stream must receive every argument before it is passed to
                    // _invoke, which sends it.
                    out = _request ("_set_theStreamFactory", true);
                    StreamServiceHelper.write (out, newTheStreamFactory);
                    in = _invoke (out);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    // As with the getter, no user exception is declared for an attribute write, so
                    // any user exception id becomes UNKNOWN.
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                // The local path passes the same operation string as the getter; the overload
                // called on the servant is what makes this a write.
                ServantObject _so = _servant_preinvoke ("theStreamFactory", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // The servant receives the caller's object directly, without marshalling, so
                    // it sees the same reference.
                    _self.theStreamFactory (newTheStreamFactory);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

// attribute StreamService theStreamFactory;


    public Content theContent ()
    {
        // Same dispatch as the other attribute getters. The Content value is unmarshalled by
        // ContentHelper on the remote path, or returned as is by the servant on the local one.
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("_get_theContent", true));
                    // ContentHelper reads the value in the layout ContentHelper.write produces on
                    // the sending side.
                    return ContentHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                // A null ServantObject here makes the loop re-check _is_local, so the call may
                // fall back to the remote path.
                ServantObject _so = _servant_preinvoke ("theContent", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    return _self.theContent ();
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }
    /**
     * Writes theContent through _set_theContent. On the local path, exceptions from the servant's
     * setter reach the caller unchanged.
     */
    public void theContent (Content newTheContent)
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    out = _request ("_set_theContent", true);
                    // Only one argument follows the operation name; the reply has no body to read.
                    ContentHelper.write (out, newTheContent);
                    in = _invoke (out);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                // Uses the attribute name theContent as the local operation label for both read
                // and write.
                ServantObject _so = _servant_preinvoke ("theContent", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    _self.theContent (newTheContent);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

// attribute Content theContent;


    public StreamState theStreamState ()
    {
        // Reads theStreamState. The remote path decodes the reply with StreamStateHelper; user
        // exceptions are not declared and become UNKNOWN.
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("_get_theStreamState", true));
                    // The state is decoded by StreamStateHelper, the same helper provision and
                    // provisionMultiple use to send a stream state.
                    return StreamStateHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("theStreamState", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    return _self.theStreamState ();
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }
    /**
     * Writes theStreamState via _set_theStreamState. The setter returns nothing, so success is
     * signalled only by returning normally.
     */
    public void theStreamState (StreamState newTheStreamState)
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    out = _request ("_set_theStreamState", true);
                    // Marshals the new state with StreamStateHelper before the request is invoked.
                    StreamStateHelper.write (out, newTheStreamState);
                    in = _invoke (out);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("theStreamState", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    _self.theStreamState (newTheStreamState);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

// attribute StreamState theStreamState;


    public Session theSession ()
    {
        // Reads theSession. SessionHelper decodes the remote reply, while a collocated servant
        // returns its own Session object.
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("_get_theSession", true));
                    // SessionHelper reads the Session reference from the reply stream.
                    return SessionHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("theSession", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    return _self.theSession ();
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }
    /**
     * Writes theSession through _set_theSession, following the same retry and release rules as the
     * other setters.
     */
    public void theSession (Session newTheSession)
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    out = _request ("_set_theSession", true);
                    // SessionHelper writes the Session reference into the request.
                    SessionHelper.write (out, newTheSession);
                    in = _invoke (out);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("theSession", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    _self.theSession (newTheSession);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

// attribute Session theSession;


    public String name ()
    {
        // Read-only attribute: only a getter exists, fetched with _get_name.
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("_get_name", true));
                    // Read straight from the reply as a CORBA string, since name has no helper
                    // type of its own.
                    return in.read_string ();
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("name", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // The local result is the servant's String, unchanged.
                    return _self.name ();
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

// attribute string name;


    public StreamResponse play (NormalPlayTime startTimeCode, NormalPlayTime stopTimeCode, Scale scale)
    throws UnspecifiedException, OutOfService, ServantNotProvisioned
    {
        // Unlike the attribute methods, play declares three user exceptions that are rebuilt from
        // the reply and rethrown as themselves.
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    // Arguments go in declared order: start time code, stop time code, then scale.
                    // The receiving side unmarshals in that same order, so reordering these writes
                    // breaks the call.
                    out = _request ("play", true);
                    NormalPlayTimeHelper.write (out, startTimeCode);
                    NormalPlayTimeHelper.write (out, stopTimeCode);
                    ScaleHelper.write (out, scale);
                    in = _invoke (out);
                    // On a normal reply, the StreamResponse is the whole reply body.
                    return StreamResponseHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    // Each declared exception is matched by comparing the reply's repository id
                    // with its helper's id; the helper then reads the exception body. The stream
                    // was first switched to the exception's own stream, so finally releases that
                    // one too.
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (OutOfServiceHelper.id ()))
                    {
                        throw (OutOfService) OutOfServiceHelper.read (in);
                    }
                    if (_id.equals (ServantNotProvisionedHelper.id ()))
                    {
                        throw (ServantNotProvisioned) ServantNotProvisionedHelper.read (in);
                    }
                    // An id that matches none of the three declared exceptions becomes UNKNOWN.
                    // Callers therefore see only declared checked exceptions or system exceptions.
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("play", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // On the local path, exceptions thrown by the servant pass straight to the
                    // caller without the id matching used on the remote path.
                    return _self.play (
                    startTimeCode, 
                    stopTimeCode, 
                    scale);
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Sends only the pause time code and expects a StreamResponse back. It declares the same three
     * user exceptions as play and handles them the same way.
     */
    public StreamResponse pause (NormalPlayTime pauseTimeCode)
    throws UnspecifiedException, OutOfService, ServantNotProvisioned
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    out = _request ("pause", true);
                    // The single time code is the entire request body.
                    NormalPlayTimeHelper.write (out, pauseTimeCode);
                    in = _invoke (out);
                    return StreamResponseHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    // The ids are tested one after another and the first match throws, so each
                    // declared exception is checked before falling through to UNKNOWN.
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (OutOfServiceHelper.id ()))
                    {
                        throw (OutOfService) OutOfServiceHelper.read (in);
                    }
                    if (_id.equals (ServantNotProvisionedHelper.id ()))
                    {
                        throw (ServantNotProvisioned) ServantNotProvisionedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("pause", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // The servant gets the caller's NormalPlayTime object itself, not a copy made
                    // by marshalling.
                    return _self.pause (
                    pauseTimeCode);
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Resumes from a time code at a given scale and returns a StreamResponse. Exception handling
     * matches play and pause.
     */
    public StreamResponse resume (NormalPlayTime resumeTimeCode, Scale scale)
    throws UnspecifiedException, OutOfService, ServantNotProvisioned
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    out = _request ("resume", true);
                    // Time code first, then scale; this order must match the one the receiver
                    // reads.
                    NormalPlayTimeHelper.write (out, resumeTimeCode);
                    ScaleHelper.write (out, scale);
                    in = _invoke (out);
                    return StreamResponseHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    // The same three declared ids as play are recognised; anything else becomes
                    // UNKNOWN.
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (OutOfServiceHelper.id ()))
                    {
                        throw (OutOfService) OutOfServiceHelper.read (in);
                    }
                    if (_id.equals (ServantNotProvisionedHelper.id ()))
                    {
                        throw (ServantNotProvisioned) ServantNotProvisionedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("resume", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // Both arguments go to the servant unchanged on the collocated path.
                    return _self.resume (
                    resumeTimeCode, 
                    scale);
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Returns three values through holders and sends no arguments. On the remote path the stub
     * assigns the holders' value fields from the reply, so the holders must be non-null; on the
     * local path the same holders go to the servant, which fills them itself.
     */
    public void getProvisioning (
        StringHolder name, 
        SessionHolder session, 
        ContentHolder content)
    throws UnspecifiedException, ServantNotProvisioned
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("getProvisioning", true));
                    // Fields are read in the order name, session, content. If a read fails
                    // partway, holders already assigned keep their new values while later ones
                    // stay as they were.
                    name.value = in.read_string ();
                    session.value = SessionHelper.read (in);
                    content.value = ContentHelper.read (in);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    // Only UnspecifiedException and ServantNotProvisioned are declared here;
                    // OutOfService, accepted by play, would become UNKNOWN.
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (ServantNotProvisionedHelper.id ()))
                    {
                        throw (ServantNotProvisioned) ServantNotProvisionedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("getProvisioning", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // The servant writes straight into the caller's holders; no copying back is
                    // done here.
                    _self.getProvisioning (name, session, content);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Sends four arguments and expects an empty reply, so success is signalled only by returning
     * without an exception.
     */
    public void provision (Session session, Content content, AdministrativeState adminState, StreamState streamState)
    throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, InvalidIor, InvalidServiceGroup
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    // Argument order is session, content, administrative state, stream state; the
                    // receiver decodes them in that sequence.
                    out = _request ("provision", true);
                    SessionHelper.write (out, session);
                    ContentHelper.write (out, content);
                    AdministrativeStateHelper.write (out, adminState);
                    StreamStateHelper.write (out, streamState);
                    in = _invoke (out);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    // Six user exceptions are declared for provision, more than any other method
                    // in this class, and each is matched by id below.
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (InvalidStateChangeHelper.id ()))
                    {
                        throw (InvalidStateChange) InvalidStateChangeHelper.read (in);
                    }
                    if (_id.equals (ServantNotFoundHelper.id ()))
                    {
                        throw (ServantNotFound) ServantNotFoundHelper.read (in);
                    }
                    if (_id.equals (ProvisioningFailedHelper.id ()))
                    {
                        throw (ProvisioningFailed) ProvisioningFailedHelper.read (in);
                    }
                    if (_id.equals (InvalidIorHelper.id ()))
                    {
                        throw (InvalidIor) InvalidIorHelper.read (in);
                    }
                    if (_id.equals (InvalidServiceGroupHelper.id ()))
                    {
                        throw (InvalidServiceGroup) InvalidServiceGroupHelper.read (in);
                    }
                    // Any id outside the six declared ones, for example OutOfService, surfaces as
                    // UNKNOWN.
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("provision", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // The collocated servant receives the four arguments exactly as passed.
                    _self.provision (
                    session, 
                    content, 
                    adminState, 
                    streamState);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Takes no arguments and fills three holders from the reply: an octet sequence, an unsigned
     * 32-bit number, and another octet sequence.
     */
    public void encodeStreamAddress (
        OctetSequenceHolder ipv4Addr, 
        IntHolder udpPort, 
        OctetSequenceHolder streamHandle)
    throws UnspecifiedException, OutOfService, IpAddrUnavailable, PortUnavailable, ServantNotProvisioned, StreamHandleUnavailable
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("encodeStreamAddress", true));
                    // The holders are filled in the order the reply carries them, and a failure
                    // midway leaves later holders untouched.
                    ipv4Addr.value = OctetSequenceHelper.read (in);
                    // read_ulong maps the IDL unsigned long onto a signed Java int, so values
                    // above 2147483647 show up negative. For example, 4294967295 arrives as -1,
                    // while 5004 arrives unchanged.
                    udpPort.value = in.read_ulong ();
                    streamHandle.value = OctetSequenceHelper.read (in);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    // Of the six declared exceptions, three come from ServerModule;
                    // IpAddrUnavailable, PortUnavailable and StreamHandleUnavailable come from
                    // this package.
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (OutOfServiceHelper.id ()))
                    {
                        throw (OutOfService) OutOfServiceHelper.read (in);
                    }
                    if (_id.equals (IpAddrUnavailableHelper.id ()))
                    {
                        throw (IpAddrUnavailable) IpAddrUnavailableHelper.read (in);
                    }
                    if (_id.equals (PortUnavailableHelper.id ()))
                    {
                        throw (PortUnavailable) PortUnavailableHelper.read (in);
                    }
                    if (_id.equals (ServantNotProvisionedHelper.id ()))
                    {
                        throw (ServantNotProvisioned) ServantNotProvisionedHelper.read (in);
                    }
                    if (_id.equals (StreamHandleUnavailableHelper.id ()))
                    {
                        throw (StreamHandleUnavailable) StreamHandleUnavailableHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("encodeStreamAddress", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // The servant sets the holder values itself, with no unsigned conversion
                    // involved on this path.
                    _self.encodeStreamAddress (
                    ipv4Addr, 
                    udpPort, 
                    streamHandle);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Argument-free query returning a StreamResponse. Only UnspecifiedException and
     * ServantNotProvisioned are declared.
     */
    public StreamResponse status ()
    throws UnspecifiedException, ServantNotProvisioned
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("status", true));
                    // The whole reply body is one StreamResponse.
                    return StreamResponseHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (ServantNotProvisionedHelper.id ()))
                    {
                        throw (ServantNotProvisioned) ServantNotProvisionedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("status", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // The servant's own StreamResponse object is returned as is.
                    return _self.status ();
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Same shape as status, an argument-free call returning a StreamResponse, but sent as the
     * reset operation.
     */
    public StreamResponse reset ()
    throws UnspecifiedException, ServantNotProvisioned
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("reset", true));
                    // Decoded with the same helper as status, play and the other
                    // StreamResponse-returning calls.
                    return StreamResponseHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (ServantNotProvisionedHelper.id ()))
                    {
                        throw (ServantNotProvisioned) ServantNotProvisionedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("reset", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    return _self.reset ();
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Takes the same three arguments as play, in the same order, and declares the same exceptions;
     * only the operation name sent differs.
     */
    public StreamResponse jump (NormalPlayTime startTimeCode, NormalPlayTime stopTimeCode, Scale scale)
    throws UnspecifiedException, OutOfService, ServantNotProvisioned
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    // Writes start, stop and scale exactly as play does, so both operations share
                    // one argument layout.
                    out = _request ("jump", true);
                    NormalPlayTimeHelper.write (out, startTimeCode);
                    NormalPlayTimeHelper.write (out, stopTimeCode);
                    ScaleHelper.write (out, scale);
                    in = _invoke (out);
                    return StreamResponseHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    // Ids are matched against the same three helpers as play.
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (OutOfServiceHelper.id ()))
                    {
                        throw (OutOfService) OutOfServiceHelper.read (in);
                    }
                    if (_id.equals (ServantNotProvisionedHelper.id ()))
                    {
                        throw (ServantNotProvisioned) ServantNotProvisionedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("jump", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    return _self.jump (
                    startTimeCode, 
                    stopTimeCode, 
                    scale);
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Provisions several contents at once: the array goes out as a ContentList sequence.
     * InvalidIor is not declared, so that id surfaces here as UNKNOWN, unlike in provision.
     */
    public void provisionMultiple (Session session, Content[] content, AdministrativeState adminState, StreamState streamState)
    throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, InvalidServiceGroup
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    out = _request ("provisionMultiple", true);
                    SessionHelper.write (out, session);
                    // ContentListHelper writes the array as a sequence, its length followed by the
                    // elements, so an empty array is sent as a sequence of zero elements.
                    ContentListHelper.write (out, content);
                    AdministrativeStateHelper.write (out, adminState);
                    StreamStateHelper.write (out, streamState);
                    in = _invoke (out);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    // Five declared user exceptions are checked, in the same order as provision
                    // minus InvalidIor.
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (InvalidStateChangeHelper.id ()))
                    {
                        throw (InvalidStateChange) InvalidStateChangeHelper.read (in);
                    }
                    if (_id.equals (ServantNotFoundHelper.id ()))
                    {
                        throw (ServantNotFound) ServantNotFoundHelper.read (in);
                    }
                    if (_id.equals (ProvisioningFailedHelper.id ()))
                    {
                        throw (ProvisioningFailed) ProvisioningFailedHelper.read (in);
                    }
                    if (_id.equals (InvalidServiceGroupHelper.id ()))
                    {
                        throw (InvalidServiceGroup) InvalidServiceGroupHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("provisionMultiple", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // The caller's array is handed to the servant directly, so the servant sees
                    // the same array object.
                    _self.provisionMultiple (
                    session, 
                    content, 
                    adminState, 
                    streamState);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Counterpart of getProvisioning for multiple contents. The third holder receives a Content
     * array decoded as a ContentList sequence.
     */
    public void getProvisioningMultiple (
        StringHolder name, 
        SessionHolder session, 
        ContentListHolder content)
    throws UnspecifiedException, ServantNotProvisioned
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("getProvisioningMultiple", true));
                    // Name, session and content list are read in that order; the holders must be
                    // non-null because their value fields are assigned here.
                    name.value = in.read_string ();
                    session.value = SessionHelper.read (in);
                    // A zero-length sequence yields an empty array.
                    content.value = ContentListHelper.read (in);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (ServantNotProvisionedHelper.id ()))
                    {
                        throw (ServantNotProvisioned) ServantNotProvisionedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("getProvisioningMultiple", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    _self.getProvisioningMultiple (name, session, content);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Returns a string through the holder and sends no arguments. NoGuiProvisioned is tested
     * before UnspecifiedException, though each id matches at most one branch.
     */
    public void provisioningGui (StringHolder gui)
    throws NoGuiProvisioned, UnspecifiedException
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("provisioningGui", true));
                    // The reply's single string becomes the holder's value.
                    gui.value = in.read_string ();
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (NoGuiProvisionedHelper.id ()))
                    {
                        throw (NoGuiProvisioned) NoGuiProvisionedHelper.read (in);
                    }
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("provisioningGui", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // The servant fills the holder directly on the local path.
                    _self.provisioningGui (gui);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Same shape as provisioningGui, with the same two declared exceptions, but sent as the
     * statusGui operation.
     */
    public void statusGui (StringHolder gui)
    throws NoGuiProvisioned, UnspecifiedException
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("statusGui", true));
                    // As in provisioningGui, the reply holds just one string.
                    gui.value = in.read_string ();
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (NoGuiProvisionedHelper.id ()))
                    {
                        throw (NoGuiProvisioned) NoGuiProvisionedHelper.read (in);
                    }
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("statusGui", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    _self.statusGui (gui);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Sends the new administrative state and expects an empty reply. A rejected change arrives as
     * InvalidStateChange.
     */
    public void setAdminState (AdministrativeState newAState)
    throws InvalidStateChange, UnspecifiedException
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    out = _request ("setAdminState", true);
                    // AdministrativeStateHelper writes the state, the same helper provision uses
                    // for its third argument.
                    AdministrativeStateHelper.write (out, newAState);
                    in = _invoke (out);
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    // InvalidStateChange is checked first, then UnspecifiedException; other ids
                    // become UNKNOWN.
                    if (_id.equals (InvalidStateChangeHelper.id ()))
                    {
                        throw (InvalidStateChange) InvalidStateChangeHelper.read (in);
                    }
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("setAdminState", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    _self.setAdminState (newAState);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Reads the administrative state back. Only UnspecifiedException is declared.
     */
    public AdministrativeState getAdminState ()
    throws UnspecifiedException
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("getAdminState", true));
                    // Decoded with AdministrativeStateHelper, matching how setAdminState encodes
                    // it.
                    return AdministrativeStateHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("getAdminState", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    return _self.getAdminState ();
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Returns the operational state. Only UnspecifiedException is declared, and no setter for it
     * exists in this interface.
     */
    public OperationalState getOpState ()
    throws UnspecifiedException
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("getOpState", true));
                    // Decoded with OperationalStateHelper from the reply body.
                    return OperationalStateHelper.read (in);
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("getOpState", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    return _self.getOpState ();
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Sends no arguments. Because the true flag asks for a reply, the remote path waits for it
     * before returning, so a DestroyFailed raised by the server reaches the caller.
     */
    public void destroy ()
    throws UnspecifiedException, DestroyFailed
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("destroy", true));
                    // The reply has no body, so reaching this return means the operation completed
                    // without a user exception.
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (DestroyFailedHelper.id ()))
                    {
                        throw (DestroyFailed) DestroyFailedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    // On the collocated path the servant's destroy runs in the caller's thread.
                    _self.destroy ();
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Returns a 64-bit value through the holder. Unimplemented is declared alongside
     * UnspecifiedException and is rethrown as itself.
     */
    public void getCreateTime (LongHolder createTime)
    throws UnspecifiedException, Unimplemented
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("getCreateTime", true));
                    // read_longlong maps the IDL long long onto a Java long, so the full signed
                    // 64-bit range arrives unchanged.
                    createTime.value = in.read_longlong ();
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    // An Unimplemented reply is rebuilt and thrown rather than turned into
                    // UNKNOWN.
                    if (_id.equals (UnimplementedHelper.id ()))
                    {
                        throw (Unimplemented) UnimplementedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("getCreateTime", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    _self.getCreateTime (createTime);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }


    /**
     * Same pattern as getCreateTime: one 64-bit value into the holder, with the same two declared
     * exceptions.
     */
    public void getLastModifiedTime (LongHolder lastModifiedTime)
    throws UnspecifiedException, Unimplemented
    {
        while (true)
        {
            if (!_is_local ())
            {
                InputStream in = null;
                OutputStream out = null;
                try
                {
                    in = _invoke (_request ("getLastModifiedTime", true));
                    // The holder is assigned only after the reply arrives; on any exception it
                    // keeps its earlier value.
                    lastModifiedTime.value = in.read_longlong ();
                    return;
                }
                catch (RemarshalException r)
                { /* try again */ }
                catch (ApplicationException ae)
                {
                    String _id = ae.getId ();
                    in = ae.getInputStream ();
                    if (_id.equals (UnspecifiedExceptionHelper.id ()))
                    {
                        throw (UnspecifiedException) UnspecifiedExceptionHelper.read (in);
                    }
                    if (_id.equals (UnimplementedHelper.id ()))
                    {
                        throw (Unimplemented) UnimplementedHelper.read (in);
                    }
                    throw new UNKNOWN ("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply (in);
                }
            }
            else
            {
                ServantObject _so = _servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
                if (_so == null)
                    continue;
        
                StreamOperations
                _self = (StreamOperations) _so.servant;
                try
                {
                    _self.getLastModifiedTime (lastModifiedTime);
                    return;
                }
                finally 
                {
                    _servant_postinvoke (_so);
                }
            }
        }
    }

    /**
     * The type a collocated servant must implement. Every _servant_preinvoke call in this class
     * passes it, and a servant that is not a StreamOperations yields null there.
     */
    public static final Class _ob_opsClass = StreamOperations.class;
}
