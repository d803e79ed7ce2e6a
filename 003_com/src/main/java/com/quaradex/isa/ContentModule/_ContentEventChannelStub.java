/*
 * Acts as the client-side CORBA stub for a content event channel. Each of its three operations
 * follows the same path. If the target object is remote, it sends a two-way request through the
 * ORB and reads the reply. If the servant lives in the same process, it calls the servant directly
 * through the operations interface. Remote calls start over on RemarshalException, and any
 * ApplicationException becomes a RuntimeException that carries the exception's repository id. The
 * static _opsClass is resolved once, when the class initializes, and each local call passes it to
 * _servant_preinvoke.
 */
package com.quaradex.isa.ContentModule;

public class _ContentEventChannelStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.ContentModule.ContentEventChannel
{

  // type-specific CORBA::Object operations
  private String[] ids = {"IDL:isa.quaradex.com/ContentModule/ContentEventChannel:1.0", "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0", "IDL:omg.org/CORBA/Object:1.0"};

  /**
   * Returns the field itself, so a caller that changes the array changes what this stub reports.
   */
  public String[] _ids ()
  { return ids;}

  public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers ()
  {
      // The loop repeats only when the ORB asks for a remarshal; a local target skips it and goes
      // to the direct call below.
      while ( !this._is_local() )
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          // The true flag marks a two-way call, so _invoke waits for the reply.
          org.omg.CORBA.portable.OutputStream $out = _request ("for_consumers", true);
          $in = _invoke ($out);
          // The helper unmarshals the returned object reference from the reply stream.
          org.omg.CosEventChannelAdmin.ConsumerAdmin $result = org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new RuntimeException("Unexpected exception " + _id );
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          // Runs on return, on exception and on retry; $in is still null if _invoke threw.
          _releaseReply ($in);
        }
      } // end while

      // The ORB returns null when it cannot hand over the local servant, which the next check
      // turns into UNKNOWN.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("for_consumers", _opsClass);
      if ( $so == null )
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");

      com.quaradex.isa.ContentModule.ContentEventChannelOperations $self = (com.quaradex.isa.ContentModule.ContentEventChannelOperations) $so.servant;
      try {
        org.omg.CosEventChannelAdmin.ConsumerAdmin $result =  $self.for_consumers ();
        return $result;
    } finally {
      // Every successful _servant_preinvoke must be paired with this call, even if the servant
      // throws.
      _servant_postinvoke ($so);
    }
    // end of sensible invoke

  }

  public void destroy ()
  {
      while ( !this._is_local() )
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("destroy", true);
          $in = _invoke ($out);
          // No reply body is read because destroy returns nothing.
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new RuntimeException("Unexpected exception " + _id );
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply ($in);
        }
      } // end while

      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("destroy", _opsClass);
      if ( $so == null )
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");

      com.quaradex.isa.ContentModule.ContentEventChannelOperations $self = (com.quaradex.isa.ContentModule.ContentEventChannelOperations) $so.servant;
      try {
         $self.destroy ();
      } finally {
        _servant_postinvoke ($so);
    }
    // end of sensible invoke

  }

  public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers ()
  {
      while ( !this._is_local() )
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request ("for_suppliers", true);
          $in = _invoke ($out);
          org.omg.CosEventChannelAdmin.SupplierAdmin $result = org.omg.CosEventChannelAdmin.SupplierAdminHelper.read ($in);
          return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId ();
          throw new RuntimeException("Unexpected exception " + _id );
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply ($in);
        }
      } // end while

      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("for_suppliers", _opsClass);
      if ( $so == null )
        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");

      com.quaradex.isa.ContentModule.ContentEventChannelOperations $self = (com.quaradex.isa.ContentModule.ContentEventChannelOperations) $so.servant;
      try {
        org.omg.CosEventChannelAdmin.SupplierAdmin $result =  $self.for_suppliers ();
        return $result;
    } finally {
      _servant_postinvoke ($so);
    }
    // end of sensible invoke

  }

  /**
   * During static initialization contentEventChannelOperationsClass is still null, so the lookup
   * runs once and its result is cached in both fields.
   */
  public static final java.lang.Class _opsClass = (_ContentEventChannelStub.contentEventChannelOperationsClass == null ?
          (_ContentEventChannelStub.contentEventChannelOperationsClass = _ContentEventChannelStub.classForName("com.quaradex.isa.ContentModule.ContentEventChannelOperations")) :
              _ContentEventChannelStub.contentEventChannelOperationsClass);
  static java.lang.Class contentEventChannelOperationsClass;
  static java.lang.Class classForName(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    }
    catch (java.lang.ClassNotFoundException ex) {
      // Rethrown as an Error so the static initializer above needs no checked-exception handling;
      // a missing class makes the stub class fail to initialize.
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }
}
