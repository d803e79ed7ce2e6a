/*
 * Client proxy for the BillingGateway operations: each method either sends a request through the
 * ORB or, when the target lives in the same process, calls the servant directly. Every method runs
 * in a retry loop, and a RemarshalException on the remote path or a null ServantObject on the
 * local path sends it round again. On the remote path, in-arguments are written in declaration
 * order, the reply is read into the caller's holders in the order the server wrote it, and
 * declared user exceptions are rebuilt from the reply by repository id. Holders must be non-null
 * because their value fields are assigned.
 */
package com.dormebex.openstream.BillingGatewayModule;


/**
 * Generated from IDL interface "BillingGateway".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public class _BillingGatewayStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements com.dormebex.openstream.BillingGatewayModule.BillingGateway
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * The single repository id this stub reports through _ids().
	 */
	private String[] ids = {"IDL:com/dormebex/openstream/BillingGatewayModule/BillingGateway:1.0"};
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Passed to _servant_preinvoke as the type a co-located servant must implement, which is what
	 * makes the cast to BillingGatewayOperations in each local branch hold.
	 */
	public final static java.lang.Class _opsClass = com.dormebex.openstream.BillingGatewayModule.BillingGatewayOperations.class;
	/**
	 * Looks up a customer by name and fills customer, status and reason; BillingDown and
	 * UnspecifiedException reach the caller as themselves, and any other reported user exception
	 * surfaces as a RuntimeException.
	 */
	public void getCustomerTrans(java.lang.String customerName, com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHolder customer, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException
	{
		while(true)
		{
			// _is_local() is asked on every pass, so a retry can switch between the remote and the
			// co-located path.
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// true asks for a reply; the out values read after _invoke come from that
					// reply.
					_os = _request( "getCustomerTrans", true);
					java.lang.String tmpResult35 = customerName;
_os.write_string( tmpResult35 );
					// _invoke sends the request and returns the reply stream; a user exception
					// raised by the server arrives as ApplicationException instead.
					_is = _invoke(_os);
					// Reply fields must be read in the server's write order: customer record, then
					// status, then the reason string.
					customer.value = com.dormebex.openstream.BillingGatewayModule.CBICustomerVOHelper.read(_is);
					status.value = com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.read(_is);
					reason.value = _is.read_string();
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// The ORB asks for the request to be built and sent again, so the loop
						// restarts with a fresh _request.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					// The repository id picks the helper that unmarshals the exception body; the
					// match is exact, including the :1.0 suffix.
					String _id = _ax.getId();
					try
					{
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/BillingDown:1.0"))
						{
							throw com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.read(_ax.getInputStream());
						}
						else 
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/UnspecifiedException:1.0"))
						{
							throw com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.read(_ax.getInputStream());
						}
						else 
						{
							// An id outside the declared exceptions can't be rebuilt, so only the
							// id is kept, in a RuntimeException.
							throw new RuntimeException("Unexpected exception " + _id );
						}
					}
					finally
					{
						try
						{
							// Closed in finally so the exception's stream is released whichever
							// branch above threw.
							_ax.getInputStream().close();
						}
						catch (java.io.IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString() );
						}
					}
			}
			finally
			{
				// _os stays null when _request itself failed, so there is nothing to close.
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				// Runs on every exit from the remote attempt; _is is still null if the failure
				// came before a reply arrived.
				this._releaseReply(_is);
			}
		}
		else
		{
			// A null result means the co-located servant can't be used for this call, and the loop
			// tries again.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getCustomerTrans", _opsClass );
			if( _so == null )
				continue;
			// The cast depends on _opsClass having been given to _servant_preinvoke.
			BillingGatewayOperations _localServant = (BillingGatewayOperations)_so.servant;
			try
			{
				// Holders go straight to the servant, which fills them itself; nothing is
				// marshalled on this path.
				_localServant.getCustomerTrans(customerName,customer,status,reason);
				// ServantObjectExt objects are told the call ended normally before the method
				// returns.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.BillingDown ex) 
			{
				// Each catch reports the failure through exceptionalCompletion and then rethrows
				// the same object, so the caller sees the servant's exception unchanged.
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ex) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				// Pairs with every non-null _servant_preinvoke on every exit, normal or
				// exceptional.
				_servant_postinvoke(_so);
			}
		}

		}

	}

	/**
	 * Fetches the authorization list for a terminal name; it follows the same remote and local
	 * protocol as getCustomerTrans, with auths in place of the customer holder.
	 */
	public void getAuthorizationsForTerminal(java.lang.String terminalName, com.dormebex.openstream.BillingGatewayModule.AuthorizationListHolder auths, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					// The operation name is all that tells the server this call apart from
					// getAuthorizationsForCustomer, which has the same argument and reply layout.
					_os = _request( "getAuthorizationsForTerminal", true);
					java.lang.String tmpResult36 = terminalName;
_os.write_string( tmpResult36 );
					_is = _invoke(_os);
					// Reply layout is authorization list, status, reason, in the order the server
					// writes them.
					auths.value = com.dormebex.openstream.BillingGatewayModule.AuthorizationListHelper.read(_is);
					status.value = com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.read(_is);
					reason.value = _is.read_string();
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// Restarts the whole call, so terminalName is marshalled again into a new
						// request.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/BillingDown:1.0"))
						{
							throw com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.read(_ax.getInputStream());
						}
						else 
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/UnspecifiedException:1.0"))
						{
							// Only these two ids can be turned into typed exceptions; each helper
							// reads the rest of the body from the exception's stream.
							throw com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.read(_ax.getInputStream());
						}
						else 
						{
							throw new RuntimeException("Unexpected exception " + _id );
						}
					}
					finally
					{
						try
						{
							_ax.getInputStream().close();
						}
						catch (java.io.IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString() );
						}
					}
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			// Asked again on every pass of the loop, since the servant's availability can change
			// between attempts.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getAuthorizationsForTerminal", _opsClass );
			if( _so == null )
				continue;
			BillingGatewayOperations _localServant = (BillingGatewayOperations)_so.servant;
			try
			{
				// The servant writes directly into auths, status and reason.
				_localServant.getAuthorizationsForTerminal(terminalName,auths,status,reason);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.BillingDown ex) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ex) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}

		}

	}

	/**
	 * Sends a whole purchase record and gets back only status and reason, since no record holder
	 * is returned; exceptions are mapped as in getCustomerTrans.
	 */
	public void createPurchaseTrans(com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVO purchase, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "createPurchaseTrans", true);
					// The purchase is written through its helper in one step; its field layout is
					// defined there.
					com.dormebex.openstream.BillingGatewayModule.CBIPurchaseVOHelper.write(_os,purchase);
					_is = _invoke(_os);
					// With no record in the reply, status is the first field read, then reason.
					status.value = com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.read(_is);
					reason.value = _is.read_string();
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// Retrying rewrites the whole purchase into a new request.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/BillingDown:1.0"))
						{
							throw com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.read(_ax.getInputStream());
						}
						else 
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/UnspecifiedException:1.0"))
						{
							// UnspecifiedExceptionHelper.read checks the id inside the body again
							// and raises MARSHAL if it differs.
							throw com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.read(_ax.getInputStream());
						}
						else 
						{
							throw new RuntimeException("Unexpected exception " + _id );
						}
					}
					finally
					{
						try
						{
							_ax.getInputStream().close();
						}
						catch (java.io.IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString() );
						}
					}
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "createPurchaseTrans", _opsClass );
			// With no usable servant the loop goes round again rather than failing.
			if( _so == null )
				continue;
			BillingGatewayOperations _localServant = (BillingGatewayOperations)_so.servant;
			try
			{
				// The local servant gets the same purchase object the caller passed, not a
				// marshalled copy.
				_localServant.createPurchaseTrans(purchase,status,reason);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.BillingDown ex) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ex) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}

		}

	}

	/**
	 * Looks up equipment by name and fills equipment, status and reason, using the same loop,
	 * retry and exception mapping as the other calls.
	 */
	public void getEquipmentTrans(java.lang.String equipmentName, com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHolder equipment, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "getEquipmentTrans", true);
					java.lang.String tmpResult37 = equipmentName;
