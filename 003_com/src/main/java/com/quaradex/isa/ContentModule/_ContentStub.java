/*
 * Gives callers the Content interface over CORBA by forwarding each attribute access and operation
 * either to a remote object or to a servant in the same process. Each method loops: when
 * _is_local() is false it builds a request, writes the in-arguments, invokes, and reads the result
 * or out-arguments from the reply. When it is true it borrows the servant through
 * _servant_preinvoke, calls the ContentOperations method directly, and always hands it back with
 * _servant_postinvoke. A RemarshalException or a null ServantObject restarts the loop, and local
 * status is checked again on each pass. Declared user exceptions come back by repository id and
 * are rebuilt by their helpers; any other id becomes org.omg.CORBA.UNKNOWN.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.ContentModule.ContentPackage.aStream_defHelper;

/**
 * Inherits _request, _invoke, _releaseReply, _is_local and the _servant_ pre/post-invoke pair from
 * ObjectImpl, which forwards them all to the ORB delegate attached to this object. Every method
 * here depends on that delegate, so an instance must be bound to an object reference before any
 * call.
 */
public class _ContentStub extends org.omg.CORBA.portable.ObjectImpl implements Content
{

  //	Type ID
  private static final String[] ids = {
    "IDL:isa.quaradex.com/ContentModule/Content:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };
  
  /**
   * Reports the repository ids this reference supports, most derived interface first and then the
   * ServantBase base interface. The static array is returned as is, shared by all instances.
   */
  public String[] _ids()
  {
    return ids;
  }

  /**
   * Expected servant type passed to every _servant_preinvoke call, so a colocated servant can be
   * cast to ContentOperations in each local branch.
   */
  public final static java.lang.Class _ob_opsClass = ContentOperations.class;
  
  // Constructor
  public _ContentStub()
  {
    // Leaves the delegate unset, so the ORB or a narrowing helper must attach one before this
    // object is used.
    super();
  }
  
  /**
   * Reads the theContentSourceUrl attribute. The remote branch sends the "_get_" accessor request
   * and reads one string from the reply. The local branch returns the servant's own value
   * directly.
   */
  public java.lang.String theContentSourceUrl()
  {
       {
    // _get inherits local status
    while(true)
    {
      // Checked again on every pass of the loop, so a retry after a remarshal or a refused
      // preinvoke may take the other branch.
      if(!this._is_local())
      {
        // Starts as null so the finally block can release it even when _request or _invoke throws
        // before a reply exists.
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          // The wire name adds the "_get_" prefix to the attribute name, and true asks for a reply
          // because a value must come back.
          org.omg.CORBA.portable.OutputStream $out = _request("_get_theContentSourceUrl", true);
          // Sends the request and blocks until the reply arrives. The reply's body holds the
          // string that is read next.
          $in = _invoke($out);
          java.lang.String $result = $in.read_string();
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          // The attribute declares no user exceptions, so any ApplicationException is unexpected.
          // Its id is kept only in the message of the UNKNOWN system exception.
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // The ORB asks for the request to be rebuilt, for example after forwarding to another
          // location. Continuing starts over with a fresh _request and a fresh check of _is_local.
          continue;
        } finally {
          // Runs on return, on throw and on continue alike, so each pass releases its reply before
          // the next pass begins.
          _releaseReply($in);
        }
      }
      else
      {
        // In the local path the operation is named without the "_get_" prefix, so the getter and
        // the setter both pass the same string "theContentSourceUrl".
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theContentSourceUrl", _ob_opsClass);
        // A null result means the servant cannot be used locally on this pass. The loop retries,
        // and _is_local may then report false and send the call remotely.
        if(_so == null)
        {
          continue;
        }

        // Safe to cast only because _ob_opsClass, the ContentOperations class, was given as the
        // expected type.
        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          java.lang.String _result = _self.theContentSourceUrl();
          return _result;
        }
        finally
        {
          // Pairs with the preinvoke above and runs even when the servant throws, so the borrowed
          // ServantObject is always handed back.
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Sets the theContentSourceUrl attribute. Nothing is read from a successful reply; the reply
   * stream is kept only so the finally block can release it.
   */
  public void theContentSourceUrl(java.lang.String value)
  {
       {
    // _set inherits local status
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          // The "_set_" prefix selects the writer side of the attribute, and true still waits for
          // a reply so that failures reach the caller.
          org.omg.CORBA.portable.OutputStream $out = _request("_set_theContentSourceUrl", true);
          // Arguments must be written after _request and before _invoke, in the order the server
          // reads them.
          $out.write_string(value);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          java.lang.String _id = $ex.getId();
          // The setter declares no user exceptions either, so an ApplicationException becomes
          // UNKNOWN carrying its repository id.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        // The local operation name matches the getter's, as explained for the getter above.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theContentSourceUrl", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // The servant receives the caller's value reference directly, with no marshalling in
          // between.
          _self.theContentSourceUrl(value);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        // A void local call has no return inside the try, so break is what ends the loop after the
        // postinvoke has run.
        break;
      }
    }
   }
  }

  /**
   * Reads the theContentStore attribute. The remote reply is unmarshalled by
   * ContentStoreHelper.read into a ContentStore reference.
   */
  public com.quaradex.isa.ContentModule.ContentStore theContentStore()
  {
       {
    // _get inherits local status
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_theContentStore", true);
          $in = _invoke($out);
          // ContentStoreHelper decides how the reference is decoded and narrowed; this method only
          // passes the reply stream to it.
          com.quaradex.isa.ContentModule.ContentStore $result = ContentStoreHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        // The local branch returns whatever reference the servant holds, without the marshal and
        // unmarshal round trip of the remote branch.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theContentStore", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          com.quaradex.isa.ContentModule.ContentStore _result = _self.theContentStore();
          return _result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Sets the theContentStore attribute by writing the reference with ContentStoreHelper.write
   * before invoking.
   */
  public void theContentStore(com.quaradex.isa.ContentModule.ContentStore value)
  {
       {
    // _set inherits local status
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_set_theContentStore", true);
          ContentStoreHelper.write($out,value);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theContentStore", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // Servant exceptions escape the try after the finally block has run, so they reach the
          // caller with postinvoke already done.
          _self.theContentStore(value);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        // Ends the loop once the local setter has returned normally.
        break;
      }
    }
   }
  }

  /**
   * Reads the theAsset attribute. Remote replies are decoded by AssetHelper.read, and local calls
   * return the servant's Asset directly.
   */
  public com.quaradex.isa.AssetModule.Asset theAsset()
  {
       {
    // _get inherits local status
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_theAsset", true);
          $in = _invoke($out);
          // AssetHelper is imported from AssetModule, so the Asset encoding is defined there
          // rather than in this package.
          com.quaradex.isa.AssetModule.Asset $result = AssetHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theAsset", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          com.quaradex.isa.AssetModule.Asset _result = _self.theAsset();
          return _result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Sets the theAsset attribute by writing the value with AssetHelper.write. A successful reply
   * carries no data.
   */
  public void theAsset(com.quaradex.isa.AssetModule.Asset value)
  {
       {
    // _set inherits local status
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_set_theAsset", true);
          AssetHelper.write($out,value);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("theAsset", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // Local setters give the servant the caller's object, so any later changes to it are
          // shared by both sides.
          _self.theAsset(value);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Reads the aStream attribute, an array of Stream. Remote replies are decoded as one sequence by
   * aStream_defHelper.read.
   */
  public com.quaradex.isa.StreamModule.Stream[] aStream()
  {
       {
    // _get inherits local status
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_aStream", true);
          $in = _invoke($out);
          // The helper reads the sequence length and then each element. The array size therefore
          // comes from the reply, not from the caller.
          com.quaradex.isa.StreamModule.Stream[] $result = aStream_defHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aStream", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // The local path returns the servant's array directly, so caller and servant see the
          // same array object.
          com.quaradex.isa.StreamModule.Stream[] _result = _self.aStream();
          return _result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Sets the aStream attribute. aStream_defHelper.write writes the whole array as a single
   * sequence argument.
   */
  public void aStream(com.quaradex.isa.StreamModule.Stream[] value)
  {
       {
    // _set inherits local status
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_set_aStream", true);
          // Marshalling goes through the helper because a Stream[] cannot be written with a single
          // primitive stream call.
          aStream_defHelper.write($out,value);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aStream", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          _self.aStream(value);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        // Leaves the loop after the local set, as in the other void paths.
        break;
      }
    }
   }
  }

  /**
   * Reads the name attribute. Only a getter exists in this class, so the attribute is read-only
   * through this interface.
   */
  public java.lang.String name()
  {
       {
    // _get inherits local status
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_name", true);
          $in = _invoke($out);
          // A single string makes up the entire reply body for this accessor.
          java.lang.String $result = $in.read_string();
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          java.lang.String _result = _self.name();
          return _result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Provisions the content with a config source URL, an administrative state and an asset. Six
   * user exceptions are declared and rebuilt from the reply. The local branch calls the servant
   * with the same three arguments.
   */
  public void provision(java.lang.String config_source_url, com.quaradex.isa.ServerModule.AdministrativeState admin_state, com.quaradex.isa.AssetModule.Asset the_asset) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, BadUrl, com.quaradex.isa.ServerModule.InvalidIor
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("provision", true);
          // The write order (URL string, then AdministrativeState, then Asset) must match the
          // order the server reads its parameters.
          $out.write_string(config_source_url);
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write($out,admin_state);
          AssetHelper.write($out,the_asset);
          // A normal reply carries no data, so the method returns as soon as _invoke completes.
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          // Unlike the attribute accessors, this takes the exception's stream, so the helpers
          // below can read the exception body and the finally block releases it.
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          // Ids are compared in turn, and each match throws at once. For example, an id equal to
          // BadUrlHelper.id() fails the first four tests, and BadUrlHelper.read rebuilds the
          // BadUrl. An id that matches none of the six reaches the final else and becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read($in);
          if (_id.equals(BadUrlHelper.id()))
            throw BadUrlHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.InvalidIorHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidIorHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // A remarshal discards this attempt and resends all three arguments from scratch on the
          // next pass.
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provision", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // Exceptions thrown by a local servant, declared or not, propagate unchanged, without
          // the id-based mapping the remote branch does.
          _self.provision(config_source_url,admin_state,the_asset);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Asks for the content store and returns it as a ContentStore reference. It can fail with
   * UnspecifiedException or OutOfService, both rebuilt from the reply by id.
   */
  public com.quaradex.isa.ContentModule.ContentStore returnContentStore() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("returnContentStore", true);
          $in = _invoke($out);
          com.quaradex.isa.ContentModule.ContentStore $result = ContentStoreHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          // The else belongs only to this last test, but because every earlier matching test
          // throws, the else is reached only when no declared id matched.
          if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnContentStore", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          com.quaradex.isa.ContentModule.ContentStore _result = _self.returnContentStore();
          return _result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Fetches the provisioning data through five holders: config URL, push URL, administrative
   * state, operational state and asset. No in-arguments are sent, and every holder must be
   * non-null because each one's value field is assigned.
   */
  public void getProvisioning(org.omg.CORBA.StringHolder config_source_url, org.omg.CORBA.StringHolder push_url, com.quaradex.isa.ServerModule.AdministrativeStateHolder admin_state, com.quaradex.isa.ServerModule.OperationalStateHolder op_state, com.quaradex.isa.AssetModule.AssetHolder the_asset) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("getProvisioning", true);
          $in = _invoke($out);
          // The fields are read in the order the reply encodes them: two strings, the two state
          // values, then the asset. Reordering these reads would misalign every later value.
          config_source_url.value = $in.read_string();
          push_url.value = $in.read_string();
          admin_state.value = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read($in);
          op_state.value = com.quaradex.isa.ServerModule.OperationalStateHelper.read($in);
          the_asset.value = AssetHelper.read($in);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          // A ServantNotProvisioned reply is rethrown as that type, so callers can tell an
          // unprovisioned servant from other failures.
          if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProvisioning", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // The local servant fills the same holder objects, so the caller sees results in both
          // branches in the same place.
          _self.getProvisioning(config_source_url,push_url,admin_state,op_state,the_asset);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Returns the servant's Asset. Three user exceptions are declared: UnspecifiedException,
   * OutOfService and ServantNotProvisioned.
   */
  public com.quaradex.isa.AssetModule.Asset returnAsset() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotProvisioned
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("returnAsset", true);
          $in = _invoke($out);
          // The result is decoded with AssetHelper, the same encoding the theAsset attribute uses.
          com.quaradex.isa.AssetModule.Asset $result = AssetHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnAsset", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          com.quaradex.isa.AssetModule.Asset _result = _self.returnAsset();
          return _result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Returns the content handle as a byte array decoded by ContentHandleHelper. It declares the
   * same three exceptions as returnAsset.
   */
  public byte[] returnHandle() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotProvisioned
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("returnHandle", true);
          $in = _invoke($out);
          // The array length comes from the reply. This method assumes nothing about the contents
          // of the bytes.
          byte[] $result = ContentHandleHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnHandle", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // Locally the servant's array is returned as is, with no copy made.
          byte[] _result = _self.returnHandle();
          return _result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Sends a ServiceGroup and receives the stream service list in the serviceList holder. It can
   * fail with ServantNotProvisioned, Unimplemented or UnspecifiedException.
   */
  public void returnStreamServiceList(com.quaradex.isa.SessionModule.ServiceGroup service_group, com.quaradex.isa.ContentModule.StreamServicelistHolder serviceList) throws com.quaradex.isa.ServerModule.ServantNotProvisioned, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("returnStreamServiceList", true);
          // The service group is the only in-argument and is written before invoking.
          com.quaradex.isa.SessionModule.ServiceGroupHelper.write($out,service_group);
          $in = _invoke($out);
          // The list is stored in the holder's value field rather than returned, so serviceList
          // must not be null.
          serviceList.value = com.quaradex.isa.ContentModule.StreamServicelistHelper.read($in);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("returnStreamServiceList", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // The local servant fills the same holder that the caller passed in.
          _self.returnStreamServiceList(service_group,serviceList);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Gets the push URL through a StringHolder. No user exceptions are declared, so any
   * ApplicationException becomes UNKNOWN.
   */
  public void getPushUrl(org.omg.CORBA.StringHolder push_url)
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("getPushUrl", true);
          $in = _invoke($out);
          // The single string in the reply becomes the holder's value.
          push_url.value = $in.read_string();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          // The exception stream is taken here only so that finally releases it; nothing is read
          // from it before UNKNOWN is thrown.
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPushUrl", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          _self.getPushUrl(push_url);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Provisions the content as provision does, and also returns the push URL through the push_url
   * holder. It writes the same three in-arguments and declares the same six exceptions.
   */
  public void provisionForPush(java.lang.String config_source_url, com.quaradex.isa.ServerModule.AdministrativeState admin_state, com.quaradex.isa.AssetModule.Asset the_asset, org.omg.CORBA.StringHolder push_url) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed, BadUrl, com.quaradex.isa.ServerModule.InvalidIor
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("provisionForPush", true);
          $out.write_string(config_source_url);
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write($out,admin_state);
          AssetHelper.write($out,the_asset);
          $in = _invoke($out);
          // The only reply data is the push URL string, read into the caller's holder after a
          // successful _invoke.
          push_url.value = $in.read_string();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          // The id dispatch is the same as in provision: the first matching helper rebuilds the
          // exception, and an id that matches none becomes UNKNOWN.
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.ProvisioningFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.ProvisioningFailedHelper.read($in);
          if (_id.equals(BadUrlHelper.id()))
            throw BadUrlHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.InvalidIorHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidIorHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisionForPush", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // The local servant gets the holder directly and sets push_url itself.
          _self.provisionForPush(config_source_url,admin_state,the_asset,push_url);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Returns a string in the gui holder. NoGuiProvisioned and UnspecifiedException are the declared
   * failures.
   */
  public void provisioningGui(org.omg.CORBA.StringHolder gui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("provisioningGui", true);
          $in = _invoke($out);
          // The whole reply is one string, written into gui.value.
          gui.value = $in.read_string();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          _self.provisioningGui(gui);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Same shape as provisioningGui, with the string returned through the gui holder, but it sends
   * the "statusGui" operation.
   */
  public void statusGui(org.omg.CORBA.StringHolder gui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("statusGui", true);
          $in = _invoke($out);
          // gui must be non-null, because its value field is assigned from the reply.
          gui.value = $in.read_string();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          _self.statusGui(gui);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Requests a change of administrative state. The server can reject the change with
   * InvalidStateChange or fail with UnspecifiedException.
   */
  public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState new_state) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("setAdminState", true);
          // The new state is the only argument and is written by AdministrativeStateHelper.
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write($out,new_state);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          // InvalidStateChange is tested first, but the order matters only for readability: each
          // id can match at most one helper.
          if (_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          _self.setAdminState(new_state);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Returns the current administrative state, decoded from the reply by AdministrativeStateHelper.
   * Only UnspecifiedException is declared.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("getAdminState", true);
          $in = _invoke($out);
          // The decoded value is returned directly, with nothing cached in this object between
          // calls.
          com.quaradex.isa.ServerModule.AdministrativeState $result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          com.quaradex.isa.ServerModule.AdministrativeState _result = _self.getAdminState();
          return _result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Returns the current operational state, decoded by OperationalStateHelper. Only
   * UnspecifiedException is declared.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("getOpState", true);
          $in = _invoke($out);
          com.quaradex.isa.ServerModule.OperationalState $result = com.quaradex.isa.ServerModule.OperationalStateHelper.read($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // The local path asks the servant every time, so repeated calls can return different
          // states.
          com.quaradex.isa.ServerModule.OperationalState _result = _self.getOpState();
          return _result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
   }
  }

  /**
   * Asks the target to destroy itself, with no arguments and no result. It fails with
   * UnspecifiedException or DestroyFailed.
   */
  public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          // The request still waits for a reply, so a DestroyFailed raised by the server reaches
          // the caller.
          org.omg.CORBA.portable.OutputStream $out = _request("destroy", true);
          $in = _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // Locally the servant's destroy runs inside the preinvoke and postinvoke bracket like
          // any other call.
          _self.destroy();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Returns the creation time as a 64-bit value in the LongHolder. Unimplemented is one of the
   * declared failures, alongside UnspecifiedException.
   */
  public void getCreateTime(org.omg.CORBA.LongHolder time) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("getCreateTime", true);
          $in = _invoke($out);
          // read_longlong reads an IDL long long, which maps to Java long, matching
          // LongHolder.value.
          time.value = $in.read_longlong();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          _self.getCreateTime(time);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }

  /**
   * Same shape as getCreateTime, but it sends the "getLastModifiedTime" operation and writes the
   * time into the caller's LongHolder.
   */
  public void getLastModifiedTime(org.omg.CORBA.LongHolder time) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
  {
       {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("getLastModifiedTime", true);
          $in = _invoke($out);
          // The single long long in the reply becomes time.value, so time must not be null.
          time.value = $in.read_longlong();
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = $ex.getInputStream();
          java.lang.String _id = $ex.getId();
          if (_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read($in);
          if (_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read($in);
          else
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
        if(_so == null)
        {
          continue;
        }

        ContentOperations _self = (ContentOperations)_so.servant;
        try
        {

          // The local servant sets the holder's value itself, and break then leaves the loop once
          // postinvoke has run.
          _self.getLastModifiedTime(time);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        break;
      }
    }
   }
  }
}
