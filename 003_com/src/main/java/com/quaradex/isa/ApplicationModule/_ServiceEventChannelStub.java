/*
 * Client proxy for ServiceEventChannel. Each operation runs in a retry loop. For a remote object
 * it marshals a request, invokes it and decodes the reply with the matching helper. For a
 * colocated object it calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke. None of the operations declare user exceptions, so any that arrive are
 * reported as UNKNOWN.
 */
package com.quaradex.isa.ApplicationModule;

public class _ServiceEventChannelStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.ApplicationModule.ServiceEventChannel
 {
  // Fields

  public static final java.lang.Class _ob_opsClass = com.quaradex.isa.ApplicationModule.ServiceEventChannelOperations.class;
  /**
   * Listed most-derived first, with the standard EventChannel id after it, so a type check for
   * either interface succeeds.
   */
  private static final java.lang.String[] _ob_ids_ = {"IDL:isa.quaradex.com/ApplicationModule/ServiceEventChannel:1.0","IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"};
  public java.lang.String[] _ids ()
   {
    return _ob_ids_;
   }

  // ConsumerAdmin

  public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers ()
   {
    // The loop repeats only after a remarshal request or a failed local dispatch; each other path
    // returns or throws.
    while (true)
     {
      if (!_is_local())
       {
        org.omg.CORBA.portable.InputStream _input = null;
        try
         {
          // The second argument asks for a reply, which carries the ConsumerAdmin reference.
          org.omg.CORBA.portable.OutputStream _output = _request("for_consumers",true);
          _input = _invoke(_output);
          return org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read(_input);
         }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
         {
          // The ORB asks for the request to be sent again, for example after a forward, so the
          // loop builds a fresh one.
          continue;
         }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
         {
          final java.lang.String _id = _ex.getId();
          // The exception's stream is stored so the finally block releases it as well.
          _input = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
         }
        finally
         {
          // Runs on every path; _input is still null if the request failed before a reply arrived.
          _releaseReply(_input);
         }
       }
      else
       {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_consumers",_ob_opsClass);
        if (_so == null)
         {
          // No servant object is available for local dispatch right now, so the loop checks
          // _is_local again.
          continue;
         }
        com.quaradex.isa.ApplicationModule.ServiceEventChannelOperations _ob_so = (com.quaradex.isa.ApplicationModule.ServiceEventChannelOperations)_so.servant;
        try
         {
          return _ob_so.for_consumers();
         }
        finally
         {
          // Always paired with a successful preinvoke, even when the servant throws.
          _servant_postinvoke(_so);
         }
       }
     }
   }

  // SupplierAdmin

  public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers ()
   {
    while (true)
     {
      if (!_is_local())
       {
        org.omg.CORBA.portable.InputStream _input = null;
        try
         {
          org.omg.CORBA.portable.OutputStream _output = _request("for_suppliers",true);
          _input = _invoke(_output);
          // Same pattern as for_consumers, decoding a SupplierAdmin reference from the reply.
          return org.omg.CosEventChannelAdmin.SupplierAdminHelper.read(_input);
         }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
         {
          continue;
         }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
         {
          final java.lang.String _id = _ex.getId();
          _input = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
         }
        finally
         {
          _releaseReply(_input);
         }
       }
      else
       {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_suppliers",_ob_opsClass);
        if (_so == null)
         {
          continue;
         }
        com.quaradex.isa.ApplicationModule.ServiceEventChannelOperations _ob_so = (com.quaradex.isa.ApplicationModule.ServiceEventChannelOperations)_so.servant;
        try
         {
          return _ob_so.for_suppliers();
         }
        finally
         {
          _servant_postinvoke(_so);
         }
       }
     }
   }

  // void

  public void destroy ()
   {
    while (true)
     {
      if (!_is_local())
       {
        org.omg.CORBA.portable.InputStream _input = null;
        try
         {
          org.omg.CORBA.portable.OutputStream _output = _request("destroy",true);
          _input = _invoke(_output);
          // destroy returns nothing; the reply only confirms that the call completed.
          return;
         }
        catch (org.omg.CORBA.portable.RemarshalException _ex)
         {
          continue;
         }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
         {
          final java.lang.String _id = _ex.getId();
          _input = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
         }
        finally
         {
          _releaseReply(_input);
         }
       }
      else
       {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy",_ob_opsClass);
        if (_so == null)
         {
          continue;
         }
        com.quaradex.isa.ApplicationModule.ServiceEventChannelOperations _ob_so = (com.quaradex.isa.ApplicationModule.ServiceEventChannelOperations)_so.servant;
        try
         {
          _ob_so.destroy();
         }
        finally
         {
          _servant_postinvoke(_so);
         }
        // Returns only after postinvoke has run, ending the retry loop for the local case.
        return;
       }
     }
   }
 }
