/*
 * Client-side proxy for a ModApplication CORBA object. Each call either sends a request over the
 * wire or, when the reference is collocated, calls the servant directly. Every method uses the
 * same loop. _is_local() picks the path. On the remote path, _request builds a two-way request,
 * the method marshals its arguments, _invoke sends it, the reply is read with the matching helper,
 * and _releaseReply hands the stream back. On the local path, _servant_preinvoke and
 * _servant_postinvoke bracket a direct call on the ModApplicationOperations servant. For
 * operations with a throws clause, user exceptions in a reply are matched by repository ID and
 * rethrown as their Java types; any other user exception becomes CORBA UNKNOWN. The only state of
 * the stub's own is the two static fields; the rest lives in ObjectImpl and its delegate.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ApplicationModule.ApplicationPackage.aContentStore_defHelper;
import com.quaradex.isa.ApplicationModule.ApplicationPackage.aService_defHelper;
import com.quaradex.isa.ApplicationModule.CouldNotResolve;
import com.quaradex.isa.ApplicationModule.CouldNotResolveHelper;
import com.quaradex.isa.ApplicationModule.Service;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreSequenceHelper;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidCountHelper;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidNameHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NameNotFoundHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHelper;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantCreateFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

/**
 * ObjectImpl supplies, through its delegate, _request, _invoke, _releaseReply, _is_local and the
 * servant pre/post hooks every method here relies on. Implementing ModApplication lets callers
 * hold this stub as the interface itself. Because the class is not abstract, it must define every
 * ModApplication method, so the attribute and operation methods below make up the whole interface.
 */
