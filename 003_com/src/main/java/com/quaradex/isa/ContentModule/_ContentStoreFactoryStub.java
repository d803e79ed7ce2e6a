/*
 * Acts as the client-side proxy for a content store factory object, carrying each call either
 * across the ORB as a request or straight into a servant in the same process. Each method loops:
 * when the reference is not local it marshals the arguments into a request stream, invokes it, and
 * unmarshals the result or out parameters. When the reference is local it borrows the servant with
 * _servant_preinvoke, calls it through the operations interface, and returns it with
 * _servant_postinvoke in a finally block. A RemarshalException or a null servant restarts the
 * loop, so the local-or-remote choice is made again on every pass. User exceptions in a reply are
 * matched by repository ID against those the method declares; any other ID becomes CORBA UNKNOWN.
 */
package com.quaradex.isa.ContentModule;

public class _ContentStoreFactoryStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements com.quaradex.isa.ContentModule.ContentStoreFactory
{

	/**
	 * Repository IDs of the interface this proxy stands for, most derived first, followed by the
	 * two base interfaces it inherits from; the ORB uses them for type checks such as _is_a and
	 * narrowing.
	 */
	private static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/ContentModule/ContentStoreFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};

	/**
	 * Hands back the shared static array itself on each call, not a fresh copy.
	 */
	public String[] _ids() { return _ob_ids_; }

	/**
	 * Passed to every _servant_preinvoke call as the type the colocated servant must implement, so
	 * the cast of _so.servant further down matches what the ORB checked.
	 */
	public static final Class _ob_opsClass = com.quaradex.isa.ContentModule.ContentStoreFactoryOperations.class;

	/**
	 * Reads the aContentStore attribute. On the wire it is the operation "_get_aContentStore",
	 * following the IDL naming rule for attribute getters.
	 */
	public com.quaradex.isa.ContentModule.ContentStore[] aContentStore()
	{
		// The loop only ends by return or throw; continue is used to retry after a remarshal
		// request or after a local servant has become unavailable.
		while(true)
		{
			// Re-evaluated on each pass, so a retry can switch between the remote and the local
			// path.
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					// The second argument true asks for a reply, so _invoke blocks until the
					// result or an exception arrives.
					_input = _invoke(_request("_get_aContentStore", true));
					// The helper reads the sequence from the reply stream, and its result is
					// returned directly. The finally block below still runs after the read, so the
					// stream is released only once the value has been fully unmarshalled.
					return com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper.read(_input);
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					// The ORB raises this when the request must be sent again, for example after a
					// location forward, so the whole call is rebuilt from the top of the loop.
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex )
				{
					String _ex_id = _ex.getId();
					// The getter declares no user exceptions, so any user exception in the reply
					// can only be reported as a CORBA system exception carrying the unexpected ID.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
				}
				finally
				{
					// Runs on success, on retry and on error; _input is still null if _invoke
					// threw, which _releaseReply is given as is.
					_releaseReply(_input);
				}
			}
			else
			{
				// The operation name given here is the attribute name, not the "_get_" form used
				// on the wire, and the setter below passes the same name.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);
				// A null result means the ORB will not dispatch locally this time, so the loop
				// retries and may take the remote path.
				if(_so == null) continue ;
				// Safe to cast because _ob_opsClass was named as the expected type in the
				// preinvoke call.
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					return _self.aContentStore();

				}
				finally
				{
					// Must pair with every successful _servant_preinvoke, even when the servant
					// throws, so the ORB can end its local dispatch bookkeeping.
					_servant_postinvoke(_so);

				}
			}
		}
	}

	/**
	 * Writes the aContentStore attribute through the operation "_set_aContentStore"; nothing comes
	 * back but the reply itself.
	 */
	public void aContentStore(com.quaradex.isa.ContentModule.ContentStore[] _newVal)
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					// The request is created before the value is written because the helper needs
					// its output stream to marshal into.
					_output = _request("_set_aContentStore", true);
					com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper.write(_output, _newVal);
					// The reply holds no data, but _input is kept so the finally block can release
					// it.
					_input = _invoke(_output);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _ex_id = _ex.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("aContentStore", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					// The local path hands the caller's array object straight to the servant, with
					// no marshalling step in between.
					_self.aContentStore( _newVal);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
				// Placed after the finally block so _servant_postinvoke has run before the method
				// leaves.
				return;
			}
		}
	}

	/**
	 * Reads the name attribute through "_get_name"; like the other getter it declares no user
	 * exceptions.
	 */
	public String name()
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_input = _invoke(_request("_get_name", true));
					// The reply body is a single CORBA string, unmarshalled directly from the
					// stream.
					return _input.read_string();
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex )
				{
					String _ex_id = _ex.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					return _self.name();

				}
				finally
				{
					_servant_postinvoke(_so);

				}
			}
		}
	}

	/**
	 * Asks the factory to create a servant under the given name and returns a reference to it,
	 * which is unmarshalled as a ServantBase object reference. Five user exceptions can come back.
	 */
	public com.quaradex.isa.ServerModule.ServantBase createServant(String name) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = _request("createServant", true);
					// The name is the sole in argument and is marshalled as a CORBA string.
					_output.write_string(name);
					_input = _invoke(_output);
					return com.quaradex.isa.ServerModule.ServantBaseHelper.read(_input);
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex )
				{
					String _ex_id = _ex.getId();
					// Switching _input to the exception's stream lets the typed helpers read the
					// exception body and lets the finally block release that stream rather than a
					// null one.
					_input = _ex.getInputStream();
					// Each branch compares the reply's repository ID with one declared exception's
					// ID and, on a match, unmarshals and throws that exception. For example, an ID
					// equal to InvalidNameHelper.id() throws InvalidName.
					if (_ex_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(_input);
					}
					else
					{
						// Reached when the server reports an ID outside the five declared here;
						// the caller gets a system exception instead of an undeclared checked one.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// Here, unlike the remote path, exceptions thrown by the servant propagate
				// unchanged, since no reply stream is involved.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					return _self.createServant(name);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
			}
		}
	}

	/**
	 * Returns results through two holders: a list of servant references and an iterator reference.
	 * n is the count argument sent to the server, and InvalidCount is one of the exceptions it can
	 * report.
	 */
	public void list(int n, com.quaradex.isa.ServerModule.ServantBaseListHolder sbList, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder sbIt) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = _request("list", true);
					// n is sent as an unsigned 32-bit value, so a negative Java int goes out as
					// its two's-complement bit pattern, for example -1 as 4294967295.
					_output.write_ulong(n);
					_input = _invoke(_output);
					// The list must be read before the iterator because that is their order in the
					// reply stream. Each holder's value is overwritten only after its own read
					// succeeds.
					sbList.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read(_input);
					sbIt.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read(_input);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					// Locally the servant receives the caller's holders and fills them itself.
					_self.list( n, sbList, sbIt);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
				return;
			}
		}
	}

	/**
	 * Looks up a servant by name and returns its reference; NameNotFound and UnspecifiedException
	 * are the only typed failures.
	 */
	public com.quaradex.isa.ServerModule.ServantBase find(String name) throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = _request("find", true);
					_output.write_string(name);
					_input = _invoke(_output);
					// A successful reply carries just the object reference.
					return com.quaradex.isa.ServerModule.ServantBaseHelper.read(_input);
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex )
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					// Checked in declared order; an ID matching neither becomes UNKNOWN below.
					if (_ex_id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					return _self.find(name);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
			}
		}
	}

	/**
	 * Sends a servant reference back to the factory for removal. No result is returned, but four
	 * user exceptions can be raised.
	 */
	public void removeServant(com.quaradex.isa.ServerModule.ServantBase sb) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = _request("removeServant", true);
					// The reference is marshalled with the same helper that reads references in
					// createServant and find.
					com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output, sb);
					_input = _invoke(_output);
					// Returning inside try still runs the finally block, so the empty reply is
					// released.
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					_self.removeServant( sb);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
				return;
			}
		}
	}

	/**
	 * Has no in arguments; the URI string comes back through the holder, or NoGuiProvisioned is
	 * thrown.
	 */
	public void provisioningGui(org.omg.CORBA.StringHolder provisioningUri) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_input = _invoke(_request("provisioningGui", true));
					// The holder is set only after the string is read; on any exception it keeps
					// whatever value it had before.
					provisioningUri.value = _input.read_string();
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					// The local servant is given the holder and sets the URI directly.
					_self.provisioningGui( provisioningUri);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
				return;
			}
		}
	}

	/**
	 * Follows the same shape as provisioningGui but calls "statusGui", delivering the status URI
	 * through its holder.
	 */
	public void statusGui(org.omg.CORBA.StringHolder statusUri) throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_input = _invoke(_request("statusGui", true));
					statusUri.value = _input.read_string();
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					_self.statusGui( statusUri);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
				return;
			}
		}
	}

	/**
	 * Sends the requested administrative state; InvalidStateChange is the typed exception reserved
	 * for a refused transition.
	 */
	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState newAdminState) throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.OutputStream _output = null;
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = _request("setAdminState", true);
					// The enum is written through its helper, which encodes the value in the
					// request.
					com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_output, newAdminState);
					_input = _invoke(_output);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					_self.setAdminState( newAdminState);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
				return;
			}
		}
	}

	/**
	 * Fetches the current administrative state, decoded from the reply by the same helper
	 * setAdminState writes with.
	 */
	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_input = _invoke(_request("getAdminState", true));
					// The enum is decoded from the reply and returned; the only typed failure is
					// UnspecifiedException.
					return com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex )
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					return _self.getAdminState();

				}
				finally
				{
					_servant_postinvoke(_so);

				}
			}
		}
	}

	/**
	 * Fetches the operational state, which has its own enum type separate from the administrative
	 * state.
	 */
	public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_input = _invoke(_request("getOpState", true));
					// Decodes the reply through OperationalStateHelper, mirroring getAdminState.
					return com.quaradex.isa.ServerModule.OperationalStateHelper.read(_input);
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex )
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					return _self.getOpState();

				}
				finally
				{
					_servant_postinvoke(_so);

				}
			}
		}
	}

	/**
	 * Sends a request with no arguments and no reply data; success is shown only by returning
	 * without an exception.
	 */
	public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					// The reply stream is kept solely so it can be released in finally.
					_input = _invoke(_request("destroy", true));
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					_self.destroy();

				}
				finally
				{
					_servant_postinvoke(_so);

				}
				return;
			}
		}
	}

	/**
	 * Returns a 64-bit value through the LongHolder; Unimplemented is among the declared
	 * exceptions.
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder ms) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_input = _invoke(_request("getCreateTime", true));
					// read_longlong gives a 64-bit signed value, which fits a Java long exactly
					// with no narrowing.
					ms.value = _input.read_longlong();
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					// The local path passes the holder to the servant, which must set ms.value
					// itself.
					_self.getCreateTime( ms);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
				return;
			}
		}
	}

	/**
	 * Mirrors getCreateTime but calls "getLastModifiedTime"; it declares the same two exceptions.
	 */
	public void getLastModifiedTime(org.omg.CORBA.LongHolder ms) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		while(true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_input = _invoke(_request("getLastModifiedTime", true));
					// As in getCreateTime, the holder changes only when the whole reply has been
					// read.
					ms.value = _input.read_longlong();
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _ex)
				{
					String _ex_id = _ex.getId();
					_input = _ex.getInputStream();
					if (_ex_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
					}
					else if (_ex_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
					{
						throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_input);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ex_id);
					}
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
				if(_so == null) continue ;
				com.quaradex.isa.ContentModule.ContentStoreFactoryOperations _self = (com.quaradex.isa.ContentModule.ContentStoreFactoryOperations) _so.servant;
				try
				{
					_self.getLastModifiedTime( ms);

				}
				finally
				{
					_servant_postinvoke(_so);

				}
				return;
			}
		}
	}

}
