/*
 * Dispatches incoming ContentLibrary requests to a servant implementation, with a subclass
 * supplying the ContentLibraryOperations methods. The ORB calls _invoke with an operation name, a
 * binary search over a sorted name table turns that name into an index, and a switch routes the
 * index to a private handler. Each handler reads its arguments from the request stream in wire
 * order and calls the abstract operation. It then writes either a normal reply with any result, or
 * an exception reply carrying a declared user exception through that exception's helper.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Server skeleton for the <CODE>ContentLibrary</CODE> interface.
 */
abstract public class ContentLibraryPOA 
	extends Servant implements InvokeHandler, ContentLibraryOperations {


	/**
	 * The only repository id this servant reports; _all_interfaces returns it regardless of POA or
	 * object id.
	 */
	static final String[] _ob_ids_ =
	{
		"IDL:openstream.dormebex.com/PropagationModule/ContentLibrary:1.0"
	};
	/**
	 * Get the object reference for this servant.
	 */
	public ContentLibrary _this() {
		// Narrowing wraps the servant's reference in a typed stub when it is not already a
		// ContentLibrary.
		return ContentLibraryHelper.narrow(super._this_object());
	}
	/**
	 * Get the object reference for this servant, activating it with the given orb.
	 */
	public ContentLibrary _this(org.omg.CORBA.ORB orb) {
		return ContentLibraryHelper.narrow(super._this_object(orb));
	}
	//
	// Return the type ids supported by the servant
	//

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	/**
	 * Called by the ORB for each request on this servant. handler supplies the reply streams, and
	 * the returned stream is the reply the chosen handler built.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(
		String opName, 
		org.omg.CORBA.portable.InputStream in, 
		ResponseHandler handler)
	{
		// Stays -1 when no name matches, which falls past the switch to BAD_OPERATION.
		int index = -1;

		/**
		 *	Binary search for the operation.
		 *	Lookup by operation name.
		 */

			String _ob_m_list[] = new String[]	{
			"associateContent",
			"deleteContent",
			"deleteContents",
			"disassociateAssetContents",
			"disassociateContent",
			"findContent",
			"getContentForStreamService",
			"getContents",
			"getContentsForAsset",
			"getContentsForAssets",
			"listAssetContentDetails",
			"refreshCache",
			"refreshContentCache",
			"replaceContentAssociation"
		};

		// _ob_right is exclusive. The table must stay in case-sensitive String order, and each
		// position must match its switch case. Tracing findContent: mid 7 gives getContents, which
		// sorts after it, so right becomes 7. Mid 3 gives disassociateAssetContents, which sorts
		// before, so left becomes 4. Mid 5 then matches and index becomes 5.
		int _ob_left = 0;
		int _ob_right = _ob_m_list.length;
		do {
				int _ob_mid = (_ob_left + _ob_right) / 2;
				int _ob_cmp = _ob_m_list[_ob_mid].compareTo(opName);
				if(_ob_cmp == 0){ index = _ob_mid; break;}
				if(_ob_cmp > 0)	_ob_right = _ob_mid;
				else			_ob_left = _ob_mid + 1;
		}while (_ob_left < _ob_right);

		// Case numbers are positions in the name table, so inserting an operation means
		// renumbering every later case.
		switch( index )
		{
			case 0:	return _OB_op_associateContent(in, handler);
			case 1:	return _OB_op_deleteContent(in, handler);
			case 2: return _OB_op_deleteContents(in,handler);
			case 3:	return _OB_op_disassociateAssetContents(in, handler);
			case 4:	return _OB_op_disassociateContent(in, handler);
			case 5:	return _OB_op_findContent(in, handler);
			case 6:	return _OB_op_getContentForStreamService(in, handler);
			case 7:	return _OB_op_getContents(in,handler);
			case 8:	return _OB_op_getContentsForAsset(in, handler);
			case 9:	return _OB_op_getContentsForAssets(in, handler);
			case 10: return _OB_op_listAssetContentDetails(in, handler);
			case 11: return _OB_op_refreshCache(in, handler);
			case 12:  return _OB_op_refreshContentCache(in,handler);
			case 13:  return _OB_op_replaceContentAssociation(in,handler);
		}

		// Reached only for unknown operation names; the exception leaves _invoke for the ORB to
		// report.
		throw new BAD_OPERATION();
	}
 
	//
	// Operations for IDL interface ContentLibrary
	//
	private OutputStream _OB_op_associateContent(InputStream in, ResponseHandler handler)
	{
	    // Arguments are read in the order the client wrote them, asset then content. createReply
	    // is called only after the operation returns, so a failure never leaves a normal reply
	    // already started.
	    org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		AssetIdentifier _arg0;
		ContentData _arg1;
	try
	  	{
	    	_arg0 = AssetIdentifierHelper.read(in);
	    	_arg1 = ContentDataHelper.read(in);
		associateContent (_arg0, _arg1);
		_out = handler.createReply();
	 	}
	 catch(AssociationFailed _ex_AssociationFailed)
	  	{
	    	// AssociationFailed is the only exception turned into a reply here; any other
	    	// exception from reading or from the operation leaves this method uncaught.
	    	_out = handler.createExceptionReply();
	    	AssociationFailedHelper.write (_out, _ex_AssociationFailed);
		}
	 return _out;
	}

	private OutputStream _OB_op_deleteContent(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		ContentData _arg0;
	try
	  	{
	    	// deleteContent reports failure only through RequestFailed, which is written after an
	    	// exception reply is created.
	    	_arg0 = ContentDataHelper.read(in);
		deleteContent (_arg0);
		_out = handler.createReply();
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	return _out;
	}

	private OutputStream _OB_op_deleteContents(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		String _arg0;
	try
		{
	    	// The pattern is read as a plain string and passed on unchanged.
	    	_arg0 = in.read_string();
  		deleteContents (_arg0);
  		_out = handler.createReply();
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	return _out;
	}

	private OutputStream _OB_op_disassociateAssetContents(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		AssetIdentifier _arg0;
	try
	  	{
	    	// Only an asset identifier is read for this operation.
	    	_arg0 = AssetIdentifierHelper.read(in);
		disassociateAssetContents (_arg0);
		_out = handler.createReply();
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	return _out;
	}

	private OutputStream _OB_op_disassociateContent(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		AssetIdentifier _arg0;
		ContentData _arg1;
	try
	  	{
	    	// The order is asset then content, the same argument order as associateContent.
	    	_arg0 = AssetIdentifierHelper.read(in);
		    _arg1 = ContentDataHelper.read(in);
		disassociateContent (_arg0, _arg1);
		_out = handler.createReply();
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	return _out;
	}

	private OutputStream _OB_op_findContent(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// ReturnValue
		ContentData _arg0[];
		// Parameters
		String _arg1;
		long _arg2;
		String _arg3;
	try
	  	{
	    	_arg1 = in.read_string();
		    // The timeout is an IDL long long, read as a Java long between the two strings; the
		    // order name, timeout, format must match the client's write order.
		    _arg2 = in.read_longlong();
		    _arg3 = in.read_string();
		_arg0 = findContent (_arg1, _arg2, _arg3);
		_out = handler.createReply();
		// The result array goes into the reply body only after createReply, as a count followed by
		// each element.
		ContentDataListHelper.write (_out,_arg0);
	  	}
	catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
	  	}
	catch(RequestedContentNotFound _ex_RequestedContentNotFound)
	  	{
	    	// Both declared exceptions produce an exception reply, each written by its own helper.
	    	_out = handler.createExceptionReply();
	    	RequestedContentNotFoundHelper.write (_out, _ex_RequestedContentNotFound);
	  	}
	return _out;
	}

	private OutputStream _OB_op_getContentForStreamService(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		AssetIdentifier _arg0;
		long _arg1;
		String _arg2;
		// ReturnValue
		ContentData _arg3;
	try
		{
	    	// Reads the asset, the timeout as a long long, then the client address string; the
	    	// single ContentData result is written directly, not as a sequence.
	    	_arg0 = AssetIdentifierHelper.read(in);
	    	_arg1 = in.read_longlong();
	    	_arg2 = in.read_string();
		_arg3 = getContentForStreamService (_arg0, _arg1, _arg2);
		_out = handler.createReply();
	    	ContentDataHelper.write (_out,_arg3);
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
		RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	catch(RequestedContentNotFound _ex_RequestedContentNotFound)
		{
	    	_out = handler.createExceptionReply();
	    	RequestedContentNotFoundHelper.write (_out, _ex_RequestedContentNotFound);
	  	}
	return _out;
	}

	private OutputStream _OB_op_getContents(InputStream in, ResponseHandler handler)
	{

	    org.omg.CORBA.portable.OutputStream _out = null;
		// ReturnValue
	    	ContentData _arg1[];
		// Parameters
	    	AssetIdentifier _arg2;
	  try
		{
		// Only the asset is read; unlike getContentsForAsset, there is no timeout argument.
		_arg2 = AssetIdentifierHelper.read(in);
		_arg1 = getContents (_arg2);
		_out = handler.createReply();
		ContentDataListHelper.write (_out,_arg1);
	  	}
	catch(RequestFailed _ex_RequestFailed)
		{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	catch(RequestedContentNotFound _ex_RequestedContentNotFound)
		{
	    	_out = handler.createExceptionReply();
	    	RequestedContentNotFoundHelper.write (_out, _ex_RequestedContentNotFound);
	  	}
	return _out;
	}


	private OutputStream _OB_op_getContentsForAsset(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		AssetIdentifier _arg0;
		long _arg1;
		// ReturnValue
		ContentData _arg2[];
	try
	  	{
	    	_arg0 = AssetIdentifierHelper.read(in);
		    // The timeout follows the asset on the wire.
		    _arg1 = in.read_longlong();
		_arg2 = getContentsForAsset (_arg0, _arg1);
		_out = handler.createReply();
		ContentDataListHelper.write (_out,_arg2);
	  	}
	catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
	}
	catch(RequestedContentNotFound _ex_RequestedContentNotFound)
		{
	    	_out = handler.createExceptionReply();
	    	RequestedContentNotFoundHelper.write (_out, _ex_RequestedContentNotFound);
	  	}
	return _out;
	}

	private OutputStream _OB_op_getContentsForAssets(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		AssetIdentifier _arg0[];
		long _arg1;
		// ReturnValue
		AssetContentData _arg2[];
	try
	 	{
	    	// The asset ids arrive as one list read by ListOfAssetIdsHelper, followed by the
	    	// timeout; the reply carries an AssetContentData list.
	    	_arg0 = ListOfAssetIdsHelper.read(in);
	    	_arg1 = in.read_longlong();
		_arg2 = getContentsForAssets (_arg0, _arg1);
		_out = handler.createReply();
		AssetContentDataListHelper.write (_out,_arg2);
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
	}
	catch(RequestedContentNotFound _ex_RequestedContentNotFound)
		{
	    	_out = handler.createExceptionReply();
	    	RequestedContentNotFoundHelper.write (_out, _ex_RequestedContentNotFound);
	  	}
	 return _out;
	}

	private OutputStream _OB_op_listAssetContentDetails(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// ReturnValue
		AssetContentData _arg0[];
	try
	  	{
		// No arguments are read for this operation.
		_arg0 = listAssetContentDetails ();
		_out = handler.createReply();
		AssetContentDataListHelper.write (_out,_arg0);
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
		RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	return _out;
	}

	 private OutputStream _OB_op_refreshCache(InputStream in, ResponseHandler handler)
	 {
	    org.omg.CORBA.portable.OutputStream _out = null;
	try
	  	{
		// Takes no arguments and returns nothing, so a successful reply has an empty body.
		refreshCache ();
		_out = handler.createReply();
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	return _out;
	 }
	
	private OutputStream _OB_op_refreshContentCache(InputStream in, ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		String _arg0;
	try
	  	{
	    	// The pattern string is passed through unchanged, as in deleteContents.
	    	_arg0 = in.read_string();
		refreshContentCache (_arg0);
		_out = handler.createReply();
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
			RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	return _out;
	}

 	private OutputStream _OB_op_replaceContentAssociation(InputStream in, ResponseHandler handler)
 	{
	 	org.omg.CORBA.portable.OutputStream _out = null;
		// Parameters
		AssetIdentifier _arg0;
		ContentData _arg1[];
	try
	  	{
	    	_arg0 = AssetIdentifierHelper.read(in);
	    	// The replacement contents arrive after the asset as one ContentDataList sequence; the
	    	// reply carries no result.
	    	_arg1 = ContentDataListHelper.read(in);
		replaceContentAssociation (_arg0, _arg1);
		_out = handler.createReply();
	  	}
	 catch(RequestFailed _ex_RequestFailed)
	  	{
	    	_out = handler.createExceptionReply();
	    	RequestFailedHelper.write (_out, _ex_RequestFailed);
		}
	return _out;
 }


} // class ContentLibraryPOA
