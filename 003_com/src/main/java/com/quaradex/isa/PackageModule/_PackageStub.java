/*
 * Forwards every call on a Package reference either directly to a servant in the same process or
 * across the CORBA ORB as a request and reply. Each method runs the same loop. When _is_local()
 * reports a colocated servant, _servant_preinvoke fetches it, the call runs on it as
 * PackageOperations, and _servant_postinvoke always follows. Otherwise _request opens a message,
 * the arguments are marshalled in declared order, _invoke sends it and waits, and the reply is
 * unmarshalled. A RemarshalException restarts the loop so the request is rebuilt from scratch. An
 * ApplicationException is matched by repository id against the operation's declared exceptions,
 * and any other id becomes CORBA UNKNOWN.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetCycle;
import com.quaradex.isa.AssetModule.AssetCycleHelper;
import com.quaradex.isa.AssetModule.AssetData;
import com.quaradex.isa.AssetModule.AssetDataHelper;
import com.quaradex.isa.AssetModule.AssetFactory;
import com.quaradex.isa.AssetModule.AssetFactoryHelper;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.AssetModule.AssetListHelper;
import com.quaradex.isa.AssetModule.AssetListHolder;
import com.quaradex.isa.AssetModule.AssetPackage.aChildAsset_defHelper;
import com.quaradex.isa.AssetModule.AssetPackage.aContent_defHelper;
import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.AssetModule.AssetWithRelationsHelper;
import com.quaradex.isa.AssetModule.ContentNotFound;
import com.quaradex.isa.AssetModule.ContentNotFoundHelper;
import com.quaradex.isa.AssetModule.PlayFailed;
import com.quaradex.isa.AssetModule.PlayFailedHelper;
import com.quaradex.isa.AssetModule.StreamFailed;
import com.quaradex.isa.AssetModule.StreamFailedHelper;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentListHelper;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.MetadataModule.Metadata;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.MetadataModule.MetadataListHolder;
import com.quaradex.isa.MetadataModule.MetadataSetHelper;
import com.quaradex.isa.PackageModule.PackagePackage.aProduct_defHelper;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductListHelper;
import com.quaradex.isa.ProductModule.ProductListHolder;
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
 * Implements Package on top of ObjectImpl, whose delegate supplies _is_local, _servant_preinvoke,
 * _request, _invoke and _releaseReply. ObjectImpl throws BAD_OPERATION for these calls when no
 * delegate has been set, so an instance is usable only after the ORB has attached one. The class
 * declares no instance fields, so every call depends only on its arguments and on the delegate.
 */
