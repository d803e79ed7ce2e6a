/*
 * Client-side proxy for a remote TerminalFactory object. Each attribute accessor and operation
 * follows the same two-path pattern. While the reference is not local, it marshals the arguments
 * into a request, invokes it, and unmarshals the reply or a declared user exception. When the ORB
 * reports the servant as local, it instead obtains the servant through _servant_preinvoke, calls
 * it directly, and releases it with _servant_postinvoke. The static _ob_opsClass ties the local
 * path to the TerminalFactoryOperations interface that every servant cast relies on.
 */
package com.quaradex.isa.EquipmentModule;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the IDL interface "TerminalFactory".
 */

public class _TerminalFactoryStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements com.quaradex.isa.EquipmentModule.TerminalFactory
{
	/**
	 * Repository IDs this stub answers to, from the most derived interface down through
	 * EquipmentFactory, ServantFactory and ServantBase; the ORB uses this list for type checks
	 * such as _is_a and narrowing.
	 */
	private static final String[] _ob_ids_ = 
	{
		"IDL:isa.quaradex.com/EquipmentModule/TerminalFactory:1.0",
		"IDL:isa.quaradex.com/EquipmentModule/EquipmentFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
	};

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not write into it
	 * or every instance of this stub would see the change.
	 */
	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Expected servant type handed to every _servant_preinvoke call; the casts of _so.servant to
	 * TerminalFactoryOperations in the local paths depend on a servant of this type being
	 * returned.
	 */
	public final static Class _ob_opsClass = com.quaradex.isa.EquipmentModule.TerminalFactoryOperations.class;

