/*
 * Client-side proxy for MetadataEventChannel references. When the target is remote, each operation
 * marshals a request and reads the reply. When the ORB reports the servant as local, each
 * operation calls the servant's MetadataEventChannelOperations methods directly, between
 * _servant_preinvoke and _servant_postinvoke. No operation declares user exceptions, so any that
 * the server raises is reported as CORBA UNKNOWN carrying that exception's repository id.
 */
package com.quaradex.isa.MetadataModule;

public class _MetadataEventChannelStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements com.quaradex.isa.MetadataModule.MetadataEventChannel
{
    /**
     * Reported by _ids as the interfaces this reference supports, most specific first.
     */
    private static final String[] _ob_ids_ = 
	{
            "IDL:isa.quaradex.com/MetadataModule/MetadataEventChannel:1.0",
            "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0"
        };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke as the type that a colocated servant must implement for the
     * direct call.
     */
    public static final java.lang.Class _ob_opsClass = com.quaradex.isa.MetadataModule.MetadataEventChannelOperations.class;

    public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers()
    {
        if (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CosEventChannelAdmin.ConsumerAdmin _result = null;
		try 
		    {
			// true asks for a reply; the reply stream is released in finally on both the success
			// and the error paths.
			org.omg.CORBA.portable.OutputStream _os = _request("for_consumers", true);
			_is = _invoke(_os);
			_result = org.omg.CosEventChannelAdmin.ConsumerAdminHelper.read(_is);
			return _result;
		    }
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		    {
			// The ORB asks for the request to be marshalled again, so the method restarts itself;
			// each retry adds one level of recursion.
			return for_consumers();
		    }
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		    {
			String _exception_id = _exception.getId();
			_is = _exception.getInputStream();
			// The exception's stream is assigned to _is only so that the finally block releases
			// it.
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
		    }
		finally
		    {
			_releaseReply(_is);
		    }
	    }
        else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_consumers", _ob_opsClass);
		// No local servant was handed out, so the whole method runs again and re-checks _is_local.
		if (_so == null)
		    {
			return for_consumers();
		    }
		try
		    {
			com.quaradex.isa.MetadataModule.MetadataEventChannelOperations _self = (com.quaradex.isa.MetadataModule.MetadataEventChannelOperations) _so.servant;
			return _self.for_consumers();
		    }
		finally
		    {
			// Runs after the direct call whether it returns or throws, pairing each successful
			// preinvoke.
			_servant_postinvoke(_so);
		    }
	    }
    }

    public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers()
    {
        if (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CosEventChannelAdmin.SupplierAdmin _result = null;
		try 
		    {
			org.omg.CORBA.portable.OutputStream _os = _request("for_suppliers", true);
			_is = _invoke(_os);
			_result = org.omg.CosEventChannelAdmin.SupplierAdminHelper.read(_is);
			return _result;
		    }
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		    {
			return for_suppliers();
		    }
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		    {
			String _exception_id = _exception.getId();
			_is = _exception.getInputStream();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
		    }
		finally
		    {
			_releaseReply(_is);
		    }
	    }
        else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("for_suppliers", _ob_opsClass);
		if (_so == null)
		    {
			return for_suppliers();
		    }
		try
		    {
			com.quaradex.isa.MetadataModule.MetadataEventChannelOperations _self = (com.quaradex.isa.MetadataModule.MetadataEventChannelOperations) _so.servant;
			return _self.for_suppliers();
		    }
		finally
		    {
			_servant_postinvoke(_so);
		    }
	    }
    }

    public void destroy()
    {
        if (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _is = null;
		try 
		    {
			org.omg.CORBA.portable.OutputStream _os = _request("destroy", true);
			_is = _invoke(_os);
			return;
		    }
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		    {
			// After the retry returns, control passes through the finally block and the method
			// ends normally.
			destroy();
		    }
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		    {
			String _exception_id = _exception.getId();
			_is = _exception.getInputStream();
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
		    }
		finally
		    {
			_releaseReply(_is);
		    }
	    }
        else
	    {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
		if (_so == null)
		    {
			// The return keeps control from falling through to the try block with a null
			// ServantObject.
			destroy();
			return;
		    }
		try
		    {
			com.quaradex.isa.MetadataModule.MetadataEventChannelOperations _self = (com.quaradex.isa.MetadataModule.MetadataEventChannelOperations) _so.servant;
			_self.destroy();
			return;
		    }
		finally
		    {
			_servant_postinvoke(_so);
		    }
	    }
    }

}
