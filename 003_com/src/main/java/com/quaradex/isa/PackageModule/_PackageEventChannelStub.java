/*
 * Client-side proxy for PackageEventChannel: each of its three operations either sends a request
 * to a remote object or, for a local reference, calls the servant directly. Both paths sit in an
 * endless loop that retries when the ORB asks for a remarshal or supplies no local servant. Every
 * exit releases the reply stream or the servant. These operations declare no user exceptions, so
 * any that arrives becomes CORBA UNKNOWN.
 */
package com.quaradex.isa.PackageModule;

public class _PackageEventChannelStub
  extends org.omg.CORBA.portable.ObjectImpl
  implements com.quaradex.isa.PackageModule.PackageEventChannel
{

  // Constructor
  public _PackageEventChannelStub ()
  {
    super ();
  }

  /**
   * Repository ids reported through _ids: the channel's own id first, then the inherited event
   * channel id.
   */
  private static final String[] _ob_ids_ = {
      "IDL:isa.quaradex.com/PackageModule/PackageEventChannel:1.0",
      "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0",
  };

  public String[] _ids ()
  {
    return _ob_ids_;
  }

  /**
   * Given to _servant_preinvoke as the interface a local servant must implement.
   */
  public final static Class _ob_opsClass = com.quaradex.isa.PackageModule.PackageEventChannelOperations.class;

  // Operations
  // IDL operations
  public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers ()
  {
    while (true)
    {

      // Re-checked on each pass of the loop, so a retry can take the other path.
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // true asks for a reply, which ConsumerAdminHelper decodes once _invoke returns.
          org.omg.CORBA.portable.OutputStream _out = _request ("for_consumers", true);
          _in = _invoke (_out);
          org.omg.CosEventChannelAdmin.ConsumerAdmin _result = org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read (_in);
          return _result;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshalException)
        {
          // The ORB wants the request sent again, as after a location forward, so the loop
          // rebuilds it from the start.
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException aex)
        {
          String _id = aex.getId ();
          // Keeping the exception's stream in _in lets the finally block release it as well.
          _in = aex.getInputStream ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        }
        finally
        {
          // Runs on return and on every exception, handing the reply buffer back.
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("for_consumers", _ob_opsClass);
        // No local servant is available right now, so the loop tries again.
        if (_so == null)
        {
          continue;
        }
        PackageEventChannelOperations _self = (PackageEventChannelOperations) _so.servant;
        try
        {
          return _self.for_consumers ();

        }
        finally
        {
          // Pairs with the preinvoke call even if the servant throws.
          _servant_postinvoke (_so);
        }
      }
    }
  }

  public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers ()
  {
    while (true)
    {

      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request ("for_suppliers", true);
          _in = _invoke (_out);
          org.omg.CosEventChannelAdmin.SupplierAdmin _result = org.omg.CosEventChannelAdmin.SupplierAdminHelper.read (_in);
          return _result;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshalException)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException aex)
        {
          String _id = aex.getId ();
          _in = aex.getInputStream ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("for_suppliers", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        PackageEventChannelOperations _self = (PackageEventChannelOperations) _so.servant;
        try
        {
          return _self.for_suppliers ();

        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

  public void destroy ()
  {
    while (true)
    {

      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // A reply is expected even though it carries no data, so destroy returns only after the
          // remote side answers.
          org.omg.CORBA.portable.OutputStream _out = _request ("destroy", true);
          _in = _invoke (_out);
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshalException)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException aex)
        {
          String _id = aex.getId ();
          _in = aex.getInputStream ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply (_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        PackageEventChannelOperations _self = (PackageEventChannelOperations) _so.servant;
        try
        {
          _self.destroy ();
          return;
        }
        finally
        {
          _servant_postinvoke (_so);
        }
      }
    }
  }

}
