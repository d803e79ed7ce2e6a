/*
 * Dispatches incoming requests for the ServantBase interface to abstract operations that a
 * subclass implements. The ORB calls _invoke with an operation name. A binary search over a sorted
 * name table turns that name into an index, and a switch hands the request to one private handler
 * per operation. Each handler reads any in parameter from the request stream and calls the
 * operation. It then builds either a normal reply with the results or an exception reply holding
 * the declared user exception that was thrown. _all_interfaces reports the single repository id
 * this servant supports.
 */
package com.quaradex.isa.ServerModule;

public abstract class ServantBasePOA extends org.omg.PortableServer.Servant
	implements com.quaradex.isa.ServerModule.ServantBaseOperations,org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Returns a typed reference to this servant by narrowing the plain CORBA object reference that
	 * the base Servant produces.
	 */
	public ServantBase _this() 
	{
		return ServantBaseHelper.narrow(super._this_object());
	}

	public ServantBase _this(org.omg.CORBA.ORB orb) 
	{
		return ServantBaseHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository ids this servant answers to; the array is shared by every instance and
	 * _all_interfaces returns it as is.
	 */
	static final String [] _ob_ids_ = 
	{
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};

	public String [] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId) { return _ob_ids_; }

	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		// The names must stay in ascending String.compareTo order for the search below, and each
		// position must match its case in the switch. '_get_name' sorts first because the
		// underscore comes before lowercase letters. Adding an operation means inserting its name
		// in order and renumbering the cases after it.
		String[] opsList =
		{
			"_get_name",
			"destroy",
			"getAdminState",
			"getCreateTime",
			"getLastModifiedTime",
			"getOpState",
			"provisioningGui",
			"setAdminState",
			"statusGui"
		};
		
		// binary search over the sorted operation names; -1 if not found
		int left = 0;
		// right is an exclusive bound. Example for 'getOpState': mid 4 'getLastModifiedTime' is
		// smaller, so left becomes 5. Mid 7 'setAdminState' is larger, so right becomes 7. Mid 6
		// 'provisioningGui' is larger, so right becomes 6. Mid 5 matches and index is 5.
		int right = opsList.length;
		int index = -1;
		
		while( left < right )
		{
			int mid = ( left + right) / 2;
			
			int compRes = opsList[mid].compareTo(opName);
			
			if( compRes == 0 )
			{
			  index = mid;
			  break;
			}
			else if( compRes > 0 )
			  right = mid;
			else
			  left = mid + 1;
		}
		
		// Index -1, for a name not in the table, falls to default and the request fails with
		// BAD_OPERATION.
		switch( index )
		{
		  case 0: // _get_name
		    return _OB_att_get_name( _input, handler ) ;
		  case 1: // destroy
		    return _OB_op_destroy( _input, handler ) ;
		  case 2: // getAdminState
		    return _OB_op_getAdminState( _input, handler ) ;
		  case 3: // getCreateTime
		    return _OB_op_getCreateTime( _input, handler ) ;
		  case 4: // getLastModifiedTime
		    return _OB_op_getLastModifiedTime( _input, handler ) ;
		  case 5: // getOpState
		    return _OB_op_getOpState( _input, handler ) ;
		  case 6: // provisioningGui
		    return _OB_op_provisioningGui( _input, handler ) ;
		  case 7: // setAdminState
		    return _OB_op_setAdminState( _input, handler ) ;
		  case 8: // statusGui
		    return _OB_op_statusGui( _input, handler ) ;
		  default:
		    throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Read handler for the name attribute: it takes nothing from the request and declares no user
	 * exceptions, so the reply is built directly.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_att_get_name (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		String _result = name();
		org.omg.CORBA.portable.OutputStream _output;
		_output = handler.createReply();
		_output.write_string( _result);
		return _output;
	}

	/**
	 * destroy has no results, so the normal reply is empty; either of its two declared exceptions
	 * is written into an exception reply instead.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		try
		{
			destroy();
_output = handler.createReply();
		}
		catch( UnspecifiedException _exception )
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write( _output, _exception);
		}
		catch( DestroyFailed _exception )
		{
			_output = handler.createExceptionReply();
			DestroyFailedHelper.write( _output, _exception);
		}

		return _output;
	}

	/**
	 * The reply is created only after getAdminState returns, so a thrown UnspecifiedException
	 * leaves no half-built normal reply and an exception reply is created instead. Exceptions not
	 * caught here propagate out of _invoke.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		try
		{
			com.quaradex.isa.ServerModule.AdministrativeState _result = getAdminState();
			_output = handler.createReply();
			AdministrativeStateHelper.write( _output, _result);
		}
		catch( UnspecifiedException _exception )
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write( _output, _exception);
		}

		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		try
		{
			// createTime is an out parameter. The holder starts at 0, the operation fills it, and
			// its value is sent as a 64-bit longlong.
			org.omg.CORBA.LongHolder createTime = new org.omg.CORBA.LongHolder();
			getCreateTime(createTime);
_output = handler.createReply();
_output.write_longlong( createTime.value );
		}
		catch( UnspecifiedException _exception )
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write( _output, _exception);
		}
		catch( Unimplemented _exception )
		{
			_output = handler.createExceptionReply();
			UnimplementedHelper.write( _output, _exception);
		}

		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		try
		{
			org.omg.CORBA.LongHolder lastModifiedTime = new org.omg.CORBA.LongHolder();
			getLastModifiedTime(lastModifiedTime);
_output = handler.createReply();
_output.write_longlong( lastModifiedTime.value );
		}
		catch( UnspecifiedException _exception )
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write( _output, _exception);
		}
		catch( Unimplemented _exception )
		{
			_output = handler.createExceptionReply();
			UnimplementedHelper.write( _output, _exception);
		}

		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		try
		{
			com.quaradex.isa.ServerModule.OperationalState _result = getOpState();
			_output = handler.createReply();
			OperationalStateHelper.write( _output, _result);
		}
		catch( UnspecifiedException _exception )
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write( _output, _exception);
		}

		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		try
		{
			// The XML text comes back through a StringHolder out parameter and is written as the
			// only reply value.
			org.omg.CORBA.StringHolder XML = new org.omg.CORBA.StringHolder();
			provisioningGui(XML);
_output = handler.createReply();
_output.write_string( XML.value );
		}
		catch( NoGuiProvisioned _exception )
		{
			_output = handler.createExceptionReply();
			NoGuiProvisionedHelper.write( _output, _exception);
		}
		catch( UnspecifiedException _exception )
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write( _output, _exception);
		}

		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		try
		{
			// The new state is the only in parameter and is read from the request before the
			// operation runs. setAdminState returns nothing, so the normal reply carries no data.
			com.quaradex.isa.ServerModule.AdministrativeState newAdminState = AdministrativeStateHelper.read(_input);

			setAdminState(newAdminState);
_output = handler.createReply();
		}
		catch( InvalidStateChange _exception )
		{
			_output = handler.createExceptionReply();
			InvalidStateChangeHelper.write( _output, _exception);
		}
		catch( UnspecifiedException _exception )
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write( _output, _exception);
		}

		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		try
		{
			// Same out parameter and same two declared exceptions as provisioningGui, each
			// exception mapped to an exception reply.
			org.omg.CORBA.StringHolder XML = new org.omg.CORBA.StringHolder();
			statusGui(XML);
_output = handler.createReply();
_output.write_string( XML.value );
		}
		catch( NoGuiProvisioned _exception )
		{
			_output = handler.createExceptionReply();
			NoGuiProvisionedHelper.write( _output, _exception);
		}
		catch( UnspecifiedException _exception )
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write( _output, _exception);
		}

		return _output;
	}

}
