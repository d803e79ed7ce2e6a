/*
 * Client-side proxy for the ProviderFactory CORBA interface: each method turns a Java call either
 * into a remote request through the ORB or into a direct call on a servant in the same process.
 * Every method runs the same loop. If _is_local() is false, it marshals the arguments into a
 * request named after the IDL operation or attribute accessor, invokes it, and unmarshals the
 * result or out parameters from the reply. Otherwise it asks the ORB for the collocated servant
 * and calls the matching ProviderFactoryOperations method on it. A RemarshalException or a null
 * ServantObject restarts the loop, so the remote-or-local choice is made again on each pass. User
 * exceptions in a reply are matched by repository ID against that operation's helpers; any other
 * ID becomes org.omg.CORBA.UNKNOWN.
 */
package com.quaradex.isa.ProviderModule;

/**
 * ObjectImpl holds the ORB delegate that _is_local, _request, _invoke, _releaseReply and the
 * servant hooks forward to; this class adds only the two static fields below and keeps no per-call
 * state between invocations.
 */
public class _ProviderFactoryStub extends org.omg.CORBA.portable.ObjectImpl
	implements com.quaradex.isa.ProviderModule.ProviderFactory
{

  /**
   * Repository IDs the ORB reads through _ids() when answering type checks on this reference: this
   * interface's own ID first, then the two further interfaces a ProviderFactory reference is also
   * typed as.
   */
  private static final String _ob_ids_[] =
  {
    "IDL:isa.quaradex.com/ProviderModule/ProviderFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };

  /**
   * Returns the shared static array itself rather than a copy, so callers must treat it as
   * read-only.
   */
  public String[] _ids ()
  { return _ob_ids_; }

  /**
   * Passed to _servant_preinvoke as the type the local servant has to match, which is why the cast
   * to ProviderFactoryOperations on every local path is expected to hold.
   */
  public static final java.lang.Class _ob_opsClass = com.quaradex.isa.ProviderModule.ProviderFactoryOperations.class;

  /**
   * Reads the theProvider attribute; remotely it sends the accessor operation _get_theProvider
   * with no arguments and decodes a Provider array from the reply.
   */
  public com.quaradex.isa.ProviderModule.Provider[] theProvider ()
  {
    // The loop exits only through a return or a throw; each continue below starts the whole call
    // again from the locality check.
    while (true)
    {
    // _is_local() is asked again on every pass, so a call that was retried can switch between the
    // remote and the local branch.
    if (!_is_local ())
    {
        // Declared outside the try so the finally block can reach it; it is still null if _request
        // or _invoke throws before a reply exists, and the portable API treats a null reply passed
        // to _releaseReply as a no-op.
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The second argument true asks for a reply, so _invoke waits for the result instead of
          // sending one-way.
          org.omg.CORBA.portable.OutputStream _os = _request ("_get_theProvider", true);
          // _invoke sends the request and blocks for the reply; it throws ApplicationException
          // when the server raised a user exception and RemarshalException when the ORB wants the
          // request sent again.
          _is = _invoke (_os);
          return com.quaradex.isa.ProviderModule.ProviderFactoryPackage.theProvider_defHelper.read (_is);
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // The ORB asked for the request to be rebuilt, for example after a location forward;
          // looping back marshals a fresh request from the same arguments.
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          // An attribute accessor declares no user exceptions, so whatever ID arrives is
          // unexpected and is reported as the system exception UNKNOWN with the ID in its message.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          // Hands the reply stream back to the ORB on success and on every exception path.
          _releaseReply (_is);
        }
    } else {
      // Asks the ORB for the collocated servant; the ServantObject it returns must be given back
      // through _servant_postinvoke once the call ends.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theProvider", _ob_opsClass);
      // null means the local shortcut cannot be used for this call; the loop then re-checks
      // _is_local() and may send a remote request instead.
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        // Exceptions thrown by the local servant propagate unchanged, not wrapped in UNKNOWN,
        // because no marshaling takes place on this path.
        return _localServant.theProvider ();
      }
      finally
      {
        // Runs whether the servant returns or throws, so the ORB's bookkeeping opened by
        // _servant_preinvoke is always closed.
        _servant_postinvoke (_so);
      }
    }
    }
  }

  /**
   * Writes the theProvider attribute through the _set_theProvider accessor; the array is the
   * request's only argument and the reply has no body, so success means _invoke returned without
   * throwing.
   */
  public void theProvider (com.quaradex.isa.ProviderModule.Provider[] value)
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("_set_theProvider", true);
          // Arguments must be written between _request and _invoke; after a remarshal the loop
          // writes the same value into a new stream.
          com.quaradex.isa.ProviderModule.ProviderFactoryPackage.theProvider_defHelper.write (_os,value);
          _is = _invoke (_os);
          // Nothing is read from the reply; _is is set only so the finally block releases it.
          return;
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theProvider", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        // The local servant gets the caller's array reference directly, with no marshaling step in
        // between.
        _localServant.theProvider (value);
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
   * Reads the name attribute through the _get_name accessor; the reply body is a single CDR
   * string.
   */
  public String name ()
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("_get_name", true);
          _is = _invoke (_os);
          // read_string decodes the whole reply body; no other value follows it.
          return _is.read_string ();
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("name", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        return _localServant.name ();
      }
      finally
      {
        _servant_postinvoke (_so);
      }
    }
    }
  }

  /**
   * Sends the servantToBuild string to the factory and returns the ServantBase reference decoded
   * from the reply; five user exceptions are declared and decoded.
   */
  public com.quaradex.isa.ServerModule.ServantBase createServant (String servantToBuild) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("createServant", true);
          // The only argument is written as a CDR string, in the position the operation signature
          // expects.
          _os.write_string (servantToBuild);
          _is = _invoke (_os);
          // ServantBaseHelper.read decodes the object reference carried in the reply.
          return com.quaradex.isa.ServerModule.ServantBaseHelper.read (_is);
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          // The body of a user exception sits in the stream from getInputStream; assigning it to
          // _is lets the finally block release that stream as well.
          _is = _ax.getInputStream ();
          // IDs are compared in declaration order and the first match throws: a reply whose ID
          // equals OutOfServiceHelper.id() fails the first two checks, and OutOfServiceHelper.read
          // then builds the exception from the stream before it is thrown.
          if (_id.equals (com.quaradex.isa.ServerModule.DuplicateServantHelper.id ()))
            throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id ()))
            throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.InvalidNameHelper.id ()))
            throw com.quaradex.isa.ServerModule.InvalidNameHelper.read (_is);
          // An ID that createServant does not declare cannot be thrown as a checked exception
          // here, so it becomes UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("createServant", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        return _localServant.createServant (servantToBuild);
      }
      finally
      {
        _servant_postinvoke (_so);
      }
    }
    }
  }

  /**
   * Sends how_many and fills two out parameters from the reply: b_l with the value read by
   * ServantBaseListHelper and b_i with the value read by ServantBaseIteratorHelper.
   */
  public void list (int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder b_l, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder b_i) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("list", true);
          // write_ulong sends the 32 bits of the Java int as an unsigned long, so a negative count
          // arrives as a large value: -1 goes out as 4294967295. Any range check happens on the
          // receiving side, which may raise InvalidCount.
          _os.write_ulong (how_many);
          _is = _invoke (_os);
          // The two values are read in the order the reply carries them, list first and then
          // iterator. Neither holder is touched if _invoke throws, but b_l is already set if
          // reading b_i fails.
          b_l.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read (_is);
          b_i.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read (_is);
          return;
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.InvalidCountHelper.id ()))
            throw com.quaradex.isa.ServerModule.InvalidCountHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("list", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        // Locally the servant receives the caller's holders and sets their values itself.
        _localServant.list (how_many, b_l, b_i);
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
   * Sends the name string and returns the ServantBase reference from the reply; NameNotFound and
   * UnspecifiedException are the only user exceptions decoded.
   */
  public com.quaradex.isa.ServerModule.ServantBase find (String name) throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("find", true);
          _os.write_string (name);
          _is = _invoke (_os);
          return com.quaradex.isa.ServerModule.ServantBaseHelper.read (_is);
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          // NameNotFound is checked before UnspecifiedException; both IDs are distinct, so the
          // order decides only which comparison runs first.
          if (_id.equals (com.quaradex.isa.ServerModule.NameNotFoundHelper.id ()))
            throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("find", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        return _localServant.find (name);
      }
      finally
      {
        _servant_postinvoke (_so);
      }
    }
    }
  }

  /**
   * Sends deadServant as the only argument and expects a reply with no body; four user exceptions
   * are decoded, in the order of the throws clause.
   */
  public void removeServant (com.quaradex.isa.ServerModule.ServantBase deadServant) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("removeServant", true);
          // The helper marshals deadServant as an object reference into the request stream.
          com.quaradex.isa.ServerModule.ServantBaseHelper.write (_os,deadServant);
          _is = _invoke (_os);
          return;
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.ServantNotFoundHelper.id ()))
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.DestroyFailedHelper.id ()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("removeServant", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        _localServant.removeServant (deadServant);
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
   * Delivers its string result through the StringHolder out parameter rather than as a return
   * value; NoGuiProvisioned and UnspecifiedException are the decoded user exceptions.
   */
  public void provisioningGui (org.omg.CORBA.StringHolder stringHolder) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("provisioningGui", true);
          _is = _invoke (_os);
          // stringHolder must not be null; it is first dereferenced only after the reply has
          // arrived, so a null holder fails after the remote operation has already run.
          stringHolder.value = _is.read_string ();
          return;
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id ()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("provisioningGui", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        // The local servant sets stringHolder.value itself; this stub does not read or check it
        // afterwards.
        _localServant.provisioningGui (stringHolder);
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
   * Same out-string pattern as provisioningGui, sent under the statusGui operation name with the
   * same two user exceptions.
   */
  public void statusGui (org.omg.CORBA.StringHolder stringHolder) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("statusGui", true);
          _is = _invoke (_os);
          // The reply carries one CDR string, stored into the caller's holder.
          stringHolder.value = _is.read_string ();
          return;
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id ()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("statusGui", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        _localServant.statusGui (stringHolder);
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
   * Sends the new AdministrativeState as the only argument and expects an empty reply;
   * InvalidStateChange is checked ahead of UnspecifiedException.
   */
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState o) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("setAdminState", true);
          // AdministrativeStateHelper.write encodes the enum value into the request before it is
          // sent.
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (_os,o);
          _is = _invoke (_os);
          return;
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id ()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setAdminState", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        _localServant.setAdminState (o);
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
   * Asks for the current AdministrativeState; the request has no arguments and the reply carries
   * the enum value.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState () throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("getAdminState", true);
          _is = _invoke (_os);
          // AdministrativeStateHelper.read decodes the enum from the reply body.
          return com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (_is);
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAdminState", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        return _localServant.getAdminState ();
      }
      finally
      {
        _servant_postinvoke (_so);
      }
    }
    }
  }

  /**
   * Same no-argument pattern as getAdminState, but the reply is decoded as an OperationalState.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState () throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("getOpState", true);
          _is = _invoke (_os);
          // OperationalStateHelper.read decodes the reply body.
          return com.quaradex.isa.ServerModule.OperationalStateHelper.read (_is);
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getOpState", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        return _localServant.getOpState ();
      }
      finally
      {
        _servant_postinvoke (_so);
      }
    }
    }
  }

  /**
   * Sends destroy with no arguments and reads no result; UnspecifiedException and DestroyFailed
   * are the decoded user exceptions.
   */
  public void destroy () throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("destroy", true);
          _is = _invoke (_os);
          // The stub clears nothing after this returns; later calls made through this reference
          // still go through the same loop.
          return;
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.DestroyFailedHelper.id ()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        _localServant.destroy ();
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
   * Returns a 64-bit value through the LongHolder out parameter; the Unimplemented user exception
   * is decoded alongside UnspecifiedException.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder longHolder) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("getCreateTime", true);
          _is = _invoke (_os);
          // read_longlong decodes a signed 64-bit CDR value, which fits a Java long without loss.
          longHolder.value = _is.read_longlong ();
          return;
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getCreateTime", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        _localServant.getCreateTime (longHolder);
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
   * Same pattern as getCreateTime, under the getLastModifiedTime operation name.
   */
  public void getLastModifiedTime (org.omg.CORBA.LongHolder longHolder) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    while (true)
    {
    if (!_is_local ())
    {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request ("getLastModifiedTime", true);
          _is = _invoke (_os);
          // The 64-bit value from the reply is stored straight into the caller's holder, so
          // longHolder must not be null.
          longHolder.value = _is.read_longlong ();
          return;
        }  catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId ();
          _is = _ax.getInputStream ();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply (_is);
        }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
      if (_so == null)
         continue;
      com.quaradex.isa.ProviderModule.ProviderFactoryOperations _localServant = (com.quaradex.isa.ProviderModule.ProviderFactoryOperations)_so.servant;

      try
      {
        // Locally the servant sets longHolder.value itself; the exceptions it throws reach the
        // caller unchanged.
        _localServant.getLastModifiedTime (longHolder);
        return;
      }
      finally
      {
        _servant_postinvoke (_so);
      }
    }
    }
  }

}
