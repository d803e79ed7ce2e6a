/*
 * Server-side skeleton that receives requests for an AssetEventChannel. It maps the operation name
 * to a case number, calls the matching abstract operation that a subclass implements, and writes
 * any result into the reply. Each handler runs the operation first and creates the reply only
 * after it returns.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * AssetEventChannel defines an Asset's event channel, administered
 * via the common EventChannel administration interfaces.
 */
public abstract class AssetEventChannelPOA extends Servant implements InvokeHandler, AssetEventChannelOperations
{

  /**
   * Repository IDs this servant supports, most derived first. _all_interfaces returns this same
   * array object on every call.
   */
  static final String[] _ob_ids_ = {
    "IDL:isa.quaradex.com/AssetModule/AssetEventChannel:1.0",
    "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"};

  public AssetEventChannel _this()
  {
    return AssetEventChannelHelper.narrow(super._this_object());
  }

  public AssetEventChannel _this(org.omg.CORBA.ORB orb)
  {
    return AssetEventChannelHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    // Binary search of the operation name in the sorted method map.
    final String opName = method;
    int opCase = -1;
    // The names must stay in ascending String.compareTo order, and each index must equal its case
    // number in the switch below.
    String[] methodMap = {"destroy","for_consumers","for_suppliers"
};
    int first = 0;
    int last = methodMap.length;
    // Example for "for_suppliers": with first=0 and last=3, mid=1 gives "for_consumers", which
    // sorts lower, so first=2. Then mid=2 matches and opCase becomes 2. An unknown name leaves
    // opCase at -1, which raises BAD_OPERATION.
    while (first < last) {
      int mid = (first + last)/2;
      int compare = methodMap[mid].compareTo(opName);
      if (compare == 0) {
        opCase = mid;
        break;
      }
      else if (compare > 0) {
        last = mid;
      } 
      else {
        first = mid + 1;
      }
    }
    switch (opCase) {
      // destroy
      case 0: return _OB_op_destroy(_input, handler);
      // for_consumers
      case 1: return _OB_op_for_consumers(_input, handler);
      // for_suppliers
      case 2: return _OB_op_for_suppliers(_input, handler);
      default:
        throw new BAD_OPERATION();
    }
  }

  // Helper methods to process operations
  private OutputStream _OB_op_destroy(InputStream _input, ResponseHandler handler)
  {
    OutputStream _output = null;
    destroy();
    // The reply is created only after destroy returns. If destroy throws, the exception propagates
    // before this reply is built.
    _output = handler.createReply();
    return _output;
  }

  private OutputStream _OB_op_for_consumers(InputStream _input, ResponseHandler handler)
  {
    OutputStream _output = null;
    org.omg.CosEventChannelAdmin.ConsumerAdmin _result = null;
    _result = for_consumers();
    // createReply must come first, because the result is marshalled into the reply stream it
    // returns.
    _output = handler.createReply();
    org.omg.CosEventChannelAdmin.ConsumerAdminHelper.write(_output,_result);
    return _output;
  }

  private OutputStream _OB_op_for_suppliers(InputStream _input, ResponseHandler handler)
  {
    OutputStream _output = null;
    org.omg.CosEventChannelAdmin.SupplierAdmin _result = null;
    _result = for_suppliers();
    _output = handler.createReply();
    org.omg.CosEventChannelAdmin.SupplierAdminHelper.write(_output,_result);
    return _output;
  }

} // class AssetEventChannelPOA
