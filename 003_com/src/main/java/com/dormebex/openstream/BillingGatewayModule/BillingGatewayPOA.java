/*
 * Serves BillingGateway requests inside a POA. The ORB calls _invoke with an operation name and an
 * argument stream. _invoke unmarshals the inputs, calls the matching abstract operation that a
 * subclass implements, and marshals either the outputs or a declared exception into the reply.
 * m_opsHash turns the name into a switch index, ids tells the POA which repository id the servant
 * supports, and _this turns the servant into a typed reference through
 * BillingGatewayHelper.narrow.
 */
package com.dormebex.openstream.BillingGatewayModule;


/**
 * Generated from IDL interface "BillingGateway".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class BillingGatewayPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.dormebex.openstream.BillingGatewayModule.BillingGatewayOperations
{
	/**
	 * Filled once per class and only read afterwards. The numbers are switch labels in _invoke
	 * rather than declaration order, so a new operation needs both a key here and a matching case.
	 */
	static private final java.util.HashMap<String,Integer> m_opsHash = new java.util.HashMap<String,Integer>();
	static
	{
		m_opsHash.put ( "getCustomerTrans", Integer.valueOf(0));
		m_opsHash.put ( "getAuthorizationsForTerminal", Integer.valueOf(1));
		m_opsHash.put ( "createPurchaseTrans", Integer.valueOf(2));
		m_opsHash.put ( "getEquipmentTrans", Integer.valueOf(3));
		m_opsHash.put ( "getAuthorizationsForCustomer", Integer.valueOf(4));
	}
	private String[] ids = {"IDL:com/dormebex/openstream/BillingGatewayModule/BillingGateway:1.0"};
	/**
	 * Gets the servant's object reference from _this_object and narrows it to BillingGateway.
	 */
	public com.dormebex.openstream.BillingGatewayModule.BillingGateway _this()
	{
		org.omg.CORBA.Object __o = _this_object() ;
		com.dormebex.openstream.BillingGatewayModule.BillingGateway __r = com.dormebex.openstream.BillingGatewayModule.BillingGatewayHelper.narrow(__o);
		return __r;
	}
	/**
	 * Same as _this() but names the ORB to use.
	 */
	public com.dormebex.openstream.BillingGatewayModule.BillingGateway _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object __o = _this_object(orb) ;
		com.dormebex.openstream.BillingGatewayModule.BillingGateway __r = com.dormebex.openstream.BillingGatewayModule.BillingGatewayHelper.narrow(__o);
		return __r;
	}
	/**
	 * Every case follows one pattern: read the inputs in declaration order, create empty holders
	 * for the outputs, open a normal reply, call the operation, then write the outputs in
	 * declaration order.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// do something
		// quick lookup of operation
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// An unknown operation name raises BAD_OPERATION before any argument is read.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch ( opsIndex.intValue() )
		{
			case 0: // getCustomerTrans
			{
			try
			{
				java.lang.String _arg0=_input.read_string();
				com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHolder _arg1= new com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHolder();
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder _arg2= new com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder();
				org.omg.CORBA.StringHolder _arg3= new org.omg.CORBA.StringHolder();
				// The normal reply is opened before the call. The catch blocks below replace it
				// with an exception reply, so a declared exception sends only the exception reply.
				_out = handler.createReply();
				getCustomerTrans(_arg0,_arg1,_arg2,_arg3);
				// Outputs are written as the customer struct, then status, then reason. The caller
				// reads them in this same order, so reordering these writes corrupts the reply.
				com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHelper.write(_out,_arg1.value);
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.write(_out,_arg2.value);
				java.lang.String tmpResult39 = _arg3.value;
_out.write_string( tmpResult39 );
			}
			catch(com.dormebex.openstream.BillingGatewayModule.BillingDown _ex0)
			{
				// BillingDown and UnspecifiedException go back to the caller as user exceptions.
				// Any other exception, including a SystemException, leaves _invoke for the ORB to
				// handle.
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.write(_out, _ex0);
			}
			catch(com.dormebex.openstream.BillingGatewayModule.UnspecifiedException _ex1)
			{
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.write(_out, _ex1);
			}
				break;
			}
			case 1: // getAuthorizationsForTerminal
			{
			try
			{
				java.lang.String _arg0=_input.read_string();
				com.dormebex.openstream.BillingGatewayModule.AuthorizationListHolder _arg1= new com.dormebex.openstream.BillingGatewayModule.AuthorizationListHolder();
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder _arg2= new com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder();
				org.omg.CORBA.StringHolder _arg3= new org.omg.CORBA.StringHolder();
				_out = handler.createReply();
				// Same flow as getCustomerTrans, except that the first output is a string list,
				// written by AuthorizationListHelper as a count followed by the strings.
				getAuthorizationsForTerminal(_arg0,_arg1,_arg2,_arg3);
				com.dormebex.openstream.BillingGatewayModule.AuthorizationListHelper.write(_out,_arg1.value);
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.write(_out,_arg2.value);
				java.lang.String tmpResult40 = _arg3.value;
_out.write_string( tmpResult40 );
			}
			catch(com.dormebex.openstream.BillingGatewayModule.BillingDown _ex0)
			{
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.write(_out, _ex0);
			}
			catch(com.dormebex.openstream.BillingGatewayModule.UnspecifiedException _ex1)
			{
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.write(_out, _ex1);
			}
				break;
			}
			case 2: // createPurchaseTrans
			{
			try
			{
				// The single input is a whole CBIPurchaseVO struct, so its helper reads it instead
				// of a plain string read.
				com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO _arg0=com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVOHelper.read(_input);
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder _arg1= new com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder();
				org.omg.CORBA.StringHolder _arg2= new org.omg.CORBA.StringHolder();
				_out = handler.createReply();
				createPurchaseTrans(_arg0,_arg1,_arg2);
				// There is no data output here: the reply holds only status and reason.
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.write(_out,_arg1.value);
				java.lang.String tmpResult41 = _arg2.value;
_out.write_string( tmpResult41 );
			}
			catch(com.dormebex.openstream.BillingGatewayModule.BillingDown _ex0)
			{
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.write(_out, _ex0);
			}
			catch(com.dormebex.openstream.BillingGatewayModule.UnspecifiedException _ex1)
			{
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.write(_out, _ex1);
			}
				break;
			}
			case 3: // getEquipmentTrans
			{
			try
			{
				java.lang.String _arg0=_input.read_string();
				com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHolder _arg1= new com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHolder();
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder _arg2= new com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder();
				org.omg.CORBA.StringHolder _arg3= new org.omg.CORBA.StringHolder();
				_out = handler.createReply();
				// Same flow as getCustomerTrans, with an equipment struct as the first output.
				getEquipmentTrans(_arg0,_arg1,_arg2,_arg3);
				com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHelper.write(_out,_arg1.value);
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.write(_out,_arg2.value);
				java.lang.String tmpResult42 = _arg3.value;
_out.write_string( tmpResult42 );
			}
			catch(com.dormebex.openstream.BillingGatewayModule.BillingDown _ex0)
			{
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.write(_out, _ex0);
			}
			catch(com.dormebex.openstream.BillingGatewayModule.UnspecifiedException _ex1)
			{
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.write(_out, _ex1);
			}
				break;
			}
			case 4: // getAuthorizationsForCustomer
			{
			try
			{
				java.lang.String _arg0=_input.read_string();
				com.dormebex.openstream.BillingGatewayModule.AuthorizationListHolder _arg1= new com.dormebex.openstream.BillingGatewayModule.AuthorizationListHolder();
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder _arg2= new com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder();
				org.omg.CORBA.StringHolder _arg3= new org.omg.CORBA.StringHolder();
				_out = handler.createReply();
				// Mirrors the terminal case; only the operation called differs.
				getAuthorizationsForCustomer(_arg0,_arg1,_arg2,_arg3);
				com.dormebex.openstream.BillingGatewayModule.AuthorizationListHelper.write(_out,_arg1.value);
				com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.write(_out,_arg2.value);
				java.lang.String tmpResult43 = _arg3.value;
_out.write_string( tmpResult43 );
			}
			catch(com.dormebex.openstream.BillingGatewayModule.BillingDown _ex0)
			{
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.write(_out, _ex0);
			}
			catch(com.dormebex.openstream.BillingGatewayModule.UnspecifiedException _ex1)
			{
				_out = handler.createExceptionReply();
				com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.write(_out, _ex1);
			}
				break;
			}
		}
		// Holds either the normal reply or the exception reply built in the matching case.
		return _out;
	}

	/**
	 * Ignores poa and obj_id and returns the shared ids array itself, so every object this servant
	 * serves reports the one BillingGateway repository id.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}
}
