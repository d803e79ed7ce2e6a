/*
 * Server-side skeleton for CustomerEventChannel: the ORB calls _invoke, which finds the operation
 * name by binary search and hands the request to a private _OB_op_ method. Each of these calls the
 * operation a subclass supplies and writes any result into the reply from the ResponseHandler.
 */
package com.quaradex.isa.CustomerModule;

public abstract class CustomerEventChannelPOA extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, CustomerEventChannelOperations
{
  /**
   * Repository IDs this servant answers to, its own interface first, then the inherited
   * EventChannel.
   */
  static final String[] _ob_ids_ = {
    "IDL:isa.quaradex.com/CustomerModule/CustomerEventChannel:1.0",
    "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0",
  };

  public CustomerEventChannel _this ()
  {
    return CustomerEventChannelHelper.narrow(super._this_object());
  }

  public CustomerEventChannel _this (org.omg.CORBA.ORB orb)
  {
    return CustomerEventChannelHelper.narrow(super._this_object(orb));
  }

  /**
   * Returns the shared static array whatever POA or object ID is passed, so callers must not
   * modify it.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectid)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke (final String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    String __method = method;
    int _index_start = 0, _index_end, _middle, _result;
    // binary search over the sorted operation names
    _method_block:
    do
    {
      // Must stay in sorted order and match the case numbers below, since the search relies on
      // compareTo and the found index picks the handler.
      String[] _method_array = new String[] {
        "destroy",
        "for_consumers",
        "for_suppliers",
      };
      _index_end = _method_array.length;
      _middle = (_index_start + _index_end) / 2;
      do
      {
        // For "for_suppliers": middle 1 gives a negative result, start becomes 2, middle 2 matches
        // and the labeled break skips the throw.
        _result = _method_array[_middle].compareTo (__method);
        if (_result == 0)
           break _method_block;
        else if (_result > 0)
           _index_end = _middle;
        else
           _index_start = _middle + 1;
        _middle = (_index_start + _index_end) / 2;
      } while (_index_start < _index_end);
      // Reached when the range empties without a match, as with an unknown name.
      throw new org.omg.CORBA.BAD_OPERATION ();
    } while(false);

    switch(_middle){
    case 0:
    {
      return _OB_op_destroy (_input, handler);
    }
    case 1:
    {
      return _OB_op_for_consumers (_input, handler);
    }
    case 2:
    {
      return _OB_op_for_suppliers (_input, handler);
    }
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    {
      // The operation takes no arguments, so nothing is read from _input; the reply is created
      // only after destroy returns.
      this.destroy ();
        _output = handler.createReply();
    }
    return _output;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_for_consumers (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    org.omg.CosEventChannelAdmin.ConsumerAdmin consumeradmin = null;
    {
      consumeradmin = this.for_consumers ();
      // The reply stream must exist before the ConsumerAdmin reference can be written into it.
      _output = handler.createReply();
      org.omg.CosEventChannelAdmin.ConsumerAdminHelper.write (_output, consumeradmin);
    }
    return _output;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_for_suppliers (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    org.omg.CosEventChannelAdmin.SupplierAdmin supporteradmin = null;
    {
      supporteradmin = this.for_suppliers ();
      _output = handler.createReply();
      org.omg.CosEventChannelAdmin.SupplierAdminHelper.write (_output, supporteradmin);
    }
    return _output;
  }

}
