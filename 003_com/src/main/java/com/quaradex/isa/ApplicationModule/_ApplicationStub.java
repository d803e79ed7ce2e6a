/*
 * Client-side proxy for the Application interface: each operation either marshals a request and
 * sends it through the ORB, or, when the reference is collocated, calls the servant object
 * directly through ApplicationOperations. Each operation method runs the same loop: test
 * _is_local, take the remote or local path, and start the loop again when the remote call raises
 * RemarshalException or the local preinvoke returns null. On the remote path, the generated Helper
 * classes decode replies. Declared user exceptions are recognised by comparing the reply's
 * repository id with each Helper's id(), and any other id becomes the system exception UNKNOWN.
 * Out parameters come back through Holder objects whose value field is filled from the reply,
 * while _ob_opsClass and the __ids table are static and shared by every stub instance.
 */
package com.quaradex.isa.ApplicationModule;

/**
 * Extending ObjectImpl supplies _request, _invoke, _releaseReply, _servant_preinvoke and
 * _servant_postinvoke, all of which act through the delegate set on this stub, so every operation
 * below depends on that delegate being in place.
 */
public class _ApplicationStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.ApplicationModule.Application {

  // Constructors

  // NOTE: If the default constructor is used, the
  // object is useless until _set_delegate (Delegate)
  // is called.

  public _ApplicationStub()
  {
  }

