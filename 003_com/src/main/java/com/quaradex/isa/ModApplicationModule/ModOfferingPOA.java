/*
 * Abstract server-side base for the ModOffering CORBA interface: a subclass supplies the
 * operations from ModOfferingOperations, and this class turns each incoming request into a call on
 * one of them. _invoke looks up the request's operation name by binary search in a sorted name
 * table and hands the request to one private handler per attribute accessor or operation. Each
 * handler reads the in parameters from the request stream in their declared order and calls the
 * abstract method. It then writes the return value and out parameters into a normal reply. If a
 * declared user exception is thrown instead, the handler opens an exception reply and writes that
 * exception with its helper. The only shared state is the static repository id table returned by
 * _all_interfaces.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ApplicationModule.OfferingPackage.aPurchase_defHelper;
import com.quaradex.isa.ApplicationModule.OfferingProvisioningHelper;
import com.quaradex.isa.ApplicationModule.ServiceHelper;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.EquipmentModule.EquipmentListHelper;
import com.quaradex.isa.EquipmentModule.TerminalHelper;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;
import com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.OutputStream;

// Server-side skeleton for ModOffering: dispatches incoming requests to the operations.
public abstract class ModOfferingPOA extends org.omg.PortableServer.Servant
 implements com.quaradex.isa.ModApplicationModule.ModOfferingOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Repository ids this servant reports for any POA and object id: the ModOffering interface
   * itself first, then its Offering and ServantBase bases, so a client asking whether the object
   * supports one of those ids gets a match.
   */
  static final java.lang.String _ob_ids_[] = {
    "IDL:isa.quaradex.com/ModApplicationModule/ModOffering:1.0",
    "IDL:isa.quaradex.com/ApplicationModule/Offering:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };

  /**
   * Gets the generic object reference for this servant from the base Servant and narrows it to the
   * typed ModOffering interface.
   */
  public ModOffering _this() 
  {
    // Narrowing fails if the reference's type does not match ModOffering, so the ids in _ob_ids_
    // must stay consistent with the helper.
    return ModOfferingHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes the given ORB to the base class, so a reference can be obtained
   * when the servant is not yet tied to an ORB.
   */
  public ModOffering _this(org.omg.CORBA.ORB orb) 
  {
    return ModOfferingHelper.narrow(super._this_object(orb));
  }

  /**
   * Both arguments are ignored; every call returns the same static array.
   */
  public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  // Operations handling

  public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Each matched case assigns this before the switch ends, and an unmatched name throws, so the
    // method never reaches its return with out still unset.
    org.omg.CORBA.portable.OutputStream out = null;
    // The table must stay sorted by String.compareTo, because the search below depends on that
    // order. Each name's index must equal its case label in the switch. Names starting with
    // "_get_" and "_set_" sort before the lowercase operation names because '_' orders below every
    // lowercase letter. Adding an operation means inserting it in sorted position and renumbering
    // every later case.
    java.lang.String _ob_names[] = {
      "_get_aPurchase",
      "_get_name",
      "_get_theOfferingProvisioning",
      "_get_theService",
      "_set_aPurchase",
      "_set_theOfferingProvisioning",
      "_set_theService",
      "addPurchase",
      "calculateUnitMsrp",
      "calculateUnitPriceForCustomer",
      "destroy",
      "fulfill",
      "getAdminState",
      "getCreateTime",
      "getLastModifiedTime",
      "getOfferings",
      "getOpState",
      "isCustomerServiceable",
      "provision",
      "provisioningGui",
      "returnProvisioning",
      "setAdminState",
      "setOfferings",
      "statusGui"
    };

    // Binary search over the sorted operation names
    int _ob_left = 0;
    // The search interval is half-open, [_ob_left, _ob_right), so _ob_right starts at the table
    // length (24), not at the last index.
    int _ob_right = _ob_names.length;
    // -1 marks "not found"; it survives the loop only when no entry equals $method, and it selects
    // the default branch of the switch.
    int _ob_index = -1;
    
    // The loop ends when the interval is empty or when an exact match breaks out of it, so it
    // takes at most about log2(24), or five, probes.
    while(_ob_left < _ob_right)
    {
      // With at most 24 entries the sum cannot overflow. For "fulfill" the probes are 12
      // ("getAdminState", greater, right becomes 12), then 6 ("_set_theService", less, left
      // becomes 7), then 9 ("calculateUnitPriceForCustomer", less, left becomes 10), then 11
      // ("fulfill", equal), giving index 11.
      int _ob_m = (_ob_left+_ob_right)/2;

      // A positive result means the probed name sorts after $method, so the match can only lie to
      // the left. A negative result means it lies to the right.
      int _ob_res = _ob_names[_ob_m].compareTo($method);
      if (_ob_res==0)
      {
        _ob_index=_ob_m;
	// Leaves the loop at the first exact match; names are unique, so no other match is possible.
	break;
      }
      else if (_ob_res>0)
        _ob_right = _ob_m;
      else
        _ob_left = _ob_m+1;
    }
    
    // The index from the search selects the handler. Each case stores the stream its handler
    // returns, whether that is a normal or an exception reply.
    switch (_ob_index)
    {
      // Attribute reads arrive under the operation name "_get_" plus the attribute name, and
      // attribute writes under "_set_" plus the name; cases 0 to 6 cover them.
      case 0:  // com/quaradex/isa/ModApplicationModule/ModOffering/_get_aPurchase
      {
       out = _OB_att_get_aPurchase(in, $rh);
       break;
      }

      case 1:  // com/quaradex/isa/ModApplicationModule/ModOffering/_get_name
      {
       out = _OB_att_get_name(in, $rh);
       break;
      }

      case 2:  // com/quaradex/isa/ModApplicationModule/ModOffering/_get_theOfferingProvisioning
      {
       out = _OB_att_get_theOfferingProvisioning(in, $rh);
       break;
      }

      case 3:  // com/quaradex/isa/ModApplicationModule/ModOffering/_get_theService
      {
       out = _OB_att_get_theService(in, $rh);
       break;
      }

      case 4:  // com/quaradex/isa/ModApplicationModule/ModOffering/_set_aPurchase
      {
       out = _OB_att_set_aPurchase(in, $rh);
       break;
      }

      case 5:  // com/quaradex/isa/ModApplicationModule/ModOffering/_set_theOfferingProvisioning
      {
       out = _OB_att_set_theOfferingProvisioning(in, $rh);
       break;
      }

      case 6:  // com/quaradex/isa/ModApplicationModule/ModOffering/_set_theService
      {
       out = _OB_att_set_theService(in, $rh);
       break;
      }

      // From here on, each case is an ordinary operation whose handler may map declared user
      // exceptions into exception replies.
      case 7:  // com/quaradex/isa/ModApplicationModule/ModOffering/addPurchase
      {
       out = _OB_op_addPurchase(in, $rh);
       break;
      }

      case 8:  // com/quaradex/isa/ModApplicationModule/ModOffering/calculateUnitMsrp
      {
       out = _OB_op_calculateUnitMsrp(in, $rh);
       break;
      }

      case 9:  // com/quaradex/isa/ModApplicationModule/ModOffering/calculateUnitPriceForCustomer
      {
       out = _OB_op_calculateUnitPriceForCustomer(in, $rh);
       break;
      }

      case 10:  // com/quaradex/isa/ModApplicationModule/ModOffering/destroy
      {
       out = _OB_op_destroy(in, $rh);
       break;
      }

      case 11:  // com/quaradex/isa/ModApplicationModule/ModOffering/fulfill
      {
       out = _OB_op_fulfill(in, $rh);
       break;
      }

      case 12:  // com/quaradex/isa/ModApplicationModule/ModOffering/getAdminState
      {
       out = _OB_op_getAdminState(in, $rh);
       break;
      }

      case 13:  // com/quaradex/isa/ModApplicationModule/ModOffering/getCreateTime
      {
       out = _OB_op_getCreateTime(in, $rh);
       break;
      }

      case 14:  // com/quaradex/isa/ModApplicationModule/ModOffering/getLastModifiedTime
      {
       out = _OB_op_getLastModifiedTime(in, $rh);
       break;
      }

      case 15:  // com/quaradex/isa/ModApplicationModule/ModOffering/getOfferings
      {
       out = _OB_op_getOfferings(in, $rh);
       break;
      }

      case 16:  // com/quaradex/isa/ModApplicationModule/ModOffering/getOpState
      {
       out = _OB_op_getOpState(in, $rh);
       break;
      }

      case 17:  // com/quaradex/isa/ModApplicationModule/ModOffering/isCustomerServiceable
      {
       out = _OB_op_isCustomerServiceable(in, $rh);
       break;
      }

      case 18:  // com/quaradex/isa/ModApplicationModule/ModOffering/provision
      {
       out = _OB_op_provision(in, $rh);
       break;
      }

      case 19:  // com/quaradex/isa/ModApplicationModule/ModOffering/provisioningGui
      {
       out = _OB_op_provisioningGui(in, $rh);
       break;
      }

      case 20:  // com/quaradex/isa/ModApplicationModule/ModOffering/returnProvisioning
      {
       out = _OB_op_returnProvisioning(in, $rh);
       break;
      }

      case 21:  // com/quaradex/isa/ModApplicationModule/ModOffering/setAdminState
      {
       out = _OB_op_setAdminState(in, $rh);
       break;
      }

      case 22:  // com/quaradex/isa/ModApplicationModule/ModOffering/setOfferings
      {
       out = _OB_op_setOfferings(in, $rh);
       break;
      }

      case 23:  // com/quaradex/isa/ModApplicationModule/ModOffering/statusGui
      {
       out = _OB_op_statusGui(in, $rh);
       break;
      }

      // Reached only when _ob_index is still -1, meaning the name is not in the table.
      default:
        // BAD_OPERATION is a CORBA system exception, so the caller receives a system exception
        // rather than a user exception reply.
        throw new BAD_OPERATION();
    }

    // The stream already holds the complete reply body written by the handler.
    return out;
  }

  // Handler for attribute _get_aPurchase
  private org.omg.CORBA.portable.OutputStream _OB_att_get_aPurchase(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // The initial null is always overwritten by the getter's result before anything is written.
    com.quaradex.isa.PurchaseModule.Purchase[] $result = null;
    $result = aPurchase();
    // The reply must be created before any result is marshalled, since the result is written into
    // the stream it returns.
    OutputStream $out = $rh.createReply();
    // The purchase sequence is written as a whole by aPurchase_defHelper, so the client must read
    // it with the same helper.
    aPurchase_defHelper.write($out, $result);
    return $out;
  }

  // Handler for attribute _get_name
  private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    java.lang.String $result = null;
    // The request carries no arguments for a getter, so the input stream is never read.
    $result = name();
    OutputStream $out = $rh.createReply();
    // The name is sent as a CORBA string in the reply body.
    $out.write_string($result);
    return $out;
  }

  // Handler for attribute _get_theOfferingProvisioning
  private org.omg.CORBA.portable.OutputStream _OB_att_get_theOfferingProvisioning(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    com.quaradex.isa.ApplicationModule.OfferingProvisioning $result = null;
    $result = theOfferingProvisioning();
    OutputStream $out = $rh.createReply();
    // The provisioning reference is marshalled through its helper, so the client receives an
    // object reference, not a copy of state.
    OfferingProvisioningHelper.write($out, $result);
    return $out;
  }

  // Handler for attribute _get_theService
  private org.omg.CORBA.portable.OutputStream _OB_att_get_theService(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    com.quaradex.isa.ApplicationModule.Service $result = null;
    $result = theService();
    OutputStream $out = $rh.createReply();
    // Same pattern as the other getters: call the accessor, open a reply, write the value through
    // the type's helper.
    ServiceHelper.write($out, $result);
    return $out;
  }

  // Handler for attribute _set_aPurchase
  private org.omg.CORBA.portable.OutputStream _OB_att_set_aPurchase(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // A setter's single argument is the new attribute value; it is unmarshalled before the
    // implementation is called.
    com.quaradex.isa.PurchaseModule.Purchase[] $value = aPurchase_defHelper.read(in);
    aPurchase($value);
    // A write returns nothing, so the reply stays empty apart from its header.
    OutputStream $out = $rh.createReply();
    return $out;
  }

  // Handler for attribute _set_theOfferingProvisioning
  private org.omg.CORBA.portable.OutputStream _OB_att_set_theOfferingProvisioning(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    com.quaradex.isa.ApplicationModule.OfferingProvisioning $value = OfferingProvisioningHelper.read(in);
    // Hands the unmarshalled provisioning reference to the subclass's attribute setter.
    theOfferingProvisioning($value);
    OutputStream $out = $rh.createReply();
    return $out;
  }

  // Handler for attribute _set_theService
  private org.omg.CORBA.portable.OutputStream _OB_att_set_theService(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    com.quaradex.isa.ApplicationModule.Service $value = ServiceHelper.read(in);
    // Reads the service value and passes it to the setter before an empty reply is opened.
    theService($value);
    OutputStream $out = $rh.createReply();
    return $out;
  }

  // Handler for op addPurchase
  private org.omg.CORBA.portable.OutputStream _OB_op_addPurchase(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null only if an exception not listed in the catch clauses escapes, in which case the
    // method does not return normally.
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.ServantNotFound $ex = null;
    com.quaradex.isa.ApplicationModule.PurchaseDenied $ex2 = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex3 = null;
    com.quaradex.isa.ServerModule.OutOfService $ex4 = null;
    com.quaradex.isa.ApplicationModule.OfferingCycle $ex5 = null;
    try {
      // The one in parameter is read first. Reading happens inside the try, but only the five
      // declared user exceptions below are turned into exception replies.
      com.quaradex.isa.PurchaseModule.Purchase newPurchase = PurchaseHelper.read(in);
      org.omg.CORBA.StringHolder entryId = new org.omg.CORBA.StringHolder();
      // Out parameters are passed as empty holders; the implementation must fill both values
      // before returning normally.
      com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder thisOfferingProvisioning = new com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder();
      addPurchase(newPurchase, entryId, thisOfferingProvisioning);
      $out = $rh.createReply();
      // Out values are written in declared order, entryId then the provisioning reference, and the
      // client unmarshals them in that same order.
      $out.write_string(entryId.value);
      com.quaradex.isa.ApplicationModule.OfferingProvisioningHelper.write($out, thisOfferingProvisioning.value);
    } catch (com.quaradex.isa.ServerModule.ServantNotFound ex) {
      // On a declared exception an exception reply replaces the normal one. The exception's helper
      // writes it, identity and members, so the client can rethrow the matching type.
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.ServantNotFoundHelper.write($out, $ex);
    } catch (com.quaradex.isa.ApplicationModule.PurchaseDenied ex) {
      // PurchaseDenied and OfferingCycle come from ApplicationModule, while the other three
      // exceptions here come from ServerModule, so each uses its own module's helper.
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ApplicationModule.PurchaseDeniedHelper.write($out, $ex2);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex3 = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex3);
    } catch (com.quaradex.isa.ServerModule.OutOfService ex) {
      $out = $rh.createExceptionReply();
      $ex4 = ex;
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write($out, $ex4);
    } catch (com.quaradex.isa.ApplicationModule.OfferingCycle ex) {
      $out = $rh.createExceptionReply();
      $ex5 = ex;
      com.quaradex.isa.ApplicationModule.OfferingCycleHelper.write($out, $ex5);
    }
    return $out;
  }

  // Handler for op calculateUnitMsrp
  private org.omg.CORBA.portable.OutputStream _OB_op_calculateUnitMsrp(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.OutOfService $ex = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex2 = null;
    try {
      // calculateUnitMsrp takes no arguments and returns its value as a string, so only the result
      // is written.
      java.lang.String $result = null;
      $result = calculateUnitMsrp();
      $out = $rh.createReply();
      // Nothing was written before this point, so an exception from calculateUnitMsrp leaves no
      // partial normal reply behind.
      $out.write_string($result);
    } catch (com.quaradex.isa.ServerModule.OutOfService ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex2);
    }
    return $out;
  }

  // Handler for op calculateUnitPriceForCustomer
  private org.omg.CORBA.portable.OutputStream _OB_op_calculateUnitPriceForCustomer(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.OutOfService $ex = null;
    com.quaradex.isa.ServerModule.ServantNotFound $ex2 = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex3 = null;
    try {
      // The customer reference is the only in parameter; the unit price and MSRP come back through
      // holders.
      com.quaradex.isa.CustomerModule.Customer cust = CustomerHelper.read(in);
      org.omg.CORBA.LongHolder unitPrice = new org.omg.CORBA.LongHolder();
      org.omg.CORBA.StringHolder msrp = new org.omg.CORBA.StringHolder();
      calculateUnitPriceForCustomer(cust, unitPrice, msrp);
      $out = $rh.createReply();
      // The LongHolder's Java long is written as a CORBA long long, then the MSRP string. The
      // order must match the client's reads.
      $out.write_longlong(unitPrice.value);
      $out.write_string(msrp.value);
    } catch (com.quaradex.isa.ServerModule.OutOfService ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.ServantNotFound ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.ServantNotFoundHelper.write($out, $ex2);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex3 = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex3);
    }
    return $out;
  }

  // Handler for op destroy
  private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex = null;
    com.quaradex.isa.ServerModule.DestroyFailed $ex2 = null;
    try {
      // destroy has no arguments or results, so a normal outcome produces an empty reply.
      destroy();
      $out = $rh.createReply();
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.DestroyFailed ex) {
      // DestroyFailed is caught after UnspecifiedException; these are separate exception types, so
      // the order of the two clauses does not affect which one matches.
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.DestroyFailedHelper.write($out, $ex2);
    }
    return $out;
  }

  // Handler for op fulfill
  private org.omg.CORBA.portable.OutputStream _OB_op_fulfill(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex = null;
    com.quaradex.isa.ServerModule.OutOfService $ex2 = null;
    com.quaradex.isa.ServerModule.ServantNotFound $ex3 = null;
    com.quaradex.isa.ServerModule.DuplicateServant $ex4 = null;
    try {
      // Customer is read before terminal because that is their order in the request; swapping
      // these reads would misread the stream.
      com.quaradex.isa.CustomerModule.Customer cust = CustomerHelper.read(in);
      com.quaradex.isa.EquipmentModule.Terminal term = TerminalHelper.read(in);
      // fulfill returns nothing, so success yields an empty reply, and any of its four declared
      // exceptions yields an exception reply.
      fulfill(cust, term);
      $out = $rh.createReply();
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.OutOfService ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write($out, $ex2);
    } catch (com.quaradex.isa.ServerModule.ServantNotFound ex) {
      $out = $rh.createExceptionReply();
      $ex3 = ex;
      com.quaradex.isa.ServerModule.ServantNotFoundHelper.write($out, $ex3);
    } catch (com.quaradex.isa.ServerModule.DuplicateServant ex) {
      $out = $rh.createExceptionReply();
      $ex4 = ex;
      com.quaradex.isa.ServerModule.DuplicateServantHelper.write($out, $ex4);
    }
    return $out;
  }

  // Handler for op getAdminState
  private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex = null;
    try {
      com.quaradex.isa.ServerModule.AdministrativeState $result = null;
      // The administrative state comes back as the return value and is written through its helper.
      $result = getAdminState();
      $out = $rh.createReply();
      com.quaradex.isa.ServerModule.AdministrativeStateHelper.write($out, $result);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex);
    }
    return $out;
  }

  // Handler for op getCreateTime
  private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex = null;
    com.quaradex.isa.ServerModule.Unimplemented $ex2 = null;
    try {
      // The time is returned through a LongHolder out parameter rather than a return value, and
      // written as a single long long.
      org.omg.CORBA.LongHolder t = new org.omg.CORBA.LongHolder();
      getCreateTime(t);
      $out = $rh.createReply();
      $out.write_longlong(t.value);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.Unimplemented ex) {
      // Unimplemented lets an implementation that does not track this time report so, rather than
      // returning a value.
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.UnimplementedHelper.write($out, $ex2);
    }
    return $out;
  }

  // Handler for op getLastModifiedTime
  private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex = null;
    com.quaradex.isa.ServerModule.Unimplemented $ex2 = null;
    try {
      // Same shape as getCreateTime: a long out parameter written as a long long, with
      // Unimplemented as a declared outcome.
      org.omg.CORBA.LongHolder t = new org.omg.CORBA.LongHolder();
      getLastModifiedTime(t);
      $out = $rh.createReply();
      $out.write_longlong(t.value);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.Unimplemented ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.UnimplementedHelper.write($out, $ex2);
    }
    return $out;
  }

  // Handler for op getOfferings
  private org.omg.CORBA.portable.OutputStream _OB_op_getOfferings(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex = null;
    com.quaradex.isa.ServerModule.ServantNotProvisioned $ex2 = null;
    try {
      // The list is produced through an out holder and written as one offerings sequence by
      // OfferingsHelper.
      com.quaradex.isa.ApplicationModule.OfferingsHolder offeringList = new com.quaradex.isa.ApplicationModule.OfferingsHolder();
      getOfferings(offeringList);
      $out = $rh.createReply();
      com.quaradex.isa.ApplicationModule.OfferingsHelper.write($out, offeringList.value);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.ServantNotProvisioned ex) {
      // ServantNotProvisioned is one of only two exceptions this handler maps to an exception
      // reply.
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write($out, $ex2);
    }
    return $out;
  }

  // Handler for op getOpState
  private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex = null;
    try {
      com.quaradex.isa.ServerModule.OperationalState $result = null;
      // The operational state is the return value; only UnspecifiedException is declared for this
      // call.
      $result = getOpState();
      $out = $rh.createReply();
      com.quaradex.isa.ServerModule.OperationalStateHelper.write($out, $result);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex);
    }
    return $out;
  }

  // Handler for op isCustomerServiceable
  private org.omg.CORBA.portable.OutputStream _OB_op_isCustomerServiceable(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.ServantNotFound $ex = null;
    com.quaradex.isa.ServerModule.OutOfService $ex2 = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex3 = null;
    try {
      // Two in parameters are read in order, the customer and then the equipment sequence to
      // check.
      com.quaradex.isa.CustomerModule.Customer customer = CustomerHelper.read(in);
      com.quaradex.isa.EquipmentModule.Equipment[] checkList = EquipmentListHelper.read(in);
      com.quaradex.isa.ApplicationModule.Serviceability $result = null;
      $result = isCustomerServiceable(customer, checkList);
      $out = $rh.createReply();
      // The serviceability result is written through its helper as the only reply value.
      com.quaradex.isa.ApplicationModule.ServiceabilityHelper.write($out, $result);
    } catch (com.quaradex.isa.ServerModule.ServantNotFound ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.ServantNotFoundHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.OutOfService ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write($out, $ex2);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex3 = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex3);
    }
    return $out;
  }

  // Handler for op provision
  private org.omg.CORBA.portable.OutputStream _OB_op_provision(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.InvalidStateChange $ex = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex2 = null;
    com.quaradex.isa.ServerModule.ProvisioningFailed $ex3 = null;
    try {
      // The three in parameters are read in declared order: administrative state, the purchase
      // metadata sequence, then the previous provisioning reference.
      com.quaradex.isa.ServerModule.AdministrativeState adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
      com.quaradex.isa.PurchaseModule.PurchaseMetadata[] purchaseList = PurchaseMetadataListHelper.read(in);
      com.quaradex.isa.ApplicationModule.OfferingProvisioning oldOfferingProvisioning = OfferingProvisioningHelper.read(in);
      // provision has no results; only its three declared exceptions become exception replies.
      provision(adminState, purchaseList, oldOfferingProvisioning);
      $out = $rh.createReply();
    } catch (com.quaradex.isa.ServerModule.InvalidStateChange ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex2);
    } catch (com.quaradex.isa.ServerModule.ProvisioningFailed ex) {
      $out = $rh.createExceptionReply();
      $ex3 = ex;
      com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write($out, $ex3);
    }
    return $out;
  }

  // Handler for op provisioningGui
  private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.NoGuiProvisioned $ex = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex2 = null;
    try {
      org.omg.CORBA.StringHolder guiIor = new org.omg.CORBA.StringHolder();
      // The GUI reference is returned as a string through a holder and written as the sole reply
      // value.
      provisioningGui(guiIor);
      $out = $rh.createReply();
      $out.write_string(guiIor.value);
    } catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex2);
    }
    return $out;
  }

  // Handler for op returnProvisioning
  private org.omg.CORBA.portable.OutputStream _OB_op_returnProvisioning(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex = null;
    com.quaradex.isa.ServerModule.ServantNotProvisioned $ex2 = null;
    try {
      // All four results of returnProvisioning are out parameters, so the call reads nothing from
      // the request stream.
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder offeringProv = new com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder();
      com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState = new com.quaradex.isa.ServerModule.AdministrativeStateHolder();
      com.quaradex.isa.ServerModule.OperationalStateHolder opState = new com.quaradex.isa.ServerModule.OperationalStateHolder();
      returnProvisioning(id, offeringProv, adminState, opState);
      $out = $rh.createReply();
      // The four out values are written in declared order: id, provisioning, administrative state,
      // operational state.
      $out.write_string(id.value);
      com.quaradex.isa.ApplicationModule.OfferingProvisioningHelper.write($out, offeringProv.value);
      com.quaradex.isa.ServerModule.AdministrativeStateHelper.write($out, adminState.value);
      com.quaradex.isa.ServerModule.OperationalStateHelper.write($out, opState.value);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.ServantNotProvisioned ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write($out, $ex2);
    }
    return $out;
  }

  // Handler for op setAdminState
  private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.InvalidStateChange $ex = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex2 = null;
    try {
      // The requested state is read first; InvalidStateChange lets the implementation refuse a
      // transition it does not allow.
      com.quaradex.isa.ServerModule.AdministrativeState adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
      setAdminState(adminState);
      $out = $rh.createReply();
    } catch (com.quaradex.isa.ServerModule.InvalidStateChange ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex2);
    }
    return $out;
  }

  // Handler for op setOfferings
  private org.omg.CORBA.portable.OutputStream _OB_op_setOfferings(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex = null;
    com.quaradex.isa.ServerModule.ServantNotFound $ex2 = null;
    com.quaradex.isa.ServerModule.DuplicateServant $ex3 = null;
    com.quaradex.isa.ApplicationModule.OfferingCycle $ex4 = null;
    try {
      // The whole offerings sequence is unmarshalled before setOfferings is called.
      com.quaradex.isa.ApplicationModule.Offering[] offeringList = com.quaradex.isa.ApplicationModule.OfferingsHelper.read(in);
      // The declared DuplicateServant and OfferingCycle exceptions are returned to the client as
      // exception replies.
      setOfferings(offeringList);
      $out = $rh.createReply();
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.ServantNotFound ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.ServantNotFoundHelper.write($out, $ex2);
    } catch (com.quaradex.isa.ServerModule.DuplicateServant ex) {
      $out = $rh.createExceptionReply();
      $ex3 = ex;
      com.quaradex.isa.ServerModule.DuplicateServantHelper.write($out, $ex3);
    } catch (com.quaradex.isa.ApplicationModule.OfferingCycle ex) {
      $out = $rh.createExceptionReply();
      $ex4 = ex;
      com.quaradex.isa.ApplicationModule.OfferingCycleHelper.write($out, $ex4);
    }
    return $out;
  }

  // Handler for op statusGui
  private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    OutputStream $out = null;
    com.quaradex.isa.ServerModule.NoGuiProvisioned $ex = null;
    com.quaradex.isa.ServerModule.UnspecifiedException $ex2 = null;
    try {
      org.omg.CORBA.StringHolder guiIor = new org.omg.CORBA.StringHolder();
      // Same shape as provisioningGui: a string out parameter, with NoGuiProvisioned as the
      // declared failure.
      statusGui(guiIor);
      $out = $rh.createReply();
      // The string is written only after statusGui returns normally, so a failure never produces a
      // partial normal reply.
      $out.write_string(guiIor.value);
    } catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex) {
      $out = $rh.createExceptionReply();
      $ex = ex;
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write($out, $ex);
    } catch (com.quaradex.isa.ServerModule.UnspecifiedException ex) {
      $out = $rh.createExceptionReply();
      $ex2 = ex;
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write($out, $ex2);
    }
    return $out;
  }

} // class ModOfferingPOA
