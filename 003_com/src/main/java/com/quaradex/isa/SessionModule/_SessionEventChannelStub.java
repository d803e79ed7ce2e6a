/*
 * Client-side proxy for a SessionEventChannel that follows the same pattern as the Resource stub.
 * Each call is either marshalled to the remote object through _request and _invoke, or sent
 * directly to a co-located servant between _servant_preinvoke and _servant_postinvoke.
 * RemarshalException or a null ServantObject repeats the loop, and locality is rechecked each
 * time. None of the three operations declares a user exception, so any ApplicationException
 * becomes UNKNOWN.
 */
package com.quaradex.isa.SessionModule;

public class _SessionEventChannelStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.SessionModule.SessionEventChannel
{

  /**
   * Operations interface that each local path passes to _servant_preinvoke and uses to cast the
   * returned servant.
   */
  public static final Class _ob_opsClass = com.quaradex.isa.SessionModule.SessionEventChannelOperations.class;

  // Constructor
  public _SessionEventChannelStub ()
  {
    super ();
  }

  /**
   * Returns the ConsumerAdmin reference, read from the reply with the standard
   * CosEventChannelAdmin helper.
   */
  public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers ()
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("for_consumers",true);
                    $in = this._invoke($out);
                    org.omg.CosEventChannelAdmin.ConsumerAdmin $result = org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    // The exception's stream is kept in $in only so that finally releases it
                    // before UNKNOWN propagates; nothing is read from it.
                    $in = $ex.getInputStream ();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("for_consumers",com.quaradex.isa.SessionModule.SessionEventChannelOperations.class);
                // With no usable servant on this pass, continue retries from the top and may take
                // the remote path instead.
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.SessionEventChannelOperations $servant = (com.quaradex.isa.SessionModule.SessionEventChannelOperations)$so.servant;
                try {
                    return $servant.for_consumers();
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Returns the SupplierAdmin reference in the same way, reading the reply with
   * SupplierAdminHelper.
   */
  public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers ()
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("for_suppliers",true);
                    $in = this._invoke($out);
                    org.omg.CosEventChannelAdmin.SupplierAdmin $result = org.omg.CosEventChannelAdmin.SupplierAdminHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    $in = $ex.getInputStream ();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("for_suppliers",com.quaradex.isa.SessionModule.SessionEventChannelOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.SessionEventChannelOperations $servant = (com.quaradex.isa.SessionModule.SessionEventChannelOperations)$so.servant;
                try {
                    return $servant.for_suppliers();
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Destroys the channel. The request has no body, the reply is only released, and unlike
   * Resource.destroy no checked exception is declared.
   */
  public void destroy ()
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("destroy",true);
                    $in = this._invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    $in = $ex.getInputStream ();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("destroy",com.quaradex.isa.SessionModule.SessionEventChannelOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.SessionEventChannelOperations $servant = (com.quaradex.isa.SessionModule.SessionEventChannelOperations)$so.servant;
                try {
                    // The servant runs destroy directly; postinvoke in finally releases it whether
                    // or not the call throws.
                    $servant.destroy();
                    return;
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:isa.quaradex.com/SessionModule/SessionEventChannel:1.0", 
    "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"};

  /**
   * Returns both the session channel id and the EventChannel id, so this proxy identifies as
   * either interface.
   */
  public String[] _ids ()
  {
    return __ids;
  }
} // class _SessionEventChannelStub
