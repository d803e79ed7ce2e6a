/*
 * Client-side proxy. Each operation either marshals a request through the ORB or, when the target
 * servant is co-located, calls it directly. The remote path writes the arguments in the order
 * ServiceGatewayPOA reads them. It maps a returned user-exception id to the matching typed
 * exception through its helper, and an unrecognised id becomes UNKNOWN. The surrounding loop
 * starts over on RemarshalException, or when _servant_preinvoke returns null, until one path
 * returns or throws.
 */
package com.quaradex.isa.ServiceGatewayModule;

public class _ServiceGatewayStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements com.quaradex.isa.ServiceGatewayModule.ServiceGateway
{

    /**
     * The same repository ids as ServiceGatewayPOA._ob_ids_, reported through _ids().
     */
    private static final String[] _ob_ids_ = {
	"IDL:isa.quaradex.com/ServiceGatewayModule/ServiceGateway:1.0",
	"IDL:isa.quaradex.com/DSM/SessionUU:1.0"
    };

    public String[] _ids() { return _ob_ids_; }

    /**
     * Expected type passed to _servant_preinvoke; the local servant is cast to this interface.
     */
    public static final Class _ob_opsClass = com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations.class;

    public void attach(byte[] privateData, com.quaradex.isa.SessionModule.Session session)
	throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.DSM.DsmException
    {
	while(true) {
	    if(!this._is_local()) {
		org.omg.CORBA.portable.InputStream _is = null;
		try {
		    // true requests a response, so _invoke waits for the reply or an exception.
		    org.omg.CORBA.portable.OutputStream _os = _request("attach", true);
		    // The order privateData then session must match _OB_op_attach's reads.
		    com.quaradex.isa.DSM.PrivateDataUUHelper.write(_os, privateData);
		    com.quaradex.isa.SessionModule.SessionHelper.write(_os, session);
		    _is = _invoke(_os);
		    return;
		} catch(org.omg.CORBA.portable.RemarshalException _rm) {
		    continue ;
		} catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    // The repository id chooses which helper reads the exception body from the reply
		    // stream.
		    String _id = _ax.getId();
		    _is = _ax.getInputStream();
		    if(_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
			throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);
		    else if(_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
			throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
		    else if(_id.equals(com.quaradex.isa.DSM.DsmExceptionHelper.id()))
			throw com.quaradex.isa.DSM.DsmExceptionHelper.read(_is);
		    else
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
		} finally {
		    // Runs on every exit path; _is holds the reply after success or the exception stream
		    // after an ApplicationException.
		    this._releaseReply(_is);
		}
	    } else {
		// A null result means the servant can't be used in-process for now, so the loop retries
		// and checks _is_local again.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("attach", _ob_opsClass);
		if(_so == null) continue;
		com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations _self = (com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations) _so.servant;
		try {
		    _self.attach(privateData, session);
		    return;
		} finally {
		    // Pairs with _servant_preinvoke even when the servant throws.
		    _servant_postinvoke(_so);
		}
	    }
	}
    } // attach

    public void detach(String deviceID)
	throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
    {
	while(true) {
	    if(!this._is_local()) {
		org.omg.CORBA.portable.InputStream _is = null;
		try {
		    org.omg.CORBA.portable.OutputStream _os = _request("detach", true);
		    // A single string argument, which _OB_op_detach reads with read_string.
		    _os.write_string(deviceID);
		    _is = _invoke(_os);
		    return;
		} catch(org.omg.CORBA.portable.RemarshalException _rm) {
		    continue ;
		} catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    String _id = _ax.getId();
		    _is = _ax.getInputStream();
		    if(_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
			throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);
		    else if(_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
			throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
		    else
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
		} finally {
		    this._releaseReply(_is);
		}
	    } else {
		// Same local path as attach, with the operation name "detach".
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("detach", _ob_opsClass);
		if(_so == null) continue;
		com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations _self = (com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations) _so.servant;
		try {
		    _self.detach(deviceID);
		    return;
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    } // detach

    public void detach_142(com.quaradex.isa.SessionModule.Session session)
	throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
    {
	while(true) {
	    if(!this._is_local()) {
		org.omg.CORBA.portable.InputStream _is = null;
		try {
		    org.omg.CORBA.portable.OutputStream _os = _request("detach_142", true);
		    // The session is the only argument, written with SessionHelper to match
		    // _OB_op_detach_142.
		    com.quaradex.isa.SessionModule.SessionHelper.write(_os, session);
		    _is = _invoke(_os);
		    return;
		} catch(org.omg.CORBA.portable.RemarshalException _rm) {
		    continue ;
		} catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    String _id = _ax.getId();
		    _is = _ax.getInputStream();
		    if(_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
			throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);
		    else if(_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
			throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);
		    else if(_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
			throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_is);
		    else
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
		} finally {
		    this._releaseReply(_is);
		}
	    } else {
		// Local call path, as in attach and detach.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("detach_142", _ob_opsClass);
		if(_so == null) continue;
		com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations _self = (com.quaradex.isa.ServiceGatewayModule.ServiceGatewayOperations) _so.servant;
		try {
		    _self.detach_142(session);
		    return;
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
    } // detach_142

} // class _ServiceGatewayStub
