/*
 * Exposes the servant side of a remote package factory: an ORB hands in an operation name with its
 * marshalled arguments, and the matching handler answers. `_invoke` looks the name up by binary
 * search in a sorted name table, and the index it finds picks one private handler. Each handler
 * reads its arguments from the input stream in declared order and calls the abstract operation
 * that a subclass provides. It then writes either a normal reply or a reply carrying the declared
 * exception that was raised. `_all_interfaces` reports the interface identifiers this servant
 * answers to, from the most derived down to the base.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetData;
import com.quaradex.isa.AssetModule.AssetDataListHelper;
import com.quaradex.isa.AssetModule.AssetDataSummary;
import com.quaradex.isa.AssetModule.AssetDataSummaryListHelper;
import com.quaradex.isa.AssetModule.AssetFactoryPackage.anAsset_defHelper;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.AssetModule.AssetListQueryHelper;
import com.quaradex.isa.AssetModule.AssetListSummariesHelper;
import com.quaradex.isa.AssetModule.AssetListSummary;
import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.AssetModule.AssetWithRelationsHelper;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
import com.quaradex.isa.AssetModule.MaxListSizeExceededHelper;
import com.quaradex.isa.PackageModule.PackageFactoryPackage.aPackage_defHelper;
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InvokeHandler;

public abstract class PackageFactoryPOA extends org.omg.PortableServer.Servant
 implements PackageFactoryOperations, InvokeHandler
{
  /**
   * Returns a typed reference to the object this servant incarnates, narrowing the generic
   * reference from the base class to PackageFactory.
   */
  public PackageFactory _this() 
  {
    return PackageFactoryHelper.narrow(
    super._this_object());
  }
  
  /**
   * Same as `_this()`, but passes the given ORB to `_this_object(orb)` when looking up the
   * reference.
   */
  public PackageFactory _this(org.omg.CORBA.ORB orb) 
  {
    return PackageFactoryHelper.narrow(
    super._this_object(orb));
  }
  
  /**
   * Repository identifiers for this interface and each interface it inherits, most derived first.
   * `_all_interfaces` returns exactly these, so they must match the interface names the clients
   * use.
   */
  static final String [] _ob_ids_ = {
    "IDL:isa.quaradex.com/PackageModule/PackageFactory:1.0",
    "IDL:isa.quaradex.com/AssetModule/AssetFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};
  
  /**
   * Returns the same static identifier array for every POA and object id; both parameters are
   * ignored.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId)
  {
    return _ob_ids_;
  }
  
  /**
   * Dispatches one incoming request. Only names present in the table returned by `get_skel_ops`
   * are served; any other name ends in BAD_OPERATION, which the ORB reports to the caller.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh)
  {
    // The table must stay in ascending `String.compareTo` order, and each name's position must
    // equal its case number below, or requests reach the wrong handler. Names starting with '_'
    // (code 95) sort before those starting with lower-case letters (97 and up).
    String[] _skel_ops_ = get_skel_ops();
    
    // binary search over the sorted operation names
    int lBound_ = 0;
    // `uBound_` is exclusive, so the search range is the half-open interval [lBound_, uBound_).
    int uBound_ = _skel_ops_.length;
    // `guess_` starts at -1 so that an empty table, where the loop never runs, fails the `guess_
    // >= 0` test below.
    int guess_ = -1;
    int compVal_ = 0;
    while (lBound_ < uBound_) {
      // Trace for "find" in the 26-entry table: guess 13 "getLastModifiedTime" is greater, so
      // uBound becomes 13. Guess 6 "destroy" is less, so lBound becomes 7. Guess 10
      // "getAssetDetails" is greater, so uBound becomes 10. Guess 8 "findAsset" is greater because
      // "find" is its prefix, so uBound becomes 8. Guess 7 matches, giving case 7.
      guess_ = (lBound_ + uBound_)/2;
      compVal_ = _skel_ops_[guess_].compareTo(opName);
      if ( compVal_ == 0)
        break;
      else if (compVal_ > 0)
        uBound_ = guess_;
      else
        lBound_ = guess_ + 1;
    }
    
    // A name that is not found leaves the loop with a non-zero `compVal_`, so a stale `guess_`
    // from the last probe is never used as a match.
    if ((guess_ >= 0) && (compVal_ == 0)) {
      // Each case number is the index of the name in the sorted table; getters and setters for
      // attributes come first because their names begin with '_'.
      switch(guess_){
        case 0:
          return _OB_att_get_aPackage(in, _rh);
        
        case 1:
          return _OB_att_get_anAsset(in, _rh);
        
        case 2:
          return _OB_att_get_name(in, _rh);
        
        case 3:
          return _OB_att_set_aPackage(in, _rh);
        
        case 4:
          return _OB_att_set_anAsset(in, _rh);
        
        case 5:
          return _OB_op_createServant(in, _rh);
        
        case 6:
          return _OB_op_destroy(in, _rh);
        
        case 7:
          return _OB_op_find(in, _rh);
        
        case 8:
          return _OB_op_findAsset(in, _rh);
        
        case 9:
          return _OB_op_getAdminState(in, _rh);
        
        case 10:
          return _OB_op_getAssetDetails(in, _rh);
        
        case 11:
          return _OB_op_getAssetListSummaries(in, _rh);
        
        case 12:
          return _OB_op_getCreateTime(in, _rh);
        
        case 13:
          return _OB_op_getLastModifiedTime(in, _rh);
        
        case 14:
          return _OB_op_getOpState(in, _rh);
        
        case 15:
          return _OB_op_getPackagePropagationHistoryDetails(in, _rh);
        
        case 16:
          return _OB_op_list(in, _rh);
        
        case 17:
          return _OB_op_listAssetDataSummary(in, _rh);
        
        case 18:
          return _OB_op_listAssetDetails(in, _rh);
        
        case 19:
          return _OB_op_listPackageDetails(in, _rh);
        
        case 20:
          return _OB_op_listPackagePropagationHistory(in, _rh);
        
        case 21:
          return _OB_op_listPartialExportDetails(in, _rh);
        
        case 22:
          return _OB_op_provisioningGui(in, _rh);
        
        case 23:
          return _OB_op_removeServant(in, _rh);
        
        case 24:
          return _OB_op_setAdminState(in, _rh);
        
        case 25:
          return _OB_op_statusGui(in, _rh);
      }
    }
    // Also reached if a table index has no case, for example after a name is added to the table
    // without a matching switch entry.
    throw new BAD_OPERATION();
  }
  
  
  /**
   * Builds a new array on every call, so every request allocates the 26-entry name table. Entries
   * must stay in sorted order and in step with the switch in `_invoke`.
   */
  private String[] get_skel_ops(){
    String []_ops = {
      "_get_aPackage",
      "_get_anAsset",
      "_get_name",
      "_set_aPackage",
      "_set_anAsset",
      "createServant",
      "destroy",
      "find",
      "findAsset",
      "getAdminState",
      "getAssetDetails",
      "getAssetListSummaries",
      "getCreateTime",
      "getLastModifiedTime",
      "getOpState",
      "getPackagePropagationHistoryDetails",
      "list",
      "listAssetDataSummary",
      "listAssetDetails",
      "listPackageDetails",
      "listPackagePropagationHistory",
      "listPartialExportDetails",
      "provisioningGui",
      "removeServant",
      "setAdminState",
      "statusGui"
    };
    return  _ops;
  }
  
  /**
   * Getter for the aPackage attribute. No exception is caught, so any exception thrown by
   * `aPackage()` propagates to the ORB instead of becoming a reply.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_aPackage(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    Package[] result = aPackage();
    // The reply is created only after the value is obtained, so a failure never leaves a
    // half-written normal reply.
    org.omg.CORBA.portable.OutputStream out = _rh.createReply();
    aPackage_defHelper.write(out,result);
    return out;
  }
  
  /**
   * Setter for the aPackage attribute. It decodes the whole sequence before calling the setter,
   * and the reply has an empty body.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_set_aPackage(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    Package[] aVal = aPackage_defHelper.read(in);
    aPackage(aVal);
    org.omg.CORBA.portable.OutputStream out = _rh.createReply();
    return out;
  }
  
  /**
   * Getter for the anAsset attribute. It works like the aPackage getter but encodes with the asset
   * sequence helper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_anAsset(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    Asset[] result = anAsset();
    org.omg.CORBA.portable.OutputStream out = _rh.createReply();
    anAsset_defHelper.write(out,result);
    return out;
  }
  
  /**
   * Setter for the anAsset attribute. It decodes the asset sequence, stores it through
   * `anAsset(aVal)` and sends an empty reply.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_set_anAsset(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    Asset[] aVal = anAsset_defHelper.read(in);
    anAsset(aVal);
    org.omg.CORBA.portable.OutputStream out = _rh.createReply();
    return out;
  }
  
  /**
   * Getter for the read-only name attribute; it has no matching setter case in the dispatch table.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    String result = name();
    org.omg.CORBA.portable.OutputStream out = _rh.createReply();
    out.write_string(result);
    return out;
  }
  
  /**
   * Handles the operation pattern shared by the handlers below: arguments are read inside the try
   * block, and the normal reply is created only after the call returns. When a declared exception
   * is thrown, the exception reply replaces it and the helper encodes that exception. Exceptions
   * not listed in a handler's catch clauses propagate to the ORB.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_createServant(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      // The servant name is the only argument. The order of the catch clauses does not matter
      // here, because each catches a distinct declared exception type.
      String servantName = in.read_string();
      ServantBase result = createServant(servantName);
      out = _rh.createReply();
      ServantBaseHelper.write(out,result);
    } catch(DuplicateServant ex) {
      out = _rh.createExceptionReply();
      DuplicateServantHelper.write(out, ex);
    } catch(ServantCreateFailed ex) {
      out = _rh.createExceptionReply();
      ServantCreateFailedHelper.write(out, ex);
    } catch(OutOfService ex) {
      out = _rh.createExceptionReply();
      OutOfServiceHelper.write(out, ex);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    } catch(InvalidName ex) {
      out = _rh.createExceptionReply();
      InvalidNameHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Takes no arguments, and a successful call sends an empty reply. Failure of `destroy()` comes
   * back as DestroyFailed or UnspecifiedException.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      destroy();
      out = _rh.createReply();
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    } catch(DestroyFailed ex) {
      out = _rh.createExceptionReply();
      DestroyFailedHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Looks up a servant by name. NameNotFound is sent back as a user exception reply instead of a
   * null reference.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_find(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      String name = in.read_string();
      ServantBase result = find(name);
      out = _rh.createReply();
      ServantBaseHelper.write(out,result);
    } catch(NameNotFound ex) {
      out = _rh.createExceptionReply();
      NameNotFoundHelper.write(out, ex);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Reads two strings in the order package name, then asset name. The caller must marshal them in
   * that same order, because the stream is read one field after another.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_findAsset(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      String aPackageName = in.read_string();
      String assetName = in.read_string();
      Asset result = findAsset(aPackageName, assetName);
      out = _rh.createReply();
      AssetHelper.write(out,result);
    } catch(NameNotFound ex) {
      out = _rh.createExceptionReply();
      NameNotFoundHelper.write(out, ex);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Has no arguments and returns the administrative state, encoded by its helper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      AdministrativeState result = getAdminState();
      out = _rh.createReply();
      AdministrativeStateHelper.write(out,result);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Reads one asset name and returns the asset along with its relations; NameNotFound is reported
   * when the name is unknown.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getAssetDetails(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      String assetName = in.read_string();
      AssetWithRelations result = getAssetDetails(assetName);
      out = _rh.createReply();
      AssetWithRelationsHelper.write(out,result);
    } catch(NameNotFound ex) {
      out = _rh.createExceptionReply();
      NameNotFoundHelper.write(out, ex);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Decodes the query inline as the argument. MaxListSizeExceeded is sent back as a user exception
   * when the result would be too large.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getAssetListSummaries(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      AssetListSummary[] result = getAssetListSummaries(AssetListQueryHelper.read(in));
      out = _rh.createReply();
      AssetListSummariesHelper.write(out,result);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    } catch(MaxListSizeExceeded ex) {
      out = _rh.createExceptionReply();
      MaxListSizeExceededHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * The time is an out parameter. The holder is filled by `getCreateTime` and its `long` value is
   * written as a 64-bit longlong after the call returns.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      LongHolder time = new LongHolder();
      getCreateTime(time);
      out = _rh.createReply();
      out.write_longlong(time.value);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    } catch(Unimplemented ex) {
      out = _rh.createExceptionReply();
      UnimplementedHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Follows the same holder pattern as getCreateTime. An implementation without this feature can
   * throw Unimplemented, which reaches the caller as a declared exception.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      LongHolder time = new LongHolder();
      getLastModifiedTime(time);
      out = _rh.createReply();
      out.write_longlong(time.value);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    } catch(Unimplemented ex) {
      out = _rh.createExceptionReply();
      UnimplementedHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Has no arguments and returns the operational state, encoded by its helper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      OperationalState result = getOpState();
      out = _rh.createReply();
      OperationalStateHelper.write(out,result);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Reads the package name first, then the propagation id, and returns a sequence of propagation
   * records. UnspecifiedException is the only declared failure.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getPackagePropagationHistoryDetails(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      String aPackageName = in.read_string();
      String propagationId = in.read_string();
      PackagePropagationData[] p = getPackagePropagationHistoryDetails(aPackageName, propagationId);
      out = _rh.createReply();
      PackagePropagationDataListHelper.write(out, p);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Hands back servants in two parts, an initial list and an iterator, both through holders.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_list(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      // The count is an unsigned 32-bit value read into a Java int, so values above 2147483647
      // arrive negative, for example 4294967295 becomes -1. InvalidCount is the declared way to
      // reject an unusable count.
      int howMany = in.read_ulong();
      ServantBaseListHolder servants = new ServantBaseListHolder();
      ServantBaseIteratorHolder iterator = new ServantBaseIteratorHolder();
      list(howMany, servants, iterator);
      out = _rh.createReply();
      // The list is written before the iterator; the client decodes the reply in this same order.
      ServantBaseListHelper.write(out,servants.value);
      ServantBaseIteratorHelper.write(out,iterator.value);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    } catch(InvalidCount ex) {
      out = _rh.createExceptionReply();
      InvalidCountHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Has no arguments and returns asset data summaries as a sequence.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_listAssetDataSummary(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      AssetDataSummary[] result = listAssetDataSummary();
      out = _rh.createReply();
      AssetDataSummaryListHelper.write(out,result);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Has no arguments and returns full asset data records as a sequence.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_listAssetDetails(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      AssetData[] result = listAssetDetails();
      out = _rh.createReply();
      AssetDataListHelper.write(out,result);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * The result comes back through a holder out parameter. Its `value` field, set by
   * `listPackageDetails`, is encoded after the call returns.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_listPackageDetails(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      PackageDataListHolder result = new PackageDataListHolder();
      listPackageDetails(result);
      out = _rh.createReply();
      PackageDataListHelper.write(out,result.value);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Decodes a propagation history query inline as the only argument and returns the matching
   * propagation records.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_listPackagePropagationHistory(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      PackagePropagationData[] result = listPackagePropagationHistory(PropagationHistoryQueryHelper.read(in));
      out = _rh.createReply();
      PackagePropagationDataListHelper.write(out,result);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Uses the holder out-parameter pattern: `listPartialExportDetails` fills `result.value`, which
   * is then encoded.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_listPartialExportDetails(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      PackagePartialExportDataListHolder result = new PackagePartialExportDataListHolder();
      listPartialExportDetails(result);
      out = _rh.createReply();
      PackagePartialExportDataListHelper.write(out,result.value);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * The location string is an out parameter in a StringHolder. NoGuiProvisioned is the declared
   * exception for when no provisioning interface is available.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      StringHolder url = new StringHolder();
      provisioningGui(url);
      out = _rh.createReply();
      out.write_string(url.value);
    } catch(NoGuiProvisioned ex) {
      out = _rh.createExceptionReply();
      NoGuiProvisionedHelper.write(out, ex);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Reads an object reference to the servant to remove. ServantNotFound, OutOfService and
   * DestroyFailed each go back to the caller as their own declared exception.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_removeServant(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      ServantBase s = ServantBaseHelper.read(in);
      removeServant(s);
      out = _rh.createReply();
    } catch(ServantNotFound ex) {
      out = _rh.createExceptionReply();
      ServantNotFoundHelper.write(out, ex);
    } catch(OutOfService ex) {
      out = _rh.createExceptionReply();
      OutOfServiceHelper.write(out, ex);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    } catch(DestroyFailed ex) {
      out = _rh.createExceptionReply();
      DestroyFailedHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Decodes the requested administrative state before the call. A transition the implementation
   * refuses is reported as InvalidStateChange, and a success sends an empty reply.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      AdministrativeState state = AdministrativeStateHelper.read(in);
      setAdminState(state);
      out = _rh.createReply();
    } catch(InvalidStateChange ex) {
      out = _rh.createExceptionReply();
      InvalidStateChangeHelper.write(out, ex);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  /**
   * Mirrors provisioningGui, using a StringHolder out parameter and the same NoGuiProvisioned and
   * UnspecifiedException replies, but for the status interface.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler _rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      StringHolder url = new StringHolder();
      statusGui(url);
      out = _rh.createReply();
      out.write_string(url.value);
    } catch(NoGuiProvisioned ex) {
      out = _rh.createExceptionReply();
      NoGuiProvisionedHelper.write(out, ex);
    } catch(UnspecifiedException ex) {
      out = _rh.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, ex);
    }
    return out;
  }
  
  
} // class PackageFactoryPOA
