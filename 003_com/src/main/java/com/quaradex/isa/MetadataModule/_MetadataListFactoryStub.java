/*
 * Client-side proxy for a metadata list factory object: each operation either sends a request
 * through the ORB or, when the target object lives in this process, calls its servant directly.
 * Every method follows the same shape: `_is_local()` picks the path. The remote path writes the
 * in-parameters and reads the result and out-values in declaration order, then maps each declared
 * user exception by repository id to its helper and releases the reply in a finally block. The
 * local path brackets the servant call with `_servant_preinvoke` and `_servant_postinvoke`. Both
 * paths restart the whole call when the ORB asks for a resend or no local servant is available,
 * and the class holds no state beyond its two static fields.
 */
package com.quaradex.isa.MetadataModule;

/**
 * Extends ObjectImpl, so all transport work (request creation, invocation, reply release, local
 * servant lookup) goes through the delegate the ORB attaches to this reference; the stub itself
 * only marshals and unmarshals.
 */
public class _MetadataListFactoryStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements com.quaradex.isa.MetadataModule.MetadataListFactory
{

  /**
   * Repository ids this reference claims to support, most derived interface first, followed by the
   * two interfaces it inherits from; an id match against this list is what lets a reference narrow
   * to this stub type.
   */
  private static final String[] __ids = {
      "IDL:isa.quaradex.com/MetadataModule/MetadataListFactory:1.0",
      "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
      "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

  public String[] _ids () {
    // Returns the shared static array itself, so every stub instance hands out the same array and
    // callers must not modify its contents.
    return __ids;
  }

  /**
   * Passed to `_servant_preinvoke` as the type the local servant must implement, which is what
   * makes the cast to the operations interface on the local paths valid.
   */
  public static final Class _ob_opsClass = 
    com.quaradex.isa.MetadataModule.MetadataListFactoryOperations.class;


  /**
   * Attribute read: the wire operation is `_get_name`, the standard attribute-getter form, and the
   * reply body is a single string.
   */
  public String name () {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        in = _invoke(out = _request("_get_name", true));
         return in.read_string();
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         // The ORB raises RemarshalException when the request must be sent again, for example
         // after being forwarded; calling the method again rebuilds the request from scratch and
         // re-checks `_is_local()`.
         return name();
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        // The name attribute declares no user exceptions, so any exception id that comes back here
        // is reported as a CORBA UNKNOWN system exception carrying that id.
        String _id = e.getId();
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          // Runs on every exit, normal or exceptional, so the reply stream is handed back to the
          // ORB once reading is finished or abandoned.
          _releaseReply(in);
      }
    }
    else {
      // Asks the delegate for the in-process servant for this operation, checked against the
      // operations interface; a null result means it cannot be used directly.
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("name", _ob_opsClass);
      // With no usable local servant the method starts over, letting `_is_local()` route the call
      // again, possibly to the remote path.
      if (_so == null)
        return name();

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        // The servant runs in this thread with the caller's own argument objects, so nothing is
        // marshalled or copied on this path.
        return _self.name();
      }
      finally {
        // Every non-null preinvoke must be paired with exactly one postinvoke, even when the
        // servant throws, which is why it sits in finally.
        _servant_postinvoke(_so);
      }
    }
  } // name


  /**
   * Sends the name as its only argument and returns the object reference the server hands back;
   * five user exceptions can come back, each decoded by its own helper.
   */
  public com.quaradex.isa.ServerModule.ServantBase createServant (String name)
    throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, 
       com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, 
       com.quaradex.isa.ServerModule.InvalidName
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        out = _request("createServant", true);
        // Arguments must be written in the same order and with the same types the server reads
        // them; here the single string is the whole request body.
        out.write_string(name);
        in = _invoke(out);
        com.quaradex.isa.ServerModule.ServantBase __result;
        // The helper reads the object reference from the reply body and narrows it to ServantBase
        // before it is returned.
        __result = com.quaradex.isa.ServerModule.ServantBaseHelper.read(in);
        return __result;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         return createServant(name );
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        // The stream is swapped for the exception's own reply body, so the matched helper reads
        // the exception fields from it and the finally block releases that stream.
        String _id = e.getId();
        in = e.getInputStream();
        // Ids are compared one by one against each declared exception's id; since the ids are
        // distinct the order of checks does not change the outcome, and an id matching none falls
        // through to UNKNOWN.
        if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id())) 
          throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id())) 
          throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id())) 
          throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id())) 
          throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("createServant", _ob_opsClass);
      if (_so == null)
        return createServant( name);

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        // Local exceptions from the servant, including the declared user exceptions, propagate to
        // the caller unchanged rather than through id matching.
        return _self.createServant(name );
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // createServant


  /**
   * Returns its two results through holders: `bl` receives a list and `it` an iterator, both
   * filled in place, so callers must pass non-null holders and read `.value` afterwards.
   */
  public void list (int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder bl, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder it)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        out = _request("list", true);
        // The Java int is sent as an IDL unsigned long with the same bits, so a negative count
        // reaches the server as a large value, for example -1 arrives as 4294967295.
        out.write_ulong(how_many);
        in = _invoke(out);
        // The reply holds the list first and the iterator second; reading them in any other order
        // would misread the stream.
        bl.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read(in);
        it.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read(in);
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         // After the resend the void method falls through the finally block and returns, with the
         // holders already filled by the repeated call.
         list(how_many , bl , it );
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id())) 
          throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("list", _ob_opsClass);
      if (_so == null)
        { list( how_many,  bl,  it); return; }

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        // On the local path the caller's holders go straight to the servant, which is expected to
        // set their values itself.
        _self.list(how_many , bl , it );
        return;
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // list


  /**
   * Looks an entry up by name and returns it as a ServantBase reference; a missing name arrives as
   * NameNotFound, any other declared failure as UnspecifiedException.
   */
  public com.quaradex.isa.ServerModule.ServantBase find (String name)
    throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        out = _request("find", true);
        // The lookup name is the only request argument.
        out.write_string(name);
        in = _invoke(out);
        com.quaradex.isa.ServerModule.ServantBase __result;
        // The helper reads the returned object reference and narrows it to ServantBase.
        __result = com.quaradex.isa.ServerModule.ServantBaseHelper.read(in);
        return __result;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         return find(name );
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id())) 
          throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("find", _ob_opsClass);
      if (_so == null)
        return find( name);

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        return _self.find(name );
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // find


  /**
   * Sends an object reference instead of a name and expects no reply body; success is signalled
   * only by the absence of an exception.
   */
  public void removeServant (com.quaradex.isa.ServerModule.ServantBase servant)
    throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, 
      com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        out = _request("removeServant", true);
        // The object reference is marshalled by its helper, which writes the reference's wire form
        // rather than the servant's state.
        com.quaradex.isa.ServerModule.ServantBaseHelper.write(out, servant);
        in = _invoke(out);
        // An empty reply body means success, so the stream is not read before returning.
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         removeServant(servant );
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id())) 
          throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id())) 
          throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id())) 
          throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("removeServant", _ob_opsClass);
      if (_so == null)
        { removeServant( servant); return; }

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        _self.removeServant(servant );
        return;
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // removeServant


  /**
   * Takes no arguments and delivers its text result through the holder rather than a return value;
   * `guiXml` must be non-null.
   */
  public void provisioningGui (org.omg.CORBA.StringHolder guiXml)
    throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        in = _invoke(out = _request("provisioningGui", true));
        // The whole reply body is one string, which replaces whatever the holder held before.
        guiXml.value = in.read_string();
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         provisioningGui(guiXml );
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        // NoGuiProvisioned is mapped before UnspecifiedException; both are declared, so either id
        // is turned back into its own typed exception.
        if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id())) 
          throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("provisioningGui", _ob_opsClass);
      if (_so == null)
        { provisioningGui( guiXml); return; }

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        _self.provisioningGui(guiXml );
        return;
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // provisioningGui


  /**
   * Same shape as provisioningGui under a different wire operation name; the holder receives the
   * single string from the reply.
   */
  public void statusGui (org.omg.CORBA.StringHolder guiXml)
    throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        in = _invoke(out = _request("statusGui", true));
        // Overwrites the holder's previous value only when the reply arrives without an exception.
        guiXml.value = in.read_string();
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         statusGui(guiXml );
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id())) 
          throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("statusGui", _ob_opsClass);
      if (_so == null)
        { statusGui( guiXml); return; }

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        _self.statusGui(guiXml );
        return;
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // statusGui


  /**
   * Sends a single enum value and returns nothing; a rejected change comes back as
   * InvalidStateChange.
   */
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState adminState)
    throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        out = _request("setAdminState", true);
        // The enum helper writes the value in its wire form, and the server decodes it with the
        // same helper type.
        com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out, adminState);
        in = _invoke(out);
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         setAdminState(adminState );
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id())) 
          throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("setAdminState", _ob_opsClass);
      if (_so == null)
        { setAdminState( adminState); return; }

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        // Locally the enum instance itself is handed to the servant.
        _self.setAdminState(adminState );
        return;
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // setAdminState


  /**
   * Reads the administrative state back as an enum decoded by its helper from the reply body.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        in = _invoke(out = _request("getAdminState", true));
        com.quaradex.isa.ServerModule.AdministrativeState __result;
        // The helper maps the wire value back onto one of the enum's fixed instances.
        __result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
        return __result;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         return getAdminState();
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("getAdminState", _ob_opsClass);
      if (_so == null)
        return getAdminState();

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        return _self.getAdminState();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // getAdminState


  /**
   * Same pattern as getAdminState but for the operational state type; only UnspecifiedException is
   * declared.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        in = _invoke(out = _request("getOpState", true));
        com.quaradex.isa.ServerModule.OperationalState __result;
        // The reply body holds exactly one enum value.
        __result = com.quaradex.isa.ServerModule.OperationalStateHelper.read(in);
        return __result;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         return getOpState();
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("getOpState", _ob_opsClass);
      if (_so == null)
        return getOpState();

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        return _self.getOpState();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // getOpState


  /**
   * Takes no arguments and returns nothing, so the only information in the reply is whether one of
   * the two declared exceptions was raised.
   */
  public void destroy ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        in = _invoke(out = _request("destroy", true));
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         destroy();
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        // DestroyFailed is recognised only through its id; an undeclared id still becomes UNKNOWN.
        if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id())) 
          throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("destroy", _ob_opsClass);
      if (_so == null)
        { destroy(); return; }

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        _self.destroy();
        return;
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // destroy


  /**
   * Delivers a 64-bit integer through a LongHolder; the server may answer Unimplemented, which
   * reaches the caller as that typed exception.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder time)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        in = _invoke(out = _request("getCreateTime", true));
        // `read_longlong` reads an IDL long long, which maps to a Java long, so the value fits the
        // holder with no narrowing.
        time.value = in.read_longlong();
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         getCreateTime(time );
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("getCreateTime", _ob_opsClass);
      // Same retry-then-return pattern as the other void operations, so the local branch below
      // runs once.
      if (_so == null)
        { getCreateTime( time); return; }

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        _self.getCreateTime(time );
        return;
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  } // getCreateTime


  /**
   * Same contract as getCreateTime under a different operation name: a 64-bit value through the
   * holder, with Unimplemented and UnspecifiedException as the declared failures.
   */
  public void getLastModifiedTime (org.omg.CORBA.LongHolder time)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    if (!_is_local ()) {
      org.omg.CORBA.portable.OutputStream out = null;
      org.omg.CORBA.portable.InputStream in = null;
      try {
        in = _invoke(out = _request("getLastModifiedTime", true));
        // The single long long in the reply replaces the holder's previous value.
        time.value = in.read_longlong();
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException re) {
         getLastModifiedTime(time );
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
        String _id = e.getId();
        in = e.getInputStream();
        if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
        if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) 
          throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally {
          _releaseReply(in);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject _so =
      _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
      if (_so == null)
        { getLastModifiedTime( time); return; }

      com.quaradex.isa.MetadataModule.MetadataListFactoryOperations _self =
        (com.quaradex.isa.MetadataModule.MetadataListFactoryOperations) _so.servant;
      try {
        // Locally the servant fills the caller's holder directly, with no marshalling step.
        _self.getLastModifiedTime(time );
        return;
      }
      finally {
        // Pairs with the preinvoke above so the delegate's per-call bookkeeping is released even
        // if the servant throws.
        _servant_postinvoke(_so);
      }
    }
  } // getLastModifiedTime


} // class _MetadataListFactoryStub
