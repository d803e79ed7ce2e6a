/*
 * Receives incoming CORBA requests for the RTIPackage interface and passes each one to the
 * abstract operations of _RTIPackageOperations, which a concrete subclass must implement. The POA
 * calls _invoke with the operation name. _invoke binary-searches a sorted name table and switches
 * on the index it finds to a private helper. Each helper reads the in-arguments from the request
 * stream in their declared order and calls the operation. It then opens a normal reply for the
 * result and any out-holders, or an exception reply for a mapped user exception. Names not in the
 * table are rejected with BAD_OPERATION. The only state the class holds is the static
 * repository-ID array that _all_interfaces reports.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.AssetModule.AssetPackage.aChildAsset_defHelper;
import com.quaradex.isa.AssetModule.AssetPackage.aContent_defHelper;
import com.quaradex.isa.AssetModule.ContentNotFoundHelper;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.PackageModule.PackagePackage.aProduct_defHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant that only converts between the wire format and Java calls. It implements
 * InvokeHandler so the POA can hand it raw requests. It defines none of the _RTIPackageOperations
 * methods, so the subclass supplies all behaviour and this class supplies all marshalling.
 */
abstract public class _RTIPackagePOA extends Servant implements InvokeHandler, _RTIPackageOperations {

  /**
   * Repository IDs this servant reports, with RTIPackage itself first and then Package, Asset and
   * ServantBase. _all_interfaces returns this same array for every object, so the list must match
   * the interface's IDL ancestry.
   */
  static final String[] _ob_ids_ = {
      "IDL:isa.quaradex.com/PackageModule/RTIPackage:1.0",
      "IDL:isa.quaradex.com/PackageModule/Package:1.0",
      "IDL:isa.quaradex.com/AssetModule/Asset:1.0",
      "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Produces a typed reference for this servant by narrowing the generic object reference that
   * Servant._this_object() returns to _RTIPackage.
   */
  public _RTIPackage _this() {
    return _RTIPackageHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes the ORB to _this_object(ORB). This lets a servant that is not yet
   * bound to an ORB still obtain a reference.
   */
  public _RTIPackage _this(org.omg.CORBA.ORB orb) {
    return _RTIPackageHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa,
      byte[] objectId) {
    // poa and objectId are ignored, so every object incarnated by this servant reports the same
    // interface list.
    return _ob_ids_;
  }

  /**
   * Dispatch entry point for every request on this servant. Attribute reads and writes arrive as
   * names prefixed with _get_ and _set_, and ordinary operations arrive under their plain names.
   * The returned stream is whichever normal or exception reply the chosen helper built.
   */
  public OutputStream _invoke(String method, InputStream _input,
      ResponseHandler handler) {
    // quick lookup of operation
    String methodnames[] =
        {"_get_aChildAsset", "_get_aContent", "_get_aProduct", "_get_name",
         "_get_theAssetFactory", "_get_theDirectoryUrl", "_get_theMetadataList",
         "_get_thePackageFactory", "_get_theParentAsset", "_set_aChildAsset",
         "_set_aContent", "_set_aProduct", "_set_theAssetFactory",
         "_set_theDirectoryUrl", "_set_theMetadataList",
         "_set_thePackageFactory", "_set_theParentAsset", "addAsset", "destroy",
         "getAdminState", "getAssetData", "getAssetDetails", "getAssetGroupID",
         "getAssetProvisioning", "getCreateTime", "getLastModifiedTime",
         "getMetadata", "getN2BBAssetVersion", "getOpState", "getProvisioning",
         "locateContent", "logPurchase", "play", "provision",
         "provisionAsset", "provisionForPush", "provisioningGui",
         "reconcileContents", "removeAsset", "returnContents",
         "sendNotifications", "setAdminState", "setAssetGroupID",
         "setExportStatus", "statusGui", "updateTitleMetadata"
        };
    // Binary search over methodnames with right as an exclusive bound. It only works while the
    // array stays sorted by String.compareTo, which orders by char value: '_' names come before
    // lowercase ones, and uppercase letters come before lowercase. The index found is used
    // directly as the switch label, so adding an operation means inserting it in sorted order and
    // renumbering every later case.
    int left = 0, mid = 0, right = methodnames.length;
    // lexo stays -1 unless an exact match is found, and -1 matches no case label.
    int lexo = -1;
    // Trace for "play" with 46 names: mid 23 is getAssetProvisioning, which sorts before it, so
    // left becomes 24. mid 35 is provisionForPush, which sorts after, so right becomes 35. mid 29
    // is getProvisioning, so left becomes 30. mid 32 is play, so lexo becomes 32.
    while (left < right) {
      // Both bounds stay within 0..46, so the sum cannot overflow.
      mid = (left + right) / 2;
      int lexi = methodnames[mid].compareTo(method);
      if (lexi == 0) {
        lexo = mid;
        break;
      }
      // A positive result means the probe sorts after the requested name, so any match lies left
      // of mid. Setting right to mid excludes mid because right is exclusive.
      if (lexi > 0) {
        right = mid;
      } else {
        // The probe sorts before the requested name, so the search continues just past mid.
        left = mid + 1;
      }
    }
    // Each case number equals the position of its name in methodnames, and the trailing comment
    // repeats that name.
    switch (lexo) {
      // Attribute reads take cases 0 to 8 and attribute writes take 9 to 16, because "_get_" and
      // "_set_" sort ahead of every lowercase operation name.
      case 0 : // _get_aChildAsset
        return _OB_att_get_aChildAsset(_input, handler);

      case 1 : // _get_aContent
        return _OB_att_get_aContent(_input, handler);

      case 2 : // _get_aProduct
        return _OB_att_get_aProduct(_input, handler);

      case 3 : // _get_name
        return _OB_att_get_name(_input, handler);

      case 4 : // _get_theAssetFactory
        return _OB_att_get_theAssetFactory(_input, handler);

      case 5 : // _get_theDirectoryUrl
        return _OB_att_get_theDirectoryUrl(_input, handler);

      case 6 : // _get_theMetadataList
        return _OB_att_get_theMetadataList(_input, handler);

      case 7 : // _get_thePackageFactory
        return _OB_att_get_thePackageFactory(_input, handler);

      case 8 : // _get_theParentAsset
        return _OB_att_get_theParentAsset(_input, handler);

      case 9 : // _set_aChildAsset
        return _OB_att_set_aChildAsset(_input, handler);

      case 10 : // _set_aContent
        return _OB_att_set_aContent(_input, handler);

      case 11 : // _set_aProduct
        return _OB_att_set_aProduct(_input, handler);

      case 12 : // _set_theAssetFactory
        return _OB_att_set_theAssetFactory(_input, handler);

      case 13 : // _set_theDirectoryUrl
        return _OB_att_set_theDirectoryUrl(_input, handler);

      case 14 : // _set_theMetadataList
        return _OB_att_set_theMetadataList(_input, handler);

      case 15 : // _set_thePackageFactory
        return _OB_att_set_thePackageFactory(_input, handler);

      case 16 : // _set_theParentAsset
        return _OB_att_set_theParentAsset(_input, handler);

      // Plain operations begin at index 17 and follow the array's alphabetical order through
      // updateTitleMetadata at 45.
      case 17 : // addAsset
        return _OB_op_addAsset(_input, handler);

      case 18 : // destroy
        return _OB_op_destroy(_input, handler);

      case 19 : // getAdminState
        return _OB_op_getAdminState(_input, handler);

      case 20 : // getAssetData
        return _OB_op_getAssetData(_input, handler);

      case 21 : // getAssetDetails
        return _OB_op_getAssetDetails(_input, handler);

      case 22 : // getAssetGroupID
        return _OB_op_getAssetGroupID(_input, handler);

      case 23 : // getAssetProvisioning
        return _OB_op_getAssetProvisioning(_input, handler);

      case 24 : // getCreateTime
        return _OB_op_getCreateTime(_input, handler);

      case 25 : // getLastModifiedTime
        return _OB_op_getLastModifiedTime(_input, handler);

      case 26 : // getMetadata
        return _OB_op_getMetadata(_input, handler);

      case 27 : // getN2BBAssetVersion
        return _OB_op_getN2BBAssetVersion(_input, handler);

      case 28 : // getOpState
        return _OB_op_getOpState(_input, handler);

      case 29 : // getProvisioning
        return _OB_op_getProvisioning(_input, handler);

      case 30 : // locateContent
        return _OB_op_locateContent(_input, handler);

      case 31 : // logPurchase
        return _OB_op_logPurchase(_input, handler);

      case 32 : // play
        return _OB_op_play(_input, handler);

      case 33 : // provision
        return _OB_op_provision(_input, handler);

      case 34 : // provisionAsset
        return _OB_op_provisionAsset(_input, handler);

      case 35 : // provisionForPush
        return _OB_op_provisionForPush(_input, handler);

      case 36 : // provisioningGui
        return _OB_op_provisioningGui(_input, handler);

      case 37 : // reconcileContents
        return _OB_op_reconcileContents(_input, handler);

      case 38 : // removeAsset
        return _OB_op_removeAsset(_input, handler);

      case 39 : // returnContents
        return _OB_op_returnContents(_input, handler);

      case 40 : // sendNotifications
        return _OB_op_sendNotifications(_input, handler);

      case 41 : // setAdminState
        return _OB_op_setAdminState(_input, handler);

      case 42 : // setAssetGroupID
        return _OB_op_setAssetGroupID(_input, handler);

      case 43 : // setExportStatus
        return _OB_op_setExportStatus(_input, handler);

      case 44 : // statusGui
        return _OB_op_statusGui(_input, handler);

      case 45 : // updateTitleMetadata
        return _OB_op_updateTitleMetadata(_input, handler);

      // An unknown name, including an empty string, leaves lexo at -1 and lands here.
      default :
        // No reply stream is created. The standard BAD_OPERATION system exception leaves _invoke
        // instead.
        throw new BAD_OPERATION();
    }
  }

  // Method _OB_att_get_aChildAsset
  private OutputStream _OB_att_get_aChildAsset(InputStream _is,
      ResponseHandler handler) { // 0
    // Attribute getters read nothing from _is because the request body is empty. The value is
    // fetched before createReply, so a runtime exception from the accessor leaves before any reply
    // is opened.
    com.quaradex.isa.AssetModule.Asset[] result = (com.quaradex.isa.AssetModule.Asset[]) aChildAsset();
    OutputStream _os = handler.createReply();
    // The array is marshalled with the helper for the aChildAsset_def typedef, which fixes its
    // wire layout.
    aChildAsset_defHelper.write(_os, result);
    return _os;
  } // _OB_att_get_aChildAsset

  // Method _OB_att_get_aContent
  private OutputStream _OB_att_get_aContent(InputStream _is,
      ResponseHandler handler) { // 1
    // Same getter pattern: no input is read, and the content array is the whole reply body.
    com.quaradex.isa.ContentModule.Content[] result =
        (com.quaradex.isa.ContentModule.Content[]) aContent();
    OutputStream _os = handler.createReply();
    // Uses aContent_defHelper, not the ContentListHelper used by returnContents and the
    // provisioning out-parameters.
    aContent_defHelper.write(_os, result);
    return _os;
  } // _OB_att_get_aContent

  // Method _OB_att_get_aProduct
  private OutputStream _OB_att_get_aProduct(InputStream _is,
      ResponseHandler handler) { // 2
    // The product array is written through the aProduct_def typedef helper from PackagePackage.
    com.quaradex.isa.ProductModule.Product[] result =
        (com.quaradex.isa.ProductModule.Product[]) aProduct();
    OutputStream _os = handler.createReply();
    aProduct_defHelper.write(_os, result);
    return _os;
  } // _OB_att_get_aProduct

  // Method _OB_att_get_name
  private OutputStream _OB_att_get_name(InputStream _is, ResponseHandler handler) { // 3
    // The name attribute goes out as a single IDL string.
    String result = (String) name();
    OutputStream _os = handler.createReply();
    _os.write_string(result);
    return _os;
  } // _OB_att_get_name

  // Method _OB_att_get_theAssetFactory
  private OutputStream _OB_att_get_theAssetFactory(InputStream _is,
      ResponseHandler handler) { // 4
    // The factory is an object reference, so its Helper writes a reference for the client to call
    // rather than the factory's state.
    com.quaradex.isa.AssetModule.AssetFactory result =
        (com.quaradex.isa.AssetModule.AssetFactory) theAssetFactory();
    OutputStream _os = handler.createReply();
    com.quaradex.isa.AssetModule.AssetFactoryHelper.write(_os, result);
    return _os;
  } // _OB_att_get_theAssetFactory

  // Method _OB_att_get_theDirectoryUrl
  private OutputStream _OB_att_get_theDirectoryUrl(InputStream _is,
      ResponseHandler handler) { // 5
    // The directory URL attribute is marshalled as a plain IDL string, like name.
    String result = (String) theDirectoryUrl();
    OutputStream _os = handler.createReply();
    _os.write_string(result);
    return _os;
  } // _OB_att_get_theDirectoryUrl

  // Method _OB_att_get_theMetadataList
  private OutputStream _OB_att_get_theMetadataList(InputStream _is,
      ResponseHandler handler) { // 6
    // The metadata list is written through MetadataListHelper. The same helper reads it back in
    // the matching setter.
    com.quaradex.isa.MetadataModule.MetadataList result =
        (com.quaradex.isa.MetadataModule.MetadataList) theMetadataList();
    OutputStream _os = handler.createReply();
    MetadataListHelper.write(_os, result);
    return _os;
  } // _OB_att_get_theMetadataList

  // Method _OB_att_get_thePackageFactory
  private OutputStream _OB_att_get_thePackageFactory(InputStream _is,
      ResponseHandler handler) { // 7
    // The package factory reference is written with PackageFactoryHelper.
    com.quaradex.isa.PackageModule.PackageFactory result =
        (com.quaradex.isa.PackageModule.PackageFactory) thePackageFactory();
    OutputStream _os = handler.createReply();
    com.quaradex.isa.PackageModule.PackageFactoryHelper.write(_os, result);
    return _os;
  } // _OB_att_get_thePackageFactory

  // Method _OB_att_get_theParentAsset
  private OutputStream _OB_att_get_theParentAsset(InputStream _is,
      ResponseHandler handler) { // 8
    // The parent is written as a single asset reference with AssetHelper.
    com.quaradex.isa.AssetModule.Asset result =
        (com.quaradex.isa.AssetModule.Asset) theParentAsset();
    OutputStream _os = handler.createReply();
    com.quaradex.isa.AssetModule.AssetHelper.write(_os, result);
    return _os;
  } // _OB_att_get_theParentAsset

  // Method _OB_att_set_aChildAsset
  private OutputStream _OB_att_set_aChildAsset(InputStream _is,
      ResponseHandler handler) { // 9
    // Setters read the new value first, then call the mutator, and reply with an empty body; the
    // stored value is not echoed back. The typedef helper used to write this attribute in the
    // getter also reads it here.
    com.quaradex.isa.AssetModule.Asset[] argument =
        (com.quaradex.isa.AssetModule.Asset[]) aChildAsset_defHelper.read(_is);
    aChildAsset(argument);
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_att_set_aChildAsset

  // Method _OB_att_set_aContent
  private OutputStream _OB_att_set_aContent(InputStream _is,
      ResponseHandler handler) { // 10
    // Same setter pattern for the content array, using aContent_defHelper to mirror the getter.
    com.quaradex.isa.ContentModule.Content[] argument =
        (com.quaradex.isa.ContentModule.Content[]) aContent_defHelper.read(_is);
    aContent(argument);
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_att_set_aContent

  // Method _OB_att_set_aProduct
  private OutputStream _OB_att_set_aProduct(InputStream _is,
      ResponseHandler handler) { // 11
    // Reads the product array with the same typedef helper the getter writes with, then passes it
    // to aProduct(argument).
    com.quaradex.isa.ProductModule.Product[] argument =
        (com.quaradex.isa.ProductModule.Product[]) aProduct_defHelper.read(_is);
    aProduct(argument);
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_att_set_aProduct

  // Method _OB_att_set_theAssetFactory
  private OutputStream _OB_att_set_theAssetFactory(InputStream _is,
      ResponseHandler handler) { // 12
    // The incoming factory reference is read with AssetFactoryHelper before the mutator runs.
    com.quaradex.isa.AssetModule.AssetFactory argument =
        (com.quaradex.isa.AssetModule.AssetFactory) com.quaradex.isa.AssetModule.AssetFactoryHelper.read(_is);
    theAssetFactory(argument);
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_att_set_theAssetFactory

  // Method _OB_att_set_theDirectoryUrl
  private OutputStream _OB_att_set_theDirectoryUrl(InputStream _is,
      ResponseHandler handler) { // 13
    // The directory URL arrives as one IDL string, and the reply carries no body.
    String argument = (String) _is.read_string();
    theDirectoryUrl(argument);
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_att_set_theDirectoryUrl

  // Method _OB_att_set_theMetadataList
  private OutputStream _OB_att_set_theMetadataList(InputStream _is,
      ResponseHandler handler) { // 14
    // Reads a MetadataList value and passes it to theMetadataList(argument).
    com.quaradex.isa.MetadataModule.MetadataList argument =
        (com.quaradex.isa.MetadataModule.MetadataList) MetadataListHelper.read(_is);
    theMetadataList(argument);
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_att_set_theMetadataList

  // Method _OB_att_set_thePackageFactory
  private OutputStream _OB_att_set_thePackageFactory(InputStream _is,
      ResponseHandler handler) { // 15
    // PackageFactoryHelper is used unqualified here but fully qualified in the getter. Both
    // resolve to the same class in this package.
    com.quaradex.isa.PackageModule.PackageFactory argument =
        (com.quaradex.isa.PackageModule.PackageFactory) PackageFactoryHelper.read(_is);
    thePackageFactory(argument);
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_att_set_thePackageFactory

  // Method _OB_att_set_theParentAsset
  private OutputStream _OB_att_set_theParentAsset(InputStream _is,
      ResponseHandler handler) { // 16
    // Reads a single asset reference for the parent and hands it to the mutator.
    com.quaradex.isa.AssetModule.Asset argument =
        (com.quaradex.isa.AssetModule.Asset) com.quaradex.isa.AssetModule.AssetHelper.read(_is);
    theParentAsset(argument);
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_att_set_theParentAsset

  // Method _OB_op_addAsset
  private OutputStream _OB_op_addAsset(InputStream _is, ResponseHandler handler) { // 17
    // The asset argument is read before the try, so the handlers below cover only the addAsset
    // call itself.
    com.quaradex.isa.AssetModule.Asset anAsset =
        (com.quaradex.isa.AssetModule.Asset) com.quaradex.isa.AssetModule.AssetHelper.read(_is);
    try {
      // On success the reply has no body. Each of the four user exceptions is turned into an
      // exception reply carrying that exception.
      addAsset(anAsset);
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      // createExceptionReply, not createReply, marks the reply as a user exception so the client
      // raises it rather than reading a result. The helper then writes the exception's contents.
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.ServantNotFound _e) {
      OutputStream _os = handler.createExceptionReply();
      ServantNotFoundHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.ProvisioningFailed _e) {
      OutputStream _os = handler.createExceptionReply();
      ProvisioningFailedHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.AssetModule.AssetCycle _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.AssetModule.AssetCycleHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_addAsset

  // Method _OB_op_destroy
  private OutputStream _OB_op_destroy(InputStream _is, ResponseHandler handler) { // 18
    // destroy takes no arguments. Success yields an empty reply, while UnspecifiedException or
    // DestroyFailed become exception replies.
    try {
      destroy();
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.DestroyFailed _e) {
      OutputStream _os = handler.createExceptionReply();
      DestroyFailedHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_destroy

  // Method _OB_op_getAdminState
  private OutputStream _OB_op_getAdminState(InputStream _is,
      ResponseHandler handler) { // 19
    try {
      // The administrative state is written through AdministrativeStateHelper as the sole reply
      // value.
      com.quaradex.isa.ServerModule.AdministrativeState result = getAdminState();
      OutputStream _os = handler.createReply();
      AdministrativeStateHelper.write(_os, result);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_getAdminState

  // Method _OB_op_getAssetData
  private OutputStream _OB_op_getAssetData(InputStream _is,
      ResponseHandler handler) { // 20
    // No try block wraps this call, so no user exception is mapped and anything thrown from
    // getAssetData propagates out of _invoke.
    com.quaradex.isa.AssetModule.AssetData result =
        (com.quaradex.isa.AssetModule.AssetData) getAssetData();
    OutputStream _os = handler.createReply();
    com.quaradex.isa.AssetModule.AssetDataHelper.write(_os, result);
    return _os;
  } // _OB_op_getAssetData

  // Method _OB_op_getAssetDetails
  private OutputStream _OB_op_getAssetDetails(InputStream _is,
      ResponseHandler handler) { // 21
    try {
      com.quaradex.isa.AssetModule.AssetWithRelations result =
          (com.quaradex.isa.AssetModule.AssetWithRelations) getAssetDetails();
      OutputStream _os = handler.createReply();
      com.quaradex.isa.AssetModule.AssetWithRelationsHelper.write(_os, result);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_getAssetDetails

  // Method _OB_op_getAssetGroupID
  private OutputStream _OB_op_getAssetGroupID(InputStream _is,
      ResponseHandler handler) { // 22
    // Reads one string argument, streamtoken, and replies with the group ID string. No user
    // exceptions are mapped.
    String streamtoken = (String) _is.read_string();
    String result = getAssetGroupID(streamtoken);
    OutputStream _os = handler.createReply();
    _os.write_string(result);
    return _os;
  } // _OB_op_getAssetGroupID

  // Method _OB_op_getAssetProvisioning
  private OutputStream _OB_op_getAssetProvisioning(InputStream _is,
      ResponseHandler handler) { // 23
    try {
      // Out-parameters are passed as freshly made empty holders, and the request body is not read.
      // The implementation is expected to set every holder's value because each one is written
      // unconditionally below.
      org.omg.CORBA.StringHolder prodMarketId = new org.omg.CORBA.StringHolder();
      com.quaradex.isa.MetadataModule.MetadataListHolder metadata =
          new com.quaradex.isa.MetadataModule.MetadataListHolder();
      com.quaradex.isa.ContentModule.ContentListHolder childContentHolder =
          new com.quaradex.isa.ContentModule.ContentListHolder();
      com.quaradex.isa.AssetModule.AssetHolder parentAssetHolder =
          new com.quaradex.isa.AssetModule.AssetHolder();
      com.quaradex.isa.AssetModule.AssetListHolder childAssetHolder =
          new com.quaradex.isa.AssetModule.AssetListHolder();
      com.quaradex.isa.ServerModule.OperationalStateHolder opState =
          new com.quaradex.isa.ServerModule.OperationalStateHolder();
      com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState =
          new com.quaradex.isa.ServerModule.AdministrativeStateHolder();
      // All seven holders are passed in this fixed order, matching the operation's signature.
      getAssetProvisioning(prodMarketId, metadata, childContentHolder,
          parentAssetHolder, childAssetHolder, opState, adminState);
      // The reply body is the out values in this order: prodMarketId, metadata, child contents,
      // parent asset, child assets, operational state, administrative state. The client reads them
      // in the same order. This order differs from getProvisioning's.
      OutputStream _os = handler.createReply();
      _os.write_string(prodMarketId.value);
      com.quaradex.isa.MetadataModule.MetadataListHelper.write(_os, metadata.value);
      com.quaradex.isa.ContentModule.ContentListHelper.write(_os,
          childContentHolder.value);
      com.quaradex.isa.AssetModule.AssetHelper.write(_os, parentAssetHolder.value);
      com.quaradex.isa.AssetModule.AssetListHelper.write(_os, childAssetHolder.value);
      com.quaradex.isa.ServerModule.OperationalStateHelper.write(_os, opState.value);
      com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_os,
          adminState.value);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.ServantNotProvisioned _e) {
      OutputStream _os = handler.createExceptionReply();
      ServantNotProvisionedHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_getAssetProvisioning

  // Method _OB_op_getCreateTime
  private OutputStream _OB_op_getCreateTime(InputStream _is,
      ResponseHandler handler) { // 24
    try {
      // LongHolder carries a 64-bit Java long, so it is written as an IDL long long.
      org.omg.CORBA.LongHolder createTime = new org.omg.CORBA.LongHolder();
      getCreateTime(createTime);
      OutputStream _os = handler.createReply();
      // The time value is the only reply content. An Unimplemented exception from the
      // implementation becomes an exception reply instead.
      _os.write_longlong(createTime.value);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.Unimplemented _e) {
      OutputStream _os = handler.createExceptionReply();
      UnimplementedHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_getCreateTime

  // Method _OB_op_getLastModifiedTime
  private OutputStream _OB_op_getLastModifiedTime(InputStream _is,
      ResponseHandler handler) { // 25
    try {
      // Same holder-then-write_longlong pattern as getCreateTime, for the last-modified time.
      org.omg.CORBA.LongHolder modifiedTime = new org.omg.CORBA.LongHolder();
      getLastModifiedTime(modifiedTime);
      OutputStream _os = handler.createReply();
      _os.write_longlong(modifiedTime.value);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.Unimplemented _e) {
      OutputStream _os = handler.createExceptionReply();
      UnimplementedHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_getLastModifiedTime

  // Method _OB_op_getMetadata
  private OutputStream _OB_op_getMetadata(InputStream _is,
      ResponseHandler handler) { // 26
    try {
      // The Metadata array is written with MetadataSetHelper, a different helper from the
      // MetadataListHelper used for the metadata attribute.
      com.quaradex.isa.MetadataModule.Metadata[] result =
          (com.quaradex.isa.MetadataModule.Metadata[]) getMetadata();
      OutputStream _os = handler.createReply();
      com.quaradex.isa.MetadataModule.MetadataSetHelper.write(_os, result);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_getMetadata

  // Method _OB_op_getN2BBAssetVersion
  private OutputStream _OB_op_getN2BBAssetVersion(InputStream _is,
      ResponseHandler handler) { // 27
    // The version is an IDL long (32 bits), hence write_long rather than write_longlong.
    int result = (int) getN2BBAssetVersion();
    OutputStream _os = handler.createReply();
    _os.write_long(result);
    return _os;
  } // _OB_op_getN2BBAssetVersion

  // Method _OB_op_getOpState
  private OutputStream _OB_op_getOpState(InputStream _is, ResponseHandler handler) { // 28
    try {
      com.quaradex.isa.ServerModule.OperationalState result =
          (com.quaradex.isa.ServerModule.OperationalState) getOpState();
      OutputStream _os = handler.createReply();
      com.quaradex.isa.ServerModule.OperationalStateHelper.write(_os, result);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_getOpState

  // Method _OB_op_getProvisioning
  private OutputStream _OB_op_getProvisioning(InputStream _is,
      ResponseHandler handler) { // 29
    try {
      // Nine empty holders receive the out values. Again nothing is read from the request.
      org.omg.CORBA.StringHolder parentId = new org.omg.CORBA.StringHolder();
      com.quaradex.isa.ProductModule.ProductListHolder aProduct =
          new com.quaradex.isa.ProductModule.ProductListHolder();
      com.quaradex.isa.MetadataModule.MetadataListHolder theMetadataList =
          new com.quaradex.isa.MetadataModule.MetadataListHolder();
      com.quaradex.isa.ContentModule.ContentListHolder aContent =
          new com.quaradex.isa.ContentModule.ContentListHolder();
      com.quaradex.isa.AssetModule.AssetListHolder aChildAsset =
          new com.quaradex.isa.AssetModule.AssetListHolder();
      com.quaradex.isa.AssetModule.AssetHolder theParentAsset =
          new com.quaradex.isa.AssetModule.AssetHolder();
      org.omg.CORBA.StringHolder theDirectoryUrl =
          new org.omg.CORBA.StringHolder();
      com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState =
          new com.quaradex.isa.ServerModule.AdministrativeStateHolder();
      com.quaradex.isa.ServerModule.OperationalStateHolder opState =
          new com.quaradex.isa.ServerModule.OperationalStateHolder();
      // The holder order here follows the operation's parameter list, which is not the same as
      // getAssetProvisioning's.
      getProvisioning(parentId, aProduct, theMetadataList, aContent,
          aChildAsset, theParentAsset, theDirectoryUrl, adminState, opState);
      // Reply order is parentId, products, metadata, contents, child assets, parent asset,
      // directory URL, administrative state, then operational state. Administrative state comes
      // before operational state here, the reverse of getAssetProvisioning, so the two must not be
      // aligned.
      OutputStream _os = handler.createReply();
      _os.write_string(parentId.value);
      com.quaradex.isa.ProductModule.ProductListHelper.write(_os, aProduct.value);
      com.quaradex.isa.MetadataModule.MetadataListHelper.write(_os,
          theMetadataList.value);
      com.quaradex.isa.ContentModule.ContentListHelper.write(_os, aContent.value);
      com.quaradex.isa.AssetModule.AssetListHelper.write(_os, aChildAsset.value);
      com.quaradex.isa.AssetModule.AssetHelper.write(_os, theParentAsset.value);
      _os.write_string(theDirectoryUrl.value);
      com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_os,
          adminState.value);
      com.quaradex.isa.ServerModule.OperationalStateHelper.write(_os, opState.value);
      return _os;
    } catch (com.quaradex.isa.ServerModule.ServantNotProvisioned _e) {
      OutputStream _os = handler.createExceptionReply();
      ServantNotProvisionedHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_getProvisioning

  // Method _OB_op_locateContent
  private OutputStream _OB_op_locateContent(InputStream _is,
      ResponseHandler handler) { // 30
    try {
      // The content ID is read as a 32-bit IDL long inside the try. Only the four user exceptions
      // below are turned into exception replies.
      int contentId = (int) _is.read_long();
      com.quaradex.isa.ContentModule.Content result =
          (com.quaradex.isa.ContentModule.Content) locateContent(contentId);
      OutputStream _os = handler.createReply();
      com.quaradex.isa.ContentModule.ContentHelper.write(_os, result);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.OutOfService _e) {
      OutputStream _os = handler.createExceptionReply();
      OutOfServiceHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.AssetModule.ContentNotFound _e) {
      OutputStream _os = handler.createExceptionReply();
      ContentNotFoundHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.SessionModule.InvalidServiceGroup _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.SessionModule.InvalidServiceGroupHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_locateContent

  // Method _OB_op_logPurchase
  private OutputStream _OB_op_logPurchase(InputStream _is, ResponseHandler handler) { // 31
    try {
      // Two strings are read in order, productId then purchaseDetails. Since both are plain
      // strings, swapping the reads would silently swap the values.
      String productId = (String) _is.read_string();
      String purchaseDetails = (String) _is.read_string();
      logPurchase(productId, purchaseDetails);
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.OutOfService _e) {
      OutputStream _os = handler.createExceptionReply();
      OutOfServiceHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.ServantNotFound _e) {
      OutputStream _os = handler.createExceptionReply();
      ServantNotFoundHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.Unimplemented _e) {
      OutputStream _os = handler.createExceptionReply();
      UnimplementedHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_logPurchase

  // Method _OB_op_play
  private OutputStream _OB_op_play(InputStream _is, ResponseHandler handler) { // 32
    try {
      // Arguments are read in wire order: first the Session reference, then the 32-bit flags.
      com.quaradex.isa.SessionModule.Session session =
          (com.quaradex.isa.SessionModule.Session) com.quaradex.isa.SessionModule.SessionHelper.read(_is);
      int playFlags = (int) _is.read_long();
      // The returned Stream reference is the reply body. Five user exceptions, including
      // PlayFailed and StreamFailed, map to exception replies.
      com.quaradex.isa.StreamModule.Stream result =
          (com.quaradex.isa.StreamModule.Stream) play(session, playFlags);
      OutputStream _os = handler.createReply();
      com.quaradex.isa.StreamModule.StreamHelper.write(_os, result);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.OutOfService _e) {
      OutputStream _os = handler.createExceptionReply();
      OutOfServiceHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.ServantNotFound _e) {
      OutputStream _os = handler.createExceptionReply();
      ServantNotFoundHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.AssetModule.PlayFailed _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.AssetModule.PlayFailedHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.AssetModule.StreamFailed _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.AssetModule.StreamFailedHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_play

  // Method _OB_op_provision
  private OutputStream _OB_op_provision(InputStream _is,
      ResponseHandler handler) { // 33
    try {
      // The administrative state enum is read first, then the parent ID string.
      com.quaradex.isa.ServerModule.AdministrativeState adminState =
          (com.quaradex.isa.ServerModule.AdministrativeState) com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is);
      String parentId = (String) _is.read_string();
      provision(adminState, parentId);
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.ProvisioningFailed _e) {
      OutputStream _os = handler.createExceptionReply();
      ProvisioningFailedHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.InvalidStateChange _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_os, _e);
      return _os;
    } catch (TransferException _e) {
      OutputStream _os = handler.createExceptionReply();
      TransferExceptionHelper.write(_os, _e);
      return _os;
    } catch (VersionException _e) {
      OutputStream _os = handler.createExceptionReply();
      VersionExceptionHelper.write(_os, _e);
      return _os;
    } catch (XmlProcessingException _e) {
      OutputStream _os = handler.createExceptionReply();
      XmlProcessingExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_provision

  // Method _OB_op_provisionAsset
  private OutputStream _OB_op_provisionAsset(InputStream _is,
      ResponseHandler handler) { // 34
    try {
      // Reads only an administrative state. Three user exceptions are mapped, fewer than for
      // provision.
      com.quaradex.isa.ServerModule.AdministrativeState adminSate =
          (com.quaradex.isa.ServerModule.AdministrativeState) com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is);
      provisionAsset(adminSate);
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.InvalidStateChange _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.ProvisioningFailed _e) {
      OutputStream _os = handler.createExceptionReply();
      ProvisioningFailedHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_provisionAsset

  // Method _OB_op_provisionForPush
  private OutputStream _OB_op_provisionForPush(InputStream _is,
      ResponseHandler handler) { // 35
    try {
      com.quaradex.isa.ServerModule.AdministrativeState adminState =
          (com.quaradex.isa.ServerModule.AdministrativeState) com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is);
      String parentId = (String) _is.read_string();
      // The aUrl out-parameter uses the aUrl_def typedef holder. It is the only reply content, and
      // the other arguments are in-only.
      aUrl_defHolder aUrl = new aUrl_defHolder();
      provisionForPush(adminState, parentId, aUrl);
      OutputStream _os = handler.createReply();
      // aUrl.value is written through the matching aUrl_defHelper.
      aUrl_defHelper.write(_os, aUrl.value);
      return _os;
    } catch (com.quaradex.isa.ServerModule.ProvisioningFailed _e) {
      OutputStream _os = handler.createExceptionReply();
      ProvisioningFailedHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.InvalidStateChange _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_os, _e);
      return _os;
    } catch (TransferException _e) {
      OutputStream _os = handler.createExceptionReply();
      TransferExceptionHelper.write(_os, _e);
      return _os;
    } catch (VersionException _e) {
      OutputStream _os = handler.createExceptionReply();
      VersionExceptionHelper.write(_os, _e);
      return _os;
    } catch (XmlProcessingException _e) {
      OutputStream _os = handler.createExceptionReply();
      XmlProcessingExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_provisionForPush

  // Method _OB_op_provisioningGui
  private OutputStream _OB_op_provisioningGui(InputStream _is,
      ResponseHandler handler) { // 36
    try {
      // The implementation places its HTML text in the StringHolder, which is then written as one
      // string.
      org.omg.CORBA.StringHolder aHtmlGui = new org.omg.CORBA.StringHolder();
      provisioningGui(aHtmlGui);
      OutputStream _os = handler.createReply();
      _os.write_string(aHtmlGui.value);
      return _os;
    } catch (com.quaradex.isa.ServerModule.NoGuiProvisioned _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_provisioningGui

  // Method _OB_op_reconcileContents
  private OutputStream _OB_op_reconcileContents(InputStream _is,
      ResponseHandler handler) { // 37
    try {
      // reconcileContents takes no arguments and returns nothing, so success produces an empty
      // reply.
      reconcileContents();
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_reconcileContents

  // Method _OB_op_removeAsset
  private OutputStream _OB_op_removeAsset(InputStream _is,
      ResponseHandler handler) { // 38
    try {
      // Unlike addAsset, the asset reference is read inside the try. The handlers still catch only
      // UnspecifiedException and ServantNotFound.
      com.quaradex.isa.AssetModule.Asset anAsset =
          (com.quaradex.isa.AssetModule.Asset) com.quaradex.isa.AssetModule.AssetHelper.read(_is);
      removeAsset(anAsset);
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.ServantNotFound _e) {
      OutputStream _os = handler.createExceptionReply();
      ServantNotFoundHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_removeAsset

  // Method _OB_op_returnContents
  private OutputStream _OB_op_returnContents(InputStream _is,
      ResponseHandler handler) { // 39
    try {
      // The content array is written with ContentListHelper, the helper also used for content
      // out-parameters. The aContent attribute uses aContent_defHelper instead.
      com.quaradex.isa.ContentModule.Content[] result =
          (com.quaradex.isa.ContentModule.Content[]) returnContents();
      OutputStream _os = handler.createReply();
      com.quaradex.isa.ContentModule.ContentListHelper.write(_os, result);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_returnContents

  // Method _OB_op_sendNotifications
  private OutputStream _OB_op_sendNotifications(InputStream _is,
      ResponseHandler handler) { // 40
    // No arguments, no results and no mapped user exceptions. The reply is empty, and anything
    // thrown propagates out of _invoke.
    sendNotifications();
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_op_sendNotifications

  // Method _OB_op_setAdminState
  private OutputStream _OB_op_setAdminState(InputStream _is,
      ResponseHandler handler) { // 41
    try {
      // Reads the requested state before the call. If the implementation refuses the change,
      // InvalidStateChange is sent back as an exception reply.
      com.quaradex.isa.ServerModule.AdministrativeState newAdminState =
          (com.quaradex.isa.ServerModule.AdministrativeState) com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is);
      setAdminState(newAdminState);
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.InvalidStateChange _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_setAdminState

  // Method _OB_op_setAssetGroupID
  private OutputStream _OB_op_setAssetGroupID(InputStream _is,
      ResponseHandler handler) { // 42
    // groupName is read before groupID. Both are strings, so the read order alone decides which is
    // which.
    String groupName = (String) _is.read_string();
    String groupID = (String) _is.read_string();
    setAssetGroupID(groupName, groupID);
    OutputStream _os = handler.createReply();
    return _os;
  } // _OB_op_setAssetGroupID

  // Method _OB_op_setExportStatus
  private OutputStream _OB_op_setExportStatus(InputStream _is,
      ResponseHandler handler) { // 43
    try {
      // ExportStatusStruct and its helper come from this package. The struct is read whole before
      // setExportStatus is called.
      ExportStatusStruct exportStatus =
          (ExportStatusStruct) ExportStatusStructHelper.read(_is);
      setExportStatus(exportStatus);
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_setExportStatus

  // Method _OB_op_statusGui
  private OutputStream _OB_op_statusGui(InputStream _is, ResponseHandler handler) { // 44
    try {
      // Same holder pattern as provisioningGui, here returning the status page as a single string.
      org.omg.CORBA.StringHolder aStatusGui = new org.omg.CORBA.StringHolder();
      statusGui(aStatusGui);
      OutputStream _os = handler.createReply();
      _os.write_string(aStatusGui.value);
      return _os;
    } catch (com.quaradex.isa.ServerModule.NoGuiProvisioned _e) {
      OutputStream _os = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_os, _e);
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_statusGui

  // Method _OB_op_updateTitleMetadata
  private OutputStream _OB_op_updateTitleMetadata(InputStream _is,
      ResponseHandler handler) { // 45
    try {
      // No arguments and no result. Only UnspecifiedException is turned into an exception reply.
      updateTitleMetadata();
      OutputStream _os = handler.createReply();
      return _os;
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException _e) {
      OutputStream _os = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_os, _e);
      return _os;
    }
  } // _OB_op_updateTitleMetadata

} // class _RTIPackagePOA
