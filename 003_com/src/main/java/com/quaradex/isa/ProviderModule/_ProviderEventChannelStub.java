/*
 * Client-side proxy for a ProviderEventChannel, which its repository ids also list as a standard
 * CosEventChannelAdmin EventChannel. Each operation runs a loop. When the target is remote, it
 * sends a two-way request and decodes the reply. When the servant is in the same process, it calls
 * the servant's Operations method directly between _servant_preinvoke and _servant_postinvoke. The
 * loop repeats only on RemarshalException or when no local servant is obtained, which lets the ORB
 * retry or reroute the call.
 */
package com.quaradex.isa.ProviderModule;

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

//	class _ProviderEventChannelStub

public class _ProviderEventChannelStub

	extends ObjectImpl
	implements ProviderEventChannel
{

//	repository ids

	private static final String _ob_ids_[] = {
		"IDL:isa.quaradex.com/ProviderModule/ProviderEventChannel:1.0",
		"IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"
	};

	/**
	 * Returns the shared static array itself, not a copy, so callers must not modify it.
	 */
	public String[] _ids()
	{
		return _ob_ids_;
	}

//	operations

	public static final Class _ob_opsClass =
		ProviderEventChannelOperations.class;

  	public ConsumerAdmin for_consumers() {
		while (true) {
			if (!this._is_local()) {
				InputStream _ob_is = null;
				try {
					// Passing true requests a two-way call, so _invoke waits for a reply before
					// decoding it.
					org.omg.CORBA.portable.OutputStream _ob_os =
						_request("for_consumers", true);
					_ob_is = _invoke(_ob_os);
					return ConsumerAdminHelper.read(_ob_is);
				} catch(ApplicationException _ob_ax) {
					String _ob_id = _ob_ax.getId();
					_ob_is = _ob_ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
				} catch(RemarshalException _ob_rm) {
				} finally {
					// The empty RemarshalException handler falls through to here and then back to
					// the top of the loop, sending the request again. The reply stream is released
					// on every exit path.
					_releaseReply(_ob_is);
				}
			} else {
				// A null result means the call cannot go straight to a local servant; continue
				// then re-checks _is_local and may take the remote path.
				ServantObject _ob_so =
					_servant_preinvoke("for_consumers", _ob_opsClass);
				if (_ob_so == null) {
					continue;
				}
				ProviderEventChannelOperations _ob_self =
					(ProviderEventChannelOperations) _ob_so.servant;
				try {
					return _ob_self.for_consumers();
				} finally {
					// Runs after every non-null preinvoke, even when the servant throws, to close
					// the local dispatch.
					_servant_postinvoke(_ob_so);
				}
			}
		} // while
	} // for_consumers

  	/**
  	 * Follows the same pattern as for_consumers but decodes a SupplierAdmin with
  	 * SupplierAdminHelper.
  	 */
  	public SupplierAdmin for_suppliers() {
		while (true) {
			if (!this._is_local()) {
				InputStream _ob_is = null;
				try {
					org.omg.CORBA.portable.OutputStream _ob_os =
						_request("for_suppliers", true);
					_ob_is = _invoke(_ob_os);
					return SupplierAdminHelper.read(_ob_is);
				} catch(ApplicationException _ob_ax) {
					String _ob_id = _ob_ax.getId();
					_ob_is = _ob_ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
				} catch(RemarshalException _ob_rm) {
				} finally {
					_releaseReply(_ob_is);
				}
			} else {
				ServantObject _ob_so =
					_servant_preinvoke("for_suppliers", _ob_opsClass);
				if (_ob_so == null) {
					continue;
				}
				ProviderEventChannelOperations _ob_self =
					(ProviderEventChannelOperations) _ob_so.servant;
				try {
					return _ob_self.for_suppliers();
				} finally {
					_servant_postinvoke(_ob_so);
				}
			}
		} // while
	} // for_suppliers

  	public void destroy() {
		while (true) {
			if (!this._is_local()) {
				InputStream _ob_is = null;
				try {
					org.omg.CORBA.portable.OutputStream _ob_os =
						_request("destroy", true);
					_ob_is = _invoke(_ob_os);
					// The void operation reads nothing from the reply, and returning here still
					// runs the finally block that releases it.
					return ;
				} catch(ApplicationException _ob_ax) {
					String _ob_id = _ob_ax.getId();
					_ob_is = _ob_ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
				} catch(RemarshalException _ob_rm) {
				} finally {
					_releaseReply(_ob_is);
				}
			} else {
				ServantObject _ob_so =
					_servant_preinvoke("destroy", _ob_opsClass);
				if (_ob_so == null) {
					continue;
				}
				ProviderEventChannelOperations _ob_self =
					(ProviderEventChannelOperations) _ob_so.servant;
				try {
					_ob_self.destroy();
					return ;
				} finally {
					_servant_postinvoke(_ob_so);
				}
			}
		} // while
	} // destroy

} // class _ProviderEventChannelStub
