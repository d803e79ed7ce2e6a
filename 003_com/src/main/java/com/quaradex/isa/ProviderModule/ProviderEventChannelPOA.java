/*
 * Server-side base for ProviderEventChannel servants. A subclass implements destroy, for_consumers
 * and for_suppliers, and the ORB calls _invoke with the operation name. _invoke finds the name by
 * binary search in a sorted table. The matching _OB_op_ method then calls the servant's
 * implementation and writes any result into a reply made by the ResponseHandler. _this gets the
 * servant's object reference and narrows it through ProviderEventChannelHelper.
 */
package com.quaradex.isa.ProviderModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class ProviderEventChannelPOA extends Servant implements InvokeHandler, ProviderEventChannelOperations {

   public ProviderEventChannel _this() {
      return ProviderEventChannelHelper.narrow(super._this_object());
   }

   public ProviderEventChannel _this(ORB orb) {
      return ProviderEventChannelHelper.narrow(super._this_object(orb));
   }

   /**
    * The most derived id comes first, then the inherited event channel id; _all_interfaces returns
    * this array for any poa and objectId.
    */
   static final String[] _ob_ids_ = {
      "IDL:isa.quaradex.com/ProviderModule/ProviderEventChannel:1.0",
      "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"
   };

   public String[] _all_interfaces (POA poa, byte[] objectId) {
      return _ob_ids_;
   }

   public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler) {
      int _opi = 0;
      int _opc = 0;
      // The names must stay in ascending String order for the search, and each index must match
      // its case in the switch below.
      final String _ob_names[] = {
        "destroy",
        "for_consumers",
        "for_suppliers"
      };
      // binary search over the sorted operation names
      _opi = -1;_opc = _ob_names.length;
      // Example: for "for_suppliers", _j=1 gives "for_consumers", which sorts lower, so _i becomes
      // 2; then _j=2 matches and _opi becomes 2. An unknown name leaves _opi at -1.
      for (int _i=0;_i<_opc;) {
          int _j = (_i + _opc) / 2;
          int _res = _ob_names[_j].compareTo(opName);
          if (_res == 0) {
              _opi = _j;
              break;
          }
          else if ( _res > 0) {
              _opc = _j;
          }
          else {
              _i = _j+1;
          }
      }
      switch (_opi) {
        case 0: {  // destroy
           return _OB_op_destroy(in,handler);
            }
        case 1: {  // for_consumers
           return _OB_op_for_consumers(in,handler);
            }
        case 2: {  // for_suppliers
           return _OB_op_for_suppliers(in,handler);
            }
        // An _opi of -1 means the name is not in the table, and the request fails with
        // BAD_OPERATION.
        default:
          throw new BAD_OPERATION();
      }
   }


    private OutputStream _OB_op_destroy(InputStream _input,ResponseHandler handler)
    {
   // destroy has no arguments and no result, so nothing is read from _input and the reply is
   // empty.
   destroy();
    return handler.createReply();
    }
    private OutputStream _OB_op_for_consumers(InputStream _input,ResponseHandler handler)
    {
  org.omg.CosEventChannelAdmin.ConsumerAdmin _OB_result = for_consumers();
    // The reply is created only after the servant returns, so an exception thrown by for_consumers
    // leaves _invoke before any reply exists.
    OutputStream _output = handler.createReply();
    org.omg.CosEventChannelAdmin.ConsumerAdminHelper.write(_output, _OB_result);
    return _output;
    }
    private OutputStream _OB_op_for_suppliers(InputStream _input,ResponseHandler handler)
    {
  org.omg.CosEventChannelAdmin.SupplierAdmin _OB_result = for_suppliers();
    OutputStream _output = handler.createReply();
    // The SupplierAdmin reference is the reply's only content.
    org.omg.CosEventChannelAdmin.SupplierAdminHelper.write(_output, _OB_result);
    return _output;
    }
  }