public class _PackageStub extends ObjectImpl implements com.quaradex.isa.PackageModule.Package {
   /**
    * Repository ids this reference answers to, with Package's own id first, followed by the Asset
    * and ServantBase ids it also satisfies; _ids() hands them to the ORB.
    */
   private static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/PackageModule/Package:1.0", "IDL:isa.quaradex.com/AssetModule/Asset:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};
   /**
    * Operations interface used by the local path: it is passed to every _servant_preinvoke call as
    * the expected servant type, and the returned servant is then cast to it.
    */
   public static final Class _ob_opsClass;

   static {
      _ob_opsClass = PackageOperations.class;
   }

   /**
    * Returns the shared static array itself, not a copy, so a caller that writes into it changes
    * the ids reported by every instance of this stub.
    */
   public String[] _ids() {
      return _ob_ids_;
   }

   /**
    * Reads the theDirectoryUrl attribute. The local branch returns the servant's value directly.
    * The remote branch sends an argument-less request and reads one string from the reply. The
    * remaining attribute getters below follow this same skeleton and differ only in the helper
    * that reads the reply.
    */
   public String theDirectoryUrl() {
      ServantObject _so = null;
      InputStream _is = null;
      String _result;
      // Ends only by returning or throwing. The loop repeats only after a RemarshalException on
      // the remote path, or when the local path gets a null ServantObject. Either way, locality is
      // tested again on the next pass.
      while(true) {
         if (_is_local()) {
            // Uses the bare attribute name, while the remote branch below uses the _get_ prefixed
            // form. A null result means no servant was handed out, so nothing is called, no
            // postinvoke is owed, and the loop goes round again.
            _so = _servant_preinvoke("theDirectoryUrl", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  // Any exception the servant throws propagates straight to the caller, because
                  // the local branch has no catch; the finally still runs first.
                  _result = _self.theDirectoryUrl();
               } finally {
                  // Pairs each non-null preinvoke with exactly one postinvoke, whether the servant
                  // call returned or threw.
                  _servant_postinvoke(_so);
               }

               // The value is captured inside the try so that the return happens only after
               // postinvoke has run.
               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               // CORBA sends attribute reads as an operation named with a _get_ prefix. The true
               // flag asks for a reply, so _invoke blocks until the reply arrives.
               _os = _request("_get_theDirectoryUrl", true);
               // _is is assigned only when _invoke completes. If _invoke throws, _is keeps its
               // earlier value, null on the first pass, and that is what the finally releases.
               _is = _invoke(_os);
               _result = _is.read_string();
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               // No user exceptions are declared for this attribute, so any id is reported as
               // UNKNOWN carrying that id. Unlike the operations further down, the exception's
               // reply stream is not stored in _is here.
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               // Runs on every exit from the remote branch, including the pass that ends in a
               // remarshal retry, so each reply stream is released before the next request is
               // built.
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Sets theDirectoryUrl. Locally the servant receives the caller's String object itself.
    * Remotely the value travels as the single string argument of _set_theDirectoryUrl, and nothing
    * is read back, since a setter has no result.
    */
   public void theDirectoryUrl(String newValue) {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            // Both the getter and the setter pass the same bare attribute name here; only the
            // remote branch tells them apart with _get_ and _set_ prefixes.
            _so = _servant_preinvoke("theDirectoryUrl", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.theDirectoryUrl(newValue);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_set_theDirectoryUrl", true);
               // Arguments must be written after _request and before _invoke, because _invoke
               // sends whatever has been written to _os by then.
               _os.write_string(newValue);
               // The reply for a setter has no body; _is is kept only so the finally can release
               // it.
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Reads thePackageFactory. Remotely the reply holds an object reference, which
    * PackageFactoryHelper.read turns into a PackageFactory; locally the servant's own value is
    * returned.
    */
   public PackageFactory thePackageFactory() {
      ServantObject _so = null;
      InputStream _is = null;
      PackageFactory _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("thePackageFactory", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.thePackageFactory();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_get_thePackageFactory", true);
               _is = _invoke(_os);
               // The factory reference is the reply's only content, so a single helper read
               // consumes the whole body.
               _result = PackageFactoryHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Sets thePackageFactory. Remotely PackageFactoryHelper.write marshals newValue as an object
    * reference under _set_thePackageFactory; locally newValue goes straight to the servant.
    */
   public void thePackageFactory(PackageFactory newValue) {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("thePackageFactory", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.thePackageFactory(newValue);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_set_thePackageFactory", true);
               // Writing the reference is the only argument step; the request is sent by the
               // _invoke that follows.
               PackageFactoryHelper.write(_os, newValue);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Reads the aProduct attribute as an array of Product. Remotely the reply is decoded by
    * aProduct_defHelper, the attribute's own sequence type. The operation getProvisioning, by
    * contrast, returns products through ProductListHelper.
    */
   public Product[] aProduct() {
      ServantObject _so = null;
      InputStream _is = null;
      Product[] _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("aProduct", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.aProduct();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_get_aProduct", true);
               _is = _invoke(_os);
               // The whole sequence is the reply body, so this one read yields the complete array.
               _result = aProduct_defHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Replaces aProduct with the given array. Remotely the entire array is marshalled by
    * aProduct_defHelper into one _set_aProduct request; there is no per-element call in this stub.
    */
   public void aProduct(Product[] newValue) {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("aProduct", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.aProduct(newValue);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_set_aProduct", true);
               // The same helper reads the getter's reply, so the getter and setter share one wire
               // format for the array.
               aProduct_defHelper.write(_os, newValue);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Reads theAssetFactory. Remotely the reply carries one object reference, decoded by
    * AssetFactoryHelper.
    */
   public AssetFactory theAssetFactory() {
      ServantObject _so = null;
      InputStream _is = null;
      AssetFactory _result;
      while(true) {
         if (_is_local()) {
            // Local attribute calls all pass the attribute name without a prefix, so getter and
            // setter are distinguished only by which PackageOperations method is then called.
            _so = _servant_preinvoke("theAssetFactory", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.theAssetFactory();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_get_theAssetFactory", true);
               _is = _invoke(_os);
               // AssetFactoryHelper.read is the only step between _invoke and the return, so any
               // marshalling failure here escapes as a system exception, not as an
               // ApplicationException.
               _result = AssetFactoryHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Sets theAssetFactory. AssetFactoryHelper.write sends newValue as the sole argument of
    * _set_theAssetFactory, and the empty reply is released in the finally.
    */
   public void theAssetFactory(AssetFactory newValue) {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("theAssetFactory", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.theAssetFactory(newValue);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_set_theAssetFactory", true);
               AssetFactoryHelper.write(_os, newValue);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Reads theMetadataList as a MetadataList value. Remotely it is decoded by MetadataListHelper,
    * the same helper getProvisioning and getAssetProvisioning use for their metadata holders.
    */
   public MetadataList theMetadataList() {
      ServantObject _so = null;
      InputStream _is = null;
      MetadataList _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("theMetadataList", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.theMetadataList();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_get_theMetadataList", true);
               _is = _invoke(_os);
               // The helper consumes the whole reply; nothing else is read before returning.
               _result = MetadataListHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Sets theMetadataList. The value is marshalled by MetadataListHelper into
    * _set_theMetadataList, matching the format the getter reads.
    */
   public void theMetadataList(MetadataList newValue) {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("theMetadataList", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.theMetadataList(newValue);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_set_theMetadataList", true);
               MetadataListHelper.write(_os, newValue);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Reads aContent as an array of Content using aContent_defHelper. By contrast, returnContents
    * and the holder-based provisioning calls decode contents with ContentListHelper.
    */
   public Content[] aContent() {
      ServantObject _so = null;
      InputStream _is = null;
      Content[] _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("aContent", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.aContent();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_get_aContent", true);
               _is = _invoke(_os);
               // One helper read turns the reply into the full array.
               _result = aContent_defHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Sets aContent. The whole array is marshalled by aContent_defHelper into a single
    * _set_aContent request.
    */
   public void aContent(Content[] newValue) {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("aContent", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.aContent(newValue);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_set_aContent", true);
               aContent_defHelper.write(_os, newValue);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Reads aChildAsset as an array of Asset using aChildAsset_defHelper. The two provisioning
    * calls return child assets through AssetListHelper instead.
    */
   public Asset[] aChildAsset() {
      ServantObject _so = null;
      InputStream _is = null;
      Asset[] _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("aChildAsset", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.aChildAsset();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_get_aChildAsset", true);
               _is = _invoke(_os);
               // The sequence is the only reply value, so reading it completes the call.
               _result = aChildAsset_defHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Sets aChildAsset. The full array is sent in one _set_aChildAsset request through
    * aChildAsset_defHelper.
    */
   public void aChildAsset(Asset[] newValue) {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("aChildAsset", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.aChildAsset(newValue);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_set_aChildAsset", true);
               aChildAsset_defHelper.write(_os, newValue);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Reads theParentAsset as a single Asset reference. AssetHelper decodes it, the same helper
    * addAsset and removeAsset use to send their argument.
    */
   public Asset theParentAsset() {
      ServantObject _so = null;
      InputStream _is = null;
      Asset _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("theParentAsset", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.theParentAsset();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_get_theParentAsset", true);
               _is = _invoke(_os);
               // The parent reference is the reply's only content.
               _result = AssetHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Sets theParentAsset. AssetHelper.write marshals newValue as an object reference under
    * _set_theParentAsset.
    */
   public void theParentAsset(Asset newValue) {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("theParentAsset", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.theParentAsset(newValue);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("_set_theParentAsset", true);
               AssetHelper.write(_os, newValue);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Reads the name attribute as a string. No setter for name appears in this stub, so callers can
    * read it but not assign it through this proxy.
    */
   public String name() {
      ServantObject _so = null;
      InputStream _is = null;
      String _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("name", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.name();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               // Sent as _get_name, the CORBA form of an attribute read, with no arguments.
               _os = _request("_get_name", true);
               _is = _invoke(_os);
               _result = _is.read_string();
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Calls provision with newState followed by the metadata string, in that order, and reads
    * nothing back. Six user exceptions are declared, and the remote branch decodes each of them
    * from the failure reply with its helper. Locally, whatever the servant throws reaches the
    * caller unchanged.
    */
   public void provision(AdministrativeState newState, String metadata) throws ProvisioningFailed, UnspecifiedException, InvalidStateChange, TransferException, VersionException, XmlProcessingException {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("provision", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.provision(newState, metadata);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("provision", true);
               // newState goes first, so the servant must read the administrative state before the
               // metadata string.
               AdministrativeStateHelper.write(_os, newState);
               _os.write_string(metadata);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               // From here on, the failure reply holds the exception body. Storing it in _is lets
               // the matching helper read it and lets the finally release it.
               _is = _ex.getInputStream();
               // ProvisioningFailed is tested by exclusion: any other id runs through the chain
               // below, and only a matching id falls out to the final throw. For example, an id
               // equal to VersionExceptionHelper.id() fails the UnspecifiedException,
               // InvalidStateChange and TransferException tests and is thrown as VersionException.
               if (!_id.equals(ProvisioningFailedHelper.id())) {
                  if (_id.equals(UnspecifiedExceptionHelper.id())) {
                     throw UnspecifiedExceptionHelper.read(_is);
                  }

                  if (_id.equals(InvalidStateChangeHelper.id())) {
                     throw InvalidStateChangeHelper.read(_is);
                  }

                  if (_id.equals(TransferExceptionHelper.id())) {
                     throw TransferExceptionHelper.read(_is);
                  }

                  if (_id.equals(VersionExceptionHelper.id())) {
                     throw VersionExceptionHelper.read(_is);
                  }

                  // XmlProcessingException is the last candidate, so failing this test means none
                  // of the six declared ids matched, and the id is reported inside UNKNOWN.
                  if (!_id.equals(XmlProcessingExceptionHelper.id())) {
                     throw new UNKNOWN("Unexpected User Exception: " + _id);
                  }

                  throw XmlProcessingExceptionHelper.read(_is);
               }

               // Reached only when the id equals ProvisioningFailedHelper.id(), because every
               // other id has already thrown inside the block above.
               throw ProvisioningFailedHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Fetches the whole provisioning record in one call through nine holders, sending no arguments.
    * The reply fields are read strictly in the order of the assignments below, which must match
    * the order the servant writes them. Remotely every holder must be non-null, or assigning its
    * value throws NullPointerException after the request has already run.
    */
   public void getProvisioning(StringHolder directoryUrl, ProductListHolder aProduct, MetadataListHolder theMetadataList, ContentListHolder aContent, AssetListHolder aChildAsset, AssetHolder theParentAsset, StringHolder name, AdministrativeStateHolder adminState, OperationalStateHolder opState) throws ServantNotProvisioned, UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getProvisioning", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.getProvisioning(directoryUrl, aProduct, theMetadataList, aContent, aChildAsset, theParentAsset, name, adminState, opState);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getProvisioning", true);
               _is = _invoke(_os);
               // If a field fails to decode, the system exception escapes at once. Holders
               // assigned before it keep their new values, and later holders keep whatever they
               // held before the call.
               directoryUrl.value = _is.read_string();
               // Products arrive through ProductListHelper here, not through the
               // aProduct_defHelper used by the aProduct attribute.
               aProduct.value = ProductListHelper.read(_is);
               theMetadataList.value = MetadataListHelper.read(_is);
               aContent.value = ContentListHelper.read(_is);
               aChildAsset.value = AssetListHelper.read(_is);
               theParentAsset.value = AssetHelper.read(_is);
               name.value = _is.read_string();
               // Administrative state comes before operational state in this reply;
               // getAssetProvisioning reads them in the opposite order.
               adminState.value = AdministrativeStateHelper.read(_is);
               opState.value = OperationalStateHelper.read(_is);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               // ServantNotProvisioned is handled by exclusion. UnspecifiedException is the only
               // other declared id, and anything else becomes UNKNOWN.
               if (!_id.equals(ServantNotProvisionedHelper.id())) {
                  if (_id.equals(UnspecifiedExceptionHelper.id())) {
                     throw UnspecifiedExceptionHelper.read(_is);
                  }

                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw ServantNotProvisionedHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes updateTitleMetadata with no arguments and no result. Success is signalled only by
    * _invoke returning normally, and the only declared failure is UnspecifiedException.
    */
   public void updateTitleMetadata() throws UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("updateTitleMetadata", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.updateTitleMetadata();
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               // The true flag still makes the caller wait for the empty reply, so failures on the
               // server side reach the caller.
               _os = _request("updateTitleMetadata", true);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               // Any id other than UnspecifiedException is reported as UNKNOWN carrying that id.
               if (!_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnspecifiedExceptionHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes reconcileContents, which has the same shape as updateTitleMetadata: no arguments, no
    * reply body, and UnspecifiedException as the only decoded failure.
    */
   public void reconcileContents() throws UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("reconcileContents", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.reconcileContents();
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("reconcileContents", true);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               // The failure reply is kept in _is so it is both read by the helper and released by
               // the finally.
               _is = _ex.getInputStream();
               if (!_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnspecifiedExceptionHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes sendNotifications, which declares no user exceptions. Every ApplicationException
    * therefore becomes UNKNOWN, although its reply stream is still stored so the finally can
    * release it.
    */
   public void sendNotifications() {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("sendNotifications", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.sendNotifications();
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               // A reply is still requested, so the call does not return until the server has
               // answered.
               _os = _request("sendNotifications", true);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes provisionAsset with only newState; unlike provision, no metadata string is sent.
    * Failures are tested in the order UnspecifiedException, InvalidStateChange, then
    * ProvisioningFailed.
    */
   public void provisionAsset(AdministrativeState newState) throws UnspecifiedException, InvalidStateChange, ProvisioningFailed {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("provisionAsset", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.provisionAsset(newState);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("provisionAsset", true);
               // newState is the only argument written, so the request body holds just the
               // administrative state.
               AdministrativeStateHelper.write(_os, newState);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               if (_id.equals(InvalidStateChangeHelper.id())) {
                  throw InvalidStateChangeHelper.read(_is);
               }

               // ProvisioningFailed is the last declared exception, so a mismatch here means the
               // id is unknown to this operation.
               if (!_id.equals(ProvisioningFailedHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw ProvisioningFailedHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes addAsset, sending the asset as an object reference through AssetHelper. Four failures
    * are decoded in order: UnspecifiedException, ServantNotFound, ProvisioningFailed, then
    * AssetCycle.
    */
   public void addAsset(Asset asset) throws UnspecifiedException, ServantNotFound, ProvisioningFailed, AssetCycle {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("addAsset", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.addAsset(asset);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("addAsset", true);
               AssetHelper.write(_os, asset);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               if (_id.equals(ServantNotFoundHelper.id())) {
                  throw ServantNotFoundHelper.read(_is);
               }

               if (_id.equals(ProvisioningFailedHelper.id())) {
                  throw ProvisioningFailedHelper.read(_is);
               }

               // AssetCycle is checked last by exclusion, so any id outside the four declared ones
               // is reported as UNKNOWN.
               if (!_id.equals(AssetCycleHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw AssetCycleHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes play with a Session reference and a port, and returns a Stream reference read by
    * StreamHelper. Five user exceptions are decoded, in the order they are declared in the throws
    * clause.
    */
   public Stream play(Session s, int port) throws UnspecifiedException, OutOfService, ServantNotFound, PlayFailed, StreamFailed {
      ServantObject _so = null;
      InputStream _is = null;
      Stream _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("play", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.play(s, port);
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("play", true);
               SessionHelper.write(_os, s);
               // write_long writes a CORBA long, which is 32 bits like a Java int, so every int
               // port value is sent unchanged. The servant must read the session before the port.
               _os.write_long(port);
               _is = _invoke(_os);
               // The Stream reference is the only reply value; when the call fails, control goes
               // to the ApplicationException branch before any read happens.
               _result = StreamHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               if (_id.equals(OutOfServiceHelper.id())) {
                  throw OutOfServiceHelper.read(_is);
               }

               if (_id.equals(ServantNotFoundHelper.id())) {
                  throw ServantNotFoundHelper.read(_is);
               }

               if (_id.equals(PlayFailedHelper.id())) {
                  throw PlayFailedHelper.read(_is);
               }

               // StreamFailed is the final candidate; a mismatch here means none of the five
               // declared ids matched.
               if (!_id.equals(StreamFailedHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw StreamFailedHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Fetches asset-level provisioning through seven holders, without getProvisioning's directory
    * URL and products. The reads follow this method's own parameter order: name, metadata,
    * contents, parent, children, operational state, then administrative state. That order differs
    * from getProvisioning, so each read sequence must stay matched to its own servant reply.
    */
   public void getAssetProvisioning(StringHolder name, MetadataListHolder theMetadataList, ContentListHolder aContent, AssetHolder theParentAsset, AssetListHolder aChildAsset, OperationalStateHolder opState, AdministrativeStateHolder adminState) throws UnspecifiedException, ServantNotProvisioned {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getAssetProvisioning", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.getAssetProvisioning(name, theMetadataList, aContent, theParentAsset, aChildAsset, opState, adminState);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getAssetProvisioning", true);
               _is = _invoke(_os);
               // name is read first here, whereas getProvisioning reads it seventh.
               name.value = _is.read_string();
               theMetadataList.value = MetadataListHelper.read(_is);
               aContent.value = ContentListHelper.read(_is);
               theParentAsset.value = AssetHelper.read(_is);
               aChildAsset.value = AssetListHelper.read(_is);
               // Operational state precedes administrative state in this reply, the reverse of
               // getProvisioning.
               opState.value = OperationalStateHelper.read(_is);
               adminState.value = AdministrativeStateHelper.read(_is);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               // UnspecifiedException is tested before ServantNotProvisioned, the opposite of the
               // order used in getProvisioning. Each id matches only one test, so the order does
               // not change which exception is thrown.
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               if (!_id.equals(ServantNotProvisionedHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw ServantNotProvisionedHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes returnContents and reads an array of Content with ContentListHelper.
    * UnspecifiedException is the only declared failure.
    */
   public Content[] returnContents() throws UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      Content[] _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("returnContents", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.returnContents();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("returnContents", true);
               _is = _invoke(_os);
               // This is the same helper the provisioning calls use for their aContent holders,
               // not the aContent_defHelper used by the aContent attribute.
               _result = ContentListHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (!_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnspecifiedExceptionHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes locateContent with a port sent as a 32-bit CORBA long, and reads back one Content
    * reference. Four failures are decoded, with InvalidServiceGroup last.
    */
   public Content locateContent(int port) throws UnspecifiedException, OutOfService, ContentNotFound, InvalidServiceGroup {
      ServantObject _so = null;
      InputStream _is = null;
      Content _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("locateContent", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.locateContent(port);
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("locateContent", true);
               // The port is the only argument.
               _os.write_long(port);
               _is = _invoke(_os);
               _result = ContentHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               if (_id.equals(OutOfServiceHelper.id())) {
                  throw OutOfServiceHelper.read(_is);
               }

               if (_id.equals(ContentNotFoundHelper.id())) {
                  throw ContentNotFoundHelper.read(_is);
               }

               // Any id other than the four declared ones reaches UNKNOWN here.
               if (!_id.equals(InvalidServiceGroupHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw InvalidServiceGroupHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes logPurchase with two strings, asset then type, and reads nothing back. Declared
    * failures are UnspecifiedException, OutOfService, ServantNotFound and Unimplemented.
    */
   public void logPurchase(String asset, String type) throws UnspecifiedException, OutOfService, ServantNotFound, Unimplemented {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("logPurchase", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.logPurchase(asset, type);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("logPurchase", true);
               // The two strings are told apart only by their position, so swapping these writes
               // would swap their meaning on the servant side.
               _os.write_string(asset);
               _os.write_string(type);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               if (_id.equals(OutOfServiceHelper.id())) {
                  throw OutOfServiceHelper.read(_is);
               }

               if (_id.equals(ServantNotFoundHelper.id())) {
                  throw ServantNotFoundHelper.read(_is);
               }

               // Unimplemented is the last declared failure; anything else becomes UNKNOWN.
               if (!_id.equals(UnimplementedHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnimplementedHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes getMetadata and returns a plain Metadata array read by MetadataSetHelper. By
    * contrast, theMetadataList returns a MetadataList read by MetadataListHelper.
    */
   public Metadata[] getMetadata() throws UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      Metadata[] _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getMetadata", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.getMetadata();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getMetadata", true);
               _is = _invoke(_os);
               _result = MetadataSetHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               // UnspecifiedException is the single declared failure, so every other id falls
               // through to UNKNOWN.
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes getN2BBAssetVersion and returns one int read as a 32-bit CORBA long. No user
    * exceptions are declared.
    */
   public int getN2BBAssetVersion() {
      ServantObject _so = null;
      InputStream _is = null;
      int _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getN2BBAssetVersion", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.getN2BBAssetVersion();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getN2BBAssetVersion", true);
               _is = _invoke(_os);
               // read_long matches the width of Java int, so the value is returned without
               // conversion.
               _result = _is.read_long();
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               // With no declared exceptions, the id is carried only in the UNKNOWN message.
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes setAssetGroupID with groupID then assetGroupID as two strings. Nothing comes back and
    * no user exceptions are declared.
    */
   public void setAssetGroupID(String groupID, String assetGroupID) {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("setAssetGroupID", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.setAssetGroupID(groupID, assetGroupID);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("setAssetGroupID", true);
               // groupID is written first, matching getAssetGroupID, which takes groupID as its
               // only argument.
               _os.write_string(groupID);
               _os.write_string(assetGroupID);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes getAssetGroupID with one groupID string and reads one string back. Any user exception
    * becomes UNKNOWN.
    */
   public String getAssetGroupID(String groupID) {
      ServantObject _so = null;
      InputStream _is = null;
      String _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getAssetGroupID", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.getAssetGroupID(groupID);
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getAssetGroupID", true);
               // The single argument is written before _invoke sends the request.
               _os.write_string(groupID);
               _is = _invoke(_os);
               _result = _is.read_string();
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes removeAsset, marshalling the asset reference with AssetHelper as addAsset does. Only
    * UnspecifiedException and ServantNotFound are declared, so a ProvisioningFailed or AssetCycle
    * id from the server surfaces here as UNKNOWN.
    */
   public void removeAsset(Asset asset) throws UnspecifiedException, ServantNotFound {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("removeAsset", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.removeAsset(asset);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("removeAsset", true);
               AssetHelper.write(_os, asset);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               // ServantNotFound is the last candidate, so a mismatch here yields UNKNOWN.
               if (!_id.equals(ServantNotFoundHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw ServantNotFoundHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes getAssetData and reads an AssetData value with AssetDataHelper. No user exceptions
    * are declared.
    */
   public AssetData getAssetData() {
      ServantObject _so = null;
      InputStream _is = null;
      AssetData _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getAssetData", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.getAssetData();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getAssetData", true);
               _is = _invoke(_os);
               // The AssetData value is the reply's entire body.
               _result = AssetDataHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes getAssetDetails and reads an AssetWithRelations value with AssetWithRelationsHelper.
    * Only UnspecifiedException is decoded.
    */
   public AssetWithRelations getAssetDetails() throws UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      AssetWithRelations _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getAssetDetails", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.getAssetDetails();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getAssetDetails", true);
               _is = _invoke(_os);
               _result = AssetWithRelationsHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               // Any id other than UnspecifiedException is wrapped in UNKNOWN below.
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes provisioningGui, returning its string through the gui holder rather than as a return
    * value. Remotely gui must be non-null, because only its value field is assigned.
    * NoGuiProvisioned is tested before UnspecifiedException.
    */
   public void provisioningGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.provisioningGui(gui);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("provisioningGui", true);
               _is = _invoke(_os);
               // The holder is set only when the call succeeds; on failure, gui keeps its previous
               // value.
               gui.value = _is.read_string();
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(NoGuiProvisionedHelper.id())) {
                  throw NoGuiProvisionedHelper.read(_is);
               }

               if (!_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnspecifiedExceptionHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes statusGui, which matches provisioningGui on the wire except for the operation name.
    * Its result also arrives in the gui holder, and it decodes the same two failures in the same
    * order.
    */
   public void statusGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("statusGui", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.statusGui(gui);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("statusGui", true);
               _is = _invoke(_os);
               // The result is written into the caller's holder, so the caller reads it from
               // gui.value after the call.
               gui.value = _is.read_string();
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(NoGuiProvisionedHelper.id())) {
                  throw NoGuiProvisionedHelper.read(_is);
               }

               if (!_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnspecifiedExceptionHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes setAdminState, sending newState through AdministrativeStateHelper. InvalidStateChange
    * is decoded before UnspecifiedException.
    */
   public void setAdminState(AdministrativeState newState) throws InvalidStateChange, UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("setAdminState", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.setAdminState(newState);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("setAdminState", true);
               // newState is the only argument, and the reply has no body.
               AdministrativeStateHelper.write(_os, newState);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(InvalidStateChangeHelper.id())) {
                  throw InvalidStateChangeHelper.read(_is);
               }

               if (!_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnspecifiedExceptionHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes getAdminState and reads an AdministrativeState with AdministrativeStateHelper. Only
    * UnspecifiedException is declared.
    */
   public AdministrativeState getAdminState() throws UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      AdministrativeState _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getAdminState", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.getAdminState();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getAdminState", true);
               _is = _invoke(_os);
               // This is the same helper that decodes the adminState field in both provisioning
               // replies.
               _result = AdministrativeStateHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (!_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnspecifiedExceptionHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes getOpState and reads an OperationalState with OperationalStateHelper.
    * UnspecifiedException is the only declared failure.
    */
   public OperationalState getOpState() throws UnspecifiedException {
      ServantObject _so = null;
      InputStream _is = null;
      OperationalState _result;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getOpState", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _result = _self.getOpState();
               } finally {
                  _servant_postinvoke(_so);
               }

               return _result;
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getOpState", true);
               _is = _invoke(_os);
               // One helper read yields the result.
               _result = OperationalStateHelper.read(_is);
               return _result;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (!_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnspecifiedExceptionHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes destroy with no arguments and no result. UnspecifiedException and DestroyFailed are
    * the declared failures, tested in that order.
    */
   public void destroy() throws UnspecifiedException, DestroyFailed {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("destroy", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.destroy();
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("destroy", true);
               _is = _invoke(_os);
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               // DestroyFailed is checked last by exclusion, so any other id becomes UNKNOWN.
               if (!_id.equals(DestroyFailedHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw DestroyFailedHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes getCreateTime and stores the result in the caller's LongHolder. Remotely time must be
    * non-null. UnspecifiedException and Unimplemented are decoded.
    */
   public void getCreateTime(LongHolder time) throws UnspecifiedException, Unimplemented {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.getCreateTime(time);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getCreateTime", true);
               _is = _invoke(_os);
               // read_longlong reads a 64-bit value, which fits Java long exactly, unlike the
               // 32-bit read_long used by getN2BBAssetVersion.
               time.value = _is.read_longlong();
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               if (!_id.equals(UnimplementedHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnimplementedHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }

   /**
    * Invokes getLastModifiedTime, which has the same wire form as getCreateTime: an argument-less
    * request whose 64-bit result goes into the time holder.
    */
   public void getLastModifiedTime(LongHolder time) throws UnspecifiedException, Unimplemented {
      ServantObject _so = null;
      InputStream _is = null;
      while(true) {
         if (_is_local()) {
            _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
            if (_so != null) {
               try {
                  PackageOperations _self = (PackageOperations)_so.servant;
                  _self.getLastModifiedTime(time);
                  return;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } else {
            OutputStream _os = null;

            try {
               _os = _request("getLastModifiedTime", true);
               _is = _invoke(_os);
               // time.value is assigned only after a successful reply; on failure, the holder is
               // left as the caller passed it.
               time.value = _is.read_longlong();
               return;
            } catch (RemarshalException _ex) {
               // the request is sent again
            } catch (ApplicationException _ex) {
               String _id = _ex.getId();
               _is = _ex.getInputStream();
               if (_id.equals(UnspecifiedExceptionHelper.id())) {
                  throw UnspecifiedExceptionHelper.read(_is);
               }

               // Unimplemented is the final candidate; other ids are reported as UNKNOWN.
               if (!_id.equals(UnimplementedHelper.id())) {
                  throw new UNKNOWN("Unexpected User Exception: " + _id);
               }

               throw UnimplementedHelper.read(_is);
            } finally {
               _releaseReply(_is);
            }
         }
      }
   }
}