  /**
   * The ORB uses this list for type checks such as _is_a and narrowing. The static array itself is
   * returned, not a copy, so a caller that writes into it changes the answer for every stub.
   */
  public String[] _ids() { return __ids; }
  /**
   * Application's own repository id comes first, followed by the two ServerModule ids this stub
   * also answers to, so a reference held here passes is_a checks for ServantFactory and
   * ServantBase as well.
   */
  private static String[] __ids = {
    "IDL:isa.quaradex.com/ApplicationModule/Application:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  // IDL operations

  // Type is com.quaradex.isa.ProductModule.Product
  // Get accessor
  public com.quaradex.isa.ProductModule.Product theProduct ()
  {
    // Holds the collocated servant only while the local path uses it; it is reassigned on every
    // local pass before use, so a value from an earlier pass is never reused.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    // The loop ends only by a return or a throw. Each pass re-evaluates _is_local, so a reference
    // that stops being collocated between passes switches to the remote path on the retry.
    while(true) {
      if (!this._is_local()) {
        // Starts as null so the finally block has something to release even when _request or
        // _invoke throws before any reply stream exists.
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // Attribute reads travel under the standard _get_<attribute> operation name. The true
          // argument requests a response, so _invoke waits for the reply instead of sending
          // one-way.
          org.omg.CORBA.portable.OutputStream _os = _request("_get_theProduct",true);
          // _invoke returns the reply stream positioned at the result. When the reply asks for a
          // resend or carries a user exception, it throws RemarshalException or
          // ApplicationException instead.
          _is = _invoke(_os);
          // The return expression reads the Product reference out of the stream before the finally
          // block runs, so the stream is released only after decoding has finished.
          return com.quaradex.isa.ProductModule.ProductHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          // RemarshalException asks for the request to be sent again, for example after a location
          // forward; continue rebuilds the whole request from the top of the loop.
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          // The attribute declares no user exceptions, so any ApplicationException is turned into
          // UNKNOWN whose message carries the id. A reply id of IDL:a/B:1.0 yields the message
          // "Unexpected User Exception: IDL:a/B:1.0".
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          // Runs on return, throw and continue alike, so each pass hands its reply stream back to
          // the ORB before the next pass opens a new one.
          _releaseReply(_is);
        }
      } else {
        // Asks the ORB for the collocated servant, passing the operation name and _ob_opsClass as
        // the type the servant must implement for a direct call.
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("theProduct",_ob_opsClass);
        // A null result means the servant cannot be called directly this time, so the loop
        // restarts and the remote path may be chosen on the next pass.
        if (_so_p == null)
          continue;
        // The cast matches the expected type handed to _servant_preinvoke, since _ob_opsClass is
        // ApplicationOperations.
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // Nothing is caught on the local path, so any exception thrown by the servant reaches
          // the caller unchanged.
          return _so.theProduct(); 
        } finally {
          // Every successful preinvoke is paired with this postinvoke, which runs even when the
          // servant throws.
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                                
  // Type is com.quaradex.isa.ProductModule.Product
  // Set accessor
  public void theProduct (com.quaradex.isa.ProductModule.Product _arg)
  {
    // The setter uses the same two-path loop as the getter; the differences are the outgoing
    // argument and the absence of a result.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // Attribute writes travel under the _set_<attribute> name, which is distinct from the
          // _get_ name used by the read accessor.
          org.omg.CORBA.portable.OutputStream _os = _request("_set_theProduct",true);
          // The new value must be written into _os after _request has opened the request and
          // before _invoke sends it; writing later would not reach the server.
          com.quaradex.isa.ProductModule.ProductHelper.write(_os,_arg);
          // A set returns no data, but the reply stream is still kept in _is so the finally block
          // can release it.
          _is = _invoke(_os);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          // As with the getter, this accessor declares no user exceptions, so every
          // ApplicationException is reported as UNKNOWN with its id.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        // The local path passes the bare name theProduct to preinvoke for both the read and the
        // write accessor, unlike the _get_ and _set_ names used on the wire.
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("theProduct",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // The caller's Product reference is handed straight to the servant as a Java argument;
          // no marshalling happens on this path.
          _so.theProduct(_arg);
          return; 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                                
  // Type is com.quaradex.isa.ContentModule.ContentStore
  // Get accessor
  public com.quaradex.isa.ContentModule.ContentStore[] aContentStore ()
  {
    // Reads the aContentStore sequence attribute through the usual remote-or-local loop.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The wire name is _get_aContentStore, so a server that dispatches on operation names
          // must recognise the prefixed form.
          org.omg.CORBA.portable.OutputStream _os = _request("_get_aContentStore",true);
          _is = _invoke(_os);
          // The sequence is decoded by the helper nested in ApplicationPackage, so the number of
          // elements returned is set by the reply, not by the caller. An empty sequence gives a
          // zero-length array.
          return com.quaradex.isa.ApplicationModule.ApplicationPackage.aContentStore_defHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          // This sequence attribute declares no user exceptions, so any user exception the server
          // reports is converted to UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        // On the local path the servant's own aContentStore() result is returned directly, without
        // passing through the helper.
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("aContentStore",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          return _so.aContentStore(); 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                                
  // Type is com.quaradex.isa.ContentModule.ContentStore
  // Set accessor
  public void aContentStore (com.quaradex.isa.ContentModule.ContentStore[] _arg)
  {
    // Replaces the aContentStore attribute with a whole new array, either remotely or on the
    // collocated servant.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The request is opened as _set_aContentStore; the argument is appended to it on the
          // next line.
          org.omg.CORBA.portable.OutputStream _os = _request("_set_aContentStore",true);
          // The entire array is marshalled in one request, so each call sends every element even
          // if only one has changed.
          com.quaradex.isa.ApplicationModule.ApplicationPackage.aContentStore_defHelper.write(_os,_arg);
          _is = _invoke(_os);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        // The local name aContentStore is shared by the read and write accessors; which one runs
        // is decided by the call below.
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("aContentStore",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // The collocated servant receives the caller's array object itself, so later changes the
          // caller makes to that array are visible to any servant that keeps it.
          _so.aContentStore(_arg);
          return; 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                                
  // Type is com.quaradex.isa.ApplicationModule.Service
  // Get accessor
  public com.quaradex.isa.ApplicationModule.Service[] aService ()
  {
    // Reads the aService sequence attribute; its structure matches the aContentStore getter apart
    // from the element type and helper.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // Uses the wire name _get_aService; as with the other accessors, a resend request
          // restarts this step from the top of the loop.
          org.omg.CORBA.portable.OutputStream _os = _request("_get_aService",true);
          _is = _invoke(_os);
          // Decoding goes through aService_defHelper in ApplicationPackage, which yields an array
          // of Service references.
          return com.quaradex.isa.ApplicationModule.ApplicationPackage.aService_defHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        // The local path calls aService() on the servant and returns whatever array it produces.
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("aService",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          return _so.aService(); 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                                
  // Type is com.quaradex.isa.ApplicationModule.Service
  // Set accessor
  public void aService (com.quaradex.isa.ApplicationModule.Service[] _arg)
  {
    // Replaces the aService attribute; the argument is marshalled once per pass, so a remarshal
    // re-encodes it from scratch.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_set_aService",true);
          // The array must be written before _invoke sends the request; the aService_defHelper
          // helper supplies the encoding.
          com.quaradex.isa.ApplicationModule.ApplicationPackage.aService_defHelper.write(_os,_arg);
          _is = _invoke(_os);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("aService",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // The collocated setter receives the caller's array object directly, with no copy made
          // on this path.
          _so.aService(_arg);
          return; 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                                
  // Type is String
  // Get accessor
  public String name ()
  {
    // Read-only name attribute: this stub has a getter for it but no setter.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // Sent as _get_name with no arguments, so the request carries only its header.
          org.omg.CORBA.portable.OutputStream _os = _request("_get_name",true);
          _is = _invoke(_os);
          // An IDL string needs no helper and is read straight from the reply stream with
          // read_string.
          return _is.read_string();
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        // Locally, the servant's name() result is returned unchanged.
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("name",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          return _so.name(); 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                                
  // The method arguments
  //   in MetadataList metadataList;
  public com.quaradex.isa.ContentModule.ContentStore[] findContentStore (com.quaradex.isa.MetadataModule.MetadataList metadataList)
    throws com.quaradex.isa.ApplicationModule.CouldNotResolve,
      com.quaradex.isa.ServerModule.OutOfService
    , com.quaradex.isa.ServerModule.UnspecifiedException
    , com.quaradex.isa.ServerModule.ServantNotProvisioned
  {
    // Looks up content stores matching a metadata list. Unlike the accessors, this operation
    // declares four user exceptions that are rethrown as their own Java types.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // Ordinary operations travel under their plain IDL name, with no _get_ or _set_ prefix.
          org.omg.CORBA.portable.OutputStream _os = _request("findContentStore",true);
          // The MetadataList argument is encoded into the request before it is sent; the reply is
          // expected to carry the matching ContentStore sequence.
          com.quaradex.isa.MetadataModule.MetadataListHelper.write(_os, metadataList);
          _is = _invoke(_os);
          // The result uses ContentStoreSequenceHelper, a different helper from the
          // aContentStore_defHelper used by the attribute of the same element type.
          return com.quaradex.isa.ContentModule.ContentStoreSequenceHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          // Exception handling starts by taking the repository id of the user exception the server
          // raised.
          String _id = _ax.getId();
          // Pointing _is at the exception's stream makes the finally block release this stream,
          // because no normal reply stream was ever produced.
          _is = _ax.getInputStream();
          // Ids are compared one by one against the four declared exceptions; the matching Helper
          // reads the exception's members from _is, and the result is thrown as a checked
          // exception. An id outside this set becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ApplicationModule.CouldNotResolveHelper.id()))
            throw com.quaradex.isa.ApplicationModule.CouldNotResolveHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          // Releases either the normal reply or the exception stream that was assigned above,
          // whichever this pass produced.
          _releaseReply(_is);
        }
      } else {
        // The local path still honours the declared exceptions, because the servant's
        // findContentStore throws them directly.
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("findContentStore",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // metadataList is passed by reference to the servant, while the remote path sends an
          // encoded copy.
          return _so.findContentStore(metadataList); 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   in Asset asset;
  //   out StringHolder description;
  public void describeAsset (com.quaradex.isa.AssetModule.Asset asset, org.omg.CORBA.StringHolder description)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.ServantNotFound
  {
    // describeAsset returns nothing directly; its result is a string delivered through the out
    // holder.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("describeAsset",true);
          // Only the Asset goes into the request; an out parameter contributes nothing to the
          // outgoing body.
          com.quaradex.isa.AssetModule.AssetHelper.write(_os, asset);
          _is = _invoke(_os);
          // The out value is stored by assigning description.value, so the caller must pass a
          // non-null holder. If a user exception is raised instead, the holder keeps whatever
          // value it had before.
          description.value = _is.read_string();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Three exceptions are declared here; Unimplemented lets the server report that it does
          // not provide this operation.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("describeAsset",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // On the local path the servant writes into the same holder object the caller supplied.
          _so.describeAsset(asset, description); 
          return ;
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   in string servantName;
  public com.quaradex.isa.ServerModule.ServantBase createServant (String servantName)
    throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
  {
    // Asks the factory side of this object to create a named servant and returns a reference to
    // it.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("createServant",true);
          // servantName is the only argument and is written as an IDL string.
          _os.write_string(servantName);
          _is = _invoke(_os);
          // The reply holds a ServantBase reference, so a caller that needs a more specific
          // interface must narrow the result itself.
          return com.quaradex.isa.ServerModule.ServantBaseHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Five user exceptions are possible. Because repository ids are distinct, the order of
          // these tests does not change which exception is thrown.
          if (_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
            throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("createServant",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // On the collocated path the servant's returned reference goes back to the caller
          // without any decoding.
          return _so.createServant(servantName); 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   in unsigned_long count;
  //   out ServantBaseListHolder servants;
  //   out ServantBaseIteratorHolder iterator;
  public void list (int count, com.quaradex.isa.ServerModule.ServantBaseListHolder servants, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iterator)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
  {
    // Returns servants in two parts: up to count of them in a list holder, plus an iterator
    // holder, presumably for the remainder.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("list",true);
          // count is an IDL unsigned long carried in a Java int, and write_ulong sends the same 32
          // bits. Passing -1 therefore sends 4294967295, and any value above 2147483647 must be
          // passed as a negative int.
          _os.write_ulong(count);
          _is = _invoke(_os);
          // Out values are read in declaration order, servants before iterator, and swapping the
          // reads would misparse the reply. If the second read fails, servants.value already holds
          // the new list.
          servants.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read(_is);
          iterator.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read(_is);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // The two declared exceptions are UnspecifiedException and InvalidCount; any other id is
          // turned into UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("list",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // Locally the servant fills both holders itself, so their contents depend on that
          // servant's implementation.
          _so.list(count, servants, iterator); 
          return ;
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   in string name;
  public com.quaradex.isa.ServerModule.ServantBase find (String name)
    throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // Looks up a single servant by name and returns its reference.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("find",true);
          // The lookup key is sent as an IDL string; the reply is decoded with the same
          // ServantBaseHelper that createServant uses.
          _os.write_string(name);
          _is = _invoke(_os);
          return com.quaradex.isa.ServerModule.ServantBaseHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // A missing name is reported through NameNotFound, which is distinct from the general
          // UnspecifiedException.
          if (_id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id()))
            throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("find",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // The collocated find returns the servant's reference directly.
          return _so.find(name); 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   in ServantBase servant;
  public void removeServant (com.quaradex.isa.ServerModule.ServantBase servant)
    throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    // Removes a servant identified by its object reference rather than by name.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("removeServant",true);
          // The ServantBase reference itself is marshalled, so the server receives the object to
          // remove, not a lookup key.
          com.quaradex.isa.ServerModule.ServantBaseHelper.write(_os, servant);
          _is = _invoke(_os);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Four declared exceptions cover the cases where the servant is not found, the service
          // is out of service, the failure is unspecified, or destruction fails.
          if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("removeServant",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // The local call passes the caller's reference straight to the servant.
          _so.removeServant(servant); 
          return ;
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   out StringHolder provisioningGUI;
  public void provisioningGui (org.omg.CORBA.StringHolder provisioningGUI)
    throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // Fetches the provisioning GUI description as a string delivered through an out holder.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // There are no in arguments, so the request body is empty and the only data in the reply
          // is the string.
          org.omg.CORBA.portable.OutputStream _os = _request("provisioningGui",true);
          _is = _invoke(_os);
          // The provisioningGUI holder must be non-null, because the decoded string is assigned to
          // its value field.
          provisioningGUI.value = _is.read_string();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // NoGuiProvisioned signals that no GUI string exists; the caller's holder is left
          // untouched in that case.
          if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("provisioningGui",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          _so.provisioningGui(provisioningGUI); 
          return ;
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   out StringHolder statusGUI;
  public void statusGui (org.omg.CORBA.StringHolder statusGUI)
    throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // Fetches the status GUI string; it uses the same holder and exception shape as
    // provisioningGui but a different operation name.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("statusGui",true);
          _is = _invoke(_os);
          // The string is stored in statusGUI.value, so a null holder fails here after the reply
          // has already arrived.
          statusGUI.value = _is.read_string();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("statusGui",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // The collocated servant fills the caller's holder directly.
          _so.statusGui(statusGUI); 
          return ;
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   in AdministrativeState administrativeState;
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState administrativeState)
    throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // Requests a change of administrative state; the server can refuse the change with
    // InvalidStateChange.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("setAdminState",true);
          // The AdministrativeState value is encoded by its Helper and is the only argument in the
          // request.
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_os, administrativeState);
          _is = _invoke(_os);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("setAdminState",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // Locally, any InvalidStateChange comes straight from the servant without any id lookup.
          _so.setAdminState(administrativeState); 
          return ;
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  /**
   * Only UnspecifiedException is declared, so the id check has a single branch before the UNKNOWN
   * fallback.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("getAdminState",true);
          _is = _invoke(_os);
          // The reply body holds just the AdministrativeState value, decoded by its Helper.
          return com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("getAdminState",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          return _so.getAdminState(); 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  /**
   * Reads the operational state, which is a separate type from the administrative state that
   * setAdminState changes.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("getOpState",true);
          _is = _invoke(_os);
          // OperationalStateHelper decodes the single value in the reply.
          return com.quaradex.isa.ServerModule.OperationalStateHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("getOpState",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          return _so.getOpState(); 
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  /**
   * A void operation with no arguments: success is shown only by _invoke returning without
   * throwing.
   */
  public void destroy ()
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("destroy",true);
          // The reply has no body, but it is still stored so finally can release it.
          _is = _invoke(_os);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // DestroyFailed is raised when the server could not complete the destruction; it is
          // rethrown as its own type rather than UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("destroy",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          _so.destroy(); 
          return ;
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   out LongHolder time;
  public void getCreateTime (org.omg.CORBA.LongHolder time)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    // Returns the creation time through a LongHolder rather than as a return value.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("getCreateTime",true);
          _is = _invoke(_os);
          // read_longlong decodes a 64-bit IDL long long into the holder's Java long, so no range
          // is lost. The holder must be non-null.
          time.value = _is.read_longlong();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Unimplemented lets the server decline to report a creation time.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("getCreateTime",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          _so.getCreateTime(time); 
          return ;
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // The method arguments
  //   out LongHolder time;
  public void getLastModifiedTime (org.omg.CORBA.LongHolder time)
    throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
    // Same shape as getCreateTime but sent under the getLastModifiedTime operation name.
    com.quaradex.isa.ApplicationModule.ApplicationOperations _so = null;
    while(true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("getLastModifiedTime",true);
          _is = _invoke(_os);
          // The 64-bit value is stored straight into time.value; the meaning of its units is not
          // set by this stub.
          time.value = _is.read_longlong();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
          continue;
        } catch (org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so_p = _servant_preinvoke ("getLastModifiedTime",_ob_opsClass);
        if (_so_p == null)
          continue;
        _so = (com.quaradex.isa.ApplicationModule.ApplicationOperations)_so_p.servant;
        try {
          // The collocated servant writes the time into the caller's holder itself.
          _so.getLastModifiedTime(time); 
          return ;
        } finally {
          _servant_postinvoke(_so_p);
        }
      }
    }
  }
                
  // Operations interface used when dispatching to a collocated servant

  public static final Class _ob_opsClass = com.quaradex.isa.ApplicationModule.ApplicationOperations.class;

} // class _ApplicationStub
