/*
 * Receives remote requests for an asset factory and turns each into a local method call. _invoke
 * looks the operation name up in the static _methods table, unmarshals the arguments from the
 * request stream and calls the matching abstract operation. It then writes either the result or a
 * declared user exception into a reply made by the response handler. The operations stay abstract
 * here, so a subclass supplies them directly or, as AssetFactoryPOATie does, forwards them to a
 * delegate. The name-to-index table is filled once by the static initializer and must agree with
 * the switch in _invoke case by case.
 */
package com.quaradex.isa.AssetModule;

/**
 * Implementing InvokeHandler lets the ORB hand each incoming request to _invoke, and implementing
 * AssetFactoryOperations gives every dispatched name a method to call.
 */
public abstract class AssetFactoryPOA extends org.omg.PortableServer.Servant
 implements com.quaradex.isa.AssetModule.AssetFactoryOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Maps each operation name to its dispatch index in _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable ();

  /**
   * Repository IDs this servant reports as supported, from the asset factory itself down to the
   * ServantBase interface whose operations the last two switch cases serve; one array instance is
   * shared by every servant and every call.
   */
  static final String[] _ob_ids_ = {
    "IDL:isa.quaradex.com/AssetModule/AssetFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Obtains an object reference for this servant from the Servant base class and narrows it to
   * AssetFactory with AssetFactoryHelper, so callers get a typed reference rather than a plain
   * CORBA object.
   */
  public com.quaradex.isa.AssetModule.AssetFactory _this ()
  {
    return com.quaradex.isa.AssetModule.AssetFactoryHelper.narrow (
    super._this_object ());
  }

  /**
   * Same narrowing as _this(), but passes the given ORB to _this_object so the reference is
   * obtained through that ORB.
   */
  public com.quaradex.isa.AssetModule.AssetFactory _this (org.omg.CORBA.ORB orb)
  {
    return com.quaradex.isa.AssetModule.AssetFactoryHelper.narrow (
    super._this_object (orb));
  }

  @Override
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte [] objectId)
  {
    return _ob_ids_;
  }

  /**
   * $method selects the operation, in carries the marshalled arguments in order, and $rh produces
   * either the normal or the exception reply stream that is returned to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case assigns this on its success path and in each of its catch blocks before break.
    org.omg.CORBA.portable.OutputStream out = null;
    // Lookup is by exact, case-sensitive name; attribute accessors arrive with _get_ and _set_
    // prefixes, for example _get_anAsset to read anAsset.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name is refused with BAD_OPERATION before any argument is read from the stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    // Each case reads its in-arguments in declaration order because the stream is read
    // sequentially; reading them in another order or skipping one would misread every value after
    // it.
    switch (__method.intValue ())
    {
       // Attribute read: nothing is read from the request, and the whole array is written into a
       // normal reply with anAsset_defHelper.
       case 0: // AssetModule/AssetFactory/_get_anAsset
       {
         com.quaradex.isa.AssetModule.Asset[] $result = anAsset ();
         out = $rh.createReply();
         com.quaradex.isa.AssetModule.AssetFactoryPackage.anAsset_defHelper.write (out, $result);
         break;
       }

       // Attribute write: the new array is read and stored through anAsset, and the reply carries
       // no body.
       case 1: // AssetModule/AssetFactory/_set_anAsset
       {
         com.quaradex.isa.AssetModule.Asset[] newValue = com.quaradex.isa.AssetModule.AssetFactoryPackage.anAsset_defHelper.read (in);
         anAsset (newValue);
         out = $rh.createReply();
         break;
       }

       case 2: // AssetModule/AssetFactory/findAsset
       {
         // Pattern shared by the cases below: the reply is created only after the operation
         // returns, so if it throws a declared user exception nothing has been written yet, and
         // the catch can create an exception reply instead and marshal the exception into it.
         try {
           String tn = in.read_string ();
           String landlineServicePort = in.read_string ();
           com.quaradex.isa.AssetModule.Asset $result = findAsset (tn, landlineServicePort);
           out = $rh.createReply();
           com.quaradex.isa.AssetModule.AssetHelper.write (out, $result);
         } catch (com.quaradex.isa.ServerModule.NameNotFound $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.NameNotFoundHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3: // AssetModule/AssetFactory/listAssetDetails
       {
         try {
           com.quaradex.isa.AssetModule.AssetData $result[] = listAssetDetails ();
           out = $rh.createReply();
           com.quaradex.isa.AssetModule.AssetDataListHelper.write (out, $result);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4: // AssetModule/AssetFactory/listAssetDataSummary
       {
         try {
           com.quaradex.isa.AssetModule.AssetDataSummary $result[] = listAssetDataSummary ();
           out = $rh.createReply();
           com.quaradex.isa.AssetModule.AssetDataSummaryListHelper.write (out, $result);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5: // AssetModule/AssetFactory/getAssetListSummaries
       {
         try {
           // The whole filter struct is unmarshalled in one step by AssetListQueryHelper before
           // getAssetListSummaries sees it.
           com.quaradex.isa.AssetModule.AssetListQuery filter = com.quaradex.isa.AssetModule.AssetListQueryHelper.read (in);
           com.quaradex.isa.AssetModule.AssetListSummary $result[] = getAssetListSummaries (filter);
           out = $rh.createReply();
           com.quaradex.isa.AssetModule.AssetListSummariesHelper.write (out, $result);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         } catch (com.quaradex.isa.AssetModule.MaxListSizeExceeded $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.AssetModule.MaxListSizeExceededHelper.write (out, $ex);
         }
         break;
       }

       case 6: // AssetModule/AssetFactory/getAssetDetails
       {
         try {
           String seqno = in.read_string ();
           com.quaradex.isa.AssetModule.AssetWithRelations $result = getAssetDetails (seqno);
           out = $rh.createReply();
           com.quaradex.isa.AssetModule.AssetWithRelationsHelper.write (out, $result);
         } catch (com.quaradex.isa.ServerModule.NameNotFound $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.NameNotFoundHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 7 to 17 serve operations inherited from ServantFactory and cases 18 and 19 those
       // from ServantBase; they call the same abstract methods, which a concrete subclass must
       // also supply.
       case 7: // ServerModule/ServantFactory/_get_name
       {
         String $result = name ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       // Each of the five declared exceptions is caught separately and written with its own
       // helper, so the client can tell a duplicate name from an invalid name or an out-of-service
       // factory.
       case 8: // ServerModule/ServantFactory/createServant
       {
         try {
           String servantName = in.read_string ();
           com.quaradex.isa.ServerModule.ServantBase $result = createServant (servantName);
           out = $rh.createReply();
           com.quaradex.isa.ServerModule.ServantBaseHelper.write (out, $result);
         } catch (com.quaradex.isa.ServerModule.DuplicateServant $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.DuplicateServantHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.ServantCreateFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.OutOfService $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.InvalidName $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.InvalidNameHelper.write (out, $ex);
         }
         break;
       }

       case 9: // ServerModule/ServantFactory/list
       {
         try {
           // The count is an unsigned 32-bit value read into a signed int, so a client value above
           // 2147483647 arrives here as a negative number.
           int count = in.read_ulong ();
           // Both out-parameters start as empty holders; list fills them, and the reply carries
           // the bounded list first and then the iterator held in more.
           com.quaradex.isa.ServerModule.ServantBaseListHolder limitedList = new com.quaradex.isa.ServerModule.ServantBaseListHolder ();
           com.quaradex.isa.ServerModule.ServantBaseIteratorHolder more = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder ();
           list (count, limitedList, more);
           out = $rh.createReply();
           com.quaradex.isa.ServerModule.ServantBaseListHelper.write (out, limitedList.value);
           com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write (out, more.value);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.InvalidCount $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.InvalidCountHelper.write (out, $ex);
         }
         break;
       }

       case 10: // ServerModule/ServantFactory/find
       {
         try {
           String name = in.read_string ();
           com.quaradex.isa.ServerModule.ServantBase $result = find (name);
           out = $rh.createReply();
           com.quaradex.isa.ServerModule.ServantBaseHelper.write (out, $result);
         } catch (com.quaradex.isa.ServerModule.NameNotFound $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.NameNotFoundHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11: // ServerModule/ServantFactory/removeServant
       {
         try {
           // The servant to remove arrives as an object reference unmarshalled by
           // ServantBaseHelper; a successful removal sends a reply with no body.
           com.quaradex.isa.ServerModule.ServantBase servant = com.quaradex.isa.ServerModule.ServantBaseHelper.read (in);
           removeServant (servant);
           out = $rh.createReply();
         } catch (com.quaradex.isa.ServerModule.ServantNotFound $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.ServantNotFoundHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.OutOfService $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.DestroyFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.DestroyFailedHelper.write (out, $ex);
         }
         break;
       }

       case 12: // ServerModule/ServantFactory/provisioningGui
       {
         try {
           // gui is an out-parameter: provisioningGui fills the empty StringHolder, and its value
           // becomes the whole reply body.
           org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder ();
           provisioningGui (gui);
           out = $rh.createReply();
           out.write_string (gui.value);
         } catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13: // ServerModule/ServantFactory/statusGui
       {
         try {
           org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder ();
           statusGui (gui);
           out = $rh.createReply();
           out.write_string (gui.value);
         } catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14: // ServerModule/ServantFactory/setAdminState
       {
         try {
           // The requested state is read as an AdministrativeState; a transition the
           // implementation refuses comes back as InvalidStateChange.
           com.quaradex.isa.ServerModule.AdministrativeState target = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (in);
           setAdminState (target);
           out = $rh.createReply();
         } catch (com.quaradex.isa.ServerModule.InvalidStateChange $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15: // ServerModule/ServantFactory/getAdminState
       {
         try {
           com.quaradex.isa.ServerModule.AdministrativeState $result = getAdminState ();
           out = $rh.createReply();
           com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, $result);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16: // ServerModule/ServantFactory/getOpState
       {
         try {
           com.quaradex.isa.ServerModule.OperationalState $result = getOpState ();
           out = $rh.createReply();
           com.quaradex.isa.ServerModule.OperationalStateHelper.write (out, $result);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17: // ServerModule/ServantFactory/destroy
       {
         try {
           // Takes no arguments and sends an empty reply on success; UnspecifiedException and
           // DestroyFailed are the only exceptions turned into exception replies here.
           destroy ();
           out = $rh.createReply();
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.DestroyFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.DestroyFailedHelper.write (out, $ex);
         }
         break;
       }

       case 18: // ServerModule/ServantBase/getCreateTime
       {
         try {
           // The time comes back through a LongHolder out-parameter and is written as a 64-bit
           // longlong.
           org.omg.CORBA.LongHolder creationTime = new org.omg.CORBA.LongHolder ();
           getCreateTime (creationTime);
           out = $rh.createReply();
           out.write_longlong (creationTime.value);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.Unimplemented $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, $ex);
         }
         break;
       }

       case 19: // ServerModule/ServantBase/getLastModifiedTime
       {
         try {
           // Same out-parameter pattern as getCreateTime, for the last modification time.
           org.omg.CORBA.LongHolder modTime = new org.omg.CORBA.LongHolder ();
           getLastModifiedTime (modTime);
           out = $rh.createReply();
           out.write_longlong (modTime.value);
         } catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         } catch (com.quaradex.isa.ServerModule.Unimplemented $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, $ex);
         }
         break;
       }

       // Reached only if a name is added to _methods without a matching case; the request is then
       // refused the same way as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  /**
   * Runs once when the class loads, before any request can reach _invoke; each index must equal
   * the case label that handles that operation, or requests go to the wrong method.
   */
  static
  {
    _methods.put ("_get_anAsset", new java.lang.Integer (0));
    _methods.put ("_set_anAsset", new java.lang.Integer (1));
    _methods.put ("findAsset", new java.lang.Integer (2));
    _methods.put ("listAssetDetails", new java.lang.Integer (3));
    _methods.put ("listAssetDataSummary", new java.lang.Integer (4));
    _methods.put ("getAssetListSummaries", new java.lang.Integer (5));
    _methods.put ("getAssetDetails", new java.lang.Integer (6));
    // name is registered only with the _get_ prefix, so a client request to set it is refused with
    // BAD_OPERATION.
    _methods.put ("_get_name", new java.lang.Integer (7));
    _methods.put ("createServant", new java.lang.Integer (8));
    _methods.put ("list", new java.lang.Integer (9));
    _methods.put ("find", new java.lang.Integer (10));
    _methods.put ("removeServant", new java.lang.Integer (11));
    _methods.put ("provisioningGui", new java.lang.Integer (12));
    _methods.put ("statusGui", new java.lang.Integer (13));
    _methods.put ("setAdminState", new java.lang.Integer (14));
    _methods.put ("getAdminState", new java.lang.Integer (15));
    _methods.put ("getOpState", new java.lang.Integer (16));
    _methods.put ("destroy", new java.lang.Integer (17));
    _methods.put ("getCreateTime", new java.lang.Integer (18));
    _methods.put ("getLastModifiedTime", new java.lang.Integer (19));
  }

}
