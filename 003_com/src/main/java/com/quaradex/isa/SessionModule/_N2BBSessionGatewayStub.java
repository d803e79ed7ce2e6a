/*
 * Client-side proxy for the N2BBSessionGateway interface. It carries each call either across the
 * ORB or straight to a servant in the same process. Every method loops. When _is_local() is false,
 * it marshals the arguments into a request, invokes it, decodes the reply and maps user exceptions
 * by repository id. When local, it borrows the servant through _servant_preinvoke and calls the
 * same Java method on it. A RemarshalException or a null ServantObject restarts the loop, so a
 * retry can switch between the remote and local paths. Each reply stream and each borrowed servant
 * is released in a finally block.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, which supplies _request, _invoke, _releaseReply and the _servant_* calls
 * that every method here relies on, all routed through the delegate the ORB attaches to this
 * reference.
 */
public class _N2BBSessionGatewayStub extends ObjectImpl implements N2BBSessionGateway
{
  /**
   * Repository ids reported for this reference, most derived first: the gateway interface, then
   * the three interfaces whose operations it also carries. A type check against any of the four
   * succeeds, so the server must use the same id strings.
   */
  private static final String _ob_ids_[] = {
    "IDL:isa.quaradex.com/SessionModule/N2BBSessionGateway:1.0",
    "IDL:isa.quaradex.com/SessionModule/SessionGateway:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };
  /**
   * Returns the shared static array itself, not a copy. ObjectImpl consults these ids when it
   * answers type queries about this reference.
   */
  public String[] _ids ()
  { return _ob_ids_; }

  /**
   * Operations interface passed to every _servant_preinvoke call. The ORB uses it to check that a
   * co-located servant supports these operations before the cast to N2BBSessionGatewayOperations
   * that follows each lookup.
   */
  public static final Class _ob_opsClass = N2BBSessionGatewayOperations.class;


  /**
   * Reads the aSession attribute. On the wire the operation is named _get_aSession, while the
   * local branch calls the Java accessor aSession() on the servant.
   */
  public com.quaradex.isa.SessionModule.Session[] aSession ()
  {
    // The loop ends only by return or throw. Each continue repeats the whole call, so a call that
    // keeps being redirected can repeat with no bound on the number of passes.
    while (true) {
      Object _dispatcher = null;
      // _is_local() is asked again on every pass, so a retry can take a different branch from the
      // pass before it.
      if (!_is_local()) {
        // Declared outside the try so the finally block can release it. It stays null when _invoke
        // throws before any reply arrives.
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The flag true requests a two-way call, so _invoke blocks until the reply stream comes
          // back.
          org.omg.CORBA.portable.OutputStream _os =_request ("_get_aSession", true);
          _is = _invoke(_os);
          // aSession_defHelper decodes the reply sequence into a Session array; an empty sequence
          // yields a zero-length array.
          return (com.quaradex.isa.SessionModule.SessionGatewayPackage.aSession_defHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          // The ORB needs the request built again, for instance after learning a new target
          // location. The finally block still releases the stream before the loop restarts.
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          // Attribute reads declare no user exceptions, so any arriving user exception id is
          // wrapped in the system exception UNKNOWN, whose message is the fixed prefix followed by
          // that id.
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          // Runs on return, retry and throw alike, handing the reply stream back to the ORB.
          _releaseReply(_is);
        }
      }
      else {
        // Yields null when the servant can no longer be called locally. The continue then retries,
        // and _is_local() may now route the call remotely.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aSession", _ob_opsClass);
        if (_so == null) continue;
        // The servant held by the ServantObject is cast to the operations interface, relying on
        // the class check requested with _ob_opsClass.
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          // Local call: the servant's result is returned directly, with no marshaling and no copy
          // made by the stub.
          return _self.aSession();
        }
        finally {
          // Every successful _servant_preinvoke must be paired with _servant_postinvoke. The
          // finally keeps that pairing even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  } // aSession

  /**
   * Sets the aSession attribute through the _set_aSession operation. The reply carries no data, so
   * success just means no exception arrived.
   */
  public void aSession (com.quaradex.isa.SessionModule.Session[] sessions)
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("_set_aSession", true);
          // Arguments must be written between _request and _invoke, because _invoke sends whatever
          // the stream holds at that moment.
          com.quaradex.isa.SessionModule.SessionGatewayPackage.aSession_defHelper.write (_os, sessions);
          // The reply stream is kept only so that finally can release it.
          _is = _invoke(_os);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        // The local lookup uses the Java method name aSession rather than _set_aSession, since no
        // message is sent on this path.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aSession", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.aSession(sessions);
        }
        finally {
          _servant_postinvoke(_so);
        }
        // Placed after the finally so that postinvoke completes before the method returns.
        return;
      }
    }
  } // aSession

