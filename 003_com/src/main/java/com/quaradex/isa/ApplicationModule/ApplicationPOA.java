/*
 * Server-side dispatch for the Application interface: the ORB passes each incoming request to
 * _invoke, which looks up the operation name in a sorted name table and uses its position to pick
 * a private handler. Each handler decodes any arguments from the request stream and calls the
 * matching abstract ApplicationOperations method, which a subclass supplies. It then encodes the
 * result, or any holder values, into a normal reply. Declared user exceptions are caught and
 * encoded into an exception reply, and other exceptions propagate to the ORB. The name table and
 * the switch case numbers in _invoke are coupled and must change together.
 */
package com.quaradex.isa.ApplicationModule;

import com.quaradex.isa.ApplicationModule.ApplicationPackage.aContentStore_defHelper;
import com.quaradex.isa.ApplicationModule.ApplicationPackage.aService_defHelper;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.ContentModule.ContentStoreSequenceHelper;
import com.quaradex.isa.MetadataModule.MetadataListHelper;
import com.quaradex.isa.ProductModule.ProductHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidCountHelper;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidNameHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NameNotFoundHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHelper;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantCreateFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Server skeleton for an Application. Incoming requests are dispatched by
 * operation name to the ApplicationOperations implementation, and results or
 * user exceptions are written to the reply stream.
 */
