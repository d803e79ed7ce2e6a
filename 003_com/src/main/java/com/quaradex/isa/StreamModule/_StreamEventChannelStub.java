/*
 * Proxy for a StreamEventChannel; its id list also presents it as a standard CosEventChannelAdmin
 * EventChannel. Each operation takes one of two paths. For a remote object it builds a request,
 * invokes it and decodes the reply with the matching admin helper. For a colocated object it gets
 * the servant from the ORB and calls it directly through StreamEventChannelOperations, pairing
 * each successful preinvoke with a postinvoke in a finally block.
 */
package com.quaradex.isa.StreamModule;

public class _StreamEventChannelStub extends org.omg.CORBA.portable.ObjectImpl
  implements com.quaradex.isa.StreamModule.StreamEventChannel
{

  /**
   * Returns the static id array itself, not a copy; ObjectImpl's default _is_a checks against
   * these ids.
   */
  public String[] _ids() { return _ob_ids_; }
  private static final String _ob_ids_[] = {
    "IDL:isa.quaradex.com/StreamModule/StreamEventChannel:1.0",
    "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"
  };
  public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers()
  {
  org.omg.CosEventChannelAdmin.ConsumerAdmin _result = null;
  if (!_is_local()) {
    org.omg.CORBA.portable.InputStream  _input = null;
    try {
      // The second argument asks for a reply, so _invoke blocks until a result or an exception
      // comes back.
      org.omg.CORBA.portable.OutputStream _output = _request("for_consumers",true);
      _input = _invoke(_output);
      _result = org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read(_input);
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
      return for_consumers();
    } catch (org.omg.CORBA.portable.ApplicationException _axx)  {
      String _f0 = _axx.getId();
      _input = _axx.getInputStream();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_f0);
    } finally {
      // Runs on every path and hands the reply back to the ORB, even while _input is still null.
      _releaseReply(_input);
    }
  } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_consumers",_ob_opsClass);
    // A null ServantObject means the direct local call cannot go ahead, so the method retries
    // through full dispatch.
    if (_so == null) return for_consumers();
    com.quaradex.isa.StreamModule.StreamEventChannelOperations _self = (com.quaradex.isa.StreamModule.StreamEventChannelOperations) _so.servant;
    try {
       _result = _self.for_consumers();
     } finally {
      // Runs even when the servant throws, so the ORB is always told that the local call has
      // ended.
      _servant_postinvoke(_so);
    }
  }
  return _result;
}
public static final Class _ob_opsClass = com.quaradex.isa.StreamModule.StreamEventChannelOperations.class;

  public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers()
  {
  org.omg.CosEventChannelAdmin.SupplierAdmin _result = null;
  if (!_is_local()) {
    org.omg.CORBA.portable.InputStream  _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("for_suppliers",true);
      _input = _invoke(_output);
      _result = org.omg.CosEventChannelAdmin.SupplierAdminHelper.read(_input);
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
      return for_suppliers();
    } catch (org.omg.CORBA.portable.ApplicationException _axx)  {
      String _f0 = _axx.getId();
      _input = _axx.getInputStream();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_f0);
    } finally {
      _releaseReply(_input);
    }
  } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_suppliers",_ob_opsClass);
    if (_so == null) return for_suppliers();
    com.quaradex.isa.StreamModule.StreamEventChannelOperations _self = (com.quaradex.isa.StreamModule.StreamEventChannelOperations) _so.servant;
    try {
       _result = _self.for_suppliers();
     } finally {
      _servant_postinvoke(_so);
    }
  }
  return _result;
}
  public void destroy()
  {
  if (!_is_local()) {
    org.omg.CORBA.portable.InputStream  _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("destroy",true);
      _input = _invoke(_output);
    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
      destroy();
    } catch (org.omg.CORBA.portable.ApplicationException _axx)  {
      String _f0 = _axx.getId();
      _input = _axx.getInputStream();
      throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_f0);
    } finally {
      _releaseReply(_input);
    }
  } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy",_ob_opsClass);
    // With no result to return, an explicit return follows the retry so that the servant path is
    // skipped.
    if (_so == null) { destroy(); return; }
    com.quaradex.isa.StreamModule.StreamEventChannelOperations _self = (com.quaradex.isa.StreamModule.StreamEventChannelOperations) _so.servant;
    try {
       _self.destroy();
       return;
     } finally {
      _servant_postinvoke(_so);
    }
  }
}
}
