/*
 * Serves remote requests for the customer interface on the server side by turning each one into a
 * call on the abstract N2BBCustomerOperations methods that a subclass provides. _invoke finds the
 * incoming operation name by binary search in the sorted _ob_names table, and the index it finds
 * picks one private dispatcher in the switch, so the table order and the case numbers must stay in
 * step. Each dispatcher reads its in-arguments from the request stream in declared order and calls
 * the operation. It then writes either a normal reply with the result and out-values, or an
 * exception reply carrying one of the declared user exceptions. _ob_ids_ gives the repository ids
 * this servant answers to.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.CustomerModule.CustomerPackage.aPurchase_defHelper;
import com.quaradex.isa.CustomerModule.CustomerPackage.anEquipment_defHelper;
import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.BillingDownHelper;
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class N2BBCustomerPOA extends Servant implements InvokeHandler, N2BBCustomerOperations
{
  /**
   * The most derived interface id comes first, followed by the two inherited interface ids;
   * _all_interfaces returns this same array for every object.
   */
  static final String _ob_ids_[] = {
    "IDL:isa.quaradex.com/CustomerModule/N2BBCustomer:1.0",
    "IDL:isa.quaradex.com/CustomerModule/Customer:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };

  /**
   * Asks the servant base for its object reference and narrows it to the typed N2BBCustomer
   * reference through the helper.
   */
  public N2BBCustomer _this() {
    return N2BBCustomerHelper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, but obtains the reference in the context of the given ORB.
   */
  public N2BBCustomer _this(ORB orb) {
    return N2BBCustomerHelper.narrow(_this_object(orb));
  }

  /**
   * Both arguments are ignored, so every object id served by this class reports the same three
   * interface ids.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  /**
   * Matches the operation name by exact, case-sensitive comparison; attribute reads and writes
   * arrive as names with the _get_ and _set_ prefixes.
   */
  public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
    // Binary search over the half-open range [_ob_left, _ob_right); _ob_index stays -1 if the name
    // is not found.
    int _ob_left = 0;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
    while(_ob_left < _ob_right) {
      // Example for "provision": probe 10 "destroy" is smaller so left becomes 11; probe 16
      // "getProvisioning" is smaller so left becomes 17; probe 19 "setAdminState" is larger so
      // right becomes 19; probe 18 "provisioningGui" is larger (longer with the same prefix) so
      // right becomes 18; probe 17 matches.
      int _ob_i = (_ob_left+_ob_right)/2;
      // String.compareTo orders by UTF-16 code unit, so '_' (0x5F) sorts before every lowercase
      // letter; this is why the _get_/_set_ names fill the first table slots.
      int _ob_res = _ob_names[_ob_i].compareTo(method);
      if (_ob_res == 0) {
        _ob_index = _ob_i;
        break;
      }
      if(_ob_res > 0) {
        _ob_right = _ob_i;
      }
      else {
        // Moving left past the probed index shrinks the range on every pass, so the loop always
        // ends.
        _ob_left = ++_ob_i;
      }
    }
    // Case labels are positions in _ob_names; inserting or removing a name shifts every later
    // label, so both places must change together.
    switch(_ob_index) {
      case 0:
        return _OB_att_get_aPurchase(_in,handler);
      case 1:
        return _OB_att_get_anEquipment(_in,handler);
      case 2:
        return _OB_att_get_name(_in,handler);
      case 3:
        return _OB_att_get_theCustomerFactory(_in,handler);
      case 4:
        return _OB_att_get_theCustomerProvisioning(_in,handler);
      case 5:
        return _OB_att_set_aPurchase(_in,handler);
      case 6:
        return _OB_att_set_anEquipment(_in,handler);
      case 7:
        return _OB_att_set_theCustomerFactory(_in,handler);
      case 8:
        return _OB_att_set_theCustomerProvisioning(_in,handler);
      case 9:
        return _OB_op_addPurchase(_in,handler);
      case 10:
        return _OB_op_destroy(_in,handler);
      case 11:
        return _OB_op_getAdminState(_in,handler);
      case 12:
        return _OB_op_getAuthorizations(_in,handler);
      case 13:
        return _OB_op_getCreateTime(_in,handler);
      case 14:
        return _OB_op_getLastModifiedTime(_in,handler);
      case 15:
        return _OB_op_getOpState(_in,handler);
      case 16:
        return _OB_op_getProvisioning(_in,handler);
      case 17:
        return _OB_op_provision(_in,handler);
      case 18:
        return _OB_op_provisioningGui(_in,handler);
      case 19:
        return _OB_op_setAdminState(_in,handler);
      case 20:
        return _OB_op_statusGui(_in,handler);
      default:
        // An unknown name or an empty method string ends here, and the BAD_OPERATION system
        // exception propagates out of _invoke instead of a reply stream being returned.
        throw new BAD_OPERATION();
    }
  }

  /**
   * Attribute reads carry no arguments, so _in is not read; this dispatcher has no catch, so any
   * exception from the accessor propagates out of _invoke.
   */
  private OutputStream _OB_att_get_aPurchase(InputStream _in, ResponseHandler handler) {
    Purchase[] _result = aPurchase();
    OutputStream _ob_out = handler.createReply();
    // Writes the sequence through the helper for the aPurchase_def type, which a client reads back
    // with the matching helper.
    aPurchase_defHelper.write(_ob_out, _result);
    return _ob_out;
  }

  private OutputStream _OB_att_get_anEquipment(InputStream _in, ResponseHandler handler) {
    Equipment[] _result = anEquipment();
    OutputStream _ob_out = handler.createReply();
    anEquipment_defHelper.write(_ob_out, _result);
    return _ob_out;
  }

  /**
   * name has no _set_name entry in _ob_names, so it can only be read remotely.
   */
  private OutputStream _OB_att_get_name(InputStream _in, ResponseHandler handler) {
    String _result = name();
    OutputStream _ob_out = handler.createReply();
    _ob_out.write_string(_result);
    return _ob_out;
  }

  private OutputStream _OB_att_get_theCustomerFactory(InputStream _in, ResponseHandler handler) {
    CustomerFactory _result = theCustomerFactory();
    OutputStream _ob_out = handler.createReply();
    CustomerFactoryHelper.write(_ob_out, _result);
    return _ob_out;
  }

  private OutputStream _OB_att_get_theCustomerProvisioning(InputStream _in, ResponseHandler handler) {
    CustomerProvisioning _result = theCustomerProvisioning();
    OutputStream _ob_out = handler.createReply();
    CustomerProvisioningHelper.write(_ob_out, _result);
    return _ob_out;
  }

  /**
   * Attribute writes read the single value from the request, pass it to the setter and send an
   * empty reply body.
   */
  private OutputStream _OB_att_set_aPurchase(InputStream _in, ResponseHandler handler) {
    Purchase[] _value = aPurchase_defHelper.read(_in);
    aPurchase(_value);
    return handler.createReply();
  }

  private OutputStream _OB_att_set_anEquipment(InputStream _in, ResponseHandler handler) {
    Equipment[] _value = anEquipment_defHelper.read(_in);
    anEquipment(_value);
    return handler.createReply();
  }

  private OutputStream _OB_att_set_theCustomerFactory(InputStream _in, ResponseHandler handler) {
    CustomerFactory _value = CustomerFactoryHelper.read(_in);
    theCustomerFactory(_value);
    return handler.createReply();
  }

  private OutputStream _OB_att_set_theCustomerProvisioning(InputStream _in, ResponseHandler handler) {
    CustomerProvisioning _value = CustomerProvisioningHelper.read(_in);
    theCustomerProvisioning(_value);
    return handler.createReply();
  }

  /**
   * Reads the Purchase reference, then an IDL long as a Java int, in the same order the client
   * marshals them; a failure while reading happens before the call and is not caught here.
   */
  private OutputStream _OB_op_addPurchase(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      com.quaradex.isa.PurchaseModule.Purchase aPurchase = PurchaseHelper.read(_in);
      int howManyUnits = _in.read_long();
      addPurchase(aPurchase,howManyUnits);
      _ob_out = handler.createReply();
    }
    catch(UnspecifiedException _ob_ex) {
        // The exception reply is created before the helper writes into it, so the reply is marked
        // as a user exception and carries its repository id and fields.
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    catch(OutOfService _ob_ex) {
        _ob_out = handler.createExceptionReply();
        OutOfServiceHelper.write(_ob_out,_ob_ex);
    }
    catch(ServantNotFound _ob_ex) {
        _ob_out = handler.createExceptionReply();
        ServantNotFoundHelper.write(_ob_out,_ob_ex);
    }
    catch(ProvisioningFailed _ob_ex) {
        _ob_out = handler.createExceptionReply();
        ProvisioningFailedHelper.write(_ob_out,_ob_ex);
    }
    // Every path through the try and its catches assigns _ob_out, so a non-null stream is returned
    // unless an undeclared exception escapes.
    return _ob_out;
  }

  /**
   * No arguments and no result; only UnspecifiedException and DestroyFailed are turned into
   * exception replies.
   */
  private OutputStream _OB_op_destroy(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      destroy();
      _ob_out = handler.createReply();
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    catch(DestroyFailed _ob_ex) {
        _ob_out = handler.createExceptionReply();
        DestroyFailedHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * The reply is created only after getAdminState returns, so a thrown exception never leaves a
   * half-written normal reply.
   */
  private OutputStream _OB_op_getAdminState(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      AdministrativeState _result = getAdminState();
      _ob_out = handler.createReply();
      AdministrativeStateHelper.write(_ob_out,_result);
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * The list is an out parameter: the holder is filled by the operation and its value is written
   * after the reply is created; authorizationNotFound is the only exception caught here.
   */
  private OutputStream _OB_op_getAuthorizations(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      authorizationListHolder opApprovals = new authorizationListHolder();
      getAuthorizations(opApprovals);
      _ob_out = handler.createReply();
      authorizationListHelper.write(_ob_out,opApprovals.value);
    }
    catch(authorizationNotFound _ob_ex) {
        _ob_out = handler.createExceptionReply();
        authorizationNotFoundHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * The out long long travels in a LongHolder; if the operation leaves it untouched, the holder's
   * default value 0 is sent as the creation time.
   */
  private OutputStream _OB_op_getCreateTime(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      LongHolder _result = new LongHolder();
      getCreateTime(_result);
      _ob_out = handler.createReply();
      _ob_out.write_longlong(_result.value);
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    catch(Unimplemented _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnimplementedHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * Same out-parameter pattern as getCreateTime, written as a 64-bit value.
   */
  private OutputStream _OB_op_getLastModifiedTime(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      LongHolder _result = new LongHolder();
      getLastModifiedTime(_result);
      _ob_out = handler.createReply();
      _ob_out.write_longlong(_result.value);
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    catch(Unimplemented _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnimplementedHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * Mirrors getAdminState but marshals an OperationalState.
   */
  private OutputStream _OB_op_getOpState(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      OperationalState _result = getOpState();
      _ob_out = handler.createReply();
      OperationalStateHelper.write(_ob_out,_result);
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * Three out holders are written in declared order (administrative state, operational state,
   * provisioning), and the client must read them in that order.
   */
  private OutputStream _OB_op_getProvisioning(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      AdministrativeStateHolder currentAdministrativeState = new AdministrativeStateHolder();
      OperationalStateHolder currentOperationalState = new OperationalStateHolder();
      CustomerProvisioningHolder currentProvisioning = new CustomerProvisioningHolder();
      getProvisioning(currentAdministrativeState,currentOperationalState,currentProvisioning);
      _ob_out = handler.createReply();
      AdministrativeStateHelper.write(_ob_out,currentAdministrativeState.value);
      OperationalStateHelper.write(_ob_out,currentOperationalState.value);
      CustomerProvisioningHelper.write(_ob_out,currentProvisioning.value);
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    catch(ServantNotProvisioned _ob_ex) {
        _ob_out = handler.createExceptionReply();
        ServantNotProvisionedHelper.write(_ob_out,_ob_ex);
    }
    catch(BillingDown _ob_ex) {
        _ob_out = handler.createExceptionReply();
        BillingDownHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * Reads the desired administrative state first and the provisioning second, matching the
   * operation's parameter order.
   */
  private OutputStream _OB_op_provision(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      AdministrativeState desiredAdministrativeState = AdministrativeStateHelper.read(_in);
      CustomerProvisioning desiredProvisioning = CustomerProvisioningHelper.read(_in);
      provision(desiredAdministrativeState,desiredProvisioning);
      _ob_out = handler.createReply();
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    catch(ProvisioningFailed _ob_ex) {
        _ob_out = handler.createExceptionReply();
        ProvisioningFailedHelper.write(_ob_out,_ob_ex);
    }
    catch(BillingDown _ob_ex) {
        _ob_out = handler.createExceptionReply();
        BillingDownHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * The GUI text comes back through a StringHolder out parameter and is written as an IDL string.
   */
  private OutputStream _OB_op_provisioningGui(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      StringHolder gui = new StringHolder();
      provisioningGui(gui);
      _ob_out = handler.createReply();
      _ob_out.write_string(gui.value);
    }
    catch(NoGuiProvisioned _ob_ex) {
        _ob_out = handler.createExceptionReply();
        NoGuiProvisionedHelper.write(_ob_out,_ob_ex);
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * Exceptions from setAdminState are marshalled as InvalidStateChange or UnspecifiedException.
   */
  private OutputStream _OB_op_setAdminState(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      AdministrativeState newAdminState = AdministrativeStateHelper.read(_in);
      setAdminState(newAdminState);
      _ob_out = handler.createReply();
    }
    catch(InvalidStateChange _ob_ex) {
        _ob_out = handler.createExceptionReply();
        InvalidStateChangeHelper.write(_ob_out,_ob_ex);
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * Same holder-based pattern as provisioningGui, with the same two exceptions.
   */
  private OutputStream _OB_op_statusGui(InputStream _in, ResponseHandler handler) {
    OutputStream _ob_out = null;
    try {
      StringHolder gui = new StringHolder();
      statusGui(gui);
      _ob_out = handler.createReply();
      _ob_out.write_string(gui.value);
    }
    catch(NoGuiProvisioned _ob_ex) {
        _ob_out = handler.createExceptionReply();
        NoGuiProvisionedHelper.write(_ob_out,_ob_ex);
    }
    catch(UnspecifiedException _ob_ex) {
        _ob_out = handler.createExceptionReply();
        UnspecifiedExceptionHelper.write(_ob_out,_ob_ex);
    }
    return _ob_out;
  }

  /**
   * Must stay sorted in String.compareTo order for the binary search in _invoke, and each position
   * must equal its case label there.
   */
  private static final String []_ob_names= {
    "_get_aPurchase",
    "_get_anEquipment",
    "_get_name",
    "_get_theCustomerFactory",
    "_get_theCustomerProvisioning",
    "_set_aPurchase",
    "_set_anEquipment",
    "_set_theCustomerFactory",
    "_set_theCustomerProvisioning",
    "addPurchase",
    "destroy",
    "getAdminState",
    "getAuthorizations",
    "getCreateTime",
    "getLastModifiedTime",
    "getOpState",
    "getProvisioning",
    "provision",
    "provisioningGui",
    "setAdminState",
    "statusGui"  };

}
