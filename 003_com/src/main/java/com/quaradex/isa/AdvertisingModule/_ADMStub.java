/*
 * Client proxy for ADM. Each operation either marshals its argument into a remote request and
 * decodes the reply, or calls the servant directly when the object is local. Both paths run in an
 * endless loop, so a RemarshalException or a null servant lookup restarts the call. Remote user
 * exceptions are matched by repository id to the declared types, and any other id becomes UNKNOWN.
 */
package com.quaradex.isa.AdvertisingModule;

import com.quaradex.isa.AdvertisingModule.ADMPackage.AdsNotFoundHelper;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailedHelper;
import com.quaradex.isa.PlaylistModule.Segment;
import com.quaradex.isa.PlaylistModule.SegmentListHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ADMStub
  extends ObjectImpl
  implements ADM
{
  private static final String _ob_ids_[] ={
		"IDL:isa.quaradex.com/AdvertisingModule/ADM:1.0"};
  /**
   * Passed to _servant_preinvoke so the local servant is obtained as ADMOperations.
   */
  public static final Class _ob_opsClass = com.quaradex.isa.AdvertisingModule.ADMOperations.class;

  public String[] _ids()
  {
    return _ob_ids_;
  }

	public Segment[] getAds(
			com.quaradex.isa.AdvertisingModule.AdRequest request)
			throws com.quaradex.isa.AdvertisingModule.ADMPackage.AdsNotFound,
					com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed,
					com.quaradex.isa.PlaylistModule.OperationFailed {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				try {
					OutputStream _os = _request("getAds", true);
					AdRequestHelper.write(_os, request);
					// _invoke returns the reply stream. It raises ApplicationException for a user
					// exception and RemarshalException when the request must be resent.
					_is = _invoke(_os);
					return SegmentListHelper.read(_is);
				} // try
				catch (RemarshalException _rx) {
					// Restarts the loop, which checks _is_local again and rebuilds the request.
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					// Kept in _is so that the finally block releases this reply too.
					_is = _ax.getInputStream();
					if (_id.equals(AdsNotFoundHelper.id())) {
						throw AdsNotFoundHelper.read(_is);
					}
					if (_id.equals(ConnectToServiceFailedHelper.id())) {
						throw ConnectToServiceFailedHelper.read(_is);
					}

					if (_id.equals(com.quaradex.isa.PlaylistModule.OperationFailedHelper.id())) {
						throw com.quaradex.isa.PlaylistModule.OperationFailedHelper.read(_is);
					}

					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					// Runs after both return and throw; _is is still null if no reply stream was
					// obtained.
					_releaseReply(_is);
				} // finally
			}

			ServantObject _so = _servant_preinvoke("getAds", _ob_opsClass);
			// No servant was obtained for the local call, so the loop retries and may take the
			// remote path next time.
			if (_so == null)
				continue;
			ADMOperations _self = (ADMOperations)_so.servant;
			try
			{
				return _self.getAds(request);
			}
			finally
			{
				// Pairs with _servant_preinvoke even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public void handleAvailComplete(
			com.quaradex.isa.AdvertisingModule.AvailStatus statusMessage)
			throws com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed,
					com.quaradex.isa.PlaylistModule.OperationFailed {
		while (true)
		{
			if (!_is_local())
			{
				InputStream _is = null;
				try {
					OutputStream _os = _request("handleAvailComplete", true);
					AvailStatusHelper.write(_os, statusMessage);
					_is = _invoke(_os);
					return;
				} // try
				catch (RemarshalException _rx) {
					continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(ConnectToServiceFailedHelper.id())) {
						throw ConnectToServiceFailedHelper.read(_is);
					}

					if (_id.equals(com.quaradex.isa.PlaylistModule.OperationFailedHelper.id())) {
						throw com.quaradex.isa.PlaylistModule.OperationFailedHelper.read(_is);
					}

					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				} // finally
			}

			ServantObject _so = _servant_preinvoke("handleAvailComplete", _ob_opsClass);
			if (_so == null)
				continue;
			ADMOperations _self = (ADMOperations)_so.servant;
			try
			{
				_self.handleAvailComplete(statusMessage);
				return;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	}
}