public abstract class ApplicationPOA extends org.omg.PortableServer.Servant
 implements ApplicationOperations, InvokeHandler {
	//	 a sorted array of the operation names.
	private static String[] _ob_op_list_ = {"_get_aContentStore", "_get_aService", "_get_name", "_get_theProduct", "_set_aContentStore", "_set_aService", "_set_theProduct", "createServant", "describeAsset", "destroy", "find", "findContentStore", "getAdminState", "getCreateTime", "getLastModifiedTime", "getOpState", "list", "provisioningGui", "removeServant", "setAdminState", "statusGui"} ;
	
	/**
	 * Gets this servant's object reference through _this_object() and narrows it with
	 * ApplicationHelper to the typed Application interface, so callers can use it as a remote
	 * reference.
	 */
	public Application _this() {
        return ApplicationHelper.narrow(
      _this_object());
    }
	
	/**
	 * Same as the no-argument form, but resolves the reference against the given ORB before
	 * narrowing it.
	 */
	public Application _this(org.omg.CORBA.ORB orb) {
        return ApplicationHelper.narrow(
      _this_object(orb));
    }
	
	/**
	 * Repository ids this servant answers for: the Application interface first, followed by the
	 * ServantFactory and ServantBase interfaces it also supports.
	 */
	static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/ApplicationModule/Application:1.0","IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0","IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};
	
	/**
	 * The poa and objectId arguments are ignored; every instance reports the same fixed id list
	 * from _ob_ids_.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectId) {
        return _ob_ids_;
    }
	
//	Binary search of the operation name, then dispatch to its handler.
    public OutputStream _invoke (String opName, InputStream _input, ResponseHandler rh) {
        // Binary search over the half-open range [left, right) of the sorted name table. For
        // "list": ix=(0+21)/2=10, "find" sorts before "list" so left=11; ix=(11+21)/2=16 is
        // "list", giving index 16.
        int _ob_left = 0;
        // The right bound is exclusive, so it starts at the table length (21) rather than
        // length-1.
        int _ob_right = _ob_op_list_.length;
        // -1 means "not found"; it stays -1 if the loop ends without a match and falls to the
        // default branch of the switch.
        int _ob_index = -1;
        while (_ob_left < _ob_right) {
            int _ob_ix = (_ob_left + _ob_right) / 2;
            // String.compareTo orders by character code, so names starting with '_' (code 95) sort
            // before the lowercase operation names; the table must be kept in exactly this order
            // or the search misses entries.
            int _ob_res = _ob_op_list_[_ob_ix].compareTo(opName);
            if (_ob_res == 0) {
                _ob_index = _ob_ix;
                break;
            } else if (_ob_res > 0) {
                // The probed name sorts after opName, so the match can only lie to the left; ix
                // becomes the new exclusive upper bound.
                _ob_right = _ob_ix;
            } else { //(_ob_res < 0)
                // The probed name sorts before opName, so the search resumes just past ix.
                _ob_left = _ob_ix+1;
            }
        }
        // Case numbers are positions in _ob_op_list_. Inserting a name into the table shifts every
        // later position, and each later case would then dispatch to the wrong handler unless it
        // is renumbered.
        switch(_ob_index) {
           case 0: { //	_get_aContentStore
              return _OB_att_get_aContentStore(_input, rh);
           }

           case 1: { //	_get_aService
              return _OB_att_get_aService(_input, rh);
           }

           case 2: { //	_get_name
              return _OB_att_get_name(_input, rh);
           }

           case 3: { //	_get_theProduct
              return _OB_att_get_theProduct(_input, rh);
           }

           case 4: { //	_set_aContentStore
              return _OB_att_set_aContentStore(_input, rh);
           }

           case 5: { //	_set_aService
              return _OB_att_set_aService(_input, rh);
           }

           case 6: { //	_set_theProduct
              return _OB_att_set_theProduct(_input, rh);
           }

           case 7: { //	createServant
              return _OB_op_createServant(_input, rh);
           }

           case 8: { //	describeAsset
              return _OB_op_describeAsset(_input, rh);
           }

           case 9: { //	destroy
              return _OB_op_destroy(_input, rh);
           }

           case 10: { //	find
              return _OB_op_find(_input, rh);
           }

           case 11: { //	findContentStore
              return _OB_op_findContentStore(_input, rh);
           }

           case 12: { //	getAdminState
              return _OB_op_getAdminState(_input, rh);
           }

           case 13: { //	getCreateTime
              return _OB_op_getCreateTime(_input, rh);
           }

           case 14: { //	getLastModifiedTime
              return _OB_op_getLastModifiedTime(_input, rh);
           }

           case 15: { //	getOpState
              return _OB_op_getOpState(_input, rh);
           }

           case 16: { //	list
              return _OB_op_list(_input, rh);
           }

           case 17: { //	provisioningGui
              return _OB_op_provisioningGui(_input, rh);
           }

           case 18: { //	removeServant
              return _OB_op_removeServant(_input, rh);
           }

           case 19: { //	setAdminState
              return _OB_op_setAdminState(_input, rh);
           }

           case 20: { //	statusGui
              return _OB_op_statusGui(_input, rh);
           }

           default: {
              // Any name not in the table, for example one that differs only in letter case, ends
              // here as a CORBA system exception rather than a user-exception reply.
              throw new org.omg.CORBA.BAD_OPERATION();
           }

        }
    }
	
	
	/**
	 * Attribute getter: nothing is read from _is because a get carries no arguments. The reply is
	 * created only after aContentStore() returns, so an exception thrown by it reaches the ORB
	 * before any reply is started.
	 */
	private OutputStream _OB_att_get_aContentStore(InputStream _is, ResponseHandler _rh) {
        org.omg.CORBA.portable.OutputStream _out = null;
        com.quaradex.isa.ContentModule.ContentStore _result[] = aContentStore();
        _out = _rh.createReply();
        // The sequence is encoded with the attribute's own typedef helper. The client side must
        // decode it with the same layout.
        aContentStore_defHelper.write(_out,_result);
        return _out;
    }

    private OutputStream _OB_att_get_aService(InputStream _is, ResponseHandler _rh) {
        org.omg.CORBA.portable.OutputStream _out = null;
        com.quaradex.isa.ApplicationModule.Service _result[] = aService();
        _out = _rh.createReply();
        aService_defHelper.write(_out,_result);
        return _out;
    }

    /**
     * The name attribute has only a getter here; the table has no _set_name entry, so a set
     * request for it is rejected with BAD_OPERATION.
     */
    private OutputStream _OB_att_get_name(InputStream _is, ResponseHandler _rh) {
        org.omg.CORBA.portable.OutputStream _out = null;
        java.lang.String _result = name();
        _out = _rh.createReply();
        _out.write_string(_result);
        return _out;
    }

    private OutputStream _OB_att_get_theProduct(InputStream _is, ResponseHandler _rh) {
        org.omg.CORBA.portable.OutputStream _out = null;
        com.quaradex.isa.ProductModule.Product _result = theProduct();
        _out = _rh.createReply();
        ProductHelper.write(_out,_result);
        return _out;
    }

    /**
     * Attribute setter: the new value is decoded before the implementation is called, and the
     * reply carries no body because a set returns nothing.
     */
    private OutputStream _OB_att_set_aContentStore(InputStream _is, ResponseHandler _rh) {
        org.omg.CORBA.portable.OutputStream _out = null;
        com.quaradex.isa.ContentModule.ContentStore _value[] = aContentStore_defHelper.read(_is);
        aContentStore(_value);
        _out = _rh.createReply();
        return _out;
    }

    private OutputStream _OB_att_set_aService(InputStream _is, ResponseHandler _rh) {
        org.omg.CORBA.portable.OutputStream _out = null;
        com.quaradex.isa.ApplicationModule.Service _value[] = aService_defHelper.read(_is);
        aService(_value);
        _out = _rh.createReply();
        return _out;
    }

    /**
     * Same setter pattern as aContentStore, using ProductHelper to decode a single Product.
     */
    private OutputStream _OB_att_set_theProduct(InputStream _is, ResponseHandler _rh) {
        org.omg.CORBA.portable.OutputStream _out = null;
        com.quaradex.isa.ProductModule.Product _value = ProductHelper.read(_is);
        theProduct(_value);
        _out = _rh.createReply();
        return _out;
    }

	/** Operation
	 * createServant reads the servant type from the request and replies with
	 * the created servant.
	 */
	
	private OutputStream _OB_op_createServant(InputStream _is, ResponseHandler _rh) {
		// _out is assigned on every handled path, either by createReply on success or
		// createExceptionReply in a catch; an uncaught exception leaves the method without
		// returning it.
		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            ServantBase _result = null;
            // The servant type string is the only in-argument, so it is the only thing read from
            // the request.
            java.lang.String _servantType = _is.read_string();
            _result = createServant(_servantType);
            // The normal reply is opened only after createServant returns, so a user exception
            // thrown by it never leaves a half-written normal reply.
            _out = _rh.createReply();
            ServantBaseHelper.write(_out,_result);
        }
        catch( ServantCreateFailed _ex1) {
            // Each declared user exception switches to an exception reply, and its helper writes
            // the exception's repository id followed by its fields so the client can rebuild the
            // same exception type.
            _out = _rh.createExceptionReply();
            ServantCreateFailedHelper.write(_out,_ex1);
        }
        catch( OutOfService _ex1) {
            _out = _rh.createExceptionReply();
            OutOfServiceHelper.write(_out,_ex1);
        }
        catch( UnspecifiedException _ex1) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex1);
        }
        catch( DuplicateServant _ex1) {
            _out = _rh.createExceptionReply();
            DuplicateServantHelper.write(_out,_ex1);
        }
        catch( InvalidName _ex1) {
            _out = _rh.createExceptionReply();
            InvalidNameHelper.write(_out,_ex1);
        }  
		
		return _out;
    }

	private OutputStream _OB_op_describeAsset(InputStream _is, ResponseHandler _rh) {
		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            com.quaradex.isa.AssetModule.Asset _theAsset = null;
            // The Asset is decoded from the request before the holder for the out-parameter is
            // created.
            _theAsset = AssetHelper.read(_is);
            // Out-parameter: describeAsset is expected to fill _description.value, which becomes
            // the only value in the reply.
            org.omg.CORBA.StringHolder _description = new org.omg.CORBA.StringHolder();
            describeAsset(_theAsset,_description);
            _out = _rh.createReply();
            _out.write_string(_description.value);
        }
        catch( UnspecifiedException _ex1) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex1);
        }
        catch( Unimplemented _ex2) {
            _out = _rh.createExceptionReply();
            UnimplementedHelper.write(_out,_ex2);
        }
        catch( ServantNotFound _ex3) {
            _out = _rh.createExceptionReply();
            ServantNotFoundHelper.write(_out,_ex3);
        }
        
        return _out;
    }

	/** Operation
	 * Destroy the servant.
	 */
	
	private OutputStream _OB_op_destroy(InputStream _is, ResponseHandler _rh) {
		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // No arguments to read; on success the reply is empty.
            destroy();
            _out = _rh.createReply();
        }
        catch( UnspecifiedException _ex1) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex1);
        }
        catch( DestroyFailed _ex2) {
            _out = _rh.createExceptionReply();
            DestroyFailedHelper.write(_out,_ex2);
        }  

		return _out;
    }

	/** Operation
	 * Find a subserver using a specified name
	 */
	
	private OutputStream _OB_op_find(InputStream _is, ResponseHandler _rh) {
		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            ServantBase _result = null;
            // The sub-server name is the only in-argument.
            java.lang.String _subServerName = _is.read_string();
            _result = find(_subServerName);
            _out = _rh.createReply();
            ServantBaseHelper.write(_out,_result);
        }
        catch( NameNotFound _ex1) {
            _out = _rh.createExceptionReply();
            NameNotFoundHelper.write(_out,_ex1);
        }
        catch( UnspecifiedException _ex2) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex2);
        }  
		return _out;
    }

	private OutputStream _OB_op_findContentStore(InputStream _is, ResponseHandler _rh) {
		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // The result array starts as null and is only written after findContentStore returns
            // normally.
            com.quaradex.isa.ContentModule.ContentStore _result[] = null;
            // The MetadataList is decoded from the request and passed unchanged to
            // findContentStore.
            com.quaradex.isa.MetadataModule.MetadataList _desiredData = MetadataListHelper.read(_is);
            _result = findContentStore(_desiredData);
            _out = _rh.createReply();
            ContentStoreSequenceHelper.write(_out,_result);
        }
        catch( CouldNotResolve _ex1) {
            _out = _rh.createExceptionReply();
            CouldNotResolveHelper.write(_out,_ex1);
        }
        catch( OutOfService _ex2) {
            _out = _rh.createExceptionReply();
            OutOfServiceHelper.write(_out,_ex2);
        }
        catch( UnspecifiedException _ex3) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex3);
        }
        catch( ServantNotProvisioned _ex4) {
            _out = _rh.createExceptionReply();
            ServantNotProvisionedHelper.write(_out,_ex4);
        }  
		return _out;
    }

	/** Operation
	 * Read the administrative state
	 */
	
	private OutputStream  _OB_op_getAdminState(InputStream _is, ResponseHandler _rh) {
		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // The state enum is encoded with AdministrativeStateHelper, matching the decoder used
            // in setAdminState.
            com.quaradex.isa.ServerModule.AdministrativeState _result;
            _result = getAdminState();
            _out = _rh.createReply();
            AdministrativeStateHelper.write(_out,_result);
        }
        catch( UnspecifiedException _ex1) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex1);
        }  
		return _out;
    }

	private OutputStream  _OB_op_getCreateTime(InputStream _is, ResponseHandler _rh) {
		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // getCreateTime returns its value through a LongHolder. The 64-bit Java long is
            // written as a CORBA long long, which has the same width.
            org.omg.CORBA.LongHolder _time = new org.omg.CORBA.LongHolder();
            getCreateTime(_time);
            _out = _rh.createReply();
            _out.write_longlong(_time.value);
        }
        catch( UnspecifiedException _ex1) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex1);
        }
        catch( Unimplemented _ex2) {
            _out = _rh.createExceptionReply();
            UnimplementedHelper.write(_out,_ex2);
        }  
		
		return _out;
    }

	private OutputStream  _OB_op_getLastModifiedTime(InputStream _is, ResponseHandler _rh) {

		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // Same holder pattern as getCreateTime, for the last-modified time.
            org.omg.CORBA.LongHolder _time = new org.omg.CORBA.LongHolder();
            getLastModifiedTime(_time);
            _out = _rh.createReply();
            _out.write_longlong(_time.value);
        }
        catch( UnspecifiedException _ex1) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex1);
        }
        catch( Unimplemented _ex2) {
            _out = _rh.createExceptionReply();
            UnimplementedHelper.write(_out,_ex2);
        }  
		
		return _out;
    }

	private OutputStream  _OB_op_getOpState(InputStream _is, ResponseHandler _rh) {
		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // Only UnspecifiedException is declared here; any other exception from getOpState
            // propagates out to the ORB.
            com.quaradex.isa.ServerModule.OperationalState _result;
            _result = getOpState();
            _out = _rh.createReply();
            OperationalStateHelper.write(_out,_result);
        }
        catch( UnspecifiedException _ex1) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex1);
        }  
	
		return _out;
    }

	private OutputStream _OB_op_list(InputStream _is, ResponseHandler _rh) {

		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // Java has no unsigned 32-bit type, so read_ulong returns an int. A count above
            // 2147483647, for example 4294967295, arrives as a negative number (here -1), and list
            // receives it unchanged.
            int _how_many = _is.read_ulong();
            // Both holders are out-parameters that list fills: one with up to _how_many servants,
            // the other with an iterator over the rest.
            ServantBaseListHolder _subservers = new ServantBaseListHolder();
            ServantBaseIteratorHolder _rest = new ServantBaseIteratorHolder();
            list(_how_many,_subservers,_rest);
            _out = _rh.createReply();
            // The list is written before the iterator because that is the order of the
            // out-parameters in the signature; the client decodes them in the same order.
            ServantBaseListHelper.write(_out,_subservers.value);
            ServantBaseIteratorHelper.write(_out,_rest.value);
        } 
        catch( UnspecifiedException _ex1) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex1);
        }
        catch( InvalidCount _ex2) {
            _out = _rh.createExceptionReply();
            InvalidCountHelper.write(_out,_ex2);
        }  
		
		return _out;
    }

	private OutputStream  _OB_op_provisioningGui(InputStream _is, ResponseHandler _rh) {
		 org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // The GUI is returned through a StringHolder out-parameter rather than as a return
            // value.
            org.omg.CORBA.StringHolder _gui = new org.omg.CORBA.StringHolder();
            provisioningGui(_gui);
            _out = _rh.createReply();
            _out.write_string(_gui.value);
        }
        catch( NoGuiProvisioned _ex1) {
            _out = _rh.createExceptionReply();
            NoGuiProvisionedHelper.write(_out,_ex1);
        }
        catch( UnspecifiedException _ex2) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex2);
        }  
		return _out;
    }

	private OutputStream _OB_op_removeServant(InputStream _is, ResponseHandler _rh) {
		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // The servant to remove arrives as an object reference and is decoded with
            // ServantBaseHelper.
            com.quaradex.isa.ServerModule.ServantBase _subserver = ServantBaseHelper.read(_is);
            removeServant(_subserver);
            // removeServant returns nothing, so a successful reply has no body.
            _out = _rh.createReply();
        }
        catch( ServantNotFound _ex1) {
            _out = _rh.createExceptionReply();
            ServantNotFoundHelper.write(_out,_ex1);
        }
        catch( OutOfService _ex2) {
            _out = _rh.createExceptionReply();
            OutOfServiceHelper.write(_out,_ex2);
        }
        catch( UnspecifiedException _ex3) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex3);
        }
        catch( DestroyFailed _ex4) {
            _out = _rh.createExceptionReply();
            DestroyFailedHelper.write(_out,_ex4);
        }  

		return _out;
    }

	private OutputStream  _OB_op_setAdminState(InputStream _is, ResponseHandler _rh) {

		org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // The requested state is decoded first; an InvalidStateChange thrown by setAdminState
            // becomes an exception reply instead of an empty normal reply.
            com.quaradex.isa.ServerModule.AdministrativeState _state = AdministrativeStateHelper.read(_is);
            setAdminState(_state);
            _out = _rh.createReply();
        }
        catch( InvalidStateChange _ex1) {
            _out = _rh.createExceptionReply();
            InvalidStateChangeHelper.write(_out,_ex1);
        }
        catch( UnspecifiedException _ex2) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex2);
        }  

		return _out;
    }

	private OutputStream  _OB_op_statusGui(InputStream _is, ResponseHandler _rh) {
		 org.omg.CORBA.portable.OutputStream _out = null;
        try {
            // Same out-parameter pattern as provisioningGui, calling statusGui instead;
            // NoGuiProvisioned is returned as an exception reply when no GUI is given out.
            org.omg.CORBA.StringHolder _gui = new org.omg.CORBA.StringHolder();
            statusGui(_gui);
            _out = _rh.createReply();
            _out.write_string(_gui.value);
        }
        catch( NoGuiProvisioned _ex1) {
            _out = _rh.createExceptionReply();
            NoGuiProvisionedHelper.write(_out,_ex1);
        }
        catch( UnspecifiedException _ex2) {
            _out = _rh.createExceptionReply();
            UnspecifiedExceptionHelper.write(_out,_ex2);
        }  
		return _out;
    }
}