_os.write_string( tmpResult37 );
					_is = _invoke(_os);
					// Equipment record first, then status, then reason, matching the server's
					// reply.
					equipment.value = com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVOHelper.read(_is);
					status.value = com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.read(_is);
					reason.value = _is.read_string();
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						// A remarshal request starts the attempt over with equipmentName written
						// again.
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/BillingDown:1.0"))
						{
							throw com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.read(_ax.getInputStream());
						}
						else 
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/UnspecifiedException:1.0"))
						{
							throw com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.read(_ax.getInputStream());
						}
						else 
						{
							throw new RuntimeException("Unexpected exception " + _id );
						}
					}
					finally
					{
						try
						{
							_ax.getInputStream().close();
						}
						catch (java.io.IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString() );
						}
					}
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			// Entered when _is_local() reports a co-located target; the servant is called through
			// BillingGatewayOperations.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getEquipmentTrans", _opsClass );
			if( _so == null )
				continue;
			BillingGatewayOperations _localServant = (BillingGatewayOperations)_so.servant;
			try
			{
				_localServant.getEquipmentTrans(equipmentName,equipment,status,reason);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.BillingDown ex) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ex) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}

		}

	}

	/**
	 * Fetches the authorization list for a customer name; it mirrors getAuthorizationsForTerminal,
	 * differing only in operation name and in-argument.
	 */
	public void getAuthorizationsForCustomer(java.lang.String customerName, com.dormebex.openstream.BillingGatewayModule.AuthorizationListHolder auths, com.dormebex.openstream.BillingGatewayModule.CBIStatusHolder status, org.omg.CORBA.StringHolder reason) throws com.dormebex.openstream.BillingGatewayModule.BillingDown,com.dormebex.openstream.BillingGatewayModule.UnspecifiedException
	{
		while(true)
		{
			if(! this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try
				{
					_os = _request( "getAuthorizationsForCustomer", true);
					java.lang.String tmpResult38 = customerName;
_os.write_string( tmpResult38 );
					_is = _invoke(_os);
					// Same reply layout as the terminal lookup: list, status, reason.
					auths.value = com.dormebex.openstream.BillingGatewayModule.AuthorizationListHelper.read(_is);
					status.value = com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.read(_is);
					reason.value = _is.read_string();
					return;
				}
				catch( org.omg.CORBA.portable.RemarshalException _rx )
					{
						continue;
					}
				catch( org.omg.CORBA.portable.ApplicationException _ax )
				{
					String _id = _ax.getId();
					try
					{
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/BillingDown:1.0"))
						{
							throw com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.read(_ax.getInputStream());
						}
						else 
						if( _id.equals("IDL:com/dormebex/openstream/BillingGatewayModule/UnspecifiedException:1.0"))
						{
							// The exception body is read from _ax's stream, which the finally
							// below closes.
							throw com.dormebex.openstream.BillingGatewayModule.UnspecifiedExceptionHelper.read(_ax.getInputStream());
						}
						else 
						{
							throw new RuntimeException("Unexpected exception " + _id );
						}
					}
					finally
					{
						try
						{
							_ax.getInputStream().close();
						}
						catch (java.io.IOException e)
						{
							throw new RuntimeException("Unexpected exception " + e.toString() );
						}
					}
			}
			finally
			{
				if (_os != null)
				{
					try
					{
						_os.close();
					}
					catch (java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
				}
				this._releaseReply(_is);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getAuthorizationsForCustomer", _opsClass );
			if( _so == null )
				continue;
			BillingGatewayOperations _localServant = (BillingGatewayOperations)_so.servant;
			try
			{
				// Called with the caller's holders, so results appear in them without any
				// unmarshalling.
				_localServant.getAuthorizationsForCustomer(customerName,auths,status,reason);
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
				return;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.BillingDown ex) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (com.dormebex.openstream.BillingGatewayModule.UnspecifiedException ex) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			}
			catch (RuntimeException re) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
				throw re;
			}
			catch (java.lang.Error err) 
			{
				if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt) 
					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(err);
				throw err;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}

		}

	}

}
