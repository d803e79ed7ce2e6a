/*
 * Lets a client call the three customer event channel operations on a remote or in-process object.
 * When the object is remote, each call builds a request that expects a response, sends it, reads
 * any result and releases the reply in finally. When the servant is in the same process, the call
 * goes straight to it between _servant_preinvoke and _servant_postinvoke. Each method loops so
 * that a RemarshalException, or a null from _servant_preinvoke, makes it try again.
 */
package com.quaradex.isa.CustomerModule;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CosEventChannelAdmin.ConsumerAdmin;
import org.omg.CosEventChannelAdmin.ConsumerAdminHelper;
import org.omg.CosEventChannelAdmin.SupplierAdmin;
import org.omg.CosEventChannelAdmin.SupplierAdminHelper;

public class _CustomerEventChannelStub extends ObjectImpl implements CustomerEventChannel
{

  /**
   * Used by _ids for interface checks on this reference; the second id is the inherited event
   * channel interface.
   */
  private static final String[] _ob_ids_ = {
    "IDL:isa.quaradex.com/CustomerModule/CustomerEventChannel:1.0",
    "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"
  };

  public String[] _ids() { return _ob_ids_; }

  /**
   * Passed to _servant_preinvoke so a local servant can be cast to CustomerEventChannelOperations.
   */
  public static final java.lang.Class _ob_opsClass = com.quaradex.isa.CustomerModule.CustomerEventChannelOperations.class;

  public ConsumerAdmin for_consumers()
  {
    // The loop re-checks _is_local on each pass, so a retry may switch between the remote and
    // local paths.
    while (true) {
      if (!_is_local()) {
        InputStream _is = null;
        try {
          // The true flag requests a reply; a RemarshalException from sending falls into an empty
          // catch and the loop sends again.
          org.omg.CORBA.portable.OutputStream _os = _request("for_consumers",true);
          _is = _invoke(_os);
          return ConsumerAdminHelper.read(_is);
        } catch(RemarshalException _rx ) {
        } catch(ApplicationException _ax) {
          String _ex_id = _ax.getId();
          _is = _ax.getInputStream();
          // These operations declare no user exceptions, so any user exception from the server
          // reaches the caller as UNKNOWN with its repository id in the message.
          throw new UNKNOWN("Unexpected User Exception: "+_ex_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("for_consumers",_ob_opsClass);
        // A null result means the local servant could not be used for this call, so the loop
        // starts over.
        if(_so == null) {
          continue;
        }
        CustomerEventChannelOperations _ob_servant = (CustomerEventChannelOperations) _so.servant;
        try {
          return _ob_servant.for_consumers();
        }
        finally {
          // Runs even when the servant throws, so each preinvoke is matched by a postinvoke.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same remote and local pattern as for_consumers, reading a SupplierAdmin reference from the
   * reply.
   */
  public SupplierAdmin for_suppliers()
  {
    while (true) {
      if (!_is_local()) {
        InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("for_suppliers",true);
          _is = _invoke(_os);
          return SupplierAdminHelper.read(_is);
        } catch(RemarshalException _rx ) {
        } catch(ApplicationException _ax) {
          String _ex_id = _ax.getId();
          _is = _ax.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_ex_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("for_suppliers",_ob_opsClass);
        if(_so == null) {
          continue;
        }
        CustomerEventChannelOperations _ob_servant = (CustomerEventChannelOperations) _so.servant;
        try {
          return _ob_servant.for_suppliers();
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Void operation: the remote reply has no body to read, and the local path returns only after
   * postinvoke has run.
   */
  public void destroy()
  {
    while (true) {
      if (!_is_local()) {
        InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("destroy",true);
          _is = _invoke(_os);
          return;
        } catch(RemarshalException _rx ) {
        } catch(ApplicationException _ax) {
          String _ex_id = _ax.getId();
          _is = _ax.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: "+_ex_id);
        } finally {
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("destroy",_ob_opsClass);
        if(_so == null) {
          continue;
        }
        CustomerEventChannelOperations _ob_servant = (CustomerEventChannelOperations) _so.servant;
        try {
          _ob_servant.destroy();
        }
        finally {
          _servant_postinvoke(_so);
        }
        return;
      }
    }
  }

}
