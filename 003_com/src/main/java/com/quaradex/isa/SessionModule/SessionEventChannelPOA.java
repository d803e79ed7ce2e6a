/*
 * Server-side skeleton for the session event channel: the ORB calls _invoke with an operation
 * name, which is found by binary search in a sorted name table. Its index selects a private helper
 * that calls the matching abstract operation and writes the result into the reply. _all_interfaces
 * reports the session channel id and the standard EventChannel id, and _this returns this
 * servant's reference narrowed through SessionEventChannelHelper.
 */
package com.quaradex.isa.SessionModule;

public abstract class SessionEventChannelPOA extends org.omg.PortableServer.Servant
 implements SessionEventChannelOperations, org.omg.CORBA.portable.InvokeHandler
{

  public SessionEventChannel _this() 
  {
    return SessionEventChannelHelper.narrow(
    super._this_object());
  }

  public SessionEventChannel _this(org.omg.CORBA.ORB orb) 
  {
    return SessionEventChannelHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Interface ids this servant supports, most derived first; the same array is returned for every
   * POA and object id.
   */
  static final String [] _ob_ids_ = {
    "IDL:isa.quaradex.com/SessionModule/SessionEventChannel:1.0", 
    "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"};

  public String [] _all_interfaces (org.omg.PortableServer.POA poa, byte [] objectId)
  {
    return _ob_ids_;
  } // _all_interfaces

  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    // The binary search below needs this array sorted lexicographically, and the case numbers in
    // the switch refer to these positions, so adding an operation means updating both.
    String [] methNams = new String [] {
      "destroy",
      "for_consumers",
      "for_suppliers"};

    // -1 remains when no name matches, and the switch turns that into BAD_OPERATION.
    int methType = -1;
    int left  = 0;
    int right = methNams.length;

    // Finn rtt metod genom binr sking
    while (left < right) 
    {
      // Ta metoden mitt emellan vnster och hger halvan.
      int center = (left + right) / 2;
      // Trace for "for_suppliers": left 0 and right 3 give center 1, and "for_consumers" sorts
      // lower, so left becomes 2; center 2 then matches and methType is 2.
      int dir = methNams[center].compareTo (method);

      if (dir == 0) 
      {
        // Det str som vi vill ha och vi r frdiga
        methType = center;
        break;

      }
      else if (dir > 0) 
      {
        right = center;
      }
      else 
      {
        left = center + 1;
      }
    } // While

    // The case labels equal array indexes: 0 is destroy, 1 is for_consumers and 2 is
    // for_suppliers.
    switch (methType) 
    {
      case 0:  // com/quaradex/isa/SessionModule/SessionEventChannel/destroy
      {
        return _OB_op_destroy (in, reply);
      }
      case 1:  // com/quaradex/isa/SessionModule/SessionEventChannel/for_consumers
      {
        return _OB_op_for_consumers (in, reply);
      }
      case 2:  // com/quaradex/isa/SessionModule/SessionEventChannel/for_suppliers
      {
        return _OB_op_for_suppliers (in, reply);
      }
      default: throw new org.omg.CORBA.BAD_OPERATION ();
    }

  }

  // helper fr com/quaradex/isa/SessionModule/SessionEventChannel/destroy
  private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;

    // destroy runs before the reply is created, so if it throws, no normal reply stream exists and
    // the exception reaches the ORB instead.
    destroy();
    out = reply.createReply();

    return out;
  }

  // helper fr com/quaradex/isa/SessionModule/SessionEventChannel/for_consumers
  private org.omg.CORBA.portable.OutputStream _OB_op_for_consumers (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;

    org.omg.CosEventChannelAdmin.ConsumerAdmin $result = null;
    $result = for_consumers();
    // The reply stream must be created before the result is written, because the ConsumerAdmin
    // reference is marshalled into that reply.
    out = reply.createReply();
    org.omg.CosEventChannelAdmin.ConsumerAdminHelper.write (out,$result);

    return out;
  }

  // helper fr com/quaradex/isa/SessionModule/SessionEventChannel/for_suppliers
  private org.omg.CORBA.portable.OutputStream _OB_op_for_suppliers (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;

    org.omg.CosEventChannelAdmin.SupplierAdmin $result = null;
    $result = for_suppliers();
    // As with for_consumers, the reply is created first and then the SupplierAdmin reference is
    // marshalled into it as the only return value.
    out = reply.createReply();
    org.omg.CosEventChannelAdmin.SupplierAdminHelper.write (out,$result);

    return out;
  }

} // class SessionEventChannelPOA