	/**
	 *	Attribute theEquipment (getter)
	 */
	public com.quaradex.isa.EquipmentModule.Equipment[] theEquipment()
	{
		// The loop runs only for a remote reference; each pass builds a fresh request, so a
		// remarshal retry re-evaluates _is_local() and may fall through to the local servant path
		// below.
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				// Attribute reads travel as the operation "_get_theEquipment", following the CORBA
				// naming for attribute accessors; the true argument asks for a reply, which
				// _invoke waits for.
				org.omg.CORBA.portable.OutputStream _output =
					_request( "_get_theEquipment", true);
				_input = _invoke(_output);
				// The reply body is decoded by the sequence helper from EquipmentFactoryPackage,
				// because the attribute is declared on the EquipmentFactory base interface.
				return
					com.quaradex.isa.EquipmentModule.EquipmentFactoryPackage.theEquipment_defHelper.read(_input);
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				// RemarshalException means the ORB wants the request sent again, for example after
				// a location forward, so the loop starts over with a new output stream.
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				// The attribute declares no user exceptions, so any exception ID reported here is
				// turned into the CORBA system exception UNKNOWN carrying that ID in its message.
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				// Releases the reply stream whether the call returned, retried or threw, so the
				// ORB can reclaim the reply buffer before the next loop pass.
				this._releaseReply(_input);
			}
		}

		// A null result makes the method call itself again, and that call re-checks _is_local(),
		// so a servant that is no longer colocated is reached through the remote path instead.
		ServantObject _so = _servant_preinvoke("theEquipment",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			return theEquipment();
		}
		// Colocated calls skip marshaling entirely: the servant receives the caller's own objects,
		// and its return value is handed back as is.
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			return _self.theEquipment();
		} 
		finally
		{
			// Runs even when the servant throws, pairing every successful preinvoke with exactly
			// one postinvoke.
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Attribute theEquipment (setter)
	 */
	public void theEquipment(com.quaradex.isa.EquipmentModule.Equipment[] _val )
	{
		// Setter variant of the same pattern: the new array is marshaled into "_set_theEquipment"
		// and the reply carries no body.
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "_set_theEquipment", true);
				// Arguments must be written after _request and before _invoke, since _invoke sends
				// whatever the output stream holds at that point.
				com.quaradex.isa.EquipmentModule.EquipmentFactoryPackage.theEquipment_defHelper.write(_output, _val);
				// The empty reply stream is still kept in _input so the finally block can release
				// it.
				_input = _invoke(_output);
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		// On the local path the array reference goes straight to the servant, so later changes the
		// caller makes to that array may be visible to the servant.
		ServantObject _so = _servant_preinvoke("theEquipment",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			theEquipment(_val);
			return;
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			_self.theEquipment(_val);
			return;
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Attribute name (getter)
	 */
	public String name()
	{
		// Read-only name attribute: a "_get_name" request with no arguments whose reply is one
		// CORBA string.
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "_get_name", true);
				_input = _invoke(_output);
				return
					_input.read_string();
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		// The operation name given here matters only to the ORB's colocated dispatch; the remote
		// path uses "_get_name".
		ServantObject _so = _servant_preinvoke("name",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			return name();
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			return _self.name();
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation createServant
	 */
	public com.quaradex.isa.ServerModule.ServantBase createServant(String name)
		throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName
	{
		// Sends the requested name as a single string and decodes the reply as a ServantBase
		// object reference through its helper.
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "createServant", true);
				_output.write_string(name);
				_input = _invoke(_output);
				return
					com.quaradex.isa.ServerModule.ServantBaseHelper.read(_input);
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				// The user exception's fields are read from the exception's own stream; storing it
				// in _input lets the finally block release that stream too.
				_input = _exception.getInputStream();
				// Each declared exception is matched by exact repository ID and rethrown as its
				// typed Java exception; for example, an ID equal to DuplicateServantHelper.id() is
				// read and thrown as DuplicateServant.
				if (_exception_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
					throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
					throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
					throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()))
					throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(_input);
				// Reached only when the server reports a user exception whose ID matches none of
				// the five declared ones.
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("createServant",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			return createServant(name);
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			// Exceptions thrown by a colocated servant, declared or not, propagate unchanged
			// without going through the ID matching above.
			return _self.createServant(name);
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation list
	 */
	public void list(int how_may, com.quaradex.isa.ServerModule.ServantBaseListHolder bl, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder bi)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "list", true);
				// The Java int is sent unchanged as an IDL unsigned long, so a negative value
				// arrives as a large unsigned count; -1, for instance, is received as 4294967295.
				_output.write_ulong(how_may);
				_input = _invoke(_output);
				// The out parameters are read in declaration order, the list first and then the
				// iterator, matching the reply layout; both holders must be non-null because their
				// value fields are assigned here.
				bl.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read(_input);
				bi.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read(_input);
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id()))
					throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("list",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			list(how_may,bl,bi);
			return;
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			// Locally the servant fills the same holder objects the caller passed, so the results
			// reach the caller without copying.
			_self.list(how_may,bl,bi);
			return;
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation find
	 */
	public com.quaradex.isa.ServerModule.ServantBase find(String uname)
		throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "find", true);
				// Looks a servant up by the given name string and returns the reference decoded
				// from the reply.
				_output.write_string(uname);
				_input = _invoke(_output);
				return
					com.quaradex.isa.ServerModule.ServantBaseHelper.read(_input);
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				// NameNotFound is checked before UnspecifiedException; the order only decides
				// which comparison runs first, since the two IDs differ.
				if (_exception_id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id()))
					throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("find",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			return find(uname);
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			return _self.find(uname);
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation removeServant
	 */
	public void removeServant(com.quaradex.isa.ServerModule.ServantBase servant)
		throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "removeServant", true);
				// The servant reference itself is marshaled as the argument through
				// ServantBaseHelper.write.
				com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output, servant);
				_input = _invoke(_output);
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				// Four declared exceptions are recognised here, in the same order as the throws
				// clause.
				_input = _exception.getInputStream();
				if (_exception_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
					throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
					throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
					throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("removeServant",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			removeServant(servant);
			return;
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			// The colocated servant receives the very reference object the caller holds.
			_self.removeServant(servant);
			return;
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation provisioningGui
	 */
	public void provisioningGui(org.omg.CORBA.StringHolder gui)
		throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "provisioningGui", true);
				_input = _invoke(_output);
				// The reply carries one string, stored in the caller's holder; gui must therefore
				// be non-null.
				gui.value = _input.read_string();
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				if (_exception_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
					throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("provisioningGui",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			provisioningGui(gui);
			return;
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			_self.provisioningGui(gui);
			return;
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation statusGui
	 */
	public void statusGui(org.omg.CORBA.StringHolder gui)
		throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "statusGui", true);
				_input = _invoke(_output);
				// Same reply handling as provisioningGui, with the same two declared exceptions,
				// under the operation name "statusGui".
				gui.value = _input.read_string();
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				if (_exception_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
					throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("statusGui",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			statusGui(gui);
			return;
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			_self.statusGui(gui);
			return;
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation setAdminState
	 */
	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState newState)
		throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "setAdminState", true);
				// The new state is written as an IDL enum through its helper before the request is
				// sent.
				com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_output, newState);
				_input = _invoke(_output);
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				// InvalidStateChange is the rejection this operation can report besides
				// UnspecifiedException.
				if (_exception_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
					throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("setAdminState",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			setAdminState(newState);
			return;
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			_self.setAdminState(newState);
			return;
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation getAdminState
	 */
	public com.quaradex.isa.ServerModule.AdministrativeState getAdminState()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "getAdminState", true);
				_input = _invoke(_output);
				// Decodes the returned administrative state enum through
				// AdministrativeStateHelper.
				return
					com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("getAdminState",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			return getAdminState();
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			return _self.getAdminState();
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation getOpState
	 */
	public com.quaradex.isa.ServerModule.OperationalState getOpState()
		throws com.quaradex.isa.ServerModule.UnspecifiedException
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "getOpState", true);
				_input = _invoke(_output);
				// Same shape as getAdminState but decodes an OperationalState value.
				return
					com.quaradex.isa.ServerModule.OperationalStateHelper.read(_input);
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("getOpState",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			return getOpState();
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			return _self.getOpState();
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation destroy
	 */
	public void destroy()
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "destroy", true);
				// No arguments are sent and no reply body is read; a normal return means the
				// server reported success.
				_input = _invoke(_output);
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				// UnspecifiedException and DestroyFailed are the only two exception IDs mapped to
				// typed exceptions.
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
					throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("destroy",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			destroy();
			return;
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			// A colocated destroy runs inside the preinvoke/postinvoke pair like every other local
			// call.
			_self.destroy();
			return;
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation getCreateTime
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder epoch)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "getCreateTime", true);
				_input = _invoke(_output);
				// The timestamp arrives as an IDL long long, a signed 64-bit value that fits the
				// Java long held by LongHolder.
				epoch.value = _input.read_longlong();
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
					throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("getCreateTime",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			getCreateTime(epoch);
			return;
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			_self.getCreateTime(epoch);
			return;
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 *	Operation getLastModifiedTime
	 */
	public void getLastModifiedTime(org.omg.CORBA.LongHolder epoch)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
	{
		while(!this._is_local())
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try
			{
				org.omg.CORBA.portable.OutputStream _output =
					_request( "getLastModifiedTime", true);
				_input = _invoke(_output);
				// Identical decoding to getCreateTime, under the operation name
				// "getLastModifiedTime".
				epoch.value = _input.read_longlong();
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException _exception)
			{
				continue;
			}
			catch (org.omg.CORBA.portable.ApplicationException _exception)
			{
				String _exception_id = _exception.getId();
				_input = _exception.getInputStream();
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
					throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_input);
				if (_exception_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
					throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_input);
				throw new UNKNOWN("Unexpected User Exception: "+ _exception_id);
			}
			finally
			{
				this._releaseReply(_input);
			}
		}

		ServantObject _so = _servant_preinvoke("getLastModifiedTime",_ob_opsClass);
		if (_so == null)
		{
			// no local servant available, so try again
			getLastModifiedTime(epoch);
			return;
		}
		TerminalFactoryOperations _self = (TerminalFactoryOperations) _so.servant;
		try
		{
			// Locally the servant writes its value straight into the caller's LongHolder.
			_self.getLastModifiedTime(epoch);
			return;
		} 
		finally
		{
			_servant_postinvoke(_so);
		}
	}

}