  /**
   * Reads the theServiceGroupList attribute using the same retry pattern as aSession;
   * ServiceGroupListHelper decodes the reply into a ServiceGroupList.
   */
  public ServiceGroupList theServiceGroupList ()
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // Attribute reads use the _get_ prefix on the wire; the matching write below uses _set_.
          org.omg.CORBA.portable.OutputStream _os =_request ("_get_theServiceGroupList", true);
          _is = _invoke(_os);
          return (ServiceGroupListHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        // The operation name passed here is the Java method name, shared by the getter and setter
        // because they differ only by parameters.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theServiceGroupList", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.theServiceGroupList();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // theServiceGroupList

  /**
   * Sets the theServiceGroupList attribute; the list is marshaled whole, and the reply is empty.
   */
  public void theServiceGroupList (ServiceGroupList list)
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("_set_theServiceGroupList", true);
          // ServiceGroupListHelper.write encodes the whole structure into the request before it is
          // sent.
          ServiceGroupListHelper.write (_os, list);
          _is = _invoke(_os);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theServiceGroupList", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.theServiceGroupList(list);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // theServiceGroupList

  /**
   * Reads the aTerminal attribute as an array of EquipmentModule Terminal values.
   */
  public com.quaradex.isa.EquipmentModule.Terminal[] aTerminal ()
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("_get_aTerminal", true);
          _is = _invoke(_os);
          // aTerminal_defHelper decodes the sequence; the element type belongs to EquipmentModule,
          // while the helper lives in SessionGatewayPackage.
          return (com.quaradex.isa.SessionModule.SessionGatewayPackage.aTerminal_defHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aTerminal", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.aTerminal();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // aTerminal

  /**
   * Replaces the aTerminal attribute with the given array through _set_aTerminal.
   */
  public void aTerminal (com.quaradex.isa.EquipmentModule.Terminal[] terminals)
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("_set_aTerminal", true);
          // The whole array is encoded as one sequence before _invoke sends it.
          com.quaradex.isa.SessionModule.SessionGatewayPackage.aTerminal_defHelper.write (_os, terminals);
          _is = _invoke(_os);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aTerminal", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.aTerminal(terminals);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // aTerminal

  /**
   * Reads the aContentStore attribute as an array of ContentModule ContentStore values.
   */
  public com.quaradex.isa.ContentModule.ContentStore[] aContentStore ()
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("_get_aContentStore", true);
          _is = _invoke(_os);
          // aContentStore_defHelper decodes the reply sequence into the array that is returned.
          return (com.quaradex.isa.SessionModule.SessionGatewayPackage.aContentStore_defHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.aContentStore();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // aContentStore

  /**
   * Writes the aContentStore attribute through _set_aContentStore; no data comes back.
   */
  public void aContentStore (com.quaradex.isa.ContentModule.ContentStore[] stores)
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("_set_aContentStore", true);
          // The stores array is encoded as one sequence ahead of _invoke.
          com.quaradex.isa.SessionModule.SessionGatewayPackage.aContentStore_defHelper.write (_os, stores);
          _is = _invoke(_os);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.aContentStore(stores);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // aContentStore

  /**
   * Reads the string attribute name. The value is decoded directly with read_string, so no helper
   * class is needed.
   */
  public String name ()
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("_get_name", true);
          _is = _invoke(_os);
          return (_is.read_string ());
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.name();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // name

  /**
   * Two-way operation that sends one string and gets an empty reply; the caller receives nothing
   * back, only normal completion or an exception.
   */
  public void getSessionResources (String sessionId)
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("getSessionResources", true);
          // sessionId is the only argument and is written as an IDL string.
          _os.write_string (sessionId);
          _is = _invoke(_os);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          // Unlike the attribute calls, this path stores the exception's reply stream in _is so
          // that finally releases it. With no user exception declared, the call still ends in
          // UNKNOWN.
          _is = _ax.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSessionResources", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.getSessionResources(sessionId);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // getSessionResources

  /**
   * Takes no arguments; SessionDataListHelper decodes the reply into a SessionData array.
   */
  public com.quaradex.isa.SessionModule.SessionData[] listSessionDetails ()
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("listSessionDetails", true);
          _is = _invoke(_os);
          return (SessionDataListHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          // The reply stream from the exception is captured for release even though it is never
          // read here.
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("listSessionDetails", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.listSessionDetails();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // listSessionDetails

  /**
   * Fetches a StatData value; the only user exception it maps is UnspecifiedException.
   */
  public com.quaradex.isa.SessionModule.StatData getStats ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("getStats", true);
          _is = _invoke(_os);
          return (com.quaradex.isa.SessionModule.StatDataHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // When the id matches UnspecifiedException's repository id, the typed exception is
          // decoded from the same stream and thrown. Any other id becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStats", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.getStats();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // getStats

  /**
   * Two-way call with neither arguments nor result; it returns only once the server has replied,
   * or throws.
   */
  public void resetStats ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("resetStats", true);
          _is = _invoke(_os);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Same single-exception mapping as getStats: UnspecifiedException, or else UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resetStats", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.resetStats();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // resetStats

  /**
   * Fetches RawStatData records selected by start and count; the stub passes both on unchecked, so
   * their meaning and limits rest with the servant.
   */
  public com.quaradex.isa.SessionModule.RawStatData[] getRawStats (int start, int count)
    throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("getRawStats", true);
          // start and count are sent as two signed 32-bit IDL longs, in that order, which must
          // match the order the server reads them.
          _os.write_long (start);
          _os.write_long (count);
          _is = _invoke(_os);
          // RawStatDataListHelper decodes the reply sequence, which may hold fewer or more records
          // than count; the stub does not compare the two.
          return (RawStatDataListHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRawStats", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.getRawStats(start, count);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // getRawStats

  /**
   * The result comes back in holder.value rather than as a return value. The remote branch writes
   * that field, so passing a null holder fails there.
   */
  public void returnServiceGroupList (ServiceGroupListHolder holder)
    throws com.quaradex.isa.SessionModule.ServiceGroupsUnavailable
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("returnServiceGroupList", true);
          _is = _invoke(_os);
          // holder.value is assigned only after the list decodes fully; if decoding throws, the
          // holder keeps the caller's earlier value.
          holder.value = ServiceGroupListHelper.read (_is);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // ServiceGroupsUnavailable is the only user exception mapped for this call; any other id
          // becomes UNKNOWN.
          if (_id.equals(ServiceGroupsUnavailableHelper.id()))
          throw ServiceGroupsUnavailableHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnServiceGroupList", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          // On the local path the holder object itself is handed to the servant, which is expected
          // to fill it.
          _self.returnServiceGroupList(holder);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // returnServiceGroupList

  /**
   * Asks the factory side of this interface to create a servant under the given name and returns a
   * reference to it.
   */
  public com.quaradex.isa.ServerModule.ServantBase createServant (String name)
    throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("createServant", true);
          _os.write_string (name);
          _is = _invoke(_os);
          // The reply holds an object reference, which ServantBaseHelper turns into a ServantBase
          // proxy.
          return (com.quaradex.isa.ServerModule.ServantBaseHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // The id is compared against five repository ids in turn, and only an exact match
          // decodes a typed exception. For example, a DuplicateServant id throws DuplicateServant;
          // an id outside the five becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
          throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
          throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
          throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()))
          throw com.quaradex.isa.ServerModule.InvalidNameHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          // Locally the servant returns its ServantBase directly, with no reference marshaling.
          return _self.createServant(name);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // createServant

  /**
   * Fills two out parameters: up to count servant references in listHolder, and an iterator
   * reference in iteratorHolder.
   */
  public void list (int count, com.quaradex.isa.ServerModule.ServantBaseListHolder listHolder, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iteratorHolder)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("list", true);
          // count goes out as an IDL unsigned long carrying the int's 32 bits unchanged. For
          // example, -1 is sent as 4294967295, so the server sees a huge count rather than a
          // negative one.
          _os.write_ulong (count);
          _is = _invoke(_os);
          // The two out values are read in the order the reply carries them, the sequence before
          // the iterator; reading them in the other order would misparse the stream.
          listHolder.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read (_is);
          iteratorHolder.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read (_is);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Maps UnspecifiedException and InvalidCount, the latter presumably covering counts the
          // server rejects; all other ids become UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id()))
          throw com.quaradex.isa.ServerModule.InvalidCountHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          // Locally both holders go to the servant unchanged, and it sets their values itself.
          _self.list(count, listHolder, iteratorHolder);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // list

  /**
   * Looks up a servant reference by name; NameNotFound reports a missing name.
   */
  public com.quaradex.isa.ServerModule.ServantBase find (String name)
    throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("find", true);
          _os.write_string (name);
          _is = _invoke(_os);
          // The reply reference is decoded into a ServantBase proxy, just as in createServant.
          return (com.quaradex.isa.ServerModule.ServantBaseHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Two user exceptions are mapped, NameNotFound and UnspecifiedException; any other id
          // becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id()))
          throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.find(name);
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // find

  /**
   * Removes the servant passed by reference and returns nothing on success.
   */
  public void removeServant (com.quaradex.isa.ServerModule.ServantBase servant)
    throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("removeServant", true);
          // The reference is marshaled with ServantBaseHelper.write, so the server receives a
          // reference to the same object, not a copy of its state.
          com.quaradex.isa.ServerModule.ServantBaseHelper.write (_os, servant);
          _is = _invoke(_os);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Four declared exceptions are checked in turn: ServantNotFound, OutOfService,
          // UnspecifiedException and DestroyFailed.
          if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
          throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
          throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
          throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.removeServant(servant);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // removeServant

  /**
   * Returns its string through a StringHolder out parameter. NoGuiProvisioned is one of the two
   * exceptions it may raise.
   */
  public void provisioningGui (StringHolder holder)
    throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("provisioningGui", true);
          _is = _invoke(_os);
          // The string is read straight from the reply into the holder; the caller's holder must
          // be non-null for this assignment.
          holder.value = _is.read_string ();
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // NoGuiProvisioned and UnspecifiedException are decoded as typed exceptions; any other
          // id becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
          throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.provisioningGui(holder);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // provisioningGui

  /**
   * Same shape as provisioningGui, but for the statusGui operation: a string out parameter and the
   * same two mapped exceptions.
   */
  public void statusGui (StringHolder holder)
    throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("statusGui", true);
          _is = _invoke(_os);
          // Like provisioningGui, the value is assigned only after read_string completes.
          holder.value = _is.read_string ();
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
          throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.statusGui(holder);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // statusGui

  /**
   * Sends an AdministrativeState value, written with AdministrativeStateHelper; InvalidStateChange
   * is how the server rejects a state it will not accept.
   */
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState state)
    throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("setAdminState", true);
          // The state is encoded ahead of _invoke, using the wire form that
          // AdministrativeStateHelper defines.
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (_os, state);
          _is = _invoke(_os);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Maps InvalidStateChange and UnspecifiedException; any other id becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
          throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.setAdminState(state);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // setAdminState

  /**
   * Reads the current AdministrativeState through an operation call, not an attribute, so the wire
   * name has no _get_ prefix.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("getAdminState", true);
          _is = _invoke(_os);
          // AdministrativeStateHelper decodes the value, mirroring the write in setAdminState.
          return (com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.getAdminState();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // getAdminState

  /**
   * Reads the OperationalState; it is fetched by call and has no matching setter in this
   * interface.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("getOpState", true);
          _is = _invoke(_os);
          // OperationalStateHelper decodes the value from the reply.
          return (com.quaradex.isa.ServerModule.OperationalStateHelper.read (_is));
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          return _self.getOpState();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } // getOpState

  /**
   * Asks the target to destroy itself. The reply is empty, and failure arrives as DestroyFailed or
   * UnspecifiedException.
   */
  public void destroy ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("destroy", true);
          _is = _invoke(_os);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Two user exceptions are mapped here, UnspecifiedException and DestroyFailed; any other
          // id becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
          throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          // Locally the servant's own destroy runs inside the preinvoke/postinvoke pair like every
          // other call.
          _self.destroy();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // destroy

  /**
   * Returns a 64-bit value through a LongHolder out parameter. Unimplemented is one of the two
   * exceptions the server may raise.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder holder)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("getCreateTime", true);
          _is = _invoke(_os);
          // read_longlong decodes a signed 64-bit IDL long long, which fits a Java long exactly.
          holder.value = _is.read_longlong ();
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          // Unimplemented is mapped alongside UnspecifiedException; any other id becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
          throw com.quaradex.isa.ServerModule.UnimplementedHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          _self.getCreateTime(holder);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // getCreateTime

  /**
   * Same shape as getCreateTime for the getLastModifiedTime operation: a 64-bit out value and the
   * same two mapped exceptions.
   */
  public void getLastModifiedTime (org.omg.CORBA.LongHolder holder)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    while (true) {
      Object _dispatcher = null;
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os =_request ("getLastModifiedTime", true);
          _is = _invoke(_os);
          // The holder is written only after the 64-bit value decodes, so on failure it keeps its
          // previous value.
          holder.value = _is.read_longlong ();
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rh) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
          throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read (_is);
          if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
          throw com.quaradex.isa.ServerModule.UnimplementedHelper.read (_is);
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
        if (_so == null) continue;
        N2BBSessionGatewayOperations _self = (N2BBSessionGatewayOperations) _so.servant;
        try {
          // Locally the LongHolder goes to the servant, which sets its value directly.
          _self.getLastModifiedTime(holder);
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  } // getLastModifiedTime

} // class _N2BBSessionGatewayStub