public class _ModApplicationStub extends org.omg.CORBA.portable.ObjectImpl implements ModApplication
{
  /**
   * Repository IDs this reference reports as supported, the most derived interface first, then
   * Application, ServantFactory and ServantBase. _ids() hands exactly these strings to the ORB.
   */
  private static final String[] _ob_ids_ = {
    "IDL:isa.quaradex.com/ModApplicationModule/ModApplication:1.0",
    "IDL:isa.quaradex.com/ApplicationModule/Application:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };

  /**
   * Returns the shared static array itself, not a copy, so every stub instance sees the same
   * contents and callers must not write into it.
   */
  public String[] _ids() { return _ob_ids_; }

  /**
   * Given to _servant_preinvoke as the type the collocated servant must implement. Each local
   * branch then casts _so.servant to this interface.
   */
  public final static java.lang.Class _ob_opsClass = ModApplicationOperations.class;

  // Every operation retries until it completes: remotely (repeating on a
  // remarshal request) or through a local servant once one is available.

  // -------------------------------------------------------------------------
  // Attributes
  // -------------------------------------------------------------------------
  public Product theProduct()
  {
    // The loop ends only by return or throw. A RemarshalException or a null from
    // _servant_preinvoke sends control back here. _is_local() is then asked again, so a retry can
    // take the other path.
    for (;;) {
      // Asked on every pass rather than once, because whether the target servant lives in this ORB
      // can differ between attempts.
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // IDL attribute reads travel as the attribute name prefixed with _get_. The true flag
          // requests a reply, so _invoke waits for the server's answer.
          org.omg.CORBA.portable.OutputStream _os = _request("_get_theProduct", true);
          // _invoke throws RemarshalException when the ORB wants the request sent again, for
          // example after a location forward. The empty catch falls through to the next loop pass,
          // which builds the request from scratch.
          _is = _invoke(_os);
          // The reply body holds only the attribute value, unmarshalled by ProductHelper in the
          // order the server wrote it.
          return (ProductHelper.read(_is));
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          // This attribute declares no user exceptions, so any user exception reply is reported as
          // UNKNOWN. Its message is the fixed text followed by the repository ID the reply
          // carried.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          // Runs on every exit from the try: success, the remarshal retry and the UNKNOWN throw.
          // The reply stream is therefore returned to the ORB before the loop repeats or the
          // method leaves.
          _releaseReply(_is);
        }
      } else {
        // The local path uses the plain attribute name, not the _get_ form, and the setter below
        // passes the same name. A null result means the ORB will not allow a direct call this
        // time, so the loop starts over.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theProduct", _ob_opsClass);
        if (_so == null) continue;
        // The cast depends on _servant_preinvoke having been given _ob_opsClass as the expected
        // servant type.
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          return _self.theProduct();
        } finally {
          // Paired with each non-null _servant_preinvoke result, whether the servant returns or
          // throws, so the ORB can undo what preinvoke set up.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sets the attribute remotely with a _set_theProduct request whose only argument is the new
   * value. The method still waits for the reply even though nothing is read from it.
   */
  public void theProduct(Product product)
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_set_theProduct", true);
          // Arguments must be written before _invoke. After a remarshal, the next pass writes the
          // whole request again, argument included.
          ProductHelper.write(_os,product);
          _is = _invoke(_os);
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theProduct", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          // The caller's Product object goes straight to the servant; the stub makes no copy of
          // its own.
          _self.theProduct(product);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The array is read through aContentStore_defHelper, the helper for the attribute's declared
   * type. findContentStore reads the same Java type, ContentStore[], through
   * ContentStoreSequenceHelper instead.
   */
  public ContentStore[] aContentStore()
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_get_aContentStore", true);
          _is = _invoke(_os);
          return (aContentStore_defHelper.read(_is));
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          return _self.aContentStore();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Replaces the attribute with the whole array in one request. An empty array travels as a
   * sequence of length zero.
   */
  public void aContentStore(ContentStore[] stores)
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_set_aContentStore", true);
          aContentStore_defHelper.write(_os,stores);
          _is = _invoke(_os);
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          // Locally the same array reference reaches the servant. Any change the servant makes to
          // its elements is visible to the caller, since the stub copies nothing.
          _self.aContentStore(stores);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Same pattern as aContentStore. The result is the Service sequence read by aService_defHelper
   * from a _get_aService reply.
   */
  public Service[] aService()
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_get_aService", true);
          _is = _invoke(_os);
          return (aService_defHelper.read(_is));
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aService", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          return _self.aService();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Sends the full Service array as the new attribute value in a _set_aService request.
   */
  public void aService(Service[] services)
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_set_aService", true);
          aService_defHelper.write(_os,services);
          _is = _invoke(_os);
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aService", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          _self.aService(services);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Only the getter exists here, and the class must define every interface method, so the
   * interface declares no setter for name. The reply is a single CORBA string.
   */
  public String name()
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_get_name", true);
          _is = _invoke(_os);
          return (_is.read_string());
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          return _self.name();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  // -----------------------------------------------------------------------
  // Operations
  // -----------------------------------------------------------------------
  public void provision(ModApplicationProvisioning[] provisionings)
  {
    // provision declares no user exceptions, so every user exception in its reply surfaces as
    // CORBA UNKNOWN.
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("provision", true);
          // The whole array goes out as one list argument via
          // ModApplicationProvisioningListHelper. No result is read back.
          ModApplicationProvisioningListHelper.write(_os, provisionings);
          _is = _invoke(_os);
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          // The exception's stream is taken so the finally block releases it. Nothing is read from
          // it, because no typed exception is expected here.
          _is = _ax.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provision", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          _self.provision(provisionings);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends the metadata list as the only argument and returns the store sequence read from the
   * reply. Four declared user exceptions are mapped back to their Java types.
   */
  public ContentStore[] findContentStore(MetadataList metadata)
    throws CouldNotResolve,
	   OutOfService,
	   UnspecifiedException,
	   ServantNotProvisioned
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("findContentStore", true);
          MetadataListHelper.write(_os, metadata);
          _is = _invoke(_os);
          return (ContentStoreSequenceHelper.read(_is));
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          // This stream serves two purposes: the matching helper reads the exception body from it,
          // and the finally block later releases it as the reply.
          _is = _ax.getInputStream();
          // Each branch compares the reply's ID with a helper's id() and, on a match, unmarshals
          // and throws that checked exception. An ID that matches none of the four, such as
          // InvalidName, reaches the caller as UNKNOWN.
          if (_id.equals(CouldNotResolveHelper.id()))
            throw CouldNotResolveHelper.read(_is);
          else if (_id.equals(OutOfServiceHelper.id()))
            throw OutOfServiceHelper.read(_is);
          else if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(ServantNotProvisionedHelper.id()))
            throw ServantNotProvisionedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findContentStore", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          // A checked exception thrown by the local servant propagates unchanged through this try,
          // and the finally still runs postinvoke.
          return _self.findContentStore(metadata);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The body string comes back through bodyHolder, not a return value. The caller must pass a
   * non-null holder, because the remote path assigns to its value field.
   */
  public void describeAsset(Asset asset, org.omg.CORBA.StringHolder bodyHolder)
    throws UnspecifiedException,
	   Unimplemented,
	   ServantNotFound
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("describeAsset", true);
          AssetHelper.write(_os, asset);
          _is = _invoke(_os);
          // The out string is read only after _invoke succeeds. On the remote path, an exception
          // reply therefore leaves bodyHolder.value as the caller set it.
          bodyHolder.value=_is.read_string();
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(UnimplementedHelper.id()))
            throw UnimplementedHelper.read(_is);
          else if (_id.equals(ServantNotFoundHelper.id()))
            throw ServantNotFoundHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("describeAsset", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          // The caller's holder object goes to the servant unchanged. Whatever value the servant
          // leaves in it is what the caller sees.
          _self.describeAsset(asset,bodyHolder);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Sends the name as a CORBA string and returns the new servant reference unmarshalled by
   * ServantBaseHelper. Five declared exceptions can come back typed.
   */
  public ServantBase createServant(java.lang.String servantName)
    throws DuplicateServant,
	   ServantCreateFailed,
	   OutOfService,
	   UnspecifiedException,
	   InvalidName
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("createServant", true);
          _os.write_string(servantName);
          _is = _invoke(_os);
          return (ServantBaseHelper.read(_is));
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // The branches are tried in order, and the first ID that matches decides which exception
          // the caller receives.
          if (_id.equals(DuplicateServantHelper.id()))
            throw DuplicateServantHelper.read(_is);
          else if (_id.equals(ServantCreateFailedHelper.id()))
            throw ServantCreateFailedHelper.read(_is);
          else if (_id.equals(OutOfServiceHelper.id()))
            throw OutOfServiceHelper.read(_is);
          else if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(InvalidNameHelper.id()))
            throw InvalidNameHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          // The local result is the servant's own return value, so no ServantBaseHelper
          // unmarshalling takes place on this path.
          return _self.createServant(servantName);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Two out parameters are filled from one reply: listHolder gets a sequence of servant references
   * and iteratorHolder an iterator reference. Both holders must be non-null on the remote path.
   */
  public void list(int count, ServantBaseListHolder listHolder, ServantBaseIteratorHolder iteratorHolder)
    throws UnspecifiedException, InvalidCount
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("list", true);
          // count is an IDL unsigned long carried in a Java int, so its bits go out unchanged.
          // Passing -1 sends 0xFFFFFFFF, which an unsigned reader sees as 4294967295. The stub
          // does no range check; the server may answer with InvalidCount.
          _os.write_ulong(count);
          _is = _invoke(_os);
          // The list must be read before the iterator to follow the order of the out parameters in
          // the reply stream. Swapping these two reads would misparse it.
          listHolder.value = ServantBaseListHelper.read(_is);
          iteratorHolder.value = ServantBaseIteratorHelper.read(_is);
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(InvalidCountHelper.id()))
            throw InvalidCountHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          // Locally the servant fills both holders itself, and the stub reads nothing.
          _self.list(count, listHolder, iteratorHolder);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Looks a servant up by name. The stub either returns the reference read from the reply or
   * rethrows NameNotFound or UnspecifiedException.
   */
  public ServantBase find(String name)
    throws NameNotFound, 
	   UnspecifiedException 
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("find", true);
          _os.write_string(name);
          _is = _invoke(_os);
          return (ServantBaseHelper.read(_is));
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(NameNotFoundHelper.id()))
            throw NameNotFoundHelper.read(_is);
          else if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          // Returns whatever the local servant returns.
          return _self.find(name);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The servant to remove is sent as an object reference marshalled by ServantBaseHelper. Only the
   * reference travels, not the servant's state.
   */
  public void removeServant(ServantBase s)
    throws ServantNotFound, 
	   OutOfService, 
	   UnspecifiedException, 
	   DestroyFailed 
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("removeServant", true);
          ServantBaseHelper.write(_os, s);
          _is = _invoke(_os);
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Four IDs map to typed exceptions. DestroyFailed is checked last, but the order only
          // matters if two helpers share an ID.
          if (_id.equals(ServantNotFoundHelper.id()))
            throw ServantNotFoundHelper.read(_is);
          else if (_id.equals(OutOfServiceHelper.id()))
            throw OutOfServiceHelper.read(_is);
          else if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(DestroyFailedHelper.id()))
            throw DestroyFailedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          _self.removeServant(s);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Takes no input. The URL string arrives through the url holder, which the remote path sets only
   * on a successful reply and which must not be null.
   */
  public void provisioningGui(org.omg.CORBA.StringHolder url) 
    throws NoGuiProvisioned, UnspecifiedException
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("provisioningGui", true);
          _is = _invoke(_os);
          url.value = _is.read_string();
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(NoGuiProvisionedHelper.id()))
            throw NoGuiProvisionedHelper.read(_is);
          else if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          _self.provisioningGui(url);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same shape as provisioningGui. Both can raise NoGuiProvisioned, and they differ only in the
   * operation name sent.
   */
  public void statusGui(org.omg.CORBA.StringHolder url) 
    throws NoGuiProvisioned, UnspecifiedException
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // This name must match the server's operation exactly. It is the only thing that
          // separates this request from provisioningGui's.
          org.omg.CORBA.portable.OutputStream _os = _request("statusGui", true);
          _is = _invoke(_os);
          url.value = _is.read_string();
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(NoGuiProvisionedHelper.id()))
            throw NoGuiProvisionedHelper.read(_is);
          else if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          _self.statusGui(url);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * Marshals the requested state with AdministrativeStateHelper. An InvalidStateChange reply is
   * rethrown typed, so the caller can tell a refused change from a general failure.
   */
  public void setAdminState(AdministrativeState newAdminState)
    throws InvalidStateChange, UnspecifiedException
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("setAdminState", true);
          AdministrativeStateHelper.write(_os, newAdminState);
          _is = _invoke(_os);
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(InvalidStateChangeHelper.id()))
            throw InvalidStateChangeHelper.read(_is);
          else if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          _self.setAdminState(newAdminState);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Declares only UnspecifiedException, so any other user exception reply becomes UNKNOWN. The
   * state value is unmarshalled by AdministrativeStateHelper.
   */
  public AdministrativeState getAdminState()
    throws UnspecifiedException
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("getAdminState", true);
          _is = _invoke(_os);
          return (AdministrativeStateHelper.read(_is));
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          return _self.getAdminState();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Mirrors getAdminState, but returns the operational state read with OperationalStateHelper.
   */
  public OperationalState getOpState()
    throws UnspecifiedException
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("getOpState", true);
          _is = _invoke(_os);
          return (OperationalStateHelper.read(_is));
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          return _self.getOpState();
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Has no arguments and no result. Success is signalled only by _invoke returning a normal reply.
   * A remarshal sends destroy again on the next pass.
   */
  public void destroy()
    throws UnspecifiedException, DestroyFailed
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("destroy", true);
          _is = _invoke(_os);
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          // Only UnspecifiedException and DestroyFailed map to typed exceptions; any other ID
          // becomes UNKNOWN.
          if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(DestroyFailedHelper.id()))
            throw DestroyFailedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          _self.destroy();
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The time travels as an IDL long long, so read_longlong fills the 64-bit LongHolder. The stub
   * does not interpret the value's unit or epoch.
   */
  public void getCreateTime(org.omg.CORBA.LongHolder createTime)
    throws UnspecifiedException, Unimplemented 
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("getCreateTime", true);
          _is = _invoke(_os);
          // Assigned only after a successful reply, so an exception leaves createTime.value
          // unchanged on the remote path.
          createTime.value=_is.read_longlong();
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(UnimplementedHelper.id()))
            throw UnimplementedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          _self.getCreateTime(createTime);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same shape as getCreateTime with a different operation name. An Unimplemented reply is
   * rethrown as the typed exception.
   */
  public void getLastModifiedTime(org.omg.CORBA.LongHolder lastModifiedTime)
    throws UnspecifiedException, Unimplemented 
  {
    for (;;) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("getLastModifiedTime", true);
          _is = _invoke(_os);
          lastModifiedTime.value=_is.read_longlong();
          return;
        } catch(org.omg.CORBA.portable.RemarshalException _rx) {
        } catch(org.omg.CORBA.portable.ApplicationException _ax) {
          String _id = _ax.getId();
          _is = _ax.getInputStream();
          if (_id.equals(UnspecifiedExceptionHelper.id()))
            throw UnspecifiedExceptionHelper.read(_is);
          else if (_id.equals(UnimplementedHelper.id()))
            throw UnimplementedHelper.read(_is);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
        if (_so == null) continue;
        ModApplicationOperations _self = (ModApplicationOperations) _so.servant;
        try {
          // The local servant fills the caller's LongHolder directly. Postinvoke runs afterwards
          // even if the servant throws Unimplemented.
          _self.getLastModifiedTime(lastModifiedTime);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }
}
