/*
 * Client-side proxy for a Playlist object. Each method either sends a request through the ORB and
 * decodes the reply, or, when the servant is collocated, calls it directly through
 * PlaylistOperations. All methods share one retry-loop pattern: a remarshal or a missing local
 * servant restarts the loop, and reply streams are released in a finally block. User exceptions
 * are mapped either to the declared OperationFailed or to UNKNOWN. Attribute getters use request
 * names prefixed with _get_.
 */
package com.quaradex.isa.PlaylistModule;

import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.AssetModule.AssetWithRelationsHelper;

import org.omg.CORBA.portable.InputStream;

public class _PlaylistStub
	extends	org.omg.CORBA.portable.ObjectImpl
	implements com.quaradex.isa.PlaylistModule.Playlist
{

	/**
	 * Repository id list returned by _ids() to identify the interface this proxy implements.
	 */
	private static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/PlaylistModule/Playlist:1.0",
	};

	public String[] _ids() { return _ob_ids_; }

	/**
	 * Class passed to _servant_preinvoke so a collocated servant is reached through its operations
	 * interface.
	 */
	public final static java.lang.Class _ob_opsClass = com.quaradex.isa.PlaylistModule.PlaylistOperations.class;

	// Operations

	public long createTime() {
		InputStream _ob_is = null;
		// The loop exists only to retry: every successful path returns, and each continue restarts
		// the call from scratch.
		while(true) {
			// _is_local() is false when the servant is not collocated; the request then goes out
			// through the ORB.
			if(!_is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					_ob_is = null;
					try {
						// Attribute reads use the _get_ prefix in the operation name; true asks
						// for a response.
						_ob_os = _request("_get_createTime", true);
					_ob_is = _invoke(_ob_os);
						// The value is read before the finally block runs, so the reply is
						// released only after decoding.
						return(_ob_is.read_longlong());
					}
					catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
						continue;
					}
					catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
						// This attribute declares no user exceptions, so any that arrive are
						// reported as the system exception UNKNOWN with their id.
						String _ob_id = _ob_ax.getId();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
					}
				}
				finally {
					// Runs on return, retry and exception alike, handing the reply stream back to
					// the ORB.
					_releaseReply(_ob_is);
				}
			}
			else {
				// Collocated path: obtain the servant for this operation, checked against
				// _ob_opsClass.
				org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("createTime", _ob_opsClass);
				// A null ServantObject means local dispatch is not possible now, so the loop
				// retries and re-evaluates _is_local().
				if(_ob_so == null) continue;
				PlaylistOperations _ob_self = (PlaylistOperations) _ob_so.servant;
				try {
					return _ob_self.createTime();
				}
				finally {
					// Every successful preinvoke is paired with postinvoke, even when the servant
					// throws.
					_servant_postinvoke(_ob_so);
				}
			}
		}
	}

	/**
	 * Same pattern as createTime, reading the _get_modifiedTime reply as a CORBA long long.
	 */
	public long modifiedTime() {
		InputStream _ob_is = null;
		while(true) {
			if(!_is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					_ob_is = null;
					try {
						_ob_os = _request("_get_modifiedTime", true);
					_ob_is = _invoke(_ob_os);
						return(_ob_is.read_longlong());
					}
					catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
						continue;
					}
					catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
						String _ob_id = _ob_ax.getId();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
					}
				}
				finally {
					_releaseReply(_ob_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("modifiedTime", _ob_opsClass);
				if(_ob_so == null) continue;
				PlaylistOperations _ob_self = (PlaylistOperations) _ob_so.servant;
				try {
					return _ob_self.modifiedTime();
				}
				finally {
					_servant_postinvoke(_ob_so);
				}
			}
		}
	}

	/**
	 * Same pattern; the reply holds a single CORBA string.
	 */
	public String className() {
		InputStream _ob_is = null;
		while(true) {
			if(!_is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					_ob_is = null;
					try {
						_ob_os = _request("_get_className", true);
					_ob_is = _invoke(_ob_os);
						return(_ob_is.read_string());
					}
					catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
						continue;
					}
					catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
						String _ob_id = _ob_ax.getId();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
					}
				}
				finally {
					_releaseReply(_ob_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("className", _ob_opsClass);
				if(_ob_so == null) continue;
				PlaylistOperations _ob_self = (PlaylistOperations) _ob_so.servant;
				try {
					return _ob_self.className();
				}
				finally {
					_servant_postinvoke(_ob_so);
				}
			}
		}
	}

	public AssetWithRelations sourceAssetWithRelations() {
		InputStream _ob_is = null;
		while(true) {
			if(!_is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					_ob_is = null;
					try {
						_ob_os = _request("_get_sourceAssetWithRelations", true);
					_ob_is = _invoke(_ob_os);
						// The reply body is decoded as a whole AssetWithRelations struct by its
						// helper.
						return(AssetWithRelationsHelper.read(_ob_is));
					}
					catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
						continue;
					}
					catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
						String _ob_id = _ob_ax.getId();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
					}
				}
				finally {
					_releaseReply(_ob_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("sourceAssetWithRelations", _ob_opsClass);
				if(_ob_so == null) continue;
				PlaylistOperations _ob_self = (PlaylistOperations) _ob_so.servant;
				try {
					return _ob_self.sourceAssetWithRelations();
				}
				finally {
					_servant_postinvoke(_ob_so);
				}
			}
		}
	}

	public Segment[] segments() {
		InputStream _ob_is = null;
		while(true) {
			if(!_is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					_ob_is = null;
					try {
						_ob_os = _request("_get_segments", true);
					_ob_is = _invoke(_ob_os);
						// The sequence is decoded by SegmentListHelper into a Segment array.
						return(SegmentListHelper.read(_ob_is));
					}
					catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
						continue;
					}
					catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
						String _ob_id = _ob_ax.getId();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
					}
				}
				finally {
					_releaseReply(_ob_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("segments", _ob_opsClass);
				if(_ob_so == null) continue;
				PlaylistOperations _ob_self = (PlaylistOperations) _ob_so.servant;
				try {
					return _ob_self.segments();
				}
				finally {
					_servant_postinvoke(_ob_so);
				}
			}
		}
	}

	/**
	 * Unlike the attribute getters, this operation declares OperationFailed, which is rebuilt from
	 * the reply and rethrown.
	 */
	public PlaySegmentList getPlaySegments()
		throws OperationFailed
	{
		InputStream _ob_is = null;
		while(true) {
			if(!_is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					_ob_is = null;
					try {
						_ob_os = _request("getPlaySegments", true);
					_ob_is = _invoke(_ob_os);
						return(PlaySegmentListHelper.read(_ob_is));
					}
					catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
						continue;
					}
					catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
						String _ob_id = _ob_ax.getId();
						// The exception body stream is kept in _ob_is so the finally block
						// releases it too.
						_ob_is = _ob_ax.getInputStream();
						if(_ob_id.equals(com.quaradex.isa.PlaylistModule.OperationFailedHelper.id())) {
							throw com.quaradex.isa.PlaylistModule.OperationFailedHelper.read(_ob_is);
						}
						// Any other user exception id still becomes UNKNOWN.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
					}
				}
				finally {
					_releaseReply(_ob_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("getPlaySegments", _ob_opsClass);
				if(_ob_so == null) continue;
				PlaylistOperations _ob_self = (PlaylistOperations) _ob_so.servant;
				try {
					return _ob_self.getPlaySegments();
				}
				finally {
					_servant_postinvoke(_ob_so);
				}
			}
		}
	}

	public void finalizePlaylist( PlayedSegmentsInfo p_segInfo )
		throws OperationFailed
	{
		InputStream _ob_is = null;
		while(true) {
			if(!_is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					_ob_is = null;
					try {
						_ob_os = _request("finalizePlaylist", true);
						// The argument is marshalled after _request and before _invoke; the reply
						// carries no result, only possible exceptions.
						PlayedSegmentsInfoHelper.write(_ob_os, p_segInfo );
					_ob_is = _invoke(_ob_os);
						return;
					}
					catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
						continue;
					}
					catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						if(_ob_id.equals(com.quaradex.isa.PlaylistModule.OperationFailedHelper.id())) {
							throw com.quaradex.isa.PlaylistModule.OperationFailedHelper.read(_ob_is);
						}
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
					}
				}
				finally {
					_releaseReply(_ob_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("finalizePlaylist", _ob_opsClass);
				if(_ob_so == null) continue;
				PlaylistOperations _ob_self = (PlaylistOperations) _ob_so.servant;
				try {
					// On the local path the same object is passed straight to the servant without
					// being marshalled.
					_ob_self.finalizePlaylist( p_segInfo );
					return;
				}
				finally {
					_servant_postinvoke(_ob_so);
				}
			}
		}
	}

	public void remove( String p_removingServiceName )
	{
		InputStream _ob_is = null;
		while(true) {
			if(!_is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					_ob_is = null;
					try {
						_ob_os = _request("remove", true);
						// The service name is the only argument, written as a CORBA string.
						_ob_os.write_string( p_removingServiceName );
					_ob_is = _invoke(_ob_os);
						return;
					}
					catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
						continue;
					}
					catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						// No user exceptions are declared for remove, so every one maps to
						// UNKNOWN.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
					}
				}
				finally {
					_releaseReply(_ob_is);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("remove", _ob_opsClass);
				if(_ob_so == null) continue;
				PlaylistOperations _ob_self = (PlaylistOperations) _ob_so.servant;
				try {
					_ob_self.remove( p_removingServiceName );
					return;
				}
				finally {
					_servant_postinvoke(_ob_so);
				}
			}
		}
	}

	/**
	 * Takes no arguments and returns nothing; only system exceptions or UNKNOWN can reach the
	 * caller.
	 */
	public void destroy()
	{
		InputStream _ob_is = null;
		while(true) {
			if(!_is_local()) {
				try {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					_ob_is = null;
					try {
						_ob_os = _request("destroy", true);
					_ob_is = _invoke(_ob_os);
						return;
					}
					catch(org.omg.CORBA.portable.RemarshalException _ob_rx) {
						continue;
					}
					catch(org.omg.CORBA.portable.ApplicationException _ob_ax) {
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
					}
				}
				finally {
					_releaseReply(_ob_is);
				}
			}
			else {
				// Local destroy runs on the servant between preinvoke and postinvoke, like every
				// other method.
				org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke("destroy", _ob_opsClass);
				if(_ob_so == null) continue;
				PlaylistOperations _ob_self = (PlaylistOperations) _ob_so.servant;
				try {
					_ob_self.destroy();
					return;
				}
				finally {
					_servant_postinvoke(_ob_so);
				}
			}
		}
	}
}
