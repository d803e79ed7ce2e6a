/*
 * Server-side skeleton for ContentEventChannel servants. _invoke maps an incoming operation name
 * to an index by binary search over a sorted name table. It then dispatches to a per-operation
 * method, which calls the servant's own implementation and writes any result into the reply
 * created by the response handler. _all_interfaces reports the repository ids this servant
 * supports, and _this narrows the servant's activated reference to ContentEventChannel.
 */
package com.quaradex.isa.ContentModule;

abstract public class ContentEventChannelPOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, ContentEventChannelOperations
{

  public ContentEventChannel _this ()
  {
    // The object reference for this servant is narrowed through the helper, so callers get the
    // typed interface.
    return com.quaradex.isa.ContentModule.ContentEventChannelHelper.narrow (super._this_object());
  }
  public ContentEventChannel _this (org.omg.CORBA.ORB orb)
  {
    return com.quaradex.isa.ContentModule.ContentEventChannelHelper.narrow (super._this_object(orb));
  }
  /**
   * The most derived id comes first, then the inherited EventChannel id; the same array is
   * returned whatever POA or object id is passed.
   */
  static final String[] _ob_ids_ = {
    "IDL:isa.quaradex.com/ContentModule/ContentEventChannel:1.0",
    "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"};
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }
  public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    int _opsIndex = -1;
    {
      // The names must stay in ascending String order, and the case numbers in the switch below
      // follow their positions in this array.
      final String __names [] =
      {
        "destroy",
        "for_consumers",
        "for_suppliers"
      };
      // binary search over the sorted operation names
      int __low = 0, __high = __names.length;
      while (__low < __high)
        {
          // Example: for "for_suppliers", low 0 and high 3 give mid 1; "for_consumers" sorts
          // lower, so low becomes 2; then mid 2 matches and the index is 2.
          int __mid = (__low + __high)/2;
          int __compareResult = __names[__mid].compareTo (opName);
          if (__compareResult == 0)
            {
              _opsIndex = __mid;
              break;
            }
          if (__compareResult > 0)
            __high = __mid;
          else
            __low = __mid + 1;
        }
    }
    switch (_opsIndex)
      {
      case 0:
        {
          return _OB_op_destroy (_is, _rh);
        }
      case 1:
        {
          return _OB_op_for_consumers (_is, _rh);
        }
      case 2:
        {
          return _OB_op_for_suppliers (_is, _rh);
        }
      // An unknown name leaves the index at -1 and raises BAD_OPERATION.
      default:
        throw new org.omg.CORBA.BAD_OPERATION ();
      }
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    Object tmpObject = null;
    // No arguments are read from the request, and the reply is empty because destroy returns
    // nothing.
    this.destroy (
                  );
    org.omg.CORBA.portable.OutputStream out = rh.createReply();
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_for_consumers (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    Object tmpObject = null;
    org.omg.CosEventChannelAdmin.ConsumerAdmin ___result;
    ___result = this.for_consumers (
                                    );
    org.omg.CORBA.portable.OutputStream out = rh.createReply();
    // The result is marshalled after createReply so that it is written into the reply body.
    org.omg.CosEventChannelAdmin.ConsumerAdminHelper.write (out, ___result);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_for_suppliers (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    Object tmpObject = null;
    org.omg.CosEventChannelAdmin.SupplierAdmin ___result;
    ___result = this.for_suppliers (
                                    );
    org.omg.CORBA.portable.OutputStream out = rh.createReply();
    // The SupplierAdmin reference is written through its helper into the reply.
    org.omg.CosEventChannelAdmin.SupplierAdminHelper.write (out, ___result);
    return out;
  }

}
