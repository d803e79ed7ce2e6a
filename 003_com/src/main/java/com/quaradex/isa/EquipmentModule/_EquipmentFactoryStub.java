/*
 * Gives callers an EquipmentFactory reference whose operations run either across the ORB or
 * against a servant in the same process, choosing per call with _is_local(). Each operation method
 * loops. The remote branch writes arguments into a request, invokes it, decodes the reply, and
 * turns user-exception ids into the typed exceptions declared on the method. The local branch
 * borrows the servant with _servant_preinvoke, casts it to the operations interface, and hands it
 * back with _servant_postinvoke. A RemarshalException or a null ServantObject restarts the loop,
 * so the call is retried and may switch branches; the only state kept between calls is static.
 */
package com.quaradex.isa.EquipmentModule;

/**
 * Client-side stub for EquipmentFactory. Remote calls are marshalled through the ORB;
 * colocated calls go straight to the local servant.
*/
public class _EquipmentFactoryStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.EquipmentModule.EquipmentFactory
{
  /**
   * Repository ids this reference reports through _ids(), most-derived interface first and then
   * ServantFactory and ServantBase, so type checks for those inherited interfaces also succeed
   * against this reference.
   */
  private static final String[] ids = {
	  "IDL:isa.quaradex.com/EquipmentModule/EquipmentFactory:1.0",
	  "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
	  "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };
  /**
   * Returns the static array itself, so every stub instance hands out the same array object.
   */
  public String[] _ids()
  {
    return ids;
  }

  /**
   * Passed to _servant_preinvoke as the expected servant type, so the local branch only receives a
   * servant that implements EquipmentFactoryOperations, which makes the later casts hold.
   */
  public final static Class _ob_opsClass = com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations.class;

  // Get the theEquipment attribute
  public com.quaradex.isa.EquipmentModule.Equipment[] theEquipment ()
  {
    // The loop exits only by return or throw; a remarshal request or a vanished local servant
    // falls through to another pass.
    while(true)
    {
      // Checked again on every pass because the reference may stop or start being colocated
      // between attempts, for example after a retry.
      if(!this._is_local())
      {
        // Starts as null so the finally block can pass it to _releaseReply even when the failure
        // comes before any reply exists; the portable layer ignores a null stream there.
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          // The second argument true asks for a reply, so _invoke blocks until the server answers
          // or an exception is raised.
          org.omg.CORBA.portable.OutputStream _out = _request("_get_theEquipment", true);
          _in = _invoke(_out);
          // The sequence helper reads the array length and then each Equipment reference from the
          // reply in order.
          com.quaradex.isa.EquipmentModule.Equipment _result[] = com.quaradex.isa.EquipmentModule.EquipmentFactoryPackage.theEquipment_defHelper.read (_in);
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          // No typed exception exists for this attribute, so the id is kept only in the message
          // text, e.g. "Unexpected User Exception: IDL:..." for whatever id the server sent.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          // Runs on return, on throw and on the swallowed RemarshalException before the next pass,
          // so each reply stream is handed back exactly once per attempt.
          _releaseReply(_in);
        }
      }
      else
      {
        // The operation name and expected class let the ORB find the colocated servant; a null
        // result means the object is no longer local, and the continue re-runs the _is_local()
        // test.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipment", _ob_opsClass);
        if(_so == null)
          continue;
        // The servant field is typed as Object, so it must be cast before calling; the class check
        // done by _servant_preinvoke is what lets this cast succeed.
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          return _localServant.theEquipment();
        }
        finally
        {
          // Pairs with the successful _servant_preinvoke above and runs even if the servant
          // throws, so the ORB's hold on the servant is released on every path.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  // Set the theEquipment attribute
  public void theEquipment (com.quaradex.isa.EquipmentModule.Equipment[] value)
  {
    // Same retry loop as the getter; the setter returns nothing, so success is signalled only by
    // reaching the return.
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          // The attribute write is sent as the operation "_set_theEquipment".
          org.omg.CORBA.portable.OutputStream _out = _request("_set_theEquipment", true);
          // Arguments must be written into the request before _invoke sends it; writing after that
          // point would send a request without the new value.
          com.quaradex.isa.EquipmentModule.EquipmentFactoryPackage.theEquipment_defHelper.write (_out, value);
          // The reply body is empty; _in is kept only so the finally block can release it.
          _in = _invoke(_out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theEquipment", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          // No marshalling happens here, so the servant receives the very array reference the
          // caller passed, whereas the remote path sends an encoded copy of its elements.
          _localServant.theEquipment(value);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  // Get the name attribute
  public String name ()
  {
    // Read-only attribute: there is no setter for name, and the request carries no arguments.
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          // Attribute reads use the "_get_" prefix followed by the attribute name as the operation
          // name.
          org.omg.CORBA.portable.OutputStream _out = _request("_get_name", true);
          _in = _invoke(_out);
          // The reply carries one IDL string, read straight into the result.
          String _result = _in.read_string ();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          return _localServant.name();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Asks the factory to create a servant with the given name and returns a reference to it. The
   * five declared exceptions are the only user exceptions turned back into typed ones; any other
   * id becomes UNKNOWN.
   */
  public com.quaradex.isa.ServerModule.ServantBase createServant (String servant)
       throws
      com.quaradex.isa.ServerModule.DuplicateServant,
      com.quaradex.isa.ServerModule.ServantCreateFailed,
      com.quaradex.isa.ServerModule.OutOfService,
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.InvalidName
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("createServant", true);
          // The single in-argument is the servant name, written as an IDL string.
          _out.write_string (servant);
          _in = _invoke(_out);
          // The result is decoded as a ServantBase object reference, even though this object is an
          // equipment factory.
          com.quaradex.isa.ServerModule.ServantBase _result = com.quaradex.isa.ServerModule.ServantBaseHelper.read (_in);
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          // For a user exception the reply body holds the exception's data. Reassigning _in lets
          // the matching helper read from it and lets the finally block release this stream
          // instead of a null one.
          _in = _ex.getInputStream();
          // Ids are compared in the order the method declares its exceptions; the first match
          // reads and throws the typed exception, and only an id matching none of them falls to
          // UNKNOWN.
          if (_id.equals (com.quaradex.isa.ServerModule.DuplicateServantHelper.id ()))
            throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id ()))
            throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.InvalidNameHelper.id ()))
            throw com.quaradex.isa.ServerModule.InvalidNameHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          // On the local path the servant's typed exceptions pass straight through to the caller,
          // with no id matching.
          return _localServant.createServant(servant);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Fetches up to chunk servants directly and returns an iterator for the rest through two
   * holders, so the caller must supply both holder objects before calling.
   */
  public void list (int chunk, com.quaradex.isa.ServerModule.ServantBaseListHolder servlist, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder servit)
       throws
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.InvalidCount
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("list", true);
          // The Java int is sent as an IDL unsigned long with the same 32 bits, so a negative
          // argument reaches the server as a large count, e.g. -1 arrives as 4294967295.
          _out.write_ulong (chunk);
          _in = _invoke(_out);
          // The two out-values are read in reply order, the list first and then the iterator; the
          // holders are filled only after a successful reply and are left untouched when an
          // exception is thrown.
          servlist.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read (_in);
          servit.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read (_in);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.InvalidCountHelper.id ()))
            throw com.quaradex.isa.ServerModule.InvalidCountHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          // The local servant fills servlist and servit itself, through the same holder objects
          // the caller passed in.
          _localServant.list(chunk, servlist, servit);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Looks up a servant by name and returns its reference. NameNotFound is the typed signal for a
   * missing name; the code has no null-return case for it.
   */
  public com.quaradex.isa.ServerModule.ServantBase find (String name)
       throws
      com.quaradex.isa.ServerModule.NameNotFound,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("find", true);
          // The lookup key is written as an IDL string and is the only argument.
          _out.write_string (name);
          _in = _invoke(_out);
          com.quaradex.isa.ServerModule.ServantBase _result = com.quaradex.isa.ServerModule.ServantBaseHelper.read (_in);
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          // Only NameNotFound and UnspecifiedException ids are mapped; any other id becomes
          // UNKNOWN.
          if (_id.equals (com.quaradex.isa.ServerModule.NameNotFoundHelper.id ()))
            throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          return _localServant.find(name);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Removes the given servant reference from this factory; it returns nothing, so errors come back
   * only as the four declared exceptions.
   */
  public void removeServant (com.quaradex.isa.ServerModule.ServantBase serv)
       throws
      com.quaradex.isa.ServerModule.ServantNotFound,
      com.quaradex.isa.ServerModule.OutOfService,
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.DestroyFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("removeServant", true);
          // The helper writes the servant as an object reference into the request, so the server
          // receives a reference and not the object's state.
          com.quaradex.isa.ServerModule.ServantBaseHelper.write (_out, serv);
          _in = _invoke(_out);
          // An empty reply means the removal succeeded.
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.ServantNotFoundHelper.id ()))
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.DestroyFailedHelper.id ()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          _localServant.removeServant(serv);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns the provisioning GUI address through the holder instead of a return value;
   * NoGuiProvisioned is the typed outcome when there is none to give.
   */
  public void provisioningGui (org.omg.CORBA.StringHolder url)
       throws
      com.quaradex.isa.ServerModule.NoGuiProvisioned,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          // The request carries no arguments; everything the server needs comes from the target
          // object itself.
          org.omg.CORBA.portable.OutputStream _out = _request("provisioningGui", true);
          _in = _invoke(_out);
          // Only the holder's value field is set, and only after the reply decodes.
          url.value = _in.read_string ();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id ()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          _localServant.provisioningGui(url);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same shape as provisioningGui, including its exceptions, but it sends the operation
   * "statusGui".
   */
  public void statusGui (org.omg.CORBA.StringHolder url)
       throws
      com.quaradex.isa.ServerModule.NoGuiProvisioned,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("statusGui", true);
          _in = _invoke(_out);
          // The decoded string replaces url.value; if an exception is thrown the holder keeps
          // whatever value the caller put in it.
          url.value = _in.read_string ();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id ()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          _localServant.statusGui(url);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Requests a change of administrative state; an InvalidStateChange id from the server comes back
   * as that typed exception.
   */
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState adminState)
       throws
      com.quaradex.isa.ServerModule.InvalidStateChange,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("setAdminState", true);
          // The enum helper writes the state's value into the request before _invoke.
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (_out, adminState);
          _in = _invoke(_out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id ()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          _localServant.setAdminState(adminState);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns the current administrative state; UnspecifiedException is its only typed failure.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
       throws
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("getAdminState", true);
          _in = _invoke(_out);
          // The helper decodes the enum value from the reply back into an AdministrativeState.
          com.quaradex.isa.ServerModule.AdministrativeState _result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (_in);
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          return _localServant.getAdminState();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns the current operational state, a separate enum from the administrative one, with the
   * same single typed failure.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState ()
       throws
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("getOpState", true);
          _in = _invoke(_out);
          // Decoded by OperationalStateHelper; the administrative-state helper does not apply
          // here.
          com.quaradex.isa.ServerModule.OperationalState _result = com.quaradex.isa.ServerModule.OperationalStateHelper.read (_in);
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          return _localServant.getOpState();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Asks the target object to destroy itself; failures come back only as UnspecifiedException or
   * DestroyFailed.
   */
  public void destroy ()
       throws
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.DestroyFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          // No arguments are sent and an empty reply means success.
          org.omg.CORBA.portable.OutputStream _out = _request("destroy", true);
          _in = _invoke(_out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.DestroyFailedHelper.id ()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          _localServant.destroy();
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns the creation time through a LongHolder; Unimplemented lets a server report that it
   * does not track this time.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder time)
       throws
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.Unimplemented
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("getCreateTime", true);
          _in = _invoke(_out);
          // The reply holds a 64-bit IDL long long, read into the holder's Java long; the code
          // does not fix its unit.
          time.value = _in.read_longlong ();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          _localServant.getCreateTime(time);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same protocol as getCreateTime, including the same two exceptions, but for the last-modified
   * time.
   */
  public void getLastModifiedTime (org.omg.CORBA.LongHolder time)
       throws
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.Unimplemented
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("getLastModifiedTime", true);
          _in = _invoke(_out);
          // Reads the 64-bit value into time.value only after a successful reply; on an exception
          // the holder is left unchanged.
          time.value = _in.read_longlong ();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          if (_id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_in);
          else if (_id.equals (com.quaradex.isa.ServerModule.UnimplementedHelper.id ()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read (_in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } catch (org.omg.CORBA.portable.RemarshalException _exRetry) {
        } finally {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
        if(_so == null)
          continue;
        com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations _localServant = (com.quaradex.isa.EquipmentModule.EquipmentFactoryOperations)_so.servant;

        try
        {
          _localServant.getLastModifiedTime(time);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

} // class _EquipmentFactoryStub
