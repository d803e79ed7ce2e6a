/*
 * Gives a client a Java proxy for a remote AssetFactory object, built on the standard CORBA
 * portable stub base, with one method per IDL operation or attribute accessor. Every method runs
 * the same retry loop. It first asks the ORB whether the target lives in this process; if so, it
 * calls the servant's AssetFactoryOperations method directly, bracketed by _servant_preinvoke and
 * _servant_postinvoke. Otherwise it marshals the arguments into a request, invokes it, and
 * unmarshals the result or out-parameters from the reply. Declared user exceptions in a reply are
 * matched by repository id and rethrown as typed exceptions, any other id becomes an UNKNOWN
 * system exception, and a RemarshalException rebuilds the call from scratch. Calls share no state
 * beyond the two static fields.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.AssetModule.AssetFactoryPackage.anAsset_defHelper;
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
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implements AssetFactory on top of ObjectImpl, so the ORB delegate behind ObjectImpl does the
 * locality checks, request creation, invocation and reply release that each method below relies
 * on.
 */
public class _AssetFactoryStub extends ObjectImpl
    implements AssetFactory {
  
  /**
   * Repository ids this reference reports through _ids: the AssetFactory id first, then the
   * ServantFactory and ServantBase ids. Repository ids are compared as exact strings, so their
   * spelling must stay as it is.
   */
  private static final String[] _ob_ids_ = new String[] { "IDL:isa.quaradex.com/AssetModule/AssetFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };
  /**
   * Passed to every _servant_preinvoke call as the expected type of a local servant; the servant
   * found there is then cast to this interface before use.
   */
  public static final Class _ob_opsClass = AssetFactoryOperations.class;

  /**
   * Returns the shared static array itself, not a fresh copy, on every call.
   */
  public String[] _ids() {
    return _ob_ids_;
  }
 
  /* ----- Operations ----- */
  public Asset[] anAsset() {
    // Reads the anAsset attribute, a sequence of Asset. The locals are declared outside the loop
    // so the finally blocks can reach them: _is stays null until a reply or exception stream
    // arrives, and _so_servant carries the local-call token from preinvoke to postinvoke.
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    // Loops until one path returns or throws. Only a RemarshalException or a null ServantObject
    // sends control round again, and the loop has no retry limit.
    while(true) {
      // Try to access local servant
      _so = _is_local();
      // Local path: the ORB hands back a ServantObject whose servant field is the in-process
      // implementation. A null result restarts the loop, which checks locality again before
      // choosing a path.
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "anAsset", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        // Because servant is declared as Object, the call in the local branch casts it again to
        // AssetFactoryOperations.
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        // The true flag asks for a reply, so _invoke waits and returns the reply stream. The wire
        // name uses the attribute accessor form _get_anAsset, while the local preinvoke above
        // passes plain anAsset.
        org.omg.CORBA.portable.OutputStream _os = _request( "_get_anAsset", true );
        // Assigning _is inside the call expression lets the finally block hand the reply stream
        // back even though the value is returned straight away.
        return anAsset_defHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          // anAsset declares no user exceptions, so any ApplicationException is turned into
          // UNKNOWN, with the received repository id in its message.
          String _id = _ex.getId();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        // Raised when the ORB needs the request built again; continue re-enters the loop and
        // redoes both the locality check and the marshalling.
        continue;
      } finally {
        // Runs on every exit from the remote branch, including the return, the throw and the
        // continue, so each attempt's reply stream is released before the next one starts.
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).anAsset( );
      } finally {
        // Pairs with the successful _servant_preinvoke above and runs even when the servant
        // throws, so the ORB's bookkeeping for the local call is always closed.
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // anAsset
  /**
   * Writes the anAsset attribute. The array is marshalled with anAsset_defHelper under the wire
   * name _set_anAsset, and the reply carries no data beyond success or an exception.
   */
  public void anAsset(Asset[] _att_val) {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "anAsset", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "_set_anAsset", true );
        anAsset_defHelper.write(_os,_att_val);
        // The reply is still awaited even though nothing is read from it, so a failure on the
        // server surfaces here as an exception before the method returns.
        _is = _invoke( _os );
        return;
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          // With no declared user exceptions, any ApplicationException becomes UNKNOWN, and its
          // message names the received repository id.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        // Releases whichever stream _is holds at this point; on the success path that is the empty
        // reply obtained just above.
        _releaseReply( _is );
      } else try {
        // Local Servant
        ((AssetFactoryOperations)servant).anAsset( _att_val );
        return;
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // anAsset

  /**
   * Returns the name attribute under the wire name _get_name. Like the anAsset accessors, it
   * declares no user exceptions.
   */
  public String name() {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "name", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "_get_name", true );
        // The reply body is a single CORBA string, so read_string is the whole unmarshal step.
        return (_is = _invoke( _os )).read_string();
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).name( );
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // name

  /**
   * Looks up an Asset by asset name and encapsulated type name. Both strings are written in
   * parameter order, and the server reads them in that same order, so swapping the two writes
   * would swap their meaning on the far side.
   */
  public Asset findAsset(String assetName, String encaspulatedAssetTypeName) throws NameNotFound, UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "findAsset", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "findAsset", true );
        _os.write_string(assetName);
       _os.write_string(encaspulatedAssetTypeName);
       // The returned Asset is an object reference read by AssetHelper from the reply stream.
       return AssetHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          // From here on _is points at the exception's stream, so the finally block releases that
          // stream instead of a normal reply.
          _is = _ex.getInputStream();

          // Each declared exception is matched by comparing repository ids; the matching helper
          // reads the exception's members from the stream, and the result is thrown as the typed
          // exception.
          if ( _id.equals( NameNotFoundHelper.id() ) ) {
            throw NameNotFoundHelper.read( _is );
          }

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          // An id that matches neither declared exception cannot be thrown through this method's
          // signature, so it is rethrown as the UNKNOWN system exception.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).findAsset( assetName,encaspulatedAssetTypeName );
      } finally {
        // Closes the local call whether findAsset returned normally or threw NameNotFound,
        // UnspecifiedException or anything else.
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // findAsset

  /**
   * Fetches a sequence of AssetData and sends no arguments. Only UnspecifiedException is declared,
   * so the dispatch below has a single typed case.
   */
  public AssetData[] listAssetDetails() throws UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "listAssetDetails", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "listAssetDetails", true );
        // The whole sequence is unmarshalled by AssetDataListHelper into one array, which is
        // returned directly.
        return AssetDataListHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          // The exception stream replaces the null _is so that it too is released in the finally
          // block.
          _is = _ex.getInputStream();

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          // Any id other than UnspecifiedException, including one the server added later to its
          // interface, lands here as UNKNOWN.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).listAssetDetails( );
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // listAssetDetails

  /**
   * Fetches a sequence of AssetDataSummary with no arguments, and uses the same single-exception
   * mapping as listAssetDetails.
   */
  public AssetDataSummary[] listAssetDataSummary() throws UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "listAssetDataSummary", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "listAssetDataSummary", true );
        // AssetDataSummaryListHelper reads the entire sequence from the reply, and the resulting
        // array is returned as is.
        return AssetDataSummaryListHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
        }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).listAssetDataSummary( );
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // listAssetDataSummary

  /**
   * Sends an AssetListQuery and returns an array of AssetListSummary. Besides
   * UnspecifiedException, it can fail with MaxListSizeExceeded, whose type and helper are not
   * imported and so come from this same package.
   */
  public AssetListSummary[] getAssetListSummaries(AssetListQuery guiParam) throws UnspecifiedException, MaxListSizeExceeded {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "getAssetListSummaries", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "getAssetListSummaries", true );
        // The query struct is the only argument and is written by its helper before _invoke sends
        // the request.
        AssetListQueryHelper.write(_os,guiParam);
        return AssetListSummariesHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          // Checked after UnspecifiedException. The order makes no difference because each reply
          // carries exactly one repository id.
          if ( _id.equals( MaxListSizeExceededHelper.id() ) ) {
            throw MaxListSizeExceededHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).getAssetListSummaries( guiParam );
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // getAssetListSummaries

  /**
   * Returns an AssetWithRelations for one asset name, with the same NameNotFound and
   * UnspecifiedException mapping as findAsset.
   */
  public AssetWithRelations getAssetDetails(String assetName) throws NameNotFound, UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "getAssetDetails", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "getAssetDetails", true );
        // The name is the only argument; the reply is read only after _invoke returns without an
        // exception.
        _os.write_string(assetName);
       return AssetWithRelationsHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( NameNotFoundHelper.id() ) ) {
            throw NameNotFoundHelper.read( _is );
          }

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).getAssetDetails( assetName );
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // getAssetDetails

  /**
   * Asks the factory to create a servant under the given name and returns it as a ServantBase
   * reference, read by ServantBaseHelper from the reply.
   */
  public ServantBase createServant(String servantName) throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "createServant", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "createServant", true );
        // A single string argument; checks on the name, reported as InvalidName or
        // DuplicateServant, happen on the server side.
        _os.write_string(servantName);
       return ServantBaseHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          // Five user exceptions are possible here, each tried in turn by id. A further exception
          // added to the interface would need its own branch, or it would surface as UNKNOWN.
          if ( _id.equals( DuplicateServantHelper.id() ) ) {
            throw DuplicateServantHelper.read( _is );
          }

          if ( _id.equals( ServantCreateFailedHelper.id() ) ) {
            throw ServantCreateFailedHelper.read( _is );
          }

          if ( _id.equals( OutOfServiceHelper.id() ) ) {
            throw OutOfServiceHelper.read( _is );
          }

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          if ( _id.equals( InvalidNameHelper.id() ) ) {
            throw InvalidNameHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).createServant( servantName );
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // createServant

  /**
   * Returns its results through two holders instead of a return value: sl receives a list of
   * ServantBase and si an iterator reference. On the remote path a user exception leaves both
   * holders untouched, because _invoke throws it before either assignment.
   */
  public void list(int how_many, ServantBaseListHolder sl, ServantBaseIteratorHolder si) throws UnspecifiedException, InvalidCount {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "list", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "list", true );
        // how_many is sent as an unsigned 32-bit value with the int's bits unchanged, so a
        // negative argument such as -1 is encoded as 4294967295.
        _os.write_ulong(how_many);
        _is = _invoke( _os );
        // The two out-values are read in the order the reply carries them, list first, then
        // iterator. Reading them the other way round would misparse the stream.
        sl.value = ServantBaseListHelper.read( _is );
        si.value = ServantBaseIteratorHelper.read( _is );
        return;
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          // InvalidCount is the server's answer to a how_many it rejects, and it is rethrown as
          // that type.
          if ( _id.equals( InvalidCountHelper.id() ) ) {
            throw InvalidCountHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        ((AssetFactoryOperations)servant).list( how_many,sl,si );
        // The same holder objects are passed straight to the local servant, so whatever it stores
        // in them is what the caller sees.
        return;
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // list

  /**
   * Looks up an existing servant by name and returns its reference, throwing NameNotFound when the
   * server reports no match.
   */
  public ServantBase find(String servantName) throws NameNotFound, UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "find", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "find", true );
        // One string argument; the ServantBase reference in the reply is read by its helper.
        _os.write_string(servantName);
       return ServantBaseHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( NameNotFoundHelper.id() ) ) {
            throw NameNotFoundHelper.read( _is );
          }

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).find( servantName );
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // find

  /**
   * Takes the ServantBase reference to remove. Because the parameter is named servant, the
   * local-servant variable here is _servant, and the local call below passes the parameter to the
   * servant held in _servant.
   */
  public void removeServant(ServantBase servant) throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object _servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "removeServant", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        _servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local _servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "removeServant", true );
        // The reference itself is marshalled as the argument, so the server identifies the servant
        // to remove by that reference rather than by a name.
        ServantBaseHelper.write(_os,servant);
        _is = _invoke( _os );
        return; // No Return Type, Just Return;
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          // Four user exceptions are checked here: ServantNotFound, OutOfService,
          // UnspecifiedException and DestroyFailed, each read by its own helper.
          if ( _id.equals( ServantNotFoundHelper.id() ) ) {
            throw ServantNotFoundHelper.read( _is );
          }

          if ( _id.equals( OutOfServiceHelper.id() ) ) {
            throw OutOfServiceHelper.read( _is );
          }

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          if ( _id.equals( DestroyFailedHelper.id() ) ) {
            throw DestroyFailedHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        // Releases the exception stream or the empty reply, depending on which path set _is.
        _releaseReply( _is );
      } else try {
        // Local Servant
        ((AssetFactoryOperations)_servant).removeServant( servant );
        return; // No Return Type, Just Return;
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // removeServant

  /**
   * Uses a StringHolder as an out-parameter. The request carries no arguments, and the reply's
   * single string is stored in serializedPkgPath.value.
   */
  public void provisioningGui(StringHolder serializedPkgPath) throws NoGuiProvisioned, UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "provisioningGui", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "provisioningGui", true );
        _is = _invoke( _os );
        // The holder is updated only after a successful reply; a NoGuiProvisioned or
        // UnspecifiedException leaves its previous value in place.
        serializedPkgPath.value = _is.read_string();
        return;
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( NoGuiProvisionedHelper.id() ) ) {
            throw NoGuiProvisionedHelper.read( _is );
          }

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        ((AssetFactoryOperations)servant).provisioningGui( serializedPkgPath );
        // The local servant receives the caller's holder directly and may set its value itself.
        return;
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // provisioningGui

  /**
   * Same shape as provisioningGui under the operation name statusGui: one string out-parameter and
   * the same two declared exceptions.
   */
  public void statusGui(StringHolder serializedPkgPath) throws NoGuiProvisioned, UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "statusGui", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "statusGui", true );
        _is = _invoke( _os );
        // Only the holder's value field is replaced; the holder object passed in by the caller
        // stays the same.
        serializedPkgPath.value = _is.read_string();
        return;
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( NoGuiProvisionedHelper.id() ) ) {
            throw NoGuiProvisionedHelper.read( _is );
          }

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        ((AssetFactoryOperations)servant).statusGui( serializedPkgPath );
        return;
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // statusGui

  /**
   * Sends an AdministrativeState value. The server may refuse the transition with
   * InvalidStateChange, which is rethrown as that type.
   */
  public void setAdminState(AdministrativeState adminState) throws InvalidStateChange, UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "setAdminState", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "setAdminState", true );
        // The enum value is written by its helper as the only argument of the request.
        AdministrativeStateHelper.write(_os,adminState);
        _is = _invoke( _os );
        return; // No Return Type, Just Return;
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( InvalidStateChangeHelper.id() ) ) {
            throw InvalidStateChangeHelper.read( _is );
          }

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        ((AssetFactoryOperations)servant).setAdminState( adminState );
        return; // No Return Type, Just Return;
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // setAdminState

  /**
   * Reads the current AdministrativeState from the reply through its helper; no argument is sent.
   */
  public AdministrativeState getAdminState() throws UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "getAdminState", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "getAdminState", true );
        return AdministrativeStateHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).getAdminState( );
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // getAdminState

  /**
   * Same as getAdminState, but returns an OperationalState under the operation name getOpState.
   */
  public OperationalState getOpState() throws UnspecifiedException {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "getOpState", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "getOpState", true );
        return OperationalStateHelper.read( _is = _invoke( _os ) );
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        return ((AssetFactoryOperations)servant).getOpState( );
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // getOpState

  /**
   * Sends destroy with no arguments and no result; failure comes back as UnspecifiedException or
   * DestroyFailed.
   */
  public void destroy() throws UnspecifiedException, DestroyFailed {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "destroy", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "destroy", true );
        // The reply is awaited so that a DestroyFailed raised by the server reaches the caller.
        _is = _invoke( _os );
        return;
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          if ( _id.equals( DestroyFailedHelper.id() ) ) {
            throw DestroyFailedHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        ((AssetFactoryOperations)servant).destroy( );
        return;
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // destroy

  /**
   * Returns a 64-bit value through a LongHolder. The server can also answer Unimplemented, which
   * is rethrown as that type.
   */
  public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "getCreateTime", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "getCreateTime", true );
        _is = _invoke( _os );
        // A CORBA long long maps to a Java long, so the full 64-bit value fits in LongHolder.value
        // without truncation.
        createTime.value = _is.read_longlong();
        return;
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          if ( _id.equals( UnimplementedHelper.id() ) ) {
            throw UnimplementedHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        ((AssetFactoryOperations)servant).getCreateTime( createTime );
        return;
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // getCreateTime

  /**
   * Same as getCreateTime under the operation name getLastModifiedTime, filling lastModifiedTime
   * with the 64-bit value from the reply.
   */
  public void getLastModifiedTime(LongHolder lastModifiedTime) throws UnspecifiedException, Unimplemented {
    InputStream _is = null;
    boolean _so = false; // Is Servant Local
    Object servant = null;
    ServantObject _so_servant = null;

    while(true) {
      // Try to access local servant
      _so = _is_local();
      if ( _so == true ) {
        // --- ServantObject ---
        _so_servant = _servant_preinvoke( "getLastModifiedTime", _ob_opsClass );
        if ( _so_servant == null ) continue; // May Retry
        servant = (AssetFactoryOperations)_so_servant.servant;
        // We have a local servant
      }

      // Marshal & invoke unless local servant
      if ( _so == false ) try {
        org.omg.CORBA.portable.OutputStream _os = _request( "getLastModifiedTime", true );
        _is = _invoke( _os );
        // Set only on success; on the remote path, Unimplemented or UnspecifiedException leaves
        // the holder's previous value in place.
        lastModifiedTime.value = _is.read_longlong();
        return;
      } catch( ApplicationException _ex ) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();

          if ( _id.equals( UnspecifiedExceptionHelper.id() ) ) {
            throw UnspecifiedExceptionHelper.read( _is );
          }

          if ( _id.equals( UnimplementedHelper.id() ) ) {
            throw UnimplementedHelper.read( _is );
          }

          throw new UNKNOWN("Unexpected User Exception: " + _id);
      } catch( RemarshalException _rm ) {
        continue;
      } finally {
        _releaseReply( _is );
      } else try {
        // Local Servant
        ((AssetFactoryOperations)servant).getLastModifiedTime( lastModifiedTime );
        return;
      } finally {
        _servant_postinvoke(_so_servant);
      }
    } // While
  } // getLastModifiedTime

} // class _AssetFactoryStub
