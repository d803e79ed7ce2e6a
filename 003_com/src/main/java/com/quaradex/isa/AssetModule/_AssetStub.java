/*
 * Client-side proxy that lets code call an Asset object through the standard CORBA portable stub
 * API, whether the servant runs in another process or in this one. Every method runs the same
 * retry loop. When _is_local() is false, it builds a request, writes the arguments in declaration
 * order with the matching Helper or stream call, invokes it and reads the result or out values
 * from the reply. When it is true, it borrows the servant from _servant_preinvoke, calls the
 * AssetOperations method directly and hands the servant back with _servant_postinvoke. User
 * exceptions in a reply are rebuilt from their repository id, undeclared ids become CORBA UNKNOWN,
 * and a RemarshalException restarts the loop.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.AssetModule.AssetPackage.aChildAsset_defHelper;
import com.quaradex.isa.AssetModule.AssetPackage.aContent_defHelper;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentListHelper;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.MetadataModule.MetadataListHolder;
import com.quaradex.isa.MetadataModule.MetadataSetHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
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
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.StreamModule.StreamHelper;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, so the connection to the target object lives in the delegate that the ORB
 * installs; the stub itself declares no instance fields, only the two static ones below.
 */
public class _AssetStub extends ObjectImpl implements Asset
{
  /**
   * Repository ids this stub reports: the Asset interface first, then the ServantBase interface it
   * inherits, so a reference can be matched as either type.
   */
  private static final String _ob_ids_[] = {
    "IDL:isa.quaradex.com/AssetModule/Asset:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };

  /**
   * Returns the static array itself rather than a copy, so every caller sees the same two ids in
   * the same order.
   */
  public String[] _ids() { return _ob_ids_; }

  /**
   * Given to every _servant_preinvoke call so the ORB can hand back a collocated servant of the
   * operations type; each local branch casts the servant to AssetOperations on that basis.
   */
  public final static Class _ob_opsClass = AssetOperations.class;

  /**
   * Reads the theAssetFactory attribute. The remote path sends the IDL accessor
   * _get_theAssetFactory with no arguments and unmarshals the returned object reference with
   * AssetFactoryHelper; the local path calls the servant's getter directly.
   */
  public AssetFactory theAssetFactory ()
  {
    // The loop exists only for retries: each pass either returns, throws, or reaches continue,
    // which happens on RemarshalException or when no collocated servant is handed out.
    while(true)
    {
      // _is_local asks the delegate whether the servant runs in this ORB; it is asked again on
      // every pass, so a retry can switch between the remote and the local branch.
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          // The true flag asks for a reply; _invoke returns the reply stream, or throws
          // ApplicationException when the server answered with a user exception.
          _input = this._invoke (_request ("_get_theAssetFactory", true));
          AssetFactory _result = AssetFactoryHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          // The attribute declares no user exceptions, so any id that comes back is unexpected; it
          // is reported as the system exception UNKNOWN with the id in the message text.
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          // RemarshalException tells the stub to send the call again; continue starts a fresh pass
          // that rebuilds the request from nothing.
          continue;
        }
        finally
        {
          // Runs on return, throw and continue alike, handing the reply stream back to the ORB;
          // when _invoke itself threw, _input is still null and is passed as null.
          this._releaseReply (_input);
        }
      }
      else
      {
        // Asks for the collocated servant; the operation name given here is the bare attribute
        // name, without the _get_ prefix used on the remote path.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theAssetFactory", _ob_opsClass);
        // A null result means the ORB did not hand out a servant for a direct call, so the loop
        // starts over and re-checks _is_local, which may now send the call down the remote branch.
        if (_so == null)
          continue;
        // The cast relies on _ob_opsClass having been passed to _servant_preinvoke above.
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.theAssetFactory ();
        }
        finally
        {
          // Matches the successful _servant_preinvoke with exactly one postinvoke, including when
          // the servant method throws.
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Writes the theAssetFactory attribute. The value goes into a _set_theAssetFactory request
   * through AssetFactoryHelper; the reply has no body, so reaching the return after _invoke means
   * the server accepted the call.
   */
  public void theAssetFactory (AssetFactory theAssetFactory)
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("_set_theAssetFactory", true);
          // Marshalling happens before anything is sent; if this write throws, _invoke is never
          // reached and _input stays null.
          AssetFactoryHelper.write (_output, theAssetFactory);
          // The returned stream holds no data; it is kept only so the finally block can release
          // it.
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        // The same bare attribute name as in the getter is passed here; which servant method runs
        // is decided by the Java overload called below.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theAssetFactory", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // On this path no marshalling takes place, so the servant receives the caller's own
          // object reference rather than one read back from a stream.
          _self.theAssetFactory (theAssetFactory);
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
   * Reads the theMetadataList attribute, decoding the reply with MetadataListHelper; otherwise it
   * follows the same flow as the theAssetFactory getter.
   */
  public MetadataList theMetadataList ()
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          // The request carries no body, so it is built and invoked in one expression.
          _input = this._invoke (_request ("_get_theMetadataList", true));
          MetadataList _result = MetadataListHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theMetadataList", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.theMetadataList ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Writes the theMetadataList attribute as a single _set_theMetadataList request whose body is
   * the whole list encoded by MetadataListHelper.
   */
  public void theMetadataList (MetadataList theMetadataList)
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("_set_theMetadataList", true);
          MetadataListHelper.write (_output, theMetadataList);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theMetadataList", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // The servant gets the caller's MetadataList object itself, not a decoded copy.
          _self.theMetadataList (theMetadataList);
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
   * Reads the aContent attribute as a Java array. The remote path decodes it with
   * aContent_defHelper, the sequence helper declared for this attribute, not with the
   * ContentListHelper used by returnContents and getAssetProvisioning.
   */
  public Content[] aContent ()
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("_get_aContent", true));
          // The array length comes from the sequence length carried in the reply.
          Content _result[] = aContent_defHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("aContent", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.aContent ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Writes the whole aContent array in one request; there is no call that adds or removes a single
   * element.
   */
  public void aContent (Content[] aContent)
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("_set_aContent", true);
          // aContent_defHelper writes the sequence length and then each element, so the order of
          // the Java array is the order the server reads.
          aContent_defHelper.write (_output, aContent);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("aContent", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // Locally the servant receives the very array the caller passed in.
          _self.aContent (aContent);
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
   * Reads the aChildAsset attribute; the child references come back through aChildAsset_defHelper
   * as an Asset array.
   */
  public Asset[] aChildAsset ()
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("_get_aChildAsset", true));
          // Each element is read as an object reference, so the array holds Asset references, not
          // copies of asset data.
          Asset _result[] = aChildAsset_defHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("aChildAsset", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.aChildAsset ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Replaces the aChildAsset attribute with the given array in one _set_aChildAsset request; the
   * stub does no cycle check of its own, unlike the AssetCycle exception that addAsset can raise.
   */
  public void aChildAsset (Asset[] aChildAsset)
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("_set_aChildAsset", true);
          // aChildAsset_defHelper writes the element count and then each reference in array order.
          aChildAsset_defHelper.write (_output, aChildAsset);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("aChildAsset", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          _self.aChildAsset (aChildAsset);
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
   * Reads the theParentAsset attribute, decoding a single reference of this same Asset interface
   * with AssetHelper.
   */
  public Asset theParentAsset ()
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("_get_theParentAsset", true));
          // AssetHelper.read turns the reference in the reply into an Asset.
          Asset _result = AssetHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theParentAsset", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.theParentAsset ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Writes the theParentAsset attribute with one reference marshalled by AssetHelper.
   */
  public void theParentAsset (Asset theParentAsset)
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("_set_theParentAsset", true);
          AssetHelper.write (_output, theParentAsset);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theParentAsset", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // The local setter receives the caller's Asset reference unchanged.
          _self.theParentAsset (theParentAsset);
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
   * Read-only attribute: only this getter exists. The string is read with the stream's own
   * read_string, because an IDL string maps directly to java.lang.String and needs no Helper.
   */
  public String name ()
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("_get_name", true));
          // read_string decodes the length-prefixed string that follows the reply header.
          String _result = _input.read_string ();
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("name", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.name ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends the requested AdministrativeState and expects an empty reply. Three user exceptions are
   * declared, so the ApplicationException branch compares the reply's repository id with each
   * Helper's id and rethrows the decoded exception.
   */
  public void provisionAsset (AdministrativeState st) throws UnspecifiedException, InvalidStateChange, ProvisioningFailed
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("provisionAsset", true);
          // AdministrativeStateHelper writes the enum value as the request's only argument.
          AdministrativeStateHelper.write (_output, st);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          // The exception body is read from the stream returned by getInputStream; assigning it to
          // _input also makes the finally block release that stream.
          _input = _ex.getInputStream ();
          // Each Helper id is a distinct string, so the order of these checks does not change the
          // outcome; an id not declared for this operation falls through to the final else and
          // becomes UNKNOWN.
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (InvalidStateChangeHelper.id ()))
          {
            throw InvalidStateChangeHelper.read (_input);
          }
          else if (_exception_id.equals (ProvisioningFailedHelper.id ()))
          {
            throw ProvisioningFailedHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("provisionAsset", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // Locally, a declared exception thrown by the servant propagates straight to the caller,
          // after the finally block has run _servant_postinvoke.
          _self.provisionAsset (st);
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
   * Sends one Asset reference, marshalled with AssetHelper, in an addAsset request. Four user
   * exceptions are recognised, including AssetCycle, which belongs to this stub's own package.
   */
  public void addAsset (Asset asset) throws UnspecifiedException, ServantNotFound, ProvisioningFailed, AssetCycle
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("addAsset", true);
          AssetHelper.write (_output, asset);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (ServantNotFoundHelper.id ()))
          {
            throw ServantNotFoundHelper.read (_input);
          }
          else if (_exception_id.equals (ProvisioningFailedHelper.id ()))
          {
            throw ProvisioningFailedHelper.read (_input);
          }
          else if (_exception_id.equals (AssetCycleHelper.id ()))
          {
            // AssetCycleHelper needs no import because it sits in the same package as this stub.
            throw AssetCycleHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("addAsset", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // The local branch passes the reference as is; any of the four declared exceptions
          // propagates from the servant unchanged.
          _self.addAsset (asset);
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
   * Sends both arguments and returns a value: the session reference and the group number go into
   * the request, and a Stream reference comes back. Five user exceptions are decoded on the remote
   * path.
   */
  public Stream play (Session aSession, int sessionGroup) throws UnspecifiedException, OutOfService, ServantNotFound, PlayFailed, StreamFailed
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("play", true);
          // Arguments are written in IDL parameter order, session first and group second, because
          // the server reads them back in that order; swapping these two lines would misalign the
          // request body.
          SessionHelper.write (_output, aSession);
          // write_long emits a 32-bit IDL long, which matches Java int; a sessionGroup of 3 goes
          // out as the 4-byte value 3 in the stream's byte order.
          _output.write_long (sessionGroup);
          _input = this._invoke (_output);
          // The Stream result is read only after a normal reply; on an exception reply this line
          // is skipped.
          Stream _result = StreamHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          // Checked ids: UnspecifiedException, OutOfService, ServantNotFound, PlayFailed and
          // StreamFailed, the last two coming from this package's Helpers.
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (OutOfServiceHelper.id ()))
          {
            throw OutOfServiceHelper.read (_input);
          }
          else if (_exception_id.equals (ServantNotFoundHelper.id ()))
          {
            throw ServantNotFoundHelper.read (_input);
          }
          else if (_exception_id.equals (PlayFailedHelper.id ()))
          {
            throw PlayFailedHelper.read (_input);
          }
          else if (_exception_id.equals (StreamFailedHelper.id ()))
          {
            throw StreamFailedHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("play", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // The local call passes both arguments unchanged and returns the servant's Stream
          // directly.
          return _self.play (aSession, sessionGroup);
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Takes no in parameters; all seven results are out parameters delivered through Holder objects.
   * Each holder must be non-null, because the remote path assigns straight to its value field.
   */
  public void getAssetProvisioning (org.omg.CORBA.StringHolder name, MetadataListHolder metadata, ContentListHolder aContent, AssetHolder theParentAsset, AssetListHolder aChildAsset, OperationalStateHolder operationalState, AdministrativeStateHolder administrativeState) throws UnspecifiedException, ServantNotProvisioned
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          // The request carries no arguments, so the whole payload travels in the reply.
          _input = this._invoke (_request ("getAssetProvisioning", true));
          // Reply fields are read in a fixed order: name, metadata, contents, parent, children,
          // operational state, administrative state. This must match the order in which the server
          // writes them, since the encoded stream carries no field names.
          name.value = _input.read_string ();
          // If a read here or below throws, the holders already assigned keep their new values
          // while the later ones keep whatever they held before the call.
          metadata.value = MetadataListHelper.read (_input);
          // Contents are decoded with ContentListHelper, the same helper returnContents uses.
          aContent.value = ContentListHelper.read (_input);
          theParentAsset.value = AssetHelper.read (_input);
          aChildAsset.value = AssetListHelper.read (_input);
          operationalState.value = OperationalStateHelper.read (_input);
          administrativeState.value = AdministrativeStateHelper.read (_input);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (ServantNotProvisionedHelper.id ()))
          {
            throw ServantNotProvisionedHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAssetProvisioning", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // Locally the caller's holders go to the servant, and whatever the servant sets in them
          // is what the caller sees; the stub itself writes nothing to them on this path.
          _self.getAssetProvisioning (name, metadata, aContent, theParentAsset, aChildAsset, operationalState, administrativeState);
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
   * An operation, not the aContent attribute getter: it can raise UnspecifiedException, and its
   * result is decoded with ContentListHelper rather than aContent_defHelper.
   */
  public Content[] returnContents () throws UnspecifiedException
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("returnContents", true));
          // The returned array is exactly what ContentListHelper read from the reply.
          Content _result[] = ContentListHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("returnContents", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.returnContents ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Looks up one Content by sequence number, sent as a 32-bit IDL long. Besides the ServerModule
   * exceptions it can raise ContentNotFound from this package and InvalidServiceGroup from
   * SessionModule.
   */
  public Content locateContent (int contentSequenceNumber) throws UnspecifiedException, OutOfService, ContentNotFound, InvalidServiceGroup
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("locateContent", true);
          // The sequence number is the only argument; a value such as 42 is sent as a 4-byte long
          // with no range check in the stub.
          _output.write_long (contentSequenceNumber);
          _input = this._invoke (_output);
          Content _result = ContentHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (OutOfServiceHelper.id ()))
          {
            throw OutOfServiceHelper.read (_input);
          }
          else if (_exception_id.equals (ContentNotFoundHelper.id ()))
          {
            throw ContentNotFoundHelper.read (_input);
          }
          else if (_exception_id.equals (InvalidServiceGroupHelper.id ()))
          {
            // InvalidServiceGroup is decoded with the SessionModule Helper imported at the top.
            throw InvalidServiceGroupHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("locateContent", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.locateContent (contentSequenceNumber);
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends two strings, sessionID then purchaseData, and expects an empty reply. Unimplemented is
   * among the declared exceptions, so a server can turn the call down by raising it, and it
   * arrives here as a thrown Unimplemented.
   */
  public void logPurchase (String sessionID, String purchaseData) throws UnspecifiedException, OutOfService, ServantNotFound, Unimplemented
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("logPurchase", true);
          // The order of these two writes fixes the order in which the server receives the
          // strings.
          _output.write_string (sessionID);
          _output.write_string (purchaseData);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (OutOfServiceHelper.id ()))
          {
            throw OutOfServiceHelper.read (_input);
          }
          else if (_exception_id.equals (ServantNotFoundHelper.id ()))
          {
            throw ServantNotFoundHelper.read (_input);
          }
          else if (_exception_id.equals (UnimplementedHelper.id ()))
          {
            throw UnimplementedHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("logPurchase", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // Locally both strings reach the servant unchanged and its exceptions propagate
          // directly.
          _self.logPurchase (sessionID, purchaseData);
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
   * Returns Metadata[] through MetadataSetHelper, a different sequence type from the MetadataList
   * carried by the theMetadataList attribute; UnspecifiedException is the only declared failure.
   */
  public Metadata[] getMetadata () throws UnspecifiedException
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("getMetadata", true));
          // The result array is built entirely by MetadataSetHelper from the reply.
          Metadata _result[] = MetadataSetHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getMetadata", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.getMetadata ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Declares no user exceptions, so every ApplicationException ends as UNKNOWN; the int result is
   * read as a 32-bit IDL long.
   */
  public int getN2BBAssetVersion ()
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("getN2BBAssetVersion", true));
          int _result = _input.read_long ();
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          // _input points at the exception stream only so that the finally block releases it;
          // nothing is read from it before UNKNOWN is thrown.
          _input = _ex.getInputStream ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getN2BBAssetVersion", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.getN2BBAssetVersion ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Sends two strings, assetType then assetTypeID, and returns nothing; with no user exceptions
   * declared, any server-side user exception becomes UNKNOWN.
   */
  public void setAssetGroupID (String assetType, String assetTypeID)
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("setAssetGroupID", true);
          _output.write_string (assetType);
          // The two arguments must keep this order; both are plain strings, so swapping them would
          // go unnoticed by the type system.
          _output.write_string (assetTypeID);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setAssetGroupID", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          _self.setAssetGroupID (assetType, assetTypeID);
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
   * Sends assetType as the only argument and returns the string read from the reply; no user
   * exceptions are declared.
   */
  public String getAssetGroupID (String assetType)
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("getAssetGroupID", true);
          _output.write_string (assetType);
          _input = this._invoke (_output);
          // The result is read only after _invoke returns normally.
          String _result = _input.read_string ();
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAssetGroupID", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.getAssetGroupID (assetType);
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Marshals its argument the same way addAsset does, but the exception list is shorter: only
   * UnspecifiedException and ServantNotFound are decoded, so any other id, AssetCycle included,
   * becomes UNKNOWN.
   */
  public void removeAsset (Asset asset) throws UnspecifiedException, ServantNotFound
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("removeAsset", true);
          AssetHelper.write (_output, asset);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (ServantNotFoundHelper.id ()))
          {
            throw ServantNotFoundHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("removeAsset", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // The local branch passes the reference to the servant unchanged.
          _self.removeAsset (asset);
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
   * Takes no arguments and declares no user exceptions; AssetDataHelper decodes the whole result
   * from the reply.
   */
  public AssetData getAssetData ()
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("getAssetData", true));
          AssetData _result = AssetDataHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          // As with the other exception-free operations, the exception stream is captured only for
          // release in the finally block.
          _input = _ex.getInputStream ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAssetData", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.getAssetData ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Returns an AssetWithRelations decoded by AssetWithRelationsHelper; UnspecifiedException is the
   * only user exception decoded.
   */
  public AssetWithRelations getAssetDetails () throws UnspecifiedException
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("getAssetDetails", true));
          AssetWithRelations _result = AssetWithRelationsHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAssetDetails", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          return _self.getAssetDetails ();
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  /**
   * Returns its string through the StringHolder out parameter rather than as a return value, so
   * the holder must be non-null. NoGuiProvisioned is checked before UnspecifiedException, although
   * the order has no effect because the ids differ.
   */
  public void provisioningGui (org.omg.CORBA.StringHolder AssetGUI) throws NoGuiProvisioned, UnspecifiedException
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("provisioningGui", true));
          // The holder is updated only on a normal reply; on an exception it keeps its previous
          // value.
          AssetGUI.value = _input.read_string ();
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (NoGuiProvisionedHelper.id ()))
          {
            throw NoGuiProvisionedHelper.read (_input);
          }
          else if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("provisioningGui", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // Locally the servant fills the caller's holder itself.
          _self.provisioningGui (AssetGUI);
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
   * Same shape as provisioningGui: an empty request, one string returned through the StringHolder,
   * and the same two declared exceptions.
   */
  public void statusGui (org.omg.CORBA.StringHolder aStatusGUI) throws NoGuiProvisioned, UnspecifiedException
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("statusGui", true));
          // As in provisioningGui, the holder changes only when the reply is normal.
          aStatusGUI.value = _input.read_string ();
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (NoGuiProvisionedHelper.id ()))
          {
            throw NoGuiProvisionedHelper.read (_input);
          }
          else if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("statusGui", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          _self.statusGui (aStatusGUI);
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
   * Sends the requested AdministrativeState, encoded the same way as in provisionAsset, but
   * decodes only InvalidStateChange and UnspecifiedException; a ProvisioningFailed id here would
   * become UNKNOWN.
   */
  public void setAdminState (AdministrativeState arg) throws InvalidStateChange, UnspecifiedException
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = this._request ("setAdminState", true);
          // The state enum is the request's only argument.
          AdministrativeStateHelper.write (_output, arg);
          _input = this._invoke (_output);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (InvalidStateChangeHelper.id ()))
          {
            throw InvalidStateChangeHelper.read (_input);
          }
          else if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setAdminState", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          _self.setAdminState (arg);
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
   * Reads the administrative state back, decoded by AdministrativeStateHelper, the same Helper
   * setAdminState uses to write it.
   */
  public AdministrativeState getAdminState () throws UnspecifiedException
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("getAdminState", true));
          // The enum value is decoded from the reply body.
          AdministrativeState _result = AdministrativeStateHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAdminState", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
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
   * Reads the operational state, decoded by OperationalStateHelper; no setter for it appears among
   * these methods.
   */
  public OperationalState getOpState () throws UnspecifiedException
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("getOpState", true));
          // OperationalStateHelper also decodes this value inside getAssetProvisioning.
          OperationalState _result = OperationalStateHelper.read (_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getOpState", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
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
   * Sends a request with no arguments and ignores the empty reply; besides success, the declared
   * outcomes are UnspecifiedException and DestroyFailed.
   */
  public void destroy () throws UnspecifiedException, DestroyFailed
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          // The returned stream is kept only for release in the finally block.
          _input = this._invoke (_request ("destroy", true));
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (DestroyFailedHelper.id ()))
          {
            throw DestroyFailedHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // A local destroy runs on the servant between preinvoke and postinvoke, so
          // _servant_postinvoke still runs after it, whether it returns or throws.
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
   * Delivers a 64-bit value through a LongHolder that must be non-null; the stub passes the number
   * through without interpreting it.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder aDate) throws UnspecifiedException, Unimplemented
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("getCreateTime", true));
          // read_longlong reads an IDL long long, which maps to Java long, so any value up to
          // Long.MAX_VALUE reaches the holder unchanged.
          aDate.value = _input.read_longlong ();
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (UnimplementedHelper.id ()))
          {
            throw UnimplementedHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getCreateTime", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // Locally the servant sets the caller's holder directly; if it throws, the holder keeps
          // whatever value it already had.
          _self.getCreateTime (aDate);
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
   * Same shape as getCreateTime: a 64-bit value through a LongHolder, with UnspecifiedException
   * and Unimplemented as the declared failures.
   */
  public void getLastModifiedTime (org.omg.CORBA.LongHolder aDate) throws UnspecifiedException, Unimplemented
  {
    while(true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _input = this._invoke (_request ("getLastModifiedTime", true));
          // The holder is assigned only on a normal reply; on an exception it keeps its earlier
          // value.
          aDate.value = _input.read_longlong ();
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _exception_id = _ex.getId ();
          _input = _ex.getInputStream ();
          if (_exception_id.equals (UnspecifiedExceptionHelper.id ()))
          {
            throw UnspecifiedExceptionHelper.read (_input);
          }
          else if (_exception_id.equals (UnimplementedHelper.id ()))
          {
            throw UnimplementedHelper.read (_input);
          }
          else
            throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _exception_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        finally
        {
          this._releaseReply (_input);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
        if (_so == null)
          continue;
        AssetOperations _self = (AssetOperations) _so.servant;
        try
        {
          // As in getCreateTime, the servant writes to the caller's holder itself.
          _self.getLastModifiedTime (aDate);
          return;
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }
} // class _AssetStub
