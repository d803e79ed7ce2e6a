/*
 * Client-side proxy for AssetEventChannel, whose three operations all follow one pattern inside a
 * retry loop. For a remote object each call builds a request, invokes it, decodes any result with
 * the matching CosEventChannelAdmin helper and releases the reply. For a co-located object it gets
 * the servant through _servant_preinvoke, calls it directly and releases it with
 * _servant_postinvoke. A RemarshalException or a null servant sends control back to the top of the
 * loop, which checks locality again.
 */
package com.quaradex.isa.AssetModule;

//-------------------------------------------------------------------

// IDL Interface 'AssetEventChannel'   
//-------------------------------------------------------------------
public class _AssetEventChannelStub extends org.omg.CORBA.portable.ObjectImpl
         implements AssetEventChannel {

  /**
   * Returned by _ids to list the repository IDs this proxy answers to: the interface's own first,
   * then the inherited EventChannel.
   */
  private static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/AssetModule/AssetEventChannel:1.0",
		"IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"
		};

  public static final Class _ob_opsClass = AssetEventChannelOperations.class;

  public String[] _ids () {
		return _ob_ids_;
  } // _ids

  public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers() {

    while (true) {

      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        org.omg.CORBA.portable.OutputStream $out = null;

        try {
          // The true flag asks for a reply, which ConsumerAdminHelper then decodes into a
          // ConsumerAdmin reference.
          $in = _invoke( _request( "for_consumers", true ) );
          return org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read( $in );
        } // try

        catch (org.omg.CORBA.portable.RemarshalException $ex) {
            // The ORB has asked for the request to be sent again, so the loop restarts instead of
            // failing.
            continue;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId();
          $in = $ex.getInputStream();
          // This stub decodes no user exceptions, so any that arrives is reported as UNKNOWN
          // naming its repository ID.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          // Runs on success and failure alike, releasing the reply stream even when it is still
          // null.
          _releaseReply( $in );
        } // finally

      } //  if

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "for_consumers", AssetEventChannelOperations.class );
      // No local servant was obtained, so the loop starts over.
      if (_so == null)
        continue;
      AssetEventChannelOperations _self = (AssetEventChannelOperations) _so.servant;

      try {
        return _self.for_consumers();
      } // try

      finally {
        // Paired with the preinvoke above and run even when the servant throws.
        _servant_postinvoke(_so);
      } // finally

    } // while loop

  } // for_consumers

  public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers() {

    while (true) {

      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        org.omg.CORBA.portable.OutputStream $out = null;

        try {
          $in = _invoke( _request( "for_suppliers", true ) );
          return org.omg.CosEventChannelAdmin.SupplierAdminHelper.read( $in );
        } // try

        catch (org.omg.CORBA.portable.RemarshalException $ex) {
            continue;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId();
          $in = $ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply( $in );
        } // finally

      } //  if

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "for_suppliers", AssetEventChannelOperations.class );
      if (_so == null)
        continue;
      AssetEventChannelOperations _self = (AssetEventChannelOperations) _so.servant;

      try {
        return _self.for_suppliers();
      } // try

      finally {
        _servant_postinvoke(_so);
      } // finally

    } // while loop

  } // for_suppliers

  public void destroy() {

    while (true) {

      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        org.omg.CORBA.portable.OutputStream $out = null;

        try {
          $in = _invoke( _request( "destroy", true ) );
          // destroy returns nothing, so the reply needs no decoding.
          return;
        } // try

        catch (org.omg.CORBA.portable.RemarshalException $ex) {
            continue;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          String _id = $ex.getId();
          $in = $ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          _releaseReply( $in );
        } // finally

      } //  if

      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "destroy", AssetEventChannelOperations.class );
      if (_so == null)
        continue;
      AssetEventChannelOperations _self = (AssetEventChannelOperations) _so.servant;

      try {
        _self.destroy();
        return;
      } // try

      finally {
        _servant_postinvoke(_so);
      } // finally

    } // while loop

  } // destroy

} // class _AssetEventChannelStub
