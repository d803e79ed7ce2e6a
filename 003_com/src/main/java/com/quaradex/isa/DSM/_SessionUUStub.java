/*
 * Client-side proxy for SessionUU. Each operation loops until it completes. For a remote object it
 * writes the operation name and arguments into a request, sends it and waits for the reply,
 * turning a user-exception reply back into the matching Java exception by repository ID. For an
 * object in the same process it asks the ORB for the servant and calls it directly. The arguments
 * written for each operation must match the order SessionUUPOA reads them.
 */
package com.quaradex.isa.DSM;

import com.quaradex.isa.SessionModule.Session;

public class _SessionUUStub extends org.omg.CORBA.portable.ObjectImpl
  implements com.quaradex.isa.DSM.SessionUU
{

  /**
   * The repository IDs this stub reports through _ids, a single SessionUU entry.
   */
  private static String[] __ids = {
    "IDL:isa.quaradex.com/DSM/SessionUU:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

    /**
     * Passed to _servant_preinvoke as the type a colocated servant must implement.
     */
    public static final Class _ob_opsClass = com.quaradex.isa.DSM.SessionUUOperations.class;

    public void attach(byte[] _data, Session client) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, DsmException {
        // The loop repeats only when a remote request must be remarshaled or the colocated servant
        // is unavailable; every other path returns, throws or reaches the break.
        while(true) {
        if(!_is_local()) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
            // The true argument asks for a reply, so _invoke waits until the server answers or an
            // exception arrives.
            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request ("attach", true);
            // The byte sequence goes first and then the Session, matching the read order in
            // SessionUUPOA.
            com.quaradex.isa.DSM.PrivateDataUUHelper.write (out, _data);
            com.quaradex.isa.SessionModule.SessionHelper.write (out, client);
            in = (org.omg.CORBA.portable.InputStream) _invoke (out);
            // The void reply holds nothing to read, but the finally block still releases its
            // stream.
            return;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex2) { }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
            // The repository ID of the server's exception selects the helper that reads its
            // fields. An ID not declared for attach becomes an UNKNOWN system exception that
            // carries that ID.
            String $ex = _ex.getId ();
            in = (org.omg.CORBA.portable.InputStream) _ex.getInputStream ();
            if ($ex.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (in);
            else if ($ex.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (in);
            else if ($ex.equals (com.quaradex.isa.DSM.DsmExceptionHelper.id ()))
            throw com.quaradex.isa.DSM.DsmExceptionHelper.read (in);
            else 
                throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+$ex);
            } finally {
                // Runs on success, remarshal and exception paths alike, and in is still null if no
                // reply stream was obtained.
                _releaseReply (in);
            }
        }
        else {
            // A null result means the servant can't be used locally right now, so the loop tries
            // again and checks _is_local once more.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("attach", _ob_opsClass);
            if( _so == null )  
                continue;
            SessionUUOperations _self = (SessionUUOperations) _so.servant;
            try {
                _self.attach(_data,client);
            } finally {
                // postinvoke must follow every successful preinvoke, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
        // Ends the loop after a colocated call returns normally.
        break;
        }
    }

    public void detach(String _id) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException {
        while(true) {
        if(!_is_local()) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request ("detach", true);
            // detach sends only the identifier string as its argument.
            out.write_string(_id);
            in = (org.omg.CORBA.portable.InputStream) _invoke (out);
            return;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex2) { }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
            String $ex = _ex.getId ();
            in = (org.omg.CORBA.portable.InputStream) _ex.getInputStream ();
            // Only the two exceptions detach declares are mapped, and any other ID becomes
            // UNKNOWN.
            if ($ex.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (in);
            else if ($ex.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (in);
            else 
                throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+$ex);
            } finally {
                _releaseReply (in);
            }
        }
        else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("detach", _ob_opsClass);
            if( _so == null )  
                continue;
            SessionUUOperations _self = (SessionUUOperations) _so.servant;
            try {
                _self.detach(_id);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        break;
        }
    }

    public void detach_142(Session _client) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented {
        while(true) {
        if(!_is_local()) {
            org.omg.CORBA.portable.InputStream in = null;
            try {
            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request ("detach_142", true);
            // detach_142 sends only the Session reference, which SessionUUPOA reads back with
            // SessionHelper.
            com.quaradex.isa.SessionModule.SessionHelper.write (out, _client);
            in = (org.omg.CORBA.portable.InputStream) _invoke (out);
            return;
            }
            catch (org.omg.CORBA.portable.RemarshalException _ex2) { }
            catch (org.omg.CORBA.portable.ApplicationException _ex) {
            String $ex = _ex.getId ();
            in = (org.omg.CORBA.portable.InputStream) _ex.getInputStream ();
            // Besides the two common exceptions, Unimplemented is mapped here as well.
            if ($ex.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (in);
            else if ($ex.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (in);
            else if ($ex.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read (in);
            else 
                throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+$ex);
            } finally {
                _releaseReply (in);
            }
        }
        else {
            // The colocated path follows the same preinvoke, direct call and postinvoke sequence
            // as attach.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("detach_142", _ob_opsClass);
            if( _so == null )  
                continue;
            SessionUUOperations _self = (SessionUUOperations) _so.servant;
            try {
                _self.detach_142(_client);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        break;
        }
    }

} // class _SessionUUStub
